/*
 * Carries the order review screen's arguments through a Parcel: an order id, a Mode and an
 * optional success message. Mode is a sealed hierarchy whose subclasses each flatten themselves
 * and supply their own CREATOR. FlagMode writes one boolean as an int, DualFlagMode writes two,
 * and NoneMode writes a single marker int. The outer writeToParcel stores the mode with
 * writeParcelable, so readParcelable can find the matching subclass CREATOR from the recorded
 * class name. Reads must follow the write order: long, parcelable, string.
 */
package ua.obdavo.app.ui.profile.order.review

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class OrderReviewParams(
    val orderId: Long,
    val mode: Mode,
    val successMessage: String? = null,
) : Parcelable {

    sealed class Mode : Parcelable {

        class FlagMode(
            val checked: Boolean,
        ) : FlaggedMode() {

            override val isChecked: Boolean
                get() = checked

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                // Booleans travel as ints: true is written as 1 and false as 0, and
                // createFromParcel treats any non-zero value as true.
                dest.writeInt(if (checked) 1 else 0)
            }

            companion object {

                @JvmField
                val CREATOR = object : Parcelable.Creator<FlagMode> {

                    override fun createFromParcel(source: Parcel): FlagMode {
                        return FlagMode(source.readInt() != 0)
                    }

                    override fun newArray(size: Int): Array<FlagMode?> {
                        return arrayOfNulls<FlagMode>(size)
                    }
                }
            }
        }

        open class DualFlagMode(
            val checked: Boolean,
            val cardLayoutShown: Boolean,
        ) : FlaggedMode() {

            override val isChecked: Boolean
                get() = checked

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                // The order here is part of the format: checked first, then cardLayoutShown.
                // createFromParcel reads them in the same order because Kotlin evaluates
                // constructor arguments left to right.
                dest.writeInt(if (checked) 1 else 0)
                dest.writeInt(if (cardLayoutShown) 1 else 0)
            }

            companion object {

                @JvmField
                val CREATOR = object : Parcelable.Creator<DualFlagMode> {

                    override fun createFromParcel(source: Parcel): DualFlagMode {
                        return DualFlagMode(source.readInt() != 0, source.readInt() != 0)
                    }

                    override fun newArray(size: Int): Array<DualFlagMode?> {
                        return arrayOfNulls<DualFlagMode>(size)
                    }
                }
            }
        }

        /**
         * Groups the modes that expose a checked state, so callers can read isChecked without
         * telling FlagMode and DualFlagMode apart.
         */
        sealed class FlaggedMode : Mode() {

            abstract val isChecked: Boolean
        }

        object NoneMode : Mode() {

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                // Writes a marker value of 1; the CREATOR below returns the singleton when it
                // reads a non-zero int, and null otherwise.
                dest.writeInt(1)
            }

            @JvmField
            val CREATOR = object : Parcelable.Creator<NoneMode> {

                override fun createFromParcel(source: Parcel): NoneMode? {
                    return if (source.readInt() != 0) NoneMode else null
                }

                override fun newArray(size: Int): Array<NoneMode?> {
                    return arrayOfNulls<NoneMode>(size)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(orderId)
        // writeParcelable records the concrete Mode class name before its fields. writeString
        // accepts a null successMessage, and readString returns it as null.
        dest.writeParcelable(mode, flags)
        dest.writeString(successMessage)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<OrderReviewParams> {

            override fun createFromParcel(source: Parcel): OrderReviewParams {
                // Arguments are read left to right, matching the write order. The class loader
                // must be able to see the Mode subclasses, and the !! throws if the parcel held a
                // null mode.
                return OrderReviewParams(source.readLong(), source.readParcelable<Mode>(
                    OrderReviewParams::class.java.classLoader)!!, source.readString())
            }

            override fun newArray(size: Int): Array<OrderReviewParams?> {
                return arrayOfNulls<OrderReviewParams>(size)
            }
        }
    }
}
