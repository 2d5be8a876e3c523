/*
 * Binds the dialog_waiting_time layout to a NestedScrollView, a Toolbar and a RecyclerView held as
 * waitingTimeRV, under a ConstraintLayout root. Both inflate overloads end in bind, which resolves
 * the three ids in turn. It constructs the binding only when all three are found. Any absent id
 * aborts with an exception naming it, so every field of a returned instance refers to a real view.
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

public final class DialogWaitingTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as NestedScrollView here, like the scrolView in DialogTravelTimeBinding; a plain
   * ScrollView under this id in the layout would fail the cast in bind.
   */
  @NonNull
  public final NestedScrollView scrolView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView waitingTimeRV;

  private DialogWaitingTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView scrolView, @NonNull Toolbar toolbar,
      @NonNull RecyclerView waitingTimeRV) {
    this.rootView = rootView;
    this.scrolView = scrolView;
    this.toolbar = toolbar;
    this.waitingTimeRV = waitingTimeRV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWaitingTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWaitingTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the layout root; attachToParent true
    // then adds it to parent, which must be non-null.
    View root = inflater.inflate(R.layout.dialog_waiting_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWaitingTimeBinding bind(@NonNull View rootView) {
    // A missing view jumps to the error below with its id.
    int id;
    // The order scrolView, toolbar, waitingTimeRV decides the message: with toolbar and
    // waitingTimeRV both absent, the break at toolbar reports toolbar.
    missingId: {
      id = R.id.scrolView;
      NestedScrollView scrolView = ViewBindings.findChildViewById(rootView, id);
      if (scrolView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.waitingTimeRV;
      RecyclerView waitingTimeRV = ViewBindings.findChildViewById(rootView, id);
      if (waitingTimeRV == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new DialogWaitingTimeBinding((ConstraintLayout) rootView, scrolView, toolbar,
          waitingTimeRV);
    }
    // getResourceName expands the int id into its package:id/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
