/*
 * Turns one-off delete-account effects into navigation on the code entry screen. collect receives
 * each effect and acts through the fragment's nav controller.
 */
package deleteaccount.code.bind

import androidx.navigation.ActionOnlyNavDirections
import app.ui.extensions.navigateSafely
import deleteaccount.code.DeleteAccountEffect
import ua.obdavo.app.R
import ua.obdavo.app.ui.profile.deleteaccount.code.DeleteAccountCodeFragment

internal class BindEventCollector(
    private val fragment: DeleteAccountCodeFragment
) {

    suspend fun collect(value: DeleteAccountEffect) {
        with(fragment) {

            when (value) {
                // Dismiss pops back to the previous destination.
                DeleteAccountEffect.Dismiss -> {
                    navController.navigateUp()
                }

                DeleteAccountEffect.CodeConfirmed -> {
                    // The confirmation info destination is reached through an action with no
                    // arguments, sent through navigateSafely rather than by calling navigate
                    // directly.
                    val directions = ActionOnlyNavDirections(
                        R.id.to_deleteAccountConfirmationInfoFragment
                    )
                    navigateSafely(directions)
                }
            }
        }
    }
}
