package app.account.view.chart

import android.graphics.Color
import android.graphics.Typeface
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.PaymentDetailsBinding
import app.ui.util.dpToPx
import com.ralrimex.etg.ua.R
import com.ralrimex.etg.ua.presentation.screens.personal.main.account_view.graph.ChartDH
import i0.h.c.b.h

class ChartBarViewHolder(
    var binding: PaymentDetailsBinding,
    private var onClick: (Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    private var layoutParams: FrameLayout.LayoutParams = binding.divider.layoutParams as FrameLayout.LayoutParams

    /**
     * The bar's full height in pixels. ChartLabelDecoration uses it to place the limit label.
     */
    val barMaxHeight = 148.dpToPx()

    private val boldTypeface = h.b(itemView.context, R.font.heading_pro_bold)
    private val bookTypeface = h.b(itemView.context, R.font.heading_pro_book)

    fun bind(item: ChartDH) {

        with(binding) {
            // The divider's selected state follows the item's.
            divider.isSelected = item.isSelected

            // A selected bar gets a bold, darker label. All others get the book face and a lighter
            // colour.
            if (item.isSelected) {
                label.setTextColor(Color.parseColor("#3065af"))
                label.setTypeface(boldTypeface, Typeface.BOLD)
            } else {
                label.setTextColor(Color.parseColor("#aac3d7"))
                label.setTypeface(bookTypeface, Typeface.NORMAL)
            }
        }
    }
}
