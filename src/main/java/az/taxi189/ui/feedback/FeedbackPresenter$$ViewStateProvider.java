/*
 * Gives Moxy a new FeedbackView$$State each time a FeedbackPresenter needs its command-recording
 * view state.
 */
package az.taxi189.ui.feedback;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class FeedbackPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new FeedbackView$$State();
    }

}
