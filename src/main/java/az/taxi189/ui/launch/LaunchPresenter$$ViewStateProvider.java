/*
 * Supplies Moxy with a new LaunchView$$State, which carries LaunchPresenter's view commands.
 */
package az.taxi189.ui.launch;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class LaunchPresenter$$ViewStateProvider extends ViewStateProvider {

  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new LaunchView$$State();
  }

}
