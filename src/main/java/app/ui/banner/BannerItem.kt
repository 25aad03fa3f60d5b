/*
 * Base for banner list items, carrying the adapter view type and subscription.
 */
package app.ui.banner

import android.os.Parcelable
import app.subscription.model.Subscription

sealed class BannerItem(
    val viewType: Int,
    open val banner: Subscription
) : Parcelable
