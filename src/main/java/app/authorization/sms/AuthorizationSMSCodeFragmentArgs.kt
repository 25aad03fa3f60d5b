/*
 * Turns a navigation Bundle into an immutable argument object for the SMS code screen.
 * phone_number and country_iso are required strings: a missing key or a null value throws
 * IllegalArgumentException. destination_back_to and destination_next_to are optional ints that
 * fall back to -1.
 */
package app.authorization.sms

import android.os.Bundle
import androidx.navigation.NavArgs

data class AuthorizationSMSCodeFragmentArgs(
        val phoneNumber: String,

        val countryIso: String,

        val destinationBackTo: Int = -1,

        val destinationNextTo: Int = -1
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AuthorizationSMSCodeFragmentArgs {
            // The class loader is set before any read so the bundle unpacks its values with this
            // class's loader.
            bundle.classLoader = AuthorizationSMSCodeFragmentArgs::class.java.classLoader
            val __phoneNumber : String?
            if (bundle.containsKey("phone_number")) {
                __phoneNumber = bundle.getString("phone_number")
                // A present key holding null is rejected too, so containsKey alone does not make
                // the argument valid.
                if (__phoneNumber == null) {
                    throw IllegalArgumentException("Argument \"phone_number\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"phone_number\" is missing and does not have an android:defaultValue")
            }
            val __countryIso : String?
            if (bundle.containsKey("country_iso")) {
                __countryIso = bundle.getString("country_iso")
                if (__countryIso == null) {
                    throw IllegalArgumentException("Argument \"country_iso\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"country_iso\" is missing and does not have an android:defaultValue")
            }
            val __destinationBackTo : Int
            // For example, a bundle with only phone_number and country_iso gives destinationBackTo
            // = -1 and destinationNextTo = -1. These match the constructor defaults, so fromBundle
            // and direct construction agree.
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
            return AuthorizationSMSCodeFragmentArgs(
                    phoneNumber = __phoneNumber,
                    countryIso = __countryIso,
                    destinationBackTo = __destinationBackTo,
                    destinationNextTo = __destinationNextTo
            )
        }
    }
}
