// Stand-in for AMap's BitmapDescriptor (see SupportMapFragment for why): a marker's icon, which this stand-in does not draw.
package com.amap.api.maps.model;

public class BitmapDescriptor {
}
