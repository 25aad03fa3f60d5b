/*
 * Builds the step-explanation screen's arguments from a Bundle holding one required, non-null
 * payload.
 */
package explanation.step

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import placedetection.BundleArgsValidator
import ua.obdavo.app.ui.step.payload.ExplanationByStepsPayload

data class ExplanationByStepFragmentArgs(
    val payload: ExplanationByStepsPayload
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): ExplanationByStepFragmentArgs {
            // Rejects the bundle when BundleArgsValidator reports no payload argument.
            if (!BundleArgsValidator.hasArgument(
                    bundle,
                    "bundle",
                    ExplanationByStepFragmentArgs::class.java,
                    "payload"
                )
            ) {
                throw IllegalArgumentException("Required argument \"payload\" is missing and does not have an android:defaultValue")
            }
            // Depends only on the payload class, so it passes or fails the same way on every call.
            if (!Parcelable::class.java.isAssignableFrom(ExplanationByStepsPayload::class.java) &&
                !Serializable::class.java.isAssignableFrom(ExplanationByStepsPayload::class.java)
            ) {
                throw UnsupportedOperationException(
                    ExplanationByStepsPayload::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // A payload key that holds null is reported separately from a missing key. A non-null
            // value of another type fails the cast with ClassCastException.
            val payload = bundle.get("payload") as ExplanationByStepsPayload?
                ?: throw IllegalArgumentException("Argument \"payload\" is marked as non-null but was passed a null value.")
            return ExplanationByStepFragmentArgs(payload = payload)
        }
    }
}
