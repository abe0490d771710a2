package com.ralrimex.etg.ua.presentation.screens.personal.main.change_tariff.tariff_detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.payment.account.domain.ChangeTariffUseCase
import app.session.SessionStore
import app.ui.dialog.base.DisposingViewModel
import app.ui.dialog.base.Result
import com.ralrimex.etg.ua.data.model.personal.account.TariffItem
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * One tariff ("arg_tariff_item") of the account ("arg_account_number"), and whether it is the
 * account's current one ("arg_is_current"). Choosing it sends the change (PayClickListener); its
 * progress comes to the screen as events.
 */
class TariffDetailViewModel(
    savedStateHandle: SavedStateHandle,
    @JvmField val prefManager: SessionStore,
    @JvmField val repository: ChangeTariffUseCase
) : DisposingViewModel() {

    @JvmField
    val tariffItem = MutableLiveData<TariffItem>(savedStateHandle.get<TariffItem>("arg_tariff_item"))

    @JvmField
    val isCurrent = MutableLiveData<Boolean>(savedStateHandle.get<Boolean>("arg_is_current") ?: false)

    /** The account the change is for. */
    @JvmField
    val changeOption: String = savedStateHandle.get<String>("arg_account_number") ?: ""

    /** The account's last month's volume, m³ ("arg_value"). */
    @JvmField
    val value: String = savedStateHandle.get<String>("arg_value") ?: ""

    @JvmField
    val eventChannel = Channel<Event>(Channel.UNLIMITED)

    val events: Flow<Event> = eventChannel.receiveAsFlow()

    sealed class Event {
        class ChangeProgress(val result: Result<*>) : Event()
    }
}
