/*
 * Shows a pulsing animation on the driver-search screen while the presenter comes from the
 * "SERVER_SCOPE" Toothpick scope. newInstance places the given number in the fragment's arguments
 * under "searchDriver". The pulsator view, bound by ButterKnife, is configured and started once
 * the view exists.
 */
package az.taxi189.ui.searchDriver;

import android.os.Bundle;
import android.view.View;

import az.taxi189.R;
import az.taxi189.ui.BaseFragment;

import butterknife.BindView;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

import pl.bclogic.pulsator4droid.library.PulsatorLayout;

import toothpick.Toothpick;

public class SearchDriverFragment extends BaseFragment implements SearchDriverView {

    @InjectPresenter
    SearchDriverPresenter presenter;

    @BindView(R.id.pulsator)
    PulsatorLayout pulsatorLayout;

    @ProvidePresenter
    SearchDriverPresenter screen2Presenter() {
        return Toothpick.openScope("SERVER_SCOPE").getInstance(SearchDriverPresenter.class);
    }

    /**
     * Arguments survive recreation of the fragment by the system, unlike constructor parameters.
     */
    public static SearchDriverFragment newInstance(int num) {
        SearchDriverFragment myFragment = new SearchDriverFragment();

        Bundle args = new Bundle();
        args.putInt("searchDriver", num);
        myFragment.setArguments(args);

        return myFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_searh_driver;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Four rings pulse together, and start runs the animation as soon as the view is created.
        pulsatorLayout.setCount(4);
        pulsatorLayout.start();
    }
}
