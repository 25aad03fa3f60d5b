package app.binding;

import android.view.View;

import com.google.android.gms.maps.MapView;

import androidx.viewbinding.ViewBinding;

// The MapBinding class is an implementation of the ViewBinding interface that provides
// access to the mapView and secondMapView elements of a user interface.
public final class MapBinding implements ViewBinding {
    public final MapView mapView;
    public final MapView secondMapView;

    public MapBinding(MapView mapView, MapView secondMapView) {
        this.mapView = mapView;
        this.secondMapView = secondMapView;
    }

    /**
     * The first MapView is the root; secondMapView is reachable only through its field.
     */
    @Override
    public View getRoot() {
        return mapView;
    }

    /** The row's root MapView is also its second map view. */
    public static MapBinding bind(View rootView) {
        return new MapBinding((MapView) rootView, (MapView) rootView);
    }
}
