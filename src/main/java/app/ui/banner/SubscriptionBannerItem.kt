/*
 * Subscription banner list item with view type -2, which BannerAdapter maps to the subscription
 * holder. It is saved to a Parcel as its serialized PaidSubscription.
 */
package app.ui.banner

import android.os.Parcel
import android.os.Parcelable
import app.subscription.model.PaidSubscription

class SubscriptionBannerItem(
    val subscriptionBanner: PaidSubscription
) : BannerItem(-2,  subscriptionBanner) {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes only the subscription; createFromParcel reads it back and casts it to
        // PaidSubscription.
        parcel.writeSerializable(subscriptionBanner)
    }

    companion object {

        /**
         * JvmField exposes CREATOR as a static field, where Android's Parcelable lookup expects
         * it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SubscriptionBannerItem> = SubscriptionBannerItemCreator()
    }

    class SubscriptionBannerItemCreator : Parcelable.Creator<SubscriptionBannerItem> {

        override fun createFromParcel(parcel: Parcel): SubscriptionBannerItem {
            val subscription = parcel.readSerializable() as PaidSubscription
            return SubscriptionBannerItem(subscription)
        }

        override fun newArray(size: Int): Array<SubscriptionBannerItem?> {
            return arrayOfNulls(size)
        }
    }
}
