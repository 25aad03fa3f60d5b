/*
 * Frame view that inflates the notice banner layout, adds it as a child and exposes its binding so
 * callers can fill it.
 */
package ua.obdavo.app.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.binding.NoticeBannerBinding
import app.ui2.getLayoutInflater
import ua.obdavo.app.R

class NoticeWidget(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {

    /**
     * The layout is inflated unattached and then added, so bind receives the inflated root itself.
     */
    val binding = getLayoutInflater(context).inflate(
        R.layout.item_notification_banner,
        this,
        false
    )
        .also(::addView)
        .let(NoticeBannerBinding::bind)

}
