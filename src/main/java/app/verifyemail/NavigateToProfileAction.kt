/*
 * Navigates the fragment's nav controller along R.id.to_profile_fragment, with an empty Bundle and
 * no navigation options.
 */
package app.verifyemail

import android.os.Bundle
import ua.obdavo.app.R
import ua.obdavo.app.ui.profile.authorization.email.VerifyEmailFragment

class NavigateToProfileAction(
    private val fragment: VerifyEmailFragment
): () -> Unit  {
    override fun invoke() {
        fragment.navController.navigate(
            R.id.to_profile_fragment,
            Bundle(),
            null
        )
    }
}
