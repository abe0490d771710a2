/*
 * Starts a tariff change for the row picked in the fragment's adapter when the view is clicked. It
 * reads the selected tariff and sends a loading result on the view model's event channel. It then
 * runs the change use case with the tariff id and the account number. The confirm action and the
 * error handler take over from there. The subscription is handed to the view model, so it is
 * disposed with the view model.
 */
package app.account.tariff

import android.view.View
import app.account.tariff.adapter.TariffItemModel
import app.ui.dialog.base.Result
import com.ralrimex.etg.ua.data.model.personal.account.ChangeTariffRequest
import com.ralrimex.etg.ua.presentation.screens.personal.main.change_tariff.ChangeTariffFragment
import com.ralrimex.etg.ua.presentation.screens.personal.main.change_tariff.ChangeTariffViewModel

class ChangeTariffClickListener(private val fragment: ChangeTariffFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        val viewModel = fragment.viewModel
        val adapter = fragment.adapter
        // This requires selectedPosition to point at a TariffItemModel row, because a separator
        // row here would fail the cast.
        val selectedItem = adapter.currentList[adapter.selectedPosition] as TariffItemModel
        // Without an account nothing is sent, so no loading state appears.
        if (viewModel.account != null) {
            // Calling toString on a null id or title gives the text "null" instead of throwing.
            val tariffId = selectedItem.tariffItem?.id.toString()
            val tariffTitle = selectedItem.tariffItem?.title.toString()
            val accountNum = viewModel.account!!.accountNumber
            // Loading is signalled before the request is subscribed.
            viewModel.eventChannel.trySend(
                ChangeTariffViewModel.Event.ChangeResult(
                    Result.LoadStateLoading.INSTANCE
                )
            )
            viewModel.addDisposable(
                viewModel.changeTariffCase
                    .execute(ChangeTariffRequest(tariffId, accountNum))
                    .subscribe(
                        ChangeTariffConfirmAction(viewModel, tariffId, tariffTitle),
                        ChangeTariffErrorHandler(viewModel)
                    )
            )
        }
    }
}
