/*
 * Shows a map where the user places a saved favorite address of type 1, 2 or 3. Once the map is
 * ready, the camera starts at a fixed point and the presenter loads the stored favorite, which
 * moves the camera there. Later camera stops make the presenter geocode the map center, and
 * getGeocoding stores the returned name. A search screen can also move the camera. The add button
 * sends the camera center, the last stored name and the type to the presenter. The updateData
 * flag, shared by onResume, myFavoritAddress and onCameraIdle, decides which camera stops trigger
 * geocoding.
 */
package az.taxi189.ui.saveAddress;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;

import az.taxi189.R;
import az.taxi189.entity.Address;
import az.taxi189.entity.AddressData;
import az.taxi189.ui.BaseFragment;
import az.taxi189.ui.activity.SearchAddressActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

import toothpick.Scope;
import toothpick.Toothpick;

public class SaveAddressFragment extends BaseFragment implements SaveAddressView, OnMapReadyCallback, GoogleMap.OnCameraIdleListener {
    /**
     * Request code for the search screen; onActivityResult acts only on results carrying this
     * code.
     */
    public static final int REQUEST_ADDRESS = 115;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.secondMarker)
    ImageView icon;
    @BindView(R.id.center_map_marker)
    ImageView centerMarker;
    @BindView(R.id.searchField)
    TextView searchAddress;
    @BindView(R.id.deleteAddress)
    ImageView deleteAddress;
    @BindView(R.id.add_address)
    Button addButton;
    @BindView(R.id.myLocation)
    CardView myLocation;
    @InjectPresenter
    SaveAddressPresenter presenter;
    private int favoriteId;
    /**
     * Name sent with the saved address. Only updateSearchResult and getGeocoding set it, so it
     * stays null until one of them has run.
     */
    private String addressName;
    /**
     * Set in onMapReady; every method here that moves or reads the camera needs it to be non-null.
     */
    private GoogleMap mMap;
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Starting camera target used in onMapReady until a search or geocoding result replaces it.
     */
    private LatLng addressLatLng = new LatLng(40.3660919, 49.8371324);
    /**
     * Latest device position pushed by the presenter; null until the first fix arrives.
     */
    private LatLng myPosition;
    /**
     * When false, the next camera idle is ignored instead of geocoded.
     */
    private boolean updateData = false;

    @ProvidePresenter
    SaveAddressPresenter saveAddressPresenter() {
        Scope scope = Toothpick.openScope("SERVER_SCOPE");
        return scope.getInstance(SaveAddressPresenter.class);
    }

    /**
     * This is the only place the arguments get set. onViewCreated reads "favoriteId" from them, so
     * the fragment must be created through this method.
     */
    public static SaveAddressFragment newInstance(int index) {
        SaveAddressFragment fragment = new SaveAddressFragment();
        Bundle b = new Bundle();
        b.putInt("favoriteId", index);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        // The idle listener is attached before the first moveCamera, so that move's idle callback
        // reaches onCameraIdle while updateData is still false and is skipped.
        mMap.setOnCameraIdleListener(this);
        // Zoom is clamped to 14–18, so the 18.0F used below is the closest allowed zoom.
        mMap.setMinZoomPreference(14.0F);
        mMap.setMaxZoomPreference(18.0F);
        mMap.getUiSettings().setMyLocationButtonEnabled(false);
        if ((ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
            mMap.setMyLocationEnabled(true);
        }
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(addressLatLng, 18.0F));
        // The favorite is requested only now because myFavoritAddress moves the camera through
        // mMap, which is null before this point.
        presenter.getFavoriteAddress(favoriteId);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The map fragment is added only when there is no saved state; otherwise the restored one is requested.
        if (savedInstanceState == null) {
            SupportMapFragment mapFragment = SupportMapFragment.newInstance();
            getChildFragmentManager().beginTransaction().add(R.id.map, mapFragment).commit();
            mapFragment.getMapAsync(this);
        } else {
            SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
            if (mapFragment != null) {
                mapFragment.getMapAsync(this);
            }
        }
    }

    @Override
    public void onResume() {
        // Resetting the flag makes the first camera idle after returning to the screen be ignored
        // rather than geocoded.
        updateData = false;
        super.onResume();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_save_address;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        icon.setImageResource(R.drawable.ic_marker_yellow);
        deleteAddress.setVisibility(View.GONE);
        addButton.setText(R.string.update);
        searchAddress.setText("----");
        toolbar.setNavigationOnClickListener(v -> {
            presenter.backPressed();
        });
        // Types 1, 2 and 3 choose the home, work or favorite title. Any other value leaves the
        // title unchanged but is still sent as the type in both requests.
        int type = getArguments().getInt("favoriteId");
        favoriteId = type;
        switch (type) {
            case 1:
                toolbar.setTitle(R.string.title_home_address);
                break;
            case 2:
                toolbar.setTitle(R.string.title_work_address);
                break;
            case 3:
                toolbar.setTitle(R.string.title_favorite_address);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        compositeDisposable.clear();
        compositeDisposable.dispose();
    }

    @OnClick(R.id.add_address)
    public void saveAddress() {
        // Saves the point under the screen center, not addressLatLng; this requires onMapReady to
        // have run.
        LatLng center = mMap.getCameraPosition().target;
        presenter.saveAddress(center, addressName, favoriteId);
    }

    @OnClick(R.id.searchField)
    public void searchAddress() {
        // The chosen address comes back through onActivityResult under REQUEST_ADDRESS.
        Intent intent = new Intent(getContext(), SearchAddressActivity.class);
        startActivityForResult(intent, REQUEST_ADDRESS);
    }

    @Override
    public void updateSearchResult(Address address) {
        // A null address, such as a missing "Address" extra, leaves the camera and name untouched.
        if (address == null) {
            return;
        }
        addressLatLng = new LatLng(address.getLatitude(), address.getLongitude());
        addressName = address.getAddressName();
        // This move does not clear updateData. Once the flag is true, the resulting idle geocodes
        // the new center, and getGeocoding may replace addressName with the geocoder's name.
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(addressLatLng, 18.0F));
        searchAddress.setText(address.getAddressName());
    }

    @Override
    public void getGeocoding(List<Address> addressList) {
        // The presenter drops empty geocoding results, so the list has at least one entry. Only
        // the first entry is used, and the camera is not moved.
        Address address = addressList.get(0);
        addressName = address.getAddressName();
        addressLatLng = new LatLng(address.getLatitude(), address.getLongitude());
        searchAddress.setText(address.getAddressName());
    }

    @Override
    public void myFavoritAddress(AddressData getFavorite) {
        myLocation.setVisibility(View.VISIBLE);
        searchAddress.setText(getFavorite.getName());
        LatLng myFavoriteLatLng = new LatLng(getFavorite.getLatitude(), getFavorite.getLongitude());
        // Keeps the current zoom and leaves addressName untouched, so saving without moving the
        // map sends whatever name was stored before.
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(myFavoriteLatLng, mMap.getCameraPosition().zoom));
        // Clearing the flag makes the idle caused by this move be ignored, so the favorite's name
        // shown in the field is not overwritten at once by geocoding.
        updateData = false;
    }

    private Bitmap getDrawableBitmap(Drawable drawable) {
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    @Override
    public void currentLocation(Location location) {
        // Only stored here; the camera moves to it when showMyPosition runs, from the card click
        // or when the presenter finds no favorite.
        myPosition = new LatLng(location.getLatitude(), location.getLongitude());
    }

    @Override
    @OnClick(R.id.myLocation)
    public void showMyPosition() {
        // Without a fix yet, the call does nothing, including when the presenter calls it because
        // no favorite was found.
        if (myPosition != null) {
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(myPosition, mMap.getCameraPosition().zoom));
        }
    }

    @Override
    public void onCameraIdle() {
        // The first idle after a programmatic camera move is skipped; later ones geocode the map center
        if (updateData) {

            LatLng target = mMap.getCameraPosition().target;
            presenter.findPositionAddress(target);

        }
        // Example: onResume leaves the flag false, so the idle from the initial move is skipped
        // and sets it true. myFavoritAddress clears it, so the idle from its move is skipped too.
        // The next idle, from a user drag, calls findPositionAddress.
        updateData = true;

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for REQUEST_ADDRESS is read; its "Address" extra then takes the
        // same path as a search result.
        if (requestCode == REQUEST_ADDRESS && resultCode == Activity.RESULT_OK) {
            Address address = data.getParcelableExtra("Address");
            updateSearchResult(address);
        }
    }

    // True when the two coordinates differ by less than 0.002
    private boolean colision(double a, double b) {
        if (a <= b) {
            if (b - a < 0.002) {
                return true;
            } else {
                return false;
            }
        } else {
            if (a - b < 0.002) {
                return true;
            } else {
                return false;
            }
        }
    }
}
