/*
 * FaqInfoView declares no commands, so this state has nothing to record or replay.
 */
package az.taxi189.ui.faq_info;

import moxy.viewstate.MvpViewState;

public class FaqInfoView$$State extends MvpViewState<FaqInfoView> implements FaqInfoView {

    public FaqInfoView$$State() {
        super();
    }
}
