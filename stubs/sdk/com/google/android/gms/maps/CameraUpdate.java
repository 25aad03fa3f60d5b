// Stand-in for Google Maps' CameraUpdate (com.google.android.gms:play-services-maps): where the
// camera goes; a zoom of NaN keeps the current one.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {
    final LatLng target;
    final float zoom;

    CameraUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
