/*
 * Reads the three navigation arguments of the delete-account code screen from a Bundle into an
 * immutable value. Each key must be present and must hold a non-null string. Otherwise fromBundle
 * throws IllegalArgumentException naming the argument. The checks run in the order countryIso,
 * phone, countryCode, so the first failure is the one reported.
 */
package deleteaccount.code.bind

import android.os.Bundle
import androidx.navigation.NavArgs

data class DeleteAccountCodeFragmentArgs(
    val countryIso: String,
    val phone: String,
    val countryCode: String,
) : NavArgs {
    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): DeleteAccountCodeFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read.
            bundle.classLoader = DeleteAccountCodeFragmentArgs::class.java.classLoader
            // A key mapped to null passes this presence check and is then rejected by the null
            // check below.
            if (!bundle.containsKey("countryIso")) {
                throw IllegalArgumentException("Required argument \"countryIso\" is missing and does not have an android:defaultValue")
            }
            val countryIso = bundle.getString("countryIso")
                ?: throw IllegalArgumentException("Argument \"countryIso\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("phone")) {
                throw IllegalArgumentException("Required argument \"phone\" is missing and does not have an android:defaultValue")
            }
            val phone = bundle.getString("phone")
                ?: throw IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("countryCode")) {
                throw IllegalArgumentException("Required argument \"countryCode\" is missing and does not have an android:defaultValue")
            }
            val countryCode = bundle.getString("countryCode")
                ?: throw IllegalArgumentException("Argument \"countryCode\" is marked as non-null but was passed a null value.")
            return DeleteAccountCodeFragmentArgs(countryIso, phone, countryCode)
        }
    }
}
