/*
 * Navigation arguments holding a back and a next destination id, rebuilt from a Bundle in which
 * each missing key falls back to -1.
 */
package app.profile.navigation

import android.os.Bundle
import androidx.navigation.NavArgs

data class ProfileFragmentContainerArgs(
  val destinationBackTo: Int = -1,
  val destinationNextTo: Int = -1
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ProfileFragmentContainerArgs {
      bundle.setClassLoader(ProfileFragmentContainerArgs::class.java.classLoader)
      val __destinationBackTo : Int
      // The containsKey check is needed because Bundle.getInt returns 0 for an absent key. Without
      // it, a missing id would read as 0 instead of -1.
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
      return ProfileFragmentContainerArgs(__destinationBackTo, __destinationNextTo)
    }
  }
}
