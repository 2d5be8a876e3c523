/*
 * Binds the twelve child views of the fragment_verification layout to typed final fields so
 * callers reach them without their own lookups. Either inflate overload builds the view tree and
 * hands its root to bind. bind finds each child by ID in a fixed order and builds the binding only
 * when all of them are present. The layout's root must be a ConstraintLayout, and the fields never
 * change once the object is built.
 */
package az.taxi189.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import az.taxi189.R;

import com.google.android.material.button.MaterialButton;

public final class FragmentVerificationBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind has already cast this root to ConstraintLayout before it
   * reaches the constructor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonBack;

  @NonNull
  public final MaterialButton buttonContinue;

  @NonNull
  public final TextView cell1;

  @NonNull
  public final TextView cell2;

  @NonNull
  public final TextView cell3;

  @NonNull
  public final TextView cell4;

  @NonNull
  public final EditText editTextShadow;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textViewNumber;

  @NonNull
  public final TextView textViewSmsSent;

  @NonNull
  public final TextView textViewTimer;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Private, so bind is the only way to get an instance, and no field is assigned before its
   * lookup has succeeded.
   */
  private FragmentVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonBack, @NonNull MaterialButton buttonContinue,
      @NonNull TextView cell1, @NonNull TextView cell2, @NonNull TextView cell3,
      @NonNull TextView cell4, @NonNull EditText editTextShadow, @NonNull ProgressBar progressBar,
      @NonNull TextView textViewNumber, @NonNull TextView textViewSmsSent,
      @NonNull TextView textViewTimer, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonContinue = buttonContinue;
    this.cell1 = cell1;
    this.cell2 = cell2;
    this.cell3 = cell3;
    this.cell4 = cell4;
    this.editTextShadow = editTextShadow;
    this.progressBar = progressBar;
    this.textViewNumber = textViewNumber;
    this.textViewSmsSent = textViewSmsSent;
    this.textViewTimer = textViewTimer;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back with no parent and no LayoutParams generated from one, so the caller
    // must place it in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root instead of
    // parent; a non-null parent still supplies the LayoutParams.
    View root = inflater.inflate(R.layout.fragment_verification, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerificationBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its ID for the error message.
    int id;
    missingId: {
      // Lookup order decides which ID the error names: if both cell2 and textViewTimer are absent,
      // the message reports cell2.
      id = R.id.buttonBack;
      // findChildViewById searches only below rootView, so a root that is not a ViewGroup makes
      // this first lookup fail and the error name buttonBack.
      ImageButton buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.buttonContinue;
      MaterialButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.cell1;
      TextView cell1 = ViewBindings.findChildViewById(rootView, id);
      if (cell1 == null) {
        break missingId;
      }

      id = R.id.cell2;
      TextView cell2 = ViewBindings.findChildViewById(rootView, id);
      if (cell2 == null) {
        break missingId;
      }

      id = R.id.cell3;
      TextView cell3 = ViewBindings.findChildViewById(rootView, id);
      if (cell3 == null) {
        break missingId;
      }

      id = R.id.cell4;
      TextView cell4 = ViewBindings.findChildViewById(rootView, id);
      if (cell4 == null) {
        break missingId;
      }

      id = R.id.editTextShadow;
      EditText editTextShadow = ViewBindings.findChildViewById(rootView, id);
      if (editTextShadow == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textViewNumber;
      TextView textViewNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewNumber == null) {
        break missingId;
      }

      id = R.id.textViewSmsSent;
      TextView textViewSmsSent = ViewBindings.findChildViewById(rootView, id);
      if (textViewSmsSent == null) {
        break missingId;
      }

      id = R.id.textViewTimer;
      TextView textViewTimer = ViewBindings.findChildViewById(rootView, id);
      if (textViewTimer == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; if the layout root is some other type, the
      // cast throws ClassCastException instead of the missing-view error.
      return new FragmentVerificationBinding((ConstraintLayout) rootView, buttonBack,
          buttonContinue, cell1, cell2, cell3, cell4, editTextShadow, progressBar, textViewNumber,
          textViewSmsSent, textViewTimer, textViewTitle);
    }
    // Turns the numeric ID of the first missing view into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
