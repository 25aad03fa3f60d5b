/*
 * One-off events published by the executor: dismissal and successful submission.
 */
package app.cancellation

sealed class CancellationSignal {
    object Close : CancellationSignal()
    object Submitted : CancellationSignal()
}
