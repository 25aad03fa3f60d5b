/*
 * Forwards a click to the unsubscribe item's presenter as onSelectSecondary, but only when one is
 * set.
 */
package ui.subscription

import android.view.View

class UnsubscribeClickListener(
    val owner: UnsubscribeItem,
) : View.OnClickListener {

    override fun onClick(view: View) {
        owner.presenter?.onSelectSecondary()
    }
}
