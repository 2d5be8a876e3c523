/*
 * Binds the fragment_cancel layout, whose top view is a ConstraintLayout, to typed fields. inflate
 * creates the tree, and bind looks up six child views by id, stopping with a NullPointerException
 * that names the first absent one. Unlike the other fields, cancelConstraint is not looked up: it
 * is the root itself.
 */
package az.taxi189.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import az.taxi189.R;

import com.google.android.material.appbar.AppBarLayout;

public final class FragmentCancelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Holds the same object as rootView and as the result of getRoot, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout cancelConstraint;

  @NonNull
  public final ImageView cancelImg;

  @NonNull
  public final RecyclerView cancelRv;

  @NonNull
  public final AppCompatButton checkIn;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  private FragmentCancelBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout cancelConstraint,
      @NonNull ImageView cancelImg, @NonNull RecyclerView cancelRv,
      @NonNull AppCompatButton checkIn, @NonNull ProgressBar progressBar,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.cancelConstraint = cancelConstraint;
    this.cancelImg = cancelImg;
    this.cancelRv = cancelRv;
    this.checkIn = checkIn;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent with attachToParent true throws NullPointerException at parent.addView.
   */
  @NonNull
  public static FragmentCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCancelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // Taken from rootView without a lookup, so it can never be missing; this cast runs after
      // appBarLayout is found and before cancel_img is searched, and it throws ClassCastException
      // if the root is not a ConstraintLayout.
      ConstraintLayout cancelConstraint = (ConstraintLayout) rootView;

      id = R.id.cancel_img;
      ImageView cancelImg = ViewBindings.findChildViewById(rootView, id);
      if (cancelImg == null) {
        break missingId;
      }

      id = R.id.cancel_rv;
      RecyclerView cancelRv = ViewBindings.findChildViewById(rootView, id);
      if (cancelRv == null) {
        break missingId;
      }

      id = R.id.checkIn;
      AppCompatButton checkIn = ViewBindings.findChildViewById(rootView, id);
      if (checkIn == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as cancelConstraint, so both fields refer to one
      // view.
      return new FragmentCancelBinding((ConstraintLayout) rootView, appBarLayout,
          cancelConstraint, cancelImg, cancelRv, checkIn, progressBar, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
