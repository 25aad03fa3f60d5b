/*
 * Shows the delete-account confirmation screen. It asks for transparent system bars with dark
 * controls and builds its view binding by hand from the fragment_delete_account_confirm layout.
 * createBinding turns the inflated view into a DeleteAccountConfirmBinding. onBindingCreated uses
 * that binding to pad the root for insets and to attach listeners to two buttons and the toolbar's
 * navigation icon. The fragment declares no fields, and each listener receives the fragment
 * itself.
 */
package ua.obdavo.app.ui.profile.deleteaccount.alert

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import profile.deleteaccount.clicks.ConfirmNavigateUpClickListener
import profile.deleteaccount.clicks.NavigateToPhoneClickListener
import profile.deleteaccount.clicks.NavigateUpClickListener
import databinding.DeleteAccountConfirmBinding
import insets.applyInsetsPadding
import screen.BaseBindingFragment
import screen.SystemBarStyle
import ua.obdavo.app.R
import androidx.viewbinding.ViewBindings

class DeleteAccountConfirmFragment :
    BaseBindingFragment<DeleteAccountConfirmBinding>(R.layout.fragment_delete_account_confirm) {

    /**
     * Both bars are transparent with dark controls and the status bar is light, so the layout
     * draws behind them. The top and bottom inset padding applied in onBindingCreated keeps the
     * content clear of the bars.
     */
    override fun createSystemBarStyle() = SystemBarStyle(
        lightStatusBar = true,
        statusBarColorMode = SystemBarStyle.ColorMode.TRANSPARENT_DARK_CONTROLS,
        navigationBarColorMode = SystemBarStyle.ColorMode.TRANSPARENT_DARK_CONTROLS,
    )

    // Looks up every required child view; the first missing one is reported by its resource name.
    override fun createBinding(view: View): DeleteAccountConfirmBinding {
        // id always holds the resource of the lookup in progress. When a lookup returns null,
        // control falls out of the nested ifs with id still naming that view, and the exception
        // below reports it.
        var id = R.id.appbar
        val appbar = ViewBindings.findChildViewById(view, R.id.appbar) as AppBarLayout?
        if (appbar != null) {
            // For example, if appbar is found but btn_delete_confirm_negative is not, id stays at
            // this value and the message names btn_delete_confirm_negative. None of the later
            // views are looked up.
            id = R.id.btn_delete_confirm_negative
            val negativeButton = ViewBindings.findChildViewById(view, R.id.btn_delete_confirm_negative) as MaterialButton?
            if (negativeButton != null) {
                id = R.id.btn_delete_confirm_positive
                val positiveButton = ViewBindings.findChildViewById(view, R.id.btn_delete_confirm_positive) as MaterialButton?
                if (positiveButton != null) {
                    id = R.id.end
                    // Both guidelines are required even though this fragment never reads them, so
                    // a layout without start or end fails here.
                    val endGuideline = ViewBindings.findChildViewById(view, R.id.end) as Guideline?
                    if (endGuideline != null) {
                        id = R.id.iv_delete_confirm
                        val confirmImage = ViewBindings.findChildViewById(view, R.id.iv_delete_confirm) as ImageView?
                        if (confirmImage != null) {
                            id = R.id.start
                            val startGuideline = ViewBindings.findChildViewById(view, R.id.start) as Guideline?
                            if (startGuideline != null) {
                                id = R.id.toolbar
                                val toolbar = ViewBindings.findChildViewById(view, R.id.toolbar) as MaterialToolbar?
                                if (toolbar != null) {
                                    id = R.id.tv_delete_account_confirm_text
                                    val confirmText = ViewBindings.findChildViewById(view, R.id.tv_delete_account_confirm_text) as TextView?
                                    if (confirmText != null) {
                                        id = R.id.tv_delete_confirm_bullet_2
                                        val secondBullet = ViewBindings.findChildViewById(view, R.id.tv_delete_confirm_bullet_2) as TextView?
                                        if (secondBullet != null) {
                                            id = R.id.tv_delete_confirm_bullet_3
                                            val thirdBullet = ViewBindings.findChildViewById(view, R.id.tv_delete_confirm_bullet_3) as TextView?
                                            if (thirdBullet != null) {
                                                id = R.id.tv_delete_confirm_title
                                                val title = ViewBindings.findChildViewById(view, R.id.tv_delete_confirm_title) as TextView?
                                                if (title != null) {
                                                    // Arguments are positional and must follow the
                                                    // binding constructor's order. The root cast throws
                                                    // ClassCastException if the layout root is not a
                                                    // ConstraintLayout.
                                                    return DeleteAccountConfirmBinding(
                                                        view as ConstraintLayout, appbar, negativeButton, positiveButton,
                                                        endGuideline, confirmImage, startGuideline, toolbar, confirmText,
                                                        secondBullet, thirdBullet, title
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the full package:type/entry form and throws
        // Resources.NotFoundException if id has no resource name.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onBindingCreated(
        binding: DeleteAccountConfirmBinding,
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onBindingCreated(binding, view, savedInstanceState)
        // Only the top and bottom insets are padded, matching the transparent status and
        // navigation bars requested in createSystemBarStyle.
        binding.rootLayout.applyInsetsPadding(
            top = true,
            bottom = true,
        )
        // Each listener is constructed with this fragment rather than with a view or a lambda. The
        // toolbar icon gets its own listener type instead of sharing one with a button.
        binding.nextButton.setOnClickListener(NavigateUpClickListener(this))
        binding.backButton.setOnClickListener(NavigateToPhoneClickListener(this))
        binding.toolbar.setNavigationOnClickListener(ConfirmNavigateUpClickListener(this))
    }
}
