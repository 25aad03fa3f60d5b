package app.ui.extensions2

import android.content.Intent
import android.view.View
import app.ui2.setIntentUri
import ua.obdavo.app.ui.activity.MainActivity
import app.banner.BannerMessage

class LoyaltyClickListener(val fragment: PromotionDetailsDialog) : View.OnClickListener {
    override fun onClick(view: View) {
        with(fragment) {
            Intent(context, MainActivity::class.java).apply {
                // This cast throws if the current popup is not a LoyaltyMessage. A missing link
                // leaves the intent as it is.
                setIntentUri(this, (popup as BannerMessage.LoyaltyMessage).deepLinkURL.orEmpty())
            }.let(::startActivity)
            // The popup is dismissed only after the activity has been started.
            dismiss()
        }
    }
}
