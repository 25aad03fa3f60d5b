package app.map

/**
 * Listener types for the screens that show a map.
 */
interface MapController {
    interface CameraEventsListener : MapCamera.Listener
}
