/*
 * Shows one tab of the order history as a list. The tab's type is read from the fragment arguments
 * in onStart and passed to the presenter, which loads the data. The presenter then calls back
 * toggleLoading for the spinner and onHistoryFetched with the rows. A tap on a row either returns
 * to the root screen or opens the order's details, depending on the type.
 */
package az.taxi189.ui.order_history;

import android.os.Bundle;
import android.widget.ProgressBar;

import androidx.core.view.ViewKt;
import androidx.recyclerview.widget.RecyclerView;

import az.taxi189.R;
import az.taxi189.ui.BaseFragment;

import butterknife.BindView;

import java.util.List;

import kotlin.Unit;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

import toothpick.Toothpick;

public class OrderHistoryFragment extends BaseFragment implements OrderHistoryView {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @InjectPresenter
    OrderHistoryPresenter presenter;

    @ProvidePresenter
    OrderHistoryPresenter orderHistoryPresenter() {
        // Resolves the presenter from the "SERVER_SCOPE" scope, so its MainInteractor,
        // SharedPreferences and Router come from that scope.
        return Toothpick.openScope("SERVER_SCOPE").getInstance(OrderHistoryPresenter.class);
    }

    private int type;

    public static final String TYPE = "TYPE";

    @Override
    public void onStart() {
        super.onStart();
        if (getArguments() != null) {
            // A missing TYPE argument yields -1, which skips the load entirely.
            type = getArguments().getInt(TYPE, -1);
            if (type != -1) {
                // Runs on every onStart, so coming back to the tab fetches the list again.
                presenter.getHistory(type, requireContext());
            }
        }

    }

    /**
     * Creating the fragment through this method is what makes onStart find a type; a fragment
     * built without arguments never loads anything.
     */
    public static OrderHistoryFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt(TYPE, type);
        OrderHistoryFragment fragment = new OrderHistoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_history;
    }

    @Override
    public void toggleLoading(boolean isLoading) {
        ViewKt.setVisible(progressBar, isLoading);
    }

    @Override
    public void onHistoryFetched(List<OrderHistoryEntity> history) {
        // A new adapter is built for every result, so each fetch replaces the list rather than
        // appending to it.
        OrderHistoryListAdapter adapter = new OrderHistoryListAdapter(item -> {
            // Type 1 sends every tap to the root screen; any other type opens that item's details.
            if (type == 1) {
                presenter.goToRoot();
            } else {
                presenter.openDetails(item);
            }
            // The listener is a Kotlin function returning Unit, so Java must return Unit.INSTANCE
            // explicitly.
            return Unit.INSTANCE;
        });
        recyclerView.setAdapter(adapter);
        adapter.submitList(history);

    }


}
