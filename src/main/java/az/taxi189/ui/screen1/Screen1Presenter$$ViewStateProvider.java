/*
 * Gives Moxy the view state for Screen1Presenter; every call returns a new Screen1View$$State.
 */
package az.taxi189.ui.screen1;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class Screen1Presenter$$ViewStateProvider extends ViewStateProvider {
    public Screen1Presenter$$ViewStateProvider() {
    }

    public MvpViewState<? extends MvpView> getViewState() {
        return new Screen1View$$State();
    }
}
