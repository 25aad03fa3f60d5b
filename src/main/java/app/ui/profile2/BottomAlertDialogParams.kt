/*
 * Carries the literal strings for the bottom alert dialog as a hand-written Parcelable.
 * writeToParcel and ParamsCreator.createFromParcel must keep the same order: title, message,
 * positive text, nullable negative text, then centerMessage as the int 1 or 0.
 */
package app.ui.profile2

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField

data class BottomAlertDialogParams(
    val alertTitle: String,
    val alertMessage: String,
    val positiveActionBtnText: String,
    val negativeActionBtnText: String? = null,
    val centerMessage: Boolean = false
) : Parcelable {
    class ParamsCreator : Parcelable.Creator<BottomAlertDialogParams> {
        override fun createFromParcel(parcel: Parcel): BottomAlertDialogParams {
            // The first three reads are asserted non-null, matching the non-null properties, and
            // readInt() != 0 turns 1 back into true.
            return BottomAlertDialogParams(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<BottomAlertDialogParams?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(alertTitle)
        parcel.writeString(alertMessage)
        parcel.writeString(positiveActionBtnText)
        parcel.writeString(negativeActionBtnText)
        parcel.writeInt(if (centerMessage) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BottomAlertDialogParams> = ParamsCreator()
    }
}
