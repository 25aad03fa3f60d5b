/*
 * Pairs a title and a description for one step, parcelled as two nested TextType values in a fixed
 * order.
 */
package ua.obdavo.app.ui.step.payload

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Step(val title: TextType, val description: TextType) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeParcelable(title, flags)
        writeParcelable(description, flags)
    }

    companion object CREATOR : Parcelable.Creator<Step> {
        /**
         * Reads the title and then the description, matching the write order; if either is null in
         * the parcel, the non-null assertion throws.
         */
        override fun createFromParcel(parcel: Parcel) = Step(
            title = parcel.readParcelable<TextType>(Step::class.java.classLoader)!!,
            description = parcel.readParcelable<TextType>(Step::class.java.classLoader)!!
        )

        override fun newArray(size: Int): Array<Step?> {
            return arrayOfNulls(size)
        }
    }
}
