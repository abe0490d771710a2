/*
 * Shows the tariffs a user can switch to, lets them pick at most one, and reacts to the view
 * model's events. onViewCreated wires the adapter callbacks and the toolbar and button listeners.
 * It then collects viewModel.events while the view is at least STARTED. Tariff-list results fill
 * the adapter with placeholder rows while loading or on error, and with real data on success.
 * Change results toggle a progress overlay and lead to a success screen. Selection lives in
 * adapter.selectedPosition and each item's isChecked, and the choose button is enabled only while
 * a row is selected.
 */
package com.ralrimex.etg.ua.presentation.screens.personal.main.change_tariff

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.account.tariff.ChangeTariffClickListener
import app.account.tariff.ChangeTariffHiltFragment
import app.account.tariff.ChangeTariffNavigateUpListener
import app.account.tariff.NavigateUpAction
import app.account.tariff.adapter.ResourceItem
import app.account.tariff.adapter.TariffAdapter
import app.account.tariff.adapter.TariffItemModel
import app.account.tariff.adapter.TariffListItem
import app.locale.ViewState
import app.ui.dialog.base.Result
import com.ralrimex.etg.ua.R
import com.ralrimex.etg.ua.presentation.screens.common.info.InfoFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ChangeTariffFragment : ChangeTariffHiltFragment(R.layout.fragment_change_tariff) {

    val viewModel by viewModels<ChangeTariffViewModel>()
    /**
     * The binding is built by BindingFactory from the fragment's view on first access, so it may
     * only be read while that view exists.
     */
    val binding by viewBinding(BindingFactory())
    /**
     * The adapter is a fragment field, so it and its selection outlive a destroyed view;
     * onDestroyView detaches it from the list.
     */
    val adapter = TariffAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Any result posted under "key_action" navigates back, whatever its bundle holds.
        setFragmentResultListener("key_action") { _, _ ->
            findNavController().navigateUp()
        }

        // Syncs the button with the adapter's selection, which may survive view recreation.
        binding.btnChooseAndPay.isEnabled = adapter.selectedPosition != RecyclerView.NO_POSITION
        // Handles three cases: select when nothing is selected, switch, or unselect. For example,
        // with row 2 selected, clicking row 5 unchecks and redraws 2, then checks and redraws 5.
        // Clicking 5 again unchecks it and resets the selection to NO_POSITION, which disables the
        // button. The rows at these positions must be TariffItemModel entries.
        adapter.onItemClick = { position ->
            if (adapter.selectedPosition != position) {
                if (adapter.selectedPosition == RecyclerView.NO_POSITION) {
                    (adapter.currentList[position] as TariffItemModel).isChecked = true
                    adapter.selectedPosition = position
                } else { // switch clicked item
                    (adapter.currentList[adapter.selectedPosition] as TariffItemModel).isChecked =
                        false
                    // The old row is redrawn before selectedPosition moves, because its index is
                    // lost afterwards.
                    adapter.notifyItemChanged(adapter.selectedPosition)
                    adapter.selectedPosition = position
                    (adapter.currentList[adapter.selectedPosition] as TariffItemModel).isChecked =
                        true
                }
                adapter.notifyItemChanged(adapter.selectedPosition)
            } else { // uncheck item
                (adapter.currentList[position] as TariffItemModel).isChecked = false
                adapter.notifyItemRangeChanged(position, 1, null)
                adapter.selectedPosition = RecyclerView.NO_POSITION
            }
            binding.btnChooseAndPay.isEnabled = adapter.selectedPosition != RecyclerView.NO_POSITION
        }
        // Opens the tariff details. If the item has no tariffItem, navigation gets null arguments.
        // A missing account gives an empty account number and a null arg_value.
        adapter.onItemSelected = {
            val item = adapter.currentList[it] as TariffItemModel
            findNavController().navigate(
                R.id.action_changeTariffFragment_to_tariffDetails,
                item.tariffItem?.let { tariffItem ->
                    bundleOf(
                        "arg_tariff_item" to tariffItem,
                        "arg_account_number" to (viewModel.account?.accountNumber ?: ""),
                        "arg_value" to viewModel.account?.accrualBasic,
                        "arg_is_current" to item.isEnabled
                    )
                }
            )
        }

        // Retry reloads the tariffs, and the outcome comes back through events as TariffsResult.
        adapter.onRetry = {
            viewModel.loadTariffs()
        }

        binding.apply {
            toolbar.setNavigationOnClickListener(ChangeTariffNavigateUpListener(this@ChangeTariffFragment))
            btnChooseAndPay.setOnClickListener(ChangeTariffClickListener(this@ChangeTariffFragment))
            list.adapter = adapter
        }

        viewModel.events
            .onEach { event ->
                when (event) {
                    is ChangeTariffViewModel.Event.TariffsResult -> {
                        when (val result = event.result) {
                            is Result.LoadStateLoading -> {
                                binding.btnChooseAndPay.visibility = View.GONE
                                // The placeholder layout is a header, one loading row, a second
                                // header and four loading rows, seven rows in all. The button is
                                // hidden until real data arrives.
                                val loadingList = mutableListOf<TariffListItem>()
                                loadingList.add(ResourceItem(R.string.change_tariff_text_current_tariff))
                                loadingList.add(TariffItemModel(null, false, false, ViewState.LOADING, 7))
                                loadingList.add(ResourceItem(R.string.change_tariff_text_change_to_tariff))
                                repeat(4) { loadingList.add(TariffItemModel(null, false, false, ViewState.LOADING, 7)) }
                                adapter.submitList(loadingList)
                            }
                            is Result.ErrorState -> {
                                // The error placeholder has the same seven-row shape as the
                                // loading one, with ERROR rows, so the list keeps its size between
                                // the two states.
                                val errorList = mutableListOf<TariffListItem>()
                                errorList.add(ResourceItem(R.string.change_tariff_text_current_tariff))
                                errorList.add(TariffItemModel(null, false, false, ViewState.ERROR, 7))
                                errorList.add(ResourceItem(R.string.change_tariff_text_change_to_tariff))
                                repeat(4) { errorList.add(TariffItemModel(null, false, false, ViewState.ERROR, 7)) }
                                adapter.submitList(errorList)
                                binding.btnChooseAndPay.visibility = View.GONE
                                showError(result)
                            }
                            is Result.LoadStateSuccess -> {
                                // The button becomes visible again only when the tariff list loads
                                // successfully.
                                binding.btnChooseAndPay.visibility = View.VISIBLE
                                adapter.submitList(result.data)
                            }
                        }
                    }
                    is ChangeTariffViewModel.Event.ChangeResult -> {
                        when (val result = event.result) {
                            is Result.LoadStateLoading -> {
                                // The progress overlay is shown only while a tariff change request
                                // is in flight, and it is hidden again on either outcome.
                                binding.progress.root.visibility = View.VISIBLE
                            }
                            is Result.ErrorState -> {
                                binding.progress.root.visibility = View.GONE
                                showError(result)
                            }
                            is Result.LoadStateSuccess -> {

                                binding.progress.root.visibility = View.GONE

                                // After a successful change, the app moves to the info screen with
                                // the SUCCESSFUL_CHANGE_TARIFF type.
                                findNavController().navigate(
                                    R.id.action_changeTariffFragment_to_successTariffChangeFragment,
                                    InfoFragment.createArguments(InfoFragment.Companion.InfoType.SUCCESSFUL_CHANGE_TARIFF)
                                )
                            }
                        }
                    }
                    is ChangeTariffViewModel.Event.DisabledTill -> {
                        // The message text is the string resource, a space and event.disabledTill,
                        // and it carries a NavigateUpAction for this fragment.
                        showMessage(
                            getString(R.string.change_tariff_text_send_application_you_can_only_from) + " " + event.disabledTill,
                            false,
                            NavigateUpAction(this)
                        )
                    }
                }
            }
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onDestroyView() {
        // Clearing the adapter unregisters the RecyclerView from it, so the longer-lived adapter
        // does not keep the destroyed view alive.
        binding.list.adapter = null
        super.onDestroyView()
    }

    companion object
}
