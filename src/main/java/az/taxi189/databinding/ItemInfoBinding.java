/*
 * Wraps the item_info layout, whose root is itself a TextWithIcon with no required children, so
 * binding is only a null check and a cast.
 */
package az.taxi189.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import az.taxi189.R;
import az.taxi189.view.TextWithIcon;

import java.util.Objects;

public final class ItemInfoBinding implements ViewBinding {
  @NonNull
  private final TextWithIcon rootView;

  private ItemInfoBinding(@NonNull TextWithIcon rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextWithIcon getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.item_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoBinding bind(@NonNull View rootView) {
    // Only null is rejected here, with the message rootView; a root of any other type fails at the
    // cast below with ClassCastException.
    Objects.requireNonNull(rootView, "rootView");

    return new ItemInfoBinding((TextWithIcon) rootView);
  }
}
