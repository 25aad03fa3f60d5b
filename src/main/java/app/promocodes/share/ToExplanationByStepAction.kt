/*
 * Navigation directions to the step-by-step explanation screen, carrying an optional payload under
 * the "payload" key; equality and hashing depend only on that payload.
 */
package app.promocodes.share

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ua.obdavo.app.R
import ua.obdavo.app.ui.step.payload.ExplanationByStepsPayload

class ToExplanationByStepAction(
    val payload: ExplanationByStepsPayload?
) : NavDirections {
    override val actionId: Int get() = R.id.toExplanationByStepFragment
    override val arguments: Bundle get() = Bundle().apply {
        // Checked each time arguments is read; Parcelable takes precedence over Serializable, and
        // a null payload is stored as null.
        if (Parcelable::class.java.isAssignableFrom(ExplanationByStepsPayload::class.java)) {
            putParcelable("payload", payload as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ExplanationByStepsPayload::class.java)) {
            putSerializable("payload", payload as Serializable?)
        } else {
            // Reached only if ExplanationByStepsPayload implements neither interface, in which
            // case reading arguments throws.
            throw UnsupportedOperationException(ExplanationByStepsPayload::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
    }

    /**
     * A null payload hashes to 0, consistent with equals, which treats two null payloads as equal.
     */
    override fun hashCode(): Int {
        return payload?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same class, so a subclass instance is never equal to this one.
        if (other?.javaClass != javaClass) return false

        other as ToExplanationByStepAction

        if (payload != other.payload) return false

        return true
    }

    override fun toString(): String {
        return "ToExplanationByStepFragment(payload=$payload)"
    }
}
