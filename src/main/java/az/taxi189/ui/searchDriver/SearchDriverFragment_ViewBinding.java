/*
 * Wires SearchDriverFragment to its layout by storing the pulsator view in the fragment's field;
 * unbind clears it and may be called only once.
 */
package az.taxi189.ui.searchDriver;

import android.view.View;

import az.taxi189.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.bclogic.pulsator4droid.library.PulsatorLayout;

public class SearchDriverFragment_ViewBinding implements Unbinder {
    private SearchDriverFragment target;

    public SearchDriverFragment_ViewBinding(SearchDriverFragment target, View source) {
        this.target = target;

        // Throws if the pulsator id is missing or not a PulsatorLayout.
        target.pulsatorLayout = Utils.findRequiredViewAsType(source, R.id.pulsator, "field 'pulsatorLayout'", PulsatorLayout.class);
    }

    @Override
    public void unbind() {
        SearchDriverFragment target = this.target;
        // A repeat call fails because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pulsatorLayout = null;
    }
}
