/*
 * Gives typed access to the bottom_sheet_another_number layout: its LinearLayout root, a phone
 * EditText and three MaterialButtons. Callers get an instance either from inflate, which builds
 * the views, or from bind, which wraps views that already exist. Both paths end in bind, where
 * each field is resolved once, so later access needs no lookup. If a required id is absent from
 * the layout, bind stops with a NullPointerException instead of leaving a field null.
 */
package az.taxi189.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import az.taxi189.R;

import com.google.android.material.button.MaterialButton;

public final class BottomSheetAnotherNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonContacts;

  @NonNull
  public final MaterialButton buttonDismiss;

  @NonNull
  public final MaterialButton buttonOk;

  @NonNull
  public final EditText editTextPhone;

  private BottomSheetAnotherNumberBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonContacts, @NonNull MaterialButton buttonDismiss,
      @NonNull MaterialButton buttonOk, @NonNull EditText editTextPhone) {
    this.rootView = rootView;
    this.buttonContacts = buttonContacts;
    this.buttonDismiss = buttonDismiss;
    this.buttonOk = buttonOk;
    this.editTextPhone = editTextPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAnotherNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAnotherNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_another_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAnotherNumberBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves the block through break, which skips the remaining lookups and the
    // constructor and reaches the throw below.
    missingId: {
      id = R.id.buttonContacts;
      // findChildViewById searches the descendants of rootView by id and returns null when nothing
      // matches. The result is typed by this assignment, so a view of another class with this id
      // throws ClassCastException.
      MaterialButton buttonContacts = ViewBindings.findChildViewById(rootView, id);
      if (buttonContacts == null) {
        break missingId;
      }

      id = R.id.buttonDismiss;
      MaterialButton buttonDismiss = ViewBindings.findChildViewById(rootView, id);
      if (buttonDismiss == null) {
        break missingId;
      }

      id = R.id.buttonOk;
      MaterialButton buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.editTextPhone;
      EditText editTextPhone = ViewBindings.findChildViewById(rootView, id);
      if (editTextPhone == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new BottomSheetAnotherNumberBinding((LinearLayout) rootView, buttonContacts,
          buttonDismiss, buttonOk, editTextPhone);
    }
    // getResourceName gives the id's full package:type/entry name, so the message points at the
    // exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
