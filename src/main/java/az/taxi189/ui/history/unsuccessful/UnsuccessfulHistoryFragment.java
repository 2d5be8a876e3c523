/*
 * Lists history entries in a RecyclerView and switches between that list and a loading panel on
 * the presenter's signals. The presenter is taken from the "SERVER_SCOPE" Toothpick scope through
 * presenter(), and Moxy routes showLoading, hideLoading and getHistory here. getHistory needs the
 * adapter that onViewCreated creates, so it depends on the view having been created first.
 */
package az.taxi189.ui.history.unsuccessful;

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

public class UnsuccessfulHistoryFragment extends BaseFragment implements UnsuccessfulHistoryView {
    @BindView(R.id.recyclerView) RecyclerView recycler;
    @BindView(R.id.loading) LinearLayout loading;

    private HistoryAdapter adapter;

    @InjectPresenter
    UnsuccessfulHistoryPresenter presenter;

    @ProvidePresenter
    UnsuccessfulHistoryPresenter presenter() {
        // The factory for this presenter is unscoped, so each call builds a new presenter from
        // "SERVER_SCOPE" with that scope's MainInteractor.
        return Toothpick.openScope("SERVER_SCOPE").getInstance(UnsuccessfulHistoryPresenter.class);
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        // A fresh adapter is made every time the view is created, so entries held by a previous
        // adapter are not kept.
        adapter = new HistoryAdapter(getContext());
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        recycler.setAdapter(adapter);
    }

    @Override public void getHistory(List<History> list) {
        // Entries are added to the adapter from onViewCreated, and that adapter is then set on the
        // list again.
        adapter.addItems(list);
        recycler.setAdapter(adapter);
    }

    @Override public void showLoading() {
        // The loading panel and the list always have opposite visibility: this method and
        // hideLoading each make one VISIBLE and the other GONE.
        loading.setVisibility(View.VISIBLE);
        recycler.setVisibility(View.GONE);
    }

    @Override public void hideLoading() {
        loading.setVisibility(View.GONE);
        recycler.setVisibility(View.VISIBLE);
    }

    @Override protected int getLayoutId() {
        // This layout is shared with the current-history screen and must provide the recyclerView
        // and loading ids that the view binding looks up.
        return R.layout.fragment_current_history;
    }
}
