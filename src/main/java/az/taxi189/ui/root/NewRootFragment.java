/*
 * Drives the main ride-ordering screen: a map with a two-state bottom sheet (collapsed at
 * R.id.start, expanded at R.id.end) for choosing a pickup address, up to four stops, a tariff and
 * a payment method, and then for following the order through searching, waiting, arrival, travel,
 * completion and cancellation. The presenter fetches data and calls back into the view methods
 * here; clicks and lifecycle events call the presenter. Pickup, stops, their markers and the
 * chosen tariff live in the shared DestinationsHolder singleton, and cross-screen values such as
 * the last GPS fix and pending reorder data in GlobalHolder. The map exists only after onMapReady,
 * so most map work returns early or waits until then, and onWaypointsUpdated is the central redraw
 * that nearly every address change ends in. onOrderStatusFetched dispatches each stage to one
 * updateUIStateFor method, which sets which bottom sheet section shows, which markers exist and
 * whether the sheet can move.
 */
package az.taxi189.ui.root;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.HapticFeedbackConstants;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewKt;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import az.taxi189.EventLogger;
import az.taxi189.MainActivity;
import az.taxi189.R;
import az.taxi189.databinding.ItemAddressBottomSheetBinding;
import az.taxi189.databinding.ItemDestinationPickBinding;
import az.taxi189.databinding.ItemTariffBinding;
import az.taxi189.databinding.ViewArrivalTimeBinding;
import az.taxi189.entity.AutocompleteResponse;
import az.taxi189.entity.Calculate;
import az.taxi189.entity.CalculateNewOrder;
import az.taxi189.entity.Driver;
import az.taxi189.entity.DriverPosition;
import az.taxi189.entity.FavoriteData;
import az.taxi189.entity.GeocodingData;
import az.taxi189.entity.OrderDetail;
import az.taxi189.entity.PaymentType;
import az.taxi189.entity.RejectionReason;
import az.taxi189.ui.BaseFragment;
import az.taxi189.ui.activities.visa_discount.VisaDiscountActivity;
import az.taxi189.ui.activity.AuthActivity;
import az.taxi189.ui.activity_choose_on_map.ChooseOnMapActivity;
import az.taxi189.ui.bottom_sheet_another_number.AnotherNumberBottomSheetDialogFragment;
import az.taxi189.ui.bottom_sheet_cancellation_reason.CancellationReasonBottomSheetDialogFragment;
import az.taxi189.ui.bottom_sheet_enable_location.EnableLocationBottomSheetDialogFragment;
import az.taxi189.ui.bottom_sheet_order_feedback.OrderFeedbackBottomSheetDialogFragment;
import az.taxi189.ui.bottom_sheet_payment_method.PaymentMethodBottomSheetDialogFragment;
import az.taxi189.ui.bottom_sheet_stops.StopsBottomSheetDialogFragment;
import az.taxi189.ui.bottom_sheet_waiting_time.WaitingTimeBottomSheetDialogFragment;
import az.taxi189.ui.dialog_confirmation_cancel_order.CancelOrderConfirmationDialogFragment;
import az.taxi189.utils.GlobalHolder;
import az.taxi189.utils.KUtils;
import az.taxi189.utils.SoftInputAssist;
import az.taxi189.utils.mapUtils.LatLngInterpolator;
import az.taxi189.utils.mapUtils.MarkerAnimation;
import az.taxi189.utils.recyclerView.RecyclerListAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.wallet.PaymentData;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import de.p72b.maps.animation.AnimatedPolyline;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

import toothpick.Toothpick;

/**
 * Until onMapReady runs, map is null; view-only updates still happen then, while map-touching code
 * returns early or is skipped, and onMapReady replays waypoints and any pending reorder once the
 * map exists.
 */
public class NewRootFragment extends BaseFragment implements NewRootView, OnMapReadyCallback {

    /**
     * Set once in onMapReady. Every method that adds markers, moves the camera or reads the camera
     * position depends on it being non-null.
     */
    private GoogleMap map;

    /**
     * Created by Moxy through rootPresenter below, then shared by every callback and click handler
     * in this class.
     */
    @InjectPresenter
    NewRootPresenter presenter;

    /**
     * Banner strip above the bottom sheet; onUpdateTopLayerVisibility sets its text, icon and tint
     * for the corporate mode, discount and card-discount cases.
     */
    @BindView(R.id.containerBottomSheetTopLayer)
    FrameLayout containerBottomSheetTopLayer;

    @BindView(R.id.textViewTopLayer)
    TextView textViewTopLayer;

    // region Initial state
    @BindView(R.id.textViewGreeting)
    TextView textViewGreeting;

    /**
     * Favorites list shown in the collapsed sheet. onFavoritesFetched gives it a fresh adapter
     * each time, and configureExpandAnimation suppresses its layout.
     */
    @BindView(R.id.recyclerViewInitial)
    RecyclerView initialRecyclerView;

    @BindView(R.id.progressBarSearch)
    ProgressBar progressBarSearch;

    // endregion

    // region Bottom sheet

    @BindView(R.id.textViewWhereTo)
    TextView textViewWhereTo;

    /**
     * Filled by onCalculationsCompleted with one row per tariff returned by the price calculation.
     */
    @BindView(R.id.recyclerViewTaxiTypes)
    RecyclerView recyclerViewTariffs;

    @BindView(R.id.imageViewDriver)
    ImageView imageViewDriver;

    @BindView(R.id.progressBarBottomSheet)
    ProgressBar progressBarBottomSheet;

    @BindView(R.id.textViewDriverCarModel)
    TextView textViewDriverCarModel;

    @BindView(R.id.textViewDriverIsWaiting)
    TextView textViewDriverIsWaiting;

    @BindView(R.id.textViewDriverCarModelArrived)
    TextView textViewDriverCarModelArrived;

    @BindView(R.id.textViewDriverCarModelTravelling)
    TextView textViewDriverCarModelTravelling;

    @BindView(R.id.textViewDriverName)
    TextView textViewDriverName;

    @BindView(R.id.textViewDriverNameTravelling)
    TextView textViewDriverNameTravelling;

    @BindView(R.id.textViewArrivingIn)
    TextView textViewArrivingIn;

    @BindView(R.id.textViewArrivalTimeRemaining)
    TextView textViewArrivalTimeRemaining;

    @BindView(R.id.textViewOnWayLabel)
    TextView textViewOnWayLabel;

    @BindView(R.id.fabReset)
    FloatingActionButton fabReset;

    @BindView(R.id.buttonCallDriver)
    ImageButton buttonCallDriver;

    @BindView(R.id.buttonCallDriverTravelling)
    ImageButton buttonCallDriverTravelling;

    /**
     * The unsuffixed payment, address and stops views belong to the initial stage. Their PreOrder,
     * Searching, Waiting and Travelling twins are filled from the server order details by the
     * matching updateUIStateFor method.
     */
    @BindView(R.id.imageViewPaymentMethod)
    ImageView imageViewPaymentMethod;

    @BindView(R.id.imageViewDropdownPaymentMethod)
    ImageView imageViewDropdownPaymentMethod;

    @BindView(R.id.imageViewPaymentMethodPreOrder)
    ImageView imageViewPaymentMethodPreOrder;

    @BindView(R.id.imageViewPaymentMethodSearching)
    ImageView imageViewPaymentMethodSearching;

    @BindView(R.id.imageViewPaymentMethodWaiting)
    ImageView imageViewPaymentMethodWaiting;

    @BindView(R.id.imageViewPaymentMethodTravelling)
    ImageView imageViewPaymentMethodTravelling;

    @BindView(R.id.textViewPaymentMethod)
    TextView textViewPaymentType;

    @BindView(R.id.textViewPaymentMethodPreOrder)
    TextView textViewPaymentMethodPreOrder;

    @BindView(R.id.textViewPaymentMethodSearching)
    TextView textViewPaymentMethodSearching;

    @BindView(R.id.textViewPaymentMethodWaiting)
    TextView textViewPaymentMethodWaiting;

    @BindView(R.id.textViewPaymentMethodTravelling)
    TextView textViewPaymentMethodTravelling;

    /**
     * Shows autocomplete results or favorites while the sheet is expanded; its alpha follows the
     * expand progress through calculateSearchRecyclerViewAlpha.
     */
    @BindView(R.id.recyclerViewSearchLocation)
    RecyclerView recyclerViewSearchLocation;

    /**
     * Editable list of the chosen stops in the top sheet, rebuilt from scratch by
     * syncWaypointsTopSheetList.
     */
    @BindView(R.id.recyclerViewWaypoints)
    RecyclerView recyclerViewWaypoints;

    /**
     * Its two constraint sets define the sheet states: R.id.start is collapsed and R.id.end is
     * expanded. Order stages other than the initial one change these sets and then restore them
     * from the saved defaults.
     */
    @BindView(R.id.motionLayout)
    MotionLayout motionLayout;

    @BindView(R.id.constraintLayoutBottomSheetContent)
    ConstraintLayout constraintLayoutBottomSheetContent;

    @BindView(R.id.constraintLayoutPreOrderDetails)
    ConstraintLayout constraintLayoutPreOrderDetails;

    @BindView(R.id.constraintLayoutWaitingForDriver)
    ConstraintLayout constraintLayoutWaiting;

    @BindView(R.id.constraintLayoutWaitingForDriverUpperVisible)
    ConstraintLayout constraintLayoutWaitingForDriverUpperVisible;

    @BindView(R.id.constraintLayoutTravellingUpperVisible)
    ConstraintLayout constraintLayoutTravellingUpperVisible;

    @BindView(R.id.constraintLayoutTravelling)
    ConstraintLayout constraintLayoutTraveling;

    @BindView(R.id.viewHandle)
    View viewHandle;

    @BindView(R.id.groupPaymentMethod)
    Group groupPaymentMethod;

    /**
     * configureTextWatchers hangs a global focus listener on this view's tree to learn which
     * address field gained focus.
     */
    @BindView(R.id.topSheet)
    ConstraintLayout topSheet;

    @BindView(R.id.groupBottomSheetInitialContent)
    Group groupBottomSheetInitialContent;

    @BindView(R.id.constraintLayoutSearching)
    ConstraintLayout constraintLayoutSearching;

    @BindView(R.id.constraintLayoutStops)
    ConstraintLayout constraintLayoutStops;

    @BindView(R.id.fabRoute)
    FloatingActionButton fabRoute;

    @BindView(R.id.fabMyLocation)
    FloatingActionButton fabMyLocation;

    /**
     * Disabled from onCalculationsStarted until onCalculationsCompleted, and swapped for
     * progressBarSelect while an order is being placed.
     */
    @BindView(R.id.buttonSelect)
    MaterialButton buttonSelect;

    /**
     * Shown only while the sheet is expanded and at least one stop exists;
     * handleLocationSearchDoneButtonPosition moves it up above the soft keyboard.
     */
    @BindView(R.id.buttonDone)
    MaterialButton buttonDone;

    /**
     * Toggled by the presenter through onUpdateNetworkWarningVisibility.
     */
    @BindView(R.id.textViewNetworkWarning)
    TextView textViewNetworkWarning;

    /**
     * The map's built-in my-location button, looked up by its view tag. It is kept hidden, and its
     * performClick serves as the fallback when the custom button cannot read the last location.
     */
    View defaultMyLocationView;

    @BindView(R.id.progressBarSelect)
    ProgressBar progressBarSelect;

    /**
     * Pickup address line of the collapsed initial sheet, written by syncStopsBottomSheetContent;
     * tapping it expands the sheet with the keyboard on the pickup field.
     */
    @BindView(R.id.textViewFromAddress)
    TextView textViewFromAddress;

    @BindView(R.id.textViewFromAddressPreOrder)
    TextView textViewFromAddressPreOrder;

    @BindView(R.id.textViewFromAddressSearching)
    TextView textViewFromAddressSearching;

    @BindView(R.id.textViewFromAddressWaiting)
    TextView textViewFromAddressWaiting;

    @BindView(R.id.textViewFromAddressTravelling)
    TextView textViewFromAddressTravelling;

    /**
     * Shows the single stop's text, or a stop count when there are several; tapping it opens the
     * stops bottom sheet.
     */
    @BindView(R.id.textViewStops)
    TextView textViewStops;

    @BindView(R.id.textViewStopsPreOrder)
    TextView textViewStopsPreOrder;

    @BindView(R.id.textViewStopsSearching)
    TextView textViewStopsSearching;

    @BindView(R.id.textViewStopsWaiting)
    TextView textViewStopsWaiting;

    @BindView(R.id.textViewStopsTravelling)
    TextView textViewStopsTravelling;

    // endregion

    // region Add waypoint

    @BindView(R.id.editTextFromAddress)
    EditText editTextFromAddress;

    @BindView(R.id.editTextAddWaypoint)
    EditText editTextAddWaypoint;

    /**
     * Hidden once four stops exist, matching the limit enforced in addNewAddress.
     */
    @BindView(R.id.groupAddWaypoint)
    Group groupAddWaypoints;

    // endregion

    // region PreOrder

    @BindView(R.id.textViewDatePreOrder)
    TextView textViewDatePreOrder;

    /**
     * Shows the alternate phone number, or a placeholder string when the number is empty.
     */
    @BindView(R.id.textViewOrderToAnotherNumber)
    TextView textViewOrderToAnotherNumber;

    @BindView(R.id.textViewFareAmountPreOrder)
    TextView textViewFareAmountPreOrder;

    @BindView(R.id.textViewFareAmountSearching)
    TextView textViewFareAmountSearching;

    @BindView(R.id.textViewFareAmountWaiting)
    TextView textViewFareAmountWaiting;

    @BindView(R.id.textViewFareAmountTravelling)
    TextView textViewFareAmountTravelling;

    // endregion

    boolean hasCameraMovedSinceStartup = false;
    /**
     * handleSearchingStateTimer swaps this label for textViewLongSearchingMessage after a driver
     * search has run past LONG_SEARCHING_THRESHOLD.
     */
    @BindView(R.id.textViewSearchLabel)
    TextView textViewSearchLabel;
    @BindView(R.id.textViewLongSearchingMessage)
    TextView textViewLongSearchingMessage;
    /**
     * Shows the "now" string when the holder has no order date, otherwise the date formatted as
     * dd.MM.yyyy HH:mm.
     */
    @BindView(R.id.textViewOrderTime)
    TextView textViewOrderTime;

    // region Inits

    boolean openedChooseOnMapActivity = false;

    /**
     * Set when the first stop is added, then consumed by the next onCalculationsCompleted, so the
     * calculation analytics event is logged once per new route.
     */
    boolean shouldLogOrderCalculatedEvent;

    /**
     * Copies of the start and end constraint sets as loaded from the scene. Stage handlers change
     * the live sets, and resetMotionLayoutConstrainSetsToInitial clones these copies back to undo
     * those changes.
     */
    final ConstraintSet constraintSetStartDefault = new ConstraintSet();
    final ConstraintSet constraintSetEndDefault = new ConstraintSet();

    /**
     * Nearby-driver markers keyed by driver id, used on the initial stage only. Entries are
     * created, moved and pruned by onAllDriversPositionUpdated and checkOldPosition, and emptied
     * by clearDriverMarkers.
     */
    private final Map<Integer, Marker> oldPosition = new HashMap<>();

    /**
     * Holds at most one entry: the last Driver data received for the assigned driver and that
     * driver's marker. The key is replaced on every update, so the next update can measure
     * movement from the previous position.
     */
    private final Map<Driver, Marker> assignedDriver = new HashMap<>();

    /**
     * Built in onAttach and told about onResume, onPause and onDestroy. It reports the height left
     * above the soft keyboard to handleLocationSearchDoneButtonPosition.
     */
    SoftInputAssist inputAssist;

    private FusedLocationProviderClient fusedLocationClient;

    /**
     * The three launchers are registered in onCreate; AndroidX only accepts
     * registerForActivityResult before the fragment is created, so they cannot be registered
     * later.
     */
    private ActivityResultLauncher<Intent> chooseOnMapResultLauncher = null;
    private ActivityResultLauncher<Void> chooseContactsResultLauncher = null;
    private ActivityResultLauncher<String> contactsReadPermissionResultLauncher = null;

    /**
     * Created lazily by createSearchLocationListAdapterAndSet the first time search results,
     * favorites or field focus need it; every user checks for null first.
     */
    private RecyclerListAdapter<ItemAddressBottomSheetBinding, AutocompleteResponse.Data> searchLocationListAdapter;

    /**
     * Replaced by each completed calculation and emptied by onWaypointsUpdated, so old prices do
     * not stay visible while a new route is priced.
     */
    private RecyclerListAdapter<ItemTariffBinding, Calculate.Tariff> tariffAdapter;

    /**
     * Non-null only while the alternate-number sheet is open; its dismiss callback clears it. The
     * contact-pick and permission launchers use it to reach the sheet that started them.
     */
    private AnotherNumberBottomSheetDialogFragment lastOpenedAnotherNumberBottomSheetDialogFragment;

    /**
     * Thirty seconds, in milliseconds, of driver search before the long-search message replaces
     * the normal search label.
     */
    private static final long LONG_SEARCHING_THRESHOLD = 30000;

    /**
     * Receives the result of the Google Pay sheet opened by onOpenGooglePayDialog. It is
     * registered as a field initializer, which runs before the fragment is created, as AndroidX
     * requires.
     */
    private final ActivityResultLauncher<IntentSenderRequest> resolvePaymentForResult = registerForActivityResult(
            new ActivityResultContracts.StartIntentSenderForResult(),
            result -> {
                // RESULT_OK with payment data goes on to handlePaymentSuccess; RESULT_CANCELED
                // hides the select-button spinner. Other result codes leave the screen as it is.
                switch (result.getResultCode()) {
                    case Activity.RESULT_OK:
                        Timber.e("resolvePaymentForResult RESULT_OK");
                        if (result.getData() != null) {
                            PaymentData paymentData = PaymentData.getFromIntent(result.getData());
                            if (paymentData != null) {
                                handlePaymentSuccess(paymentData);
                            }
                        }
                        break;
                    case Activity.RESULT_CANCELED:
                        Timber.e("resolvePaymentForResult RESULT_CANCELED");
                        onUpdateLoadingSelectButton(false);
                        break;
                }
            });

    /**
     * The last state a sheet transition finished in. onTransitionStarted reads it to tell an
     * expansion (last state is start) from a collapse.
     */
    private int motionLayoutLastCompletedTransitionId = R.id.start;

    /**
     * Zoom used when the custom my-location button centres the camera; the map-ready jump to the
     * user's location uses 18.
     */
    private static final float DEFAULT_CAMERA_ZOOM = 16.2F;

    /**
     * The slot that a picked address or favorite will fill: -2 adds a new stop, -1 sets the
     * pickup, and 0 or more replaces the stop at that index. It changes when an address field
     * gains focus and is copied into each favorite and autocomplete item.
     */
    int targetForFavoritesAutocomplete = -2;

    /**
     * Yellow stop markers drawn in the travelling stage; clearTravellingRoutes removes them from
     * the map and empties the list.
     */
    private final List<Marker> travellingRouteMarkers = new ArrayList<>();

    /**
     * The animated route currently on the map, or null when none is drawn. onDrawNewRoute replaces
     * it and removeRoutes clears it; the waiting and travelling stages fetch a new route only
     * while it is null or the stage has changed.
     */
    AnimatedPolyline drawnRoute;

    /**
     * True while rotateMarker's animation runs; further rotate requests are ignored until it
     * finishes.
     */
    private boolean isMarkerRotating = false;

    //endregion

    Marker preOrderFromMarker;

    /**
     * Pickup marker of the searching stage, removed by clearSearchingMarkers.
     */
    Marker searchingFromMarker;

    /**
     * Stop markers of the pre-order stage, created from the order's routes after the first one.
     */
    List<Marker> preOrderWaypointMarkers = new ArrayList<>();

    /**
     * Stop markers of the searching stage, created from the order's routes after the first one.
     */
    List<Marker> searchingWaypointMarkers = new ArrayList<>();
    /**
     * Duration, in milliseconds, of the route polyline's drawing animation.
     */
    private static final long ROUTE_DRAW_DURATION = 1500L;
    private Float bottomSheetTravellingCollapsedHeight = null;
    /**
     * Cleared while the feedback sheet is showing and set again when it is dismissed, so repeated
     * COMPLETED statuses do not stack more feedback sheets.
     */
    private boolean canShowFeedbackBottomSheet = true;
    /**
     * Order id for which the long-search message has already been shown, so each order shows it at
     * most once; starts at 0.
     */
    private int longSearchingLabelShownId = 0;
    private CountDownTimer searchingCountDownTimer;
    /**
     * Adapter position and amount text of a tariff whose price went up. The tariff binder plays a
     * fading "+amount" bubble on that row and then sets this back to null, so the bubble plays
     * once.
     */
    private Pair<Integer, String> positionToIncreasedAmount;
    /**
     * Stops whose text the user cleared or blanked in the top sheet. They stay in the holder until
     * the next onWaypointsUpdated removes them together with their markers.
     */
    private final Set<CalculateNewOrder.Waypoints> waypointsToBeClearedBeforeRecalculation = new HashSet<>();

    @ProvidePresenter
    NewRootPresenter rootPresenter() {
        // Moxy calls this to build the presenter, taken from the Toothpick scope named
        // "SERVER_SCOPE", so it depends on whatever that scope has installed.
        return Toothpick.openScope("SERVER_SCOPE").getInstance(NewRootPresenter.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(Color.BLACK);
        // The location client has to exist before the startup address lookup below and before any
        // later last-location request.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireContext());
        // While reorder data is waiting in GlobalHolder, the startup GPS lookup is skipped;
        // handleReorder then fills the pickup from that data, and a GPS result would otherwise
        // replace it.
        if (hasLocationPermission() && shouldFetchUserLocationOnInitialStartup()) {
            getUserCoordinatesAndFetchAddress();
        }

        // Handles addresses picked on the map screen. Only result code 123321 is handled, and the
        // CHOOSING_TARGET extra says where the address goes: -2 adds a stop, -1 replaces the
        // pickup, and any other value is the index of the stop to replace.
        chooseOnMapResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                activityResult -> {
                    if (activityResult.getResultCode() == 123321) {
                        Intent data = activityResult.getData();
                        if (data != null) {
                            DestinationsHolder destinationHolder = DestinationsHolder.INSTANCE;
                            int chosenTarget = data.getIntExtra("CHOOSING_TARGET", Integer.MIN_VALUE);
                            GeocodingData location = data.getParcelableExtra("CHOSEN_ADDRESS");
                            if (location == null) {
                                return;
                            }
                            // When the pickup was filled from GPS, adding a stop first asks for a
                            // fresh location so the pickup is refreshed together with the new
                            // stop; a manually chosen pickup is kept and the stop is simply
                            // appended.
                            if (chosenTarget == -2) {
                                if (DestinationsHolder.INSTANCE.isFromWaypointSetAutomatically()) {
                                    updateFromAddressAndAddToWaypoints(location.toWaypoints());
                                } else {
                                    addNewAddress(location.toWaypoints());
                                    onWaypointsUpdated(destinationHolder.getWaypoints(), "resultLauncher => add new address with manually selected from location");
                                }
                            } else if (chosenTarget == -1) { // From
                                updateFromAddressWithGeocodingData(location, false, false);
                            } else { // Specific waypoint
                                updateWaypoint(chosenTarget, location.toWaypoints());
                                onWaypointsUpdated(destinationHolder.getWaypoints(), "resultLauncher => update waypoint");
                            }
                            // The add-address keyboard comes back after a 500 ms delay, except
                            // when exactly one stop exists and the first-stop flag is still unset.
                            if (destinationHolder.getWaypoints().size() != 1 || destinationHolder.getHasAddedFirstWaypoint()) {
                                editTextAddWaypoint.postDelayed(() -> KUtils.showKeyboard(editTextAddWaypoint), 500L);
                            }
                        }
                    }
                });

        // A picked contact is handed to the presenter with the content resolver to read its phone
        // number, and the alternate-number sheet is closed. A cancelled pick gives a null uri and
        // nothing happens.
        chooseContactsResultLauncher = registerForActivityResult(new ActivityResultContracts.PickContact(), uri -> {
            ContentResolver contentResolver = null;
            if (getActivity() != null) {
                contentResolver = getActivity().getContentResolver();
            }
            if (contentResolver != null && uri != null) {
                presenter.handleChosenPhoneNumberUri(uri, contentResolver);
                if (lastOpenedAnotherNumberBottomSheetDialogFragment != null) {
                    lastOpenedAnotherNumberBottomSheetDialogFragment.dismiss();
                }
            }
        });

        // Once read-contacts permission is granted, the open alternate-number sheet's contacts
        // button is clicked again so the picker starts without a second tap. A refusal does
        // nothing.
        contactsReadPermissionResultLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(),
                isGranted -> {
                    if (isGranted) {
                        if (lastOpenedAnotherNumberBottomSheetDialogFragment != null) {
                            lastOpenedAnotherNumberBottomSheetDialogFragment.performContactsButtonClick();
                        }
                    }
                });
    }

    @OnClick(R.id.imageViewHamburger)
    public void onHamburgerClicked() {
        // The drawer is only reachable when the host activity is MainActivity; in any other host
        // the click does nothing.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).drawer.openDrawer(Gravity.LEFT);
        }
    }

    @OnClick({R.id.buttonBack})
    public void onBackClicked() {
        // Going back drops all stops before collapsing, so the collapsed sheet returns to the
        // favorites list.
        resetWaypoints();
        collapseBottomSheet();
    }

    @OnClick({R.id.imageViewAdd, R.id.editTextAddWaypoint})
    public void expandBottomSheetAndShowKeyboardForAddAddress() {
        // Only the initial stage expands here; during an active order the sheet's size belongs to
        // the stage handlers.
        if (isInInitialStage()) {
            expandBottomSheet();
        }
    }

    @OnClick(R.id.viewFromAddressMapClickListener)
    public void onFromAddressMapTextClicked() {
        // Hides the keyboard, then opens the map picker for the pickup (target -1), starting at
        // the current pickup coordinates when there are any.
        if (editTextFromAddress != null && editTextFromAddress.isFocused()) {
            KUtils.hideKeyboard(editTextFromAddress);
        }
        Intent chooseOnMapIntent = new Intent(getContext(), ChooseOnMapActivity.class);
        chooseOnMapIntent.putExtra("CHOOSING_TARGET", -1);
        if (presenter.getDestinationsHolder().getFromWaypoint() != null) {
            chooseOnMapIntent.putExtra("INITIAL_ADDRESS", new LatLng(presenter.getDestinationsHolder().getFromWaypoint().getLatitude(),
                    presenter.getDestinationsHolder().getFromWaypoint().getLongitude()));
        }
        chooseOnMapResultLauncher.launch(chooseOnMapIntent);
        // Makes the next onResume skip its waypoint redraw once, because the picker result handler
        // already performs it.
        openedChooseOnMapActivity = true;
    }

    @OnClick(R.id.viewMapClickListener)
    public void onNewAddressMapTextClicked() {
        // Opens the map picker to add a new stop (target -2) with no starting position, and marks
        // the screen as returning from it.
        if (editTextAddWaypoint != null && editTextAddWaypoint.isFocused()) {
            KUtils.hideKeyboard(editTextAddWaypoint);
        }
        Intent chooseOnMapIntent = new Intent(getContext(), ChooseOnMapActivity.class);
        chooseOnMapIntent.putExtra("CHOOSING_TARGET", -2);
        chooseOnMapResultLauncher.launch(chooseOnMapIntent);
        openedChooseOnMapActivity = true;
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.textViewFromAddress)
    public void onTextViewFromAddressClicked() {
        // Expands the sheet and, after the transition ends, puts the keyboard on the pickup field.
        expandBottomSheetAndShowKeyboardForFromAddress();
    }

    @OnClick(R.id.fabReset)
    public void onResetFabClicked() {
        // Nearby-driver markers go too, so the map is empty until the next camera-idle refresh
        // draws them again.
        clearDriverMarkers();
        resetWaypoints();
    }

    @OnClick({R.id.parentViewAnotherNumber, R.id.imageViewAnotherNumber, R.id.textViewOrderToAnotherNumber, R.id.imageViewDropdownAnotherNumber})
    public void onAnotherNumberTextClicked() {
        // Logged-out users go to registration. Otherwise a fresh alternate-number sheet is wired
        // so a typed number updates the label, the contacts option asks for permission when
        // needed, and dismissal forgets the sheet. showNow adds the sheet synchronously.
        if (KUtils.isUserLoggedIn(presenter.getPreferences())) {
            lastOpenedAnotherNumberBottomSheetDialogFragment = new AnotherNumberBottomSheetDialogFragment();
            lastOpenedAnotherNumberBottomSheetDialogFragment.setOnNewNumberSelected(s -> {
                onUpdateAnotherPhoneNumber(s);
                return Unit.INSTANCE;
            });
            lastOpenedAnotherNumberBottomSheetDialogFragment.setOnPickFromContactsSelected(() -> {
                if (KUtils.hasReadContactsPermission(getContext())) {
                    chooseContactsResultLauncher.launch(null);
                } else {
                    contactsReadPermissionResultLauncher.launch(Manifest.permission.READ_CONTACTS);
                }
                return Unit.INSTANCE;
            });
            lastOpenedAnotherNumberBottomSheetDialogFragment.setOnDismissed(() -> {
                lastOpenedAnotherNumberBottomSheetDialogFragment = null;
                return Unit.INSTANCE;
            });
            lastOpenedAnotherNumberBottomSheetDialogFragment.setCorp(presenter.isCorpMode());
            lastOpenedAnotherNumberBottomSheetDialogFragment.showNow(getChildFragmentManager(), "ANOTHER_NUMBER");
        } else {
            openRegistration();
        }
    }

    @OnClick({R.id.parentViewPaymentMethod, R.id.imageViewPaymentMethod, R.id.textViewPaymentMethod, R.id.imageViewDropdownPaymentMethod})
    public void onPaymentMethodClicked() {
        // In corporate mode the payment row opens nothing; onPaymentMethodsFetched shows the first
        // payment type and hides the dropdown. Otherwise the sheet lists the presenter's payment
        // types, its add option opens the payment-type screen, and a choice goes to
        // onUpdatePaymentMethod.
        if (KUtils.isUserLoggedIn(presenter.getPreferences())) {
            if (!presenter.isCorpMode()) {
                PaymentMethodBottomSheetDialogFragment bottomSheetDialogFragment = new PaymentMethodBottomSheetDialogFragment();
                bottomSheetDialogFragment.setPreferences(presenter.getPreferences());
                bottomSheetDialogFragment.setTypeList(presenter.getPaymentTypes());
                bottomSheetDialogFragment.setOnAddClicked(() -> {
                    bottomSheetDialogFragment.dismiss();
                    presenter.getRouter().navigateTo(KUtils.createFragment("payment_type"));
                    return Unit.INSTANCE;
                });
                bottomSheetDialogFragment.setOnPaymentMethodChanged(paymentType -> {
                    onUpdatePaymentMethod(paymentType);
                    bottomSheetDialogFragment.dismiss();
                    return Unit.INSTANCE;
                });
                bottomSheetDialogFragment.showNow(getChildFragmentManager(), "PAYMENT_METHOD");
            }
        } else {
            openRegistration();
        }
    }

    @OnClick({R.id.imageViewOrderTime, R.id.textViewOrderTime, R.id.imageViewDropdownOrderTime})
    public void onOrderTimeClicked() {
        // After an order time is picked, the waypoint redraw shows the new time in the stops
        // content and starts a new price calculation.
        WaitingTimeBottomSheetDialogFragment waitingTimeBottomSheetDialogFragment = new WaitingTimeBottomSheetDialogFragment();
        waitingTimeBottomSheetDialogFragment.setType(WaitingTimeBottomSheetDialogFragment.WaitingType.ORDER);
        waitingTimeBottomSheetDialogFragment.setOnItemSelected(() -> {
            waitingTimeBottomSheetDialogFragment.dismiss();
            onWaypointsUpdated(DestinationsHolder.INSTANCE.getWaypoints(), "onOrderTimeClicked");
            return Unit.INSTANCE;
        });
        waitingTimeBottomSheetDialogFragment.showNow(getChildFragmentManager(), "ORDER_WAITING_TIME_DIALOG");
    }

    // region Life cycle

    @Override
    public void onAttach(Context context) {
        // SoftInputAssist is built on the host activity, so the context given to onAttach has to
        // be an Activity or the cast throws.
        super.onAttach(context);
        inputAssist = new SoftInputAssist((Activity) context, SoftInputAssist.Mode.ProvideCapturedHeight);
        inputAssist.setOnProvideUsableHeight(this::handleLocationSearchDoneButtonPosition);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Map loading, sheet listeners and text watchers are set up only after super has bound the
        // views they use.
        super.onViewCreated(view, savedInstanceState);
        initMap();
        configureExpandAnimation();
        configureTextWatchers();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Outside the initial stage the route for the active order is requested again, since
        // onPause removed the drawn route; on the initial stage the presenter redraws the planned
        // route.
        if (!isInInitialStage()) {
            fetchRoutesForActiveOrder(presenter.getOrderStatus().getDetails());
        } else {
            presenter.fetchRoutes();
        }
        presenter.syncCorpMode();
        DestinationsHolder destinationHolder = DestinationsHolder.INSTANCE;
        // After the map picker the result handler has already redrawn the waypoints, so the redraw
        // here is skipped once and the flag reset. It is also skipped while the presenter is
        // publishing an order.
        if (!openedChooseOnMapActivity) {
            if (!presenter.isPublishing()) {
                onWaypointsUpdated(destinationHolder.getWaypoints(), "onResume");
            }
        } else {
            openedChooseOnMapActivity = false;
        }
        onCorpModeChanged(presenter.isCorpMode());
        presenter.handleUserName();
        // With no order id, favorites are fetched for the end points; otherwise the strategy
        // follows the field that last had focus.
        FetchAddressStrategy strategy = destinationHolder.getOrderId() == 0 ? FetchAddressStrategy.EndPoints :
                presenter.getStrategyFromTarget(targetForFavoritesAutocomplete);
        presenter.fetchFavourites(strategy);
        presenter.fetchPaymentMethods();
        inputAssist.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        inputAssist.onPause();
        // The route polyline is dropped on pause and requested again in onResume.
        removeRoutes();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        defaultMyLocationView = null;
        // hasCameraMovedSinceStartup is reset so the next instance fits the camera to the driver
        // once more.
        inputAssist.onDestroy();
        hasCameraMovedSinceStartup = false;
    }

    // endregion

    // region Init helpers

    private void initMap() {
        // getMapAsync calls onMapReady later; if the map fragment is not found, map stays null and
        // map-dependent code keeps returning early.
        SupportMapFragment supportMapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
        if (supportMapFragment != null) {
            supportMapFragment.getMapAsync(this);
        }
    }

    private void configureExpandAnimation() {
        // suppressLayout(true) stops the favorites list from laying itself out or scrolling until
        // it is released.
        initialRecyclerView.suppressLayout(true);
        motionLayout.addTransitionListener(new MotionLayout.TransitionListener() {
            @Override
            public void onTransitionStarted(MotionLayout motionLayout, int startId, int endId) {
                DestinationsHolder destinationHolder = DestinationsHolder.INSTANCE;
                // Only when leaving the collapsed state: the top-sheet stop list and the pickup
                // field are refilled from the holder before the sheet opens.
                if (motionLayoutLastCompletedTransitionId == R.id.start) {
                    syncWaypointsTopSheetList(destinationHolder.getWaypoints());
                    if (destinationHolder.getFromWaypoint() != null) {
                        editTextFromAddress.setText(destinationHolder.getFromWaypoint().getText());
                    }
                }
                ViewKt.setInvisible(constraintLayoutBottomSheetContent, false);
                ViewKt.setVisible(buttonDone, false);
                // Reaching the expanded state turns the swipe gesture off; a transition that
                // starts from a state other than start while on the initial stage turns it back
                // on.
                if (motionLayoutLastCompletedTransitionId != R.id.start && isInInitialStage()) {
                    toggleMotionLayoutSwipeGesture(true);
                }
                if (getContext() != null) {
                    // The search list gets a 16 dp margin while the sheet moves and 48 dp once it
                    // is collapsed again.
                    KUtils.updateConstraintLayoutMargins(recyclerViewSearchLocation, (int) KUtils.convertDpToPx(getContext(), 16F));
                }
                // When the pickup came from GPS and no stop is set, every transition asks for a
                // fresh GPS address, so the pickup follows the user.
                if (destinationHolder.isFromWaypointSetAutomatically() && !hasAddedWaypoints() && isInInitialStage()) {
                    getUserCoordinatesAndFetchAddress();
                }
            }

            @Override
            public void onTransitionChange(MotionLayout motionLayout, int startId, int endId, float progress) {
                // Both alphas come from the same progress value: at 0.25 the collapsed items are
                // at 0.5 and the search list at 0; at 0.75 the items are at 0 and the list at 0.5.
                onUpdateCollapsedBottomSheetItemsAlpha(calculateCollapsedBottomSheetItemsAlpha(progress));
                onUpdateSearchRecyclerViewAlpha(calculateSearchRecyclerViewAlpha(progress));
            }

            @Override
            public void onTransitionCompleted(MotionLayout motionLayout, int currentId) {
                // Stored before the branches below so the next onTransitionStarted knows which
                // state the sheet is moving away from.
                motionLayoutLastCompletedTransitionId = currentId;
                // Collapsed on the initial stage: collapsed content fully visible, search list
                // hidden, and the favorites group shown only while no stop exists.
                if (currentId == R.id.start && isInInitialStage()) {
                    onUpdateCollapsedBottomSheetItemsAlpha(1F);
                    onUpdateSearchRecyclerViewAlpha(0F);
                    ViewKt.setVisible(groupBottomSheetInitialContent, !hasAddedWaypoints());
                    // Posted to run after the current layout pass: the search list margin goes
                    // back to 48 dp, the scene is rebuilt and the keyboard is hidden.
                    motionLayout.post(() -> {
                        if (getContext() != null) {
                            KUtils.updateConstraintLayoutMargins(recyclerViewSearchLocation, (int) KUtils.convertDpToPx(getContext(), 48F));
                        }
                        motionLayout.rebuildScene();
                        KUtils.hideKeyboard(editTextAddWaypoint);
                    });
                    if (!hasAddedWaypoints()) {
                        onUpdateLoadingBottomSheet(false);
                    }
                    // Clearing the add field triggers its watcher, and a query of two characters
                    // or fewer resets the search list to favorites.
                    editTextAddWaypoint.getText().clear();
                } else if (currentId == R.id.end && isInInitialStage()) {
                    onUpdateCollapsedBottomSheetItemsAlpha(0F);
                    onUpdateSearchRecyclerViewAlpha(1F);
                    ViewKt.setInvisible(constraintLayoutBottomSheetContent, true);
                    ViewKt.setVisible(groupBottomSheetInitialContent, false);
                    ViewKt.setVisible(buttonDone, hasAddedWaypoints());
                    toggleMotionLayoutSwipeGesture(false);
                    if (DestinationsHolder.INSTANCE.getFromWaypoint() == null) {
                        KUtils.showKeyboard(editTextFromAddress);
                    } else if (ViewKt.isVisible(editTextAddWaypoint)) {
                        KUtils.showKeyboard(editTextAddWaypoint);
                    }
                    // A transitionToEnd is posted for the next frame after these changes.
                    motionLayout.post(() -> motionLayout.transitionToEnd(null));
                }
            }

            @Override
            public void onTransitionTrigger(MotionLayout motionLayout, int triggerId, boolean positive, float progress) {

            }
        });

        // Taken once the scene is inflated and before any stage changes the sets;
        // resetMotionLayoutConstrainSetsToInitial clones these copies back.
        constraintSetStartDefault.clone(motionLayout.getConstraintSet(R.id.start));
        constraintSetEndDefault.clone(motionLayout.getConstraintSet(R.id.end));
    }

    // endregion

    // region Override methods

    @Override
    public void onUserLocationFetched(List<GeocodingData> addresses, LatLng lastLocation, boolean shouldCalculateOrder) {
        // The GPS fix is stored first, because updateFromAddressWithGeocodingData attaches
        // GlobalHolder.lastGpsLocation to an automatically set pickup. Only the first geocoding
        // result is used; an empty list leaves the pickup unchanged.
        GlobalHolder.lastGpsLocation = lastLocation;
        GeocodingData location = addresses.isEmpty() ? null : addresses.get(0);
        if (location != null) {
            updateFromAddressWithGeocodingData(location, true, shouldCalculateOrder);
        }
        // Runs even when no address was found, so a pending extra location is still handled or
        // discarded.
        handleExtraLatLng();
    }

    @Override
    public void onUpdateFromAddressAndAddWaypoint(List<GeocodingData> geocodingData, CalculateNewOrder.Waypoints waypoint, LatLng lastLocation) {
        // The stop is added before the pickup update, so the redraw that update triggers already
        // includes it. Null geocoding data means the pickup could not be refreshed, and only a
        // redraw follows.
        addNewAddress(waypoint);
        if (geocodingData != null) {
            onUserLocationFetched(geocodingData, lastLocation, false);
        } else {
            onWaypointsUpdated(DestinationsHolder.INSTANCE.getWaypoints(), "onUpdateFromAddressAndAddWaypoint");
        }
    }

    @Override
    public void onFavoritesFetched(List<FavoriteData> favorites, List<FavoriteData> otherSuggestions) {
        // Favorites of type "poi" show their description as the title and the candidate as the
        // body; other types show the candidate and the city.
        RecyclerListAdapter<ItemAddressBottomSheetBinding, FavoriteData> favoritesAdapter =
                new RecyclerListAdapter<>(ItemAddressBottomSheetBinding::inflate,
                        (binding, item, position) -> {
                            binding.textViewTitle.setText(Objects.equals(item.getType(), "poi") ? item.getDescription() : item.getCandidate());
                            binding.textViewBody.setText(Objects.equals(item.getType(), "poi") ? item.getCandidate() : item.getCity());
                            binding.buttonFavorite.setSelected(true);

                            // Deleting a favorite works only in the collapsed initial state. A
                            // favorite without an id passes a random number to the presenter.
                            binding.buttonFavorite.setOnClickListener(view -> {
                                if (motionLayout.getCurrentState() == R.id.start && isInInitialStage()) {
                                    view.setSelected(!view.isSelected());
                                    presenter.deleteFavourite(Integer.parseInt(
                                            item.getId() != null ? item.getId() : String.valueOf(new Random().nextInt())), targetForFavoritesAutocomplete);
                                }
                            });
                            // When location permission is granted and location is on, tapping a
                            // favorite refreshes the pickup from GPS and adds the favorite as a
                            // stop. Otherwise the favorite is added as a stop if a pickup exists,
                            // and with no pickup the sheet opens on the pickup field.
                            binding.getRoot().setOnClickListener(view -> {
                                if (motionLayout.getCurrentState() == R.id.start && isInInitialStage()) {
                                    Context context = getContext();
                                    if (KUtils.hasLocationPermission(context) && KUtils.isLocationEnabled(context)) {
                                        updateFromAddressAndAddToWaypoints(item.toWaypoints());
                                    } else {
                                        DestinationsHolder destinationsHolder = DestinationsHolder.INSTANCE;
                                        if (destinationsHolder.getFromWaypoint() == null) {
                                            expandBottomSheetAndShowKeyboardForFromAddress();
                                        } else {
                                            addNewAddress(item.toWaypoints());
                                            onWaypointsUpdated(destinationsHolder.getWaypoints(), "onFavoritesFetched");
                                        }
                                    }
                                }
                            });
                            ViewKt.setInvisible(binding.imageView, true);
                            return Unit.INSTANCE;
                        });
        initialRecyclerView.setAdapter(favoritesAdapter);
        favoritesAdapter.submitList(favorites);
        // The list changes the sheet's height, so the map padding is recomputed.
        syncGoogleLogoWithBottomSheet();

        if (searchLocationListAdapter == null) {
            createSearchLocationListAdapterAndSet();
        }

        // The search list is replaced only when it is empty or holds nothing but favorite-derived
        // entries, so results the user is reading are not overwritten. Other suggestions are
        // marked so the adapter dims them and hides their star, and the target becomes -1 while no
        // pickup exists, so a pick fills the pickup.
        List<AutocompleteResponse.Data> currentList = searchLocationListAdapter.getCurrentList();
        if (currentList.isEmpty() || CollectionsKt.all(currentList, AutocompleteResponse.Data::isCreatedFromFavoriteData)) {
            List<FavoriteData> finalList = new ArrayList<>(favorites);
            finalList.addAll(CollectionsKt.onEach(otherSuggestions, favorite -> {
                favorite.setOtherPoints(true);
                return Unit.INSTANCE;
            }));
            searchLocationListAdapter.submitList(CollectionsKt.map(finalList, favoriteData -> favoriteData.toAutocompleteResponseData(
                    DestinationsHolder.INSTANCE.getFromWaypoint() == null ? -1 : targetForFavoritesAutocomplete)));
        }

        // Centres the camera on the user while collapsed on the initial stage with no stops,
        // without offering the enable-location sheet.
        if (!isBottomSheetExpanded() && isInInitialStage() && !hasAddedWaypoints()) {
            onFabMyLocationClicked(false);
        }
    }

    @Override
    public void onUpdateSearchedLocationsList(List<AutocompleteResponse.Data> items) {
        if (searchLocationListAdapter == null) {
            createSearchLocationListAdapterAndSet();
        }
        if (recyclerViewSearchLocation != null) {
            // The adapter is set again on every update in case the list was given another adapter
            // or none.
            recyclerViewSearchLocation.setAdapter(searchLocationListAdapter);
        }
        searchLocationListAdapter.submitList(items);
    }

    @Override
    public void onUpdateCollapsedBottomSheetItemsAlpha(float alpha) {
        // Only the bottom sheet content layout is faded; it is the one element in the array.
        KUtils.applyToAllJava((view, index) -> {
            view.setAlpha(alpha);
            return Unit.INSTANCE;
        }, new ConstraintLayout[]{constraintLayoutBottomSheetContent});
    }

    @Override
    public void onUpdateSearchRecyclerViewAlpha(float alpha) {
        recyclerViewSearchLocation.setAlpha(alpha);
    }

    /**
     * Redraws everything that depends on the stop list: top-sheet list, map markers, buttons,
     * banner, route and stops content, ending in a price calculation through
     * syncStopsBottomSheetContent. The caller string is used only in the log.
     */
    @Override
    public void onWaypointsUpdated(List<CalculateNewOrder.Waypoints> originalWaypoints, String caller) {
        Timber.e("Waypoints updated, caller: %s", caller);
        DestinationsHolder holder = DestinationsHolder.INSTANCE;
        List<CalculateNewOrder.Waypoints> waypoints;
        // Waypoints whose text the user cleared in the top sheet are only queued, not deleted.
        // They are removed from the holder here, with their markers, before any view or route
        // work, so every later step sees the shortened list rather than the caller's list.
        if (!waypointsToBeClearedBeforeRecalculation.isEmpty()) {
            CollectionsKt.forEach(waypointsToBeClearedBeforeRecalculation, waypoints1 -> {
                int index = holder.getWaypoints().indexOf(waypoints1);
                // Markers sit at the same index as their stops, so the marker is removed from the
                // map first, while indexOf still finds the stop; a stop without a marker at that
                // index is removed alone.
                if (index >= 0 && index < holder.getLocationMarkers().size()) {
                    holder.getLocationMarkers().remove(index).remove();
                }
                holder.getWaypoints().remove(waypoints1);
                return Unit.INSTANCE;
            });
            waypoints = holder.getWaypoints();
            waypointsToBeClearedBeforeRecalculation.clear();
        } else {
            waypoints = originalWaypoints;
        }

        // The top-sheet list is rebuilt before the map check, so it stays current even before the
        // map is ready.
        syncWaypointsTopSheetList(waypoints);
        if (map == null) return;
        if (tariffAdapter != null) {
            // Old prices belong to the previous route, so the tariff list is emptied until the new
            // calculation returns.
            tariffAdapter.submitList(null);
        }
        ViewKt.setVisible(groupAddWaypoints, waypoints.size() < 4);
        // The reset button appears only on the initial stage with at least one stop.
        if (!waypoints.isEmpty() && presenter.getOrderStatus().getStage() == OrderStage.INITIAL) {
            fabReset.show();
        } else {
            fabReset.hide();
        }
        // With no stops the custom my-location button replaces the route button; with stops the
        // route button fits the camera to the pickup and all stops.
        if (waypoints.isEmpty()) {
            toggleCustomMyLocationButtonVisibility(true, true);
            toggleRouteButtonVisibility(false, null);
        } else {
            toggleCustomMyLocationButtonVisibility(false, true);
            toggleRouteButtonVisibility(true, view -> fitMapToAllDestinationHolderMarkers());
        }
        if (isBottomSheetExpanded()) {
            ViewKt.setVisible(buttonDone, !waypoints.isEmpty());
        }
        // The pickup marker is removed in both cases and drawn again only when stops exist and a
        // pickup is set, so it is never stacked twice.
        if (waypoints.isEmpty()) {
            if (presenter.getDestinationsHolder().getFromMarker() != null) {
                presenter.getDestinationsHolder().getFromMarker().remove();
            }
        } else {
            if (presenter.getDestinationsHolder().getFromMarker() != null) {
                presenter.getDestinationsHolder().getFromMarker().remove();
            }
            CalculateNewOrder.Waypoints fromWaypoint = presenter.getDestinationsHolder().getFromWaypoint();
            if (fromWaypoint != null) {
                presenter.getDestinationsHolder().setFromMarker(
                        map.addMarker(createMarkerOptions(new LatLng(fromWaypoint.getLatitude(), fromWaypoint.getLongitude()),
                                R.drawable.ic_pointer_black_large)));
            }
        }
        // The banner shows for corporate mode on an empty initial screen with no order details, or
        // whenever a special banner type is set.
        ViewKt.setVisible(containerBottomSheetTopLayer,
                (presenter.getOrderStatus().getStage() == OrderStage.INITIAL && presenter.getOrderStatus().getDetails().isEmpty &&
                        presenter.isCorpMode() && waypoints.isEmpty()) || NewRootPresenter.specialTopLayerType != null);
        // The old route goes first; the presenter's route fetch draws the new one through
        // onDrawNewRoute.
        removeRoutes();
        // Everything below needs a pickup and a view. Without a pickup the map keeps only what was
        // drawn above.
        if (presenter.getDestinationsHolder().getFromWaypoint() != null && getView() != null) {
            View mapView = getView().findViewById(R.id.map);
            if (mapView == null || mapView.getMeasuredHeight() == 0 || mapView.getMeasuredWidth() == 0 || mapView.getHeight() == 0 ||
                    mapView.getWidth() == 0) {
                // Map view is not laid out yet, so start the root screen over
                DestinationsHolder.resetWaypoints();
                onUpdateAnotherPhoneNumber("");
                presenter.restartRootScreen();
            } else if (isInInitialStage()) {
                presenter.fetchRoutes();
            }
            boolean isInInitialStage = isInInitialStage();
            ViewKt.setVisible(constraintLayoutStops, !waypoints.isEmpty() && isInInitialStage);

            ViewKt.setVisible(groupBottomSheetInitialContent, waypoints.isEmpty() && isInInitialStage);
            if (!waypoints.isEmpty()) {
                // Fills the collapsed stops section and also starts a price calculation on the
                // initial stage.
                syncStopsBottomSheetContent(waypoints);
            }
            syncGoogleLogoWithBottomSheet();
            if (isInInitialStage) {
                fitMapToAllDestinationHolderMarkers();
            }
            if (waypoints.isEmpty() && isInInitialStage) {
                onFabMyLocationClicked(false);
            }
            // Posted so the keyboard request runs after the new list is attached.
            recyclerViewWaypoints.post(() -> {
                if (isBottomSheetExpanded() && isInInitialStage()) {
                    KUtils.showKeyboard(editTextAddWaypoint);
                }
            });
            // First stop added: the flag is set so this runs once per route, the calculation event
            // is armed for logging, and the sheet collapses to show the tariffs.
            if (waypoints.size() == 1 && !presenter.getDestinationsHolder().getHasAddedFirstWaypoint()) {
                presenter.getDestinationsHolder().setHasAddedFirstWaypoint(true);
                shouldLogOrderCalculatedEvent = true;
                collapseBottomSheet();
            }
        }
    }

    @Override
    public void onUpdateLoadingBottomSheet(boolean isLoading) {
        ViewKt.setVisible(progressBarBottomSheet, isLoading);
    }

    @Override
    public void onUpdateLoadingSelectButton(boolean isLoading) {
        // setInvisible keeps both views' space in the layout, so the button area does not shift
        // while the spinner shows.
        ViewKt.setInvisible(progressBarSelect, !isLoading);
        ViewKt.setInvisible(buttonSelect, isLoading);
    }

    @Override
    public void onAllDriversPositionUpdated(List<DriverPosition.Data> driversPositionData) {
        if (map == null) {
            return;
        }
        // Nearby drivers are drawn only on the initial stage; during an active order only the
        // assigned driver is shown.
        if (isInInitialStage()) {
            // Markers of drivers absent from this update are removed before the new positions are
            // drawn.
            checkOldPosition(driversPositionData);
            for (DriverPosition.Data data : driversPositionData) {
                LatLng point = new LatLng(data.getLatitude(), data.getLongitude());
                // zIndex -2 keeps nearby taxis under the minimum-arrival-time label at -1 and
                // under the pickup and stop markers.
                MarkerOptions markerOnMap = new MarkerOptions().position(point).title(data.getModel()).zIndex(-2f);
                Marker markerTaxi = map.addMarker(markerOnMap);
                if (getContext() != null) {
                    markerTaxi.setIcon(BitmapDescriptorFactory.fromBitmap(KUtils.getBitmapFromDrawable(ContextCompat.getDrawable(
                            getContext(), R.drawable.taxi))));
                }
                markerTaxi.setAnchor(0.5f, 0.5f);
                // The new marker stays hidden until it is known to be kept, so a driver already on
                // the map does not flash a second marker.
                markerTaxi.setVisible(false);
                // Integer division gives one of a few starting headings: divisors 1 to 9 give 360,
                // 180, 120, 90, 72, 60, 51, 45 or 40 degrees.
                markerTaxi.setRotation(360 / ((int) (Math.random() * 9) + 1));
                // A driver seen for the first time keeps this marker. For a known driver the
                // existing marker is moved and this one is taken off the map again.
                if (oldPosition.get(data.getId_driver()) == null) {
                    oldPosition.put(data.getId_driver(), markerTaxi);
                    oldPosition.get(data.getId_driver()).setVisible(true);
                    oldPosition.get(data.getId_driver()).setPosition(point);
                } else {
                    markerTaxi.remove();
                    // Rotation is recomputed only when the latitude changed; the bearing gets 90
                    // degrees added before being applied to the marker.
                    if (oldPosition.get(data.getId_driver()).getPosition().latitude != point.latitude) {
                        float rotationSheet = bearingBetweenLocations(oldPosition.get(data.getId_driver()).getPosition(), point) + 90f;
                        rotateMarker(oldPosition.get(data.getId_driver()), rotationSheet);
                        oldPosition.get(data.getId_driver()).setVisible(true);
                        oldPosition.get(data.getId_driver()).setPosition(point);
                    } else {
                        oldPosition.get(data.getId_driver()).setVisible(true);
                        oldPosition.get(data.getId_driver()).setPosition(point);
                    }
                }
            }
        }
    }

    @Override
    public void onSetMinimumTaxiArrivalTime(int minimumTaxiArrivalTime) {
        // -1 leaves any existing arrival-time label in place and changes nothing.
        if (minimumTaxiArrivalTime == -1) {
            return;
        }
        DestinationsHolder destinationHolder = DestinationsHolder.INSTANCE;
        if (destinationHolder.getMinimumArrivalTimeMarker() != null) {
            destinationHolder.getMinimumArrivalTimeMarker().remove();
        }
        Activity activity = getActivity();
        if (map != null && activity != null && isInInitialStage()) {
            // With stops the label sits next to the pickup marker; otherwise next to the last
            // known location, which needs location permission.
            if (hasAddedWaypoints() && destinationHolder.getFromMarker() != null) {
                setMinimumArrivalTimeMarker(destinationHolder.getFromMarker().getPosition(), minimumTaxiArrivalTime, activity);
            } else if (KUtils.hasLocationPermission(getContext())) {
                fusedLocationClient
                        .getLastLocation()
                        .addOnSuccessListener(location -> {
                            if (location != null) {
                                setMinimumArrivalTimeMarker(new LatLng(location.getLatitude(), location.getLongitude()),
                                        minimumTaxiArrivalTime, activity);
                            } else {
                                Timber.e("Location is null!");
                            }
                        });
            }
        }
    }

    @Override
    public void onCalculationsStarted() {
        // Re-enabled only by onCalculationsCompleted on the initial stage; a failed calculation
        // leaves the button disabled.
        buttonSelect.setEnabled(false);
    }

    @Override
    public void onCalculationsCompleted(Calculate.CalculateData calculateData) {
        // Results that arrive after the order has moved on from the initial stage are ignored.
        if (isInInitialStage()) {
            DestinationsHolder destinationHolder = DestinationsHolder.INSTANCE;
            List<Calculate.Tariff> tariffs = calculateData.getComputation().getExplicit().getResults();
            // Integer.MAX_VALUE stands for "no tariff chosen", and in that case the first returned
            // tariff becomes the selection.
            if (destinationHolder.getSelectedTariffId() == Integer.MAX_VALUE) {
                destinationHolder.setSelectedTariffId(tariffs.get(0).getClass_id());
            }
            tariffAdapter = new RecyclerListAdapter<>(ItemTariffBinding::inflate,
                    (binding, item, position) -> {
                        if (positionToIncreasedAmount != null && Objects.equals(positionToIncreasedAmount.getFirst(), position)) {
                            binding.textViewCoefficientBubble.setText("+" + positionToIncreasedAmount.getSecond() + "₼");
                            // Keyframes 1, 1, 0 over 2000 ms hold the bubble at full opacity for
                            // the first half of the interpolated fraction and fade it in the
                            // second. With the accelerating curve, 75% of the time gives a
                            // fraction of 0.5625 and an alpha of 0.875.
                            ValueAnimator animator = ValueAnimator.ofFloat(1F, 1F, 0F);
                            animator.setDuration(2000);
                            animator.setInterpolator(new AccelerateInterpolator());
                            animator.addUpdateListener(animation -> binding.textViewCoefficientBubble.setAlpha((Float) animation.getAnimatedValue()));
                            animator.start();
                            positionToIncreasedAmount = null;
                        }
                        binding.getRoot().setSelected(item.getClass_id() == destinationHolder.getSelectedTariffId());
                        binding.imageView.setImageResource(KUtils.getTariffDrawableResourceById(item.getClass_id()));
                        binding.textViewName.setText(item.getName());
                        binding.textViewName.setTextColor(Color.parseColor(binding.getRoot().isSelected() ? "#000000" : "#9F9F9F"));
                        String itemAmountString;
                        // With a discount the row shows the discounted price, and the full price
                        // appears in the group that is otherwise hidden. Locale.US fixes the
                        // decimal point: 3.5 shows as "3.50".
                        if (item.getDiscount() > 0) {
                            itemAmountString = String.format(Locale.US, "%.2f", item.getDiscount_coast());
                            ViewKt.setVisible(binding.groupWithoutDiscount, true);
                            binding.textViewAmountWithoutDiscount.setText(String.format(Locale.US, "%.2f", item.getCoast()));
                        } else {
                            itemAmountString = String.format(Locale.US, "%.2f", item.getCoast());
                            ViewKt.setVisible(binding.groupWithoutDiscount, false);
                        }
                        binding.textViewAmount.setText(itemAmountString);
                        // A price increase shows the lightning icon with zero margins; otherwise
                        // it is hidden and its third margin argument is 8 dp.
                        boolean isLightningVisible = item.getIncreasedAmount() > 0;
                        ViewKt.setVisible(binding.imageViewLightning, isLightningVisible);
                        if (isLightningVisible) {
                            KUtils.updateConstraintLayoutMargins(binding.imageViewLightning, 0, 0, 0, 0);
                        } else {
                            KUtils.updateConstraintLayoutMargins(binding.imageViewLightning, 0, 0,
                                    (int) KUtils.convertDpToPx(binding.getRoot().getContext(), 8F), 0);
                        }
                        // The bubble starts transparent; when it is animating, the animator's next
                        // frame overrides this value.
                        binding.textViewCoefficientBubble.setAlpha(0F);
                        // Haptic feedback and a drivers refresh for the new tariff happen only
                        // when the row was not already selected; the whole list is then rebound so
                        // the highlight moves.
                        binding.getRoot().setOnClickListener(view -> {
                            if (!view.isSelected()) {
                                view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
                            }
                            destinationHolder.setSelectedTariffId(item.getClass_id());
                            if (!view.isSelected()) {
                                getDriversList();
                            }
                            tariffAdapter.notifyDataSetChanged();
                        });
                        return Unit.INSTANCE;
                    });
            // No spare rows are pooled for view type 0, so rows scrolled away are not reused from
            // the pool.
            recyclerViewTariffs.getRecycledViewPool().setMaxRecycledViews(0, 0);
            recyclerViewTariffs.setAdapter(tariffAdapter);
            tariffAdapter.submitList(tariffs);
            // Both calls are posted so the camera fit and the scroll to the selected tariff run
            // after the list has been laid out.
            recyclerViewTariffs.post(this::fitMapToAllDestinationHolderMarkers);
            recyclerViewTariffs.post(this::scrollToSelectedTariff);
            if (shouldLogOrderCalculatedEvent) {
                shouldLogOrderCalculatedEvent = false;
                EventLogger.logCalculationCompletedEvent(calculateData);
            }
            buttonSelect.setEnabled(true);
        }
    }

    @Override
    public void onCalculationsFailed(Throwable t, boolean showInternetConnectionMessage) {
        Snackbar snackbar = Snackbar.make(buttonSelect, R.string.msg_an__error_occurred, Snackbar.LENGTH_LONG);
        // A network failure offers a retry that recalculates with the flag false; any other
        // failure shows its message, or the generic one when the message is null.
        if (showInternetConnectionMessage) {
            snackbar.setAction(R.string.action_retry, view -> {
                presenter.calculateOrderDetails(false, getContext());
            });
        } else {
            snackbar.setText(t.getMessage() != null ? t.getMessage() : getString(R.string.msg_an__error_occurred));
        }
        snackbar.show();
    }

    @Override
    public void onPaymentMethodsFetched(List<PaymentType> paymentTypes) {
        // Corporate mode shows the first payment type and hides the dropdown, since the method
        // cannot be changed; an empty list leaves the labels unchanged.
        if (presenter.isCorpMode()) {
            if (!paymentTypes.isEmpty()) {
                textViewPaymentType.setText(paymentTypes.get(0).getDescription());
                ViewKt.setInvisible(imageViewDropdownPaymentMethod, presenter.isCorpMode());
            }
        } else {
            // Saved choice 5 is matched by bank card id, any other value by type id. With choice 5
            // and card 42, the type whose bank card id is 42 is shown; if none matches, type 1 is
            // used, and if that is absent too the labels stay unchanged.
            int paymentMethodId = presenter.getPreferences().getInt("card_selected", 1);
            long cardId = presenter.getPreferences().getLong("card_id_selected", 0);
            PaymentType paymentType = CollectionsKt.firstOrNull(paymentTypes, type -> paymentMethodId == 5 ?
                    type.getBankCardId() == cardId : type.getId() == paymentMethodId);
            if (paymentType == null) {
                paymentType = CollectionsKt.firstOrNull(paymentTypes, type -> type.getId() == 1);
            }
            if (paymentType != null) {
                imageViewPaymentMethod.setImageResource(KUtils.getPaymentMethodDrawableById(paymentType.getId()));
                textViewPaymentType.setText(paymentType.getDescription());
            }
        }
    }

    @Override
    public void onUpdatePaymentMethod(PaymentType paymentType) {
        textViewPaymentType.setText(paymentType.getDescription());
        imageViewPaymentMethod.setImageResource(KUtils.getPaymentMethodDrawableById(paymentType.getId()));
        ViewKt.setInvisible(imageViewDropdownPaymentMethod, presenter.isCorpMode());
        // A new payment method can change prices, so the waypoint redraw starts a new calculation.
        onWaypointsUpdated(DestinationsHolder.INSTANCE.getWaypoints(), "onUpdatePaymentMethod");

    }

    @Override
    public void onUpdateAnotherPhoneNumber(String newPhoneNumber) {
        // An empty string shows the placeholder text; the open alternate-number sheet, if there is
        // one, gets the same raw value.
        textViewOrderToAnotherNumber.setText(newPhoneNumber.equals("") ? getString(R.string.extra_phone_number) : newPhoneNumber);
        if (lastOpenedAnotherNumberBottomSheetDialogFragment != null) {
            lastOpenedAnotherNumberBottomSheetDialogFragment.setPhoneNumberToEditText(newPhoneNumber);
        }
    }

    @Override
    public void onOrderStatusFetched(OrderStatus orderStatus) {
        // A null motionLayout means the view is gone, so the status is ignored.
        if (motionLayout == null) {
            return;
        }
        // The travelling sheet height is cleared on every stage except TRAVELING.
        if (orderStatus.getStage() != OrderStage.TRAVELING) {
            bottomSheetTravellingCollapsedHeight = null;
        }
        Timber.tag("okhttp").i("Stage: %s", orderStatus.getStage().name());
        Timber.e("Stage: %s", orderStatus.getStage().name());
        OrderDetail.Data order = orderStatus.getDetails();
        switch (orderStatus.getStage()) {
            case INITIAL:
            // A pre-order with a driver assigned shares the initial-stage screen;
            // updateUIStateForInitial tells the two apart by whether order details exist.
            case PREORDER_DRIVER_ASSIGNED:
                updateUIStateForInitial(order);
                break;
            case SEARCHING:
                updateUIStateForSearching(order);
                break;
            case WAITING_FOR_DRIVER:
                updateUIStateForWaitingForDriver(order);
                break;
            case DRIVER_ARRIVED:
                updateUIStateForDriverArrived(order);
                break;
            case TRAVELING:
                updateUIStateForTraveling(order);
                break;
            case COMPLETED:
                updateUIStateForOrderCompleted(order);
                break;
            case CANCELLED_BY_USER:
                updateUIStateForCancelledByUser(order);
                break;
            case CANCELLED_BY_DRIVER:
                updateUIStateForCancelledByDriver(order);
                break;
        }
        // Runs after the stage update so the long-search timer starts on SEARCHING and stops on
        // every other stage.
        handleSearchingStateTimer(orderStatus.getStage());
    }

    @Override
    public void onRejectionReasonsFetched(List<RejectionReason> rejectionReasons) {
        CancellationReasonBottomSheetDialogFragment cancellationReasonBottomSheetDialogFragment =
                new CancellationReasonBottomSheetDialogFragment();
        // Confirming a reason sends it with the comment to the presenter and closes the sheet.
        cancellationReasonBottomSheetDialogFragment.setReasons(rejectionReasons);
        cancellationReasonBottomSheetDialogFragment.setOnRejectionConfirmed((rejectionOption, comment) -> {
            presenter.rejectOrder(rejectionOption, comment);
            cancellationReasonBottomSheetDialogFragment.dismiss();
            return Unit.INSTANCE;
        });
        cancellationReasonBottomSheetDialogFragment.showNow(getChildFragmentManager(), "REJECTION_REASONS");
    }

    @Override
    public void onCorpModeChanged(boolean isOn) {
        if (getContext() != null) {
            // Corporate mode recolours the select button and shows the corporate banner only on an
            // empty initial screen; normal mode shows the special banner type, which may be null.
            if (isOn) {
                buttonSelect.setBackgroundColor(
                        ContextCompat.getColor(getContext(), R.color.corporate));
                onUpdateTopLayerVisibility(presenter.getOrderStatus().getStage() == OrderStage.INITIAL && !hasAddedWaypoints(), TopLayerType.Corp);
            } else {
                buttonSelect.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.newYellow));
                onUpdateTopLayerVisibility(true, NewRootPresenter.specialTopLayerType);
            }
        }
    }

    private void showSpecialCaseTopLayerIfNeeded() {
        // The special banner is shown only outside corporate mode and only when a type is set.
        if (NewRootPresenter.specialTopLayerType != null && !presenter.isCorpMode()) {
            onUpdateTopLayerVisibility(true, NewRootPresenter.specialTopLayerType);
        }
    }

    @Override
    public void onUpdateTopLayerVisibility(boolean isVisible, TopLayerType topLayerType) {
        // Visibility is applied first; the banner's text, icon, colours and tint change only when
        // it is shown with a non-null type.
        ViewKt.setVisible(containerBottomSheetTopLayer, isVisible);
        if (isVisible && topLayerType != null && containerBottomSheetTopLayer != null) {
            Context context = containerBottomSheetTopLayer.getContext();
            switch (topLayerType) {
                case Corp:
                    textViewTopLayer.setText(R.string.msg_corporate_mode_all_caps);
                    textViewTopLayer.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                    textViewTopLayer.setTextColor(ContextCompat.getColor(context, R.color.white));
                    textViewTopLayer.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12F);
                    containerBottomSheetTopLayer.setBackgroundTintList(ColorStateList.valueOf(
                            ContextCompat.getColor(context, R.color.black)));
                    break;
                case Discount:
                    // The discount banner passes the fixed value "15" into its string template.
                    textViewTopLayer.setText(getString(R.string.template_discount_applied, "15"));
                    textViewTopLayer.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    textViewTopLayer.setTextColor(ContextCompat.getColor(context, R.color.white));
                    textViewTopLayer.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F);
                    containerBottomSheetTopLayer.setBackgroundTintList(ColorStateList.valueOf(
                            ContextCompat.getColor(context, R.color.red)));
                    break;
                case VisaDiscount:
                    textViewTopLayer.setText(getString(R.string.msg_visa_discount_30));
                    // Language setting 2 puts the card logo at the start of the text, and every
                    // other value puts it at the end.
                    if (presenter.getPreferences().getInt("lang", 0) == 2) {
                        textViewTopLayer.setCompoundDrawablesWithIntrinsicBounds(R.drawable.logo_visa_discount, 0, 0, 0);
                    } else {
                        textViewTopLayer.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.logo_visa_discount, 0);
                    }
                    textViewTopLayer.setTextColor(ContextCompat.getColor(context, R.color.blueDiscountVisa));
                    textViewTopLayer.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F);
                    containerBottomSheetTopLayer.setBackgroundTintList(ColorStateList.valueOf(
                            ContextCompat.getColor(context, R.color.yellowDiscountVisa)));
                    break;
            }
        }
    }

    @Override
    public void onShowSnackBar(String message, int length) {
        // Without a view there is nowhere to attach the snackbar, so the message is dropped.
        // Length -1 is Snackbar.LENGTH_SHORT.
        if (getView() != null) {
            Snackbar.make(getView(), message, length).show();
        }
    }

    @Override
    public void onDrawNewRoute(List<LatLng> points) {
        if (map == null) {
            return;
        }
        // The old route is removed before the null check, so passing null just clears the route.
        removeRoutes();
        if (points == null) {
            return;
        }
        // The route is drawn as a dark grey polyline over ROUTE_DRAW_DURATION with linear timing;
        // the end listener does nothing beyond the superclass.
        drawnRoute = new AnimatedPolyline(map, points, new PolylineOptions().color(Color.parseColor("#434343")), ROUTE_DRAW_DURATION,
                new LinearInterpolator(),
                new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                    }
                });
        drawnRoute.start();
    }

    @Override
    public void onExtraLatLngAddressFetched(GeocodingData geocodingData) {
        // An externally supplied location replaces every existing stop rather than being added to
        // them.
        if (hasAddedWaypoints()) {
            presenter.resetWaypoints();
        }
        addNewAddress(geocodingData.toWaypoints());
        onWaypointsUpdated(DestinationsHolder.INSTANCE.getWaypoints(), "onExtraLatLngAddressFetched");
    }

    @Override
    public void onUpdateNetworkWarningVisibility(boolean isVisible) {
        ViewKt.setVisible(textViewNetworkWarning, isVisible);
    }

    @Override
    public void onSetUserInfo(String userName) {
        // A null or blank name shows the welcome string instead of the personal greeting.
        if (userName != null && !KUtils.isBlank(userName)) {
            textViewGreeting.setText(getString(R.string.template_greeting, userName));
        } else {
            textViewGreeting.setText(R.string.msg_welcome);
        }
    }

    @Override
    public void onOpenGooglePayDialog(PendingIntent pendingIntent) {
        // The Google Pay pending intent is started through resolvePaymentForResult, whose callback
        // continues the payment.
        resolvePaymentForResult.launch(new IntentSenderRequest.Builder(pendingIntent).build());
    }

    // endregion

    // region Click listeners

    @OnClick(R.id.topSheet)
    public void onTopSheetClicked() {
        // Consume click
    }

    @OnClick(R.id.buttonSelect)
    public void onSelectButtonClicked() {
        // Logged-out users go to registration. A GPS-set pickup is refreshed before the order is
        // placed; a manual pickup goes straight to the presenter. Both paths pass true, while
        // recalculations elsewhere in this class pass false.
        if (KUtils.isUserLoggedIn(presenter.getPreferences())) {
            if (DestinationsHolder.INSTANCE.isFromWaypointSetAutomatically()) {
                fetchUserAddressAndPublish();
            } else {
                presenter.calculateOrderDetails(true, getContext());
            }
        } else {
            openRegistration();
        }
    }

    @OnClick(R.id.buttonCancelPreOrder)
    public void onCancelPreOrderClicked() {
        // Offered only for a placed pre-order, which is on the initial or driver-assigned stage
        // with order details; confirming rejects the order with a fixed reason code and an empty
        // comment.
        if ((presenter.getOrderStatus().getStage() == OrderStage.INITIAL ||
                presenter.getOrderStatus().getStage() == OrderStage.PREORDER_DRIVER_ASSIGNED) &&
                !presenter.getOrderStatus().getDetails().isEmpty) {
            CancelOrderConfirmationDialogFragment cancelOrderConfirmationDialogFragment = new CancelOrderConfirmationDialogFragment();
            cancelOrderConfirmationDialogFragment.setOnCancellationConfirmed(() -> {
                presenter.rejectOrder("3", "");
                return Unit.INSTANCE;
            });
            cancelOrderConfirmationDialogFragment.showNow(getChildFragmentManager(), "CANCEL_ORDER");
        }
    }

    @OnClick(R.id.buttonCancelSearch)
    public void onCancelSearchClicked() {
        // Active only while searching; uses the same fixed reason code and empty comment as the
        // pre-order cancel.
        if (presenter.getOrderStatus().getStage() == OrderStage.SEARCHING) {
            CancelOrderConfirmationDialogFragment cancelOrderConfirmationDialogFragment = new CancelOrderConfirmationDialogFragment();
            cancelOrderConfirmationDialogFragment.setOnCancellationConfirmed(() -> {
                presenter.rejectOrder("3", "");
                return Unit.INSTANCE;
            });
            cancelOrderConfirmationDialogFragment.showNow(getChildFragmentManager(), "CANCEL_ORDER");
        }
    }

    @OnClick(R.id.buttonCancelWaiting)
    public void onCancelWaitingClicked() {
        // Once a driver is assigned, confirming the cancel loads the rejection reasons, and the
        // reason sheet does the actual rejection.
        if (presenter.getOrderStatus().getStage() == OrderStage.WAITING_FOR_DRIVER ||
                presenter.getOrderStatus().getStage() == OrderStage.DRIVER_ARRIVED) {
            CancelOrderConfirmationDialogFragment cancelOrderConfirmationDialogFragment = new CancelOrderConfirmationDialogFragment();
            cancelOrderConfirmationDialogFragment.setOnCancellationConfirmed(() -> {
                presenter.getRejectionReasons();
                return Unit.INSTANCE;
            });
            cancelOrderConfirmationDialogFragment.showNow(getChildFragmentManager(), "CANCEL_ORDER");
        }
    }

    @OnClick(R.id.buttonDone)
    public void onDoneClicked() {
        collapseBottomSheet();
    }

    @OnClick(R.id.buttonClearFromAddress)
    public void onClearFromAddressTextButtonClicked() {
        // Works only on the initial stage with the sheet expanded; the keyboard returns so the
        // user can type a new pickup at once.
        if (presenter.getOrderStatus().getStage() == OrderStage.INITIAL && isBottomSheetExpanded()) {
            editTextFromAddress.getText().clear();
            KUtils.showKeyboard(editTextFromAddress);
        }
    }

    @OnClick(R.id.buttonClearAddAddress)
    public void onClearAddAddressTextButtonClicked() {
        // Clearing the add field also resets the search list through the field's watcher.
        if (presenter.getOrderStatus().getStage() == OrderStage.INITIAL && isBottomSheetExpanded()) {
            editTextAddWaypoint.getText().clear();
        }
    }

    @OnClick(R.id.containerBottomSheetTopLayer)
    public void onBottomSheetTopLayerContainerClicked() {
        // Only the card-discount banner opens a screen, and only outside corporate mode.
        if (!presenter.isCorpMode() && NewRootPresenter.specialTopLayerType == TopLayerType.VisaDiscount) {
            startActivity(new Intent(requireContext(), VisaDiscountActivity.class));
        }
    }

    // endregion

    // region Map settings

    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        // defaultMyLocationView is still null at this point, so this call only enables the map's
        // location layer; handleCustomMyLocationButton hides the built-in button afterwards.
        toggleCustomMyLocationButtonVisibility(true, true);
        map.setMapStyle(MapStyleOptions.loadRawResourceStyle(
                requireContext(), R.raw.new_map_style));
        UiSettings uiSettings = map.getUiSettings();
        uiSettings.setCompassEnabled(false);
        // The built-in button stays enabled so it exists in the map view for
        // handleCustomMyLocationButton to find, hide and use as a fallback.
        uiSettings.setMyLocationButtonEnabled(true);
        uiSettings.setRotateGesturesEnabled(false);
        uiSettings.setMapToolbarEnabled(false);
        handleCustomMyLocationButton();
        syncGoogleLogoWithBottomSheet();
        // Every time the camera settles on the initial stage, nearby drivers are fetched for the
        // new view.
        map.setOnCameraIdleListener(() -> {
            if (map != null && isInInitialStage()) {
                getDriversList();
            }
        });
        // The map first jumps to a fixed position at zoom 12.5 and moves on from there.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(40.409264, 49.867092), 12.5f));
        // On the initial stage with no stops the camera flies to the last known location at zoom
        // 18; with stops the saved waypoints are drawn now that the map exists.
        if (isInInitialStage()) {
            if (!hasAddedWaypoints() && KUtils.hasLocationPermission(getContext())) {
                fusedLocationClient
                        .getLastLocation()
                        .addOnSuccessListener(location -> {
                            if (location != null) {
                                map.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), 18F));
                            } else {
                                Timber.e("Location is null!");
                            }
                        });
            } else {
                onWaypointsUpdated(DestinationsHolder.INSTANCE.getWaypoints(), "onMapReady");
            }
        }
        // Runs after the map is set so that addNewAddress can place markers for the reordered
        // stops.
        handleReorder();
    }

    private void handleCustomMyLocationButton() {
        if (getView() == null) {
            return;
        }
        // The built-in button is found by its view tag inside the map view; if it is not found,
        // the custom button gets no click listener here.
        defaultMyLocationView = getView().findViewById(R.id.map).findViewWithTag("GoogleMapMyLocationButton");
        if (defaultMyLocationView == null) {
            return;
        }
        ViewKt.setVisible(defaultMyLocationView, false);
        fabMyLocation.setOnClickListener(view -> onFabMyLocationClicked(true));
    }

    private void onFabMyLocationClicked(boolean showEnableLocationDialog) {
        // Without location permission nothing happens. With location off, the enable-location
        // sheet opens only when the caller asks for it. Otherwise the camera moves to the last
        // known location, and if that request fails the built-in button is clicked instead.
        if (KUtils.hasLocationPermission(getContext())) {
            if (KUtils.isLocationEnabled(getContext())) {

                fusedLocationClient.getLastLocation()
                        .addOnSuccessListener(location -> {
                            if (location != null) {
                                map.animateCamera(CameraUpdateFactory.newLatLngZoom(
                                        new LatLng(location.getLatitude(), location.getLongitude()), DEFAULT_CAMERA_ZOOM));
                            } else {
                                Timber.e("Location is null!");
                            }
                        }).addOnFailureListener(e -> {
                    Timber.e(e);
                    if (defaultMyLocationView != null) {
                        defaultMyLocationView.performClick();
                    }
                });
            } else if (showEnableLocationDialog) {
                showEnableLocationBottomSheet();
            }
        }
    }

    private void toggleCustomMyLocationButtonVisibility(boolean isVisible, boolean enableMyLocation) {
        // The map's location layer needs location permission, so it is switched only when that
        // permission is granted; the built-in button is hidden in every call that gets past the
        // null check.
        if (map != null && KUtils.hasLocationPermission(getContext())) {
            map.setMyLocationEnabled(enableMyLocation);
        }
        if (defaultMyLocationView == null) {
            return;
        }
        ViewKt.setVisible(defaultMyLocationView, false);
        if (isVisible) {
            fabMyLocation.show();
        } else {
            fabMyLocation.hide();
        }
    }

    private void toggleRouteButtonVisibility(boolean isVisible, View.OnClickListener onClickListener) {
        if (isVisible) {
            if (onClickListener == null) {
                // A visible route button must have a click action, so a null listener with
                // isVisible true throws.
                throw new IllegalArgumentException("onClick cannot be null if visible is true");
            }
            fabRoute.setOnClickListener(onClickListener);
            fabRoute.show();
        } else {
            fabRoute.hide();
        }
    }

    private void getDriversList() {
        DestinationsHolder destinationHolder = DestinationsHolder.INSTANCE;
        boolean hasAddedWaypoints = hasAddedWaypoints() && destinationHolder.getFromMarker() != null;
        // With stops and a pickup marker, drivers are searched around the pickup with radius 3 ×
        // 1000 = 3000. Otherwise around the camera centre, with the truncated zoom raised to at
        // least 12 and radius (18 − zoom) × 200 + 1000: zoom 12 gives 2200, zoom 16.2 gives 1400.
        // The tariff filter is null while no tariff is chosen.
        LatLng position = hasAddedWaypoints ? destinationHolder.getFromMarker().getPosition() : map.getCameraPosition().target;
        int zoom = (int) map.getCameraPosition().zoom;

        int zoomMultiplied = 0;
        if (hasAddedWaypoints) {
            zoomMultiplied = 3;
        } else {
            if (zoom < 12) {
                zoom = 12;
            }
            zoomMultiplied = zoom;
        }
        presenter.getAllDriversList(position,
                hasAddedWaypoints ? 1000 * zoomMultiplied : (18 - zoomMultiplied) * 200 + 1000,
                destinationHolder.getSelectedTariffId() == Integer.MAX_VALUE ? null : destinationHolder.getSelectedTariffId());
    }

    private boolean fitMapToFromAndAssignedTaxiMarkers() {
        // Returns whether a camera move was started; the driver-arrived stage stores this so it
        // retries the fit until one succeeds.
        CameraUpdate cameraUpdate = createFitToFromAddressAndTaxiMarkersCameraUpdate();
        if (cameraUpdate != null) {
            syncGoogleLogoWithBottomSheet();
            map.animateCamera(cameraUpdate);
            return true;
        }
        return false;
    }

    private CameraUpdate createFitToAllDestinationHolderMarkersCameraUpdate() {
        DestinationsHolder destinationHolder = DestinationsHolder.INSTANCE;
        // Needs a pickup marker and at least one stop. The bounds cover the pickup and every stop
        // marker, with 250 px padding inside a screen-sized area; a failure while building the
        // update is logged and gives null.
        if (destinationHolder.getFromMarker() != null && hasAddedWaypoints()) {
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            builder.include(destinationHolder.getFromMarker().getPosition());
            for (Marker marker : destinationHolder.getLocationMarkers()) {
                builder.include(marker.getPosition());
            }

            LatLngBounds latLngBounds = builder.build();
            try {
                return CameraUpdateFactory.newLatLngBounds(latLngBounds, this.getResources().getDisplayMetrics().widthPixels,
                        this.getResources().getDisplayMetrics().heightPixels, 250);
            } catch (Exception e) {
                Timber.e(e);
            }
        }
        return null;
    }

    private CameraUpdate createFitToProvidedMarkersCameraUpdate(List<Marker> markers) {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();

        for (Marker marker : markers) {
            builder.include(marker.getPosition());
        }

        // build() runs outside the try, so an empty list throws here; fitMapToMarkers catches and
        // logs it.
        LatLngBounds latLngBounds = builder.build();
        CameraUpdate cameraUpdate = null;
        try {
            cameraUpdate = CameraUpdateFactory.newLatLngBounds(latLngBounds, this.getResources().getDisplayMetrics().widthPixels,
                    this.getResources().getDisplayMetrics().heightPixels, 250);
        } catch (Exception e) {
            Timber.e(e);
        }
        return cameraUpdate;
    }

    private void fitMapToAllDestinationHolderMarkers() {
        // The camera moves only when both an update and the map exist; any error is logged rather
        // than thrown.
        try {
            CameraUpdate cameraUpdate = createFitToAllDestinationHolderMarkersCameraUpdate();
            if (cameraUpdate != null && map != null) {
                syncGoogleLogoWithBottomSheet();
                map.animateCamera(cameraUpdate);
            }
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    private void fitMapToMarkers(List<Marker> markers) {
        try {
            CameraUpdate cameraUpdate = createFitToProvidedMarkersCameraUpdate(markers);
            if (cameraUpdate != null && map != null) {
                syncGoogleLogoWithBottomSheet();
                map.animateCamera(cameraUpdate);
            }
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    private void fitMapToTaxiAndRouteMarkers(Marker assignedDriverMarker, List<OrderDetail.Routes> routeLatLngPoints) {
        // Needs the pickup and at least one more point. The pickup is dropped so the camera frames
        // the taxi and the remaining stops: with three route points, the taxi and points 1 and 2.
        if (routeLatLngPoints.size() < 2) {
            return;
        }
        List<OrderDetail.Routes> pointsWithoutFirst = routeLatLngPoints.subList(1, routeLatLngPoints.size());
        CameraUpdate cameraUpdate = createFitToTaxiAndRouteMarkersCameraUpdate(assignedDriverMarker, pointsWithoutFirst);
        if (cameraUpdate != null) {
            syncGoogleLogoWithBottomSheet();
            map.animateCamera(cameraUpdate);
        }
    }

    private CameraUpdate createFitToFromAddressAndTaxiMarkersCameraUpdate() {
        DestinationsHolder destinationHolder = DestinationsHolder.INSTANCE;
        // Frames the pickup and the assigned taxi. A taxi with a zero latitude or longitude is
        // left out, so the view then centres on the pickup alone.
        if (destinationHolder.getFromMarker() != null && !assignedDriver.isEmpty()) {
            Marker taxiMarker = assignedDriver.values().iterator().next();
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            builder.include(destinationHolder.getFromMarker().getPosition());
            LatLng taxiPosition = taxiMarker.getPosition();
            if (taxiPosition.latitude != 0 && taxiPosition.longitude != 0) {
                builder.include(taxiPosition);
            }
            LatLngBounds latLngBounds = builder.build();
            return CameraUpdateFactory.newLatLngBounds(latLngBounds, this.getResources().getDisplayMetrics().widthPixels,
                    this.getResources().getDisplayMetrics().heightPixels, 250);
        }
        return null;
    }

    private CameraUpdate createFitToTaxiAndRouteMarkersCameraUpdate(Marker assignedDriverMarker, List<OrderDetail.Routes> routeLatLngPoints) {
        // Points with a zero latitude or longitude, the taxi included, are left out of the bounds.
        if (assignedDriverMarker != null && !routeLatLngPoints.isEmpty()) {
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            LatLng assignedDriverPosition = assignedDriverMarker.getPosition();
            if (assignedDriverPosition.latitude != 0 && assignedDriverPosition.longitude != 0) {
                builder.include(assignedDriverPosition);
            }
            for (OrderDetail.Routes point : routeLatLngPoints) {
                if ((point.getLatitude() != 0) && (point.getLongitude() != 0)) {
                    builder.include(new LatLng(point.getLatitude(), point.getLongitude()));
                }
            }
            LatLngBounds latLngBounds = builder.build();
            return CameraUpdateFactory.newLatLngBounds(latLngBounds, this.getResources().getDisplayMetrics().widthPixels,
                    this.getResources().getDisplayMetrics().heightPixels, 250);
        }
        return null;
    }

    private MarkerOptions createMarkerOptions(LatLng position, int resId) {
        // The icon is centred on the position, so the pointer's middle marks the spot.
        return new MarkerOptions()
                .position(position)
                .icon(BitmapDescriptorFactory.fromBitmap(KUtils.getBitmapFromDrawable(ContextCompat.getDrawable(requireContext(), resId))))
                .anchor(0.5f, 0.5f);
    }

    private void setMinimumArrivalTimeMarker(LatLng position, int minimumArrivalTimeValue, Activity activity) {
        if (activity != null && position != null) {
            // The label sits 0.0002 degrees of longitude east of the position. zIndex -1 puts it
            // above nearby taxis (-2) and below the other markers. If the bitmap cannot be made,
            // nothing is added.
            LatLng taxiCurrentLocation = new LatLng(position.latitude, position.longitude + 0.0002);
            Bitmap bitmap = createMinArrivalTimeBitmap(minimumArrivalTimeValue, activity.getLayoutInflater());
            if (bitmap == null) {
                return;
            }
            DestinationsHolder.INSTANCE.setMinimumArrivalTimeMarker(map.addMarker(new MarkerOptions()
                    .position(taxiCurrentLocation)
                    .icon(BitmapDescriptorFactory.fromBitmap(bitmap))
                    .zIndex(-1f)));
        }
    }

    /**
     * An empty list removes every driver marker. Otherwise markers of drivers missing from the new
     * list are removed from the map and forgotten, so a driver who comes back gets a new marker.
     */
    public void checkOldPosition(List<DriverPosition.Data> newDriverPositionsData) {
        Iterator<Integer> iterator = oldPosition.keySet().iterator();
        if (newDriverPositionsData.isEmpty()) {
            while (iterator.hasNext()) {
                int index = iterator.next();
                oldPosition.get(index).remove();
                iterator.remove();
            }
        }
        // After an empty update the first loop has already emptied the map, so this pass does
        // nothing.
        if (oldPosition.size() != 0) {
            for (Iterator<Map.Entry<Integer, Marker>> entries = oldPosition.entrySet().iterator(); entries.hasNext(); ) {
                Map.Entry<Integer, Marker> entry = entries.next();
                boolean has = false;
                for (DriverPosition.Data data : newDriverPositionsData) {
                    if (entry.getKey() == data.getId_driver()) {
                        has = true;
                    }
                }
                if (!has) {
                    entry.getValue().remove();
                    entries.remove();
                }
            }
        }
    }

    private float bearingBetweenLocations(LatLng latLng1, LatLng latLng2) {
        // Computes the initial compass bearing from the first point to the second with the
        // spherical formula atan2(sin Δλ·cos φ2, cos φ1·sin φ2 − sin φ1·cos φ2·cos Δλ), then
        // shifts it into 0 to 360 degrees: due north gives 0 and due east about 90.
        double PI = 3.14159;
        double lat1 = latLng1.latitude * PI / 180;
        double long1 = latLng1.longitude * PI / 180;
        double lat2 = latLng2.latitude * PI / 180;
        double long2 = latLng2.longitude * PI / 180;
        double dLon = long2 - long1;
        double y = Math.sin(dLon) * Math.cos(lat2);
        double x = Math.cos(lat1) * Math.sin(lat2) - Math.sin(lat1)
                * Math.cos(lat2) * Math.cos(dLon);
        double brng = Math.atan2(y, x);
        brng = Math.toDegrees(brng);
        brng = (brng + 360) % 360;
        return (float) brng;
    }

    public void handleExtraLatLng() {
        // Outside the initial stage a pending extra location is discarded rather than kept for
        // later.
        if (isInInitialStage()) {
            presenter.findExtraLatLngAddressIfExists(getContext());
        } else {
            GlobalHolder.extraLatLng = null;
        }
    }

    // endregion

    // region Waypoints top sheet

    private void syncWaypointsTopSheetList(List<CalculateNewOrder.Waypoints> waypoints) {
        // Each call builds a new adapter, so every row is bound with fresh listeners for its
        // current position.
        RecyclerListAdapter<ItemDestinationPickBinding, CalculateNewOrder.Waypoints> waypointsListAdapter =
                new RecyclerListAdapter<>(ItemDestinationPickBinding::inflate,
                        (binding, item, position) -> {
                            // Holds the watcher added while this row has focus so the focus-loss
                            // branch can remove exactly that watcher.
                            AtomicReference<TextWatcher> ref = new AtomicReference<>();
                            // Clearing only queues the stop; onWaypointsUpdated removes it and its
                            // marker during the next redraw.
                            binding.buttonClear.setOnClickListener(view -> {
                                binding.editTextAddress.getText().clear();
                                waypointsToBeClearedBeforeRecalculation.add(item);
                            });
                            binding.editTextAddress.setOnFocusChangeListener((view, hasFocus) -> {
                                // On focus the row becomes the favorites target and the search
                                // list shows favorites for that slot. While focused, blank text
                                // queues the stop for removal, text typed back removes it from the
                                // queue, and every change starts an address search for this
                                // position.
                                if (hasFocus) {
                                    targetForFavoritesAutocomplete = position;
                                    if (searchLocationListAdapter == null) {
                                        createSearchLocationListAdapterAndSet();
                                    }
                                    searchLocationListAdapter.submitList(CollectionsKt.map(presenter.getFavourites(),
                                            favoriteData -> favoriteData.toAutocompleteResponseData(targetForFavoritesAutocomplete)));
                                    TextWatcher textWatcher = KUtils.doAfterTextChanged(binding.editTextAddress, s -> {
                                        String text = s.toString();
                                        if (KUtils.isBlank(text)) {
                                            waypointsToBeClearedBeforeRecalculation.add(item);
                                        } else {
                                            waypointsToBeClearedBeforeRecalculation.remove(item);
                                        }
                                        searchAddresses(text, position);
                                        return Unit.INSTANCE;
                                    });
                                    ref.set(textWatcher);
                                } else {
                                    binding.editTextAddress.removeTextChangedListener(ref.get());
                                }
                            });
                            // Opens the map picker for this stop's index, starting at its marker
                            // when one exists; a failed lookup is logged and the picker opens
                            // without a start.
                            binding.textViewChooseOnMap.setOnClickListener(view -> {
                                KUtils.hideKeyboard(binding.editTextAddress);
                                Intent chooseOnMapIntent = new Intent(getContext(), ChooseOnMapActivity.class);
                                chooseOnMapIntent.putExtra("CHOOSING_TARGET", position.intValue());
                                try {
                                    chooseOnMapIntent.putExtra("INITIAL_ADDRESS", presenter.getDestinationsHolder().getMarker(position).getPosition());
                                } catch (Exception e) {
                                    Timber.e(e);
                                }
                                chooseOnMapResultLauncher.launch(chooseOnMapIntent);
                                openedChooseOnMapActivity = true;
                            });
                            // Unlike the clear button, delete removes the stop and its marker at
                            // once.
                            binding.buttonDelete.setOnClickListener(view -> {
                                deleteWaypointAndNotifyUpdate(position);
                            });
                            // A blank address shows the unnamed-road string.
                            binding.editTextAddress.setText(!KUtils.isBlank(item.getText()) ? item.getText() : getText(R.string.unnamed_road));
                            return Unit.INSTANCE;
                        });
        recyclerViewWaypoints.setAdapter(waypointsListAdapter);
        waypointsListAdapter.submitList(waypoints);
    }

    private void syncStopsBottomSheetContent(List<CalculateNewOrder.Waypoints> waypoints) {
        DestinationsHolder destinationHolder = DestinationsHolder.INSTANCE;
        // Needs a pickup; onWaypointsUpdated calls this only after checking that the pickup
        // exists.
        String fromAddressText = destinationHolder.getFromWaypoint().getText();
        textViewFromAddress.setText(KUtils.isBlank(fromAddressText) ? getString(R.string.unnamed_road) : fromAddressText);
        // One stop shows its own text, or the unnamed-road string when blank; more stops show a
        // count, for example "3" for three.
        if (waypoints.size() == 1) {
            String stopText = waypoints.get(0).getText();
            textViewStops.setText(KUtils.isBlank(stopText) ? getString(R.string.unnamed_road) : stopText);
        } else {
            textViewStops.setText(getString(R.string.template_stops, String.valueOf(waypoints.size())));
        }
        textViewStops.setOnClickListener(view -> {
            StopsBottomSheetDialogFragment stopsBottomSheetDialogFragment = new StopsBottomSheetDialogFragment();
            // The stops sheet can remove a stop by position, or close and go to the add-address
            // field.
            stopsBottomSheetDialogFragment.setOnStopRemovedListener(position -> {
                deleteWaypointAndNotifyUpdate(position);
                return Unit.INSTANCE;
            });
            stopsBottomSheetDialogFragment.setOnAddStopClickedListener(() -> {
                stopsBottomSheetDialogFragment.dismiss();
                expandBottomSheetAndShowKeyboardForAddAddress();
                return Unit.INSTANCE;
            });
            stopsBottomSheetDialogFragment.setUserId(presenter.getUserId());
            stopsBottomSheetDialogFragment.setName(presenter.getPreferences().getString("user", null));
            // After a waiting-time change the sheet closes, the redraw recalculates the price, and
            // the same sheet is shown again two seconds later.
            stopsBottomSheetDialogFragment.setOnWaitingTimeUpdatedListener(dialogFragment -> {
                dialogFragment.dismiss();
                onWaypointsUpdated(DestinationsHolder.INSTANCE.getWaypoints(),
                        "bottomSheetDialogFragment.setOnWaitingTimeUpdatedListener");
                // Reopen the stops sheet once the recalculation has had time to start, unless the
                // user has left the screen by then
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    if (isAdded()) {
                        dialogFragment.show(getChildFragmentManager(), "STOPS_BOTTOM_SHEET");
                    }
                }, 2000L);
                return Unit.INSTANCE;
            });
            stopsBottomSheetDialogFragment.setCorp(presenter.isCorpMode());
            stopsBottomSheetDialogFragment.showNow(getChildFragmentManager(), "STOPS_BOTTOM_SHEET");
        });
        Date orderDate = destinationHolder.getOrderDate();
        textViewOrderTime.setSelected(true);
        if (orderDate == null) {
            textViewOrderTime.setText(R.string.now_time);
        } else {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault());
            textViewOrderTime.setText(simpleDateFormat.format(orderDate));
        }
        // The recalculation runs only on the initial stage; active orders keep their server price.
        if (isInInitialStage()) {
            presenter.calculateOrderDetails(false, getContext());
        }
    }

    // endregion

    // region Search list

    private void createSearchLocationListAdapterAndSet() {
        // Builds the adapter for search results and favorites. An item with a null type is left
        // unbound.
        searchLocationListAdapter = new RecyclerListAdapter<>(ItemAddressBottomSheetBinding::inflate, (binding, item, position) -> {
            if (item.getType() == null) {
                return Unit.INSTANCE;
            }
            binding.textViewTitle.setText(item.getType().equals("poi") ? item.getDescription() : item.getCandidate());
            binding.textViewBody.setText(item.getType().equals("poi") ? item.getCandidate() : item.getCity());
            // Clicks count only while expanded on the initial stage. The item's target picks the
            // action: an index replaces that stop, -2 adds a stop (nothing when four already
            // exist), -1 replaces the pickup. Each action ends by resetting the list to favorites.
            binding.getRoot().setOnClickListener(view -> {
                if (motionLayout.getCurrentState() == R.id.end && isInInitialStage()) {
                    DestinationsHolder destinationHolder = presenter.getDestinationsHolder();
                    if (item.getTarget() != -2 && item.getTarget() != -1) {
                        updateWaypoint(item.getTarget(), item.toWaypoints());
                        onWaypointsUpdated(destinationHolder.getWaypoints(), "createSearchLocationListAdapterAndSet update waypoint");
                        resetSearchResults();
                    } else if (item.getTarget() == -2) {
                        if (addNewAddress(item.toWaypoints())) {
                            onWaypointsUpdated(destinationHolder.getWaypoints(), "createSearchLocationListAdapterAndSet add new waypoint");
                            resetSearchResults();
                        }
                    } else if (item.getTarget() == -1) {
                        updateFromAddressWithAutocompleteData(item);
                        resetSearchResults();
                    }
                }
            });
            FavoriteData correspondingFavoriteData = presenter.getCorrespondingFavouriteAddressData(item);
            binding.buttonFavorite.setSelected(correspondingFavoriteData != null);
            // The star works only in the expanded state and needs a login. A selected star deletes
            // the matching favorite and refreshes the list after 1.5 s; an unselected one adds the
            // item and refreshes on the next frame.
            binding.buttonFavorite.setOnClickListener(view -> {
                if (motionLayout.getCurrentState() != R.id.end) {
                    return;
                }
                if (KUtils.isUserLoggedIn(presenter.getPreferences())) {
                    if (view.isSelected()) {
                        // DELETE
                        FavoriteData favorite = presenter.getCorrespondingFavouriteAddressData(item);
                        if (favorite != null) {
                            presenter.deleteFavourite(Integer.parseInt(
                                    favorite.getId() != null ? favorite.getId() : String.valueOf(new Random().nextInt())), targetForFavoritesAutocomplete);
                        }
                        ViewKt.setInvisible(binding.imageView, false);
                        binding.getRoot().postDelayed(() -> searchLocationListAdapter.notifyDataSetChanged(), 1500);
                    } else {
                        // ADD
                        presenter.addFavourite(item, targetForFavoritesAutocomplete);
                        binding.getRoot().post(() -> searchLocationListAdapter.notifyDataSetChanged());
                    }
                    view.setSelected(!view.isSelected());
                } else {
                    openRegistration();
                }
            });
            binding.imageView.setImageResource(R.drawable.ic_outline_location);
            // The location icon is hidden for favorites and for other suggestions; other
            // suggestions are also dimmed to 0.75 alpha and get no star.
            ViewKt.setInvisible(binding.imageView, correspondingFavoriteData != null || item.isOtherPoint());
            KUtils.forEachChild(binding.getRoot(), view -> {
                view.setAlpha(item.isOtherPoint() ? 0.75F : 1F);
                return Unit.INSTANCE;
            });
            ViewKt.setInvisible(binding.buttonFavorite, item.isOtherPoint());
            return Unit.INSTANCE;
        });
        // Attached only when the list has no adapter; onUpdateSearchedLocationsList sets it
        // unconditionally.
        if (recyclerViewSearchLocation != null && recyclerViewSearchLocation.getAdapter() == null) {
            recyclerViewSearchLocation.setAdapter(searchLocationListAdapter);
        }
    }

    // endregion

    // region UI state updates

    private void updateUIStateForInitial(OrderDetail.Data order) {
        // Empty order details mean a new order is being planned. Otherwise a placed pre-order is
        // shown read-only, with the sheet locked, gestures off and the order's own markers.
        if (order.isEmpty) {
            toggleMotionLayoutTransition(true);
            ViewKt.setVisible(viewHandle, true);
            ViewKt.setVisible(groupBottomSheetInitialContent, !hasAddedWaypoints());
            ViewKt.setVisible(constraintLayoutPreOrderDetails, false);
            ViewKt.setVisible(constraintLayoutStops, hasAddedWaypoints());
            ViewKt.setVisible(constraintLayoutSearching, false);
            ViewKt.setVisible(constraintLayoutWaiting, false);
            ViewKt.setVisible(constraintLayoutTraveling, false);
            ViewKt.setVisible(containerBottomSheetTopLayer,
                    (presenter.isCorpMode() && !hasAddedWaypoints()) || NewRootPresenter.specialTopLayerType != null);
            // Run after the line above, this shows the special banner outside corporate mode when
            // a special type is set.
            showSpecialCaseTopLayerIfNeeded();
            // Undoes any constraint changes left by active-order stages and collapses the sheet.
            resetMotionLayoutConstrainSetsToInitial();
            if (map == null) {
                return;
            }
            toggleCustomMyLocationButtonVisibility(true, true);
            toggleRouteButtonVisibility(false, null);
            map.getUiSettings().setAllGesturesEnabled(true);
            map.getUiSettings().setRotateGesturesEnabled(false);
            // Leftovers of an earlier active order are cleared: the assigned driver marker, call
            // actions, travelling, searching and pre-order markers.
            if (!assignedDriver.isEmpty()) {
                assignedDriver.values().iterator().next().remove();
                assignedDriver.clear();
            }
            setCallDriverButtonListener(null);
            setCallDriverButtonTravellingListener(null);
            clearTravellingRoutes();
            clearSearchingMarkers();
            clearPreOrderMarkers();
        } else {
            toggleMotionLayoutTransition(false);
            ViewKt.setVisible(groupBottomSheetInitialContent, false);
            ViewKt.setVisible(constraintLayoutPreOrderDetails, true);
            ViewKt.setVisible(constraintLayoutStops, false);
            ViewKt.setVisible(constraintLayoutSearching, false);
            ViewKt.setVisible(constraintLayoutWaiting, false);
            ViewKt.setVisible(constraintLayoutTraveling, false);
            ViewKt.setVisible(containerBottomSheetTopLayer, false);
            fabReset.hide();
            if (map == null) {
                return;
            }
            toggleCustomMyLocationButtonVisibility(false, false);
            toggleRouteButtonVisibility(false, null);
            map.getUiSettings().setAllGesturesEnabled(false);
            if (DestinationsHolder.INSTANCE.getMinimumArrivalTimeMarker() != null) {
                DestinationsHolder.INSTANCE.getMinimumArrivalTimeMarker().remove();
            }
            clearDriverMarkers();
            clearTravellingRoutes();
            // The order's own markers replace the planning markers, so the holder's stops are
            // cleared.
            clearInitialWaypoints();
            setCallDriverButtonListener(null);
            setCallDriverButtonTravellingListener(null);
            if (order.getArrived_time() != null) {
                // Read up to the seconds; any fraction after them is ignored. The output keeps two
                // spaces between date and time.
                SimpleDateFormat simpleDateFormatBefore = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                SimpleDateFormat simpleDateFormatAfter = new SimpleDateFormat("dd.MM.yyyy  HH:mm", Locale.getDefault());
                Date date;
                try {
                    date = simpleDateFormatBefore.parse(order.getArrived_time());
                    if (date != null) {
                        textViewDatePreOrder.setText(simpleDateFormatAfter.format(date));
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            if (order.getRoutes() != null && !order.getRoutes().isEmpty()) {
                textViewFromAddressPreOrder.setText(!KUtils.isBlank(order.getRoutes().get(0).getAddress_text()) ?
                        order.getRoutes().get(0).getAddress_text() : getString(R.string.unnamed_road));
            }
            if (order.getRoutes() != null) {
                // Two route points show the destination text; otherwise the count excludes the
                // pickup, so four points show "3".
                textViewStopsPreOrder.setText(order.getRoutes().size() == 2 ? order.getRoutes().get(1).getAddress_text() :
                        getString(R.string.template_stops, String.valueOf(order.getRoutes().size() - 1)));
            }
            imageViewPaymentMethodPreOrder.setImageResource(KUtils.getPaymentMethodDrawableById(order.getPaymentId()));
            textViewPaymentMethodPreOrder.setText(order.getPaymentMethod());
            textViewFareAmountPreOrder.setText(String.format(Locale.US, "%.2f", order.getAmmount()));

            // Posted until layout has run: the top sheet is pinned above the screen's top edge,
            // the bottom sheet's top constraint is dropped and its collapsed height wraps its
            // content. The same changes are made by updateConstraintSetsOnlyForExpandedState, but
            // without expanding.
            constraintLayoutPreOrderDetails.post(() -> {
                if (motionLayout == null) {
                    return;
                }
                ConstraintSet startConstraintSet = motionLayout.getConstraintSet(R.id.start);
                ConstraintSet endConstraintSet = motionLayout.getConstraintSet(R.id.end);
                startConstraintSet.connect(R.id.topSheet, ConstraintSet.BOTTOM, R.id.motionLayout, ConstraintSet.TOP);
                endConstraintSet.connect(R.id.topSheet, ConstraintSet.BOTTOM, R.id.motionLayout, ConstraintSet.TOP);
                endConstraintSet.clear(R.id.topSheet, ConstraintSet.TOP);
                startConstraintSet.clear(R.id.bottomSheet, ConstraintSet.TOP);
                endConstraintSet.clear(R.id.bottomSheet, ConstraintSet.TOP);
                startConstraintSet.constrainHeight(R.id.bottomSheet, ConstraintSet.WRAP_CONTENT);
                motionLayout.rebuildScene();
                motionLayout.requestLayout();
            });
            clearPreOrderMarkers();
            // The first route point gets the black pickup pointer and the rest get yellow ones;
            // the camera then frames all of them.
            if (order.getRoutes() != null && !order.getRoutes().isEmpty()) {
                Iterator<OrderDetail.Routes> routesIterator = order.getRoutes().iterator();
                OrderDetail.Routes firstRoute = routesIterator.next();
                LatLng addressLatLng = new LatLng(firstRoute.getLatitude(), firstRoute.getLongitude());
                preOrderFromMarker = map.addMarker(createMarkerOptions(addressLatLng, R.drawable.ic_pointer_black_large));
                while (routesIterator.hasNext()) {
                    OrderDetail.Routes route = routesIterator.next();
                    LatLng waypointLatLng = new LatLng(route.getLatitude(), route.getLongitude());
                    preOrderWaypointMarkers.add(map.addMarker(createMarkerOptions(waypointLatLng, R.drawable.ic_pointer_yellow_large)));
                }
                List<Marker> mergedList = new ArrayList<>(preOrderWaypointMarkers);
                mergedList.add(0, preOrderFromMarker);
                fitMapToMarkers(mergedList);
            }

        }
    }

    private void updateUIStateForSearching(OrderDetail.Data order) {
        // Searching locks the sheet and the map gestures; the order is shown only with its own
        // markers.
        toggleMotionLayoutTransition(false);
        ViewKt.setVisible(viewHandle, false);
        ViewKt.setVisible(groupBottomSheetInitialContent, false);
        ViewKt.setVisible(constraintLayoutPreOrderDetails, false);
        ViewKt.setVisible(constraintLayoutStops, false);
        ViewKt.setVisible(constraintLayoutSearching, true);
        ViewKt.setVisible(constraintLayoutWaiting, false);
        ViewKt.setVisible(constraintLayoutTraveling, false);
        ViewKt.setVisible(containerBottomSheetTopLayer, false);
        fabReset.hide();
        if (map == null) {
            return;
        }
        toggleCustomMyLocationButtonVisibility(false, false);
        toggleRouteButtonVisibility(false, null);
        map.getUiSettings().setAllGesturesEnabled(false);
        if (DestinationsHolder.INSTANCE.getMinimumArrivalTimeMarker() != null) {
            DestinationsHolder.INSTANCE.getMinimumArrivalTimeMarker().remove();
        }
        if (!assignedDriver.isEmpty()) {
            assignedDriver.values().iterator().next().remove();
            assignedDriver.clear();
        }
        clearDriverMarkers();
        clearTravellingRoutes();
        clearInitialWaypoints();
        setCallDriverButtonListener(null);
        setCallDriverButtonTravellingListener(null);
        if (order.getRoutes() != null && !order.getRoutes().isEmpty()) {
            textViewFromAddressSearching.setText(!KUtils.isBlank(order.getRoutes().get(0).getAddress_text()) ?
                    order.getRoutes().get(0).getAddress_text() : getString(R.string.unnamed_road));
        }
        if (order.getRoutes() != null && !order.getRoutes().isEmpty()) {
            textViewStopsSearching.setText(order.getRoutes().size() == 2 ? order.getRoutes().get(1).getAddress_text() :
                    getString(R.string.template_stops, String.valueOf(order.getRoutes().size() - 1)));
        } else {
            textViewStopsSearching.setText(null);
        }
        imageViewPaymentMethodSearching.setImageResource(KUtils.getPaymentMethodDrawableById(order.getPaymentId()));
        textViewPaymentMethodSearching.setText(order.getPaymentMethod());
        textViewFareAmountSearching.setText(String.format(Locale.US, "%.2f", order.getAmmount()));

        // Applies the same constraint changes as the pre-order stage, then expands the sheet once
        // they are posted.
        updateConstraintSetsOnlyForExpandedState(constraintLayoutSearching);
        DestinationsHolder destinationHolder = DestinationsHolder.INSTANCE;
        // The planning pickup marker is removed here so only the order's own markers remain.
        if (destinationHolder.getFromMarker() != null) {
            destinationHolder.getFromMarker().remove();
        }
        clearSearchingMarkers();

        if (order.getRoutes() != null && !order.getRoutes().isEmpty()) {
            Iterator<OrderDetail.Routes> routesIterator = order.getRoutes().iterator();
            OrderDetail.Routes firstRoute = routesIterator.next();
            LatLng addressLatLng = new LatLng(firstRoute.getLatitude(), firstRoute.getLongitude());
            searchingFromMarker = map.addMarker(createMarkerOptions(addressLatLng, R.drawable.ic_pointer_black_large));
            while (routesIterator.hasNext()) {
                OrderDetail.Routes route = routesIterator.next();
                LatLng waypointLatLng = new LatLng(route.getLatitude(), route.getLongitude());
                searchingWaypointMarkers.add(map.addMarker(createMarkerOptions(waypointLatLng, R.drawable.ic_pointer_yellow_large)));
            }
            List<Marker> mergedList = new ArrayList<>(searchingWaypointMarkers);
            if (searchingFromMarker != null) {
                mergedList.add(0, searchingFromMarker);
            }
            fitMapToMarkers(mergedList);
            // The planned route and pre-order markers are removed only when the order has routes.
            removeRoutes();
            clearPreOrderMarkers();
        }
    }

    private void updateUIStateForWaitingForDriver(OrderDetail.Data order) {
        // While waiting, the sheet can move and the map can be panned; the route button frames the
        // pickup and the taxi.
        toggleMotionLayoutTransition(true);
        ViewKt.setVisible(viewHandle, false);
        ViewKt.setVisible(groupBottomSheetInitialContent, false);
        ViewKt.setVisible(constraintLayoutPreOrderDetails, false);
        ViewKt.setVisible(constraintLayoutStops, false);
        ViewKt.setVisible(constraintLayoutSearching, false);
        ViewKt.setVisible(constraintLayoutWaiting, true);
        ViewKt.setVisible(constraintLayoutTraveling, false);
        ViewKt.setVisible(containerBottomSheetTopLayer, false);
        fabReset.hide();
        if (map == null) {
            return;
        }
        toggleCustomMyLocationButtonVisibility(false, true);
        toggleRouteButtonVisibility(true, view -> fitMapToFromAndAssignedTaxiMarkers());
        map.getUiSettings().setAllGesturesEnabled(true);
        map.getUiSettings().setRotateGesturesEnabled(false);
        if (DestinationsHolder.INSTANCE.getMinimumArrivalTimeMarker() != null) {
            DestinationsHolder.INSTANCE.getMinimumArrivalTimeMarker().remove();
        }

        // Assign labels
        boolean isPrivateDriver = order.getDriver() != null && order.getClassOfServiceName().equalsIgnoreCase("Private Driver");
        ViewKt.setInvisible(textViewDriverIsWaiting, true);

        ViewKt.setVisible(textViewArrivingIn, true);
        ViewKt.setVisible(textViewArrivalTimeRemaining, true);
        ViewKt.setInvisible(textViewDriverCarModel, false);
        ViewKt.setVisible(textViewDriverCarModelArrived, false);
        // The arrival label uses the order's travel time through the minutes template.
        textViewArrivalTimeRemaining.setText(getString(R.string.template_time_min, order.getTravelTime()));
        // A "Private Driver" class, compared case-insensitively, shows a fixed label instead of
        // colour, model and plate. A null driver leaves the driver labels unchanged.
        if (order.getDriver() != null) {
            textViewDriverCarModel.setText(isPrivateDriver ? getString(R.string.msg_private_driver) :
                    order.getDriver().getColor() + " " + order.getDriver().getModel() + " " + KUtils.toUpperCase(order.getDriver().getNumber()));
            textViewDriverCarModelArrived.setText(isPrivateDriver ? getString(R.string.msg_private_driver) :
                    order.getDriver().getColor() + " " + order.getDriver().getModel() + " " + KUtils.toUpperCase(order.getDriver().getNumber()));
            textViewDriverName.setText(order.getDriver().getName());
        }
        // The call button dials the driver's phone only when one exists; otherwise its listener is
        // removed.
        setCallDriverButtonListener(order.getDriver() != null && order.getDriver().getPhone() != null ? order.getDriver().getPhone() : null);
        setCallDriverButtonTravellingListener(null);

        // The routes list must be non-null here; an empty list leaves the address labels
        // unchanged.
        if (!order.getRoutes().isEmpty()) {
            textViewFromAddressWaiting.setText(!KUtils.isBlank(order.getRoutes().get(0).getAddress_text()) ?
                    order.getRoutes().get(0).getAddress_text() : getString(R.string.unnamed_road));
            textViewStopsWaiting.setText(order.getRoutes().size() == 2 ? order.getRoutes().get(1).getAddress_text() :
                    getString(R.string.template_stops, String.valueOf(order.getRoutes().size() - 1)));
        }

        imageViewPaymentMethodWaiting.setImageResource(KUtils.getPaymentMethodDrawableById(order.getPaymentId()));
        textViewPaymentMethodWaiting.setText(order.getPaymentMethod());
        textViewFareAmountWaiting.setText(String.format(Locale.US, "%.2f", order.getAmmount()));

        updateConstraintSetsOnlyForExpandedState(constraintLayoutTraveling);
        DestinationsHolder destinationHolder = DestinationsHolder.INSTANCE;
        // Planning stops and their markers are cleared, and a pickup marker is drawn at the
        // order's first route point.
        destinationHolder.clearMarkers();
        if (destinationHolder.getFromMarker() != null) {
            destinationHolder.getFromMarker().remove();
        }
        if (map != null && !order.getRoutes().isEmpty()) {
            destinationHolder.setFromMarker(map.addMarker(createMarkerOptions(new LatLng(order.getRoutes().get(0).getLatitude(),
                    order.getRoutes().get(0).getLongitude()), R.drawable.ic_pointer_black_large)));
        }
        // The driver-to-pickup route is requested only when none is drawn or the stage just
        // changed, so regular status updates do not redraw it.
        if (drawnRoute == null || presenter.isOrderStageChanged()) {
            fetchRoutesForActiveOrder(order);
        }
        clearDriverMarkers();
        clearTravellingRoutes();
        clearSearchingMarkers();
        clearPreOrderMarkers();
        clearInitialWaypoints();
        // Creates the taxi marker on the first update and moves it afterwards.
        handleAssignedDriverPosition(order);
        // The camera is fitted once per fragment instance; later updates leave the user's pan
        // alone.
        if (!hasCameraMovedSinceStartup) {
            fitMapToFromAndAssignedTaxiMarkers();
            hasCameraMovedSinceStartup = true;
        }
    }

    private void updateUIStateForDriverArrived(OrderDetail.Data order) {
        // Same layout as waiting, but the "driver is waiting" label replaces the arrival time, and
        // the car details move to the arrived label.
        toggleMotionLayoutTransition(true);
        ViewKt.setVisible(viewHandle, false);
        ViewKt.setVisible(groupBottomSheetInitialContent, false);
        ViewKt.setVisible(constraintLayoutPreOrderDetails, false);
        ViewKt.setVisible(constraintLayoutStops, false);
        ViewKt.setVisible(constraintLayoutSearching, false);
        ViewKt.setVisible(constraintLayoutWaiting, true);
        ViewKt.setVisible(constraintLayoutTraveling, false);
        ViewKt.setVisible(containerBottomSheetTopLayer, false);
        fabReset.hide();
        if (map == null) {
            return;
        }
        toggleCustomMyLocationButtonVisibility(false, false);
        toggleRouteButtonVisibility(true, view -> fitMapToFromAndAssignedTaxiMarkers());
        map.getUiSettings().setAllGesturesEnabled(true);
        map.getUiSettings().setRotateGesturesEnabled(false);
        if (DestinationsHolder.INSTANCE.getMinimumArrivalTimeMarker() != null) {
            DestinationsHolder.INSTANCE.getMinimumArrivalTimeMarker().remove();
        }

        boolean isPrivateDriver = order.getDriver() != null && order.getClassOfServiceName().equalsIgnoreCase("Private Driver");
        ViewKt.setInvisible(textViewDriverIsWaiting, false);
        ViewKt.setVisible(textViewArrivingIn, false);
        ViewKt.setVisible(textViewArrivalTimeRemaining, false);
        ViewKt.setInvisible(textViewDriverCarModel, true);
        ViewKt.setVisible(textViewDriverCarModelArrived, true);
        if (order.getDriver() != null) {
            textViewDriverCarModel.setText(isPrivateDriver ? getString(R.string.msg_private_driver) :
                    order.getDriver().getColor() + " " + order.getDriver().getModel() + " " + KUtils.toUpperCase(order.getDriver().getNumber()));
            textViewDriverCarModelArrived.setText(isPrivateDriver ? getString(R.string.msg_private_driver) :
                    order.getDriver().getColor() + " " + order.getDriver().getModel() + " " + KUtils.toUpperCase(order.getDriver().getNumber()));
            textViewDriverName.setText(order.getDriver().getName());
        }
        setCallDriverButtonListener(order.getDriver() != null && order.getDriver().getPhone() != null ? order.getDriver().getPhone() : null);
        setCallDriverButtonTravellingListener(null);
        if (!order.getRoutes().isEmpty()) {
            textViewFromAddressWaiting.setText(!KUtils.isBlank(order.getRoutes().get(0).getAddress_text()) ?
                    order.getRoutes().get(0).getAddress_text() : getString(R.string.unnamed_road));
        }

        textViewStopsWaiting.setText(order.getRoutes().size() == 2 ? order.getRoutes().get(1).getAddress_text() :
                getString(R.string.template_stops, String.valueOf(order.getRoutes().size() - 1)));
        imageViewPaymentMethodWaiting.setImageResource(KUtils.getPaymentMethodDrawableById(order.getPaymentId()));
        textViewPaymentMethodWaiting.setText(order.getPaymentMethod());
        textViewFareAmountWaiting.setText(String.format(Locale.US, "%.2f", order.getAmmount()));

        updateConstraintSetsOnlyForExpandedState(constraintLayoutTraveling);
        DestinationsHolder destinationHolder = DestinationsHolder.INSTANCE;
        destinationHolder.clearMarkers();
        if (destinationHolder.getFromMarker() != null) {
            destinationHolder.getFromMarker().remove();
        }
        if (map != null && !order.getRoutes().isEmpty()) {
            destinationHolder.setFromMarker(map.addMarker(createMarkerOptions(new LatLng(order.getRoutes().get(0).getLatitude(),
                    order.getRoutes().get(0).getLongitude()), R.drawable.ic_pointer_black_large)));
        }
        // No route is drawn in this stage, so any existing one is removed.
        removeRoutes();
        clearDriverMarkers();
        clearTravellingRoutes();
        clearSearchingMarkers();
        clearPreOrderMarkers();
        clearInitialWaypoints();
        handleAssignedDriverPosition(order);
        // The flag is set only when the fit actually ran, so an early status without a known taxi
        // retries on the next update.
        if (!hasCameraMovedSinceStartup) {
            hasCameraMovedSinceStartup = fitMapToFromAndAssignedTaxiMarkers();
        }
    }

    private void updateUIStateForTraveling(OrderDetail.Data order) {
        toggleMotionLayoutTransition(true);
        ViewKt.setVisible(viewHandle, false);
        ViewKt.setVisible(groupBottomSheetInitialContent, false);
        ViewKt.setVisible(constraintLayoutPreOrderDetails, false);
        ViewKt.setVisible(constraintLayoutStops, false);
        ViewKt.setVisible(constraintLayoutSearching, false);
        ViewKt.setVisible(constraintLayoutWaiting, false);
        ViewKt.setVisible(constraintLayoutTraveling, true);
        ViewKt.setVisible(containerBottomSheetTopLayer, false);
        fabReset.hide();
        if (map == null) {
            return;
        }
        toggleCustomMyLocationButtonVisibility(false, false);
        // The route button frames the taxi, if one is known, and the stops after the pickup.
        toggleRouteButtonVisibility(true, view -> fitMapToTaxiAndRouteMarkers(assignedDriver.isEmpty() ? null : assignedDriver.values().iterator().next(), order.getRoutes()));
        map.getUiSettings().setAllGesturesEnabled(true);
        map.getUiSettings().setRotateGesturesEnabled(false);
        if (DestinationsHolder.INSTANCE.getMinimumArrivalTimeMarker() != null) {
            DestinationsHolder.INSTANCE.getMinimumArrivalTimeMarker().remove();
        }

        // Assign labels
        boolean isPrivateDriver = order.getDriver() != null && order.getClassOfServiceName().equalsIgnoreCase("Private Driver");
        if (order.getDriver() != null) {
            textViewDriverCarModelTravelling.setText(isPrivateDriver ? getString(R.string.msg_private_driver) :
                    order.getDriver().getColor() + " " + order.getDriver().getModel() + " " + KUtils.toUpperCase(order.getDriver().getNumber()));
            textViewDriverNameTravelling.setText(order.getDriver().getName());
        }

        if (!order.getRoutes().isEmpty()) {
            textViewFromAddressTravelling.setText(!KUtils.isBlank(order.getRoutes().get(0).getAddress_text()) ?
                    order.getRoutes().get(0).getAddress_text() : getString(R.string.unnamed_road));
        }

        textViewStopsTravelling.setText(order.getRoutes().size() == 2 ? order.getRoutes().get(1).getAddress_text() :
                getString(R.string.template_stops, String.valueOf(order.getRoutes().size() - 1)));
        imageViewPaymentMethodTravelling.setImageResource(KUtils.getPaymentMethodDrawableById(order.getPaymentId()));
        textViewPaymentMethodTravelling.setText(order.getPaymentMethod());
        textViewFareAmountTravelling.setText(String.format(Locale.US, "%.2f", order.getAmmount()));

        updateConstraintSetsOnlyForExpandedState(constraintLayoutTraveling);
        DestinationsHolder destinationHolder = DestinationsHolder.INSTANCE;
        destinationHolder.clearMarkers();
        if (destinationHolder.getFromMarker() != null) {
            destinationHolder.getFromMarker().remove();
        }
        // Requests the route from the driver through the remaining stops when none is drawn or the
        // stage just changed.
        if (drawnRoute == null || presenter.isOrderStageChanged()) {
            fetchRoutesForActiveOrder(order);
        }
        clearDriverMarkers();
        clearInitialWaypoints();
        clearTravellingRoutes();
        clearSearchingMarkers();
        clearPreOrderMarkers();

        if (order.getRoutes() != null && !order.getRoutes().isEmpty()) {
            // The pickup is skipped: in this stage only the stops still ahead get yellow markers.
            List<OrderDetail.Routes> routes = order.getRoutes().subList(1, order.getRoutes().size());
            for (OrderDetail.Routes route : routes) {
                travellingRouteMarkers.add(map.addMarker(createMarkerOptions(new LatLng(
                        route.getLatitude(), route.getLongitude()), R.drawable.ic_pointer_yellow_large)));
            }

            // Only the travelling call button dials the driver; the waiting one is cleared.
            setCallDriverButtonListener(null);
            setCallDriverButtonTravellingListener(order.getDriver() != null && order.getDriver().getPhone() != null ? order.getDriver().getPhone() : null);
            handleAssignedDriverPosition(order);
            // The camera is fitted to the taxi and stops once per fragment instance.
            if (!hasCameraMovedSinceStartup) {
                fitMapToTaxiAndRouteMarkers(assignedDriver.isEmpty() ? null : assignedDriver.values().iterator().next(), order.getRoutes());
                hasCameraMovedSinceStartup = true;
            }
        }
    }

    private void updateUIStateForOrderCompleted(OrderDetail.Data order) {
        // The finished order's markers, routes and driver are cleared, feedback is asked for with
        // the order amount, the stage goes back to initial, the pickup is refreshed from GPS and a
        // review may be requested.
        toggleMotionLayoutTransition(false);
        ViewKt.setVisible(viewHandle, true);
        ViewKt.setVisible(groupBottomSheetInitialContent, false);
        ViewKt.setVisible(constraintLayoutPreOrderDetails, false);
        ViewKt.setVisible(constraintLayoutStops, false);
        ViewKt.setVisible(constraintLayoutSearching, false);
        ViewKt.setVisible(constraintLayoutWaiting, false);
        ViewKt.setVisible(constraintLayoutTraveling, false);
        ViewKt.setVisible(containerBottomSheetTopLayer, false);
        fabReset.hide();
        toggleCustomMyLocationButtonVisibility(true, true);
        toggleRouteButtonVisibility(false, null);
        DestinationsHolder destinationHolder = DestinationsHolder.INSTANCE;
        if (DestinationsHolder.INSTANCE.getMinimumArrivalTimeMarker() != null) {
            DestinationsHolder.INSTANCE.getMinimumArrivalTimeMarker().remove();
        }
        destinationHolder.clearMarkers();
        removeRoutes();
        clearDriverMarkers();
        if (!assignedDriver.isEmpty()) {
            assignedDriver.values().iterator().next().remove();
            assignedDriver.clear();
        }
        setCallDriverButtonListener(null);
        setCallDriverButtonTravellingListener(null);
        showFeedbackBottomSheet(order.getAmmount());
        presenter.resetOrderStageToInitial();
        getUserCoordinatesAndFetchAddress();

        handleInAppReview();
    }

    private void updateUIStateForCancelledByUser(OrderDetail.Data order) {
        toggleMotionLayoutTransition(false);
        ViewKt.setVisible(viewHandle, true);
        ViewKt.setVisible(groupBottomSheetInitialContent, false);
        ViewKt.setVisible(constraintLayoutPreOrderDetails, false);
        ViewKt.setVisible(constraintLayoutStops, false);
        ViewKt.setVisible(constraintLayoutSearching, false);
        ViewKt.setVisible(constraintLayoutWaiting, false);
        ViewKt.setVisible(constraintLayoutTraveling, false);
        ViewKt.setVisible(containerBottomSheetTopLayer, false);
        fabReset.hide();
        toggleCustomMyLocationButtonVisibility(true, true);
        toggleRouteButtonVisibility(false, null);
        if (DestinationsHolder.INSTANCE.getMinimumArrivalTimeMarker() != null) {
            DestinationsHolder.INSTANCE.getMinimumArrivalTimeMarker().remove();
        }
        setCallDriverButtonListener(null);
        setCallDriverButtonTravellingListener(null);
        // After the user cancels, the stage goes back to initial and the pickup is refreshed from
        // GPS.
        presenter.resetOrderStageToInitial();
        getUserCoordinatesAndFetchAddress();
    }

    private void updateUIStateForCancelledByDriver(OrderDetail.Data order) {
        toggleMotionLayoutTransition(false);
        ViewKt.setVisible(viewHandle, true);
        ViewKt.setVisible(groupBottomSheetInitialContent, false);
        ViewKt.setVisible(constraintLayoutPreOrderDetails, false);
        ViewKt.setVisible(constraintLayoutStops, false);
        ViewKt.setVisible(constraintLayoutSearching, false);
        ViewKt.setVisible(constraintLayoutWaiting, false);
        ViewKt.setVisible(constraintLayoutTraveling, false);
        ViewKt.setVisible(containerBottomSheetTopLayer, false);
        fabReset.hide();
        toggleCustomMyLocationButtonVisibility(true, true);
        toggleRouteButtonVisibility(false, null);
        if (DestinationsHolder.INSTANCE.getMinimumArrivalTimeMarker() != null) {
            DestinationsHolder.INSTANCE.getMinimumArrivalTimeMarker().remove();
        }
        setCallDriverButtonListener(null);
        setCallDriverButtonTravellingListener(null);
        // When the driver cancels, the stage goes back to initial, but the pickup is not refreshed
        // here.
        presenter.resetOrderStageToInitial();
    }
    // endregion

    // region Geolocation

    private void getUserCoordinatesAndFetchAddress() {
        // Tries the cached last location first. If none exists, stops are cleared only when none
        // were added, and a fresh high-accuracy fix is requested. A fix goes to the presenter with
        // the publish flag off, and the presenter reports back through onUserLocationFetched;
        // failures are only logged.
        fusedLocationClient.getLastLocation()
                .addOnSuccessListener(location -> {
                    if (location != null) {
                        presenter.findUserAddress(new LatLng(location.getLatitude(), location.getLongitude()), false);
                    } else {
                        if (!hasAddedWaypoints()) {
                            resetWaypoints();
                        }
                        fusedLocationClient.getCurrentLocation(LocationRequest.PRIORITY_HIGH_ACCURACY, null)
                                .addOnSuccessListener(newLocation -> {
                                    if (newLocation != null) {
                                        presenter.findUserAddress(new LatLng(newLocation.getLatitude(), newLocation.getLongitude()), false);
                                    }
                                }).addOnFailureListener(e -> {
                            Timber.e(e);
                        });
                    }
                }).addOnFailureListener(e -> {
            Timber.e(e);
        });
    }

    private void fetchUserAddressAndPublish() {
        // Without fine location permission nothing happens. Otherwise it follows the same steps as
        // getUserCoordinatesAndFetchAddress but with the flag true, so the found address leads on
        // to placing the order.
        if (hasLocationPermission()) {
            fusedLocationClient.getLastLocation()
                    .addOnSuccessListener(location -> {
                        if (location != null) {
                            presenter.findUserAddress(new LatLng(location.getLatitude(), location.getLongitude()), true);
                        } else {
                            if (!hasAddedWaypoints()) {
                                resetWaypoints();
                            }
                            fusedLocationClient.getCurrentLocation(LocationRequest.PRIORITY_HIGH_ACCURACY, null)
                                    .addOnSuccessListener(newLocation -> {
                                        if (newLocation != null) {
                                            presenter.findUserAddress(new LatLng(newLocation.getLatitude(), newLocation.getLongitude()), true);
                                        }
                                    }).addOnFailureListener(e -> {
                                Timber.e(e);
                            });
                        }
                    }).addOnFailureListener(e -> {
                Timber.e(e);
            });
        }
    }

    private boolean hasLocationPermission() {
        // Only the fine location permission counts; coarse-only access returns false.
        return ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    private void updateFromAddressAndAddToWaypoints(CalculateNewOrder.Waypoints waypoint) {
        // With a known location, the presenter refreshes the pickup and adds the stop through
        // onUpdateFromAddressAndAddWaypoint. With no location, or a failed request, the stop is
        // added to the current pickup and the screen redrawn.
        fusedLocationClient.getLastLocation()
                .addOnSuccessListener(location -> {
                    if (location != null) {
                        presenter.updateFromAddressAndAddWaypoint(new LatLng(location.getLatitude(), location.getLongitude()), waypoint);
                    } else {
                        addNewAddress(waypoint);
                        onWaypointsUpdated(DestinationsHolder.INSTANCE.getWaypoints(), "updateFromAddressAndAddToWaypoints success");
                        Timber.e("Location is null!");
                    }
                }).addOnFailureListener(e -> {
            addNewAddress(waypoint);
            onWaypointsUpdated(DestinationsHolder.INSTANCE.getWaypoints(), "updateFromAddressAndAddToWaypoints success");
            Timber.e(e);
        });
    }

    // endregion

    // region Help methods

    private void setCallDriverButtonListener(String phoneNumber) {
        // A null number removes the listener. ACTION_DIAL only opens the dialer with the number
        // filled in, so no call permission is needed.
        buttonCallDriver.setOnClickListener(phoneNumber != null ? view -> {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + phoneNumber));
            startActivity(intent);
        } : null);
    }

    private void setCallDriverButtonTravellingListener(String phoneNumber) {
        buttonCallDriverTravelling.setOnClickListener(phoneNumber != null ? view -> {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + phoneNumber));
            startActivity(intent);
        } : null);
    }

    private void updateConstraintSetsOnlyForExpandedState(ViewGroup viewGroup) {
        // The group is used only to post: the constraint changes run after layout, then the sheet
        // expands, unless the view is gone by then.
        viewGroup.post(() -> {
            if (motionLayout == null) {
                return;
            }
            ConstraintSet startConstraintSet = motionLayout.getConstraintSet(R.id.start);
            ConstraintSet endConstraintSet = motionLayout.getConstraintSet(R.id.end);
            startConstraintSet.connect(R.id.topSheet, ConstraintSet.BOTTOM, R.id.motionLayout, ConstraintSet.TOP);
            endConstraintSet.connect(R.id.topSheet, ConstraintSet.BOTTOM, R.id.motionLayout, ConstraintSet.TOP);
            endConstraintSet.clear(R.id.topSheet, ConstraintSet.TOP);
            startConstraintSet.clear(R.id.bottomSheet, ConstraintSet.TOP);
            endConstraintSet.clear(R.id.bottomSheet, ConstraintSet.TOP);
            startConstraintSet.constrainHeight(R.id.bottomSheet, ConstraintSet.WRAP_CONTENT);
            motionLayout.rebuildScene();
            motionLayout.requestLayout();
            expandBottomSheet();
        });
    }

    private void showFeedbackBottomSheet(double originalAmount) {
        // At most one feedback sheet at a time; dismissing it allows the next. It gets the order
        // id, the amount, and a callback that sends the rating, categories, comment and amount to
        // the presenter.
        if (canShowFeedbackBottomSheet) {
            canShowFeedbackBottomSheet = false;
            OrderFeedbackBottomSheetDialogFragment orderFeedbackBottomSheetDialogFragment =
                    new OrderFeedbackBottomSheetDialogFragment();
            orderFeedbackBottomSheetDialogFragment.setOrderId(presenter.getOrderStatus().getDetails().getOrder_id());
            orderFeedbackBottomSheetDialogFragment.setOnSendFeedback((rating, selectedCategoryOptions, comment, amount) -> {
                presenter.sendFeedback(rating, selectedCategoryOptions, comment, amount);
                return Unit.INSTANCE;
            });
            orderFeedbackBottomSheetDialogFragment.setDismissListener(() -> {
                canShowFeedbackBottomSheet = true;
                return Unit.INSTANCE;
            });
            orderFeedbackBottomSheetDialogFragment.setAmount(originalAmount);
            orderFeedbackBottomSheetDialogFragment.showNow(getChildFragmentManager(), "FEEDBACK");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_root_new;
    }

    private void toggleMotionLayoutTransition(boolean shouldEnable) {
        // Disabling the transition locks the sheet in its current state regardless of swipes or
        // tap triggers.
        motionLayout.getTransition(R.id.rootTransition).setEnabled(shouldEnable);
    }

    private void toggleMotionLayoutSwipeGesture(boolean shouldEnable) {
        // Disabling interaction only blocks swipes; code can still start transitions.
        motionLayout.setInteractionEnabled(shouldEnable);
    }

    private void resetMotionLayoutConstrainSetsToInitial() {
        // The saved defaults are cloned back into the live sets, then the scene is rebuilt and the
        // sheet collapsed.
        motionLayout.getConstraintSet(R.id.start).clone(constraintSetStartDefault);
        motionLayout.getConstraintSet(R.id.end).clone(constraintSetEndDefault);
        motionLayout.rebuildScene();
        motionLayout.requestLayout();
        collapseBottomSheet();
    }

    private Unit handleLocationSearchDoneButtonPosition(Integer newHeight) {
        // Only the initial stage moves the done button. Its offset is usable height minus screen
        // height: with 1400 usable and a 2200 screen it moves up 800 px, and with the keyboard
        // closed the offset is 0.
        if (presenter.getOrderStatus().getStage() != OrderStage.INITIAL) {
            return null;
        }
        buttonDone.setTranslationY(newHeight - KUtils.getScreenWidthAndHeight(requireActivity()).getSecond());
        return null;
    }

    private Bitmap createMinArrivalTimeBitmap(int minimumTaxiArrivalTime, LayoutInflater layoutInflater) {
        // Inflates the arrival-time layout without a parent, writes the minutes into it and
        // renders it to a bitmap for a map marker.
        ViewArrivalTimeBinding viewArrivalTimeBinding =
                ViewArrivalTimeBinding.inflate(layoutInflater, null, false);
        viewArrivalTimeBinding.textViewTime.setText(String.valueOf(minimumTaxiArrivalTime));
        return KUtils.createDrawableFromView(getContext(), viewArrivalTimeBinding.getRoot());
    }

    public boolean isBottomSheetExpanded() {
        return motionLayout != null && motionLayout.getCurrentState() == R.id.end;
    }

    private void clearTravellingRoutes() {
        for (Marker marker : travellingRouteMarkers) {
            marker.remove();
        }
        travellingRouteMarkers.clear();
    }

    public boolean isInInitialStage() {
        return presenter.isInInitialStage();
    }

    public boolean hasAddedWaypoints() {
        // Counts only the stops; a pickup alone does not make this true.
        return !presenter.getDestinationsHolder().getWaypoints().isEmpty();
    }

    public void resetWaypoints() {
        presenter.resetWaypoints();
    }

    private void clearInitialWaypoints() {
        // Used when an active order takes over the map: planning stops and their markers are
        // dropped.
        DestinationsHolder destinationsHolder = DestinationsHolder.INSTANCE;
        destinationsHolder.clearMarkers();
        destinationsHolder.clearWaypoints();
    }

    private void removeRoutes() {
        if (drawnRoute != null) {
            drawnRoute.remove();
        }
        // Set to null in every call, so the waiting and travelling stages see that no route is
        // drawn and fetch one.
        drawnRoute = null;
    }

    private void fetchRoutesForActiveOrder(OrderDetail.Data data) {
        // Needs at least one route point and a driver. While waiting, the route goes from the
        // driver to the pickup; in other stages from the driver through the stops after the
        // pickup. The Waypoints constructor takes longitude before latitude.
        if ((data.getRoutes() != null && !data.getRoutes().isEmpty() && data.getDriver() != null)) {
            OrderDetail.Routes firstRequestedLocation = data.getRoutes().get(0);
            Driver driver = data.getDriver();
            if (presenter.getOrderStatus().getStage() == OrderStage.WAITING_FOR_DRIVER) {
                presenter.fetchRoutes(new CalculateNewOrder.Waypoints(driver.getLongitude(), driver.getLatitude()), Collections.singletonList(
                        new CalculateNewOrder.Waypoints(firstRequestedLocation.getLongitude(), firstRequestedLocation.getLatitude())));
            } else {
                List<OrderDetail.Routes> remainingWaypointsWithoutSource = data.getRoutes().subList(1, data.getRoutes().size());
                List<CalculateNewOrder.Waypoints> mappedList = CollectionsKt.map(remainingWaypointsWithoutSource, waypoints ->
                        new CalculateNewOrder.Waypoints(waypoints.getLongitude(), waypoints.getLatitude()));
                presenter.fetchRoutes(new CalculateNewOrder.Waypoints(driver.getLongitude(), driver.getLatitude()), mappedList);
            }
        }
    }

    private void handleInAppReview() {
        SharedPreferences preferences = presenter.getPreferences();
        int inAppReviewOn = 2;
        // Counts completed orders in preferences; from the second completion on, each one asks
        // Play for a review flow and launches it if the activity still exists. Play itself decides
        // whether the dialog appears.
        int numberOfCompletedOrders = preferences.getInt("COMPLETED_ORDERS", 0) + 1;
        preferences.edit().putInt("COMPLETED_ORDERS", numberOfCompletedOrders).apply();
        if (numberOfCompletedOrders >= inAppReviewOn) {
            Context context = getContext();
            if (context != null) {
                ReviewManager reviewManager = ReviewManagerFactory.create(context);
                reviewManager.requestReviewFlow().addOnSuccessListener(reviewInfo -> {
                    FragmentActivity activity = getActivity();
                    if (activity != null) {
                        reviewManager.launchReviewFlow(activity, reviewInfo)
                                .addOnSuccessListener(voidFlow -> Timber.i("Successful in-app review launch"))
                                .addOnFailureListener(failure -> Timber.e(failure));
                    }
                }).addOnFailureListener(failure -> {
                    Timber.e(failure);
                });
            }
        }
    }

    private void handleReorder() {
        // Runs once per reorder: the stored pickup is set as chosen by hand so GPS does not
        // replace it, the stored stops are added (at most four fit) and the global is cleared.
        if (GlobalHolder.reorderFromWaypointAndDestinationWaypoints != null) {
            DestinationsHolder destinationHolder = DestinationsHolder.INSTANCE;
            destinationHolder.setFromWaypoint(GlobalHolder.reorderFromWaypointAndDestinationWaypoints.getFirst());
            destinationHolder.setFromWaypointSetAutomatically(false);
            CollectionsKt.forEach(GlobalHolder.reorderFromWaypointAndDestinationWaypoints.getSecond(), waypoints -> {
                addNewAddress(waypoints);
                return Unit.INSTANCE;
            });
            GlobalHolder.reorderFromWaypointAndDestinationWaypoints = null;
            // The redraw is posted to the main looper so it runs after onMapReady has finished.
            new Handler(Looper.getMainLooper()).post(() -> {
                onWaypointsUpdated(destinationHolder.getWaypoints(), "handleReorder");
            });
        }
    }

    private void handleSearchingStateTimer(OrderStage stage) {
        if (stage == OrderStage.SEARCHING) {
            // On SEARCHING a 30 s timer starts, unless one exists or this order already showed the
            // message. Ticks only log; the finish shows the message if still not shown for this
            // order and the fragment is started. The finished timer stays in the field, so another
            // starts only after a stage change clears it.
            if (searchingCountDownTimer == null &&
                    longSearchingLabelShownId != DestinationsHolder.INSTANCE.getOrderId()) {
                Timber.d("Starting long searching dialog timer!");
                searchingCountDownTimer = new CountDownTimer(LONG_SEARCHING_THRESHOLD, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        Timber.d("%s millis left for long searching dialog!", millisUntilFinished);
                    }

                    @Override
                    public void onFinish() {
                        Timber.d("handleSearchingStateTimer finished!");
                        if (longSearchingLabelShownId != DestinationsHolder.INSTANCE.getOrderId() &&
                                getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                            Timber.d("Showing long searching dialog!");
                            ViewKt.setVisible(textViewLongSearchingMessage, true);
                            ViewKt.setVisible(textViewSearchLabel, false);
                            longSearchingLabelShownId = DestinationsHolder.INSTANCE.getOrderId();
                        }
                    }
                };
                searchingCountDownTimer.start();
            }
        } else {
            // Any other stage cancels a running timer and restores the normal search label.
            if (searchingCountDownTimer != null) {
                Timber.d("Cancelling long searching dialog timer!");
                searchingCountDownTimer.cancel();
                searchingCountDownTimer = null;
            }
            ViewKt.setVisible(textViewLongSearchingMessage, false);
            ViewKt.setVisible(textViewSearchLabel, true);
        }
    }

    private boolean shouldFetchUserLocationOnInitialStartup() {
        // True only when no reorder data is pending.
        return GlobalHolder.reorderFromWaypointAndDestinationWaypoints == null;
    }

    public void collapseBottomSheet() {
        motionLayout.transitionToStart();
    }

    private void expandBottomSheet() {
        expandBottomSheet(null);
    }

    private void expandBottomSheet(Runnable onCompleted) {
        // The optional callback runs once the sheet has reached its expanded state.
        motionLayout.transitionToEnd(onCompleted);
    }

    private void expandBottomSheetAndShowKeyboardForFromAddress() {
        expandBottomSheet(() -> {
            // The keyboard is raised only if the order is still on the initial stage after the
            // animation ends.
            if (isInInitialStage()) {
                KUtils.showKeyboard(editTextFromAddress);
            }
        });
    }

    private void scrollToSelectedTariff() {
        if (recyclerViewTariffs != null) {
            // Finds the selected tariff's class id in the current list and scrolls there.
            int indexOfSelectedTariff = CollectionsKt.map(tariffAdapter.getCurrentList(), Calculate.Tariff::getClass_id)
                    .indexOf((int) DestinationsHolder.INSTANCE.getSelectedTariffId());
            if (recyclerViewTariffs.getLayoutManager() != null) {
                recyclerViewTariffs.getLayoutManager().scrollToPosition(indexOfSelectedTariff);
            }
        }
    }

    private float calculateCollapsedBottomSheetItemsAlpha(float progress) {
        if (presenter.getOrderStatus().getStage() != OrderStage.INITIAL) {
            return 1F;
        }
        // Fades twice as fast as the transition: progress 0.3 gives 0.4, and from 0.5 on the items
        // stay at 0. Outside the initial stage the items stay fully visible.
        float alpha = 1 - 2 * progress;
        return alpha <= 0 ? 0 : alpha;
    }

    private float calculateSearchRecyclerViewAlpha(float progress) {
        if (presenter.getOrderStatus().getStage() != OrderStage.INITIAL) {
            return 0F;
        }
        // Stays hidden for the first half, then rises linearly: progress 0.8 gives 0.6. Outside
        // the initial stage it stays hidden.
        if (progress <= 0.5) {
            return 0;
        }
        return 2 * progress - 1;
    }

    private boolean addNewAddress(CalculateNewOrder.Waypoints waypoint) {
        DestinationsHolder holder = DestinationsHolder.INSTANCE;
        // Four stops is the limit; a fifth shows a short snackbar and returns false. The marker is
        // added only when the map exists.
        boolean success = holder.getWaypoints().size() < 4;
        if (success) {
            holder.getWaypoints().add(waypoint);
            if (map != null) {
                holder.getLocationMarkers().add(map.addMarker(createMarkerOptions(new LatLng(waypoint.getLatitude(), waypoint.getLongitude()),
                        R.drawable.ic_pointer_yellow_large)));
            }
            // Clearing the add field lets the user type the next stop, and its watcher resets the
            // search list.
            editTextAddWaypoint.getText().clear();
        } else {
            onShowSnackBar(getString(R.string.msg_you_can_add_max_4_addresses), -1);
        }
        return success;
    }

    private void searchAddresses(String query, int target) {
        presenter.searchLocations(query, target);
    }

    private void configureTextWatchers() {
        // Focus on the add field targets -2 and on the pickup field -1; focus on either empties
        // the search list and fetches favorites for that target.
        topSheet.getViewTreeObserver().addOnGlobalFocusChangeListener((oldView, newView) -> {
            if (newView instanceof EditText) {
                if (newView.getId() == R.id.editTextAddWaypoint) {
                    targetForFavoritesAutocomplete = -2;
                } else if (newView.getId() == R.id.editTextFromAddress) {
                    targetForFavoritesAutocomplete = -1;
                }
                if (searchLocationListAdapter == null) {
                    createSearchLocationListAdapterAndSet();
                }
                if (newView.getId() == R.id.editTextAddWaypoint || newView.getId() == R.id.editTextFromAddress) {
                    searchLocationListAdapter.submitList(new ArrayList<>());
                    presenter.fetchFavourites(presenter.getStrategyFromTarget(targetForFavoritesAutocomplete));
                }
            }
        });
        editTextFromAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reacts only while the field is focused, so text set by code does not start a
                // search. A query needs more than two characters: "abc" searches, "ab" resets to
                // favorites.
                if (editTextFromAddress.isFocused()) {
                    String query = s.toString();
                    if (query.length() > 2) {
                        searchAddresses(query, -1);
                    } else {
                        resetSearchResults();
                    }
                }
            }
        });
        editTextAddWaypoint.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Not limited to focus, so clearing this field from code also resets the search
                // list.
                String query = s.toString();
                if (query.length() > 2) {
                    searchAddresses(query, -2);
                } else {
                    resetSearchResults();
                }
            }
        });
    }

    private void resetSearchResults() {
        List<FavoriteData> favoriteData = presenter.getFavourites();
        // Favorites are mapped with the current target, so picking one fills the field that last
        // had focus.
        onUpdateSearchedLocationsList(CollectionsKt.map(favoriteData,
                favoriteDataItem -> favoriteDataItem.toAutocompleteResponseData(targetForFavoritesAutocomplete)));
    }

    public void updateWaypoint(int target, CalculateNewOrder.Waypoints waypoint) {
        DestinationsHolder destinationHolder = DestinationsHolder.INSTANCE;
        // A marker must already exist at the same index. The old marker is removed and the new one
        // stored only if the map returned one.
        destinationHolder.setWaypoint(target, waypoint);
        destinationHolder.getLocationMarkers().get(target).remove();
        Marker marker = map.addMarker(createMarkerOptions(new LatLng(waypoint.getLatitude(), waypoint.getLongitude()), R.drawable.ic_pointer_yellow_large));
        if (marker != null) {
            destinationHolder.setMarker(target, marker);
        }
    }

    private void updateFromAddressWithGeocodingData(GeocodingData location, boolean setAutomatically, boolean shouldCalculateOrder) {
        if (location == null) {
            return;
        }
        DestinationsHolder holder = DestinationsHolder.INSTANCE;
        // Focus is cleared before the text is set so the pickup watcher, which acts only while
        // focused, does not start a search.
        editTextFromAddress.clearFocus();
        editTextFromAddress.setText(!KUtils.isBlank(location.getDescription()) ? location.getDescription() : location.getCandidate());
        LatLng userGpsLocation = null;
        // The GPS fix is attached only to a pickup set automatically from location; manual
        // addresses carry none.
        if (setAutomatically && GlobalHolder.lastGpsLocation != null) {
            userGpsLocation = GlobalHolder.lastGpsLocation;
        }
        CalculateNewOrder.Waypoints fromWaypoint = location.toWaypoints(userGpsLocation);
        holder.setFromWaypoint(fromWaypoint);
        holder.setFromWaypointSetAutomatically(setAutomatically);
        completeUpdatingFromAddressWithWaypointsData(shouldCalculateOrder);
    }

    private void completeUpdatingFromAddressWithWaypointsData(boolean shouldCalculateOrder) {
        if (map == null) {
            return;
        }
        DestinationsHolder holder = DestinationsHolder.INSTANCE;
        // The old pickup marker is removed here; onWaypointsUpdated draws the new one. With
        // shouldCalculateOrder the presenter calculates instead, and no redraw follows from here.
        if (holder.getFromMarker() != null) {
            holder.getFromMarker().remove();
        }
        if (isBottomSheetExpanded() && isInInitialStage()) {
            editTextFromAddress.post(() -> KUtils.showKeyboard(editTextAddWaypoint));
        }
        if (shouldCalculateOrder) {
            presenter.calculateOrderDetails(true, getContext());
        } else {
            onWaypointsUpdated(holder.getWaypoints(), "completeUpdatingFromAddressWithWaypointsData");
        }
    }

    private void updateFromAddressWithAutocompleteData(AutocompleteResponse.Data data) {
        DestinationsHolder holder = DestinationsHolder.INSTANCE;
        editTextFromAddress.clearFocus();
        CalculateNewOrder.Waypoints fromWaypoint = data.toWaypoints();
        holder.setFromWaypoint(fromWaypoint);
        // An autocomplete choice counts as chosen by hand, so later transitions and ordering keep
        // it rather than asking GPS.
        holder.setFromWaypointSetAutomatically(false);
        editTextFromAddress.setText(fromWaypoint.getText());
        completeUpdatingFromAddressWithWaypointsData(false);
    }

    private void deleteWaypointAndNotifyUpdate(int position) {
        List<CalculateNewOrder.Waypoints> updatedWaypoints = presenter.getDestinationsHolder().getWaypoints();
        // The marker and the stop at the same index are removed together; an error, such as a
        // position past the end, is logged and the screen redrawn anyway.
        try {
            presenter.getDestinationsHolder().getLocationMarkers().get(position).remove();
            presenter.getDestinationsHolder().getLocationMarkers().remove(position);
            updatedWaypoints.remove(position);
        } catch (Exception e) {
            Timber.e(e);
        }
        onWaypointsUpdated(updatedWaypoints, "deleteWaypointAndNotifyUpdate");
    }

    private void syncGoogleLogoWithBottomSheet() {
        int standardMapPadding = 100;
        int corpCustomMapPadding = 175;
        // Bottom padding is the sheet content height plus 100 px, or plus 175 px in corporate mode
        // on the initial stage: a 600 px sheet gives 700. Posted so the measured height is
        // current; errors are ignored.
        int padding = presenter.isCorpMode() && presenter.getOrderStatus().getStage() == OrderStage.INITIAL ? corpCustomMapPadding : standardMapPadding;
        constraintLayoutBottomSheetContent.post(() -> {
            try {
                map.setPadding(0, 0, 0, constraintLayoutBottomSheetContent.getMeasuredHeight() + padding);
            } catch (Exception ignored) {
            }
        });
    }

    private void openRegistration() {
        startActivity(new Intent(getContext(), AuthActivity.class));
    }

    private void showEnableLocationBottomSheet() {
        EnableLocationBottomSheetDialogFragment enableLocationBottomSheetDialogFragment =
                new EnableLocationBottomSheetDialogFragment();
        // The sheet's action asks the presenter to prompt for enabling location; show commits it
        // asynchronously.
        enableLocationBottomSheetDialogFragment.setOnAskUserToEnableLocation(() -> {
            presenter.askUserToEnableLocation(getContext());
            return Unit.INSTANCE;
        });
        enableLocationBottomSheetDialogFragment.show(getChildFragmentManager(), "EnableLocationBottomSheetDialogFragment");
    }

    private void zoomToFromLocation(LatLng latLng) {
        // Jumps without animation to the given point at zoom 18.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18F));
    }

    private void rotateMarker(final Marker marker, final float toRotation) {
        // Eases from the current rotation to the target over 1000 ms at 16 ms steps with a linear
        // curve. A call made while another rotation runs is ignored.
        if (!isMarkerRotating) {
            Handler handler = new Handler();
            long start = SystemClock.uptimeMillis();
            float startRotation = marker.getRotation();
            final float durationInMs = 1000;

            final Interpolator interpolator = new LinearInterpolator();

            handler.post(new Runnable() {
                @Override
                public void run() {
                    isMarkerRotating = true;

                    long elapsed = SystemClock.uptimeMillis() - start;
                    float t = interpolator.getInterpolation((float) elapsed / durationInMs);

                    float rot = t * toRotation + (1 - t) * startRotation;
                    marker.setRotation(-rot > 180 ? rot / 2 : rot);

                    if (t < 1.0) {
                        // Post again 16ms later.
                        handler.postDelayed(this, 16);
                    } else {
                        isMarkerRotating = false;
                    }
                }
            });
        }
    }

    private void clearDriverMarkers() {
        // Removes every nearby-driver marker from the map and forgets them all.
        for (Marker marker : oldPosition.values()) {
            marker.remove();
        }
        oldPosition.clear();
    }

    /**
     * An order without a driver leaves the driver marker as it is.
     */
    private void handleAssignedDriverPosition(OrderDetail.Data order) {
        if (order.getDriver() == null) {
            return;
        }
        // The first update creates the taxi marker hidden, with a random starting heading; it
        // becomes visible on the next update.
        if (assignedDriver.isEmpty()) {
            MarkerOptions markerOnMap = new MarkerOptions()
                    .position(new LatLng(order.getDriver().getLatitude(), order.getDriver().getLongitude()))
                    .title(order.getDriver().getModel());
            Marker taxiMarker = map.addMarker(markerOnMap);
            if (taxiMarker == null) {
                return;
            }
            Bitmap markerIcon = KUtils.getBitmapFromDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.taxi));
            if (markerIcon == null) {
                return;
            }
            taxiMarker.setIcon(BitmapDescriptorFactory.fromBitmap(markerIcon));
            taxiMarker.setAnchor(0.5f, 0.5f);
            taxiMarker.setVisible(false);
            taxiMarker.setRotation(360 / ((int) (Math.random() * 9) + 1));
            assignedDriver.put(order.getDriver(), taxiMarker);
        } else {
            // Later updates take the heading from the previous and new positions when the latitude
            // changed. A jump of more than one degree moves the marker at once, and shorter moves
            // are animated.
            Driver driver = assignedDriver.keySet().iterator().next();
            Marker driverMarker = assignedDriver.values().iterator().next();
            LatLng oldDriverLatLng = new LatLng(driver.getLatitude(), driver.getLongitude());
            LatLng newDriverLatLng = new LatLng(order.getDriver().getLatitude(), order.getDriver().getLongitude());
            float rotationSheet = driverMarker.getRotation();
            if (driver.getLatitude() != order.getDriver().getLatitude()) {
                rotationSheet = bearingBetweenLocations(oldDriverLatLng, newDriverLatLng) + 90f;
            }
            driverMarker.setVisible(true);
            LatLng markerLatLng = driverMarker.getPosition();
            if (Math.abs(markerLatLng.longitude - newDriverLatLng.longitude) > 1 || Math.abs(markerLatLng.latitude - newDriverLatLng.latitude) > 1) {
                driverMarker.setPosition(newDriverLatLng);
            } else {
                MarkerAnimation.animateMarkerToGB(driverMarker, newDriverLatLng, new LatLngInterpolator.Linear());
            }
            rotateMarker(driverMarker, rotationSheet);
            // The entry is replaced with the new Driver data so the next update measures movement
            // from this position.
            assignedDriver.clear();
            assignedDriver.put(order.getDriver(), driverMarker);
        }
    }

    private void clearSearchingMarkers() {
        // The pickup marker is removed from the map but the field is not cleared; the waypoint
        // list is emptied.
        if (searchingFromMarker != null) {
            searchingFromMarker.remove();
        }
        for (Marker marker : searchingWaypointMarkers) {
            marker.remove();
        }
        searchingWaypointMarkers.clear();
    }

    private void clearPreOrderMarkers() {
        // Both the field and the list are cleared along with the markers.
        if (preOrderFromMarker != null) {
            preOrderFromMarker.remove();
        }
        preOrderFromMarker = null;
        for (Marker marker : preOrderWaypointMarkers) {
            marker.remove();
        }
        preOrderWaypointMarkers.clear();
    }

    // endregion

    private void handlePaymentSuccess(PaymentData paymentData) {
        // Reads paymentMethodData.tokenizationData.token from the Google Pay JSON and places the
        // order with it, passing the fixed values 8 and 0. A JSON error is only logged, and no
        // order is placed.
        String paymentDataJson = paymentData.toJson();

        try {
            JSONObject paymentMethodData = new JSONObject(paymentDataJson).getJSONObject("paymentMethodData");
            JSONObject tokenizationData = paymentMethodData.getJSONObject("tokenizationData");
            String token = tokenizationData.getString("token");
            Timber.e("Google pay token received");
            presenter.publishOrder(requireContext(), presenter.getUserId(), 8, 0, token);
        } catch (JSONException e) {
            Log.e("handlePaymentSuccess", "Error: " + e);
        }
    }

    // region Test

    @SuppressWarnings("unused")
    private void resetSavedOrderStatusAndThrowException() {
        // Writes the initial order status to preferences with a log note, then throws a
        // RuntimeException.
        KUtils.writeOrderStatus(presenter.getPreferences(), NewRootPresenter.INITIAL_STATUS,
                "manual reset order status");
        throw new RuntimeException("TEST CRASH");
    }

    // endregion
}
