/*
 * Drives the card-registration screen. When the first view attaches, it shows loading and requests
 * registration data through the interactor. It stores the returned registration URL in preferences
 * under card_action and tells the view to load it. Navigation goes through the router. The
 * request's subscription is held in a composite disposable that is cleared when the presenter is
 * destroyed.
 */
package az.taxi189.ui.paymentType;

import android.content.Context;
import android.content.SharedPreferences;

import az.taxi189.R;
import az.taxi189.interactors.MainInteractor;
import az.taxi189.managers.MenuManager;
import az.taxi189.utils.KUtils;

import com.github.terrakok.cicerone.Router;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import moxy.MvpPresenter;

import timber.log.Timber;

public class CardPresenter extends MvpPresenter<CardView> {
	private final CompositeDisposable disposable = new CompositeDisposable();
	private final Router router;
	private final MenuManager menuManager;
	private final MainInteractor mainInteractor;
	private final SharedPreferences preferences;
	private final Context context;

	@Inject
	CardPresenter(MenuManager menuManager, Router router, MainInteractor mainInteractor, SharedPreferences preferences, Context context) {
		this.menuManager = menuManager;
		this.router = router;
		this.mainInteractor = mainInteractor;
		this.preferences = preferences;
		this.context = context;
	}

	@Override
	protected void onFirstViewAttach() {
		// Recorded in the view state, so a view that attaches later also starts with the loading
		// panel shown.
		getViewState().showLoading(true);

		// The request runs on the io scheduler, whatever the position of subscribeOn. Results are
		// delivered on the main thread. Errors are logged, the loading state is turned off and the
		// error message is shown.
		disposable.add(mainInteractor.getCardReg(new HashMap<>()).observeOn(AndroidSchedulers.mainThread())
				.subscribeOn(Schedulers.io()).subscribe(cardReg -> {
					// With a null card, neither loadView nor showLoading(false) is called, so the
					// view keeps its loading state.
					if (cardReg.getCard() != null) {
						String cardAction = cardReg.getCard().getRegistrationUrl();

						preferences.edit().putString("card_action", cardAction).apply();
						getViewState().loadView(cardReg);
					}
				}, t -> {
					Timber.e(t);
					getViewState().showLoading(false);
					if (t.getLocalizedMessage() != null) {
						KUtils.showToast(context, t.getLocalizedMessage());
					}
				}));
	}

	public void menuPressed() {
		menuManager.open();
	}

	public void goToBack() {
		router.exit();
	}

	@Override
	public void onDestroy() {
		// Disposes the pending request, so its callbacks no longer reach the view state.
		disposable.clear();
	}

	/**
	 * A null url returns at once. Otherwise the card-added toast is always shown, then the current
	 * screen is replaced with the payment selection screen, or the router exits when isBtnCancel
	 * is true.
	 */
	public void checkMdOrder(String url, boolean isBtnCancel) {
		if (url == null) return;
		preferences.getString("card_action", "");

		KUtils.showToast(context, context.getResources().getString(R.string.card_added));
		if (!isBtnCancel) {
			router.replaceScreen(KUtils.createFragment("add_payment_select"));
		} else {
			router.exit();
		}
	}
}
