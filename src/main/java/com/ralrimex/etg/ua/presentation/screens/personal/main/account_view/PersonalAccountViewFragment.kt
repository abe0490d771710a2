/*
 * Shows one personal account with a horizontal chart of monthly items, and wires the screen's
 * buttons to navigation and to reloads through the view model. The month arrows, a chart tap and a
 * month date delivered as a fragment result all change the chart selection the same way. Each
 * clears the old item's isSelected flag, sets the new one, moves the adapter's selectedPosition
 * and then calls onItemSelected, which hands the chosen item to the view model. The view model
 * answers through LiveData that the fragment observes, some directly and some through listener
 * classes that receive the fragment itself. Every listener and observer is set up in onViewCreated
 * and bound to the view lifecycle.
 */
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
import accountview.listeners.AccountDetailsObserver
import accountview.listeners.ChartDataObserver
import accountview.listeners.ChartPeriodClickListener
import accountview.listeners.ChartStateObserver
import accountview.listeners.HiltBaseFragment
import accountview.listeners.ScrollShadowListener
import app.ui.util.scrollToPositionSafe
import by.kirich1409.viewbindingdelegate.viewBinding
import app.binding.FragmentPersonalAccountViewBinding
import com.ralrimex.etg.ua.R
import com.ralrimex.etg.ua.data.model.personal.Account
import com.ralrimex.etg.ua.data.model.auth.personal.PersonalRegistrationAccount
import app.ui.dialog.base.EventObserver
import app.account.view.chart.ChartAdapter
import com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.PersonalApplicationRegistrationFragment
import com.ralrimex.etg.ua.presentation.utils.CenterLayoutManager
import java.util.Calendar
import java.util.Date
import kotlin.reflect.KProperty

class PersonalAccountViewFragment : HiltBaseFragment(R.layout.fragment_personal_account_view) {
    /**
     * Binding
     */
    val binding by viewBinding(FragmentPersonalAccountViewBinding::bind)

    private val viewModel by viewModels<PersonalAccountViewViewModel>()

    /**
     * One adapter per fragment instance, so selectedPosition and the items' isSelected flags
     * persist when the view is recreated; the same object is also exposed as chartAdapter.
     */
    private val adapter = ChartAdapter()

    /** The listeners' name for the chart's adapter. */
    @JvmField
    val chartAdapter = adapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The system back press stores a value through the pref manager before navigating up,
        // while the toolbar arrow only navigates up.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewModel.prefManager.save("")
            findNavController().navigateUp()
        }
        // Compares only year and month, so any day inside a month selects that month's item. If
        // the third item matches, selectedPosition becomes 2. Disabled items can still be chosen
        // here, unlike a tap. When several items match, each one triggers onItemSelected in turn
        // and the last one stays selected. When none match, the chart just scrolls back to the
        // current selection.
        setFragmentResultListener("arg_selected_date") { _, bundle ->
            val date = Date(bundle.getLong("arg_selected_date"))
            val calendar1 = Calendar.getInstance()
            calendar1.time = date
            val calendar2 = Calendar.getInstance()
            // Select the chart item that falls into the picked month
            adapter.currentList.forEachIndexed { index, chart ->
                calendar2.time = chart.date
                if (calendar2.get(Calendar.YEAR) == calendar1.get(Calendar.YEAR) && calendar2.get(
                        Calendar.MONTH
                    ) == calendar1.get(Calendar.MONTH)
                ) {
                    // The previous item must be cleared before selectedPosition moves, or two
                    // items would be drawn as selected.
                    adapter.currentList[adapter.selectedPosition].isSelected = false
                    adapter.notifyItemChanged(adapter.selectedPosition)
                    adapter.selectedPosition = index
                    adapter.currentList[adapter.selectedPosition].isSelected = true
                    adapter.notifyItemChanged(adapter.selectedPosition)
                    adapter.onItemSelected?.invoke(adapter.selectedPosition)
                }
            }

            // Runs once after the loop, so the chart scrolls only to the final selection.
            binding.rvChart.scrollToPositionSafe(adapter.selectedPosition)
        }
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
            ChartPeriodClickListener(this).onClick(it)
        }
        binding.ivPrevMonth.setOnClickListener {
            // With selectedPosition 0 this gives -1 and nothing happens. A disabled neighbour is
            // not skipped over: onItemClick ignores it and the selection stays put.
            val position = adapter.selectedPosition - 1
            if (position >= 0) {
                adapter.onItemClick?.invoke(position)
            }
        }
        binding.ivNextMonth.setOnClickListener {
            val position = adapter.selectedPosition + 1
            // The upper bound is the list size, so the last item has no next step.
            if (position < adapter.currentList.size) {
                adapter.onItemClick?.invoke(position)
            }
        }
        binding.retryGraphContainer.setOnClickListener {
            viewModel.getAccountDetails()
        }
        binding.retryGraphDetailContainer.setOnClickListener {
            viewModel.getAccountDetails()
        }

        // Only enabled items are sent, while arg_position is derived from selectedPosition over
        // the full list. For example, selectedPosition 7 gives 2. Nothing happens until the
        // account has loaded.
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

        // The separator shows only while the content is scrolled away from the top.
        binding.scrollContainer.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            binding.vLastSepparator.isVisible = scrollY != 0
        }
        binding.scrollView.setOnScrollChangeListener(ScrollShadowListener(binding))

        binding.btnChangeTariff.setOnClickListener {
            // Passes the current account value as it stands, which is null if no account has
            // loaded yet.
            findNavController().navigate(R.id.action_personalAccountView_to_changeTariffFragment, bundleOf("arg_account" to viewModel.account.value))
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

        // Shared by chart taps and both arrow buttons. It scrolls first and then updates the old
        // and new rows, each with its own notifyItemChanged so only those two are redrawn.
        adapter.onItemClick = { position ->
            val item = adapter.currentList[position]
            when (item.isEnabled) {
                true -> {
                    binding.rvChart.scrollToPositionSafe(position)
                    adapter.currentList[adapter.selectedPosition].isSelected = false
                    adapter.notifyItemChanged(adapter.selectedPosition)
                    adapter.selectedPosition = position
                    item.isSelected = true
                    adapter.notifyItemChanged(position)
                    adapter.onItemSelected?.invoke(adapter.selectedPosition)
                }
                else -> Unit
            }
        }

        // The adapter position indexes the adapter's own current list, so the picked month is
        // the one shown at that position.
        adapter.onItemSelected = { position ->
            viewModel.listForSelectedItem.value = adapter.currentList[position]
        }

        // Two observers are registered on this LiveData. This one stops the refresh spinner and
        // shows the number, and the next one hands the same account to AccountDetailsObserver.
        viewModel.accountLiveData.observe(viewLifecycleOwner) { account ->
            binding.refresh.isRefreshing = false
            binding.tvAccountNumber.text = account.accountNumber
        }
        viewModel.accountLiveData.observe(viewLifecycleOwner, AccountDetailsObserver(this))
        viewModel.chartState.observe(viewLifecycleOwner, ChartStateObserver(this))
        viewModel.selectedChart.observe(viewLifecycleOwner, ChartDataObserver(this))
        // The adapter is attached here, when the first chart list arrives, and again with each new
        // list. Until then the chart has no adapter, so taps and scrolling do nothing.
        viewModel.consumptionState.observe(viewLifecycleOwner) { items ->
            binding.refresh.isRefreshing = false
            binding.rvChart.adapter = adapter
            adapter.submitList(items)
        }
        // Keeps the selected chart's time in milliseconds on the date label's tag.
        viewModel.selectedChart.observe(viewLifecycleOwner) { chart ->
            binding.tvSelectedDate.tag = chart.date.time
        }
        // Opens the balance screen with the same arguments as the balance container click, but
        // triggered from the view model with the account carried in the event.
        viewModel.accountAction.observe(viewLifecycleOwner, EventObserver<Account> { account ->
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

        // Opens the application list for the account number carried in the event.
        viewModel.accountEvent.observe(viewLifecycleOwner, EventObserver<Account> { account ->
            findNavController().navigate(
                R.id.action_personalAccountView_to_accountListFragment,
                bundleOf("arg_account_number" to account.accountNumber)
            )
        })

        // Starts the registration flow with the event's message, marked with the
        // "from_personal_main" source string.
        viewModel.messageEvent.observe(viewLifecycleOwner, EventObserver<String> { message ->
            findNavController().navigate(
                R.id.action_personalAccountView_to_personal_registration_account_graph,
                PersonalApplicationRegistrationFragment.newInstance(
                    PersonalRegistrationAccount(message = message), "from_personal_main"
                )
            )
        })
    }

    companion object {
        /** The delegated properties, as the listeners read them (they use none of them). */
        @JvmField
        val properties: Array<KProperty<Any>> = arrayOf()
    }
}
