/*
 * Callback for a long press on a list item, given its adapter position and view.
 */
package az.taxi189.view;

import android.view.View;

public interface ItemLongClickListener {
    void onItemLongClick(int adapterPosition, View view);
}
