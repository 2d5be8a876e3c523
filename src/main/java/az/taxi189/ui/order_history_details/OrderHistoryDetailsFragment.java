/*
 * Shows one past trip: the driver, the car, the arrival date and time, the first and last route
 * addresses, the payment method and the amount, plus a static map with a marker for each route
 * point. onViewCreated restores the History from the arguments, asks the child map fragment for
 * the map asynchronously, and then fills in the text views. onMapReady runs later and draws the
 * markers. Three buttons are wired in: one opens the phone dialer, one goes back, and one passes
 * the History to the presenter so the same route can be ordered again.
 */
package az.taxi189.ui.order_history_details;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import az.taxi189.R;
import az.taxi189.entity.History;
import az.taxi189.ui.BaseFragment;
import az.taxi189.utils.KUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

import timber.log.Timber;

import toothpick.Scope;
import toothpick.Toothpick;

public class OrderHistoryDetailsFragment extends BaseFragment implements OrderHistoryDetailsView, OnMapReadyCallback {
    /**
     * Moxy assigns this field through the binder's bind method; it is not set in a constructor.
     */
    @InjectPresenter
    OrderHistoryDetailsPresenter presenter;
    /**
     * Stays null until onMapReady runs, because initMap only requests the map and the map arrives
     * later through a callback.
     */
    private GoogleMap map;
    private History history;

    @BindView(R.id.textViewTripWith)
    TextView textViewTripWith;
    @BindView(R.id.textViewCarInfo)
    TextView textViewCarInfo;
    @BindView(R.id.textViewDate)
    TextView textViewDate;
    @BindView(R.id.textViewFromAddress)
    TextView textViewFromAddress;
    @BindView(R.id.textViewStops)
    TextView textViewStops;
    @BindView(R.id.textViewTime)
    TextView textViewTime;
    @BindView(R.id.textViewPaymentMethod)
    TextView textViewPaymentMethod;
    @BindView(R.id.textViewAmount)
    TextView textViewAmount;
    @BindView(R.id.imageViewPaymentMethod)
    ImageView imageViewPaymentMethod;


    /**
     * The system uses this constructor when it recreates the fragment, so history is then read
     * back from the arguments in onViewCreated.
     */
    public OrderHistoryDetailsFragment() {
    }

    /**
     * history is also kept in the arguments, under a "history" key that must match the one read
     * in onViewCreated, so the fragment the system recreates with the no-argument constructor
     * gets it back. Without arguments it stays null, which the checks in onMapReady and
     * onReorderClicked allow for.
     */
    public OrderHistoryDetailsFragment(History history) {
        this.history = history;
        Bundle args = new Bundle();
        args.putSerializable("history", history);
        setArguments(args);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_history_details;
    }


    @OnClick(R.id.buttonCall)
    public void onCallClicked() {
        Intent callIntent = new Intent(Intent.ACTION_DIAL);
        // ACTION_DIAL only opens the dialer with 189 filled in, so the user still has to press
        // call and no call permission is needed.
        callIntent.setData(Uri.parse("tel:" + "189"));
        startActivity(callIntent);
    }

    @OnClick(R.id.buttonBackTop)
    public void onBackClicked() {
        // getActivity returns null once the fragment is detached, so a click that arrives late
        // does nothing instead of failing.
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    @OnClick(R.id.buttonReorder)
    public void onReorderClicked() {
        //navigate
        if (history != null) {
            // The presenter returns without navigating when the trip has fewer than two route
            // points.
            presenter.prepareDataForReorderAndGoToRoot(history);
        }
    }

    @ProvidePresenter
    OrderHistoryDetailsPresenter orderHistoryDetailsPresenter() {
        // openScope returns the scope named "SERVER_SCOPE" if it exists and creates it if not; the
        // presenter's factory takes the Router from that scope.
        Scope scope = Toothpick.openScope("SERVER_SCOPE");
        return scope.getInstance(OrderHistoryDetailsPresenter.class);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            // This overwrites whatever the constructor stored, so a fragment built with the
            // no-argument constructor and one built with a History end up in the same state.
            history = (History) getArguments().getSerializable("history");
        }
        //create map
        initMap();
        try {
            // Any exception while filling the views is logged and the views not yet filled keep
            // their layout defaults. One example is a ParseException when arrived_time does not
            // match the expected pattern.
            configureUI();
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    @Override
    public void onMapReady(@NonNull GoogleMap googleMap) {
        this.map = googleMap;
        UiSettings uiSettings = map.getUiSettings();
        // All gestures are turned off, so the map serves as a fixed preview framed by the camera
        // move below.
        uiSettings.setAllGesturesEnabled(false);
        uiSettings.setMyLocationButtonEnabled(false);
        //map is ready now
        if (history != null && history.getRoutes() != null && !history.getRoutes().isEmpty()) {
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            List<Marker> markerList = new ArrayList<>();
            //CREATE MARKER
            CollectionsKt.forEachIndexed(history.getRoutes(), (index, routes) -> {
                double latitude = routes.getLatitude();
                double longitude = routes.getLongitude();
                BitmapDescriptor bitmapDescriptor;
                if (index == 0) {
                    bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(
                            Objects.requireNonNull(KUtils.getBitmapFromDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_pointer_black_large))));
                } else {
                    bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(
                            Objects.requireNonNull(KUtils.getBitmapFromDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_pointer_yellow_large))));

                }
                markerList.add(map.addMarker(new MarkerOptions()
                        .position(new LatLng(latitude, longitude))
                        .icon(bitmapDescriptor)));
                // The Kotlin lambda for forEachIndexed has to return Unit when it is called from
                // Java.
                return Unit.INSTANCE;
            });
            // The bounds include every marker, so the camera frames the whole route; with a single
            // point the bounds shrink to that one location.
            for (Marker marker : markerList) {
                builder.include(marker.getPosition());
            }
            LatLngBounds bounds = builder.build();
            // The 50 is padding in pixels between the bounds and the edges of the map view.
            map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 50));

        } else {
            //default location
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(40.409264, 49.867092), 12.5f));
        }
    }

    private void initMap() {
        // The map lives in a child fragment with id R.id.map. If that fragment is not found,
        // onMapReady never runs and map stays null.
        SupportMapFragment supportMapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
        if (supportMapFragment != null) {
            supportMapFragment.getMapAsync(this);
        }
    }


    private void configureUI() throws ParseException {
        if (history.getDriver() != null) {
            textViewTripWith.setText(getString(R.string.template_trip_with, history.getDriver().getName()));
        } else {
            //NO DRIVER INFO
            textViewTripWith.setText(R.string.msg_no_driver_info);
        }
        // The driver is passed unchanged here, even when the branch above found it null.
        textViewCarInfo.setText(KUtils.createCarInfoText(getContext(), history.getDriver()));
        //date
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEE. dd MMM. yyyy", Locale.getDefault());
        // arrived_time has to be in the form "yyyy-MM-dd HH:mm:ss". It is shown as an abbreviated
        // weekday, day, abbreviated month and year, in the default locale's language.
        String dateStr = simpleDateFormat.format(Objects.requireNonNull(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(history.getArrived_time())));
        textViewDate.setText(dateStr);


        // The time, the addresses, the payment method and the amount are only set when routes
        // exist; otherwise those views keep whatever the layout puts in them.
        if (history != null && history.getRoutes() != null && !history.getRoutes().isEmpty()) {
            //routes
            String fromAddressText = history.getRoutes().get(0).getAddress_text();
            // The first route point is the pickup and the last one is the final stop. With a
            // single point, both views show the same address.
            String sopsText = history.getRoutes().get(history.getRoutes().size() - 1).getAddress_text();
            textViewFromAddress.setText(fromAddressText);
            textViewStops.setText(sopsText);

            //time
            SimpleDateFormat sdfTime = new SimpleDateFormat("HH:mm", Locale.getDefault());
            // The same arrived_time is parsed again and reduced to 24-hour hours and minutes, so
            // 14:05:09 is shown as 14:05.
            final String timeStr = sdfTime.format(Objects.requireNonNull(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(history.getArrived_time())));
            textViewTime.setText(timeStr);

            // payment method
            textViewPaymentMethod.setText(history.getPaymentName());
            // The amount is displayed with String.valueOf, with no currency or decimal formatting.
            textViewAmount.setText(String.valueOf(history.getAmmount()));
            imageViewPaymentMethod.setImageResource(KUtils.getPaymentMethodDrawableById(history.getPaymentId()));
        }
    }
}
