// Stand-in for AMap's BitmapDescriptor (see SupportMapFragment for why): a marker's icon, kept as the view it was made from.
package com.amap.api.maps.model;

import android.view.View;

public class BitmapDescriptor {
    private final View view;

    BitmapDescriptor(View view) {
        this.view = view;
    }
}
