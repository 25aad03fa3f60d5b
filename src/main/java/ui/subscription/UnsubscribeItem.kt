/*
 * Shows the unsubscribe button row and reports its click to the screen's navigation callbacks
 * through UnsubscribeClickListener. The root view is itself the MaterialButton, used for both
 * binding slots. presenter is filled by bind(holder), and clicks made before that do nothing.
 */
package ui.subscription

import android.view.View
import app.binding.TwoButtonBinding2
import com.google.android.material.button.MaterialButton
import com.xwray.groupie.viewbinding.BindableItem
import navigation.callbacks.NavigationEvents
import navigation.callbacks.NavigationEventsProvider
import ua.obdavo.app.R

class UnsubscribeItem :
    BindableItem<TwoButtonBinding2>(11),
    NavigationEventsProvider {

    /**
     * The screen that handles this item's click.
     */
    override fun bind(holder: NavigationEvents) {
        presenter = holder
    }

    override fun bind(viewBinding: TwoButtonBinding2, position: Int) {
        // Each bind sets a new listener, replacing the one left by an earlier bind of a reused
        // view.
        with(viewBinding) {
            // firstButton is the root button, because both binding slots hold the same view.
            firstButton.setOnClickListener(UnsubscribeClickListener(this@UnsubscribeItem))
        }
    }

    override fun initializeViewBinding(view: View): TwoButtonBinding2 {
        val button = view as MaterialButton
        return TwoButtonBinding2(button, button)
    }

    var presenter: NavigationEvents? = null

    override fun getLayout(): Int = R.layout.item_subscription_unsubscribe
}
