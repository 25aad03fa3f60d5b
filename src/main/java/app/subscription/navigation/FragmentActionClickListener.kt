/*
 * Click handler that returns from the subscription details screen to the previous back-stack entry
 * by popping the fragment's navigation controller.
 */
package app.subscription.navigation

import android.view.View
import app.binding.ErrorListBinding
import subscription2.SubscriptionState
import ua.obdavo.app.ui.profile.subscription.SubscriptionDetailsFragment

class FragmentActionClickListener constructor(
    private val fragment: SubscriptionDetailsFragment,
    binding: ErrorListBinding,
    state: SubscriptionState.Loaded
) : View.OnClickListener {

    override fun onClick(v: View) {
        fragment.navController.popBackStack()
    }

}
