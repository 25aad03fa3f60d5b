/*
 * Three singleton events: dismiss, confirm or cancel the tips prompt.
 */
package app.tips2

sealed class TipsEvent {
    object Dismiss : TipsEvent()
    object Confirm : TipsEvent()
    object Cancel : TipsEvent()
}
