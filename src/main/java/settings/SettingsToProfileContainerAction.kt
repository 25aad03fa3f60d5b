/*
 * Navigation directions from settings to the profile container that carry two integer
 * destinations. They are passed as bundle arguments, and equality, hashing and the string form
 * depend only on those two values.
 */
package settings

import android.os.Bundle
import androidx.navigation.NavDirections
import ua.obdavo.app.R

class SettingsToProfileContainerAction(
	val destinationBackTo: Int = -1,
	val destinationNextTo: Int = -1,
) : NavDirections {

	override val actionId: Int get() {
		return R.id.action_settingsFragment_to_profileContainerFragment
	}

	/**
	 * A new Bundle is built on every read, so callers never share one instance.
	 */
	override val arguments: Bundle get() {
		return Bundle().apply {
			putInt("destination_back_to", this@SettingsToProfileContainerAction.destinationBackTo)
			putInt("destination_next_to", this@SettingsToProfileContainerAction.destinationNextTo)
		}
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) {
			return true
		}
		if (other !is SettingsToProfileContainerAction) {
			return false
		}
		if (destinationBackTo != other.destinationBackTo) {
			return false
		}
		if (destinationNextTo != other.destinationNextTo) {
			return false
		}
		return true
	}

	override fun hashCode(): Int {
		var result = 0
		// Example: back 2 and next 3 give 31 * (31 * 0 + 2) + 3 = 65, so swapping the values
		// changes the hash.
		result = 31 * result + destinationBackTo
		result = 31 * result + destinationNextTo
		return result
	}

	override fun toString(): String {
		return "ActionSettingsFragmentToProfileContainerFragment(destinationBackTo=$destinationBackTo, destinationNextTo=$destinationNextTo)"
	}
}
