/*
 * Gives Moxy a new NewRootView$$State each time NewRootPresenter needs a view state.
 */
package az.taxi189.ui.root;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class NewRootPresenter$$ViewStateProvider extends ViewStateProvider {

  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new NewRootView$$State();
  }
}
