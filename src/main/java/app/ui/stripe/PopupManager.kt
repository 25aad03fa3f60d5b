package app.ui.stripe

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import app.order.view.OrderItemsBuilder
import app.ui.extensions2.PromotionDetailsDialog
import app.banner.BannerMessage

class PopupManager(
    private val host: OrderItemsBuilder
) {
    fun show(manager: FragmentManager, popups: List<BannerMessage>) {
        if (popups.isEmpty()) return
        // Lowest message type is shown first. On ties, the earliest in the list wins.
        val popup = checkNotNull(popups.minByOrNull { it.messageType }) { "No popups to choose from" }

        // Removes only the first equal element, so duplicates stay queued.
        val otherPopups = popups - popup

        val args = bundleOf(
            PopupDialogFragment.ARG_POPUP to popup,
            PopupDialogFragment.ARG_FOLLOWING_POPUPS to otherPopups
        )

        // A `when` expression without else must cover every BannerMessage subtype, so a new subtype needs
        // a branch here.
        val fragment = when (popup) {
            is BannerMessage.Notice -> NoticeDialog()
            is BannerMessage.LoyaltyMessage -> PromotionDetailsDialog()
            // The code has no popup for the business banner, so it is not shown here.
            BannerMessage.CarouselBusinessMessage -> return
        }
        fragment.arguments = args
        // Every popup uses the same tag.
        fragment.show(manager, "popup")
    }
}
