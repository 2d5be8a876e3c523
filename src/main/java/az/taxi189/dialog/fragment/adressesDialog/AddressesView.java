/*
 * Lets the presenter push waiting-time data to the addresses screen; only the latest such call is
 * kept for views that reattach.
 */
package az.taxi189.dialog.fragment.adressesDialog;

import az.taxi189.entity.WaitingTimeData;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface AddressesView extends MvpView {
    @StateStrategyType(value = AddToEndSingleStrategy.class)
    void setWaitingTime(WaitingTimeData data);
}
