/*
 * Carries the four optional texts of the bottom dialog across a Bundle as a Parcelable, and a
 * private creator rebuilds instances from a Parcel.
 */
package app.ui.bottomdialog

import android.os.Parcel
import android.os.Parcelable

class BottomDialogParams(
    val title: String? = null,
    val description: String? = null,
    val positiveText: String? = null,
    val negativeText: String? = null,
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<BottomDialogParams> = BottomDialogParamsCreator()
    }

    override fun describeContents(): Int = 0

    /**
     * The write order must match the read order in createFromParcel; null strings come back as
     * null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(title)
            writeString(description)
            writeString(positiveText)
            writeString(negativeText)
        }
    }
}

private class BottomDialogParamsCreator : Parcelable.Creator<BottomDialogParams> {

    override fun createFromParcel(parcel: Parcel): BottomDialogParams {
        return BottomDialogParams(
            title = parcel.readString(),
            description = parcel.readString(),
            positiveText = parcel.readString(),
            negativeText = parcel.readString()
        )
    }

    override fun newArray(size: Int): Array<BottomDialogParams?> {
        return arrayOfNulls(size)
    }
}
