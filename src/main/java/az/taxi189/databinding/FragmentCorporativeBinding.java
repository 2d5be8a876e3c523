/*
 * Binds the fragment_corporative layout, whose top view is a ScrollView, to seven typed fields.
 * inflate builds the tree from that layout and passes the root to bind. bind searches for the
 * seven views in field order, from buttonBack first to textViewLabel last. The binding is created
 * only when all seven are found; otherwise the first missing id is named in a
 * NullPointerException.
 */
package az.taxi189.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import az.taxi189.R;

import com.google.android.material.button.MaterialButton;

public final class FragmentCorporativeBinding implements ViewBinding {
  /**
   * The ScrollView root, kept private and returned as it is by getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageButton buttonBack;

  @NonNull
  public final MaterialButton buttonConfirm;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView imageViewBriefcase;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textViewInfo;

  @NonNull
  public final TextView textViewLabel;

  private FragmentCorporativeBinding(@NonNull ScrollView rootView,
      @NonNull ImageButton buttonBack, @NonNull MaterialButton buttonConfirm,
      @NonNull EditText editText, @NonNull ImageView imageViewBriefcase,
      @NonNull ProgressBar progressBar, @NonNull TextView textViewInfo,
      @NonNull TextView textViewLabel) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonConfirm = buttonConfirm;
    this.editText = editText;
    this.imageViewBriefcase = imageViewBriefcase;
    this.progressBar = progressBar;
    this.textViewInfo = textViewInfo;
    this.textViewLabel = textViewLabel;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add the returned root to a
   * container.
   */
  @NonNull
  public static FragmentCorporativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCorporativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_corporative, parent, false);
    // Attaching happens here rather than in the inflater, and bind runs afterwards; a null parent
    // with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If buttonBack is missing, the method stops at once with id equal to R.id.buttonBack, and none
   * of the other six ids is searched.
   */
  @NonNull
  public static FragmentCorporativeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.buttonBack;
      ImageButton buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.buttonConfirm;
      MaterialButton buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.imageViewBriefcase;
      ImageView imageViewBriefcase = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBriefcase == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textViewInfo;
      TextView textViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewInfo == null) {
        break missingId;
      }

      id = R.id.textViewLabel;
      TextView textViewLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabel == null) {
        break missingId;
      }

      // Reached only with all seven views non-null; casting the root throws ClassCastException
      // unless the layout's top view is a ScrollView.
      return new FragmentCorporativeBinding((ScrollView) rootView, buttonBack, buttonConfirm,
          editText, imageViewBriefcase, progressBar, textViewInfo, textViewLabel);
    }
    // The message uses the full resource name of the id that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
