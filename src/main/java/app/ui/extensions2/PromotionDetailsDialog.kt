package app.ui.extensions2

import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.activity.addCallback
import androidx.appcompat.content.res.AppCompatResources
import androidx.viewbinding.ViewBinding

import coil.load

import okhttp3.HttpUrl.Companion.toHttpUrl

import app.ui.stripe.PopupDialogFragment
import app.binding.DialogPromotionDetailsBinding
import screen.SystemBarStyle
import ua.obdavo.app.R
import app.banner.BannerMessage

/**
 * Shows a BannerMessage.LoyaltyMessage; bindContent casts popup to that type, so any other BannerMessage subtype
 * throws ClassCastException.
 */
class PromotionDetailsDialog : PopupDialogFragment(
    R.layout.dialog_promotion_details) {

    override fun getNavigationBarColor(): Int = Color.WHITE
    override fun getStatusBarColor(): Int = Color.WHITE
    override fun getSystemBarsConfig(): SystemBarStyle {
        val appearance = SystemBarStyle.Appearance.TRANSPARENT_LIGHT_CONTROLS
        return SystemBarStyle(true, appearance, appearance)
    }

    override fun createBinding(view: View): ViewBinding =
        DialogPromotionDetailsBinding.bind(view)

    companion object {

    }

    override fun bindContent(
        binding: ViewBinding,
        view: View,
        savedInstanceState: Bundle?
    ) {
        with(binding as DialogPromotionDetailsBinding) {
            with(popup as BannerMessage.LoyaltyMessage) {

                // toHttpUrl throws IllegalArgumentException for a malformed or non-http(s)
                // imageUrl, before Coil's error drawable can apply.
                ivPromotionIllustration.load(imageURL?.toHttpUrl()) {
                    // One placeholder drawable covers loading, a failed load and a null request.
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
                contentFrame.setOnClickListener { dismiss() }
            }
        }

        // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed and
        // doesn't pile up on recreation.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            dismiss()
        }
    }
}
