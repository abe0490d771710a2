package com.ralrimex.etg.ua.presentation.screens.personal.main.account_view

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.ui.util.AppUtils
import by.kirich1409.viewbindingdelegate.viewBinding
import app.binding.FragmentPersonalAccountViewBinding
import com.ralrimex.etg.ua.R
import com.ralrimex.etg.ua.data.model.auth.personal.PersonalRegistrationAccount
import app.ui.dialog.base.EventObserver
import app.account.view.chart.ChartAdapter
import com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.PersonalApplicationRegistrationFragment
import com.ralrimex.etg.ua.presentation.utils.CenterLayoutManager
import java.util.Calendar
import java.util.Date

class PersonalAccountViewFragment : HiltBaseFragment(R.layout.fragment_personal_account_view) {
    /**
     * Binding
     */
    private val binding by viewBinding(FragmentPersonalAccountViewBinding::bind)

    private val viewModel by viewModels<PersonalAccountViewViewModel>()

    private val adapter = ChartAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            // Only the system back press writes to prefManager; the toolbar arrow navigates up
            // without it.
            viewModel.prefManager.save("")
            findNavController().navigateUp()
        }
        // The request key and the bundle key are the same string. The value is read as epoch
        // milliseconds.
        setFragmentResultListener("arg_selected_date") { _, bundle ->
            val date = Date(bundle.getLong("arg_selected_date"))
            val calendar1 = Calendar.getInstance()
            calendar1.time = date
            val calendar2 = Calendar.getInstance()
            // Select the chart item that falls into the picked month
            adapter.currentList.forEachIndexed { index, chart ->
                calendar2.time = chart.date
                // Only year and month are compared, so any day in the picked month matches. The
                // loop never breaks, so if several items share that month, the last one ends up
                // selected.
                if (calendar2.get(Calendar.YEAR) == calendar1.get(Calendar.YEAR) && calendar2.get(
                        Calendar.MONTH
                    ) == calendar1.get(Calendar.MONTH)
                ) {
                    // The old item is cleared and redrawn before selectedPosition moves, so only
                    // one item is ever marked selected.
                    adapter.currentList[adapter.selectedPosition].isSelected = false
                    adapter.notifyItemChanged(adapter.selectedPosition)
                    adapter.selectedPosition = index
                    adapter.currentList[adapter.selectedPosition].isSelected = true
                    adapter.notifyItemChanged(adapter.selectedPosition)
                    adapter.onItemSelected?.invoke(adapter.selectedPosition)
                }
            }

            // This runs after the loop, so it scrolls to the final selection. If no month matched,
            // that is the unchanged one.
            AppUtils.scrollToPositionSafe(binding.rvChart, adapter.selectedPosition)
        }
        // The chart scrolls horizontally.
        binding.rvChart.layoutManager = CenterLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
        binding.ivUser.setOnClickListener {
            findNavController().navigate(R.id.action_personalAccountView_to_personalProfileFragment)
        }
        binding.refresh.setOnRefreshListener {
            viewModel.getAccountDetails()
        }
        binding.tvSelectedDate.setOnClickListener {
            findNavController().navigate(R.id.action_personalAccountView_to_datePickerFragment)
        }
        binding.ivPrevMonth.setOnClickListener {
            // Stepping goes through onItemClick, so a disabled neighbour makes the arrow do
            // nothing rather than skip past it.
            val position = adapter.selectedPosition - 1
            if (position >= 0) {
                adapter.onItemClick?.invoke(adapter.currentList[position], position)
            }
        }
        binding.ivNextMonth.setOnClickListener {
            val position = adapter.selectedPosition + 1
            // Bounds check keeps the last item from indexing past currentList.
            if (position < adapter.currentList.size) {
                adapter.onItemClick?.invoke(adapter.currentList[position], position)
            }
        }
        binding.retryGraphContainer.setOnClickListener {
            viewModel.getAccountDetails()
        }
        binding.retryGraphDetailContainer.setOnClickListener {
            viewModel.getAccountDetails()
        }

        binding.flAccountBalance.setOnClickListener {
            viewModel.account.value?.let { account ->
                val items = adapter.currentList.filter { it.isEnabled }
                findNavController().navigate(
                    R.id.action_personalAccountView_to_personalAccountBalance, bundleOf(
                        "arg_account_items" to items.toTypedArray(),
                        "arg_position" to adapter.selectedPosition - 5,
                        "arg_id" to account.id,
                        "arg_account_number" to account.accountNumber,
                    )
                )
            }
        }

        // The separator shows whenever the content is scrolled away from the top.
        binding.scrollContainer.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            binding.vLastSepparator.isVisible = scrollY != 0
        }

        binding.btnChangeTariff.setOnClickListener {
            findNavController().navigate(R.id.action_personalAccountView_to_changeTariffFragment)
        }

        binding.btnCreateNewApplication.setOnClickListener {
            viewModel.createNewApplication()
        }

        binding.btnToApplicationList.setOnClickListener {
            viewModel.account.value?.let { account ->
                findNavController().navigate(
                    R.id.action_personalAccountView_to_accountListFragment,
                    bundleOf("arg_account_number" to account.accountNumber)
                )
            }
        }

        // Only enabled items react; a click on a disabled item changes neither selection nor
        // scroll.
        adapter.onItemClick = { item, position ->
            when (item.isEnabled) {
                true -> {
                    AppUtils.scrollToPositionSafe(binding.rvChart, position)
                    adapter.currentList[adapter.selectedPosition].isSelected = false
                    adapter.notifyItemChanged(adapter.selectedPosition)
                    adapter.selectedPosition = position
                    item.isSelected = true
                    adapter.notifyItemChanged(position)
                    adapter.onItemSelected?.invoke(adapter.selectedPosition)
                }
            }
        }

        // The adapter position indexes chartLiveData's chart list directly, so both lists must
        // keep the same order and length.
        adapter.onItemSelected = { position ->
            viewModel.listForSelectedItem.value = viewModel.chartLiveData.value!!.chart[position]
        }

        // Either result stops the pull-to-refresh spinner started at getAccountDetails.
        viewModel.accountLiveData.observe(viewLifecycleOwner) { account ->
            binding.refresh.isRefreshing = false
            binding.tvAccountNumber.text = account.accountNumber
        }
        viewModel.consumptionState.observe(viewLifecycleOwner) { items ->
            binding.refresh.isRefreshing = false
            // The adapter is attached only once data arrives, and reattached on every emission.
            binding.rvChart.adapter = adapter
            adapter.submitList(items)
        }
        viewModel.selectedChart.observe(viewLifecycleOwner) { chart ->
            binding.tvSelectedDate.tag = chart.date.time
        }
        viewModel.accountAction.observe(viewLifecycleOwner, EventObserver { account ->
            findNavController().navigate(
                R.id.action_personalAccountView_to_personalAccountBalance, bundleOf(
                    "arg_account_items" to adapter.currentList.filter { it.isEnabled }.toTypedArray(),
                    // the balance screen's list is offset by five items from the chart
                    "arg_position" to adapter.selectedPosition - 5,
                    "arg_id" to account.id,
                    "arg_account_number" to account.accountNumber,
                )
            )
        })

        viewModel.accountEvent.observe(viewLifecycleOwner, EventObserver { account ->
            findNavController().navigate(
                R.id.action_personalAccountView_to_accountListFragment,
                bundleOf("arg_account_number" to account.accountNumber)
            )
        })

        viewModel.messageEvent.observe(viewLifecycleOwner, EventObserver { message ->
            findNavController().navigate(
                R.id.action_personalAccountView_to_personal_registration_account_graph,
                PersonalApplicationRegistrationFragment.newInstance(
                    PersonalRegistrationAccount(message = message), "from_personal_main"
                )
            )
        })
    }

}
