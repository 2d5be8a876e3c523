/*
 * Shows the route's waypoints as a list and lets the user open a waiting-time screen for a point,
 * delete a point, or pick a point to edit. The waypoints arrive as a parcelable list in the
 * fragment arguments. onCreate copies them into addresses, and onViewCreated hands them to the
 * adapter once the views exist. Item clicks are sorted by the clicked view's id. Deleting and
 * editing go out as EventBus events, and waiting time goes through the presenter, whose result
 * later comes back through setWaitingTime. The back arrow hands the current list to the presenter.
 */
package az.taxi189.dialog.fragment.adressesDialog;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import az.taxi189.R;
import az.taxi189.adapter.AddressesAdapter;
import az.taxi189.dialog.RootDialog;
import az.taxi189.entity.Address;
import az.taxi189.entity.CalculateNewOrder;
import az.taxi189.entity.RemoveAddressEvent;
import az.taxi189.entity.WaitingTimeData;
import az.taxi189.entity.events.EditAddressEvent;
import az.taxi189.ui.BaseFragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import az.taxi189.view.ItemClickListener;

import butterknife.BindView;

import java.util.ArrayList;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

import org.greenrobot.eventbus.EventBus;

import toothpick.Toothpick;

public class AddressesDialog extends BaseFragment implements AddressesView, ItemClickListener {
    /**
     * Argument key under which newInstance stores the waypoints and onCreate reads them back.
     */
    public static final String ADDRESSES_DIALOG = "dialog_addresses_data";
    @InjectPresenter
    AddressesPresenter presenter;
    @BindView(R.id.addressesRV)
    RecyclerView recyclerView;
    /**
     * Working copy of the waypoints; adapter positions index into it, and setWaitingTime changes
     * its items in place.
     */
    private ArrayList<CalculateNewOrder.Waypoints> addresses = new ArrayList<>();
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private AddressesAdapter addressesAdapter;

    @ProvidePresenter
    AddressesPresenter providePresenter() {
        // The presenter comes from the "LOCAL_ROUTER" Toothpick scope, so a Context, a
        // LocalCiceroneHolder and a CreateOrderManager must be available there when Moxy asks for
        // it.
        return Toothpick.openScope("LOCAL_ROUTER").getInstance(AddressesPresenter.class);
    }

    public static AddressesDialog newInstance(ArrayList<CalculateNewOrder.Waypoints> points) {
        AddressesDialog dialog = new AddressesDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(ADDRESSES_DIALOG, points);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            ArrayList<CalculateNewOrder.Waypoints> addressesData = getArguments().getParcelableArrayList(ADDRESSES_DIALOG);
            // With no arguments or no stored list, addresses stays empty and the screen shows no
            // rows.
            if (addressesData != null)
                addresses.addAll(addressesData);
        }
        // Created here so the adapter exists before onViewCreated fills it; this fragment receives
        // its item clicks through onItemClick.
        addressesAdapter = new AddressesAdapter(getContext(), this);
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        toolbar.setNavigationOnClickListener(v -> {
            presenter.goBack(addresses);
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), RecyclerView.VERTICAL));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(addressesAdapter);

        addressesAdapter.addItems(addresses);

    }

    @Override
    public void onItemClick(int position, View v) {
        if (v.getId() == R.id.waiting_time_image) {
            presenter.navigateWaitingTime(position);
        } else if (v.getId() == R.id.delete_image) {
            // Only the position is posted; this fragment's own list is not changed here.
            EventBus.getDefault().post(new RemoveAddressEvent(position));
        } else {
            if (getParentFragment() != null) {
                // A click anywhere else on the row means edit. The point's text and string
                // coordinates become an Address, which Double.valueOf fails on if a coordinate is
                // not numeric. The Address is posted with its position, and the enclosing
                // RootDialog is closed. Nothing happens when there is no parent fragment.
                CalculateNewOrder.Waypoints points = addresses.get(position);
                Address address = new Address(points.getText(), Double.valueOf(points.getLatitude()),
                        Double.valueOf(points.getLongitude()));
                EventBus.getDefault().post(new EditAddressEvent(address, position));
                ((RootDialog) getParentFragment()).dismiss();
            }
        }
    }

    @Override
    public void setWaitingTime(WaitingTimeData data) {
        // The position carried in the data picks the waypoint, so it must be the one given to
        // navigateWaitingTime; the whole list is then passed to the adapter again to redraw.
        addresses.get(data.getPosition()).setLatency(data.getMinutes());
        addressesAdapter.addItems(addresses);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_addresses;
    }
}
