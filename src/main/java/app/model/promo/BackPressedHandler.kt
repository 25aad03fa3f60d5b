/*
 * Function object for back-press callbacks; every call sends the order list fragment home without
 * using the callback.
 */
package app.model.promo

import androidx.activity.OnBackPressedCallback
import ua.obdavo.app.ui.profile.order.list.OrderListFragment

class BackPressedHandler(
    private val fragment: OrderListFragment
) : kotlin.Function1<OnBackPressedCallback, Unit> {
    override fun invoke(receiver: OnBackPressedCallback) {
        fragment.navigateToHome()
    }
}
