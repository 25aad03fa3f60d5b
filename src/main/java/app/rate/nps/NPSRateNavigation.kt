/*
 * Published after a successful update; the flag is true when a score was sent.
 */
package app.rate.nps

sealed class NPSRateNavigation {
    data class NavigateToHomeScreen(val withSuccessMessage: Boolean) : NPSRateNavigation()
}
