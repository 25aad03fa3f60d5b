/*
 * Referral banner list item with view type -1, which BannerAdapter maps to the referral holder. It
 * is saved to a Parcel as its serialized TypedSubscription.
 */
package app.ui.banner

import android.os.Parcel
import android.os.Parcelable
import app.subscription.model.TypedSubscription

class ReferralBannerItem(val referralBanner: TypedSubscription) :
    BannerItem(-1, referralBanner) {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes only the subscription; createFromParcel reads it back and casts it to
        // TypedSubscription.
        parcel.writeSerializable(referralBanner)
    }

    companion object {

        /**
         * JvmField exposes CREATOR as a static field, where Android's Parcelable lookup expects
         * it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ReferralBannerItem> = ReferralBannerItemCreator()
    }

    class ReferralBannerItemCreator : Parcelable.Creator<ReferralBannerItem> {

        override fun createFromParcel(parcel: Parcel): ReferralBannerItem {
            val subscription = parcel.readSerializable() as TypedSubscription
            return ReferralBannerItem(subscription)
        }

        override fun newArray(size: Int): Array<ReferralBannerItem?> {
            return arrayOfNulls(size)
        }
    }
}
