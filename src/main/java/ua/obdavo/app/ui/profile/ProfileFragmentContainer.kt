/*
 * Acts as a routing container that navigates straight to one destination as soon as its binding is
 * created. The choice depends on the cached login flag, on whether the nav args carry a back or
 * next destination, and, for signed-in users, on whether an email still has to be entered. The
 * incoming destination ids are passed on to the authorization screens so that flow can continue
 * afterward.
 */
package ua.obdavo.app.ui.profile

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.navArgs
import databinding.FrameBinding
import deeplink.DeepLinkHandler
import screen.BaseBindingFragment
import javax.inject.Inject
import app.profile.navigation.ProfileFragmentContainerArgs
import app.profile.navigation.SessionCacheHolder
import app.profile.navigation.ToAuthorizationEmailFragment
import app.profile.navigation.ToAuthorizationPhoneFragment
import app.profile.navigation.ToProfileUserAbsentFragment
import ua.obdavo.app.R
import app.profile.ProfileCompletion

class ProfileFragmentContainer : BaseBindingFragment<FrameBinding>(R.layout.screen_fragment_holder) {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var deepLinkHandler: DeepLinkHandler

    @Inject
    lateinit var isNeedEnterEmailUseCase: ProfileCompletion

    private val viewModel by viewModels<SessionCacheHolder> { factory }

    override fun createBinding(view: View) = FrameBinding.bind(view)

    override fun onBindingCreated(binding: FrameBinding, view: View, savedInstanceState: Bundle?) {
        super.onBindingCreated(binding, view, savedInstanceState)

        val args by navArgs<ProfileFragmentContainerArgs>()
        val isLoggedIn = viewModel.sessionCache.isLoggedIn
        // An id counts as set only when it is above zero, so back 0 with next 0 means no
        // destinations.
        val hasDestinations = args.destinationBackTo > 0 || args.destinationNextTo > 0

        // Route to the profile, the authorization flow or the "user absent" screen
        when {
            isLoggedIn && !hasDestinations -> {
                // Signed in with no destinations: goes straight to the profile.
                navController.navigate(ActionOnlyNavDirections(R.id.to_profile_fragment))
            }

            !isLoggedIn -> {
                // Signed out: phone authorization is chosen when destinations exist or the
                // activity was restarted for a deep link; otherwise the user-absent screen opens.
                if (hasDestinations || deepLinkHandler.isRestartForDeepLink(requireActivity())) {
                    navController.navigate(
                        ToAuthorizationPhoneFragment(
                            args.destinationBackTo,
                            args.destinationNextTo,
                        )
                    )
                } else {
                    navController.navigate(ToProfileUserAbsentFragment(-1))
                }
            }

            // Only reached when signed in with at least one destination, since the first branch
            // takes every signed-in case without destinations.
            isLoggedIn -> {
                // The email step comes first and gets the same back and next ids, so those
                // destinations stay available after it.
                if (isNeedEnterEmailUseCase.isEmailNeeded()) {
                    navController.navigate(
                        ToAuthorizationEmailFragment(
                            false,
                            args.destinationBackTo,
                            args.destinationNextTo,
                            null,
                        )
                    )
                } else {
                    navController.navigate(ToProfileUserAbsentFragment(-1))
                }
            }
        }
    }

}
