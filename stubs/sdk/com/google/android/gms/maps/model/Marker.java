// Stand-in for Google Maps' Marker (com.google.android.gms:play-services-maps): a marker on the
// stand-in map, moved, re-iconed and removed in place.
package com.google.android.gms.maps.model;

import com.google.android.gms.maps.GoogleMap;

public final class Marker {
    private final GoogleMap map;
    private LatLng position;
    private BitmapDescriptor icon;
    private final String title;
    private boolean infoWindowShown;

    public Marker(GoogleMap map, MarkerOptions options) {
        this.map = map;
        this.position = options.position;
        this.icon = options.icon;
        this.title = options.title;
    }

    public LatLng getPosition() { return position; }

    public void setPosition(LatLng latLng) { position = latLng; }

    public void setIcon(BitmapDescriptor descriptor) { icon = descriptor; }

    public String getTitle() { return title; }

    public void showInfoWindow() { infoWindowShown = true; }

    public void remove() { map.remove(this); }
}
