/*
 * Turns a swipe-to-refresh gesture into a Refresh intent; the spinner is then shown and hidden by
 * ShareStateCollector from the resulting state.
 */
package app.promocodes.share

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.promocode.share.SharePromocodeIntent
import ua.obdavo.app.ui.profile.promocodes.share.SharePromoCodeFragment

class ShareRefreshListener(
    private val fragment: SharePromoCodeFragment
) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.viewModel.dispatchIntent(SharePromocodeIntent.Refresh)
    }
}
