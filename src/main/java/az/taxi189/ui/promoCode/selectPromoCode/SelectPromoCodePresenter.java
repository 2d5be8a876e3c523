/*
 * Loads the promo code list for the current app language, flags the entry whose name is stored
 * under "promo code", and sends the result to the view through Moxy's view state. It also fetches
 * a cashback balance and sends navigation through the Cicerone router. Subscriptions go into one
 * CompositeDisposable that onDestroy clears, and promocodeList keeps the last loaded list for
 * selectPromo to update.
 */
package az.taxi189.ui.promoCode.selectPromoCode;

import android.content.Context;
import android.content.SharedPreferences;

import az.taxi189.entity.CashbackResponseData;
import az.taxi189.entity.PromoList;
import az.taxi189.interactors.MainInteractor;
import az.taxi189.managers.MenuManager;
import az.taxi189.utils.KUtils;

import com.annimon.stream.Stream;
import com.github.terrakok.cicerone.Router;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;

import moxy.MvpPresenter;

import timber.log.Timber;

public class SelectPromoCodePresenter extends MvpPresenter<SelectPromoCodeView> {

	private final CompositeDisposable composite = new CompositeDisposable();
	private final Router router;
	private final MenuManager menuManager;
	private final MainInteractor interactor;
	private final Context context;
	private final SharedPreferences preferences;

	/**
	 * Null until the first load succeeds, so selectPromo depends on loadPromo having completed.
	 */
	List<PromoList.Promocode> promocodeList;

	@Inject
	public SelectPromoCodePresenter(Router router, MenuManager menuManager, MainInteractor interactor, Context context, SharedPreferences preferences) {
		this.router = router;
		this.menuManager = menuManager;
		this.interactor = interactor;
		this.context = context;
		this.preferences = preferences;
	}

	public void loadPromo() {
		Map<String, Object> array = new HashMap<>();
		array.put("lang", lang());
		// A SocketTimeoutException is retried while the failure count given to the predicate is
		// below 3, and any other error goes straight to Timber. The request runs on the io
		// scheduler, and results, hideLoading and the final map run on the main thread.
		// showLoading fires when the chain is subscribed and hideLoading on success, error or
		// disposal.
		composite.add(interactor.getPromoCodeList(array)
				.retry((retryCount, e) -> retryCount < 3 && e instanceof SocketTimeoutException)
				.map(PromoList::getData)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribeOn(Schedulers.io())
				.doOnSubscribe(disposable -> getViewState().showLoading())
				.doFinally(() -> getViewState().hideLoading())
				.map(list -> {
					// The name match here is exact and case-sensitive; the fragment's rows do
					// their own case-insensitive comparison instead of reading this flag.
					String promo = preferences.getString("promo code", "");
					promocodeList = Stream.of(list)
							.peek(promocode -> promocode.setSelect(promocode.getPromo_name().equals(promo)))
							.toList();
					return promocodeList;
				})
				.subscribe(getViewState()::showPromoCode, Timber::e)
		);
	}
	public void loadCashBack() {
		// An empty cashback list emits nothing, so showCashBack is called only with the first
		// entry of a non-empty list.
		composite.add(interactor.getCashBackBalance()
				.map(CashbackResponseData::getData)
				.filter(data -> !data.isEmpty())
				.map(data -> data.get(0))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(cashbackData -> {
					// When no phone is stored, the text "null" is passed on.
					getViewState().showCashBack(cashbackData, preferences.getString("phone", "null"));
				}, Throwable::printStackTrace));
	}


	void goToPromoCodeAdd() {
		router.navigateTo(KUtils.createFragment("promo_code"));
	}

	void goToGetCashback() {
		router.navigateTo(KUtils.createFragment("invite"));
	}

	void onMenuPressed() {
		menuManager.open();
	}

	@Override
	public void onDestroy() {
		// clear disposes any running loads so they no longer reach the view after the presenter is
		// gone.
		composite.clear();
		super.onDestroy();
	}

	public void goToRoot() {
		router.newRootScreen(KUtils.createFragment("root"));
	}

	public void selectPromo(String promo) {
		preferences.edit().putString("promo code", promo).apply();
		// Objects.equals lets a null promo name match a null selection without throwing.
		promocodeList = Stream.of(promocodeList)
				.peek(promocode -> promocode.setSelect(Objects.equals(promocode.getPromo_name(), promo)))
				.toList();
		getViewState().showPromoCode(promocodeList);
	}

	public SharedPreferences getPreferences() {
		return preferences;
	}

	public void goToDetails(PromoList.Promocode p) {
		router.navigateTo(KUtils.createFragment("promo_details", p));
	}

	/**
	 * Example: a stored index of 1 gives "ru" and 2 gives "az", while 0, a missing key or any
	 * other number falls back to "en".
	 */
	private String lang() {
		int langIndex = preferences.getInt("lang", 0);
		switch (langIndex) {
			case 1: return "ru";
			case 2: return "az";
			default:return "en";
		}
	}
}
