/*
 * Wires the fragment's progressBar and recyclerView fields to views in its inflated layout and
 * clears them again on unbind. Both views are required, so a layout lacking either id fails in the
 * constructor instead of leaving a null field.
 */
package az.taxi189.ui.order_history;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import az.taxi189.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class OrderHistoryFragment_ViewBinding implements Unbinder {
    private OrderHistoryFragment target;

    public OrderHistoryFragment_ViewBinding(OrderHistoryFragment target, View source) {
        this.target = target;

        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        OrderHistoryFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the target first makes a second unbind call throw instead of silently nulling
        // the fields again.
        this.target = null;

        target.progressBar = null;
        target.recyclerView = null;
    }
}
