/*
 * Binds the views of the fragment_add_deposit layout to typed final fields, so callers reach each
 * view without searching the tree again. inflate builds the view tree from that layout and hands
 * its root to bind. bind looks up 22 child views by id in a fixed order and passes them, with the
 * root, to the private constructor. A binding object exists only when every one of those views has
 * been found: the first absent id stops the lookups and raises a NullPointerException that names
 * it. The root must be a LinearLayout, because bind casts it to that type.
 */
package az.taxi189.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import az.taxi189.R;

import com.google.android.material.textfield.TextInputLayout;

public final class FragmentAddDepositBinding implements ViewBinding {
  /**
   * The inflated root, kept private and handed out only through getRoot; every public field below
   * is a view found under it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText addDepositeAddress;

  @NonNull
  public final LinearLayout addDepositeCount;

  @NonNull
  public final AppCompatButton addDepositeCreate;

  @NonNull
  public final AppCompatEditText addDepositeName;

  @NonNull
  public final AppCompatEditText addDepositePhone;

  @NonNull
  public final TextView addDepositePrice;

  @NonNull
  public final TextView code;

  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView countryFlag;

  @NonNull
  public final AppCompatButton decrease;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final AppCompatButton increase;

  @NonNull
  public final TextInputLayout inputView1;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView selectCountry;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextInputLayout textInput3;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the fields are final and are never reassigned after this.
   */
  private FragmentAddDepositBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText addDepositeAddress, @NonNull LinearLayout addDepositeCount,
      @NonNull AppCompatButton addDepositeCreate, @NonNull AppCompatEditText addDepositeName,
      @NonNull AppCompatEditText addDepositePhone, @NonNull TextView addDepositePrice,
      @NonNull TextView code, @NonNull TextView count, @NonNull ImageView countryFlag,
      @NonNull AppCompatButton decrease, @NonNull ImageView imageView2,
      @NonNull AppCompatButton increase, @NonNull TextInputLayout inputView1,
      @NonNull ProgressBar loading, @NonNull TextView selectCountry, @NonNull TextView text,
      @NonNull TextInputLayout textInput3, @NonNull Toolbar toolbar, @NonNull View view1,
      @NonNull View view2, @NonNull View view4, @NonNull View view5) {
    this.rootView = rootView;
    this.addDepositeAddress = addDepositeAddress;
    this.addDepositeCount = addDepositeCount;
    this.addDepositeCreate = addDepositeCreate;
    this.addDepositeName = addDepositeName;
    this.addDepositePhone = addDepositePhone;
    this.addDepositePrice = addDepositePrice;
    this.code = code;
    this.count = count;
    this.countryFlag = countryFlag;
    this.decrease = decrease;
    this.imageView2 = imageView2;
    this.increase = increase;
    this.inputView1 = inputView1;
    this.loading = loading;
    this.selectCountry = selectCountry;
    this.text = text;
    this.textInput3 = textInput3;
    this.toolbar = toolbar;
    this.view1 = view1;
    this.view2 = view2;
    this.view4 = view4;
    this.view5 = view5;
  }

  /**
   * Returns the exact object that bind received, not a new lookup, so attaching or detaching it
   * moves the whole bound tree with it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a null parent with no attaching: the root is inflated without a parent's layout
   * parameters, and the caller must add it to a container itself.
   */
  @NonNull
  public static FragmentAddDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because parent.addView is then called directly
   * and a null parent throws NullPointerException.
   */
  @NonNull
  public static FragmentAddDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still given so the inflater can build layout parameters for the root, while
    // attaching stays false here and is handled by the check below.
    View root = inflater.inflate(R.layout.fragment_add_deposit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attaching, so a missing view still throws even when the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Fails fast: lookups stop at the first view not found, so later ids are never checked. For
   * example, if add_deposite_address is found but add_deposite_count is not, id ends as
   * R.id.add_deposite_count, the remaining 20 lookups are skipped, and the message names that id.
   */
  @NonNull
  public static FragmentAddDepositBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.add_deposite_address;
      // The assignment checks the declared type, so a view with this id but of another class
      // throws ClassCastException instead of breaking out of the block.
      AppCompatEditText addDepositeAddress = ViewBindings.findChildViewById(rootView, id);
      if (addDepositeAddress == null) {
        break missingId;
      }

      id = R.id.add_deposite_count;
      LinearLayout addDepositeCount = ViewBindings.findChildViewById(rootView, id);
      if (addDepositeCount == null) {
        break missingId;
      }

      id = R.id.add_deposite_create;
      AppCompatButton addDepositeCreate = ViewBindings.findChildViewById(rootView, id);
      if (addDepositeCreate == null) {
        break missingId;
      }

      id = R.id.add_deposite_name;
      AppCompatEditText addDepositeName = ViewBindings.findChildViewById(rootView, id);
      if (addDepositeName == null) {
        break missingId;
      }

      id = R.id.add_deposite_phone;
      AppCompatEditText addDepositePhone = ViewBindings.findChildViewById(rootView, id);
      if (addDepositePhone == null) {
        break missingId;
      }

      id = R.id.add_deposite_price;
      TextView addDepositePrice = ViewBindings.findChildViewById(rootView, id);
      if (addDepositePrice == null) {
        break missingId;
      }

      id = R.id.code;
      TextView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.countryFlag;
      ImageView countryFlag = ViewBindings.findChildViewById(rootView, id);
      if (countryFlag == null) {
        break missingId;
      }

      id = R.id.decrease;
      AppCompatButton decrease = ViewBindings.findChildViewById(rootView, id);
      if (decrease == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.increase;
      AppCompatButton increase = ViewBindings.findChildViewById(rootView, id);
      if (increase == null) {
        break missingId;
      }

      id = R.id.inputView1;
      TextInputLayout inputView1 = ViewBindings.findChildViewById(rootView, id);
      if (inputView1 == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.selectCountry;
      TextView selectCountry = ViewBindings.findChildViewById(rootView, id);
      if (selectCountry == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.textInput3;
      TextInputLayout textInput3 = ViewBindings.findChildViewById(rootView, id);
      if (textInput3 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // Reached only when all 22 lookups returned non-null; the cast throws ClassCastException if
      // the layout's top view is not a LinearLayout.
      return new FragmentAddDepositBinding((LinearLayout) rootView, addDepositeAddress,
          addDepositeCount, addDepositeCreate, addDepositeName, addDepositePhone, addDepositePrice,
          code, count, countryFlag, decrease, imageView2, increase, inputView1, loading,
          selectCountry, text, textInput3, toolbar, view1, view2, view4, view5);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws rather than returning null, so a caller never receives a partly bound
    // object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
