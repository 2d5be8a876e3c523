package az.taxi189.ui.history.successful;

import az.taxi189.entity.HistoryRequest;
import az.taxi189.interactors.MainInteractor;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import moxy.MvpPresenter;

import timber.log.Timber;

/**
 * The history request starts in onFirstViewAttach. It therefore runs once per presenter, not once
 * per attached view.
 */
public class SuccessfulHistoryPresenter extends MvpPresenter<SuccessfulHistoryView> {
    private final MainInteractor mainInteractor;
    private CompositeDisposable disposable = new CompositeDisposable();

    @Inject public SuccessfulHistoryPresenter(final MainInteractor mainInteractor) {
        this.mainInteractor = mainInteractor;
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        // Type 2 separates this request from the type 3 request in UnsuccessfulHistoryPresenter.
        Map<String, Object> stringIntegerHashMap = new HashMap<>();
        stringIntegerHashMap.put("type", 2);
        stringIntegerHashMap.put("maxorderid", 0);
        // Because subscribeOn sits above the side-effect operators, showLoading is called on the
        // subscribing thread. Results reach the view on the main thread. Errors are only logged, and
        // doFinally hides the loader on both success and error.
        disposable.add(mainInteractor
                .getHistory(stringIntegerHashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> getViewState().showLoading())
                .doFinally(() -> getViewState().hideLoading())
                .map(HistoryRequest::getData)
                .subscribe(getViewState()::getHistory, Timber::e));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        disposable.clear();
    }
}
