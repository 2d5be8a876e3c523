package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for play-services-location's FusedLocationProviderClient (the fused provider waits on
 * the Google Play services app, which no machine here has). It answers from the device's
 * android.location.LocationManager, whose position a Robolectric run sets.
 */
public class FusedLocationProviderClient {

    /** How long getCurrentLocation waits for a fix before it answers null. */
    private static final long CURRENT_LOCATION_TIMEOUT_MS = 30000L;

    private final LocationManager locationManager;

    FusedLocationProviderClient(Context context) {
        locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    /** The newest last known location of the enabled GPS and network providers, or null. */
    public Task<Location> getLastLocation() {
        try {
            Location best = null;
            for (String provider : enabledProviders(LocationRequest.PRIORITY_HIGH_ACCURACY)) {
                Location location = locationManager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            }
            return Tasks.forResult(best);
        } catch (SecurityException e) {
            return Tasks.forException(e);
        }
    }

    /**
     * The next fix from the providers of that priority; null when none of them is enabled or no
     * fix comes within 30 s.
     */
    public Task<Location> getCurrentLocation(int priority, CancellationToken cancellationToken) {
        TaskCompletionSource<Location> source = cancellationToken == null
                ? new TaskCompletionSource<>() : new TaskCompletionSource<>(cancellationToken);
        List<String> providers = enabledProviders(priority);
        if (providers.isEmpty()) {
            source.setResult(null);
            return source.getTask();
        }
        Handler handler = new Handler(Looper.getMainLooper());
        LocationListener listener = source::trySetResult;
        Runnable timeout = () -> source.trySetResult(null);
        source.getTask().addOnCompleteListener(Runnable::run, task -> {
            handler.removeCallbacks(timeout);
            locationManager.removeUpdates(listener);
        });
        try {
            for (String provider : providers) {
                locationManager.requestLocationUpdates(provider, 0L, 0f, listener, Looper.getMainLooper());
            }
            handler.postDelayed(timeout, CURRENT_LOCATION_TIMEOUT_MS);
        } catch (SecurityException e) {
            source.trySetException(e);
        }
        return source.getTask();
    }

    private List<String> enabledProviders(int priority) {
        List<String> providers = new ArrayList<>();
        List<String> present = locationManager.getAllProviders();
        for (String provider : priority == LocationRequest.PRIORITY_HIGH_ACCURACY
                ? new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}
                : new String[]{LocationManager.NETWORK_PROVIDER}) {
            if (present.contains(provider) && locationManager.isProviderEnabled(provider)) {
                providers.add(provider);
            }
        }
        return providers;
    }
}
