/*
 * Progress states of a review action: idle, loading or failed.
 */
package app.tips2

sealed class ReviewOutcome {
    object Idle : ReviewOutcome()
    object Loading : ReviewOutcome()
    object Failed : ReviewOutcome()
}
