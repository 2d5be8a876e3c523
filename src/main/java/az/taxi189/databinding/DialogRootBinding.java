/*
 * Wraps the dialog_root layout, whose root LinearLayout also serves as dialogContainer. bind does
 * no child lookups at all; it only checks for null and casts, so any LinearLayout passed to it is
 * accepted.
 */
package az.taxi189.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import az.taxi189.R;

public final class DialogRootBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dialogContainer;

  private DialogRootBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogContainer) {
    this.rootView = rootView;
    this.dialogContainer = dialogContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRootBinding bind(@NonNull View rootView) {
    // Fails at once with the message rootView instead of at the cast below; the NonNull annotation
    // alone does not stop a null argument at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // dialogContainer and the root are the same object, so views added to dialogContainer land
    // directly in getRoot(). A root of any other type throws ClassCastException here.
    LinearLayout dialogContainer = (LinearLayout) rootView;

    return new DialogRootBinding((LinearLayout) rootView, dialogContainer);
  }
}
