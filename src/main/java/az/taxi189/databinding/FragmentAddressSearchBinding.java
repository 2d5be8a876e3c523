/*
 * Gives typed access to the views of the fragment_address_search layout. inflate creates the tree
 * from that layout and passes its root to bind. bind finds 16 views by id, from appBarLayout first
 * to toolbar last, and builds the binding only if all of them are present. Any absent id ends the
 * search and is reported by name in a NullPointerException. The root is cast to LinearLayout, so
 * the layout must use that type as its top view.
 */
package az.taxi189.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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

import com.google.android.material.appbar.AppBarLayout;

public final class FragmentAddressSearchBinding implements ViewBinding {
  /**
   * Private root of the tree; getRoot is the only way to read it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatButton chooseOnMapButton;

  @NonNull
  public final ImageView deleteAddress;

  @NonNull
  public final ImageView itemSearchAddressIcon;

  @NonNull
  public final TextView itemSearchAddressText;

  @NonNull
  public final ConstraintLayout onTheMap;

  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final RecyclerView searchAddressRv1;

  @NonNull
  public final RecyclerView searchAddressRv2;

  @NonNull
  public final EditText searchAddressText;

  @NonNull
  public final LinearLayout searchViewLayout;

  @NonNull
  public final ImageView secondMarker;

  @NonNull
  public final ImageView selectView;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this, after a null check on each of the 16 views, so every public field is
   * non-null from construction on.
   */
  private FragmentAddressSearchBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AppCompatButton chooseOnMapButton,
      @NonNull ImageView deleteAddress, @NonNull ImageView itemSearchAddressIcon,
      @NonNull TextView itemSearchAddressText, @NonNull ConstraintLayout onTheMap,
      @NonNull FrameLayout progress, @NonNull ProgressBar progressBar2,
      @NonNull RecyclerView searchAddressRv1, @NonNull RecyclerView searchAddressRv2,
      @NonNull EditText searchAddressText, @NonNull LinearLayout searchViewLayout,
      @NonNull ImageView secondMarker, @NonNull ImageView selectView, @NonNull TextView textView3,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.chooseOnMapButton = chooseOnMapButton;
    this.deleteAddress = deleteAddress;
    this.itemSearchAddressIcon = itemSearchAddressIcon;
    this.itemSearchAddressText = itemSearchAddressText;
    this.onTheMap = onTheMap;
    this.progress = progress;
    this.progressBar2 = progressBar2;
    this.searchAddressRv1 = searchAddressRv1;
    this.searchAddressRv2 = searchAddressRv2;
    this.searchAddressText = searchAddressText;
    this.searchViewLayout = searchViewLayout;
    this.secondMarker = secondMarker;
    this.selectView = selectView;
    this.textView3 = textView3;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false, so the returned root is detached and any layout
   * parameters that depend on a parent are not resolved.
   */
  @NonNull
  public static FragmentAddressSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null: the root is added with parent.addView
   * after inflating, and a null parent throws at that call.
   */
  @NonNull
  public static FragmentAddressSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters; attaching is false
    // here and is done separately, before bind runs.
    View root = inflater.inflate(R.layout.fragment_address_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids in declaration order and stops at the first miss. If appBarLayout and
   * choose_on_map_button are found but deleteAddress is not, id is left as R.id.deleteAddress and
   * the other 13 ids are never searched.
   */
  @NonNull
  public static FragmentAddressSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.choose_on_map_button;
      // The declared type is checked on assignment, so a view with this id but of another class
      // throws ClassCastException instead of breaking out.
      AppCompatButton chooseOnMapButton = ViewBindings.findChildViewById(rootView, id);
      if (chooseOnMapButton == null) {
        break missingId;
      }

      id = R.id.deleteAddress;
      ImageView deleteAddress = ViewBindings.findChildViewById(rootView, id);
      if (deleteAddress == null) {
        break missingId;
      }

      id = R.id.itemSearchAddressIcon;
      ImageView itemSearchAddressIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemSearchAddressIcon == null) {
        break missingId;
      }

      id = R.id.itemSearchAddressText;
      TextView itemSearchAddressText = ViewBindings.findChildViewById(rootView, id);
      if (itemSearchAddressText == null) {
        break missingId;
      }

      id = R.id.on_the_map;
      ConstraintLayout onTheMap = ViewBindings.findChildViewById(rootView, id);
      if (onTheMap == null) {
        break missingId;
      }

      id = R.id.progress;
      FrameLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.searchAddress_rv1;
      RecyclerView searchAddressRv1 = ViewBindings.findChildViewById(rootView, id);
      if (searchAddressRv1 == null) {
        break missingId;
      }

      id = R.id.searchAddress_rv2;
      RecyclerView searchAddressRv2 = ViewBindings.findChildViewById(rootView, id);
      if (searchAddressRv2 == null) {
        break missingId;
      }

      id = R.id.searchAddress_text;
      EditText searchAddressText = ViewBindings.findChildViewById(rootView, id);
      if (searchAddressText == null) {
        break missingId;
      }

      id = R.id.searchViewLayout;
      LinearLayout searchViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchViewLayout == null) {
        break missingId;
      }

      id = R.id.secondMarker;
      ImageView secondMarker = ViewBindings.findChildViewById(rootView, id);
      if (secondMarker == null) {
        break missingId;
      }

      id = R.id.selectView;
      ImageView selectView = ViewBindings.findChildViewById(rootView, id);
      if (selectView == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // All 16 views are present at this point; the root cast fails with ClassCastException if the
      // top view is not a LinearLayout.
      return new FragmentAddressSearchBinding((LinearLayout) rootView, appBarLayout,
          chooseOnMapButton, deleteAddress, itemSearchAddressIcon, itemSearchAddressText, onTheMap,
          progress, progressBar2, searchAddressRv1, searchAddressRv2, searchAddressText,
          searchViewLayout, secondMarker, selectView, textView3, toolbar);
    }
    // Reached only through a break, so id names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
