/*
 * Holds the info bottom sheet's navigation arguments and reads them from a Bundle, failing at once
 * when a required key is missing.
 */
package app.profile.info

import android.os.Bundle
import androidx.navigation.NavArgs

data class InfoBottomSheetFragmentArgs(
        val resTitle: Int,
        val description: String = "",
        val resDescription: Int = -1,
        val resButtonName: Int
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InfoBottomSheetFragmentArgs {
            bundle.classLoader = InfoBottomSheetFragmentArgs::class.java.classLoader
            // res_title and res_button_name have no defaults, so a missing key throws
            // IllegalArgumentException before anything is built.
            if (!bundle.containsKey("res_title")) {
                throw IllegalArgumentException("Required argument \"res_title\" is missing and does not have an android:defaultValue")
            }
            val resTitle = bundle.getInt("res_title")
            // Optional keys fall back to the constructor defaults: a bundle with only res_title
            // and res_button_name yields an empty description and a resDescription of -1. A
            // description key that holds null still throws.
            val description = if (bundle.containsKey("description")) {
                bundle.getString("description")
                    ?: throw IllegalArgumentException("Argument \"description\" is marked as non-null but was passed a null value.")
            } else {
                ""
            }
            val resDescription = if (bundle.containsKey("res_description")) bundle.getInt("res_description") else -1
            if (!bundle.containsKey("res_button_name")) {
                throw IllegalArgumentException("Required argument \"res_button_name\" is missing and does not have an android:defaultValue")
            }
            val resButtonName = bundle.getInt("res_button_name")
            return InfoBottomSheetFragmentArgs(resTitle, description, resDescription, resButtonName)
        }
    }
}
