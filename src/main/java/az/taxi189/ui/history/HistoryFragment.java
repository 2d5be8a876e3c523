/*
 * Shows the order history screen: a toolbar whose navigation button asks the presenter to open the
 * menu, and a three-tab pager holding current, successful and unsuccessful history lists. The
 * presenter is resolved from a named dependency scope and injected by the presenter framework.
 * onViewCreated wires the toolbar and gives the pager an adapter whose page titles also label the
 * tabs.
 */
package az.taxi189.ui.history;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import az.taxi189.R;
import az.taxi189.ui.BaseFragment;
import az.taxi189.ui.history.current.CurrentHistoryFragment;
import az.taxi189.ui.history.successful.SuccessfulHistoryFragment;
import az.taxi189.ui.history.unsuccessful.UnsuccessfulHistoryFragment;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

import toothpick.Toothpick;

public class HistoryFragment extends BaseFragment implements HistoryView {

    @InjectPresenter
    HistoryPresenter presenter;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.historyTabs)
    TabLayout tabs;
    @BindView(R.id.historyPager)
    ViewPager pager;

    @ProvidePresenter
    HistoryPresenter historyPresenter() {
        // Opening a scope by name returns the existing scope with that name or creates it, so
        // every history screen resolves the presenter from the same named scope.
        return Toothpick.openScope("SERVER_SCOPE")
                .getInstance(HistoryPresenter.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_history;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        toolbar.setNavigationOnClickListener((view1) -> {
            presenter.menuPressed();
        });

        // The child fragment manager keeps the tab fragments owned by this fragment rather than by
        // the activity's manager.
        pager.setAdapter(new HistoryPager(getChildFragmentManager()));
        // setupWithViewPager builds one tab per page, takes each label from getPageTitle, and
        // keeps tab selection and paging in step.
        tabs.setupWithViewPager(pager);
    }

    private class HistoryPager extends FragmentPagerAdapter {

        public HistoryPager(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {

            Fragment fragment = null;

            // Positions map to tabs in the same order as getPageTitle. getCount limits positions
            // to 0 through 2, so the null initial value is never returned.
            switch (position) {
                case 0:
                    fragment = new CurrentHistoryFragment();
                    break;
                case 1:
                    fragment = new SuccessfulHistoryFragment();
                    break;
                case 2:
                    fragment = new UnsuccessfulHistoryFragment();
                    break;
            }

            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {

            CharSequence title = null;

            switch (position) {
                case 0:
                    title = getString(R.string.current_history_state);
                    break;
                case 1:
                    title = getString(R.string.successful_history_state);
                    break;
                case 2:
                    title = getString(R.string.unsuccessful_history_state);
                    break;
                default:
                    title = super.getPageTitle(position);
                    break;
            }

            return title;
        }

        @Override
        public int getCount() {
            // Must match the cases in getItem and getPageTitle. Raising it without adding a case
            // would make getItem return null for the new position.
            return 3;
        }
    }
}
