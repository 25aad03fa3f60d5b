/*
 * Represents text that is either a literal string or a string resource with format arguments,
 * resolved to a String only when a Context or Resources is available. The getText method picks how
 * to resolve it by variant. Each variant has its own CREATOR because writeParcelable records the
 * concrete class, and readParcelable looks up that class's creator. The companion builds only the
 * resource variant.
 */
package ua.obdavo.app.ui.step.payload

import android.content.Context
import android.content.res.Resources
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.annotation.StringRes

sealed class TextType : Parcelable {

    fun getText(context: Context): String = getText(context.resources)

    /**
     * ResType spreads its args as format arguments, so a resource "Step %1$s" with args ["2"]
     * gives "Step 2". StringType returns its text unchanged.
     */
    fun getText(resource: Resources): String {
        return when (this) {
            is ResType -> resource.getString(this.resId, *this.args.toTypedArray())
            is StringType -> this.text
        }
    }

    companion object {
        fun fromResId(@StringRes resId: Int): TextType = fromResIdAndArgs(resId)

        fun fromResIdAndArgs(
            @StringRes resId: Int,
            args: List<String> = emptyList()
        ): TextType = ResType(resId, args)
    }

    @Keep
    data class StringType(
        val text: String
    ) : TextType() {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(text)
        }

        companion object CREATOR : Parcelable.Creator<StringType> {
            override fun createFromParcel(parcel: Parcel): StringType {
                return StringType(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<StringType?> {
                return arrayOfNulls(size)
            }
        }
    }

    @Keep
    data class ResType(
        @StringRes val resId: Int,
        val args: List<String>
    ) : TextType() {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(resId)
            parcel.writeStringList(args)
        }

        companion object CREATOR : Parcelable.Creator<ResType> {
            override fun createFromParcel(parcel: Parcel): ResType {
                // The id is read before the list, matching writeToParcel, and
                // createStringArrayList reads back the list written by writeStringList.
                return ResType(parcel.readInt(), parcel.createStringArrayList()!!)
            }

            override fun newArray(size: Int): Array<ResType?> {
                return arrayOfNulls(size)
            }
        }
    }
}
