/*
 * Shows history entries in a RecyclerView and swaps it with a loading panel as the presenter
 * reports progress. The presenter comes from the "SERVER_SCOPE" Toothpick scope through
 * presenter(), and Moxy forwards showLoading, hideLoading and getHistory to this fragment.
 * getHistory relies on onViewCreated having already created the adapter.
 */
package az.taxi189.ui.history.successful;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import az.taxi189.R;
import az.taxi189.adapter.HistoryAdapter;
import az.taxi189.entity.History;
import az.taxi189.ui.BaseFragment;

import butterknife.BindView;

import java.util.List;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

import toothpick.Toothpick;

public class SuccessfulHistoryFragment extends BaseFragment implements SuccessfulHistoryView {
    @BindView(R.id.recyclerView) RecyclerView recycler;
    @BindView(R.id.loading) LinearLayout loading;

    private HistoryAdapter adapter;

    @InjectPresenter
    SuccessfulHistoryPresenter presenter;

    @ProvidePresenter
    SuccessfulHistoryPresenter presenter() {
        // Each call resolves a new presenter from "SERVER_SCOPE", because its factory is unscoped
        // and builds one with that scope's MainInteractor.
        return Toothpick.openScope("SERVER_SCOPE").getInstance(SuccessfulHistoryPresenter.class);
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        // The adapter is created anew each time the view is created, so items added to an earlier
        // adapter do not carry over to the new view.
        adapter = new HistoryAdapter(getContext());
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        recycler.setAdapter(adapter);
    }

    @Override public void getHistory(List<History> list) {
        // Items go into the adapter built in onViewCreated, which is then set on the list again.
        adapter.addItems(list);
        recycler.setAdapter(adapter);
    }

    @Override public void showLoading() {
        // The loading panel and the list are never visible together: this method and hideLoading
        // each show one and set the other to GONE.
        loading.setVisibility(View.VISIBLE);
        recycler.setVisibility(View.GONE);
    }

    @Override public void hideLoading() {
        loading.setVisibility(View.GONE);
        recycler.setVisibility(View.VISIBLE);
    }

    @Override protected int getLayoutId() {
        // This layout is shared with the current-history screen, and it must contain the
        // recyclerView and loading ids that the view binding requires.
        return R.layout.fragment_current_history;
    }
}
