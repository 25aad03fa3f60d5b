/*
 * Holds the phone authorization screen's state: resultFlow carries code verification results,
 * localeState holds the chosen country, and flow holds the entry point that tags analytics events.
 * Each public method launches a task object in scope, and the task reads or writes these public
 * fields.
 */
package phoneauth

import address2.GetDeliveryAddressUseCase
import analytics.events2.EntryPoint
import analytics.events2.EntryPointAnalytics
import app.api.UserApi
import app.ui.emitLazily
import app.ui2.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import result.Result
import cache.StartupDataCache
import java.util.Locale

class AuthorizationPhoneViewModel(
  val startupCache: StartupDataCache,
  val repository: UserApi,
  val addressUseCase: GetDeliveryAddressUseCase,
  val logAnalyticsLoginUseCase: EntryPointAnalytics,
) : BaseViewModel() {
  /**
   * A shared flow without replay, so a result emitted while nobody collects is not kept for later
   * collectors.
   */
  val resultFlow = MutableSharedFlow<Result<Boolean>>()
  val localeState = MutableStateFlow(Locale.getDefault())
  var flow: EntryPoint = EntryPoint.UNKNOWN

  init {
    // Preselect the country of the saved delivery address, if there is one
    scope.launch {
      // When there is no saved address or it has no country, the default locale stays in place.
      addressUseCase.invokeOptional()
        ?.country
        ?.let { localeState.emitLazily(Locale("", it)) }
    }
  }

  fun logCountryChanged(countryIso: String) {
    scope.launch { LogCountryChangedTask(this@AuthorizationPhoneViewModel, countryIso)() }
  }

  fun updateLocaleByCountryIsoCode(countryIso: String) {
    scope.launch { UpdateLocaleByIsoTask(this@AuthorizationPhoneViewModel, countryIso)() }
  }

  fun logSubmitMobileNumber() {
    scope.launch { LogSubmitMobileNumberTask(this@AuthorizationPhoneViewModel)() }
  }
}
