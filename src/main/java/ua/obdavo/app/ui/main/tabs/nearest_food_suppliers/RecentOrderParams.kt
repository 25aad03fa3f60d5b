/*
 * Carries a size and an optional latitude and longitude as a carousel item key that can be put in
 * a Parcel. Writing and reading have to follow the same order. The size comes first, then each
 * coordinate as an int flag, 1 for present and 0 for absent, with the double written only when the
 * flag is 1.
 */
package ua.obdavo.app.ui.main.tabs.nearest_food_suppliers

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.ui.carousel.ItemKey

@Keep
data class RecentOrderParams(
    val size: Int,
    val latitude: Double? = null,
    val longitude: Double? = null,
) : ItemKey, Parcelable {

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(size)
        // A null coordinate writes only its 0 flag. For example, latitude null and longitude 50.4
        // writes size, 0, 1, 50.4.
        if (latitude != null) {
            dest.writeInt(1)
            dest.writeDouble(latitude)
        } else {
            dest.writeInt(0)
        }
        if (longitude != null) {
            dest.writeInt(1)
            dest.writeDouble(longitude)
        } else {
            dest.writeInt(0)
        }
    }

    companion object {
        @Suppress("unused")
        @JvmField
        public val CREATOR: Parcelable.Creator<RecentOrderParams> =
            object : Parcelable.Creator<RecentOrderParams> {

                override fun createFromParcel(parcel: Parcel): RecentOrderParams {
                    // Named arguments are evaluated in source order, so the reads match the write
                    // order. Any nonzero flag counts as present.
                    return RecentOrderParams(
                        size = parcel.readInt(),
                        latitude = if (parcel.readInt() != 0) parcel.readDouble() else null,
                        longitude = if (parcel.readInt() != 0) parcel.readDouble() else null,
                    )
                }

                override fun newArray(size: Int): Array<RecentOrderParams?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
