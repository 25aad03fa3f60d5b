/*
 * Holds the navigation arguments of the email authorization screen and rebuilds them from a
 * Bundle. fromBundle reads each of the four keys independently. Any key missing from the bundle
 * falls back to the same default as the constructor: false, -1, -1 or null.
 */
package app.verifyemail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import ua.obdavo.app.ui.profile.authorization.email.EditEmailPayload
import java.io.Serializable

data class AuthorizationEmailFragmentArgs(
    val isHasSkipButton: Boolean = false,
    val destinationBackTo: Int = -1,
    val destinationNextTo: Int = -1,
    val payload: EditEmailPayload? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AuthorizationEmailFragmentArgs {
            // The class loader is set before reading, so the payload object can be unmarshalled
            // with this app's classes.
            bundle.classLoader = AuthorizationEmailFragmentArgs::class.java.classLoader
            val isHasSkipButton = if (bundle.containsKey("is_has_skip_button")) bundle.getBoolean("is_has_skip_button") else false
            val destinationBackTo = if (bundle.containsKey("destination_back_to")) bundle.getInt("destination_back_to") else -1
            val destinationNextTo = if (bundle.containsKey("destination_next_to")) bundle.getInt("destination_next_to") else -1
            val payload = if (bundle.containsKey("payload")) {
                // The payload is cast only when EditEmailPayload implements Parcelable or
                // Serializable; otherwise an UnsupportedOperationException is thrown.
                if (Parcelable::class.java.isAssignableFrom(EditEmailPayload::class.java) || Serializable::class.java.isAssignableFrom(EditEmailPayload::class.java)) {
                    bundle.get("payload") as EditEmailPayload?
                } else {
                    throw UnsupportedOperationException(EditEmailPayload::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

            } else {
                null
            }
            return AuthorizationEmailFragmentArgs(isHasSkipButton, destinationBackTo, destinationNextTo, payload)
        }
    }
}
