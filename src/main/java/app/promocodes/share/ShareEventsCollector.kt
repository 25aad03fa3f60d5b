/*
 * Suspend function that consumes each one-shot effect from the share-promocode store and performs
 * the matching fragment side effect. It can open the step-by-step explanation screen, launch the
 * system share chooser with a ready-made message, or copy the code to the clipboard and confirm
 * with a snackbar. It can also pop the back stack. Each branch reads the fragment's context,
 * binding or navController, so effects must arrive while the fragment is attached and has a view.
 */
package app.promocodes.share

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import formatting.format
import app.promocode.share.SharePromocodeEffect
import app.snackbar.SuccessSnackbar
import java.util.Locale
import ua.obdavo.app.R
import ua.obdavo.app.ui.profile.promocodes.share.SharePromoCodeFragment
import ua.obdavo.app.ui.step.payload.ExplanationByStepsPayload
import ua.obdavo.app.ui.step.payload.TextType

class ShareEventsCollector(
    private val fragment: SharePromoCodeFragment
) : suspend (SharePromocodeEffect) -> Unit {
    override suspend fun invoke(value: SharePromocodeEffect) {
        when (value) {
            is SharePromocodeEffect.NavigateToLearnMore -> {
                // The steps come from the fragment's referralInstructionProvider, filled with the
                // effect's discount and minimum price.
                val payload = ExplanationByStepsPayload(
                    toolbarTitle = TextType.fromResId(R.string.profile_details_referral_promo_how_to_title),
                    steps = fragment.referralInstructionProvider
                        .getExplanation(
                            discount = value.discount,
                            minPrice = value.minPrice
                        )
                )
                // Passes this screen's destination id together with the action that carries the
                // payload under the "payload" key.
                fragment.navigateIfCurrent(
                    R.id.sharePromoCodeFragment,
                    ToExplanationByStepAction(payload)
                )
            }

            is SharePromocodeEffect.ShareCode -> {
                // Argument order is discount, upper-cased code, link, then minimum price, and it
                // must match the placeholders in the string resource.
                val text = fragment.getString(
                    R.string.profile_details_referral_promo_share_txt_message,
                    value.discount.format(fragment.requireContext()),
                    value.code.uppercase(Locale.getDefault()),
                    "https://link.promo.example/app",
                    value.minPrice.format(fragment.requireContext())
                )
                val intent = Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_TEXT, text)
                    type = "text/plain"
                }
                // A null chooser title leaves the chooser's heading to the system.
                fragment.startActivity(Intent.createChooser(intent, null))
            }

            is SharePromocodeEffect.CopyCode -> {
                with(fragment) {
                    // requireContext throws if the fragment is not attached.
                    val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clip = ClipData.newPlainText("PROMO_CODE", value.code)
                    clipboard.setPrimaryClip(clip)

                    val message = getString(R.string.share_promo_copied)
                    // Anchored to the action button so the snackbar appears above it instead of
                    // covering it.
                    val snackbar = SuccessSnackbar.showSuccess(requireBinding.root, message)
                        .setAnchorView(requireBinding.actionButton)
                    snackbar.show()
                }
            }

            SharePromocodeEffect.NavigateBack -> fragment.navController.popBackStack()
        }
    }
}
