/*
 * Gives Moxy a fresh VerificationView$$State for the verification presenter each time one is
 * requested.
 */
package az.taxi189.ui.auth.verification;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class VerificationPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new VerificationView$$State();
  }
}
