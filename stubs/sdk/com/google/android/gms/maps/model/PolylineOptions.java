// Stand-in for Google Maps' PolylineOptions (com.google.android.gms:play-services-maps).
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class PolylineOptions {
    final List<LatLng> points = new ArrayList<>();
    float width = 10f;
    int color = 0xff000000;

    public PolylineOptions addAll(Iterable<LatLng> more) { for (LatLng p : more) points.add(p); return this; }

    public PolylineOptions width(float value) { width = value; return this; }

    public PolylineOptions color(int value) { color = value; return this; }
}
