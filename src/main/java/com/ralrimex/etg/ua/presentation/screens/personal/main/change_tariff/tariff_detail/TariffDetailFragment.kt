/*
 * Shows one tariff and reacts to the tariff-change request's progress. Two LiveData observers fill
 * the texts and set the choose button's visibility. Progress arrives as events from the
 * ViewModel's channel: loading shows the progress overlay, an error hides it and shows the error,
 * and success hides it and opens the pay screen with the tariff, account, volume and a computed
 * sum.
 */
package com.ralrimex.etg.ua.presentation.screens.personal.main.change_tariff.tariff_detail

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.binding.ProgressScrollBinding
import app.binding.ToolbarDetailBinding
import app.ui.dialog.base.Result
import com.ralrimex.etg.ua.R
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import tariff.detail.ui.ButtonVisibilityObserver
import tariff.detail.ui.HiltTariffDetailFragment
import tariff.detail.ui.TariffItemObserver

/**
 * A tariff's title, description and price; a tariff other than the current one can be chosen
 * here. Once the change is accepted the tariff's payment info follows (TariffPayFragment).
 */
class TariffDetailFragment : HiltTariffDetailFragment(R.layout.fragment_tariff_detail) {

    /**
     * Scoped to this fragment, so it survives view re-creation for as long as the fragment lives.
     */
    val viewModel by viewModels<TariffDetailViewModel>()
    /**
     * Set in onViewCreated; reading it before that throws.
     */
    lateinit var binding: ToolbarDetailBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views that this layout lacks are passed as null; the progress overlay is bound as its
        // own inner binding.
        binding = ToolbarDetailBinding(
            view as ConstraintLayout, view.findViewById(R.id.btn_choose_and_pay), null, null,
            ProgressScrollBinding.bind(view.findViewById<View>(R.id.progress)!!), view.findViewById(R.id.toolbar),
            view.findViewById(R.id.tv_description), view.findViewById(R.id.tv_title), view.findViewById(R.id.tv_price), null
        )
        viewModel.tariffItem.observe(viewLifecycleOwner, TariffItemObserver(this))
        viewModel.isCurrent.observe(viewLifecycleOwner, ButtonVisibilityObserver(this))
        // The channel is unbounded and read through receiveAsFlow, so events sent while the view
        // is stopped wait there and each one is handled once. Collection runs until the view is
        // destroyed, and only while the view is at least started.
        viewModel.events
            .onEach { event ->
                when (event) {
                    is TariffDetailViewModel.Event.ChangeProgress -> when (val result = event.result) {
                        is Result.LoadStateLoading -> binding.innerBinding.root.visibility = View.VISIBLE
                        is Result.ErrorState -> {
                            binding.innerBinding.root.visibility = View.GONE
                            showError(result)
                        }
                        is Result.LoadStateSuccess<*> -> {
                            // Sum example: a value of "12.5" and a price of 8.0 give 100.0,
                            // formatted as "100.00" followed by a space and the currency sign. An
                            // empty or unparsable value, or a missing tariff, counts as 0.
                            binding.innerBinding.root.visibility = View.GONE
                            // what the chosen tariff comes to for the account's last month's volume
                            val item = viewModel.tariffItem.value
                            // String.format uses the default locale here, so the sum's decimal
                            // mark may be a comma.
                            findNavController().navigate(
                                R.id.action_tariffDetails_to_tariffPay, bundleOf(
                                    "arg_tariff_item" to item,
                                    "arg_account_number" to viewModel.changeOption,
                                    "arg_value" to viewModel.value,
                                    "arg_sum" to String.format("%.2f \u20b4", (viewModel.value.toFloatOrNull() ?: 0f) * (item?.price ?: 0f))
                                )
                            )
                        }
                        else -> Unit
                    }
                }
            }
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    companion object
}
