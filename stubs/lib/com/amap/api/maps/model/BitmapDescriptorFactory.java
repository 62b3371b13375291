// Stand-in for AMap's BitmapDescriptorFactory (see SupportMapFragment for why): makes marker icons.
package com.amap.api.maps.model;

import android.view.View;

public class BitmapDescriptorFactory {
    public static BitmapDescriptor fromView(View view) {
        // The view is ignored here; AMap draws it into the icon's bitmap.
        return new BitmapDescriptor();
    }
}
