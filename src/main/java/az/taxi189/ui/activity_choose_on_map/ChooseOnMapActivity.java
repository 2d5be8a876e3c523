/*
 * Lets the user pick a point by panning a Google map, then returns it as a geocoded address to the
 * activity that started this one. Once the map is ready, the camera goes to the initial extra, the
 * last known location or a fallback point, and markers for the existing waypoints are drawn. Each
 * time the camera comes to rest, ChooseOnMapPresenter reverse-geocodes its target and answers
 * through the ChooseOnMapView callbacks, which update the label, the select button and the
 * favourite button. Pressing select puts the target and lastFetchedAddress into the result and
 * closes the screen. The favourite button adds or removes the current address as a favourite, or
 * sends a logged-out user to AuthActivity.
 */
package az.taxi189.ui.activity_choose_on_map;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewKt;

import az.taxi189.R;
import az.taxi189.databinding.ActivityChooseOnMapBinding;
import az.taxi189.entity.CalculateNewOrder;
import az.taxi189.entity.GeocodingData;
import az.taxi189.ui.activity.AuthActivity;
import az.taxi189.ui.root.DestinationsHolder;
import az.taxi189.utils.KUtils;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.List;

import moxy.MvpAppCompatActivity;
import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

import timber.log.Timber;

import toothpick.Toothpick;

public class ChooseOnMapActivity extends MvpAppCompatActivity implements ChooseOnMapView, OnMapReadyCallback {

    public static final String INITIAL_ADDRESS = "INITIAL_ADDRESS";
    public static final String CHOSEN_ADDRESS = "CHOSEN_ADDRESS";
    public static final String CHOOSING_TARGET = "CHOOSING_TARGET";
    /**
     * Passed to setResult as the result code in place of RESULT_OK, so the caller must check for
     * this value.
     */
    public static final int RESULT_CHOOSE_ON_MAP = 123321;

    private ActivityChooseOnMapBinding binding = null;
    private GoogleMap map;
    /**
     * The last reverse-geocoded address, with its coordinates replaced by the camera target. It
     * stays null until the first geocoding response, and then the result carries a null
     * CHOSEN_ADDRESS.
     */
    private GeocodingData lastFetchedAddress;
    /**
     * Camera target recorded at the last idle. It is only set by the idle listener, which is
     * registered after onMapReady, so whenever it is non-null, map is non-null too.
     */
    private LatLng lastLatLng;
    private FusedLocationProviderClient fusedLocationClient;
    @InjectPresenter
    ChooseOnMapPresenter presenter;
    /**
     * The map's built-in my-location button. It is found by tag, hidden, and clicked as a fallback
     * when the custom button's location lookup fails.
     */
    View defaultMyLocationView;

    @ProvidePresenter
    ChooseOnMapPresenter providePresenter() {
        // The presenter is resolved from the "SERVER_SCOPE" Toothpick scope, so its interactor,
        // token manager and preferences come from that scope.
        return Toothpick.openScope("SERVER_SCOPE").getInstance(ChooseOnMapPresenter.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityChooseOnMapBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);

        // The map loads asynchronously, so the button listeners below are set before map is
        // assigned.
        initMap();
        configurePickTarget();
        setListeners();
    }

    private void initMap() {
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        // Without the fragment, onMapReady never runs, and the map-dependent setup (camera,
        // geocoding, markers) never happens.
        if (mapFragment != null) {
            mapFragment.getMapAsync(this);
        }
    }

    private void configurePickTarget() {
        // Integer.MIN_VALUE marks a missing extra. The value is echoed back unchanged, so the
        // caller can tell which field the pick was for.
        int chosenTarget = getIntent().getIntExtra(CHOOSING_TARGET, Integer.MIN_VALUE);

        binding.buttonSelectAddress.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra(CHOOSING_TARGET, chosenTarget);
            intent.putExtra(CHOSEN_ADDRESS, lastFetchedAddress);
            setResult(RESULT_CHOOSE_ON_MAP, intent);
            if (lastLatLng != null) {
                // Records the zoom for this point, so that onMapReady can restore it through
                // getZoomOfLatLng when the screen is reopened with this point as INITIAL_ADDRESS.
                DestinationsHolder.addLatLngAndZoom(lastLatLng, map.getCameraPosition().zoom);
            }
            finish();
        });
    }

    private void configureGeoDecoder() {
        // Fires after every camera movement, including the initial placement, so the starting
        // position is geocoded too.
        map.setOnCameraIdleListener(() -> {
            lastLatLng = map.getCameraPosition().target;
            presenter.findPositionAddress(lastLatLng);
        });
        // The buttons are hidden as soon as the map starts moving. The presenter shows them again
        // once the geocoding request finishes.
        map.setOnCameraMoveStartedListener(i -> onUpdateChooseButtonVisibility(false));
    }

    private void setListeners() {
        binding.buttonBack.setOnClickListener(v -> finish());
        binding.fabFavorite.setOnClickListener(v -> {
            if (KUtils.isUserLoggedIn(presenter.getPreferences())) {
                // Initial adds the current address, but only after one has been fetched. Selected
                // deletes the matching favourite. Loading ignores the click.
                if (presenter.getFavoriteFabStatus() == FavoriteFabStatus.Initial) {
                    if (lastFetchedAddress != null) {
                        presenter.addFavourite(lastFetchedAddress);
                    }
                } else if (presenter.getFavoriteFabStatus() == FavoriteFabStatus.Selected) {
                    presenter.deleteCorrespondentFavourite();
                }
            } else {
                // Closing without calling setResult leaves the caller with the default cancelled
                // result.
                finish();
                startActivity(new Intent(ChooseOnMapActivity.this, AuthActivity.class));
            }
        });
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        // Enabling the my-location layer without permission throws SecurityException, hence the
        // check.
        if (KUtils.hasLocationPermission(this)) {
            map.setMyLocationEnabled(true);
        }
        map.setMapStyle(MapStyleOptions.loadRawResourceStyle(getApplicationContext(), R.raw.new_map_style));
        UiSettings settings = googleMap.getUiSettings();
        settings.setCompassEnabled(false);
        settings.setMyLocationButtonEnabled(true);
        settings.setRotateGesturesEnabled(false);
        // Top padding is the top bar's measured height plus 60 px, which keeps the map controls
        // and the padded centre below the bar. If the bar has not been measured yet, only the 60
        // applies.
        map.setPadding(0, binding.constraintLayoutTop.getMeasuredHeight() + 60, 0, 0);

        // Priority is the explicit INITIAL_ADDRESS at its stored zoom, then the last known
        // location at zoom 17, then the fallback point at zoom 12.5 when there is no location or
        // the lookup fails. With no extra and no permission, the camera stays where the map
        // starts.
        if (getIntent().hasExtra(INITIAL_ADDRESS)) {
            LatLng initialAddress = getIntent().getParcelableExtra(INITIAL_ADDRESS);
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(initialAddress, DestinationsHolder.getZoomOfLatLng(initialAddress)));
        } else if (KUtils.hasLocationPermission(this)) {
            LocationServices.getFusedLocationProviderClient(this).getLastLocation().addOnSuccessListener(location -> {
                if (location != null) {
                    map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), 17.0f));
                } else {
                    moveCameraToBaku();
                }
            }).addOnFailureListener(e -> moveCameraToBaku());
        }

        // Must run after setMyLocationButtonEnabled(true), because it looks for the built-in
        // button inside the map view.
        handleCustomMyLocationButton();
        configureGeoDecoder();
        configurePresentWaypoints();
    }

    private void moveCameraToBaku() {
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(40.409264, 49.867092), 12.5f));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        defaultMyLocationView = null;
    }

    /**
     * The origin waypoint gets the black pointer icon, and every other waypoint in
     * DestinationsHolder gets the yellow one.
     */
    private void configurePresentWaypoints() {
        CalculateNewOrder.Waypoints fromWaypoint = DestinationsHolder.INSTANCE.getFromWaypoint();
        if (fromWaypoint != null) {
            map.addMarker(
                    createMarkerOptions(
                            new LatLng(fromWaypoint.getLatitude(), fromWaypoint.getLongitude()),
                            R.drawable.ic_pointer_black
                    ));
        }

        for (CalculateNewOrder.Waypoints waypoint : DestinationsHolder.INSTANCE.getWaypoints()) {
            map.addMarker(
                    createMarkerOptions(
                            new LatLng(waypoint.getLatitude(), waypoint.getLongitude()),
                            R.drawable.ic_pointer_yellow
                    ));
        }

    }

    @Override
    public void onGeocodingResponse(List<GeocodingData> listResponse) {
        // An empty result still produces a usable address: the camera target plus the unnamed-road
        // label. For example, a target of (10.5, 20.25) gives Y "10.5" and X "20.25".
        if (listResponse.isEmpty()) {
            lastFetchedAddress = new GeocodingData();
            if (map != null) {
                LatLng cameraPosition = map.getCameraPosition().target;
                lastFetchedAddress.setY(String.valueOf(cameraPosition.latitude));
                lastFetchedAddress.setX(String.valueOf(cameraPosition.longitude));
            }
            lastFetchedAddress.setCandidate(getString(R.string.unnamed_road));
            lastFetchedAddress.setDescription(getString(R.string.unnamed_road));
            binding.textViewLocationName.setText(getString(R.string.unnamed_road));
        } else {
            // Only the first match is used. Its coordinates are overwritten with the camera
            // target, so the returned point is exactly where the map rests, not where the geocoder
            // placed the match.
            lastFetchedAddress = listResponse.get(0);
            if (map != null) {
                LatLng cameraPosition = map.getCameraPosition().target;
                lastFetchedAddress.setY(String.valueOf(cameraPosition.latitude));
                lastFetchedAddress.setX(String.valueOf(cameraPosition.longitude));
            }
            binding.textViewLocationName.setText(createText(lastFetchedAddress));
        }
    }

    /**
     * A null type yields an empty label. For "poi" the description comes before the candidate; for
     * any other type it is the candidate and then the city. Both pairs are joined with ", " by
     * KUtils.joinNonBlanksToString.
     */
    private String createText(GeocodingData data) {
        String type = data.getType();
        if (type == null) {
            return "";
        }
        String resultText = "";
        if ("poi".equals(type)) {
            resultText = KUtils.joinNonBlanksToString(", ", data.getDescription(), data.getCandidate());
        } else {
            resultText = KUtils.joinNonBlanksToString(", ", data.getCandidate(), data.getCity());
        }
        return resultText;
    }

    @Override
    public void onUpdateChooseButtonVisibility(boolean visible) {
        // setInvisible uses INVISIBLE rather than GONE, so the layout keeps its space. Becoming
        // visible re-checks whether the newly fetched address is already a favourite.
        ViewKt.setInvisible(binding.buttonSelectAddress, !visible);
        ViewKt.setInvisible(binding.fabFavorite, !visible);
        if (visible) {
            presenter.handleCorrespondingFavorite(lastFetchedAddress);
        }
    }

    @Override
    public void onFavoriteFabStatusUpdated(FavoriteFabStatus newStatus) {
        // Initial and Selected show the fab, tinted black or in the accent colour, and hide the
        // progress bar. Loading swaps the fab for the progress bar.
        switch (newStatus) {
            case Initial:
                binding.fabFavorite.setColorFilter(Color.parseColor("#000000"));
                ViewKt.setInvisible(binding.fabFavorite, false);
                ViewKt.setInvisible(binding.progressBar, true);
                break;
            case Selected:
                binding.fabFavorite.setColorFilter(Color.parseColor("#FFC002"));
                ViewKt.setInvisible(binding.fabFavorite, false);
                ViewKt.setInvisible(binding.progressBar, true);
                break;
            case Loading:
                ViewKt.setInvisible(binding.fabFavorite, true);
                ViewKt.setInvisible(binding.progressBar, false);
                break;
        }
    }

    private MarkerOptions createMarkerOptions(LatLng latLng, int drawable) {
        return new MarkerOptions()
                .position(latLng)
                .icon(BitmapDescriptorFactory.fromBitmap(KUtils.getBitmapFromDrawable(ContextCompat.getDrawable(getApplicationContext(), drawable))));
    }

    private void handleCustomMyLocationButton() {
        // If the built-in button is not found, the custom button gets no click listener at all.
        defaultMyLocationView = binding.getRoot().findViewById(R.id.map).findViewWithTag("GoogleMapMyLocationButton");
        if (defaultMyLocationView == null) {
            return;
        }
        ViewKt.setVisible(defaultMyLocationView, false);
        binding.fabMyLocation.setOnClickListener(v -> {
            // Without permission a click does nothing. With permission but location turned off,
            // the presenter asks the user to enable it.
            if (KUtils.hasLocationPermission(ChooseOnMapActivity.this)) {
                if (KUtils.isLocationEnabled(ChooseOnMapActivity.this)) {
                    fusedLocationClient.getLastLocation().addOnSuccessListener(location -> {
                        if (location != null) {
                            // A null last location leaves the camera where it is.
                            map.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), 18.00f));
                        }
                    }).addOnFailureListener(e -> {
                        Timber.e(e);
                        // On failure, clicking the hidden built-in button hands the centering over
                        // to the map's own my-location handling.
                        defaultMyLocationView.performClick();
                    });
                } else {
                    presenter.askUserToEnableLocation(ChooseOnMapActivity.this);
                }
            }
        });
    }

}
