/*
 * Forwards every click to the fragment's view model as a BackClick intent, without disabling the
 * clicked view first.
 */
package app.promocodes.share

import android.view.View
import app.promocode.share.SharePromocodeIntent
import ua.obdavo.app.ui.profile.promocodes.share.SharePromoCodeFragment

class PromoCodeCopyClickListener(
    private val fragment: SharePromoCodeFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.viewModel.dispatchIntent(SharePromocodeIntent.BackClick)
    }
}
