/*
 * Gives Moxy a new TravelTimeView$$State each time it needs a view state for TravelTimePresenter.
 */
package az.taxi189.dialog.fragment.travelTime;

public class TravelTimePresenter$$ViewStateProvider extends moxy.ViewStateProvider {

	public TravelTimePresenter$$ViewStateProvider()
	{
	}

	@Override
	public moxy.viewstate.MvpViewState<? extends moxy.MvpView> getViewState()
	{
		return new TravelTimeView$$State();
	}
}
