/*
 * Binds the phone-number registration screen over the fragment_registration layout, exposing a
 * check-in button, a country flag, the phone input, a country selector text view, an image and a
 * linear layout. inflate always routes through bind, which finds all six children in a fixed order
 * and constructs the binding only if none is missing. Otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package az.taxi189.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import az.taxi189.R;

public final class FragmentRegistrationBinding implements ViewBinding {
  /**
   * Private, and handed out by getRoot typed as ConstraintLayout rather than View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton checkIn;

  @NonNull
  public final ImageView countryFlag;

  @NonNull
  public final EditText countryPhone;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView selectCountry;

  /**
   * Private, so only bind creates instances, after all six lookups have succeeded.
   */
  private FragmentRegistrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton checkIn, @NonNull ImageView countryFlag,
      @NonNull EditText countryPhone, @NonNull ImageView imageView7,
      @NonNull LinearLayout linearLayout, @NonNull TextView selectCountry) {
    this.rootView = rootView;
    this.checkIn = checkIn;
    this.countryFlag = countryFlag;
    this.countryPhone = countryPhone;
    this.imageView7 = imageView7;
    this.linearLayout = linearLayout;
    this.selectCountry = selectCountry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is inflated detached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root is returned even when a parent is supplied.
    // Attachment is then done explicitly, which requires a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break leaves id pointing at the missing view. For
    // example, if checkIn and countryFlag are found but countryPhone is not, id is
    // R.id.countryPhone.
    missingId: {
      id = R.id.checkIn;
      AppCompatButton checkIn = ViewBindings.findChildViewById(rootView, id);
      if (checkIn == null) {
        break missingId;
      }

      id = R.id.countryFlag;
      ImageView countryFlag = ViewBindings.findChildViewById(rootView, id);
      if (countryFlag == null) {
        break missingId;
      }

      id = R.id.countryPhone;
      EditText countryPhone = ViewBindings.findChildViewById(rootView, id);
      if (countryPhone == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.selectCountry;
      TextView selectCountry = ViewBindings.findChildViewById(rootView, id);
      if (selectCountry == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, otherwise ClassCastException
      // is thrown.
      return new FragmentRegistrationBinding((ConstraintLayout) rootView, checkIn, countryFlag,
          countryPhone, imageView7, linearLayout, selectCountry);
    }
    // Only reachable through a break. The id is turned into its resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
