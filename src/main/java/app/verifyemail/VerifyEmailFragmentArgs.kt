/*
 * Reads the verify-email screen's navigation arguments from a Bundle. Email is required and must
 * be non-null. Each destination id falls back to -1 when its key is absent, so a Bundle holding
 * only email gives -1 for both destination ids.
 */
package app.verifyemail

import android.os.Bundle
import androidx.navigation.NavArgs
import placedetection.BundleArgsValidator

data class VerifyEmailFragmentArgs(
  val email: String,
  val destinationBackTo: Int = -1,
  val destinationNextTo: Int = -1
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): VerifyEmailFragmentArgs {
      val __email : String?
      if (BundleArgsValidator.hasArgument(bundle, "bundle", VerifyEmailFragmentArgs::class.java, "email")) {
        __email = bundle.getString("email")
        if (__email == null) {
          throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
      }
      val __destinationBackTo : Int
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
      return VerifyEmailFragmentArgs(__email, __destinationBackTo, __destinationNextTo)
    }
  }
}
