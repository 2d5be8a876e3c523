/*
 * Binds the dialog_notes layout to typed fields: a button, an edit field, a text view, a
 * RecyclerView, a ScrollView and a Toolbar, all under a ConstraintLayout root. inflate builds the
 * view tree and hands it to bind, which checks the six ids one by one. bind constructs the
 * instance only when all six are found, and otherwise throws naming the first absent id. The
 * fields are final, so one binding keeps pointing at the same views for its whole life.
 */
package az.taxi189.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import az.taxi189.R;

public final class DialogNotesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton addNote;

  @NonNull
  public final EditText addNumber;

  @NonNull
  public final TextView isoNumber;

  @NonNull
  public final RecyclerView notesRV;

  @NonNull
  public final ScrollView scrolView;

  @NonNull
  public final Toolbar toolbar;

  private DialogNotesBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton addNote,
      @NonNull EditText addNumber, @NonNull TextView isoNumber, @NonNull RecyclerView notesRV,
      @NonNull ScrollView scrolView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.addNote = addNote;
    this.addNumber = addNumber;
    this.isoNumber = isoNumber;
    this.notesRV = notesRV;
    this.scrolView = scrolView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means nothing is attached, and the layout's root layout_ attributes
    // have no container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root rather than parent; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotesBinding bind(@NonNull View rootView) {
    // A missing view jumps to the error below with its id.
    int id;
    // Lookups run in the order written, so the first gap wins. If addNote is found but add_number
    // is not, the break leaves id at R.id.add_number, and the message ends with that id's full
    // package:id/add_number name, even if later views are missing too.
    missingId: {
      id = R.id.addNote;
      AppCompatButton addNote = ViewBindings.findChildViewById(rootView, id);
      if (addNote == null) {
        break missingId;
      }

      id = R.id.add_number;
      EditText addNumber = ViewBindings.findChildViewById(rootView, id);
      if (addNumber == null) {
        break missingId;
      }

      id = R.id.iso_number;
      TextView isoNumber = ViewBindings.findChildViewById(rootView, id);
      if (isoNumber == null) {
        break missingId;
      }

      id = R.id.notesRV;
      RecyclerView notesRV = ViewBindings.findChildViewById(rootView, id);
      if (notesRV == null) {
        break missingId;
      }

      id = R.id.scrolView;
      ScrollView scrolView = ViewBindings.findChildViewById(rootView, id);
      if (scrolView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new DialogNotesBinding((ConstraintLayout) rootView, addNote, addNumber, isoNumber,
          notesRV, scrolView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
