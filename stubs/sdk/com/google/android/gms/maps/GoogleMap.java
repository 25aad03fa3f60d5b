// Stand-in for Google Maps' GoogleMap (com.google.android.gms:play-services-maps), which draws
// through Google Play services. It keeps the camera and what is drawn on it: a camera move sets the
// target (and zoom) at once, tells the move-started and idle listeners, then finishes the callback.
package com.google.android.gms.maps;

import android.view.View;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import java.util.ArrayList;
import java.util.List;

public class GoogleMap {
    public static final int REASON_DEVELOPER_ANIMATION = 3;

    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0.0, 0.0), 2f);
    private final UiSettings uiSettings = new UiSettings();
    private final List<Object> shapes = new ArrayList<>();
    private OnCameraMoveStartedListener moveStartedListener;
    private OnCameraIdleListener idleListener;
    private OnMarkerClickListener markerClickListener;
    private OnMapClickListener mapClickListener;
    private InfoWindowAdapter infoWindowAdapter;
    private boolean myLocationEnabled;
    private float minZoom = 2f;
    private float maxZoom = 21f;

    GoogleMap() {}

    public final CameraPosition getCameraPosition() { return cameraPosition; }

    public final void moveCamera(CameraUpdate update) {
        float zoom = Float.isNaN(update.zoom) ? cameraPosition.zoom : Math.max(minZoom, Math.min(maxZoom, update.zoom));
        cameraPosition = new CameraPosition(update.target, zoom);
        if (moveStartedListener != null) moveStartedListener.onCameraMoveStarted(REASON_DEVELOPER_ANIMATION);
        if (idleListener != null) idleListener.onCameraIdle();
    }

    public final void animateCamera(CameraUpdate update) { moveCamera(update); }

    public final void animateCamera(CameraUpdate update, CancelableCallback callback) {
        moveCamera(update);
        if (callback != null) callback.onFinish();
    }

    public final void setOnCameraMoveStartedListener(OnCameraMoveStartedListener listener) { moveStartedListener = listener; }

    public final void setOnCameraIdleListener(OnCameraIdleListener listener) { idleListener = listener; }

    public final void setOnMarkerClickListener(OnMarkerClickListener listener) { markerClickListener = listener; }

    public final void setOnMapClickListener(OnMapClickListener listener) { mapClickListener = listener; }

    public final void setInfoWindowAdapter(InfoWindowAdapter adapter) { infoWindowAdapter = adapter; }

    public final UiSettings getUiSettings() { return uiSettings; }

    public final boolean isMyLocationEnabled() { return myLocationEnabled; }

    public final void setMyLocationEnabled(boolean enabled) { myLocationEnabled = enabled; }

    public final void setMinZoomPreference(float zoom) { minZoom = zoom; }

    public final void setMaxZoomPreference(float zoom) { maxZoom = zoom; }

    public final void setPadding(int left, int top, int right, int bottom) {}

    public final Marker addMarker(MarkerOptions options) { return add(new Marker(this, options)); }

    public final Polyline addPolyline(PolylineOptions options) { return add(new Polyline(this, options)); }

    public final Polygon addPolygon(PolygonOptions options) { return add(new Polygon(options)); }

    public final void clear() { shapes.clear(); }

    /** What the map shows now (markers, lines, areas), for tests. */
    public final List<Object> getShapes() { return new ArrayList<>(shapes); }

    /** Takes a marker or a line off the map (Marker.remove, Polyline.remove). */
    public final void remove(Object shape) { shapes.remove(shape); }

    private <T> T add(T shape) {
        shapes.add(shape);
        return shape;
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    public interface OnCameraMoveStartedListener {
        void onCameraMoveStarted(int reason);
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }
}
