/*
 * Shares the cache, analytics and application scope with the dialog's listeners. Actions has no
 * replay, so an emission with no collector is lost.
 */
package app.rate

import analytics.events2.RateTheAppAnalyticsUseCase
import app.launch.AppCacheHolder
import app.ui2.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

class RateTheAppViewModel(
    val rateTheAppUseCase: AppCacheHolder,
    val analyticsRateTheAppUseCase: RateTheAppAnalyticsUseCase,
    val applicationScope: CoroutineScope
) : BaseViewModel() {
    val actions = MutableSharedFlow<RateAction>()
}
