/*
 * Loads the order list for one history type and navigates away from it. getHistory starts an
 * RxJava request through MainInteractor and shows loading while it runs. The result is mapped to
 * display entities and pushed to the view through its view state. Subscriptions are kept together
 * so onDestroy can cancel any that are still running.
 */
package az.taxi189.ui.order_history;

import android.content.Context;
import android.content.SharedPreferences;

import az.taxi189.entity.History;
import az.taxi189.entity.HistoryRequest;
import az.taxi189.interactors.MainInteractor;
import az.taxi189.utils.KUtils;

import com.github.terrakok.cicerone.Router;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import moxy.MvpPresenter;

import timber.log.Timber;

public class OrderHistoryPresenter extends MvpPresenter<OrderHistoryView> {


    private final MainInteractor interactor;


    private final SharedPreferences preferences;
    private final Router router;

    private final CompositeDisposable disposable = new CompositeDisposable();

    @Inject
    public OrderHistoryPresenter(MainInteractor interactor, SharedPreferences preferences, Router router) {
        this.interactor = interactor;
        this.preferences = preferences;
        this.router = router;

    }


    /**
     * The context is not used for the request itself; it is only passed on to the entity mapping.
     */
    public void getHistory(int type, Context context) {
        Map<String, Object> options = new HashMap<>();
        options.put("type", type);
        // The query always sends maxorderid 0 together with the type.
        options.put("maxorderid", 0);
        // The request runs on the IO scheduler, and its result is handled on the main thread.
        // doFinally hides the loader on success, error or disposal. Errors are only logged through
        // Timber, so the view receives no failure callback and keeps whatever list it had.
        disposable.add(interactor.getHistory(options).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> getViewState().toggleLoading(true))
                .doFinally(() -> getViewState().toggleLoading(false))
                .map(HistoryRequest::getData)
                .map(history -> this.mapToEntity(history, type, context))
                .subscribe(getViewState()::onHistoryFetched, Timber::e));
    }


    /**
     * Delegates to KUtils, passing the type and preferences so the mapping can depend on both.
     */
    private List<OrderHistoryEntity> mapToEntity(List<History> history, int type, Context context) {
        return KUtils.mapHistoryToOrderHistoryEntity(history, type, preferences, context);
    }

    public void openDetails(History item) {
        // navigateTo pushes the details screen on top, so back returns to the list.
        router.navigateTo(KUtils.createFragment("history_details", item));
    }

    public void goToRoot() {
        router.newRootScreen(KUtils.createFragment("root"));
    }

    @Override
    public void onDestroy() {
        // Disposing cancels any request still in flight, so no view callbacks arrive after the
        // presenter is gone.
        disposable.dispose();
        super.onDestroy();
    }
}
