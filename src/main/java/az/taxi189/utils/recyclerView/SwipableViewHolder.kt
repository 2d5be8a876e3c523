package az.taxi189.utils.recyclerView

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.chauthai.swipereveallayout.SwipeRevealLayout

/**
 * Holder for a row whose root is a SwipeRevealLayout; bind passes the item and its position to
 * bindBlock.
 */
class SwipableViewHolder<VB : ViewBinding, T>(
    private val binding: VB,
    private val bindBlock: (VB, T, Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    val swipeRevealLayout: SwipeRevealLayout = binding.root as SwipeRevealLayout

    fun bind(item: T) {
        bindBlock(binding, item, bindingAdapterPosition)
    }
}
