/*
 * Shows the signed-in user's personal profile screen and lets them sign out after confirming in a
 * bottom dialog. onCreate registers the dialog result listener, and a positive answer sends
 * LogoutIntent to the view model. onViewCreated wires the back button, the toolbar, the logout
 * button, the error view and window insets to helpers that receive this fragment. It then passes
 * the view model's labels to observeNavigation and its state to observeContent. createBinding
 * builds the view binding by hand and fails with the missing view's resource name.
 */
package ua.obdavo.app.ui.profile.personal

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.binding.ErrorViewBinding
import app.binding.ProfileHeaderBinding
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import app.ui.profile2.BottomAlertDialogFragment
import extensions.update
import screen.BaseBindingFragment
import screen.SystemBarStyle
import javax.inject.Inject
import app.mvi.collectLabels
import app.mvi.collectState
import profilepersonal.ProfileIntent
import ixvavex.ProfilePersonalBackPressedHandler
import ixvavex.observeContent
import ixvavex.ProfilePersonalMenuItemListener
import ixvavex.ProfilePersonalNavigateBackClickListener
import ixvavex.observeNavigation
import ixvavex.ProfilePersonalSignOutAction
import ixvavex.ProfilePersonalSignOutClickListener
import ixvavex.ProfilePersonalViewModel
import ixvavex.WindowInsetsPaddingListener
import ua.obdavo.app.R
import androidx.viewbinding.ViewBindings
import androidx.fragment.app.setFragmentResultListener
import androidx.viewbinding.ViewBinding

class ProfilePersonalFragment : BaseBindingFragment<ProfileHeaderBinding>(R.layout.fragment_profile_personal) {

    /**
     * Must be injected before viewModel is first read, because the viewModels delegate calls this
     * factory when it creates the instance.
     */
    @Inject
    internal lateinit var factory: ViewModelProvider.Factory

    /**
     * Both bar colour modes are the same, transparent with dark controls.
     */
    override fun createSystemBarStyle(): SystemBarStyle = SystemBarStyle(
        true,
        SystemBarStyle.ColorMode.TRANSPARENT_DARK_CONTROLS,
        SystemBarStyle.ColorMode.TRANSPARENT_DARK_CONTROLS,
    )

    /**
     * Lazy and scoped to the fragment, so every access after the first returns the same instance.
     */
    val viewModel: ProfilePersonalViewModel by viewModels { factory }

    /**
     * Set to true only when the sign-out dialog returns POSITIVE, and nothing in this class resets
     * it.
     */
    var logoutConfirmed = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is registered in onCreate rather than onViewCreated, so the listener exists before
        // any result arrives. The dialog must send its result under exactly this key.
        setFragmentResultListener("ProfilePersonalFragment_signout", ::processLogoutDialogResult)
    }

    /**
     * requestKey is not checked. Any action other than POSITIVE, such as a negative answer,
     * changes nothing.
     */
    private fun processLogoutDialogResult(requestKey: String, result: Bundle) {
        if (BottomAlertDialogFragment.resultActionFrom(result) == BottomAlertDialogFragment.ResultAction.POSITIVE) {
            logoutConfirmed = true
            viewModel.dispatchIntent(ProfileIntent.LogoutIntent)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tying the callback to viewLifecycleOwner removes it when the view is destroyed, so a
        // recreated view does not stack a second handler.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressed = ProfilePersonalBackPressedHandler(this),
        )

        (binding as ProfileHeaderBinding?)?.apply {
            toolbar.setNavigationOnClickListener(ProfilePersonalNavigateBackClickListener(this@ProfilePersonalFragment))
            toolbar.setOnMenuItemClickListener(ProfilePersonalMenuItemListener(this@ProfilePersonalFragment))

            profilePersonalLogoutBtn.setOnClickListener(ProfilePersonalSignOutClickListener(this@ProfilePersonalFragment))

            // The error view's icon, retry label, title and action are set once here, and state
            // rendering only decides whether the view is shown.
            error.update(
                iconRes = R.drawable.ic_error_state_unknown,
                actionRes = R.string.failure_view_retry,
                titleRes = R.string.failure_view_error_state_title,
                onActionClick = ProfilePersonalSignOutAction(this@ProfilePersonalFragment),
            )

            // Insets are handled on the root view that this binding exposes.
            root.setOnApplyWindowInsetsListener(WindowInsetsPaddingListener)
        }

        // Labels carry one-off events and go to observeNavigation, while state goes to
        // observeContent. Both read from the same view model instance.
        val store = viewModel
        collectLabels(store) { observeNavigation(it) }
        collectState(store) { observeContent(it) }
    }

    /**
     * Each lookup uses a labelled return to leave run with the id that is missing. If all views
     * are found, the plain return inside run exits createBinding itself, because run is inline.
     * For example, if scroll is missing, run yields R.id.scroll and the code after run throws.
     */
    override fun createBinding(view: View): ProfileHeaderBinding {
        // Resolves every child view in layout order; the first one missing ends the lookup with its id
        val missingId = run {
            val appbar = ViewBindings.findChildViewById(view, R.id.appbar) as AppBarLayout?
                ?: return@run R.id.appbar
            val bottom = ViewBindings.findChildViewById(view, R.id.bottom) as Guideline?
                ?: return@run R.id.bottom
            val container = ViewBindings.findChildViewById(view, R.id.container) as ConstraintLayout?
                ?: return@run R.id.container
            val content = ViewBindings.findChildViewById(view, R.id.content) as Group?
                ?: return@run R.id.content
            val emailDivider = ViewBindings.findChildViewById<View>(view, R.id.email_divider)
                ?: return@run R.id.email_divider
            val emailLabelTv = ViewBindings.findChildViewById(view, R.id.email_label_tv) as TextView?
                ?: return@run R.id.email_label_tv
            val emailTv = ViewBindings.findChildViewById(view, R.id.email_tv) as TextView?
                ?: return@run R.id.email_tv
            val end = ViewBindings.findChildViewById(view, R.id.end) as Guideline?
                ?: return@run R.id.end
            val errorView = ViewBindings.findChildViewById<View>(view, R.id.error)
                ?: return@run R.id.error
            // The included error layout is wrapped only after its view has been found.
            val error = ErrorViewBinding.bind(errorView)
            val ivProfileImage = ViewBindings.findChildViewById(view, R.id.iv_profile_image) as ImageView?
                ?: return@run R.id.iv_profile_image
            val logoutBtn = ViewBindings.findChildViewById(view, R.id.logout_btn) as MaterialButton?
                ?: return@run R.id.logout_btn
            val nameDivider = ViewBindings.findChildViewById<View>(view, R.id.name_divider)
                ?: return@run R.id.name_divider
            val nameLabelTv = ViewBindings.findChildViewById(view, R.id.name_label_tv) as TextView?
                ?: return@run R.id.name_label_tv
            val nameTv = ViewBindings.findChildViewById(view, R.id.name_tv) as TextView?
                ?: return@run R.id.name_tv
            val phoneDivider = ViewBindings.findChildViewById<View>(view, R.id.phone_divider)
                ?: return@run R.id.phone_divider
            val phoneLabelTv = ViewBindings.findChildViewById(view, R.id.phone_label_tv) as TextView?
                ?: return@run R.id.phone_label_tv
            val phoneTv = ViewBindings.findChildViewById(view, R.id.phone_tv) as TextView?
                ?: return@run R.id.phone_tv
            val requiredLabelTv = ViewBindings.findChildViewById(view, R.id.required_label_tv) as TextView?
                ?: return@run R.id.required_label_tv
            // The root is cast rather than looked up. A root that is not a LinearLayout fails here
            // with ClassCastException instead of the NullPointerException below.
            val root = view as LinearLayout
            val scroll = ViewBindings.findChildViewById(view, R.id.scroll) as ScrollView?
                ?: return@run R.id.scroll
            val start = ViewBindings.findChildViewById(view, R.id.start) as Guideline?
                ?: return@run R.id.start
            val toolbar = ViewBindings.findChildViewById(view, R.id.toolbar) as MaterialToolbar?
                ?: return@run R.id.toolbar
            val top = ViewBindings.findChildViewById(view, R.id.top) as Guideline?
                ?: return@run R.id.top
            // root is passed twice, once as the binding's root and once in the slot between
            // requiredLabelTv and scroll.
            return ProfileHeaderBinding(
                root, appbar, bottom,
                container, content, emailDivider, emailLabelTv, emailTv,
                end, error, ivProfileImage, logoutBtn, nameDivider,
                nameLabelTv, nameTv, phoneDivider, phoneLabelTv, phoneTv,
                requiredLabelTv, root, scroll, start,
                toolbar, top,
            )
        }
        // This is reached only when some lookup failed. getResourceName gives the full
        // "package:type/entry" form, which makes the message name the exact view.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
