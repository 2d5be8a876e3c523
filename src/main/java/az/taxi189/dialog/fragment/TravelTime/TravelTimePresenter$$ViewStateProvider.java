package az.taxi189.dialog.fragment.TravelTime;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

/**
 * Supplies a fresh command-recording view state for each TravelTimePresenter.
 */
public class TravelTimePresenter$$ViewStateProvider extends ViewStateProvider {
    public TravelTimePresenter$$ViewStateProvider() {
    }

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new TravelTimeView$$State();
    }
}
