package ua.obdavo.app.ui.launch

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.launch2.ActionSplashToHome
import app.launch2.CollectWhenStartedCoroutine
import app.launch2.SplashState
import app.launch2.SplashViewModel
import app.launch2.UpdateClickListener
import app.ui.showMessageDialog
import app.version.AppVersion
import deeplink.DeepLinkHandler
import fragments.BaseFragment
import kotlinx.coroutines.launch
import ua.obdavo.app.R

/**
 * Start destination: loads the startup state behind the activity's splash, then asks for an update,
 * follows a deep link or goes on to the home screen.
 */
class SplashFragment : BaseFragment(R.layout.fragment_splash) {

    val TAG: String = javaClass.simpleName

    lateinit var deepLinkHandler: DeepLinkHandler

    internal val viewModel: SplashViewModel by viewModels { viewModelFactory }

    val navController: NavController
        get() = NavHostFragment.findNavController(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model outlives the view, so a recreated view does not load again.
        if (viewModel.updateJob == null) {
            viewModel.update()
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            CollectWhenStartedCoroutine(viewModel.uiState, this@SplashFragment)
        }
    }

    fun showStartupContent(state: SplashState.StartupContent) {
        if (isOlderThan(AppVersion().getVersion(), state.minAppVersion)) {
            requireContext().showMessageDialog(
                message = getString(R.string.update_required_message),
                buttonTitle = getString(R.string.dialog_button_update),
                listener = UpdateClickListener(this)
            )
            return
        }
        val activity = requireActivity() as AppCompatActivity
        val intent = activity.intent
        viewLifecycleOwner.lifecycleScope.launch {
            // The handler calls back when the intent holds no deep link it follows; the splash then
            // goes on to the home screen.
            deepLinkHandler.initialize(intent, activity, navController, viewLifecycleOwner.lifecycleScope) {
                val showLoyaltyMessage = intent?.getStringExtra("trigger_from_push") == "show_in_app_loyalty_message"
                navController.navigate(ActionSplashToHome(showInAppLoyaltyMessage = showLoyaltyMessage))
            }
        }
    }

    /**
     * Compares dotted version names part by part as numbers, e.g. "2.9.0" is older than "2.10".
     * A missing minimum never asks for an update.
     */
    private fun isOlderThan(version: String, minimum: String?): Boolean {
        if (minimum.isNullOrBlank()) return false
        val current = version.split('.').map { it.toIntOrNull() ?: 0 }
        val required = minimum.split('.').map { it.toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(current.size, required.size)) {
            val a = current.getOrElse(i) { 0 }
            val b = required.getOrElse(i) { 0 }
            if (a != b) return a < b
        }
        return false
    }
}
