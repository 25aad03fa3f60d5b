// Stand-in for Google Maps' BitmapDescriptor (com.google.android.gms:play-services-maps): the
// bitmap of a marker's icon.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) { this.bitmap = bitmap; }
}
