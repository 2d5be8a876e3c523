/*
 * Backs the notes screen. It restores a saved extra phone number into the view, stores a new one,
 * and leaves the screen either plainly or with the active notes as a result. The router comes from
 * the holder's cicerone named by RootDialog.CICERONE_NAME and is set only in onFirstViewAttach, so
 * back and backResult must be called after the first view attaches. The number is kept in
 * preferences under "extra phone number", which onFirstViewAttach reads and savePhoneNumber
 * writes.
 */
package az.taxi189.dialog.fragment.notesDialog;

import android.content.SharedPreferences;
import android.text.TextUtils;

import az.taxi189.api.services.MainServices;
import az.taxi189.dialog.RootDialog;
import az.taxi189.entity.Note;
import az.taxi189.toothpick.LocalCiceroneHolder;
import az.taxi189.utils.KUtils;

import com.annimon.stream.Stream;
import com.github.terrakok.cicerone.Router;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import javax.inject.Inject;

import moxy.MvpPresenter;

public class NotesPresenter extends MvpPresenter<NotesView> {
    private Router localRouter;
    private CompositeDisposable disposable = new CompositeDisposable();
    private final LocalCiceroneHolder ciceroneHolder;
    private final MainServices services;
    private SharedPreferences preferences;


    @Inject
    public NotesPresenter(LocalCiceroneHolder ciceroneHolder, MainServices services, SharedPreferences preferences) {
        this.ciceroneHolder = ciceroneHolder;
        this.services = services;
        this.preferences = preferences;
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        localRouter = ciceroneHolder.getCicerone(RootDialog.CICERONE_NAME).getRouter();
        // An empty default stands for nothing stored, and in that case the view's number field is
        // left as it is.
        String number = preferences.getString("extra phone number", "");
        if (!TextUtils.isEmpty(number)) {
            getViewState().setPhoneNumber(number);
        }
    }

    public void back() {
        localRouter.exit();
    }

    public void backResult(List<Note> notes) {
        List<Note> activeList = Stream.of(notes)
                .filter(Note::isActive)
                .toList();
        // Exits and delivers only the active notes under the result key "401"; whoever receives
        // them must listen on that same key.
        KUtils.exitWithResult(localRouter, "401", activeList);
    }

    private String lang() {
        // A stored 1 gives "ru" and a stored 2 gives "az". Anything else, including a missing
        // value read as 0, gives "en".
        int lang = preferences.getInt("lang", 0);
        String languageCode;
        switch (lang) {
            case 1:
                languageCode = "ru";
                break;
            case 2:
                languageCode = "az";
                break;
            default:
                languageCode = "en";
                break;
        }
        return languageCode;
    }

    public void savePhoneNumber(String phoneNumber) {
        // apply writes to disk in the background, so this returns at once; later reads from the
        // same preferences already see the new value.
        preferences.edit().putString("extra phone number", phoneNumber).apply();
    }
}
