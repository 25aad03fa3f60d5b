package app.subscription.navigation

import android.os.Bundle
import ua.obdavo.app.R
import ua.obdavo.app.ui.profile.subscription.SubscriptionDetailsFragment

internal class OpenSecondInfoLinkAction(
    private val fragment: SubscriptionDetailsFragment,
) : (String?) -> Unit {
    /**
     * The key is ignored; the link always comes from the terms of service link.
     */
    override fun invoke(key: String?) {
        fragment.navController.navigate(
            R.id.action_subscriptionFragment_to_infoFragment,
            Bundle().apply {
                // A null link is replaced by an empty string, so "link" is always set.
                putString("link", fragment.viewModel.startupCache.getTermsOfService() ?: "")
            },
            null
        )
    }

}
