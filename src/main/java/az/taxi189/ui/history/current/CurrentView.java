/*
 * Screen contract for the current-history list: delivering loaded orders and toggling loading,
 * with showLoading delivered once instead of being replayed.
 */
package az.taxi189.ui.history.current;

import az.taxi189.entity.History;

import java.util.List;

import moxy.MvpView;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface CurrentView extends MvpView {

    void getHistory(List<History> historyList);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showLoading();

    void hideLoading();

}
