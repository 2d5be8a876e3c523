/*
 * Supplies Moxy with a new InviteView$$State, which carries InvitePresenter's view commands.
 */
package az.taxi189.ui.invite;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class InvitePresenter$$ViewStateProvider extends ViewStateProvider {

  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new InviteView$$State();
  }

}
