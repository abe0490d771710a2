/*
 * Shows a list that mixes tariff rows and separator rows, choosing the layout by the item's class.
 * A tariff row is drawn in one of three states: the tariff itself, a loading shimmer or a retry
 * shimmer. The selection, click and retry callbacks are copied into each tariff holder when it is
 * created. Because of that, they must be assigned before the list creates its holders, and
 * reassigning them later does not reach holders that already exist. selectedPosition is not read
 * anywhere in this class.
 */
package app.account.tariff.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ConstraintTextBinding
import app.binding.ShimmerBinding
import com.ralrimex.etg.ua.R
import com.ralrimex.etg.ua.presentation.custom.progress_retry_shimmer.ProgressRetryShimmer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

class TariffAdapter : ListAdapter<TariffListItem, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * -1 means no row. Callers that index currentList with this value must set it first.
     */
    var selectedPosition: Int = -1

    /**
     * These are no-op defaults, so a holder created before the callbacks are wired still has
     * something to call.
     */
    var onItemSelected: (position: Int) -> Unit = IgnoreItemSelectListener
    var onItemClick: (position: Int) -> Unit = IgnoreItemClickListener

    var onRetry: () -> Unit = IgnoreRetryAction

    /**
     * Any other item class throws, so every list item must be a TariffItemModel or a ResourceItem.
     */
    override fun getItemViewType(position: Int): Int =
        when (currentList[position]) {
            is TariffItemModel -> VIEW_TYPE_ITEM
            is ResourceItem -> VIEW_TYPE_HEADER
            else -> throw IllegalArgumentException("Invalid View Type")
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is TariffViewHolder -> {
                val item = currentList[position] as TariffItemModel
                // state ordinal: 0 shows the tariff, 1 is loading, 2 is the retry state
                when (item.itemState.ordinal) {
                    0 -> {
                        with(holder.binding) {
                            // The shimmer is hidden so that the real row content shows.
                            shimmer.state = ProgressRetryShimmer.State.HIDDEN
                            image1.visibility = if (item.isEnabled) View.GONE else View.VISIBLE

                            image1.isSelected = item.isChecked
                            // Enabled rows always get the gray background, dark text and a dark
                            // chevron, whatever isChecked is. On other rows the selector
                            // background is marked selected when the row is checked, and the text
                            // and chevron then switch to white.
                            if (item.isEnabled) {
                                container.background = holder.grayBackground
                                container.isSelected = false
                                subtitle.setTextColor(holder.darkGreyColor)
                                title.setTextColor(holder.darkGreyColor)
                                status.setTextColor(holder.darkGreyColor)
                                image2.setImageResource(R.drawable.ic_chevron_right_dark)
                            } else {
                                container.background = holder.selectorBackground
                                container.isSelected = item.isChecked
                                subtitle.setTextColor(if (item.isChecked) holder.whiteColor else holder.darkGreyColor)
                                title.setTextColor(if (item.isChecked) holder.whiteColor else holder.darkGreyColor)
                                status.setTextColor(if (item.isChecked) holder.whiteColor else holder.darkGreyColor)
                                image2.setImageResource(
                                    if (item.isChecked) R.drawable.ic_chevron_right_white else R.drawable.ic_chevron_right_dark
                                )
                            }

                            // The subtitle view gets the tariff title, and the title view gets the
                            // description.
                            subtitle.text = item.tariffItem?.title
                            title.text = item.tariffItem?.description

                            // The price is formatted with two decimals in the default locale, and
                            // 0 is used when there is no tariff item. For example, 125.5 becomes
                            // "125.50" followed by the currency sign.
                            status.text =
                                "${holder.itemView.resources.getString(R.string.change_tariff_text_price)} ${
                                    String.format("%.2f", item.tariffItem?.price ?: 0f)
                                } \u20b4"
                            // The listeners are replaced on every bind, so a recycled holder does
                            // not keep the listeners from its previous row.
                            container.setOnClickListener(OnItemClickListener(holder))
                            image2.setOnClickListener(OnCheckClickListener(holder))
                        }

                    }
                    2 -> {
                        // The retry callback is attached only in the error state.
                        holder.binding.shimmer.onRetry = holder.onRetry
                        holder.binding.shimmer.state = ProgressRetryShimmer.State.ERROR
                    }
                    1 -> holder.binding.shimmer.state = ProgressRetryShimmer.State.LOADING
                    else -> {}
                }
            }
            is ItemViewHolder -> {
                val item = currentList[position] as ResourceItem
                // Separator rows show text taken from a string resource id.
                holder.binding.text.setText(item.resId)
            }
            else -> Unit
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_ITEM -> {
                val box1 = ShimmerBinding.bind(
                    LayoutInflater.from(parent.context).inflate(R.layout.item_tariff, parent, false)
                )
                TariffViewHolder(box1, onItemSelected, onItemClick, onRetry)
            }
            VIEW_TYPE_HEADER -> {
                ItemViewHolder(
                    ConstraintTextBinding.bind(
                        LayoutInflater.from(parent.context).inflate(R.layout.item_tariff_separator, parent, false)
                    )
                )
            }
            else -> throw IllegalArgumentException("Invalid View Type")
        }
    }

    /**
     * Each of these is an object, so a single no-op instance is shared by every adapter.
     */
    internal object IgnoreItemSelectListener : (Int) -> Unit {
        override fun invoke(position: Int) {}
    }

    internal object IgnoreItemClickListener : (Int) -> Unit {
        override fun invoke(position: Int) {}
    }

    internal object IgnoreRetryAction : () -> Unit {
        override fun invoke() {}
    }

    companion object {
        private const val VIEW_TYPE_ITEM = 0
        private const val VIEW_TYPE_HEADER = 1

        /**
         * Both checks use equals. As a result, a row whose content changes counts as a different
         * item, and DiffUtil removes and reinserts it instead of updating it in place.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<TariffListItem>() {
            override fun areContentsTheSame(oldItem: TariffListItem, newItem: TariffListItem): Boolean =
                oldItem == newItem

            override fun areItemsTheSame(oldItem: TariffListItem, newItem: TariffListItem): Boolean =
                oldItem == newItem
        }
    }
}
