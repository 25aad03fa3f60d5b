/*
 * Parcelable arguments of the options dialog: an optional title and message, the option labels and
 * the action button's text. Equality and hashing are written by hand because the data class would
 * otherwise compare the array property by reference. A private creator reads the fields back in
 * the same order they are written.
 */
package app.ui.optionsdialog

import android.os.Parcel
import android.os.Parcelable

data class BottomOptionsDialogParams(
    val title: String?,
    val message: String?,
    val options: Array<String?>,
    val actionBtnText: String
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<BottomOptionsDialogParams> = BottomOptionsParamsCreator()

    }

    // Options are compared by content, not by array identity
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as BottomOptionsDialogParams

        if (title != other.title) return false
        if (message != other.message) return false
        if (!options.contentEquals(other.options)) return false
        if (actionBtnText != other.actionBtnText) return false

        return true
    }

    /**
     * Mirrors equals: a null title or message hashes as 0 and the options hash by content, so
     * equal params give equal hashes.
     */
    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + options.contentHashCode()
        result = 31 * result + actionBtnText.hashCode()
        return result
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(title)
            writeString(message)
            // Null entries inside the array are kept and come back as null from createStringArray.
            writeStringArray(options)
            writeString(actionBtnText)
        }
    }

}

private class BottomOptionsParamsCreator : Parcelable.Creator<BottomOptionsDialogParams> {

    override fun createFromParcel(source: Parcel): BottomOptionsDialogParams {
        // The non-null assertions hold for parcels written by writeToParcel, which always writes a
        // non-null options array and action text.
        return BottomOptionsDialogParams(
            title = source.readString(),
            message = source.readString(),
            options = source.createStringArray()!!,
            actionBtnText = source.readString()!!
        )
    }

    override fun newArray(size: Int): Array<BottomOptionsDialogParams?> =
        arrayOfNulls(size)
}
