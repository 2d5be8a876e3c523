/*
 * Binds the bottom_sheet_cancellation_reason layout to fields for a done button, an EditText and a
 * RecyclerView under a LinearLayout root. inflate builds the view tree and passes it to bind. bind
 * resolves the three ids in declaration order and returns a binding only when all of them resolve.
 * The fields are final and filled only from views found under the given root, so a binding always
 * refers to the tree it was made from.
 */
package az.taxi189.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import az.taxi189.R;

import com.google.android.material.button.MaterialButton;

public final class BottomSheetCancellationReasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonDone;

  @NonNull
  public final EditText editText;

  @NonNull
  public final RecyclerView recyclerView;

  private BottomSheetCancellationReasonBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonDone, @NonNull EditText editText,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.buttonDone = buttonDone;
    this.editText = editText;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCancellationReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCancellationReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets matching XML layout params; the view is added to
    // parent next, and only when the caller asks.
    View root = inflater.inflate(R.layout.bottom_sheet_cancellation_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCancellationReasonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buttonDone;
      MaterialButton buttonDone = ViewBindings.findChildViewById(rootView, id);
      if (buttonDone == null) {
        break missingId;
      }

      // A lookup runs only after the one before it has succeeded, so the error names the first
      // absent view, not the last.
      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast rather than looked up because it is the top element of the inflated
      // layout itself.
      return new BottomSheetCancellationReasonBinding((LinearLayout) rootView, buttonDone, editText,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
