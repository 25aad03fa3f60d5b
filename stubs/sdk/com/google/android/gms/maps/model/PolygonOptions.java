// Stand-in for Google Maps' PolygonOptions (com.google.android.gms:play-services-maps).
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class PolygonOptions {
    final List<LatLng> points = new ArrayList<>();
    int fillColor;
    int strokeColor = 0xff000000;

    public PolygonOptions addAll(Iterable<LatLng> more) { for (LatLng p : more) points.add(p); return this; }

    public PolygonOptions fillColor(int value) { fillColor = value; return this; }

    public PolygonOptions strokeColor(int value) { strokeColor = value; return this; }
}
