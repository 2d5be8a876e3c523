/*
 * Lists the calls FeedbackPresenter makes on the feedback screen. The class-level strategy makes
 * Moxy keep only the latest call of each method, for replay to a view that attaches later.
 */
package az.taxi189.ui.feedback;

import az.taxi189.entity.ItemCheck;
import az.taxi189.entity.OrderDetail;

import java.util.List;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategyType;

@StateStrategyType(AddToEndSingleStrategy.class)
public interface FeedbackView extends MvpView {

  void showList(List<ItemCheck> orderAfter);

  void updateView(OrderDetail orderDetail);

  void showData();

  void loadingData();

  void corpMode(boolean b, int corp_code);

  void showButton();

  void hideButton();
}
