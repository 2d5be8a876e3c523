/*
 * Hosts the order history tabs: a ViewPager2 holds the pages, and a segmented control above it
 * picks which page is shown. Swiping is turned off, so the control is the only way to change
 * pages. Each page selection is logged as its own event. The back button asks the presenter to
 * reset navigation to the root screen.
 */
package az.taxi189.ui.order_history;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import az.taxi189.EventLogger;
import az.taxi189.R;
import az.taxi189.ui.BaseFragment;
import az.taxi189.view.segmented_control.SegmentedControlGroup;

import butterknife.BindView;
import butterknife.OnClick;

import kotlin.Unit;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

import toothpick.Toothpick;

public class OrderHistoryParentFragment extends BaseFragment implements OrderHistoryParentView {


    @BindView(R.id.segmentedControlGroup)
    SegmentedControlGroup segmentedControlGroup;
    @BindView(R.id.viewPager)
    ViewPager2 viewPager;

    @OnClick(R.id.buttonBack)
    public void onBackClick() {
        presenter.goToRoot();
    }

    @InjectPresenter
    OrderHistoryParentPresenter presenter;

    @ProvidePresenter
    OrderHistoryParentPresenter orderHistoryPresenter() {
        return Toothpick.openScope("SERVER_SCOPE").getInstance(OrderHistoryParentPresenter.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_history_parent;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posting defers the resync until the control has been laid out. When the screen resumes
        // with the pager on item 2, the control is set back to index 2 and relaid out, so tab and
        // page agree.
        segmentedControlGroup.post(() -> {
            segmentedControlGroup.setSelectedIndex(viewPager.getCurrentItem(), true, true);
            segmentedControlGroup.requestLayout();
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Logged each time the view is created, including after the view is recreated, not once
        // per fragment instance.
        EventLogger.logViewedOrderHistory();
        configurePager();
    }


    private void configurePager() {
        // The adapter receives this fragment, so the pages' lifecycles follow it.
        viewPager.setAdapter(new OrderHistoryPagerAdapter(this));
        // Selecting option index n in the control moves the pager to page n, so control options
        // and pages must stay in the same order.
        segmentedControlGroup.setOnSelectedOptionChangeCallback(index -> {
            viewPager.setCurrentItem(index);
            return Unit.INSTANCE;
        });
        //Do not allow swipe gesture, use only with preselect tab
        viewPager.setUserInputEnabled(false);

        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Pages 0, 1 and 2 log the current, successful and unsuccessful views
                // respectively; any other position logs nothing.
                if (position == 0) {
                    EventLogger.logViewedOrderHistoryCurrent();
                } else if (position == 1) {
                    EventLogger.logViewedOrderHistorySuccessful();
                } else if (position == 2) {
                    EventLogger.logViewedOrderHistoryUnsuccessful();
                }
            }
        });
    }

}
