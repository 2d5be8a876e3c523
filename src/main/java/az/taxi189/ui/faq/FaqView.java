/*
 * View contract for the help screen with no methods, so the strategy annotation has no method to
 * apply to.
 */
package az.taxi189.ui.faq;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategyType;

@StateStrategyType(AddToEndSingleStrategy.class)
public interface FaqView extends MvpView {
}
