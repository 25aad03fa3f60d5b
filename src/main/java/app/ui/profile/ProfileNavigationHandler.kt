/*
 * Turns a profile label into one navigation out of the profile screen. Each branch builds the
 * directions for its destination and passes them to navigateIfCurrent together with the profile
 * fragment's destination id. That id is the guard that decides whether the move happens. Most
 * branches use argument-free ActionOnlyNavDirections. Only the payment option and subscription
 * branches send arguments, through their own NavDirections classes. A label that matches no branch
 * does nothing.
 */
package app.ui.profile

import androidx.navigation.ActionOnlyNavDirections
import app.profile.bootstrap.ProfileLabel
import ua.obdavo.app.R
import ua.obdavo.app.ui.payment.option.PaymentOptionStrategy
import ua.obdavo.app.ui.profile.profile_details.ProfileFragment

/**
 * Each label triggers exactly one navigation, always passing profileFragment as the first argument
 * to navigateIfCurrent: the label acts only while the profile is on top.
 */
internal suspend fun ProfileFragment.handleNavigation(label: ProfileLabel) {
    when (label) {
        // ActionOnlyNavDirections carries only the action id, so the order list screen receives an
        // empty argument bundle.
        ProfileLabel.MyOrdersOpened -> navigateIfCurrent(
            R.id.profileFragment,
            ActionOnlyNavDirections(R.id.action_profileFragment_to_orderListFragment),
        )
        // This label opens the payment option screen rather than an order screen. It passes
        // FlagsStrategy(true, false) and asks for the "my cards" title, and both values go into
        // the arguments bundle.
        ProfileLabel.OpenOrdersOpened -> navigateIfCurrent(
            R.id.profileFragment,
            ProfileToPaymentOptionAction(
                paymentOptionStrategy = PaymentOptionStrategy.FlagsStrategy(true, false),
                isMyCardsTitle = true
            )
        )
        // This label leads to the share promo code screen.
        ProfileLabel.OpenProfileOpened -> navigateIfCurrent(
            R.id.profileFragment,
            ActionOnlyNavDirections(R.id.action_profileFragment_to_sharePromoCodeFragment)
        )
        // This label leads to the address destination.
        ProfileLabel.AdditionalOpened -> navigateIfCurrent(
            R.id.profileFragment,
            ActionOnlyNavDirections(R.id.action_profileFragment_to_address),
        )
        // This label opens the add promo code graph.
        ProfileLabel.OpenReferralOpened -> navigateIfCurrent(
            R.id.profileFragment,
            ActionOnlyNavDirections(R.id.action_profileFragment_to_add_promocode_graph)
        )
        // fromPromotion is always false here, which marks this entry as coming from the profile
        // rather than a promotion.
        ProfileLabel.SubscriptionOpened -> navigateIfCurrent(
            R.id.profileFragment,
            ActionProfileFragmentToSubscriptionFragment(fromPromotion = false)
        )
        ProfileLabel.GoToMyProfileOpened -> navigateIfCurrent(
            R.id.profileFragment,
            ActionOnlyNavDirections(R.id.action_profileFragment_to_profilePersonalFragment),
        )
        // Unlike the other branches, this one uses an action id that does not name the profile
        // fragment as its source.
        ProfileLabel.SettingsOpened -> navigateIfCurrent(
            R.id.profileFragment,
            ActionOnlyNavDirections(R.id.to_settings_fragment),
        )
        ProfileLabel.SupportOpened -> navigateIfCurrent(
            R.id.profileFragment,
            ActionOnlyNavDirections(R.id.action_profileFragment_to_supportFragment),
        )
        ProfileLabel.AboutOpened -> navigateIfCurrent(
            R.id.profileFragment,
            ActionOnlyNavDirections(R.id.action_profileFragment_to_about),
        )
    }
}
