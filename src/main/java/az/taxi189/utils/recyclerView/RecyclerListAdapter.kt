package az.taxi189.utils.recyclerView

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * A ListAdapter for one row layout: bindingProvider makes the row's binding, bindingBlock fills it
 * with the item and its position. Callers name them so, or inflate and bind.
 */
class RecyclerListAdapter<VB : ViewBinding, T : Any> @JvmOverloads constructor(
    inflate: ((LayoutInflater, ViewGroup, Boolean) -> VB)? = null,
    bind: ((VB, T, Int) -> Unit)? = null,
    private val bindingProvider: (LayoutInflater, ViewGroup, Boolean) -> VB = inflate!!,
    private val bindingBlock: (VB, T, Int) -> Unit = bind!!
) : ListAdapter<T, RecyclerListAdapter.BindingViewHolder<VB>>(GenericDiffCallback<T>()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<VB> =
        BindingViewHolder(bindingProvider(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: BindingViewHolder<VB>, position: Int) {
        bindingBlock(holder.binding, getItem(position), position)
    }

    class BindingViewHolder<VB : ViewBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root)
}
