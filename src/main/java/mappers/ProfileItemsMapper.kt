package mappers

import app.profile.adapter.ProfileListItem
import app.ui.profile.MessageItem
import com.xwray.groupie.Group
import it.ProfileAppVersionListItem
import profile.model.ProfileState
import ua.obdavo.app.R

/**
 * Turns the profile menu states into list rows. A row's id is the click id its screen switches on
 * in onItemClick; the signed-out screen uses its own ids for the settings, support and about rows.
 * States with no row (none so far) are dropped.
 */
class ProfileItemsMapper(
    private val signedIn: Boolean,
) {

    fun map(states: List<ProfileState>): List<Group> = states.mapNotNull { state ->
        when (state) {
            // The header's id is -1, the personal information click id.
            is ProfileState.Header -> ProfileListItem(state.fullName.orEmpty(), state.phone.orEmpty())
            is ProfileState.Subscription -> state.subscribed?.let {
                ProfileListItem(MessageItem.ResourceItem(it, -13, null, R.string.profile_details_subscription_name))
            } ?: ProfileListItem(MessageItem.EmptyItem(-13, null, R.string.profile_details_subscription_name))
            // The order count shows as the row's indicator; none when there are no active orders.
            is ProfileState.MyOrders -> ProfileListItem(
                MessageItem.EmptyItem(-4, null, R.string.profile_my_orders),
                state.activeOrders.takeIf { it > 0 }?.toString()
            )
            ProfileState.Loading -> ProfileListItem(MessageItem.EmptyItem(-3, null, R.string.profile_pay_cards))
            ProfileState.Unauthorized -> ProfileListItem(MessageItem.EmptyItem(-2, null, R.string.profile_menu_addresses))
            ProfileState.Guest -> ProfileListItem(MessageItem.EmptyItem(-7, null, R.string.dialog_add_promocode_tittle))
            is ProfileState.SharePromocode ->
                ProfileListItem(MessageItem.EmptyItem(-11, null, R.string.profile_details_referral_promo_label))
            ProfileState.Empty ->
                ProfileListItem(MessageItem.EmptyItem(if (signedIn) -14 else -13, null, R.string.activity_label_settings))
            ProfileState.Failure ->
                ProfileListItem(MessageItem.EmptyItem(if (signedIn) -5 else -7, null, R.string.profile_details_get_help))
            ProfileState.Logout ->
                ProfileListItem(MessageItem.EmptyItem(if (signedIn) -6 else -14, null, R.string.profile_details_about_app))
            is ProfileState.Version -> ProfileAppVersionListItem(state.versionName)
            else -> null
        }
    }
}
