package app.torbevan

import adapter.BaseItem
import android.view.View
import app.binding.NoticeBannerBinding
import binding.ItemBinding
import ua.obdavo.app.R
import widgets.ColorScheme

data class TorbeVanSharedItem(
    val infoText: Int,
) : BaseItem() {

    override fun bind(binding: ItemBinding, position: Int) {
        // Throws ClassCastException unless the binding came from createViewBinding below.
        binding as NoticeBannerBinding
        binding.noticeWidget.run {
            withType(ColorScheme.SecondaryScheme)
            endIconResId = R.drawable.ic_info_purple
            // infoText is a string resource id, not literal text.
            withTextRes(infoText)
            applyBanner()
        }
    }

    override fun createViewBinding(view: View) = NoticeBannerBinding.bind(view)

    override fun getLayoutId() = R.layout.item_notification_banner
}
