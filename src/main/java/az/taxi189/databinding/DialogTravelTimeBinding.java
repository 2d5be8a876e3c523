/*
 * Binds the dialog_travel_time layout to four typed views, a TextWithIcon, a NestedScrollView, a
 * RecyclerView and a Toolbar, under a ConstraintLayout root. inflate creates the view tree and
 * passes it to bind. bind resolves the ids in turn and builds the binding only when all four are
 * found. A missing id throws instead of returning a partly filled binding, so callers can use
 * every field without null checks.
 */
package az.taxi189.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import az.taxi189.R;
import az.taxi189.view.TextWithIcon;

public final class DialogTravelTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextWithIcon add;

  /**
   * The id name scrolView also appears in DialogNotesBinding, where it is a ScrollView; here it is
   * cast to NestedScrollView, so each layout must use the type its binding expects.
   */
  @NonNull
  public final NestedScrollView scrolView;

  @NonNull
  public final RecyclerView timesRV;

  @NonNull
  public final Toolbar toolbar;

  private DialogTravelTimeBinding(@NonNull ConstraintLayout rootView, @NonNull TextWithIcon add,
      @NonNull NestedScrollView scrolView, @NonNull RecyclerView timesRV,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.add = add;
    this.scrolView = scrolView;
    this.timesRV = timesRV;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTravelTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTravelTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root; when attachToParent is true
    // the root is added by hand, and a null parent then fails at addView.
    View root = inflater.inflate(R.layout.dialog_travel_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTravelTimeBinding bind(@NonNull View rootView) {
    // A missing view jumps to the error below with its id.
    int id;
    // Checks run add, scrolView, timesRV, toolbar. If add and scrolView resolve but timesRV does
    // not, the break leaves id at R.id.timesRV and the exception names timesRV even when toolbar
    // is missing as well.
    missingId: {
      id = R.id.add;
      TextWithIcon add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.scrolView;
      NestedScrollView scrolView = ViewBindings.findChildViewById(rootView, id);
      if (scrolView == null) {
        break missingId;
      }

      id = R.id.timesRV;
      RecyclerView timesRV = ViewBindings.findChildViewById(rootView, id);
      if (timesRV == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another root type throws ClassCastException.
      return new DialogTravelTimeBinding((ConstraintLayout) rootView, add, scrolView, timesRV,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
