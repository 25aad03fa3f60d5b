/*
 * Fetches referral settings once on bootstrap and dispatches the result, possibly null, as a
 * SetReferralSettings action. SharePromocodeExecutor.executeAction then turns that action into a
 * reducer result.
 */
package app.promocode.share

import app.mvi.ActionViewModel
import kotlinx.coroutines.coroutineScope
import promocode.usecase.GetReferralSettingsUseCase

class SharePromocodeBootstrapper(private val getReferralSettingsUseCase: GetReferralSettingsUseCase) : ActionViewModel<SharePromocodeAction>() {
  override suspend fun bootstrap() {
    coroutineScope {
      val result = getReferralSettingsUseCase.getReferralSettings()
      dispatch(SharePromocodeAction.SetReferralSettings(result))
    }
  }
}
