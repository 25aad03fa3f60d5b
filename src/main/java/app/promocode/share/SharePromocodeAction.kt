/*
 * Action carrying the bootstrap's referral settings fetch result, which may be null.
 */
package app.promocode.share

import result.Result
import promo.ReferralSettings

sealed class SharePromocodeAction {
    data class SetReferralSettings(val referralSettings: Result<ReferralSettings>?) : SharePromocodeAction()
}
