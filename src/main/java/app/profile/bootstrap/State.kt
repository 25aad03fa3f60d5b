/*
 * Profile screen state; only items must be given, while icon and subscription status default to
 * null and activeOrder to 0.
 */
package app.profile.bootstrap

import app.menu.MultipleScaleImage
import profile.model.ProfileState as ProfileItem
import app.profile.model.Charge

data class State(
    val icon: MultipleScaleImage? = null,
    val items: List<ProfileItem>,
    val activeOrder: Int = 0,
    val isSubscriptionActive: Charge? = null,
)
