package az.taxi189.ui.order_history

import androidx.recyclerview.widget.DiffUtil

/**
 * Rows are the same item when they have the same type and the same order id or header text.
 */
class OrderHistoryDiffCallback : DiffUtil.ItemCallback<OrderHistoryEntity>() {

    override fun areItemsTheSame(oldItem: OrderHistoryEntity, newItem: OrderHistoryEntity): Boolean =
        oldItem.itemType == newItem.itemType &&
                oldItem.history?.order_id == newItem.history?.order_id &&
                oldItem.headerText == newItem.headerText

    override fun areContentsTheSame(oldItem: OrderHistoryEntity, newItem: OrderHistoryEntity): Boolean =
        oldItem == newItem
}
