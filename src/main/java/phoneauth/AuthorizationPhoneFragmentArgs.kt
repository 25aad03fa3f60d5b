/*
 * Holds the back and next destination ids for the phone authorization screen. fromBundle rebuilds
 * them from a Bundle, and either key left out of the bundle becomes -1, the constructor's default.
 */
package phoneauth

import android.os.Bundle
import androidx.navigation.NavArgs

data class AuthorizationPhoneFragmentArgs(
  val destinationBackTo: Int = -1,
  val destinationNextTo: Int = -1,
) : NavArgs {
  companion object {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun fromBundle(bundle: Bundle): AuthorizationPhoneFragmentArgs {
      bundle.classLoader = AuthorizationPhoneFragmentArgs::class.java.classLoader
      val __destinationBackTo : Int
      // containsKey is checked first because Bundle.getInt returns 0, not -1, for a missing key.
      if (bundle.containsKey("destination_back_to")) {
        __destinationBackTo = bundle.getInt("destination_back_to")
      } else {
        __destinationBackTo = -1
      }
      val __destinationNextTo : Int
      if (bundle.containsKey("destination_next_to")) {
        __destinationNextTo = bundle.getInt("destination_next_to")
      } else {
        __destinationNextTo = -1
      }
      return AuthorizationPhoneFragmentArgs(__destinationBackTo, __destinationNextTo)
    }
  }
}
