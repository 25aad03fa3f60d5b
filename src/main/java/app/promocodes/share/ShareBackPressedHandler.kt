/*
 * Function object run with an OnBackPressedCallback; it ignores the callback and sends BackClick,
 * leaving the actual back navigation to the effect that intent produces.
 */
package app.promocodes.share

import androidx.activity.OnBackPressedCallback
import app.promocode.share.SharePromocodeIntent
import ua.obdavo.app.ui.profile.promocodes.share.SharePromoCodeFragment

class ShareBackPressedHandler(
    private val fragment: SharePromoCodeFragment
) : (OnBackPressedCallback) -> Unit {
    override fun invoke(callback: OnBackPressedCallback) {
        fragment.viewModel.dispatchIntent(SharePromocodeIntent.BackClick)
    }
}
