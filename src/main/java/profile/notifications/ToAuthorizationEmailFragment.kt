/*
 * Navigation directions to the email authorization screen. Each read of arguments packs four
 * values into a fresh Bundle under fixed keys, with defaults false, -1, -1 and null.
 */
package profile.notifications

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ua.obdavo.app.R
import ua.obdavo.app.ui.profile.authorization.email.EditEmailPayload

data class ToAuthorizationEmailFragment(
    val isHasSkipButton: Boolean = false,
    val destinationBackTo: Int = -1,
    val destinationNextTo: Int = -1,
    val payload: EditEmailPayload? = null,
) : NavDirections {
    override val actionId = R.id.to_authorization_email_fragment

    override val arguments: Bundle
        get() =
            Bundle().apply {
                putBoolean("is_has_skip_button", isHasSkipButton)
                putInt("destination_back_to", destinationBackTo)
                putInt("destination_next_to", destinationNextTo)
                // Chooses Parcelable or Serializable by checking which interface EditEmailPayload
                // implements. A null payload is still written under the key, and if neither
                // matches, no payload key is written.
                if (Parcelable::class.java.isAssignableFrom(EditEmailPayload::class.java)) {
                    putParcelable("payload", payload as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(EditEmailPayload::class.java)) {
                    putSerializable("payload", payload as Serializable?)
                }
            }
}
