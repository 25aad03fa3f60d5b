/*
 * Renders each state from the share-promocode store onto the fragment's binding. The refresh
 * spinner is set first on every state. Data then fills the title, subtitle and code texts, while
 * Error shows a snackbar whose retry sends Refresh back to the view model. Other states change
 * only the spinner.
 */
package app.promocodes.share

import formatting.format
import app.promocode.share.SharePromocodeIntent
import app.promocode.share.SharePromocodeState
import app.snackbar.CustomSnackbar
import java.util.Locale
import ua.obdavo.app.R
import ua.obdavo.app.ui.profile.promocodes.share.SharePromoCodeFragment

class ShareStateCollector(
    private val fragment: SharePromoCodeFragment
) : suspend (SharePromocodeState) -> Unit {
    override suspend fun invoke(value: SharePromocodeState) {
        // Only Initial counts as loading, so Data and Error both hide the spinner, the latter
        // before its snackbar appears.
        val isLoading = value == SharePromocodeState.Initial

        with(fragment) {
            requireBinding.secondRefreshLayout.isRefreshing = isLoading
        }

        when (value) {
            is SharePromocodeState.Data -> {
                with(fragment) {
                    // The same discount, formatted with the binding's context, feeds both the
                    // title and the subtitle.
                    requireBinding.counterText.text = getString(
                        R.string.profile_details_referral_promo_title,
                        value.discount.format(requireBinding.root.context)
                    )
                    requireBinding.subtitleText.text = getString(
                        R.string.profile_details_referral_promo_description,
                        value.discount.format(requireBinding.root.context)
                    )
                    // Upper-cased with the default locale, the same way ShareEventsCollector
                    // prepares the shared code.
                    requireBinding.titleText.text = value.code.uppercase(Locale.getDefault())
                }
            }

            is SharePromocodeState.Error -> {
                with(fragment) {
                    // A null exception message falls back to the generic unknown-error string.
                    val message = value.exception.message ?: getString(R.string.error_unknown_error)
                    val snackbar = CustomSnackbar.Companion.make(message, requireBinding.rootView)
                        .setAnchorView(requireBinding.actionButton)
                        .setActionResource(R.string.failure_view_retry) {
                            // Retry re-enters the normal flow, so a new Initial state shows the
                            // spinner again.
                            viewModel.dispatchIntent(SharePromocodeIntent.Refresh)
                        }
                    snackbar.show()
                }
            }

            else -> {
                // no-op
            }
        }

    }
}
