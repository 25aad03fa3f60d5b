/*
 * Effects the executor dispatches and NPSRateReducer folds into NPSRateState: enabling the button,
 * starting progress, or reporting a failure.
 */
package app.rate.nps

sealed class NPSRateEffect {
    data class AcceptButtonEnable(val isEnabled: Boolean) : NPSRateEffect()
    object Idle : NPSRateEffect()
    data class Error(val throwable: Throwable) : NPSRateEffect()
}
