/*
 * Hands Moxy a new NavigationView$$State, so the presenter's view calls are queued and replayed
 * through that proxy.
 */
package az.taxi189.ui.navigation;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class NavigationPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new NavigationView$$State();
  }
}
