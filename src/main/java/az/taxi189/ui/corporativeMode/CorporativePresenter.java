/*
 * Drives the corporate-mode screen. On first attach it prefills the saved code and reads the
 * stored UI state. saveCorporate refuses to run while orders are active. Otherwise it asks
 * MainInteractor to switch to the given code, retrying on timeouts. On success it posts a
 * CorporateMode event, saves the flag and the code, resets the tariff and waypoints, navigates to
 * root and closes the menu. Subscriptions are held in one CompositeDisposable that is cleared on
 * destroy.
 */
package az.taxi189.ui.corporativeMode;

import android.content.Context;
import android.content.SharedPreferences;

import az.taxi189.EventLogger;
import az.taxi189.R;
import az.taxi189.entity.events.CorporateMode;
import az.taxi189.interactors.MainInteractor;
import az.taxi189.managers.FileManager;
import az.taxi189.managers.MenuManager;
import az.taxi189.state.StateUI;
import az.taxi189.ui.root.DestinationsHolder;
import az.taxi189.utils.KUtils;

import com.github.terrakok.cicerone.Router;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.net.SocketTimeoutException;

import javax.inject.Inject;
import javax.net.ssl.HttpsURLConnection;

import moxy.MvpPresenter;

import org.greenrobot.eventbus.EventBus;

import retrofit2.HttpException;

public class CorporativePresenter extends MvpPresenter<CorporativeView> {

    /**
     * Holds the pending switch request so onDestroy can dispose it.
     */
    private final CompositeDisposable disposable = new CompositeDisposable();
    private final MenuManager menuManager;
    private final SharedPreferences preferences;
    private final Router router;
    private final Context context;
    private final MainInteractor mainInteractor;
    private final FileManager fileManager;
    /**
     * Read once in onFirstViewAttach; it stays null if reading throws IOException.
     */
    private StateUI stateUI;

    @Inject
    CorporativePresenter(MenuManager menuManager,
                         SharedPreferences preferences,
                         Router router,
                         Context context,
                         MainInteractor mainInteractor,
                         FileManager fileManager) {
        this.menuManager = menuManager;
        this.preferences = preferences;
        this.router = router;
        this.context = context;
        this.mainInteractor = mainInteractor;
        this.fileManager = fileManager;
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        // 0 is the default when no code has been saved, and then nothing is prefilled.
        int code = preferences.getInt("corp_code", 0);
        if (code != 0){
            getViewState().showCorpCode(code);
        }

        try {
            // An IOException is swallowed, so a missing or unreadable file does not stop the
            // screen.
            stateUI = (StateUI) fileManager.readFile(StateUI.FILE_NAME_UI_STATE);
        } catch (IOException ignored) {
        }
    }

    public void menuPressed(){
        menuManager.open();
    }

    public void saveCorporate(int id){
        // While any order is active, switching is refused with a toast and no network call is
        // made.
        if (KUtils.isThereAnyActiveOrders(preferences)) {
            KUtils.showToast(context, context.getResources().getString(R.string.wrong_msg_logout));
            return;
        }
        // retry receives a count starting at 1 and the error: a SocketTimeoutException is retried
        // while the count is below 3, so there are at most three attempts, and any other error
        // goes straight to the error handler. The loader is shown on subscribe and hidden in
        // doFinally after success, error or disposal.
        disposable.add(mainInteractor.changeToCorporate(id)
                .retry((i, t) -> i < 3 && t instanceof SocketTimeoutException)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> getViewState().showLoading())
                .doFinally(() -> getViewState().hideLoading())
                .subscribe(client -> {
                    getViewState().hideKeyboard();
                    EventBus.getDefault().post(new CorporateMode(true));
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putBoolean("corp", true)
                            .apply();
                    EventLogger.logChangedToCorpMode(String.valueOf(id));

                    // Sets the selected tariff id to Integer.MAX_VALUE and resets the waypoints in
                    // DestinationsHolder before the root screen opens.
                    DestinationsHolder.INSTANCE.setSelectedTariffId(Integer.MAX_VALUE);
                    DestinationsHolder.resetWaypoints();

                    // The code is saved only after a successful switch, so the next visit prefills
                    // it through onFirstViewAttach.
                    editor.putInt("corp_code", id).apply();
                    // navigateTo pushes root onto the current stack, while goToRoot replaces the
                    // whole chain with newRootScreen.
                    router.navigateTo(KUtils.createFragment("root"));
                    menuManager.close();
                },
                throwable -> {
                    // Only HTTP 401 produces feedback, an incorrect-code toast; other failures,
                    // including timeouts after the retries, only hide the loader.
                    if (throwable instanceof HttpException){
                        HttpException e = (HttpException) throwable;
                        if (e.code() == HttpsURLConnection.HTTP_UNAUTHORIZED){
                            KUtils.showToast(context, context.getResources().getString(R.string.incorrect_code));
                        }
                    }
                }));
    }

    public void showMsg(String msg){
        KUtils.showToast(context, msg);
    }

    public void goToRoot(){
        router.newRootScreen(KUtils.createFragment("root"));
    }

    @Override
    public void onDestroy() {
        // Disposes a pending switch request so its callbacks do not run after the presenter is
        // destroyed.
        disposable.clear();
        super.onDestroy();
    }
}
