// Stand-in for AMap's CameraUpdate (see SupportMapFragment for why): where a camera move goes.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

public class CameraUpdate {
    private final CameraPosition position;

    CameraUpdate(CameraPosition position) {
        this.position = position;
    }

    CameraPosition apply() {
        return position;
    }
}
