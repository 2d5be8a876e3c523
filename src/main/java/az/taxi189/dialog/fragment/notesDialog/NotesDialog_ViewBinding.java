/*
 * Connects NotesDialog's layout views to its fields. The constructor finds the list, the toolbar,
 * the number input and the code label in the given root view, failing if any is missing or of
 * another type. unbind nulls all four fields and releases the dialog.
 */
package az.taxi189.dialog.fragment.notesDialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import az.taxi189.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class NotesDialog_ViewBinding implements Unbinder {
  private NotesDialog target;

  @UiThread
  public NotesDialog_ViewBinding(NotesDialog target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.notesRV, "field 'recycler'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.addNumber = Utils.findRequiredViewAsType(source, R.id.add_number, "field 'addNumber'", EditText.class);
    target.isoNumber = Utils.findRequiredViewAsType(source, R.id.iso_number, "field 'isoNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotesDialog target = this.target;
    // Calling unbind twice throws, because the first call already cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.toolbar = null;
    target.addNumber = null;
    target.isoNumber = null;
  }
}
