/*
 * Compares each chart entry with the one before it and passes the list to the account balance view
 * model. For every entry after the first, each compare flag is set when that entry's value is
 * greater than the previous entry's value. The first entry's flags are left as they are. The view
 * model then receives the array, and if an entry is selected, its index and value are stored and
 * its payments are loaded.
 */
package app.account.balance.chart

import com.ralrimex.etg.ua.presentation.screens.personal.main.account_balance.AccountBalanceViewModel
import com.ralrimex.etg.ua.presentation.screens.personal.main.account_view.graph.ChartDH
import io.reactivex.functions.Consumer

class ChartDataConsumer(private val viewModel: AccountBalanceViewModel) : Consumer<List<*>> {
    override fun accept(t: List<*>) {
        val dataList = t as List<ChartDH>
        var previousItem: ChartDH? = null
        dataList.forEach {
            val previous = previousItem
            if (previous != null) {
                it.apply {
                    // The comparisons are strict. For example, calcV 5 after 5 gives false, and 6
                    // after 5 gives true.
                    calcVCompare = calcV > previous.calcV
                    tarifCompare = tarif > previous.tarif
                    calcSumCompare = calcSum > previous.calcSum
                    paySumCompare = paySum > previous.paySum
                    debtEndCompare = debtEnd > previous.debtEnd
                }
            }
            previousItem = it
        }

        viewModel.accountItems = dataList.toTypedArray()
        // Only the first selected entry is used. If none is selected, the selection and payments
        // are left unchanged.
        dataList.find { it.isSelected }?.let { selectedItem ->
            viewModel.selectedPosition = dataList.indexOf(selectedItem)
            viewModel.selectedItem.setValue(selectedItem)
            viewModel.loadPayments()
        }
    }
}
