/*
 * Navigation directions to the verify-email destination, carrying the email and two destination
 * ids as arguments.
 */
package app.profileedit

import android.os.Bundle
import androidx.navigation.NavDirections
import ua.obdavo.app.R

data class ToVerifyEmailFragment(
    val email: String?,
    val destinationBackTo: Int,
    val destinationNextTo: Int
) : NavDirections {
    override val actionId: Int get() = R.id.to_verify_email_fragment
    /**
     * A new Bundle is built on each read; a null email is stored as a null string under its key.
     */
    override val arguments: Bundle get() = Bundle().apply {
        putString("email", email)
        putInt("destination_back_to", destinationBackTo)
        putInt("destination_next_to", destinationNextTo)
    }
}
