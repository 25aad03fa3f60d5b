/*
 * Exposes the legal links as a state flow that starts with both links null and is replaced once by
 * values read from the startup cache at construction.
 */
package legalinfo

import cache.StartupDataCache
import app.ui2.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow

class LegalInfoViewModel(
    private val startupCache: StartupDataCache
) : BaseViewModel() {

    val state = MutableStateFlow(LegalInfoState())

    init {
        launchBlock {
            val state = LegalInfoState(
                privacyPolicyLink = startupCache.getPrivacyPolicy(),
                termsOfServiceLink = startupCache.getTermsOfService()
            )
            // The qualifier is needed because the local state shadows the property.
            this@LegalInfoViewModel.state.emit(state)
        }
    }

    data class LegalInfoState(
        val privacyPolicyLink: String? = null,
        val termsOfServiceLink: String? = null
    )
}
