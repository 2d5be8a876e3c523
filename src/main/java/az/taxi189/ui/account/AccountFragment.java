/*
 * Profile screen that shows and edits the user's name, mail, phone, gender and birth date. It also
 * shows a list of selectable specificities and has actions for language, back and account
 * deletion. The presenter comes from the Toothpick scope "SERVER_SCOPE" and drives the screen
 * through AccountView callbacks: updateView fills the fields and sets up the date picker,
 * onSpecificitiesFetched builds the list, and the loading methods swap the save button with a
 * progress bar. Tapping a specificity writes the selected ids straight to the presenter's
 * preferences. Tapping save checks the mail locally, then hands all fields to the presenter.
 */
package az.taxi189.ui.account;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewKt;
import androidx.recyclerview.widget.RecyclerView;

import az.taxi189.EventLogger;
import az.taxi189.R;
import az.taxi189.databinding.ItemFilterBinding;
import az.taxi189.entity.Note;
import az.taxi189.entity.User;
import az.taxi189.ui.BaseFragment;
import az.taxi189.ui.bottom_sheet_language.LanguageBottomSheetDialogFragment;
import az.taxi189.ui.dialog_confirmation.ConfirmationDialogFragment;
import az.taxi189.utils.DateUtils;
import az.taxi189.utils.KUtils;
import az.taxi189.utils.Utils;
import az.taxi189.utils.recyclerView.RecyclerListAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaredrummler.materialspinner.MaterialSpinner;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

import timber.log.Timber;

import toothpick.Toothpick;

public class AccountFragment extends BaseFragment implements AccountView {

    @BindView(R.id.scrollView)
    ScrollView scrollView;

    @BindView(R.id.editTextName)
    EditText name;

    @BindView(R.id.editTextMail)
    EditText mail;

    @BindView(R.id.editTextPhone)
    TextView phone;

    @BindView(R.id.textViewBirthDate)
    TextView textViewDate;
    @BindView(R.id.datePicker)
    DatePicker datePicker;
    @BindView(R.id.spinnerGender)
    MaterialSpinner genderSpinner;
    @BindView(R.id.textViewFilter)
    TextView textViewFilter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.buttonSave)
    Button saveButton;
    @BindView(R.id.progressBar)
    ProgressBar loadingProgress;
    @InjectPresenter
    AccountPresenter presenter;
    /**
     * Replaced with a new Calendar on each updateView; the date picker listener writes the picked
     * day into it.
     */
    Calendar selectedDateCalendar;

    SimpleDateFormat formatter = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
    /**
     * Filled in Gender enum order, so spinner index i stands for Gender.values()[i], which save
     * depends on.
     */
    String[] genderNames;
    /**
     * Made only when the fetched list is not empty; each row's click handler calls it to redraw
     * every row.
     */
    RecyclerListAdapter<ItemFilterBinding, Note> adapter;

    @ProvidePresenter
    AccountPresenter accountPresenter() {
        // Moxy calls this to build the presenter; Toothpick opens the named scope, creating it if
        // needed, and gets the instance from it.
        return Toothpick.openScope("SERVER_SCOPE").getInstance(AccountPresenter.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_account;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Gives the spinner its two gender labels before any user data selects an index in it.
        configureGenderSpinner();
        EventLogger.logViewedProfile();
    }

    @Override
    public void updateView(User user) {
        name.setText(user.getName());
        phone.setText(user.getPhone());
        mail.setText(user.getMail());
        int selectedSpinnerIndex = Gender.getIndexByGender(user.getSex());

        // Any exception from setting the index is logged with Timber, and the rest of the update
        // still runs.
        try {
            genderSpinner.setSelectedIndex(selectedSpinnerIndex);
        } catch (Exception e) {
            Timber.e(e);
        }

        String birthdate = user.getBirthdate();
        textViewDate.setText(birthdate);
        // Expects dd.MM.yyyy, for example "05.03.1990" gives year 1990, month index 2 (Calendar
        // months start at 0) and day 5. If there are not three parts, the picker keeps its current
        // date; its listener is set either way.
        String[] bDate = birthdate.split("\\.");
        // Starts at the current moment; the listener changes only year, month and day, so the time
        // of day stays as it was here.
        selectedDateCalendar = Calendar.getInstance();
        boolean hasDate = bDate.length == 3;

        datePicker.init(hasDate ? Integer.parseInt(bDate[2]) : datePicker.getYear(),
                hasDate ? Integer.parseInt(bDate[1])-1 : datePicker.getMonth(),
                hasDate ? Integer.parseInt(bDate[0]) : datePicker.getDayOfMonth(),
                (view, year, monthOfYear, dayOfMonth) -> {
                    // The presenter checks the picked date and writes it into the label, or
                    // shows its error.
                    selectedDateCalendar.set(year, monthOfYear, dayOfMonth);
                    presenter.updateDate(selectedDateCalendar.getTime());
                });

        // Blocks focus for the picker's child views, so its inner fields cannot take focus.
        datePicker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);

        // Each tap opens or closes the picker and swaps the chevron on the label's right side
        // between the expanded and collapsed icons.
        textViewDate.setOnClickListener(v -> {
            ViewKt.setVisible(datePicker, !ViewKt.isVisible(datePicker));

            Drawable chevron;
            if (ViewKt.isVisible(datePicker))
                chevron = ContextCompat.getDrawable(requireContext(), R.drawable.ic_dropdown_expanded);
            else
                chevron = ContextCompat.getDrawable(requireContext(), R.drawable.ic_dropdown);

            // getDrawable may return null; then no tint is applied and the right-side icon is
            // cleared.
            if (chevron != null)
                chevron.setTint(Color.parseColor("#ADADAD"));

            textViewDate.setCompoundDrawablesWithIntrinsicBounds(null, null, chevron, null);
        });
    }

    @Override
    public void updateDate(String date) {
        textViewDate.setText(date);
    }

    @Override
    public void updateSex(String sex) {
        genderSpinner.setText(sex);
    }

    @Override
    public void showLoading() {
        // Uses INVISIBLE, so the button keeps its space and the layout does not shift while
        // loading.
        ViewKt.setInvisible(saveButton, true);
        ViewKt.setInvisible(loadingProgress, false);
    }

    @Override
    public void hideLoading() {
        ViewKt.setInvisible(saveButton, false);
        ViewKt.setInvisible(loadingProgress, true);
    }

    /**
     * Unlike hideLoading, this sets the progress bar to GONE, so it gives up its space in the
     * layout.
     */
    @Override
    public void showButton() {
        saveButton.setVisibility(View.VISIBLE);
        loadingProgress.setVisibility(View.GONE);
    }

    @Override
    public void hideButton() {
        loadingProgress.setVisibility(View.VISIBLE);
        saveButton.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onSpecificitiesFetched(List<Note> specificityList) {
        // Same open and close toggle as the birth date label, applied to the specificity list.
        textViewFilter.setOnClickListener(v -> {
            ViewKt.setVisible(recyclerView, !ViewKt.isVisible(recyclerView));

            Drawable chevron;
            if (ViewKt.isVisible(recyclerView))
                chevron = ContextCompat.getDrawable(requireContext(), R.drawable.ic_dropdown_expanded);
            else
                chevron = ContextCompat.getDrawable(requireContext(), R.drawable.ic_dropdown);

            if (chevron != null)
                chevron.setTint(Color.parseColor("#ADADAD"));

            textViewFilter.setCompoundDrawablesWithIntrinsicBounds(null, null, chevron, null);
        });

        if (!specificityList.isEmpty()) {
            // One mutable id list is shared by every row's bind callback; taps change it in place
            // and it is saved after each change.
            List<Integer> selectedIds = KUtils.readSelectedSpecificityIds(presenter.getPreferences());
            adapter = new RecyclerListAdapter<>(ItemFilterBinding::inflate, (binding, item, position) -> {
                binding.textViewName.setText(item.getName());
                binding.viewRadioButton.setSelected(selectedIds.contains(item.getId()));

                binding.getRoot().setOnClickListener(v -> {
                    // Selected rows are turned off and other rows turned on. Integer.valueOf makes
                    // remove take an object: for ids [3, 7], tapping id 3 leaves [7], while
                    // remove(3) would remove the element at index 3.
                    if (binding.viewRadioButton.isSelected()) {
                        selectedIds.remove(Integer.valueOf(item.getId()));
                    } else {
                        selectedIds.add(Integer.valueOf(item.getId()));
                    }

                    // The whole id list is saved on every tap, and all rows are rebound so their
                    // selected marks match the new ids.
                    KUtils.writeSelectedSpecificityIds(presenter.getPreferences(), selectedIds);
                    adapter.notifyDataSetChanged();
                });

                // The bind callback is a Kotlin function type, so it must return Unit.
                return Unit.INSTANCE;
            });
            adapter.submitList(specificityList);
            recyclerView.setAdapter(adapter);
        } else {
            // With nothing to show, the label is made inert so the empty list cannot be opened.
            textViewFilter.setOnClickListener(null);
            textViewFilter.setClickable(false);
        }
    }

    @Override
    public void toggleScrollViewVisible(boolean visible) {
        // INVISIBLE rather than GONE, so hiding the form keeps its place in the layout.
        ViewKt.setInvisible(scrollView, !visible);
    }

    @Override
    public void onShowToast(int resId) {
        Toast.makeText(getContext(), getString(resId), Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.buttonSave)
    public void save() {
        String mailStr = mail.getText().toString();
        // A bad address puts an error on the mail field, and nothing is sent to the presenter.
        if (!Utils.isValidEmail(mailStr)) {
            mail.setError(getString(R.string.incorrect_mail));
            return;
        }
        String nameStr = name.getText().toString();
        // The selected index maps to the enum constant in the same position that
        // configureGenderSpinner used for the label.
        String gender = Gender.values()[genderSpinner.getSelectedIndex()].getGender();
        // The label text goes through DateUtils and is formatted back as dd.MM.yyyy before it is
        // sent.
        String birthDate = DateUtils.dateToString("dd.MM.yyyy", DateUtils.getTimeString(textViewDate.getText().toString()));

        presenter.saveUserData("", nameStr, mailStr, gender, birthDate);
    }

    @OnClick(R.id.textViewLanguage)
    public void onLanguageClicked() {
        LanguageBottomSheetDialogFragment fragment = new LanguageBottomSheetDialogFragment();
        // The language sheet gets the presenter's preferences so it can work with the same store.
        fragment.setPreferences(presenter.getPreferences());
        fragment.show(getChildFragmentManager(), "LANGUAGE_DIALOG");
    }

    @OnClick(R.id.buttonBack)
    public void onBackClicked() {
        // getActivity is null once the fragment is detached, so back is passed on only while
        // attached.
        if (getActivity() != null)
            getActivity().onBackPressed();
    }

    @OnClick(R.id.containerDeleteAccount)
    public void onDeleteAccountClicked() {
        ConfirmationDialogFragment fragment = new ConfirmationDialogFragment();
        fragment.setTitleText(R.string.msg_delete_account_info);
        fragment.setPositiveText(R.string.action_delete);
        fragment.setPositiveBackgroundColor(Color.parseColor("#e74545"));
        fragment.setNegativeText(R.string.action_dismiss);
        // Only the positive button deletes: it asks the presenter to delete the account, then
        // closes the dialog; it returns Unit for the Kotlin callback type.
        fragment.setOnPositiveSelected(() -> {
            presenter.deleteAccount();
            fragment.dismiss();
            return Unit.INSTANCE;
        });
        fragment.show(getChildFragmentManager(), "CONFIRMATION_DIALOG");
    }

    private void configureGenderSpinner() {
        // Only the first two Gender constants become spinner items, in enum order.
        genderNames = new String[2];
        for (int i = 0; i < 2; i++) {
            genderNames[i] = getString(Gender.values()[i].getStrRes());
        }
        genderSpinner.setItems(genderNames);
    }
}
