/*
 * Screen state; NPSRateReducer never writes rating or comment, so they stay null.
 */
package app.rate.nps

data class NPSRateState(
    val rating: Int? = null,
    val comment: String? = null,
    val error: Throwable? = null,
    val progress: Boolean = false,
    val isEnabledAcceptButton: Boolean = false,
)
