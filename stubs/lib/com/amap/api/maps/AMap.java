// Stand-in for AMap's AMap (see SupportMapFragment for why): keeps the markers added and where the camera was moved; draws nothing.
package com.amap.api.maps;

import android.view.View;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class AMap {
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private CameraPosition cameraPosition;
    private InfoWindowAdapter infoWindowAdapter;
    private OnMapLoadedListener onMapLoadedListener;
    private boolean loaded;

    void loaded() {
        loaded = true;
        if (onMapLoadedListener != null) {
            onMapLoadedListener.onMapLoaded();
        }
    }

    /** Called once the map's view exists; at once if it already does. */
    public void setOnMapLoadedListener(OnMapLoadedListener listener) {
        this.onMapLoadedListener = listener;
        if (loaded && listener != null) {
            listener.onMapLoaded();
        }
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        this.infoWindowAdapter = adapter;
    }

    /** Removes every marker. */
    public void clear() {
        markers.clear();
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        markers.add(marker);
        return marker;
    }

    public void moveCamera(CameraPosition update) {
        cameraPosition = update;
    }

    /** Without an engine there is no animation: the camera is where the update says at once. */
    public void animateCamera(CameraPosition update) {
        moveCamera(update);
    }

    /** The markers on the map now. */
    public List<Marker> getMapScreenMarkers() {
        // Every marker added is returned, wherever the camera is. AMap gives only the markers
        // inside the visible screen.
        return new ArrayList<>(markers);
    }

    /** Where the camera was last moved; null before any move. */
    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    /** Has the info window adapter make this marker's window (its contents when it gives no window); shows nothing. */
    public void showInfoWindow(Marker marker) {
        if (infoWindowAdapter != null && infoWindowAdapter.getInfoWindow(marker) == null) {
            infoWindowAdapter.getInfoContents(marker);
        }
    }

    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }
}
