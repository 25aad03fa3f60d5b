/*
 * Handles a click by briefly disabling the clicked view through shortDisable, when it is non-null,
 * and sending CopyClick to the fragment's view model.
 */
package app.promocodes.share

import android.view.View
import app.promocode.share.SharePromocodeIntent
import app.ui.shortDisable
import ua.obdavo.app.ui.profile.promocodes.share.SharePromoCodeFragment

class ShareButtonClickListener(
    private val fragment: SharePromoCodeFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        v?.shortDisable()
        fragment.viewModel.dispatchIntent(SharePromocodeIntent.CopyClick)
    }
}
