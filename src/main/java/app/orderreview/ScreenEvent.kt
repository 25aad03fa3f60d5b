/*
 * Events a review item dispatches: a toggle with expanded and checked flags, retry and close.
 */
package app.orderreview

sealed class ScreenEvent {
    class ToggleEvent(val expanded: Boolean, val checked: Boolean) : ScreenEvent()
    object RetryEvent : ScreenEvent()
    object CloseEvent : ScreenEvent()
}
