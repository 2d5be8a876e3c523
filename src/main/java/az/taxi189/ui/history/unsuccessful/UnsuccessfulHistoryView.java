/*
 * Declares the three calls the presenter makes on this history screen. showLoading is one-shot,
 * while the view state queues hideLoading and getHistory with AddToEndSingleStrategy.
 */
package az.taxi189.ui.history.unsuccessful;

import az.taxi189.entity.History;

import java.util.List;

import moxy.MvpView;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface UnsuccessfulHistoryView extends MvpView {

    @StateStrategyType(OneExecutionStateStrategy.class) void showLoading();

    void hideLoading();

    void getHistory(List<History> list);

}
