/*
 * Shows a list of travel time choices and sends the chosen one back to the screen that opened it.
 * The presenter, taken from the "LOCAL_ROUTER" Toothpick scope, fills the list through getDateList
 * and addTravelTime. A row click marks only that row active and exits with the choice as a result,
 * while the add button and toolbar navigation go through the presenter's router.
 */
package az.taxi189.dialog.fragment.travelTime;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import az.taxi189.R;
import az.taxi189.adapter.TravelTimeAdapter;
import az.taxi189.dialog.fragment.tarifDialog.TariffDialogPresenter;
import az.taxi189.entity.TravelTime;
import az.taxi189.ui.BaseFragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import az.taxi189.view.ItemClickListener;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

import toothpick.Toothpick;

public class TravelTimeDialog extends BaseFragment implements ItemClickListener, TravelTimeView {

    @BindView(R.id.timesRV)
    RecyclerView recycler;
    @BindView(R.id.toolbar)
    Toolbar toolbar;


    /**
     * Created once per fragment in onCreate and attached to the recycler in onViewCreated, so it
     * must exist before the view is set up.
     */
    private TravelTimeAdapter adapter;

    @InjectPresenter
    TravelTimePresenter presenter;

    @ProvidePresenter
    TravelTimePresenter travelTimePresenter() {
        // The scope must be able to supply Context, LocalCiceroneHolder, FileManager and
        // SharedPreferences, which the presenter's factory requests, or getInstance fails.
        return Toothpick.openScope("LOCAL_ROUTER").getInstance(TravelTimePresenter.class);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.dialog_travel_time;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new TravelTimeAdapter(getContext(), this);
    }

    @Override
    public void onViewCreated(@NonNull View rootView, @Nullable Bundle savedInstanceState) {
        toolbar.setNavigationOnClickListener(view -> presenter.exit());
        recycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recycler.addItemDecoration(new DividerItemDecoration(getContext(), RecyclerView.VERTICAL));
        recycler.setAdapter(adapter);
        recycler.setNestedScrollingEnabled(false);


    }

    @OnClick(R.id.add)
    public void add() {

        // The "dialog_add_time" key is turned into a screen by KUtils.createFragment; a time added
        // there comes back to the presenter's NEW_TIME_ADD listener.
        presenter.navigateTo("dialog_add_time");

    }

    @Override
    public void onItemClick(int position, View view) {

        TravelTime travelTime = adapter.getItem(position);

        travelTime.setActive(true);

        // The loop sets every row's flag, so exactly one row ends active: clicking position 2 of
        // three rows makes rows 0 and 1 inactive and row 2 active.
        for (int i = 0; i < adapter.getItems().size(); i++) {

            adapter.getItem(i).setActive(i == position);

        }

        // The result key must match the listener registered by the screen that opened this
        // dialog.
        presenter.exitWithResult(TariffDialogPresenter.TIME_RESULT, travelTime);
    }

    @Override
    public void getDateList(List<TravelTime> travelTimes) {

        adapter.addItems(travelTimes);

    }


    @Override
    public void addTravelTime(TravelTime travelTime) {

        // At most four rows are kept: when four exist, the fourth (index 3) is replaced, otherwise
        // the time is appended. With the three preset rows, the first custom time becomes the
        // fourth row and any later one overwrites it.
        if (adapter.getItems().size() == 4) adapter.updateItem(3, travelTime);
        else
            adapter.addItem(travelTime);

    }
}
