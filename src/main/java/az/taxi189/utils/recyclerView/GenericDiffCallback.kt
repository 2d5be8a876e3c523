package az.taxi189.utils.recyclerView

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

/**
 * Compares items by equals, so data classes diff by value and other classes by identity.
 */
class GenericDiffCallback<T : Any> : DiffUtil.ItemCallback<T>() {

    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem
}
