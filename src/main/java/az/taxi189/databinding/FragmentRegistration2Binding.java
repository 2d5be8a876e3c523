/*
 * Binds the second registration screen, with back and continue buttons, name and email inputs, a
 * progress bar and three text views, over the fragment_registration2 layout. inflate creates the
 * view tree and passes its root to bind, which finds each child by id and throws a
 * NullPointerException naming the first one absent. Unlike the other fields, registrationView is
 * not looked up by id. It is the root view itself, cast to ConstraintLayout, so registrationView
 * and getRoot return the same object.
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

public final class FragmentRegistration2Binding implements ViewBinding {
  /**
   * Returned by getRoot. It refers to the same instance that is stored in registrationView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonBack;

  @NonNull
  public final MaterialButton buttonContinue;

  @NonNull
  public final EditText editTextEmail;

  @NonNull
  public final EditText editTextName;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Has no id check of its own, so it can never be the cause of a missing-view error.
   */
  @NonNull
  public final ConstraintLayout registrationView;

  @NonNull
  public final TextView textViewEmailName;

  @NonNull
  public final TextView textViewLabelName;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Private, so the only way to obtain an instance is bind, which guarantees every argument is
   * non-null.
   */
  private FragmentRegistration2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonBack, @NonNull MaterialButton buttonContinue,
      @NonNull EditText editTextEmail, @NonNull EditText editTextName,
      @NonNull ProgressBar progressBar, @NonNull ConstraintLayout registrationView,
      @NonNull TextView textViewEmailName, @NonNull TextView textViewLabelName,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonContinue = buttonContinue;
    this.editTextEmail = editTextEmail;
    this.editTextName = editTextName;
    this.progressBar = progressBar;
    this.registrationView = registrationView;
    this.textViewEmailName = textViewEmailName;
    this.textViewLabelName = textViewLabelName;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistration2Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, leaving the inflated view unattached and without parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistration2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters during inflation. Attaching is done afterwards
    // by addView, so that bind receives the layout root rather than the parent. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_registration2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistration2Binding bind(@NonNull View rootView) {
    int id;
    // The block exits early on the first null lookup. id always holds the id of the latest lookup,
    // so the error after the block reports exactly that view. For example, if editTextName is
    // missing, the message names editTextName even though the earlier views were found.
    missingId: {
      id = R.id.buttonBack;
      ImageButton buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.buttonContinue;
      MaterialButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.editTextEmail;
      EditText editTextEmail = ViewBindings.findChildViewById(rootView, id);
      if (editTextEmail == null) {
        break missingId;
      }

      id = R.id.editTextName;
      EditText editTextName = ViewBindings.findChildViewById(rootView, id);
      if (editTextName == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root layout itself is the registration view
      ConstraintLayout registrationView = (ConstraintLayout) rootView;

      // The root has already been cast for registrationView at this point. A root that is not a
      // ConstraintLayout therefore throws ClassCastException before the remaining text views are
      // checked.
      id = R.id.textViewEmailName;
      TextView textViewEmailName = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmailName == null) {
        break missingId;
      }

      id = R.id.textViewLabelName;
      TextView textViewLabelName = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabelName == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The same rootView object is passed twice, once as the root and once as registrationView.
      return new FragmentRegistration2Binding((ConstraintLayout) rootView, buttonBack,
          buttonContinue, editTextEmail, editTextName, progressBar, registrationView,
          textViewEmailName, textViewLabelName, textViewTitle);
    }
    // Runs only after a break. getResourceName converts the numeric id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
