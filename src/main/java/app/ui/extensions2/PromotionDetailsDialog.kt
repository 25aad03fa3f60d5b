/*
 * Popup dialog that shows a loyalty promotion with an image, title, description, an action button
 * and a skip button. bindContent fills the views from the inherited popup and wires the buttons.
 * Skip, the close icon, a tap on the surrounding frame and system back all dismiss. The action
 * button builds a LoyaltyClickListener from this dialog and hands it the root view.
 */
package app.ui.extensions2

import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.activity.addCallback
import androidx.appcompat.content.res.AppCompatResources

import coil.load

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

import app.ui.stripe.PopupDialogFragment
import app.binding.DialogPromotionDetailsBinding
import screen.SystemBarStyle
import ua.obdavo.app.R
import app.banner.BannerMessage

/**
 * Shows a BannerMessage.LoyaltyMessage; bindContent casts popup to that type, so any other BannerMessage subtype
 * throws ClassCastException.
 */
class PromotionDetailsDialog : PopupDialogFragment<DialogPromotionDetailsBinding>(
    R.layout.dialog_promotion_details) {

    override val navigationBarColor: Int get() = Color.WHITE
    override val statusBarColor: Int get() = Color.WHITE
    /**
     * Builds a new SystemBarStyle on every read, with the same appearance for both bars.
     */
    override val systemUiConfig: SystemBarStyle
        get() {
            val appearance = SystemBarStyle.ColorMode.TRANSPARENT_LIGHT_CONTROLS
            return SystemBarStyle(true, appearance, appearance)
        }

    override fun createBinding(view: View): DialogPromotionDetailsBinding =
        DialogPromotionDetailsBinding.bind(view)

    companion object {

    }

    override fun DialogPromotionDetailsBinding.bindContent(
        v: View,
        savedInstanceState: Bundle?
    ) {
        run {
            with(popup as BannerMessage.LoyaltyMessage) {

                // toHttpUrlOrNull yields null for a malformed or non-http(s)
                // imageUrl, so the placeholder drawable applies.
                ivPromotionIllustration.load(imageURL?.toHttpUrlOrNull()) {
                    // One drawable serves all three Coil states, so loading, a failed load and a
                    // null URL look the same.
                    val drawable = AppCompatResources.getDrawable(requireContext(), R.drawable.ic_promotion_illustration_placeholder)
                    placeholder(drawable)
                    error(drawable)
                    fallback(drawable)
                }

                tvPromotionTitle.text = title
                tvPromotionDescription.text = description

                btnPromotionAction.text = actionTitle
                btnPromotionAction.setOnClickListener { onActionClick() }

                btnPromotionSkip.text = skipTitle
                btnPromotionSkip.setOnClickListener { dismiss() }

                ibClose.setOnClickListener { dismiss() }
                // Clickable children such as the buttons take their own taps first, so only taps
                // reaching the frame itself dismiss here.
                contentFrame.setOnClickListener { dismiss() }
            }
        }

        // Bound to viewLifecycleOwner, so the back callback is removed when the view is destroyed
        // and does not pile up when the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            dismiss()
        }
    }

    /**
     * Creates a fresh LoyaltyClickListener on each tap, and requireView throws if the view no
     * longer exists.
     */
    private fun onActionClick() = LoyaltyClickListener(this).onClick(requireView())
}
