/*
 * Shows a notice after the account is deleted and sends the user back to the profile. onCreate
 * logs a view event through the injected reporter. Once the view exists, both the system back
 * press and the button call navigateToProfile, which logs a click event and then navigates with
 * ActionToProfile, so neither way out of this screen skips that event.
 */
package ua.obdavo.app.ui.profile.deleteaccount.info

import app.menu.Event
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import profile.deleteaccount.info.ActionToProfile
import app.binding.ActionButtonBinding
import app.account.analytics.DeleteAccountErrorReporter
import insets.applyInsetsPadding
import screen.BaseBindingFragment
import screen.SystemBarStyle
import javax.inject.Inject
import app.ui.extensions.navigateSafely
import ua.obdavo.app.R

class DeleteAccountConfirmationInfoFragment :
    BaseBindingFragment<ActionButtonBinding>(R.layout.fragment_delete_account_confirmation_info) {

    override fun createSystemBarStyle(): SystemBarStyle {
        return SystemBarStyle(
            lightStatusBar = true,
            statusBarColorMode = SystemBarStyle.ColorMode.TRANSPARENT_DARK_CONTROLS,
            navigationBarColorMode = SystemBarStyle.ColorMode.TRANSPARENT_DARK_CONTROLS
        )
    }

    /**
     * Must be injected before onCreate runs, because onCreate reads it straight away and an unset
     * lateinit throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var deleteAccountAnalyticsUseCase: DeleteAccountErrorReporter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        deleteAccountAnalyticsUseCase.analytics.onResult(
            Event(
                "view_successful_delete_account_profile",
                emptyMap()
            )
        )
    }

    override fun createBinding(view: View): ActionButtonBinding {
        return ActionButtonBinding.bind(view)
    }

    override fun onBindingCreated(binding: ActionButtonBinding, view: View, savedInstanceState: Bundle?) {
        super.onBindingCreated(binding, view, savedInstanceState)

        // Scoped to viewLifecycleOwner, so it is removed together with the view; it consumes the
        // back press, so the default pop to the previous screen never runs here.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            navigateToProfile()
        }

        binding.root.applyInsetsPadding(top = true, bottom = true)

        binding.button.setOnClickListener {
            navigateToProfile()
        }
    }

    // Both the back press and the button count as confirming the deletion notice.
    private fun navigateToProfile() {
        deleteAccountAnalyticsUseCase.analytics.onResult(
            Event(
                "click_got_it_delete_account_profile",
                emptyMap()
            )
        )
        // Logging comes before this call, so the click event is recorded before the fragment is
        // left.
        navigateSafely(
            directions = ActionToProfile(-1, -1)
        )
    }
}
