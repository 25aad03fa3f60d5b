package app.supplierdetails

import androidx.core.view.isVisible
import animation.SlideAnimationRunnable
import app.cart.summary.CartSummaryUI
import consumer.ModelConsumer
import supplierdetails.State as CyraNorDetailsState
import ua.obdavo.app.ui.obnovik.CyraNorDetailsFragment

/**
 * DeliveryInfoObserver - watches the cart summary and updates the bottom panel.
 *
 * onChange: binds the summary, shows/hides the slide panel and renders the cart info.
 */
class DeliveryInfoObserver(
    private val fragment: CyraNorDetailsFragment
) : ModelConsumer<CyraNorDetailsState> {

    /**
     * Last cart summary seen. While it stays null, every model is treated as a change.
     */
    private var lastInfo: CartSummaryUI? = null

    /**
     * Compares the cart summary with the last one and updates the panel.
     */
    override fun accept(model: CyraNorDetailsState) {
        val state = model
        val newInfo = state.cartSummaryUI

        val previousInfo = lastInfo
        lastInfo = newInfo
        if (previousInfo == null || newInfo != previousInfo) {
            // A null summary counts as hidden.
            val isVisible = newInfo?.visible == true
            fragment.slideAnimationHolder?.let { slideAnimationHolder ->
                if (slideAnimationHolder.contentView.isVisible != isVisible) {
                    slideAnimationHolder.contentView.post(
                        SlideAnimationRunnable(
                            slideAnimationHolder,
                            isVisible
                        )
                    )
                }
            }

            // Called with null too, so the cart bar controller has to accept a missing summary.
            fragment.supplierMenuDelegate.update(newInfo)
        }
    }
}
