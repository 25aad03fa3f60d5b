package phoneauth

import android.os.Bundle
import app.ui2.hideKeyboard
import ua.obdavo.app.R
import ua.obdavo.app.ui.profile.authorization.phone.AuthorizationPhoneFragment

class OpenInfoLinkFallbackAction(
    private val fragment: AuthorizationPhoneFragment
): () -> Unit {
    override fun invoke() {
        with(fragment) {
            // Without a privacy-policy link an empty string is passed to the info screen.
            val link = viewModel.startupCache.getPrivacyPolicy() ?: ""
            navController.navigate(R.id.action_loginFragment_to_infoFragment, Bundle().apply { putString("link", link) }, null)
            requireActivity().hideKeyboard()
        }
    }
}
