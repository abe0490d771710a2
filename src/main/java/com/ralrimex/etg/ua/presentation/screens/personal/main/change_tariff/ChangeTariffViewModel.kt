package com.ralrimex.etg.ua.presentation.screens.personal.main.change_tariff

import androidx.lifecycle.SavedStateHandle
import app.account.tariff.ChangeTariffResponseHandler
import app.account.tariff.adapter.TariffListItem
import app.common.errors.ErrorView
import app.payment.account.domain.ChangeTariffUseCase
import app.payment.account.domain.GetTariffUseCase
import app.session.SessionStore
import app.ui.dialog.base.DisposingViewModel
import app.ui.dialog.base.Result
import com.ralrimex.etg.ua.data.model.personal.Account
import com.ralrimex.etg.ua.data.network.exception.Error
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * The tariffs to change the account's ("arg_account") tariff to. The screen gets its states as
 * events: the tariff list, the change request's progress, and the date before which the current
 * tariff can not be changed.
 */
class ChangeTariffViewModel(
    savedStateHandle: SavedStateHandle,
    @JvmField val prefManager: SessionStore,
    @JvmField val tariffCase: GetTariffUseCase,
    @JvmField val changeTariffCase: ChangeTariffUseCase
) : DisposingViewModel() {

    @JvmField
    val account: Account? = savedStateHandle.get<Account>("arg_account")

    @JvmField
    val eventChannel = Channel<Event>(Channel.UNLIMITED)

    val events: Flow<Event> = eventChannel.receiveAsFlow()

    init {
        loadTariffs()
    }

    fun loadTariffs() {
        eventChannel.trySend(Event.TariffsResult(tariffsState(Result.LoadStateLoading.INSTANCE)))
        addDisposable(tariffCase.execute().subscribe(ChangeTariffResponseHandler(this), object : ErrorView {
            override fun showApiError(error: Error) {
                eventChannel.trySend(Event.TariffsResult(tariffsState(Result.ErrorState(error.message, null, 2))))
            }

            override fun showTimeout() {
                eventChannel.trySend(Event.TariffsResult(tariffsState(Result.ErrorState(null, Result.ErrorKind.NETWORK, 1))))
            }

            override fun showGenericError() {
                eventChannel.trySend(Event.TariffsResult(tariffsState(Result.ErrorState(null, Result.ErrorKind.UNEXPECTED, 1))))
            }
        }))
    }

    /** The loading and error states carry no list; they stand for any list state. */
    @Suppress("UNCHECKED_CAST")
    private fun tariffsState(state: Result<*>) = state as Result<List<TariffListItem>>

    sealed class Event {
        class TariffsResult(val result: Result<List<TariffListItem>>) : Event()
        class ChangeResult(val result: Result<*>) : Event()
        class DisabledTill(val disabledTill: String) : Event()
    }
}
