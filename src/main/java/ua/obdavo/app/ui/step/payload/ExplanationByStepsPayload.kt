/*
 * Bundles a toolbar title and an ordered list of steps so they can travel together as one
 * Parcelable navigation argument.
 */
package ua.obdavo.app.ui.step.payload

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ExplanationByStepsPayload(
    val toolbarTitle: TextType,
    val steps: List<Step>
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeParcelable(toolbarTitle, flags)
        // Steps are written as a count followed by each step's fields, with no per-item marker.
        // Reading therefore depends on the count and on Step's own field order.
        writeInt(steps.size)
        steps.forEach { it.writeToParcel(parcel, 0) }
    }

    companion object CREATOR : Parcelable.Creator<ExplanationByStepsPayload> {
        override fun createFromParcel(parcel: Parcel): ExplanationByStepsPayload {
            // The title must be present in the parcel; a null read fails at the non-null assertion
            // below.
            val toolbarTitle = parcel.readParcelable<TextType>(ExplanationByStepsPayload::class.java.classLoader)
            val stepsCount = parcel.readInt()
            val steps = ArrayList<Step>(stepsCount)
            repeat(stepsCount) {
                steps.add(Step.createFromParcel(parcel))
            }
            return ExplanationByStepsPayload(
                toolbarTitle = toolbarTitle!!,
                steps = steps
            )
        }

        override fun newArray(size: Int): Array<ExplanationByStepsPayload?> {
            return arrayOfNulls(size)
        }
    }
}
