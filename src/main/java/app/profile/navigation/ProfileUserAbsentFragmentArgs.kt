/*
 * Argument holder for the profile-user-absent screen, carrying one destination id that is read
 * back from a Bundle.
 */
package app.profile.navigation

import android.os.Bundle
import androidx.navigation.NavArgs

data class ProfileUserAbsentFragmentArgs(
  val destinationBackTo: Int = -1
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ProfileUserAbsentFragmentArgs {
      bundle.setClassLoader(ProfileUserAbsentFragmentArgs::class.java.classLoader)
      val __destinationBackTo : Int
      // A missing key keeps -1, matching the constructor default, instead of Bundle.getInt's 0.
      if (bundle.containsKey("destination_back_to")) {
        __destinationBackTo = bundle.getInt("destination_back_to")
      } else {
        __destinationBackTo = -1
      }
      return ProfileUserAbsentFragmentArgs(__destinationBackTo)
    }
  }
}
