package az.taxi189.ui.paymentTypeSelect;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

// Generated code from Moxy. Do not modify!
public class SelectPaymentTypePresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    // Each presenter gets its own view state, which records commands and replays them to views
    // attached later.
    return new SelectPaymentTypeView$$State();
  }
}
