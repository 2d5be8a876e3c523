/*
 * Lets the user pick a waiting time of 5, 10, 15 or 30 minutes and hands it, with an address
 * position, to the presenter, which closes the screen with that result. newInstance stores the
 * address position as an argument, and onCreate reads it and makes the adapter. onViewCreated
 * wires the toolbar and fills the list, and onItemClick maps the tapped row to minutes.
 */
package az.taxi189.dialog.fragment.waitingTime;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import az.taxi189.R;
import az.taxi189.adapter.TravelTimeAdapter;
import az.taxi189.entity.TravelTime;
import az.taxi189.entity.WaitingTimeData;
import az.taxi189.ui.BaseFragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import az.taxi189.view.ItemClickListener;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

import toothpick.Toothpick;

public class WaitingTimeDialog extends BaseFragment implements WaitingTimeView, ItemClickListener {
    @InjectPresenter
    WaitingTimePresenter presenter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.waitingTimeRV)
    RecyclerView recyclerView;
    private TravelTimeAdapter adapter;
    /**
     * Key under which newInstance stores the address position and onCreate reads it back.
     */
    public static final String WAITING_TIME_ARG="waiting time data";
    /**
     * Stays 0 when the fragment was created without arguments.
     */
    int addressPosition=0;
    public static WaitingTimeDialog newInstance(int addressPosition) {
        final WaitingTimeDialog fragment = new WaitingTimeDialog();
        final Bundle args= new Bundle();
        args.putInt(WAITING_TIME_ARG,addressPosition);
        fragment.setArguments(args);
        return fragment;
    }
    @ProvidePresenter
    WaitingTimePresenter providePresenter() {
        // The LOCAL_ROUTER scope must supply a Context and a LocalCiceroneHolder for the presenter
        // to be built.
        return Toothpick.openScope("LOCAL_ROUTER").getInstance(WaitingTimePresenter.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Made before the view exists so onViewCreated can attach it; this dialog receives its
        // item clicks.
        adapter = new TravelTimeAdapter(getContext(), this);
        if (getArguments() != null) {
            addressPosition = getArguments().getInt(WAITING_TIME_ARG);
        }
    }
    @Override
    protected int getLayoutId() {
        return R.layout.dialog_waiting_time;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The navigation button leaves without sending a result.
        toolbar.setNavigationOnClickListener(view1 -> presenter.exit());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(),
                1));
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);
        List<TravelTime> travelTimes=new ArrayList<>();
        // Labels are display text only; every entry gets the current time and false, and the
        // minutes sent back come from onItemClick, not from these strings.
        travelTimes.add(new TravelTime("5 "+getString(R.string.minute),new Date(),false));
        travelTimes.add(new TravelTime("10 "+getString(R.string.minute),new Date(),false));
        travelTimes.add(new TravelTime("15 "+getString(R.string.minute),new Date(),false));
        travelTimes.add(new TravelTime("30 "+getString(R.string.minute),new Date(),false));
        adapter.addItems(travelTimes);
    }

    // Positions match the order of the waiting times listed in onViewCreated
    @Override
    public void onItemClick(int position, View view) {
        // Rows outside 0 to 3 do nothing; tapping the third row, position 2, sends 15 minutes with
        // the stored address position.
        if (position==0){
            presenter.exitWithResult(new WaitingTimeData(5,addressPosition));
        }else if (position==1){
            presenter.exitWithResult(new WaitingTimeData(10,addressPosition));
        }else if (position==2){
            presenter.exitWithResult(new WaitingTimeData(15,addressPosition));
        }else if (position==3){
            presenter.exitWithResult(new WaitingTimeData(30,addressPosition));
        }
    }
}
