package app.cancellation

/**
 * The name the store and its screens give the cancellation reasons State.
 */
typealias CancellationScreenState = State
