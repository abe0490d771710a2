/*
 * Holds one chart bar row and styles it according to whether its entry is selected. bind only sets
 * the divider's selected state and the label's color and typeface. It changes nothing else in the
 * row, so the bar's size and the label's text must be set some other way.
 */
package app.account.view.chart

import android.graphics.Color
import android.graphics.Typeface
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.PaymentDetailsBinding
import app.ui.util.dpToPx
import com.ralrimex.etg.ua.R
import com.ralrimex.etg.ua.presentation.screens.personal.main.account_view.graph.ChartDH
import androidx.core.content.res.ResourcesCompat

class ChartBarViewHolder(
    @JvmField var binding: PaymentDetailsBinding,
    @JvmField var onClick: (Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * This is read once from the divider. The cast requires the divider's parent to be a
     * FrameLayout.
     */
    @JvmField var barParams: FrameLayout.LayoutParams = binding.divider.layoutParams as FrameLayout.LayoutParams

    /**
     * This is the tallest bar height in pixels, 148 dp. ChartLabelDecoration uses it to place its
     * label.
     */
    val barMaxHeight = 148.dpToPx()

    /**
     * The fonts are loaded once per holder instead of on every bind.
     */
    private val boldTypeface = ResourcesCompat.getFont(itemView.context, R.font.heading_pro_bold)
    private val bookTypeface = ResourcesCompat.getFont(itemView.context, R.font.heading_pro_book)

    fun bind(item: ChartDH) {

        with(binding) {
            divider.isSelected = item.isSelected

            // A selected label gets a darker fixed color and the bold face. Any other label gets a
            // lighter color and the book face.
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
