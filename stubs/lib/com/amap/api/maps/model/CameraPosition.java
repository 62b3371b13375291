// Stand-in for AMap's CameraPosition (see SupportMapFragment for why): the camera's centre and, after a move to bounds, the bounds it takes in.
package com.amap.api.maps.model;

public class CameraPosition {
    public final LatLng target;
    public final LatLngBounds bounds;

    public CameraPosition(LatLng target, LatLngBounds bounds) {
        this.target = target;
        this.bounds = bounds;
    }
}
