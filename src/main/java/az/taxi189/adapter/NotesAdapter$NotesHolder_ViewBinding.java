/*
 * Connects a notes row holder to its text view and check box by id, and nulls both on unbind. A
 * lookup throws, naming the field, when a view is missing or of another class. A second unbind
 * throws because the holder reference is already null.
 */
package az.taxi189.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import az.taxi189.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class NotesAdapter$NotesHolder_ViewBinding implements Unbinder {
  private NotesAdapter.NotesHolder target;

  public NotesAdapter$NotesHolder_ViewBinding(NotesAdapter.NotesHolder target, View source) {
    this.target = target;

    target.notesDescription = Utils.findRequiredViewAsType(source, R.id.textFeedback, "field 'notesDescription'", TextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkFeedback, "field 'checkBox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    NotesAdapter.NotesHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notesDescription = null;
    target.checkBox = null;
  }
}
