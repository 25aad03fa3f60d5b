// Stand-in for Google Maps' Polyline (com.google.android.gms:play-services-maps): a line drawn
// on the stand-in map, and removed from it.
package com.google.android.gms.maps.model;

import com.google.android.gms.maps.GoogleMap;

public final class Polyline {
    private final GoogleMap map;
    private final PolylineOptions options;

    public Polyline(GoogleMap map, PolylineOptions options) {
        this.map = map;
        this.options = options;
    }

    public java.util.List<LatLng> getPoints() { return options.points; }

    public void remove() { map.remove(this); }
}
