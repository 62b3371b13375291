// Stand-in for AMap's CameraUpdateFactory (see SupportMapFragment for why): camera moves, as the position they go to (a point, or the centre of bounds).
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public class CameraUpdateFactory {
    public static CameraPosition newLatLng(LatLng latLng) {
        return new CameraPosition(latLng, null);
    }

    /** The camera centres on the bounds; padding is kept in pixels round them. */
    public static CameraPosition newLatLngBounds(LatLngBounds bounds, int padding) {
        // Padding is ignored here and no zoom is set; AMap zooms so the padded bounds fit the
        // view.
        LatLng centre = new LatLng((bounds.southwest.latitude + bounds.northeast.latitude) / 2,
                (bounds.southwest.longitude + bounds.northeast.longitude) / 2);
        return new CameraPosition(centre, bounds);
    }
}
