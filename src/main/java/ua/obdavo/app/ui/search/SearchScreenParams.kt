/*
 * Carries an optional filter id and an optional query between screens as a Parcelable. Both values
 * are written and read back by hand in one fixed field order.
 */
package ua.obdavo.app.ui.search

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class SearchScreenParams(
    val filterId: Long? = null,
    val query: String? = null,
) : Parcelable {

    override fun describeContents() = 0
    /**
     * A nullable Long has no direct parcel writer, so the int flag tells the reader whether a long
     * follows, and the reader must consume fields in exactly this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Presence flag first, then the id itself
        if (filterId != null) {
            parcel.writeInt(1)
            parcel.writeLong(filterId)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(query)
    }

    companion object CREATOR : Parcelable.Creator<SearchScreenParams> {
        /**
         * A nonzero flag means a long follows, and zero gives a null id; a null query written with
         * writeString reads back as null.
         */
        override fun createFromParcel(parcel: Parcel) = SearchScreenParams(
            filterId = if (parcel.readInt() != 0) parcel.readLong() else null,
            query = parcel.readString()
        )

        override fun newArray(size: Int): Array<SearchScreenParams?> = arrayOfNulls(size)
    }
}
