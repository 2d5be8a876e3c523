/*
 * Common base for order history rows, so the adapter can bind any row type.
 */
package az.taxi189.ui.order_history

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class OrderHistoryListViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(data: OrderHistoryEntity)
}
