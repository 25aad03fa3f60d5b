/*
 * User actions on the NPS screen; RepeatClicked carries its own score and comment, which the
 * executor resends on retry.
 */
package app.rate.nps

sealed class NPSRateIntent {
    data class RatePositionChanged(val score: Int) : NPSRateIntent()
    data class AcceptClicked(val score: Int, val comment: String) : NPSRateIntent()
    object CancelClicked : NPSRateIntent()
    data class RepeatClicked(val score: Int, val comment: String) : NPSRateIntent()
}
