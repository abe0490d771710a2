/*
 * Holds one account and its consumption chart for the account screen. On creation
 * getAccountDetails starts two requests from the saved account's id: one refreshes
 * accountLiveData, the other loads the months. The months pass through ChartListMapper and
 * ConsumptionToChartMapper, are collected into a list and handed to PadChartConsumer. Both mappers
 * share one FloatRef holding the maximum. Chart failures become ErrorState values in chartState,
 * and consumptionState republishes only successful lists. If no account was saved under
 * "arg_account", nothing is requested and chartState stays unset.
 */
package com.ralrimex.etg.ua.presentation.screens.personal.main.account_view

import accountview.listeners.ChartListMapper
import accountview.listeners.ConsumptionToChartMapper
import accountview.listeners.PadChartConsumer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.common.errors.ErrorView
import app.locale.DateUtils2
import app.payment.account.domain.AccountConsumptionUseCase
import app.payment.account.domain.GetAccountByIdUseCase
import app.session.SessionStore
import app.ui.dialog.base.DisposingViewModel
import app.ui.dialog.base.Event
import app.ui.dialog.base.Result
import com.ralrimex.etg.ua.data.model.personal.Account
import com.ralrimex.etg.ua.data.model.personal.account.AccountConsumptionRequest
import com.ralrimex.etg.ua.data.network.exception.Error
import com.ralrimex.etg.ua.presentation.screens.personal.main.account_view.graph.ChartDH
import io.reactivex.Observable
import io.reactivex.functions.Function
import java.util.Date

/**
 * One personal account ("arg_account"): its details and its chart of months (the consumption
 * archive from 2020 to today, with five empty months on either side), the month picked on the
 * chart, and the screen's one-off events.
 */
class PersonalAccountViewViewModel(
    savedStateHandle: SavedStateHandle,
    @JvmField val prefManager: SessionStore,
    private val accountCase: GetAccountByIdUseCase,
    private val consumptionCase: AccountConsumptionUseCase
) : DisposingViewModel() {

    /**
     * Starts from the saved-state argument, which can be null; getAccountDetails then has no id to
     * work with.
     */
    @JvmField
    val accountLiveData = MutableLiveData<Account>(savedStateHandle.get<Account>("arg_account"))

    /** The listeners' name for accountLiveData. */
    @JvmField
    val account: LiveData<Account> = accountLiveData

    /** The chart's load state; PadChartConsumer posts the months. */
    @JvmField
    val chartState = MutableLiveData<Result<*>>()

    /** The chart's months, once loaded. */
    val consumptionState: LiveData<List<ChartDH>> = MediatorLiveData<List<ChartDH>>().apply {
        // Only success results pass, so a later loading or error state keeps the last months in
        // consumptionState.
        addSource(chartState) {
            if (it is Result.LoadStateSuccess<*>) {
                // The cast is unchecked: a success whose list holds other types fails only when an
                // element is read as ChartDH.
                @Suppress("UNCHECKED_CAST")
                value = it.data as List<ChartDH>
            }
        }
    }

    /** The month picked on the chart. */
    @JvmField
    val listForSelectedItem = MutableLiveData<ChartDH>()

    val selectedChart: LiveData<ChartDH> = listForSelectedItem

    @JvmField
    val accountAction = MutableLiveData<Event<Account>>()

    @JvmField
    val accountEvent = MutableLiveData<Event<Account>>()

    /** The account number a new application starts from. */
    @JvmField
    val messageEvent = MutableLiveData<Event<String>>()

    /**
     * Both requests start as soon as the view model is built; calling getAccountDetails again
     * restarts them.
     */
    init {
        getAccountDetails()
    }

    fun getAccountDetails() {
        // Without an account there is no id, so neither request is made.
        val account = accountLiveData.value ?: return
        val id = account.id.toString()
        // A fresh account replaces the saved one. Its errors go to ErrorView's own defaults, so
        // the current value stays.
        addDisposable(accountCase.execute(id).subscribe({ accountLiveData.value = it as Account }, object : ErrorView {}))
        // Loading is set before subscribing, so a result that arrives at once is not overwritten
        // by it.
        chartState.value = Result.LoadStateLoading.INSTANCE
        // One mutable holder is shared by the mapper and the consumer: values seen while mapping
        // are readable by PadChartConsumer after toList completes.
        val maxValue = kotlin.jvm.internal.Ref.FloatRef()
        // Only the end of the range is given here: today, in formatRequestDate's format.
        val request = AccountConsumptionRequest(id, toDate = DateUtils2.formatRequestDate(Date()))
        @Suppress("UNCHECKED_CAST")
        addDisposable(consumptionCase.execute(request)
            .flatMapObservable(ChartListMapper.INSTANCE as Function<Any, Observable<Any>>)
            .map(ConsumptionToChartMapper(maxValue, this))
            .toList()
            .subscribe(PadChartConsumer(this, maxValue), object : ErrorView {
                // API errors keep the server's message; timeouts and other failures carry a kind
                // instead of a message.
                override fun showApiError(error: Error) {
                    chartState.value = Result.ErrorState(error.message, null, 2)
                }

                override fun showTimeout() {
                    chartState.value = Result.ErrorState(null, Result.ErrorKind.NETWORK, 1)
                }

                override fun showGenericError() {
                    chartState.value = Result.ErrorState(null, Result.ErrorKind.UNEXPECTED, 1)
                }
            }))
    }

    /**
     * No event is sent when there is no account or it has no number.
     */
    fun createNewApplication() {
        account.value?.accountNumber?.let { messageEvent.value = Event(it) }
    }
}
