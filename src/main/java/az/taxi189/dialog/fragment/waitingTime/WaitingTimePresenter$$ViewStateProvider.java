/*
 * Supplies Moxy with a new WaitingTimeView$$State each time WaitingTimePresenter needs a view
 * state.
 */
package az.taxi189.dialog.fragment.waitingTime;

public class WaitingTimePresenter$$ViewStateProvider extends moxy.ViewStateProvider {

	public WaitingTimePresenter$$ViewStateProvider()
	{
	}

	@Override
	public moxy.viewstate.MvpViewState<? extends moxy.MvpView> getViewState()
	{
		return new WaitingTimeView$$State();
	}
}
