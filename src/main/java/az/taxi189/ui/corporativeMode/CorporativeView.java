/*
 * Commands the corporate-mode presenter sends to its screen. Each uses AddToEndSingleStrategy, so
 * only the latest call of each kind is kept for replay.
 */
package az.taxi189.ui.corporativeMode;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface CorporativeView extends MvpView {

    @StateStrategyType(AddToEndSingleStrategy.class)
    void showCorpCode(int id);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void showLoading();

    @StateStrategyType(AddToEndSingleStrategy.class)
    void hideLoading();

    @StateStrategyType(AddToEndSingleStrategy.class)
    void hideKeyboard();

}
