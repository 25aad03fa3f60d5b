/*
 * Maps each supported banner type to its tint color, background drawable, title and button text
 * resources. BannerAdapter picks the entry from the banner type, and BannerViewHolder applies it
 * in bind.
 */
package app.ui.banner

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import ua.obdavo.app.R

enum class BannerStyle(
    @ColorRes val colorRes: Int,
    @DrawableRes val drawableRes: Int,
    @StringRes val titleRes: Int,
    @StringRes val buttonTextRes: Int
) {

    SUBSCRIPTION(
        colorRes = R.color.accent_purple,
        drawableRes = R.drawable.bg_subscription_banner,
        titleRes = R.string.menu_main_subscription_banner,
        buttonTextRes = R.string.menu_main_subscription_banner_button
    ),

    /**
     * Uses the same button text resource as SUBSCRIPTION.
     */
    REFERRAL(
        colorRes = R.color.additionalGreen_700,
        drawableRes = R.drawable.bg_referral_banner,
        titleRes = R.string.home_details_promo_invite_friends_banner,
        buttonTextRes = R.string.menu_main_subscription_banner_button
    )
}
