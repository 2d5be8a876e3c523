/*
 * Shows the order cancellation screen. A RecyclerView lists three fixed reasons, and tapping a row
 * checks it and unchecks every other row. A button asks CancelPresenter to cancel the order with
 * the chosen reason. The presenter drives the screen through CancelView: it first calls
 * corporativeMode, which builds the adapter, and then showList, which fills it. The toolbar's
 * navigation button returns to the root screen through the presenter.
 */
package az.taxi189.ui.cancel;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import az.taxi189.R;
import az.taxi189.adapter.CheckAdapter;
import az.taxi189.entity.ItemCheck;
import az.taxi189.ui.BaseFragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import az.taxi189.view.ItemClickListener;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

import toothpick.Scope;
import toothpick.Toothpick;

public class CancelFragment extends BaseFragment implements CancelView, ItemClickListener {

    @InjectPresenter
    CancelPresenter presenter;

    @BindView(R.id.cancel_rv)
    RecyclerView recyclerView;

    @BindView(R.id.checkIn)
    Button sendData;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @BindView(R.id.toolbar)
    Toolbar toolbar;


    @BindView(R.id.cancel_constraint)
    ConstraintLayout constraintLayout;

    CheckAdapter adapter;
    /**
     * Holds the name of the last tapped reason. It stays null until a row is tapped, and
     * cancelOrder treats null as "nothing selected".
     */
    private String cancelComment = null;
    private boolean corporative = false;
    /**
     * Zero-based position of the tapped row; cancelOrder turns it into a reason number.
     */
    private int reasonId = 0;

    @ProvidePresenter
    CancelPresenter cancelPresenter() {
        // Toothpick returns the scope with this name, opening it if it is not open yet, and the
        // presenter and its dependencies are resolved from it.
        Scope scope = Toothpick.openScope("SERVER_SCOPE");

        return scope.getInstance(CancelPresenter.class);
    }

    public CancelFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        toolbar.setNavigationOnClickListener((v) -> {
            presenter.closeFragment();
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), 1));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cancel;
    }

    @Override
    public void showList() {
        // Uses the adapter built in corporativeMode, so it must be called after that; before it,
        // the adapter is null. Items start unchecked and in this order, so positions 0, 1 and 2
        // match reasons 1, 2 and 3.
        List<ItemCheck> list = new ArrayList<>();
        list.add(new ItemCheck(getString(R.string.cancel_reason_1), false));
        list.add(new ItemCheck(getString(R.string.cancel_reason_2), false));
        list.add(new ItemCheck(getString(R.string.cancel_reason_3), false));

        adapter.addItems(list);

    }

    @Override
    public void corporativeMode(boolean corporative) {
        // Only true recolors the screen and sets the field. With false the default look stays, but
        // the adapter is still created with the flag it received.
        if (corporative) {
            this.corporative = corporative;
            constraintLayout.setBackgroundResource(R.color.black);
            toolbar.setBackgroundResource(R.color.black);
            toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_close_white));
            toolbar.setTitleTextColor(getResources().getColor(R.color.white));
        }
        adapter = new CheckAdapter(getContext(), this, corporative);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
        sendData.setVisibility(View.INVISIBLE);
    }

    @Override
    public void hideLoading() {
        progressBar.setVisibility(View.INVISIBLE);
        sendData.setVisibility(View.VISIBLE);
    }

    @Override
    public void onItemClick(int position, View view) {
        ItemCheck item = adapter.getItem(position);
        cancelComment = adapter.getItem(position).getName();
        item.setCheck(true);
        adapter.updateItem(position, item);

        // Each tap overwrites the earlier choice, so the last tapped row wins.
        reasonId = position;

        // Only one reason can be selected at a time
        for (int i = 0; i < adapter.getItems().size(); i++) {
            if (position != i) {
                ItemCheck item1 = (ItemCheck) adapter.getItems().get(i);
                item1.setCheck(false);
                adapter.updateItem(i, item1);
            }
        }
    }

    @OnClick(R.id.checkIn)
    public void cancelOrder(){
        // If no row was tapped, only a prompt is shown. Otherwise the zero-based position becomes
        // a one-based reason: tapping the third row (position 2) sends reason 3.
        if(cancelComment == null){
            presenter.getMessage(getString(R.string.select_field));
        } else {
            presenter.exitWithResult(reasonId + 1);
        }
    }

}
