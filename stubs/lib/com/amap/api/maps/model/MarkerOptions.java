// Stand-in for AMap's MarkerOptions (see SupportMapFragment for why): where a marker goes and its title; the icon is not drawn.
package com.amap.api.maps.model;

public class MarkerOptions {
    LatLng position;
    String title;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        // The icon is dropped here; AMap keeps it and draws it.
        return this;
    }
}
