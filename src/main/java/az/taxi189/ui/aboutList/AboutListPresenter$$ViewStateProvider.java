/*
 * Gives Moxy a new, empty AboutListView$$State whenever it needs a view state for this presenter.
 */
package az.taxi189.ui.aboutList;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class AboutListPresenter$$ViewStateProvider extends ViewStateProvider {

  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new AboutListView$$State();
  }

}
