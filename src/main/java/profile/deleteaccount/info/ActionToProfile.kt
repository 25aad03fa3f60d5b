/*
 * Navigation directions to the profile destination that carry two destination ids. Both ids
 * default to -1 and go into the bundle under fixed keys. Equality and hashing use exactly these
 * two values, so instances with equal ids compare equal.
 */
package profile.deleteaccount.info

import android.os.Bundle
import androidx.navigation.NavDirections
import ua.obdavo.app.R

class ActionToProfile(
    val destinationBackTo:Int = -1,
    val destinationNextTo:Int = -1,
    ) :
    NavDirections {
        /**
         * A fresh Bundle is built on every read, so each caller gets its own instance.
         */
        override val arguments: Bundle get() {

            val result = Bundle()
            result.putInt("destination_back_to", destinationBackTo)
            result.putInt("destination_next_to", destinationNextTo)
            return result
        }

        override val actionId: Int get() {
            return R.id.action_deleteAccountConfirmationInfoFragment_to_profile
        }
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // An exact class match is required, so a subclass never equals this class.
            if (other?.javaClass != javaClass) return false

            other as ActionToProfile

            if (destinationBackTo != other.destinationBackTo) return false
            if (destinationNextTo != other.destinationNextTo) return false

            return true
        }

        override fun hashCode(): Int {
            // Combines the ids with the usual multiplier of 31. For example, ids 2 and 5 give 31 *
            // 2 + 5 = 67.
            var result = destinationBackTo
            result = 31 * result + destinationNextTo
            return result
        }

        override fun toString(): String {
            return "ActionDeleteAccountConfirmationInfoFragmentToProfile(destinationBackTo=$destinationBackTo, destinationNextTo=$destinationNextTo)"
        }

}
