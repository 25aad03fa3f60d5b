/*
 * Shows a full-screen notice popup built from the popup argument and logs one view event when the
 * dialog is first created. The back press, a tap on the content frame and the button tap all go
 * through showNextPopup, so any queued popups show next.
 */
package app.ui.stripe

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import analytics.mainscreen.PopupAnalytics
import app.menu.Event
import com.airbnb.lottie.LottieDrawable
import screen.SystemBarStyle
import javax.inject.Inject
import ua.obdavo.app.R
import ua.obdavo.app.databinding.DialogNoticePopupBinding
import app.banner.BannerMessage
import app.banner.BannerMessage.Notice.NoticeType

class NoticeDialog : PopupDialogFragment<DialogNoticePopupBinding>(R.layout.dialog_notice_popup) {
    @Inject
    lateinit var logNoticeShown: PopupAnalytics

    /**
     * The cast throws if the popup argument is not a Notice; PopupManager creates this dialog only
     * for Notice messages.
     */
    private val notice by lazy(LazyThreadSafetyMode.NONE) { popup as BannerMessage.Notice }

    override val systemUiConfig: SystemBarStyle
        get() = SystemBarStyle(
            true,
            SystemBarStyle.ColorMode.TRANSPARENT_LIGHT_CONTROLS,
            SystemBarStyle.ColorMode.TRANSPARENT_LIGHT_CONTROLS
        )
    override val width: Int
        get() = ViewGroup.LayoutParams.MATCH_PARENT
    override val height: Int
        get() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null state means a fresh creation, so a recreated dialog (for example after rotation)
        // does not log the view again.
        if (savedInstanceState == null) {
            val popupType = when (notice.type) {
                NoticeType.BAD_WEATHER -> "weather"
                NoticeType.DYNAMIC_PRICE -> "delivery_price_increase"
                // A missing type is reported as "other", the same as OTHER.
                NoticeType.OTHER, null -> "other"
            }

            logNoticeShown.analytics.onResult(Event("view_popup_tardy_warnings_main_screen", mapOf("popup_type" to popupType)))
        }
    }

    override fun createBinding(view: View): DialogNoticePopupBinding = DialogNoticePopupBinding.bind(view)

    override fun DialogNoticePopupBinding.bindContent(v: View, savedInstanceState: Bundle?) {
        // The callback is tied to the view lifecycle, so it is removed with the view, and back
        // moves on to the next popup rather than only closing this one.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            showNextPopup()
        }

        tvTitle.text = notice.description
        tvMessage.text = notice.title
        contentFrame.setOnClickListener {
            showNextPopup()
        }
        btn.setOnClickListener {
            showNextPopup()
        }
        btn.text = notice.action

        val animationUrl = notice.animationUrl
        // The Lottie view is left empty when there is no URL; when there is one, the animation
        // repeats until the dialog closes.
        if (animationUrl != null) {
            animation.setAnimationFromUrl(animationUrl)
            animation.repeatCount = LottieDrawable.INFINITE
            animation.playAnimation()
        }
    }
}
