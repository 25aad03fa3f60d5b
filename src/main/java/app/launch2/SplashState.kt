/*
 * Closed set of states the splash screen can be in; the collector's when handles each one.
 */
package app.launch2

import ua.obdavo.domain.models.Order

sealed class SplashState {

  data class Error(val throwable: Throwable?) : SplashState()

  data class StartupContent(val minAppVersion: String?, val activeOrder: Order?, val hasAddress: Boolean, val isNeedShowNpsSurvey: Boolean) : SplashState()

  object Loading : SplashState()

  object NavigateToMap : SplashState()

  object ShowAgreement : SplashState()
}
