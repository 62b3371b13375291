// Stand-in for AMap's UiSettings (see SupportMapFragment for why): the map's controls, which this stand-in does not draw.
package com.amap.api.maps;

public class UiSettings {
    /**
     * Both setters are ignored here, unlike AMap, which shows or hides its zoom buttons and moves
     * its logo.
     */
    public void setZoomControlsEnabled(boolean enabled) {
    }

    public void setLogoBottomMargin(int margin) {
    }
}
