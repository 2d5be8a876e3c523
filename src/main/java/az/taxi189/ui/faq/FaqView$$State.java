/*
 * Empty view state: FaqView declares no methods, so there are no commands to record or replay.
 */
package az.taxi189.ui.faq;

import moxy.viewstate.MvpViewState;

public class FaqView$$State extends MvpViewState<FaqView> implements FaqView {
}
