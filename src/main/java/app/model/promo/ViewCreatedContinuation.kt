/*
 * Shows the loading indicator while the reorder state reports progress and hides it otherwise.
 */
package app.model.promo

import reorder.ReorderState
import ua.obdavo.app.ui.profile.order.list.OrderListFragment

fun processReorderState(fragment: OrderListFragment, state: ReorderState) {
        if (state.showProgress) {
            fragment.showLoading(true)
        } else {
            fragment.hideLoading()
        }
    }
