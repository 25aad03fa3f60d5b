// Stand-in for Google Maps' MapView (com.google.android.gms:play-services-maps), a renderer that
// needs Google Play services on the device. A plain view that hands out its one map at once and
// keeps the lifecycle calls that its host forwards as no-ops.
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private final GoogleMap map = new GoogleMap();

    public MapView(Context context) { super(context); }

    public MapView(Context context, AttributeSet attrs) { super(context, attrs); }

    public MapView(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public void getMapAsync(OnMapReadyCallback callback) { callback.onMapReady(map); }

    public void onCreate(Bundle savedInstanceState) {}

    public void onStart() {}

    public void onResume() {}

    public void onPause() {}

    public void onStop() {}

    public void onDestroy() {}

    public void onSaveInstanceState(Bundle outState) {}
}
