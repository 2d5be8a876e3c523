/*
 * Connects AccountFragment to its inflated layout. It looks up every view field by id, and it
 * wires the save, language, back and delete-account views to the fragment's click methods. Click
 * views are kept in private fields so that unbind can detach their listeners and clear all
 * fragment fields. A binding can be unbound once; a second unbind throws.
 */
package az.taxi189.ui.account;

import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import az.taxi189.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaredrummler.materialspinner.MaterialSpinner;

public class AccountFragment_ViewBinding implements Unbinder {
  private AccountFragment target;

  private View saveButtonView;
  private View languageView;
  private View backView;
  private View deleteAccountView;

  @UiThread
  public AccountFragment_ViewBinding(final AccountFragment target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or the view is of another class, naming the
    // field in the message.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.editTextName, "field 'name'", EditText.class);
    target.mail = Utils.findRequiredViewAsType(source, R.id.editTextMail, "field 'mail'", EditText.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.editTextPhone, "field 'phone'", TextView.class);
    target.textViewDate = Utils.findRequiredViewAsType(source, R.id.textViewBirthDate, "field 'textViewDate'", TextView.class);
    target.datePicker = Utils.findRequiredViewAsType(source, R.id.datePicker, "field 'datePicker'", DatePicker.class);
    target.genderSpinner = Utils.findRequiredViewAsType(source, R.id.spinnerGender, "field 'genderSpinner'", MaterialSpinner.class);
    target.textViewFilter = Utils.findRequiredViewAsType(source, R.id.textViewFilter, "field 'textViewFilter'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);

    View view;
    // The save button is looked up once and used both as the saveButton field and as the click
    // source for save.
    view = Utils.findRequiredView(source, R.id.buttonSave, "field 'saveButton' and method 'save'");
    target.saveButton = Utils.castView(view, R.id.buttonSave, "field 'saveButton'", Button.class);
    // Kept here, separate from the fragment field, so unbind can still remove the listener after
    // clearing the fields.
    saveButtonView = view;
    // ButterKnife's debouncing listener drops a second click that comes before the first one has
    // been handled, so save is not sent twice from one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
    target.loadingProgress = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'loadingProgress'", ProgressBar.class);

    // The language view has no field on the fragment; only its click is bound, so this private
    // reference is the only handle unbind has.
    view = Utils.findRequiredView(source, R.id.textViewLanguage, "method 'onLanguageClicked'");
    languageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLanguageClicked();
      }
    });

    // The back and delete-account views follow the same pattern: they are bound for clicks only
    // and kept here for unbind.
    view = Utils.findRequiredView(source, R.id.buttonBack, "method 'onBackClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });

    view = Utils.findRequiredView(source, R.id.containerDeleteAccount, "method 'onDeleteAccountClicked'");
    deleteAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteAccountClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountFragment target = this.target;
    // target is cleared on the first call, so repeating unbind throws instead of clearing
    // everything again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the view fields so the fragment no longer holds views from the layout it was bound
    // to.
    target.scrollView = null;
    target.name = null;
    target.mail = null;
    target.phone = null;
    target.textViewDate = null;
    target.datePicker = null;
    target.genderSpinner = null;
    target.textViewFilter = null;
    target.recyclerView = null;
    target.saveButton = null;
    target.loadingProgress = null;

    // Removing the listeners drops each view's reference to the fragment held by the anonymous
    // click classes.
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
    languageView.setOnClickListener(null);
    languageView = null;
    backView.setOnClickListener(null);
    backView = null;
    deleteAccountView.setOnClickListener(null);
    deleteAccountView = null;
  }
}
