/*
 * Holds state for the verify-email screen: a flow of user results and an entry-point status that
 * starts at UNKNOWN.
 */
package app.verifyemail

import analytics.events2.EntryPoint
import analytics.events2.EntryPointAnalytics
import kotlinx.coroutines.flow.MutableSharedFlow
import app.menu.User
import app.profile.ProfileHolder
import result.Result
import cache.StartupDataCache
import app.ui2.BaseViewModel

class VerifyEmailViewModel(
    var sendEmailUseCase: ProfileHolder,
    val logAnalyticsLoginUseCase: EntryPointAnalytics,
    val startupCache: StartupDataCache
): BaseViewModel() {
    /**
     * By default the flow replays nothing, so results emitted while no one collects are lost.
     */
    val resultFlow = MutableSharedFlow<Result<User>>()
    var status: EntryPoint = EntryPoint.UNKNOWN
}
