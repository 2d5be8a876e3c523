/*
 * Shows order history as header and entry rows. getItemViewType reports each item's itemType
 * number, onCreateViewHolder maps it back to pick a holder class, and onBindViewHolder passes the
 * item on.
 */
package az.taxi189.ui.order_history

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import az.taxi189.entity.History

class OrderHistoryListAdapter(private val onOrderEntryClicked: (entity: History) -> Unit) :
    ListAdapter<OrderHistoryEntity, OrderHistoryListViewHolder>(OrderHistoryDiffCallback()) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): OrderHistoryListViewHolder = when (ItemType.from(viewType)) {
        ItemType.HEADER -> OrderHistoryHeaderListViewHolder.from(parent)
        // Only entry rows get the click callback.
        ItemType.ENTRY -> OrderHistoryEntryListViewHolder.from(parent, onOrderEntryClicked)
    }

    override fun onBindViewHolder(holder: OrderHistoryListViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun getItemViewType(position: Int): Int {
        return getItem(position).itemType.type
    }

}
