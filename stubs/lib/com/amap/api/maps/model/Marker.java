// Stand-in for AMap's Marker (see SupportMapFragment for why): a marker on the map with the object the app hangs on it.
package com.amap.api.maps.model;

import com.amap.api.maps.AMap;

public class Marker {
    private final AMap map;
    private final MarkerOptions options;
    private Object object;

    public Marker(AMap map, MarkerOptions options) {
        this.map = map;
        this.options = options;
    }

    public LatLng getPosition() {
        return options.position;
    }

    public String getTitle() {
        return options.title;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public Object getObject() {
        return object;
    }

    /** Asks the map's info window adapter for this marker's window. */
    public void showInfoWindow() {
        map.showInfoWindow(this);
    }
}
