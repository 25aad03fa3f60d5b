/*
 * A list item that shows an info banner with a text resource, styled with the secondary color
 * scheme and an info end icon.
 */
package app.torbevan

import app.items.BaseItem
import android.view.View
import app.binding.NoticeBannerBinding
import androidx.viewbinding.ViewBinding
import ua.obdavo.app.R
import widgets.ColorScheme

/**
 * infoText is a resource ID that is handed to withTextRes.
 */
data class TorbeVanSharedItem(
    val infoText: Int,
) : BaseItem() {

    override fun onBindViewHolder(viewBinding: ViewBinding, position: Int) {
        // Throws ClassCastException unless the binding came from onCreateViewBinding below.
        val binding = viewBinding as NoticeBannerBinding
        binding.noticeWidget.run {
            withType(ColorScheme.SecondaryScheme)
            endIconResId = R.drawable.ic_info_purple_filled
            withTextRes(infoText)
            // This is called after the type, icon and text are set on the widget.
            applyBanner()
        }
    }

    override fun onCreateViewBinding(view: View) = NoticeBannerBinding.bind(view)

    override val layoutId = R.layout.item_notification_banner
}
