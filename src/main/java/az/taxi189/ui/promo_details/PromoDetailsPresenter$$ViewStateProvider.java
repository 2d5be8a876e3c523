/*
 * Hands Moxy a new PromoDetailsView$$State on each call; that state queues view commands and
 * replays them to attached views.
 */
package az.taxi189.ui.promo_details;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class PromoDetailsPresenter$$ViewStateProvider extends ViewStateProvider {
	@Override
	public MvpViewState<? extends MvpView> getViewState() {
		return new az.taxi189.ui.promo_details.PromoDetailsView$$State();
	}
}
