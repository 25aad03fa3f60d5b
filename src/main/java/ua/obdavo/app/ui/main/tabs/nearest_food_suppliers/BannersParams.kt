/*
 * Wraps a list of subscriptions as a carousel item key that can be put in a Parcel. The list
 * length is written first and each element follows as a Serializable, so the CREATOR can read back
 * that many elements and cast each one to Subscription.
 */
package ua.obdavo.app.ui.main.tabs.nearest_food_suppliers

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.ui.carousel.ItemKey
import app.subscription.model.Subscription

@Keep
data class BannersParams(
    val banners: List<Subscription>,
)
    : ItemKey, Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count has to come first because createFromParcel uses it to decide how many elements
        // to read. An empty list writes only 0.
        dest.writeInt(banners.size)
        banners.forEach(dest::writeSerializable)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<BannersParams> {
            override fun createFromParcel(parcel: Parcel): BannersParams {
                val banners = ArrayList<Subscription>().apply {
                    repeat(parcel.readInt()) { add(parcel.readSerializable() as Subscription) }
                }
                return BannersParams(banners)
            }

            override fun newArray(size: Int): Array<BannersParams?> {
                return arrayOfNulls(size)
            }
        }
    }
}
