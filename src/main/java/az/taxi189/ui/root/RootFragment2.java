/*
 * Drives the main map screen of a ride-ordering flow: a Google map with a fixed centre pin, up to
 * five stop markers, nearby cars and the assigned car, with panels switched by the order status
 * the presenter delivers to getStateUI. The presenter holds the order state. This view calls it
 * for geocoding, address changes, status changes and order details, and receives the results
 * through the RootView callbacks. Map work starts once onMapReady stores googleMap, and later
 * callbacks check it for null. EventBus messages, received between onStart and onStop, and
 * SearchAddressActivity results feed address edits back into the presenter.
 */
package az.taxi189.ui.root;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import az.taxi189.R;
import az.taxi189.adapter.FavouriteSelectAdapter;
import az.taxi189.dialog.FavouriteSelectDialog;
import az.taxi189.dialog.LoadingDialog;
import az.taxi189.dialog.RootDialog;
import az.taxi189.entity.Address;
import az.taxi189.entity.AddressData;
import az.taxi189.entity.Driver;
import az.taxi189.entity.DriverPosition;
import az.taxi189.entity.History;
import az.taxi189.entity.OrderDetail;
import az.taxi189.entity.OrderStatus;
import az.taxi189.entity.RemoveAddressEvent;
import az.taxi189.entity.events.EditAddressEvent;
import az.taxi189.state.StateUI;
import az.taxi189.ui.BaseFragment;
import az.taxi189.ui.activity.AuthActivity;
import az.taxi189.ui.activity.SearchAddressActivity;
import az.taxi189.utils.Screenshot;
import az.taxi189.utils.Utils;
import az.taxi189.utils.mapUtils.MapUtil;
import az.taxi189.utils.mapUtils.Route;
import az.taxi189.utils.mapUtils.RouteOverlayView;
import az.taxi189.view.ItemClickListener;
import az.taxi189.view.OrderButton;
import az.taxi189.view.TextWithIcon;

import butterknife.BindView;
import butterknife.OnClick;

import com.annimon.stream.Stream;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.VisibleRegion;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.bclogic.pulsator4droid.library.PulsatorLayout;

import toothpick.Scope;
import toothpick.Toothpick;

import static android.content.ContentValues.TAG;
import static java.lang.Math.atan2;
import static java.lang.Math.cos;
import static java.lang.Math.sin;
import static java.lang.Math.toDegrees;

/**
 * Implements the map callbacks itself, so camera-idle and snapshot events come straight into its
 * own methods.
 */
public class RootFragment2 extends BaseFragment implements RootView, OnMapReadyCallback, ItemClickListener, FavouriteSelectAdapter.FavouriteSelectListener, GoogleMap.OnCameraIdleListener, GoogleMap.OnCameraMoveListener, GoogleMap.SnapshotReadyCallback {
    /**
     * Selects how showAllMarkersInMap re-centres. FOR_BOTTOM_DIALOG shifts the fitted stops to
     * make room for a bottom sheet BOTTOM_DIALOG_HEIGHT_DP tall, and FOR_CENTER keeps them in the
     * middle of the screen.
     */
    public static final int FOR_BOTTOM_DIALOG = 0;
    public static final int FOR_CENTER = 1;
    public static final int BOTTOM_DIALOG_HEIGHT_DP = 365;
    /**
     * Filled by Moxy through the binder, which takes the instance from rootPresenter(). The field
     * cannot be private, because the binder in this package assigns it directly.
     */
    @InjectPresenter
    RootPresenter presenter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.map)
    FrameLayout mapFrame;
    @BindView(R.id.paymentTypeIcon)
    ImageView paymentIcon;
    @BindView(R.id.paymentTypeName)
    TextView paymetName;
    @BindView(R.id.create)
    OrderButton createOrder;
    @BindView(R.id.departureAddress)
    TextWithIcon driverDepAddress;
    @BindView(R.id.arrivalAddresses)
    TextWithIcon driverArrivalAddress;
    @BindView(R.id.myLocation)
    CardView myLocation;
    @BindView(R.id.arrivalTime)
    TextView arrivalTime;
    @BindView(R.id.centerMapMarker)
    ImageView centerMapMarker;
    @BindView(R.id.searchField)
    TextView searchResultTV;
    @BindView(R.id.driver_assigned)
    View driverAssigned;
    @BindView(R.id.driverButtonLayout)
    LinearLayout driverButton;
    @BindView(R.id.testStateID)
    TextView testStateID;
    @BindView(R.id.cancel_layout)
    LinearLayout cancelLayout;
    @BindView(R.id.favourite_view)
    LinearLayout favouritesView;
    @BindView(R.id.searchView)
    LinearLayout searchView;
    @BindView(R.id.home_address)
    ImageView homeAddress;
    @BindView(R.id.work_address)
    ImageView workAddress;
    @BindView(R.id.other_favourites)
    ImageView otherFavourites;
    @BindView(R.id.driverArrivalTime)
    TextView driverArrivalTime;
    @BindView(R.id.driver_info)
    ConstraintLayout driverInfo;
    @BindView(R.id.arrivalTimeLayout)
    ConstraintLayout driverArrivalTimeLayout;
    @BindView(R.id.orderPrice)
    LinearLayout priceView;
    @BindView(R.id.cancelOrder)
    Button cancelOrder;
    @BindView(R.id.cancelOrder2)
    TextView cancelOrderDialog;
    @BindView(R.id.driverName)
    TextView driverName;
    @BindView(R.id.driverSurname)
    TextView driverSurname;
    @BindView(R.id.driverCarModel)
    TextView driverCarModel;
    @BindView(R.id.driverCarNum)
    TextView driverCarNum;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.driver_loading)
    LinearLayout driver_loading;
    @BindView(R.id.pulsator)
    PulsatorLayout pulsatorLayout;
    @BindView(R.id.mapOverlayView)
    RouteOverlayView routeOverlayView;
    MenuItem delivery;
    /**
     * Last state pushed by the presenter. It stays null until the first getStateUI call, which is
     * why several callbacks return early on null.
     */
    private StateUI stateUI;
    /**
     * When true, the create button adds the address under the centre pin. Editing an existing stop
     * sets it false, so the button only confirms.
     */
    private boolean findAddress = true;
    private GoogleMap googleMap;
    /**
     * Request code shared by every SearchAddressActivity launch; onActivityResult acts only on
     * results that carry it.
     */
    public static final int REQUEST_SEARCH_ADDRESS = 951;

    /**
     * Current stops of the order, with the pickup first. It is mostly replaced wholesale by the
     * list from stateUI rather than edited here.
     */
    private ArrayList<Address> addresses = new ArrayList<>();
    private ArrayList<AddressData> homeAddresses = new ArrayList<>();
    private ArrayList<AddressData> workAddresses = new ArrayList<>();
    private ArrayList<AddressData> otherAddresses = new ArrayList<>();

    /**
     * Markers for stop slots 0 to 4. updateMarker creates a slot's marker once and afterwards only
     * moves it; removeMarker nulls the slot so that it is created again.
     */
    private Marker firstMarker;
    private Marker secondMarker;
    private Marker thirdMarker;
    private Marker fourthMarker;
    private Marker fifthMarker;
    /**
     * Car marker of the assigned driver. It is created by the first order detail and animated by
     * later ones.
     */
    private Marker myDriver;
    private Polyline polyline;
    private LoadingDialog loadingDialog;
    /**
     * Number dialled by driverCall until an order detail supplies the driver's phone.
     */
    private String driverPhone = "189";
    /**
     * Starts at a fixed coordinate that doubles as a "no fix yet" marker. currentLocation and
     * myLocation compare the latitude against the same value to tell whether a real location has
     * arrived.
     */
    private LatLng currentLocation = new LatLng(40.4122641, 49.4180903);
    private FavouriteSelectDialog dialog;
    /**
     * Slot index for the next address. It is set to the stop count on each state update, so with
     * two stops the next one goes into slot 2.
     */
    private int addressNumber = 0;
    /**
     * Geocoded address under the centre pin, refreshed by getGeocoding. The create button and the
     * favourite buttons use it as the pickup.
     */
    private Address tempAddress;
    private BottomSheetDialogFragment bottomSheetDialogFragment;
    /**
     * Nearby car markers keyed by driver id. They are kept between position updates so that each
     * car can be moved and rotated instead of redrawn.
     */
    private Map<Integer, Marker> oldPosition = new HashMap<>();
    /**
     * Previous reported coordinate of the assigned driver; it is the start point of the bearing
     * used to rotate its marker.
     */
    private LatLng oldAssignedDriverPosition;
    /**
     * Set while a rotation animation runs. rotateMarker ignores new requests until it is cleared.
     */
    private boolean isMarkerRotating = false;
    /**
     * Curved segments between consecutive stops. drawCurvedRoute fills as many as the stop count
     * needs, and removeCurvedRoutes removes whichever are set.
     */
    private Route firstRoute;
    private Route secondRoute;
    private Route thirdRoute;
    private Route fourthRoute;

    /**
     * Supplies the presenter to Moxy from the Toothpick scope named SERVER_SCOPE, so the
     * presenter's dependencies come from that scope instead of being built here.
     */
    @ProvidePresenter
    RootPresenter rootPresenter() {
        Scope serverScope = Toothpick.openScope("SERVER_SCOPE");
        return serverScope.getInstance(RootPresenter.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On a fresh start the map fragment is created and added. After recreation the fragment
        // manager has already restored it, so it is looked up instead, which avoids a second map.
        // Either way getMapAsync leads to onMapReady.
        if (savedInstanceState == null) {


            SupportMapFragment map = SupportMapFragment.newInstance();
            getChildFragmentManager().beginTransaction()
                    .add(R.id.map, map).commit();
            map.getMapAsync(this);
        } else {
            SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
            // Without the restored map fragment there is nothing to attach to, so map setup is
            // skipped.
            if (mapFragment == null) {
                return;
            }
            mapFragment.getMapAsync(this);
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Navigation taps go to the presenter, which decides what the menu button does.
        toolbar.setNavigationOnClickListener(v -> presenter.menuPressed());
        toolbar.inflateMenu(R.menu.menu_route);
        delivery = toolbar.getMenu().findItem(R.id.delivery);

        loadingDialog = new LoadingDialog();
        // Opens the companion app when it is installed. Otherwise it opens the app's store page
        // through the market scheme, and, when no installed app handles that scheme, through the
        // web store address.
        delivery.setOnMenuItemClickListener(item -> {
            PackageManager manager = requireActivity().getPackageManager();
            Intent i = manager.getLaunchIntentForPackage("az.crbn.delivery189");
            if (i != null) {
                startActivity(i);
            } else {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + "az" + ".crbn" + "." + "delivery" + "18" + "9")));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + "az" + ".crbn" + "." + "delivery" + "18" + "9")));
                }
            }
            return true;
        });
        // Placeholder arrival text of one minute, shown until arrivalTime receives a value.
        arrivalTime.setText(getResources().getString(R.string.driver_will_be, 1));
    }

    /**
     * Runs once the map exists. It stores the map, applies style and listeners, then asks the
     * presenter for the current state, so the first getStateUI pass sees a ready map.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        setMapCallbacks(googleMap);
        presenter.getStateUI();
    }

    /**
     * Each time the camera settles, asks for the address under the pin and for nearby cars around
     * the camera centre. Zoom is floored at 12, and the search radius grows as the user zooms out.
     * Zoom 15 gives r = 3 and 3 * 200 + 1000 = 1600, any zoom of 12 or less gives 2200, and the
     * maximum zoom of 18 gives 1000.
     */
    @Override
    public void onCameraIdle() {
        Log.d(TAG, "onCameraIdle: ");
        if (googleMap != null) {
            LatLng latLng = googleMap.getCameraPosition().target;
            int z = (int) googleMap.getCameraPosition().zoom;
            if (z < 12) {
                z = 12;
            }
            // Reverse geocoding runs only while the order has fewer than six stops, the same limit
            // getGeocoding applies.
            if (addresses.size() < 6) {
                presenter.findPositionAddress(latLng);
            }

            int r = 18 - z;
            int distance = r * 200 + 1000;
            presenter.setDriverParam(latLng, distance);
        }
    }

    /**
     * Rebuilds the screen from a state pushed by the presenter. First comes a shared reset of
     * panels and markers, then a branch on how many stops exist, then the status switch that sets
     * panels, titles and map gestures for each stage of the order.
     */
    @Override
    public void getStateUI(StateUI stateUI) {
        pulsatorLayout.stop();
        presenter.updateMenuManager();
        this.stateUI = stateUI;
        addresses = stateUI.getAddresses();
        showGoogleMapPosition();
        // Taken from the new list, so the next added stop lands after the last one.
        addressNumber = stateUI.getAddresses().size();
        updateMarker(stateUI);
        Log.v("addressesSize", "" + addresses.size());
        driverAssigned.setVisibility(View.GONE);
        myLocation.setVisibility(View.VISIBLE);
        cancelLayout.setVisibility(View.GONE);
        // No stops yet: the pin picks the pickup, and the button asks for the arrival address
        // next.
        if (addresses.size() == 0) {
            centerMapMarker.setVisibility(View.VISIBLE);
            arrivalTime.setVisibility(View.VISIBLE);
            Address address = new Address(getResources().getString(R.string.address), 0.0, 0.0);
            createOrder.setText(getString(R.string.arrival_address));
        } else if (addresses.size() == 1) {
            centerMapMarker.setVisibility(View.VISIBLE);
            startActivityForResult(SearchAddressActivity.getInstance(getContext(), 1, null), REQUEST_SEARCH_ADDRESS);
        } else if (stateUI.getStatus() != OrderStatus.ADD_ADDRESS && stateUI.getStatus() != OrderStatus.CONFIRM) {
            centerMapMarker();
            createOrder.setText(R.string.confirm);
            presenter.getDrawRouts();
            showAllMarkersInMap(stateUI, FOR_BOTTOM_DIALOG);
            if (stateUI.getStatus() == OrderStatus.ADD_ADDRESS) {
                createOrder.setText(R.string.confirm);
                if (bottomSheetDialogFragment != null)
                    bottomSheetDialogFragment.dismiss();

                bottomSheetDialogFragment = RootDialog.getInstance(0);
                bottomSheetDialogFragment.show(getChildFragmentManager(), bottomSheetDialogFragment.getTag());
                searchView.setVisibility(View.GONE);
            }
        }
        switch (stateUI.getStatus()) {
            // CONFIRM stops pin-based address picking and opens the bottom sheet. It hides search,
            // requests the route and fits all stops above the sheet. The pin is hidden because the
            // markers now show the stops.
            case CONFIRM:
                createOrder.setText(R.string.confirm);
                findAddress = false;
                showGoogleMapPosition();
                if (bottomSheetDialogFragment != null)
                    bottomSheetDialogFragment.dismiss();
                bottomSheetDialogFragment = RootDialog.getInstance(0);
                bottomSheetDialogFragment.show(getChildFragmentManager(), bottomSheetDialogFragment.getTag());
                searchView.setVisibility(View.GONE);
                presenter.getDrawRouts();
                showAllMarkersInMap(stateUI, FOR_BOTTOM_DIALOG);
                centerMapMarker.setVisibility(View.INVISIBLE);
                break;
            case ADD_ADDRESS:
                break;
            // Searching for a driver locks the map on the pickup. Gestures are off, the pickup is
            // centred under the yellow pin, and a pulsing animation starts that later statuses
            // stop.
            case DRIVER_SEARCH:
                if (bottomSheetDialogFragment != null)
                    bottomSheetDialogFragment.dismiss();
                toolbar.setTitle(R.string.search_driver);
                cancelLayout.setVisibility(View.VISIBLE);
                createOrder.setVisibility(View.GONE);
                favouritesView.setVisibility(View.GONE);
                searchView.setVisibility(View.GONE);
                if (firstMarker != null)
                    firstMarker.setVisible(false);
                myLocation.setVisibility(View.GONE);
                centerMapMarker.setImageResource(R.drawable.ic_marker_yellow);
                centerMapMarker.setVisibility(View.VISIBLE);
                if (googleMap != null) {
                    googleMap.setMyLocationEnabled(false);
                    googleMap.getUiSettings().setScrollGesturesEnabled(false);
                    googleMap.getUiSettings().setZoomGesturesEnabled(false);
                }
                driverAssigned.setVisibility(View.VISIBLE);
                driverInfo.setVisibility(View.GONE);
                driverArrivalTimeLayout.setVisibility(View.GONE);
                // Writes the pickup as the departure and joins the remaining stops with arrows.
                // For stops A, B, C the arrival text becomes B, an arrow, then C, because the
                // arrow is left out only at index size - 2, which is the last index once the
                // pickup is skipped.
                if (!stateUI.getAddresses().isEmpty()) {
                    driver_loading.setVisibility(View.GONE);
                    driverDepAddress.setText(Utils.escapeFromCommas(stateUI.getAddresses().get(0).getAddressName()));
                    driverArrivalAddress.setText("");

                    if (stateUI.getAddresses().size() > 1) {
                        Stream.of(stateUI.getAddresses()).skip(1).forEachIndexed((index, address) -> {
                            if (index != stateUI.getAddresses().size() - 2) {
                                driverArrivalAddress.append(Utils.escapeFromCommas(address.getAddressName()) + "  \u2192  ");
                            } else {
                                driverArrivalAddress.append(Utils.escapeFromCommas(address.getAddressName()));
                            }
                        });
                    }
                }
                getPaymentView(stateUI.getPrice(), stateUI.getPaymentName(), stateUI.getPaymentType());

                // Centres on the pickup at zoom 17, so the pulsing pin sits over it.
                if (addresses.size() != 0 && googleMap != null) {
                    LatLng latLng = new LatLng(addresses.get(0).getLatitude(), addresses.get(0).getLongitude());
                    googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17));
                }
                pulsatorLayout.start();
                break;
            // Once a driver is assigned, nearby car markers are cleared so that only the assigned
            // car from showOrderDetail remains. Gestures are re-enabled and the driver card with
            // the arrival time is shown.
            case ASSIGNED:
                toolbar.setTitle(R.string.status_driver_found);
                pulsatorLayout.stop();
                if (firstMarker != null)
                    firstMarker.setVisible(true);
                createOrder.setVisibility(View.GONE);
                favouritesView.setVisibility(View.GONE);
                myLocation.setVisibility(View.GONE);
                searchView.setVisibility(View.GONE);
                if (googleMap != null) {
                    googleMap.setMyLocationEnabled(false);
                    googleMap.getUiSettings().setScrollGesturesEnabled(true);
                    googleMap.getUiSettings().setZoomGesturesEnabled(true);
                }
                centerMapMarker.setVisibility(View.INVISIBLE);
                clearCar();
                driverAssigned.setVisibility(View.VISIBLE);
                driverButton.setVisibility(View.VISIBLE);
                driverInfo.setVisibility(View.VISIBLE);
                driverArrivalTimeLayout.setVisibility(View.VISIBLE);
                showAllMarkersInMap(stateUI, FOR_BOTTOM_DIALOG);

                break;
            // Driver at the pickup: the same panels as ASSIGNED, except that the arrival time is
            // hidden and the price is shown.
            case IN_PLACE:
                toolbar.setTitle(R.string.in_place);
                createOrder.setVisibility(View.INVISIBLE);
                favouritesView.setVisibility(View.GONE);
                pulsatorLayout.stop();
                if (firstMarker != null) {
                    firstMarker.setVisible(true);

                }
                myLocation.setVisibility(View.GONE);
                searchView.setVisibility(View.GONE);
                centerMapMarker.setVisibility(View.INVISIBLE);
                priceView.setVisibility(View.VISIBLE);
                if (googleMap != null) {
                    googleMap.setMyLocationEnabled(false);
                    googleMap.getUiSettings().setScrollGesturesEnabled(true);
                    googleMap.getUiSettings().setZoomGesturesEnabled(true);
                }
                clearCar();
                driverAssigned.setVisibility(View.VISIBLE);
                driverButton.setVisibility(View.VISIBLE);
                driverArrivalTimeLayout.setVisibility(View.GONE);
                driverInfo.setVisibility(View.VISIBLE);
                showAllMarkersInMap(stateUI, FOR_BOTTOM_DIALOG);
                break;
            // During the trip the drawn route line is removed and cancelling is hidden; drawRoute
            // also refuses to draw in this status.
            case START_ROUTE:
                toolbar.setTitle(R.string.status_on_the_way);
                if (polyline != null) polyline.remove();
                cancelOrderDialog.setVisibility(View.GONE);
                createOrder.setVisibility(View.GONE);
                favouritesView.setVisibility(View.GONE);
                searchView.setVisibility(View.GONE);
                centerMapMarker.setVisibility(View.INVISIBLE);
                pulsatorLayout.stop();
                if (googleMap != null) {
                    googleMap.setMyLocationEnabled(false);
                    googleMap.getUiSettings().setScrollGesturesEnabled(true);
                    googleMap.getUiSettings().setZoomGesturesEnabled(true);
                }
                if (firstMarker != null)
                    firstMarker.setVisible(true);
                clearCar();
                priceView.setVisibility(View.VISIBLE);
                myLocation.setVisibility(View.GONE);
                driverAssigned.setVisibility(View.VISIBLE);
                driverButton.setVisibility(View.GONE);
                driverArrivalTimeLayout.setVisibility(View.GONE);
                showAllMarkersInMap(stateUI, FOR_BOTTOM_DIALOG);
                break;
            // A finished order returns the screen to the empty picking state.
            case ORDER_COMPLETE:
                searchView.setVisibility(View.GONE);
                if (googleMap != null) {
                    googleMap.setMyLocationEnabled(false);
                }
                resetStateUI();
                break;
            // Pre-orders only show a short toast here.
            case PRE_ORDER:
                Toast.makeText(getContext(), "PRE_ORDER", Toast.LENGTH_SHORT).show();
                break;

        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_root;
    }

    /**
     * Returns to the initial picking screen. It removes all five stop markers, the assigned car,
     * the route line and the curved overlay, empties the stop list and re-enables gestures.
     * Calling onCameraIdle refreshes the address under the pin and the nearby cars at once,
     * instead of waiting for the camera to move.
     */
    @Override
    public void resetStateUI() {
        toolbar.setTitle("");
        removeMarker(0);
        removeMarker(1);
        removeMarker(2);
        removeMarker(3);
        removeMarker(4);
        if (myDriver != null) {
            myDriver.remove();
            myDriver = null;
        }
        if (polyline != null) polyline.remove();
        routeOverlayView.removeRoutes();
        addresses = new ArrayList<>();
        findAddress = true;
        onCameraIdle();
        showGoogleMapPosition();
        searchView.setVisibility(View.VISIBLE);
        pulsatorLayout.stop();
        cancelLayout.setVisibility(View.GONE);
        driverButton.setVisibility(View.GONE);
        priceView.setVisibility(View.GONE);
        driverAssigned.setVisibility(View.GONE);
        createOrder.setVisibility(View.VISIBLE);
        favouritesView.setVisibility(View.VISIBLE);
        if (googleMap != null) {
            googleMap.setMyLocationEnabled(false);
            googleMap.getUiSettings().setScrollGesturesEnabled(true);
            googleMap.getUiSettings().setZoomGesturesEnabled(true);
        }
        showGoogleMapPosition();
        // If a state has already been received, its stops are taken back into addresses.
        if (stateUI != null && stateUI.getAddresses() != null)
            addresses = stateUI.getAddresses();
        centerMapMarker.setVisibility(View.VISIBLE);
        centerMapMarker.setImageResource(R.drawable.ic_marker_yellow);

    }

    @Override
    public void onCameraMove() {

    }

    /**
     * Fits every stop on screen when there are at least two. The bounds are fitted into the full
     * width and half the height, with padding of 20% of the width, for example 216 px on a 1080 px
     * wide screen. The camera centre then moves to a projected screen point. For FOR_BOTTOM_DIALOG
     * that point is the height minus half of 365 dp, which shifts the fitted stops upward on
     * screen.
     */
    private void showAllMarkersInMap(StateUI stateUI, int type) {
        if (stateUI.getAddresses().size() > 1) {
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            Stream.of(stateUI.getAddresses()).forEach(address -> builder.include(new LatLng(address.getLatitude(), address.getLongitude())));
            LatLngBounds bounds = builder.build();
            int width = getResources().getDisplayMetrics().widthPixels;
            int height = getResources().getDisplayMetrics().heightPixels;
            int padding = (int) (width * 0.20);
            if (googleMap != null) {
                googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, width, height / 2, padding));
                // The projection is read after the first move, so the screen-to-map conversion
                // uses the fitted camera.
                Projection projection = googleMap.getProjection();
                if (type == FOR_BOTTOM_DIALOG) {
                    final LatLng newCenter = projection.fromScreenLocation(new Point(width / 2, (int) (height - Utils.dpToPixels(BOTTOM_DIALOG_HEIGHT_DP) / 2f)));
                    googleMap.moveCamera(CameraUpdateFactory.newLatLng(newCenter));
                } else {
                    final LatLng newCenter = projection.fromScreenLocation(new Point(width / 2, height / 2));
                    googleMap.moveCamera(CameraUpdateFactory.newLatLng(newCenter));
                }
            }
        }
    }

    /**
     * Syncs the five stop slots with the state's list. A slot without a marker gets one when the
     * list is long enough, and an existing marker is moved to its current coordinate. Slot 0 uses
     * the yellow icon and the others the default marker. Each new marker requests a snapshot,
     * which onSnapshotReady saves. Markers beyond the list's length are left in place, which is
     * why removals go through removeMarker.
     */
    private void updateMarker(StateUI stateUI) {
        addresses = stateUI.getAddresses();
        if (googleMap == null) return;
        if (addresses.size() == 0) return;
        if (firstMarker == null && addresses.get(0) != null) {
            MarkerOptions options = new MarkerOptions().position(new LatLng(addresses.get(0).getLatitude(), addresses.get(0).getLongitude()));
            BitmapDescriptor des = BitmapDescriptorFactory.fromBitmap(getDrawableBitmap(getResources().getDrawable(R.drawable.ic_marker_yellow)));
            options.icon(des);
            firstMarker = googleMap.addMarker(options);
            // Once the pickup has a marker, the arrival-time hint under the pin is hidden.
            arrivalTime.setVisibility(View.GONE);
            googleMap.snapshot(this);

        } else if (firstMarker != null && addresses.get(0) != null) {
            Address point = addresses.get(0);
            LatLng locationLatLng = new LatLng(point.getLatitude(), point.getLongitude());
            firstMarker.setPosition(locationLatLng);
        }
        if (secondMarker == null && addresses.size() > 1) {
            MarkerOptions options = new MarkerOptions().position(new LatLng(addresses.get(1).getLatitude(), addresses.get(1).getLongitude()));
            BitmapDescriptor des = BitmapDescriptorFactory.fromBitmap(getDrawableBitmap(getResources().getDrawable(R.drawable.ic_marker)));
            options.icon(des);
            secondMarker = googleMap.addMarker(options);
            googleMap.snapshot(this);

        } else if (secondMarker != null && addresses.size() > 1) {
            Address point = addresses.get(1);
            LatLng locationLatLng = new LatLng(point.getLatitude(), point.getLongitude());
            secondMarker.setPosition(locationLatLng);
        }

        if (thirdMarker == null && addresses.size() > 2) {
            MarkerOptions options = new MarkerOptions().position(new LatLng(addresses.get(2).getLatitude(), addresses.get(2).getLongitude()));
            BitmapDescriptor des = BitmapDescriptorFactory.fromBitmap(getDrawableBitmap(getResources().getDrawable(R.drawable.ic_marker)));
            options.icon(des);
            thirdMarker = googleMap.addMarker(options);
            googleMap.snapshot(this);

        } else if (thirdMarker != null && addresses.size() > 2) {
            Address point = addresses.get(2);
            LatLng locationLatLng = new LatLng(point.getLatitude(), point.getLongitude());
            thirdMarker.setPosition(locationLatLng);
        }
        if (fourthMarker == null && addresses.size() > 3) {
            MarkerOptions options = new MarkerOptions().position(new LatLng(addresses.get(3).getLatitude(), addresses.get(3).getLongitude()));
            BitmapDescriptor des = BitmapDescriptorFactory.fromBitmap(getDrawableBitmap(getResources().getDrawable(R.drawable.ic_marker)));
            options.icon(des);
            fourthMarker = googleMap.addMarker(options);
            googleMap.snapshot(this);

        } else if (fourthMarker != null && addresses.size() > 3) {
            Address point = addresses.get(3);
            LatLng locationLatLng = new LatLng(point.getLatitude(), point.getLongitude());
            fourthMarker.setPosition(locationLatLng);
        }
        if (fifthMarker == null && addresses.size() > 4) {
            MarkerOptions options = new MarkerOptions().position(new LatLng(addresses.get(4).getLatitude(), addresses.get(4).getLongitude()));
            BitmapDescriptor des = BitmapDescriptorFactory.fromBitmap(getDrawableBitmap(getResources().getDrawable(R.drawable.ic_marker)));
            options.icon(des);
            fifthMarker = googleMap.addMarker(options);
            googleMap.snapshot(this);

        } else if (fifthMarker != null && addresses.size() > 4) {
            Address point = addresses.get(4);
            LatLng locationLatLng = new LatLng(point.getLatitude(), point.getLongitude());
            fifthMarker.setPosition(locationLatLng);
        }
    }

    /**
     * A time of -1 means no estimate and clears the text; any other value is filled into the
     * minutes string.
     */
    @Override
    public void arrivalTime(int time) {
        if (time != -1) {
            arrivalTime.setText(getResources().getString(R.string.driver_will_be, time));
        } else {
            arrivalTime.setText("");
        }
    }

    /**
     * Shows nearby cars only while the pickup is being picked, that is in ADD_ADDRESS with no
     * stops. Cars missing from the new list are removed first by checkOldPosition. For the rest, a
     * new driver id gets a car marker, a driver whose latitude changed is rotated toward the new
     * point, and every car is moved to its reported position.
     */
    @Override
    public void updateDriverPosition(List<DriverPosition.Data> driverPositionList) {
        if (googleMap == null) {
            return;
        }
        if (stateUI.getStatus() != OrderStatus.ADD_ADDRESS) {
            return;
        }
        if (addresses.size() < 1) {
            checkOldPosition(driverPositionList);
            Marker marker;
            MarkerOptions options;
            Log.i("DRIVER", driverPositionList.size() + "");
            for (DriverPosition.Data value : driverPositionList) {
                LatLng latLng = new LatLng(value.getLatitude(), value.getLongitude());
                options = new MarkerOptions().position(latLng).title(value.getModel());
                // First sighting of this driver: a new marker becomes the stored one.
                if (oldPosition.get(value.getId_driver()) == null) {
                    marker = googleMap.addMarker(options);
                    marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.car));
                    marker.setAnchor(0.5f, 0.5f);
                    marker.setVisible(false);
                    // A new car starts at a heading of 360 divided by an integer from 1 to 9. With
                    // integer division that gives one of 360, 180, 120, 90, 72, 60, 51, 45 or 40
                    // degrees.
                    marker.setRotation(360 / (int) ((Math.random() * 9) + 1));
                    oldPosition.put(value.getId_driver(), marker);
                    oldPosition.get(value.getId_driver()).setVisible(true);
                    oldPosition.get(value.getId_driver()).setPosition(latLng);
                } else if (oldPosition.get(value.getId_driver()).getPosition().latitude != latLng.latitude) {
                    float bea = bearingBetweenLocations(oldPosition.get(value.getId_driver()).getPosition(), latLng);
                    rotateMarker(oldPosition.get(value.getId_driver()), bea);
                    oldPosition.get(value.getId_driver()).setVisible(true);
                    oldPosition.get(value.getId_driver()).setPosition(latLng);
                } else {
                    oldPosition.get(value.getId_driver()).setVisible(true);
                    oldPosition.get(value.getId_driver()).setPosition(latLng);
                }
            }

        }
    }

    /**
     * Drops the markers of drivers that are no longer reported. An empty list removes every
     * marker. Otherwise each stored id is searched for in the new list, and entries not found are
     * removed from the map and from oldPosition. Removal goes through the iterator so the map can
     * shrink while it is being walked.
     */
    public void checkOldPosition(List<DriverPosition.Data> driverPositionList) {
        boolean isDriverExistOnList;

        Iterator<Integer> it = oldPosition.keySet().iterator();
        if (driverPositionList.isEmpty()) {
            while (it.hasNext()) {
                int driverKey = it.next();
                oldPosition.get(driverKey).remove();
                it.remove();
            }
        }
        if (oldPosition.size() != 0) {
            for (Iterator<Map.Entry<Integer, Marker>> entryIt = oldPosition.entrySet().iterator(); entryIt.hasNext(); ) {
                Map.Entry<Integer, Marker> entry = entryIt.next();
                isDriverExistOnList = false;
                for (DriverPosition.Data data : driverPositionList) {
                    if (entry.getKey() == data.getId_driver()) {
                        isDriverExistOnList = true;
                    }
                }
                if (!isDriverExistOnList) {
                    Marker mark = entry.getValue();
                    mark.remove();
                    entryIt.remove();
                }
            }
        }
    }

    /**
     * Each time the screen returns, the presenter re-checks for an active order and for corporate
     * mode. With no stops, any leftover curved routes are cleared.
     */
    @Override
    public void onResume() {
        super.onResume();
        presenter.checkActiveOrder();
        presenter.checkCorperate();
        if (addresses.size() == 0) {
            routeOverlayView.removeRoutes();
        }

    }

    /**
     * Turns the geocoder result for the pin into tempAddress while fewer than six stops exist. An
     * empty result yields an "unnamed road" address at the camera target. A found address keeps
     * its name but takes the camera target's coordinates, so the stop sits exactly under the pin
     * rather than at the geocoder's point.
     */
    @Override
    public void getGeocoding(List<Address> addresses) {
        if (this.addresses.size() < 6) {
            if (addresses.isEmpty()) {
                Address tempAddress = new Address();
                LatLng latLng = googleMap.getCameraPosition().target;
                tempAddress.setLatitude(latLng.latitude);
                tempAddress.setLongitude(latLng.longitude);
                tempAddress.setAddressName(getString(R.string.unnamed_road));
                tempAddress.setFulladdressAZ(getString(R.string.unnamed_road));
                searchResultTV.setText(getString(R.string.unnamed_road));
                this.tempAddress = tempAddress;
            } else {
                this.tempAddress = addresses.get(0);
                LatLng latLng = googleMap.getCameraPosition().target;
                this.tempAddress.setLatitude(latLng.latitude);
                this.tempAddress.setLongitude(latLng.longitude);
                searchResultTV.setText(this.tempAddress.getAddressName());
                Log.v("addRessName", this.tempAddress.getAddressName());
            }

        }

    }

    /**
     * The first real fix is detected by the latitude still equalling the starting value. Only
     * then, and only while addresses are being picked, does the camera fly to the fix at zoom 17.
     * Later fixes just update the stored location.
     */
    @Override
    public void currentLocation(Location location) {
        LatLng defaultLatLng = new LatLng(40.4122641, 49.4180903);
        if (currentLocation.latitude == defaultLatLng.latitude) {
            currentLocation = new LatLng(location.getLatitude(), location.getLongitude());
            if (googleMap != null && stateUI.getStatus() == OrderStatus.ADD_ADDRESS) {
                googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(currentLocation, 17.0f));
                googleMap.snapshot(this);
            }
        } else {
            currentLocation = new LatLng(location.getLatitude(), location.getLongitude());
        }
    }

    /**
     * Switches the create button and the payment row to corporate styling. A code of 0 shows the
     * generic corporate label, and any other code is shown as its number, so 42 appears as "42".
     * Turning the mode off only resets the button state.
     */
    @Override
    public void corporativeMode(boolean state, int code) {
        if (state) {
            createOrder.setState(OrderButton.OrderButtonState.CORPORATIVE);
            paymentIcon.setImageResource(R.drawable.ic_menucorporative);
            paymetName.setText(code == 0 ? getResources().getString(R.string.menu_corporative) : String.valueOf(code));
            cancelOrder.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.black));
            cancelOrder.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        } else {
            createOrder.setState(OrderButton.OrderButtonState.NORMAL);
        }
    }

    /**
     * The create button and favourites are shown only when enabled and while the order is still
     * being built (ADD_ADDRESS or CONFIRM); in every other case they are hidden.
     */
    @Override
    public void setButtonEnabled(boolean state) {
        if (stateUI == null) return;
        if (state && (stateUI.getStatus() == OrderStatus.ADD_ADDRESS || stateUI.getStatus() == OrderStatus.CONFIRM)) {
            createOrder.setVisibility(View.VISIBLE);
            favouritesView.setVisibility(View.VISIBLE);
        } else {
            createOrder.setVisibility(View.INVISIBLE);
            favouritesView.setVisibility(View.GONE);
        }
    }

    /**
     * Clears everything drawn on the map and restores gestures. It needs googleMap to be set, as
     * there is no null check here.
     */
    @Override
    public void resetView() {
        googleMap.clear();
        if (polyline != null) polyline.remove();
        googleMap.getUiSettings().setScrollGesturesEnabled(true);
        googleMap.getUiSettings().setZoomGesturesEnabled(true);
    }

    /**
     * Fills the driver card from history data. The surname view receives the model and the
     * car-model view receives the colour, as in showOrderDetail.
     */
    @Override
    public void getDriver(History.HistoryDriver driver) {

        driverName.setText(driver.getName());
        driverSurname.setText(driver.getModel());
        driverCarModel.setText(driver.getColor());
        driverCarNum.setText(driver.getNumber());
        driver_loading.setVisibility(View.GONE);
        driverInfo.setVisibility(View.VISIBLE);
    }

    /**
     * Replaces the straight route line with one built from coordinate pairs, reading each inner
     * list at index 0 as latitude and index 1 as longitude. The old line is removed before the
     * status check, so a START_ROUTE update clears it without drawing a new one.
     */
    @Override
    public void drawRoute(List<List<Double>> routes) {
        if (stateUI == null) return;
        if (polyline != null) {
            polyline.remove();
            polyline = null;
        }
        if (stateUI.getStatus() == OrderStatus.START_ROUTE) return;

        if (googleMap != null) {
            PolylineOptions polylineOptions = new PolylineOptions();
            // Width and colour are set on every point, but they apply to the whole line.
            Stream.of(routes).forEach(baseLocationNtity -> polylineOptions
                    .add(new LatLng(baseLocationNtity.get(0), baseLocationNtity.get(1)))
                    .width(6)
                    .color(Color.argb(128, 137, 83, 48)));
            polyline = googleMap.addPolyline(polylineOptions);
            googleMap.snapshot(this);
        }
    }

    /**
     * Updates the order panels from the first entry of the detail. Travel time is shown only while
     * ASSIGNED. The driver, route text and car marker are handled only for ASSIGNED, IN_PLACE or
     * START_ROUTE, and only once the map is ready.
     */
    @Override
    public void showOrderDetail(OrderDetail orderDetail) {
        if (stateUI == null) return;
        OrderDetail.Data data = orderDetail.getData().get(0);
        Driver driver = data.getDriver();
        if (stateUI.getStatus() == OrderStatus.ASSIGNED)
            driverArrivalTime.setText(data.getTravelTime() + " " + getString(R.string.minute));
        getPaymentView(data.getAmmount(), data.getPaymentMethod(), data.getPaymentId());
        if ((data.getState_id() == OrderStatus.ASSIGNED ||
                data.getState_id() == OrderStatus.IN_PLACE ||
                data.getState_id() == OrderStatus.START_ROUTE) && googleMap != null) {
            driverPhone = driver.getPhone();
            driver_loading.setVisibility(View.GONE);

            driverName.setText(driver.getName());
            driverSurname.setText(driver.getModel());
            driverCarModel.setText(driver.getColor());
            driverCarNum.setText(driver.getNumber());

            driverDepAddress.setText(Utils.escapeFromCommas(data.getRoutes().get(0).getAddress_text()));
            driverArrivalAddress.setText("");

            if (data.getRoutes().size() > 1) {
                Stream.of(data.getRoutes()).skip(1).forEachIndexed((index, routes) -> {
                    if (index != data.getRoutes().size() - 2) {
                        driverArrivalAddress.append(Utils.escapeFromCommas(routes.getAddress_text()) + "  \u2192  ");
                    } else {
                        driverArrivalAddress.append(Utils.escapeFromCommas(routes.getAddress_text()));
                    }
                });
            }

            driver_loading.setVisibility(View.GONE);
            driverInfo.setVisibility(View.VISIBLE);

            // The first detail creates the car marker and turns it toward the pickup; with no
            // stops it stays unrotated.
            if (myDriver == null) {
                driverPhone = driver.getPhone();
                oldAssignedDriverPosition = new LatLng(driver.getLatitude(), driver.getLongitude());
                MarkerOptions options = new MarkerOptions().position(new LatLng(driver.getLatitude(), driver.getLongitude())).title(driver.getModel());
                myDriver = googleMap.addMarker(options);
                BitmapDescriptor des = BitmapDescriptorFactory.fromResource(R.drawable.car);
                myDriver.setIcon(des);
                myDriver.setAnchor(0.5f, 0.5f);
                if (addresses.size() == 0) return;
                float bea = bearingBetweenLocations(oldAssignedDriverPosition, new LatLng(addresses.get(0).getLatitude(), addresses.get(0).getLongitude()));
                rotateMarker(myDriver, bea);
            } else {
                LatLng latLng = new LatLng(driver.getLatitude(), driver.getLongitude());

                if (myDriver.getPosition().latitude != driver.getLatitude() &&
                        myDriver.getPosition().longitude != driver.getLongitude()) {
                    updateDrivePositionAnimation(latLng);
                }
                if (oldAssignedDriverPosition.latitude != driver.getLatitude() &&
                        oldAssignedDriverPosition.longitude != driver.getLongitude()
                ) {
                    float bea = bearingBetweenLocations(oldAssignedDriverPosition, latLng);
                    rotateMarker(myDriver, bea);
                }
                // Stored after the comparison, so the next bearing starts from this report.
                oldAssignedDriverPosition = new LatLng(driver.getLatitude(), driver.getLongitude());
            }
        }
    }

    @Override
    public void registration() {
        startActivity(new Intent(getContext(), AuthActivity.class));
    }

    /**
     * Shows or cancels the single LoadingDialog created in onViewCreated.
     */
    @Override
    public void showLoadingData(boolean isLoading) {
        if (isLoading) {
            loadingDialog.show(getChildFragmentManager());
        } else {
            loadingDialog.cancel();
        }
    }

    /**
     * Action of the create button. With fewer than five stops and pin picking on, the pin's
     * tempAddress is added at slot addressNumber. Then, if addresses is not empty, confirm is
     * called; otherwise the button asks for the arrival address. With pin picking off, or with
     * five stops, it only confirms.
     */
    @OnClick(R.id.create)
    public void confirmOrder() {
        if (stateUI == null) return;
        Log.d("", "updateState: " + stateUI.getAddresses().size());

        if (addresses.size() < 5) {
            if (findAddress) {
                presenter.addAddress(tempAddress, addressNumber);
                if (addresses.size() > 0) {
                    confirm();
                } else {
                    createOrder.setText(getString(R.string.arrival_address));
                }
            } else {
                confirm();
            }
        } else {
            confirm();
        }
    }

    /**
     * Opens search for the next slot, passing the current pin address as a starting point.
     */
    @OnClick(R.id.searchField)
    public void toSearchActivity() {
        startActivityForResult(SearchAddressActivity.getInstance(getContext(), addressNumber, tempAddress), REQUEST_SEARCH_ADDRESS);
    }

    /**
     * CONFIRM needs a pickup and at least one destination. With fewer stops the button text
     * changes but the status stays.
     */
    private void confirm() {
        createOrder.setText(getString(R.string.confirm));
        if (addresses.size() > 1) {
            presenter.updateState(OrderStatus.CONFIRM);
        }
    }

    /**
     * Does nothing until a real fix has replaced the starting location, then flies to it at zoom
     * 17.
     */
    @OnClick(R.id.myLocation)
    public void myLocation() {
        LatLng defaultLatLng = new LatLng(40.4122641, 49.4180903);
        if (currentLocation.latitude != defaultLatLng.latitude) {
            if (googleMap != null) googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(currentLocation, 17.0f));
        }
    }

    /**
     * Rasterises a drawable at its intrinsic size so it can serve as a marker icon, since
     * BitmapDescriptorFactory takes bitmaps. The drawable must report a positive width and height,
     * or createBitmap throws.
     */
    private Bitmap getDrawableBitmap(Drawable drawable) {
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Initial great-circle bearing from the first point to the second, in degrees clockwise from
     * north. From (0, 0) to (0, 1), y = sin(dLon) > 0 and x = 0, so atan2 gives 90, due east. To
     * (1, 0), dLon is 0 and the result is 0, due north.
     */
    private float bearingBetweenLocations(LatLng latLng1, LatLng latLng2) {
        double PI = 3.14159;
        double lat1 = latLng1.latitude * PI / 180;
        double long1 = latLng1.longitude * PI / 180;
        double lat2 = latLng2.latitude * PI / 180;
        double long2 = latLng2.longitude * PI / 180;
        double dLon = (long2 - long1);
        double y = sin(dLon) * cos(lat2);
        double x = cos(lat1) * sin(lat2) - sin(lat1)
                * cos(lat2) * cos(dLon);
        double brng = atan2(y, x);
        brng = toDegrees(brng);
        // atan2 returns -180 to 180. Adding 360 and taking the remainder maps -90 to 270 and
        // leaves 90 as 90.
        brng = (brng + 360) % 360;
        return (float) brng;
    }

    /**
     * Turns a marker to a target rotation over one second, posting a frame about every 16 ms on a
     * Handler of the calling thread. Each frame blends start and target linearly, so halfway
     * through a turn from 0 to 90 the blend is 45.
     */
    private void rotateMarker(final Marker marker, final float toRotation) {
        if (!isMarkerRotating) {
            final Handler handler = new Handler();
            final long start = SystemClock.uptimeMillis();
            final float startRotation = marker.getRotation();
            final long duration = 1000;
            final Interpolator interpolator = new LinearInterpolator();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    isMarkerRotating = true;
                    long elapsed = SystemClock.uptimeMillis() - start;
                    float t = interpolator.getInterpolation((float) elapsed / duration);
                    float rot = t * toRotation + (1 - t) * startRotation;
                    marker.setRotation(-rot > 180 ? rot / 2 : rot);
                    // Frames continue until the interpolation reaches 1; then the flag is cleared
                    // so another rotation can start.
                    if (t < 1.0) {
                        handler.postDelayed(this, 16);
                    } else {
                        isMarkerRotating = false;

                    }
                }
            });
        }
    }


    /**
     * Handles plain string events on the main thread. While the order is being built,
     * "back_pressed" drops the last stop if more than two exist, or resets everything if one or
     * two exist. "Order" starts the driver search, "PreOrder" resets, and
     * "TarriffDialogAddAddress" turns pin picking back on and opens search for the next slot.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String event) {
        if (event.equals("back_pressed")) {
            if (stateUI != null && (stateUI.getStatus() == OrderStatus.ADD_ADDRESS || stateUI.getStatus() == OrderStatus.CONFIRM)) {
                if (this.addresses.size() > 2) {
                    // Index of the last stop in the state's list. For three stops it is 2, and
                    // that slot's marker is cleared too.
                    int pos = this.stateUI.getAddresses().size() - 1;
                    presenter.removeAddress(pos);
                    removeMarker(pos);
                } else if (!addresses.isEmpty()) {
                    presenter.clearStateUI();
                    resetStateUI();
                }
            }
        } else if (event.equals("Order")) {
            presenter.updateState(OrderStatus.DRIVER_SEARCH);
            priceView.setVisibility(View.VISIBLE);
            clearCar();
        } else if (event.equals("PreOrder")) {
            resetStateUI();
            presenter.clearStateUI();
        } else if (event.equals("TarriffDialogAddAddress")) {
            findAddress = true;
            showAllMarkersInMap(stateUI, FOR_CENTER);
            centerMapMarker.setVisibility(View.VISIBLE);
            searchView.setVisibility(View.VISIBLE);
            startActivityForResult(SearchAddressActivity.getInstance(getContext(), addressNumber, null), REQUEST_SEARCH_ADDRESS);
        }
    }

    /**
     * Editing an existing stop turns pin picking off, so a later create press confirms rather than
     * adds. It then opens search pre-filled with that stop at its position.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEditAddressEvent(EditAddressEvent editAddressEvent) {
        findAddress = false;
        showAllMarkersInMap(stateUI, FOR_CENTER);
        startActivityForResult(SearchAddressActivity.getInstance(getContext(), editAddressEvent.getPosition(), editAddressEvent.getAddress()), REQUEST_SEARCH_ADDRESS);
    }

    /**
     * Runs on the posting thread, as no thread mode is given. With more than two stops, it clears
     * the markers in the last slot and in the removed slot so updateMarker can create them again
     * from the shortened list. With two or fewer, the order is reset and the bottom sheet closed.
     */
    @Subscribe
    public void handleRemoveAddressEvent(RemoveAddressEvent address) {
        if (this.addresses.size() > 2) {
            removeMarker(this.addresses.size() - 1);
            presenter.removeAddress(address.getPosition());
            removeMarker(address.getPosition());
        } else {
            resetStateUI();
            presenter.clearStateUI();
            bottomSheetDialogFragment.dismiss();
        }
    }

    /**
     * Removes the marker of one stop slot and clears its field so updateMarker will create a new
     * one. Positions outside 0 to 4, such as the -1 fallback from onActivityResult, do nothing.
     */
    private void removeMarker(int position) {
        if (position == 0) {
            if (firstMarker != null)
                firstMarker.remove();
            firstMarker = null;
        } else if (position == 1) {
            if (secondMarker != null)
                secondMarker.remove();
            secondMarker = null;
        } else if (position == 2) {
            if (thirdMarker != null)
                thirdMarker.remove();
            thirdMarker = null;
        } else if (position == 3) {
            if (fourthMarker != null)
                fourthMarker.remove();
            fourthMarker = null;
        } else if (position == 4) {
            if (fifthMarker != null)
                fifthMarker.remove();
            fifthMarker = null;
        }
    }

    /**
     * Registering here and unregistering in onStop limits event delivery to the time the fragment
     * is started.
     */
    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Asks for confirmation in a dialog that cannot be dismissed by tapping outside; only the
     * positive button cancels the order through the presenter.
     */
    @OnClick(R.id.cancelOrder)
    public void cancelOrder() {
        AlertDialog.Builder alert = new AlertDialog.Builder(getContext());
        alert.setTitle(R.string.reject_order);
        alert.setPositiveButton(R.string.yes, (dialog1, which) -> presenter.cancelOrder());
        alert.setNegativeButton(R.string.no, null);
        alert.setCancelable(false);
        alert.create().show();
    }

    @Override
    public void updateSearchResult(AddressData searchItem, int position) {
    }

    @Override
    public void backButtonManager(int backCount) {
    }

    /**
     * Handles search results. A showPin result returns to pin picking. Otherwise the chosen
     * Address and its slot are read, and the camera moves to the address at zoom 17. The slot's
     * marker is cleared so it is created again, the presenter stores the address, and with more
     * than one stop the status goes to CONFIRM. A missing slot defaults to -1.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SEARCH_ADDRESS && resultCode == Activity.RESULT_OK) {
            if (data.getBooleanExtra("showPin", false)) {
                centerMapMarker();
                centerMapMarker.setVisibility(View.VISIBLE);

            } else {
                Address address = data.getParcelableExtra("Address");
                int position = data.getIntExtra("addressPosition", -1);
                LatLng from = new LatLng(address.getLatitude(), address.getLongitude());
                if (googleMap != null)
                    googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(from, 17));
                removeMarker(position);
                presenter.updateAddress(position, address);
                if (addresses.size() > 1) {
                    presenter.updateState(OrderStatus.CONFIRM);
                }
            }
        }
    }

    private LatLng centerOffset() {
        VisibleRegion vr = googleMap.getProjection().getVisibleRegion();
        Point farRightScreen = googleMap.getProjection().toScreenLocation(vr.farRight);
        Point nearLeftScreen = googleMap.getProjection().toScreenLocation(vr.nearLeft);
        Point xy = new Point((farRightScreen.x / 2) + farRightScreen.x / 16, (nearLeftScreen.y / 2));
        LatLng maPlace = googleMap.getProjection().fromScreenLocation(xy);
        return maPlace;
    }


    /**
     * Sets the centre pin for the current stop count. With no stops it is the yellow pickup pin,
     * shown with the arrival hint and a fresh camera-idle lookup. With any stops it becomes the
     * plain destination pin.
     */
    private void centerMapMarker() {
        if (stateUI != null && stateUI.getAddresses() != null) {
            if (addresses.size() > 1)
                centerMapMarker.setVisibility(View.INVISIBLE);
            if (addresses.size() == 0) {
                centerMapMarker.setVisibility(View.VISIBLE);
                centerMapMarker.setImageResource(R.drawable.ic_marker_yellow);
                arrivalTime.setVisibility(View.VISIBLE);
                onCameraIdle();
            } else {
                arrivalTime.setVisibility(View.GONE);
                centerMapMarker.setVisibility(View.VISIBLE);
                centerMapMarker.setImageResource(R.drawable.ic_marker);
            }
        }
    }

    /**
     * Saves each map snapshot requested by marker and route changes, but only while the fragment
     * still has a context.
     */
    @Override
    public void onSnapshotReady(Bitmap bitmap) {
        Log.v("screenShot", "snapshot ready for map");
        if (getContext() != null) {
            Screenshot.save(bitmap, getContext());
        }

    }

    /**
     * The second cancel control hands the whole cancel flow to the presenter.
     */
    @OnClick(R.id.cancelOrder2)
    public void cancelOrder2() {
        presenter.cancelOrderDialog();
    }

    /**
     * Opens the dialer rather than placing a call, with the driver's phone, or with the default
     * number until a detail supplies one.
     */
    @OnClick(R.id.driverCall)
    public void driverCall() {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + driverPhone));
        startActivity(intent);
    }

    /**
     * Removes every nearby car marker from the map and forgets it, so the next position update
     * starts fresh.
     */
    private void clearCar() {
        Stream.of(oldPosition).forEach(entry -> entry.getValue().remove());
        oldPosition.clear();
    }

    /**
     * Shows the price with two decimals and picks the payment icon by id. Ids 1, 2, 6 and 7 have
     * fixed icons, and 7 is always labelled as cash. Any other id is treated as a card: the first
     * run of six digits in the name picks the icon by its first digit, 5 for ic_mastercart and
     * anything else for ic_visa. Only the last four card digits are shown.
     */
    private void getPaymentView(double price, String paymentName, int paymentId) {
        paymentIcon.setVisibility(View.VISIBLE);
        // Formats with the default locale, so 12.5 shows as 12.50, or as 12,50 where a comma is
        // the decimal mark.
        this.price.setText(String.format("%.2f", price));
        if (paymentId == 1) {
            paymentIcon.setImageResource(R.drawable.ic_cash);
            paymetName.setText(paymentName);
        } else if (paymentId == 2) {
            paymentIcon.setImageResource(R.drawable.ic_menucorporative);
            paymetName.setText(paymentName);
        } else if (paymentId == 6) {
            paymentIcon.setImageResource(R.drawable.ic_deposit_cart);
            paymetName.setText(paymentName);
        } else if (paymentId == 7) {
            paymentIcon.setImageResource(R.drawable.ic_cashback);
            paymetName.setText(getResources().getString(R.string.cash));
        } else {
            Pattern pattern = Pattern.compile("\\d{6}");
            Matcher matcher = pattern.matcher(paymentName);

            // When the name has no six-digit run, the fallback's first digit 4 selects ic_visa.
            String card = "44444";
            if (matcher.find()) {
                card = matcher.group();
            }
            int pos = Integer.valueOf(card.substring(0, 1));

            if (pos == 5) {
                paymentIcon.setImageResource(R.drawable.ic_mastercart);
            } else {
                paymentIcon.setImageResource(R.drawable.ic_visa);
            }
            paymetName.setText(Utils.getLastFourNumOfCard(paymentName));
        }
    }

    /**
     * Turns on the map's my-location layer only when both fine and coarse location permissions are
     * granted, since enabling it without permission throws a SecurityException.
     */
    private void showGoogleMapPosition() {
        if (googleMap != null && ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED) {
            googleMap.setMyLocationEnabled(true);
        }
    }

    /**
     * Slides the assigned car from its current position to the destination over three seconds with
     * ease-in-out timing, one frame about every 16 ms, interpolating latitude and longitude
     * linearly. At the midpoint the eased value is 0.5, so a move from (10.000, 20.000) to
     * (10.002, 20.002) passes (10.001, 20.001).
     */
    void updateDrivePositionAnimation(final LatLng destination) {
        final Handler handler = new Handler();
        final long start = SystemClock.uptimeMillis();
        final long duration = 3000;
        final Interpolator interpolator = new AccelerateDecelerateInterpolator();
        final LatLng startPosition = myDriver.getPosition();
        handler.post(new Runnable() {
            @Override
            public void run() {
                long elapsed = SystemClock.uptimeMillis() - start;
                // t is capped at 1, so the final frame lands exactly on the destination before
                // posting stops.
                float t = Math.min(1f, elapsed / (float) duration);
                float v = interpolator.getInterpolation(t);
                LatLng currentPosition = new LatLng(
                        startPosition.latitude * (1 - v) + destination.latitude * v,
                        startPosition.longitude * (1 - v) + destination.longitude * v);

                myDriver.setPosition(currentPosition);
                if (t < 1) {
                    handler.postDelayed(this, 16);
                }
            }
        });
    }

    /**
     * Redraws the curved overlay. Existing routes are cleared, then one curve is drawn between
     * each pair of consecutive stops for two to five stops, so four stops give three curves. Any
     * other count leaves the overlay empty.
     */
    @Override
    public void drawCurvedRoute(List<Address> addresses) {
        if (googleMap == null) return;

        if (routeOverlayView == null) return;
        routeOverlayView.removeRoutes();
        if (addresses.size() == 2) {
            firstRoute = MapUtil.drawCurvedRoute(getLatLangFromAddress(addresses.get(0)), getLatLangFromAddress(addresses.get(1)), getContext(), routeOverlayView, googleMap);
        } else if (addresses.size() == 3) {
            firstRoute = MapUtil.drawCurvedRoute(getLatLangFromAddress(addresses.get(0)), getLatLangFromAddress(addresses.get(1)), getContext(), routeOverlayView, googleMap);
            secondRoute = MapUtil.drawCurvedRoute(getLatLangFromAddress(addresses.get(1)), getLatLangFromAddress(addresses.get(2)), getContext(), routeOverlayView, googleMap);
        } else if (addresses.size() == 4) {
            firstRoute = MapUtil.drawCurvedRoute(getLatLangFromAddress(addresses.get(0)), getLatLangFromAddress(addresses.get(1)), getContext(), routeOverlayView, googleMap);
            secondRoute = MapUtil.drawCurvedRoute(getLatLangFromAddress(addresses.get(1)), getLatLangFromAddress(addresses.get(2)), getContext(), routeOverlayView, googleMap);
            thirdRoute = MapUtil.drawCurvedRoute(getLatLangFromAddress(addresses.get(2)), getLatLangFromAddress(addresses.get(3)), getContext(), routeOverlayView, googleMap);
        } else if (addresses.size() == 5) {
            firstRoute = MapUtil.drawCurvedRoute(getLatLangFromAddress(addresses.get(0)), getLatLangFromAddress(addresses.get(1)), getContext(), routeOverlayView, googleMap);
            secondRoute = MapUtil.drawCurvedRoute(getLatLangFromAddress(addresses.get(1)), getLatLangFromAddress(addresses.get(2)), getContext(), routeOverlayView, googleMap);
            thirdRoute = MapUtil.drawCurvedRoute(getLatLangFromAddress(addresses.get(2)), getLatLangFromAddress(addresses.get(3)), getContext(), routeOverlayView, googleMap);
            fourthRoute = MapUtil.drawCurvedRoute(getLatLangFromAddress(addresses.get(3)), getLatLangFromAddress(addresses.get(4)), getContext(), routeOverlayView, googleMap);
        }
    }

    private LatLng getLatLangFromAddress(Address address) {
        return new LatLng(address.getLatitude(), address.getLongitude());
    }

    /**
     * Removes each stored curve that has been drawn; slots never set are skipped.
     */
    @Override
    public void removeCurvedRoutes() {
        if (firstRoute != null) firstRoute.remove();
        if (secondRoute != null) secondRoute.remove();
        if (thirdRoute != null) thirdRoute.remove();
        if (fourthRoute != null) fourthRoute.remove();
    }

    @Override
    public void updateFavourites(List<AddressData> addressDataList) {
        homeAddress.setVisibility(View.VISIBLE);
        workAddress.setVisibility(View.VISIBLE);
        otherFavourites.setVisibility(View.VISIBLE);
        homeAddresses.clear();
        workAddresses.clear();
        otherAddresses.clear();
        Stream.of(addressDataList).forEach(addressData -> {
        });
    }

    /**
     * Uses the first home favourite. With no stops yet, the pin address becomes the pickup and the
     * favourite the destination in a single presenter call; with stops, the favourite is appended.
     * With no home favourite the presenter is asked to set one, with code 1 from this button.
     */
    @OnClick(R.id.home_address)
    public void homeAddressClick() {
        if (!homeAddresses.isEmpty()) {
            if (addresses.size() == 0) {
                // Without a geocoded pin address nothing happens, as there is no pickup to pair
                // the favourite with.
                if (tempAddress != null) {
                    Address current = new Address(tempAddress.getAddressName(), tempAddress.getLatitude(), tempAddress.getLongitude());
                    Address other = new Address(homeAddresses.get(0).getName(), homeAddresses.get(0).getLatitude(), homeAddresses.get(0).getLongitude());
                    presenter.onFavouriteClick(current, other);
                }
            } else {
                addAddress(homeAddresses.get(0).getName(), homeAddresses.get(0).getLatitude(), homeAddresses.get(0).getLongitude());
            }
        } else {
            presenter.goToSetAddress(1);
        }
    }

    /**
     * Follows the same flow as the home button, using the first work favourite, and code 2 when
     * none is saved.
     */
    @OnClick(R.id.work_address)
    public void workAddressClick() {
        if (!workAddresses.isEmpty()) {
            if (addresses.size() == 0) {
                if (tempAddress != null) {
                    Address current = new Address(tempAddress.getAddressName(), tempAddress.getLatitude(), tempAddress.getLongitude());
                    Address other = new Address(workAddresses.get(0).getName(), workAddresses.get(0).getLatitude(), workAddresses.get(0).getLongitude());
                    presenter.onFavouriteClick(current, other);
                }
            } else {
                addAddress(workAddresses.get(0).getName(), workAddresses.get(0).getLatitude(), workAddresses.get(0).getLongitude());
            }
        } else {
            presenter.goToSetAddress(2);
        }
    }

    /**
     * With exactly one other favourite it behaves like the home button. With several, a selection
     * dialog opens and onSelect handles the choice. With none, the presenter is asked with code 3.
     */
    @OnClick(R.id.other_favourites)
    public void otherAddressesClick() {
        if (!otherAddresses.isEmpty()) {
            if (otherAddresses.size() == 1) {
                if (addresses.size() == 0) {
                    if (tempAddress != null) {
                        Address current = new Address(tempAddress.getAddressName(), tempAddress.getLatitude(), tempAddress.getLongitude());
                        Address other = new Address(otherAddresses.get(0).getName(), otherAddresses.get(0).getLatitude(), otherAddresses.get(0).getLongitude());
                        presenter.onFavouriteClick(current, other);
                    }
                } else {
                    addAddress(otherAddresses.get(0).getName(), otherAddresses.get(0).getLatitude(), otherAddresses.get(0).getLongitude());
                }
            } else {
                FavouriteSelectAdapter adapter = new FavouriteSelectAdapter(this, getContext());
                adapter.addItems(otherAddresses);
                dialog = new FavouriteSelectDialog(getActivity(), adapter);
                dialog.show();
            }
        } else {
            presenter.goToSetAddress(3);
        }
    }

    /**
     * Appends a favourite as the next stop only while pin picking is on, and moves the camera to
     * it; in editing mode the add is skipped. Either way, more than one stop moves the status to
     * CONFIRM.
     */
    private void addAddress(String name, double latitude, double longitude) {
        if (findAddress) {
            Address address = new Address(name, latitude, longitude);
            presenter.addAddress(address, stateUI.getAddresses().size());
            googleMap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(address.getLatitude(), address.getLongitude())));
        }
        if (addresses.size() > 1) {
            presenter.updateState(OrderStatus.CONFIRM);
        }
    }

    @Override
    public void onItemClick(int position, View v) {
    }

    /**
     * Called from the selection dialog with an index into otherAddresses. It closes the dialog and
     * uses that favourite in the same way as the single-favourite case.
     */
    @Override
    public void onSelect(int position) {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        if (addresses.size() == 0) {
            Address current = new Address(tempAddress.getAddressName(), tempAddress.getLatitude(), tempAddress.getLongitude());
            Address other = new Address(otherAddresses.get(position).getName(), otherAddresses.get(position).getLatitude(), otherAddresses.get(position).getLongitude());
            presenter.onFavouriteClick(current, other);
        } else {
            addAddress(otherAddresses.get(position).getName(), otherAddresses.get(position).getLatitude(), otherAddresses.get(position).getLongitude());
        }
    }


    /**
     * Prepares the map once. It applies the raw style resource, logging rather than failing if the
     * style cannot be parsed or found. It turns off the compass, the my-location button and
     * rotation, opens at zoom 8 over currentLocation, and registers the camera listeners.
     */
    private void setMapCallbacks(GoogleMap googleMap) {
        try {

            // Customise the styling of the base map using a JSON object defined
            // in a raw resource file.
            boolean success = googleMap.setMapStyle(
                    MapStyleOptions.loadRawResourceStyle(
                            getContext(), R.raw.mapstyle));

            if (!success) {
                Log.e(TAG, "Style parsing failed.");
            }
        } catch (Resources.NotFoundException e) {
            Log.e(TAG, "Can't find style. Error: ", e);
        }
        // The zoom cap of 18 keeps the 18 - zoom term in onCameraIdle at zero or above.
        googleMap.setMaxZoomPreference(18f);
        googleMap.getUiSettings().setCompassEnabled(false);
        googleMap.getUiSettings().setMyLocationButtonEnabled(false);
        googleMap.getUiSettings().setRotateGesturesEnabled(false);
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(currentLocation, 8.0f));
        googleMap.setOnCameraIdleListener(this);
        googleMap.setOnCameraMoveListener(this);
        showGoogleMapPosition();
        // Returning true consumes marker taps, so the map neither centres on the marker nor opens
        // its info window.
        googleMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {

            boolean doNotMoveCameraToCenterMarker = true;

            @Override
            public boolean onMarkerClick(Marker marker) {

                return doNotMoveCameraToCenterMarker;
                //false - for zooming and centering to clicked marker
                //true - for appearance changing
            }
        });

        // After the map has loaded, the camera-move listener is replaced by one that passes every
        // move's projection to the overlay, so the curved routes follow the map. The empty
        // onCameraMove is in effect only until then.
        googleMap.setOnMapLoadedCallback(() -> googleMap.setOnCameraMoveListener(() -> {
            if (routeOverlayView != null) {
                Projection projection = googleMap.getProjection();
                CameraPosition cameraPosition = googleMap.getCameraPosition();
                routeOverlayView.onCameraMove(projection, cameraPosition);
            }
        }));
    }
}
