/*
 * Lists the user's current orders and lets a long press cancel one. The presenter loads the list
 * when first attached and drives the view through showLoading, hideLoading and getHistory. The
 * fragment switches between a loading panel and the list, and passes loaded items to its adapter.
 * A confirmed long press sends the pressed item's order id to the presenter, which rejects the
 * order and reloads the list.
 */
package az.taxi189.ui.history.current;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import az.taxi189.R;
import az.taxi189.adapter.CurrentHistoryAdapter;
import az.taxi189.entity.History;
import az.taxi189.ui.BaseFragment;
import az.taxi189.view.ItemClickListener;
import az.taxi189.view.ItemLongClickListener;

import butterknife.BindView;

import java.util.List;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

import toothpick.Toothpick;

public class CurrentHistoryFragment extends BaseFragment implements CurrentView, ItemClickListener, ItemLongClickListener {

    @InjectPresenter
    CurrentPresenter presenter;

    @BindView(R.id.recyclerView)
    RecyclerView recycler;
    @BindView(R.id.loading)
    LinearLayout loading;

    private CurrentHistoryAdapter adapter;

    @ProvidePresenter
    CurrentPresenter presenter() {
        return Toothpick.openScope("SERVER_SCOPE").getInstance(CurrentPresenter.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_current_history;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The fragment is passed as both the click and the long-click listener, which routes long
        // presses on items to onItemLongClick.
        adapter = new CurrentHistoryAdapter(getContext(), this, this);
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        recycler.setAdapter(adapter);

    }

    @Override
    public void getHistory(List<History> historyList) {
        // Items go to the adapter created in onViewCreated, so this callback needs the view to
        // exist already. The same adapter is then set on the list again.
        adapter.addItems(historyList);
        recycler.setAdapter(adapter);
    }

    @Override
    public void showLoading() {
        loading.setVisibility(View.VISIBLE);
        recycler.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        loading.setVisibility(View.GONE);
        recycler.setVisibility(View.VISIBLE);
    }

    @Override
    public void onItemClick(int position, View view) {
    }

    @Override
    public void onItemLongClick(int position, View view) {

        // The dialog cannot be dismissed with back or an outside tap, so it closes only through
        // yes or no.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext());
        alertDialog.setTitle(R.string.reject_order);
        alertDialog.setPositiveButton(R.string.yes, (dialog, which) -> {
            // The position is captured when the long press happens, but the item is read from the
            // adapter only when yes is tapped.
            presenter.rejectOrder(adapter.getItem(position).getOrder_id());
        });
        alertDialog.setNegativeButton(R.string.no, null);
        alertDialog.setCancelable(false);
        alertDialog.create().show();
    }

}
