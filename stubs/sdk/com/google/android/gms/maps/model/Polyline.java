// Stand-in for Google Maps' Polyline (com.google.android.gms:play-services-maps): a line drawn
// on the stand-in map.
package com.google.android.gms.maps.model;

public final class Polyline {
    private final PolylineOptions options;

    public Polyline(PolylineOptions options) { this.options = options; }

    public java.util.List<LatLng> getPoints() { return options.points; }
}
