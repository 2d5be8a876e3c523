package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for the Maps SDK's SupportMapFragment (play-services-maps never gets a map ready without
 * the Google Play services app, which no machine here has). Its view is the stand-in map's drawing
 * surface; getMapAsync hands over the fragment's one GoogleMap on the next main-loop turn.
 */
public class SupportMapFragment extends Fragment {

    private GoogleMap map;

    public static SupportMapFragment newInstance() {
        return new SupportMapFragment();
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        GoogleMap googleMap = map();
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(googleMap));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MapSurface surface = new MapSurface(inflater.getContext(), map());
        map().attach(surface);
        return surface;
    }

    @Override
    public void onDestroyView() {
        map().attach(null);
        super.onDestroyView();
    }

    private GoogleMap map() {
        if (map == null) {
            map = new GoogleMap(this);
        }
        return map;
    }
}
