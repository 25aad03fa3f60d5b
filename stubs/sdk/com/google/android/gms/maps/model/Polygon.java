// Stand-in for Google Maps' Polygon (com.google.android.gms:play-services-maps): an area drawn on
// the stand-in map.
package com.google.android.gms.maps.model;

public final class Polygon {
    private final PolygonOptions options;

    public Polygon(PolygonOptions options) { this.options = options; }
}
