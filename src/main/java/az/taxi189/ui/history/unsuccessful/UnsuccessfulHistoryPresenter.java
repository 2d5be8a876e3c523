/*
 * On the first view attach, requests history with "type" 3 and "maxorderid" 0, shows the loader
 * while the request runs, and passes the resulting list to the view through its view state. The
 * subscription is held in a CompositeDisposable that onDestroy disposes, so a result arriving
 * later is not delivered.
 */
package az.taxi189.ui.history.unsuccessful;

import android.util.Log;

import az.taxi189.entity.HistoryRequest;
import az.taxi189.interactors.MainInteractor;

import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import moxy.MvpPresenter;

import timber.log.Timber;

public class UnsuccessfulHistoryPresenter extends MvpPresenter<UnsuccessfulHistoryView> {
    private final MainInteractor mainInteractor;
    private CompositeDisposable disposable = new CompositeDisposable();

    @Inject public UnsuccessfulHistoryPresenter(final MainInteractor mainInteractor) {
        this.mainInteractor = mainInteractor;
    }

    @Override protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        Map<String, Object> stringIntegerHashMap = new HashMap<>();
        stringIntegerHashMap.put("type", 3);
        stringIntegerHashMap.put("maxorderid", 0);
        // subscribeOn moves the upstream subscription to the io scheduler wherever it sits, and
        // observeOn still brings results and errors to the main thread. doOnSubscribe is below
        // both, so showLoading runs on the thread calling onFirstViewAttach, and doFinally hides
        // the loader after success, error or disposal.
        disposable.add(mainInteractor
                .getHistory(stringIntegerHashMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> getViewState().showLoading())
                .doFinally(() -> getViewState().hideLoading())
                .map(HistoryRequest::getData)
                .subscribe(list -> {
                    // The list is written to the log as JSON under the tag "**__**" and then
                    // handed to the view.
                    Log.i("**__**", new Gson().toJson(list));
                    getViewState().getHistory(list);
                }, Timber::e));
    }

    @Override public void onDestroy() {
        // dispose cancels a pending request, and any disposable added to the container afterwards
        // is disposed at once.
        disposable.dispose();
        super.onDestroy();
    }
}
