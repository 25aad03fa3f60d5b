/*
 * Shows a fixed red alert banner in a list row and, as a NavigationEventsProvider, reacts when a
 * navigation holder is attached. Groupie calls initializeViewBinding with the inflated
 * item_notification_banner view. bind then fills the notice widget with the same scheme, text and
 * end icon every time, because no constructor data affects what is shown.
 */
package ui.subscription

import android.view.View
import app.binding.NoticeBannerBinding
import app.ui.base.EpoxyHolderBase
import com.xwray.groupie.viewbinding.BindableItem
import navigation.callbacks.NavigationEvents
import navigation.callbacks.NavigationEventsProvider
import ua.obdavo.app.R
import widgets.ColorScheme

class NotificationBannerItem :
    BindableItem<NoticeBannerBinding>(4),
    NavigationEventsProvider {

    /**
     * Once a holder is attached, onClose is called on it at once.
     */
    override fun bind(holder: NavigationEvents) {
        presenter = holder
        presenter?.onClose()
    }

    var presenter: NavigationEvents? = null

    override fun bind(viewBinding: NoticeBannerBinding, position: Int) {
        // applyBanner runs only after the variant, the text and the end icon have all been
        // assigned.
        viewBinding.noticeWidget.apply {
            withType(ColorScheme.ColorSchemeVariant.RedVariant)
            withTextRes(R.string.subscription_subscribed_user_cancel_subscription_alert_card_removed)
            endIconResId = R.drawable.ic_exclamation_red
            applyBanner()
        }
    }

    override fun initializeViewBinding(view: View): NoticeBannerBinding {
        return NoticeBannerBinding.bind(view)
    }

    override fun getLayout(): Int = R.layout.item_notification_banner
}
