package app.ui.profile

import androidx.navigation.ActionOnlyNavDirections
import app.profile.bootstrap.ProfileLabel
import ua.obdavo.app.R
import ua.obdavo.app.ui.payment.option.PaymentOptionStrategy
import ua.obdavo.app.ui.profile.profile_details.ProfileFragment

/**
 * Each label triggers exactly one navigation, always passing profileFragment as the first argument
 * to navigateTo.
 */
internal suspend fun ProfileFragment.handleNavigation(label: ProfileLabel) {
    when (label) {
        ProfileLabel.MyOrdersOpened -> navigateTo(
            R.id.profileFragment,
            ActionOnlyNavDirections(R.id.action_profileFragment_to_orderListFragment),
        )
        // This label leads to the payment-option screen with the my-cards title, not to an order
        // list.
        ProfileLabel.OpenOrdersOpened -> navigateTo(
            R.id.profileFragment,
            ProfileToPaymentOptionAction(
                paymentOptionStrategy = PaymentOptionStrategy.FlagsStrategy(true, false),
                isMyCardsTitle = true
            )
        )
        // This label leads to the share-promo-code screen.
        ProfileLabel.OpenProfileOpened -> navigateTo(
            R.id.profileFragment,
            ActionOnlyNavDirections(R.id.action_profileFragment_to_sharePromoCodeFragment)
        )
        // This label opens the address screen.
        ProfileLabel.AdditionalOpened -> navigateTo(
            R.id.profileFragment,
            ActionOnlyNavDirections(R.id.action_profileFragment_to_address),
        )
        // This label opens the add-promocode graph rather than a single screen.
        ProfileLabel.OpenReferralOpened -> navigateTo(
            R.id.profileFragment,
            ActionOnlyNavDirections(R.id.action_profileFragment_to_add_promocode_graph)
        )
        ProfileLabel.SubscriptionOpened -> navigateTo(
            R.id.profileFragment,
            ActionProfileFragmentToSubscriptionFragment(fromPromotion = false)
        )
        ProfileLabel.GoToMyProfileOpened -> navigateTo(
            R.id.profileFragment,
            ActionOnlyNavDirections(R.id.action_profileFragment_to_profilePersonalFragment),
        )
        ProfileLabel.SettingsOpened -> navigateTo(
            R.id.profileFragment,
            ActionOnlyNavDirections(R.id.to_settings_fragment),
        )
        ProfileLabel.SupportOpened -> navigateTo(
            R.id.profileFragment,
            ActionOnlyNavDirections(R.id.action_profileFragment_to_supportFragment),
        )
        ProfileLabel.AboutOpened -> navigateTo(
            R.id.profileFragment,
            ActionOnlyNavDirections(R.id.action_profileFragment_to_about),
        )
    }
}
