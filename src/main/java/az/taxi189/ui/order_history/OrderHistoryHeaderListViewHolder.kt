/*
 * Row holder for header items in the order history list, showing an OrderHistoryEntity's header
 * text; the adapter builds it through from() for the HEADER view type.
 */
package az.taxi189.ui.order_history

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import az.taxi189.databinding.ItemOrderHistoryHeaderBinding

class OrderHistoryHeaderListViewHolder private constructor(private val binding: ItemOrderHistoryHeaderBinding) :
    OrderHistoryListViewHolder(binding.root) {
    /**
     * Visibility is set on every bind because recycled holders keep the gone state of their
     * previous item.
     */
    override fun bind(data: OrderHistoryEntity) {
        binding.textView.text = data.headerText
        // Headers of order type 1 are hidden
        itemView.isGone = data.orderType == 1
    }

    companion object {
        fun from(parent: ViewGroup): OrderHistoryHeaderListViewHolder {
            return OrderHistoryHeaderListViewHolder(
                ItemOrderHistoryHeaderBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }

    }
}
