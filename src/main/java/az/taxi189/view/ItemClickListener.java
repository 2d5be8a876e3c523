/*
 * Callback for a tap on a list item, given its adapter position and view.
 */
package az.taxi189.view;

import android.view.View;

public interface ItemClickListener {
    void onItemClick(int adapterPosition, View view);
}
