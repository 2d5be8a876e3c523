/*
 * Lets the user switch notes on or off in a list and enter an extra phone number, then returns the
 * active notes. Notes passed in the arguments are kept in notesLIst as the current selection. When
 * the full note list arrives through getNotesList, notes with a matching id take their active flag
 * from that selection before they are shown. The back arrow, or Done on a valid number, sends the
 * adapter's active notes to the presenter, and Done saves the number first. The number field is
 * formatted and checked with libphonenumber against the country chosen in onViewCreated.
 */
package az.taxi189.dialog.fragment.notesDialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import az.taxi189.R;
import az.taxi189.adapter.NotesAdapter;
import az.taxi189.entity.Country;
import az.taxi189.entity.Note;
import az.taxi189.ui.BaseFragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import android.telephony.PhoneNumberFormattingTextWatcher;
import az.taxi189.view.ItemClickListener;

import butterknife.BindView;

import com.annimon.stream.Stream;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

import java.util.ArrayList;
import java.util.List;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

import toothpick.Toothpick;

public class NotesDialog extends BaseFragment implements NotesView, ItemClickListener {
    @InjectPresenter
    NotesPresenter presenter;
    @BindView(R.id.notesRV)
    RecyclerView recycler;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private NotesAdapter adapter;
    /**
     * Notes selected so far. They are seeded from the arguments and kept in step with toggles in
     * onItemClick.
     */
    List<Note> notesLIst = new ArrayList<>();
    @BindView(R.id.add_number)
    EditText addNumber;
    @BindView(R.id.iso_number)
    TextView isoNumber;
    /**
     * Set in onViewCreated before any number can be entered; parseNumber and the formatting
     * watcher read its ISO code.
     */
    private Country country;
    private PhoneNumberUtil phoneNumberUtil;

    @ProvidePresenter
    NotesPresenter notesPresenter() {
        return Toothpick.openScope("LOCAL_ROUTER").getInstance(NotesPresenter.class);
    }

    public static Fragment instance(ArrayList<Note> notes) {
        NotesDialog dialog = new NotesDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("listNotes", notes);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the "listNotes" list that instance stored; a missing list leaves notesLIst empty.
        if (getArguments().getParcelableArrayList("listNotes") != null) {
            notesLIst.addAll(getArguments().getParcelableArrayList("listNotes"));
        }
        phoneNumberUtil = PhoneNumberUtil.getInstance();
        adapter = new NotesAdapter(getContext(), this);
        // Injects this fragment's @Inject members from the "LOCAL_ROUTER" scope. The Moxy
        // presenter is supplied separately, through notesPresenter.
        Toothpick.inject(this, Toothpick.openScope("LOCAL_ROUTER"));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        toolbar.setNavigationOnClickListener(v -> {
            // Only notes still active in the adapter are sent; backResult filters by isActive once
            // more before returning them.
            List<Note> notes = Stream.of(adapter.getItems())
                    .filter(Note::isActive)
                    .toList();
            showKeyboard(false, view);
            presenter.backResult(notes);
        });
        // Only when no country is set yet, Azerbaijan with calling code "994" becomes the default,
        // and a formatting watcher for its ISO code is attached to the number field.
        if (country == null) {
            country = new Country("AZ", "Azerbaijan", "994", R.drawable.flag_az);
            getCountry(country);
        }
        recycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recycler.addItemDecoration(new DividerItemDecoration(getContext(), RecyclerView.VERTICAL));

        // Gaining focus removes the field's compound drawables and reveals the code label;
        // setPhoneNumber gives the same look when a saved number is shown.
        addNumber.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                addNumber.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                isoNumber.setVisibility(View.VISIBLE);
            }
        });

        // On Done, an invalid number only shows a toast and the screen stays open. A valid number
        // is saved, the keyboard is hidden and the active notes are returned. Returning false lets
        // the default editor-action handling run as well.
        addNumber.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (checkNumber(addNumber.getText().toString())) {
                    List<Note> notes = Stream.of(adapter.getItems())
                            .filter(Note::isActive)
                            .toList();
                    presenter.savePhoneNumber(addNumber.getText().toString());
                    showKeyboard(false, view);
                    presenter.backResult(notes);
                }
            }
            return false;
        });
        // The keyboard is forced open only if the number field actually took focus.
        if (addNumber.requestFocus()) {
            showKeyboard(true, view);
        }
    }

    /**
     * Accepts text longer than 8 characters that libphonenumber parses for the current country and
     * judges valid. The length counts the formatted text, separators included. An empty field, or
     * a short entry such as "12345", fails and shows the incorrect-phone toast.
     */
    private boolean checkNumber(String text) {
        if (!TextUtils.isEmpty(text)) {
            Phonenumber.PhoneNumber phoneNumber = parseNumber(text);
            if (text.length() > 8 && phoneNumber != null && phoneNumberUtil.isValidNumber(phoneNumber)) {
                return true;
            }
        }
        Toast.makeText(getContext(), getString(R.string.incorrect_phone), Toast.LENGTH_SHORT).show();
        return false;
    }

    @Override
    public void onItemClick(int position, View v) {
        // Flips the tapped note's flag and redraws its row, then keeps notesLIst in step by id. A
        // note that became active is added if no note with its id is there yet. A note that became
        // inactive is removed if one is there.
        Note note = adapter.getItem(position);
        note.setActive(!note.isActive());

        adapter.updateItem(position, note);

        List<Note> activeNotes = Stream.of(notesLIst)
                .filter(note1 -> note1.getId() == note.getId())
                .toList();

        if (note.isActive() && activeNotes.size() == 0) {
            notesLIst.add(note);
        } else if (!note.isActive() && activeNotes.size() != 0) {
            notesLIst.remove(note);
        }
    }

    @Override
    public void getNotesList(List<Note> noteList) {
        // If there is a previous selection, each incoming note copies the active flag of the
        // selected note with the same id and is added one at a time. Otherwise the list is added
        // as is. The adapter is attached only here, so the list is blank until this runs.
        if (notesLIst.size() != 0) {
            for (Note note : noteList) {
                for (Note note1 : notesLIst) {
                    if (note1.getId() == note.getId()) {
                        note.setActive(note1.isActive());
                    }
                }
                adapter.addItem(note);
            }
        } else {
            adapter.addItems(noteList);
        }
        recycler.setAdapter(adapter);
    }

    @Override
    public void setPhoneNumber(String extra_phone_number) {
        // Shows a stored number and gives the field the same look it gets on focus.
        addNumber.setText(extra_phone_number);
        addNumber.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        isoNumber.setVisibility(View.VISIBLE);
    }

    private void getCountry(Country country) {
        // Formats the typed digits as a phone number of the country with this ISO code.
        PhoneNumberFormattingTextWatcher watcher = new PhoneNumberFormattingTextWatcher(country.getIso());
        addNumber.addTextChangedListener(watcher);
    }

    // Returns null when the text can't be parsed as a phone number
    private Phonenumber.PhoneNumber parseNumber(String number) {
        Phonenumber.PhoneNumber phoneNumber = null;
        try {
            // Text without a leading + is read as a national number of the country's region; with
            // a leading + the number supplies its own country code.
            phoneNumber = phoneNumberUtil.parse(number, country.getIso());
        } catch (NumberParseException e) {
        }
        return phoneNumber;
    }

    private void showKeyboard(boolean flag, View view) {
        // With no attached activity there is no input method service to reach, so nothing happens.
        if (getActivity() == null) {
            return;
        }
        // Showing forces the soft keyboard open with SHOW_FORCED; hiding uses the window token of
        // the given view's root.
        if (flag) {
            ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        } else {
            ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getRootView().getWindowToken(), 0);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_notes;
    }
}
