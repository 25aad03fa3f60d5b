/*
 * Holds the filters for one supplier list as a carousel item key that can be put in a Parcel:
 * chain, supplier type, filter, query, explicit ids and delivery state. Nullable numbers and the
 * id list are each preceded by an int flag. Strings are written directly, since Parcel accepts
 * null strings. The delivery state is nested as a Parcelable, and createFromParcel reads
 * everything back in exactly this order.
 */
package ua.obdavo.app.ui.main.tabs.nearest_food_suppliers

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.ui.tips.DeliveryOptionsState
import app.ui.carousel.ItemKey

@Keep
data class SupplierParams(
    val chainId: Long? = null,
    val supplierType: String? = null,
    val filterId: Long? = null,
    val query: String? = null,
    val ids: List<Long>? = null,
    val deliveryState: DeliveryOptionsState,
) : ItemKey, Parcelable {

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (chainId != null) {
            dest.writeInt(1)
            dest.writeLong(chainId)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(supplierType)
        if (filterId != null) {
            dest.writeInt(1)
            dest.writeLong(filterId)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(query)
        // The id list is written as a flag, then its length, then each long. For example, ids 3
        // and 7 give 1, 2, 3, 7, while null gives only 0. This keeps null distinct from an empty
        // list, which gives 1, 0.
        if (ids != null) {
            dest.writeInt(1)
            dest.writeInt(ids.size)
            ids.forEach(dest::writeLong)
        } else {
            dest.writeInt(0)
        }
        dest.writeParcelable(deliveryState, flags)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<SupplierParams> {
            // deliveryState is non-null by type, so the value read back is asserted with !!. A
            // parcel that holds null there throws NullPointerException.
            override fun createFromParcel(parcel: Parcel): SupplierParams {
                return SupplierParams(
                    chainId = if (parcel.readInt() != 0) parcel.readLong() else null,
                    supplierType = parcel.readString(),
                    filterId = if (parcel.readInt() != 0) parcel.readLong() else null,
                    query = parcel.readString(),
                    ids = if (parcel.readInt() != 0) ArrayList<Long>().apply {
                        repeat(parcel.readInt()) { add(parcel.readLong()) }
                    } else {
                        null
                    },
                    deliveryState = parcel.readParcelable(SupplierParams::class.java.classLoader)!!
                )
            }

            override fun newArray(size: Int): Array<SupplierParams?> {
                return arrayOfNulls(size)
            }
        }
    }
}
