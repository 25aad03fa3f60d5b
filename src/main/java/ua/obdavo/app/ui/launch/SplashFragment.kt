package ua.obdavo.app.ui.launch

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.deeplink.provider.VersionNameProvider
import app.launch2.ActionSplashToHome
import app.launch2.CollectWhenStartedCoroutine
import app.launch2.SplashState
import app.launch2.SplashViewModel
import app.launch2.UpdateClickListener
import app.launch2.saveNewAddressBlock
import app.ui.showMessageDialog
import deeplink.DeepLinkHandler
import fragments.BaseFragment
import javax.inject.Inject
import kotlinx.coroutines.launch
import ua.obdavo.app.R
import ua.obdavo.domain.models.Address
import util.version.toVersion

/**
 * The start destination: SplashViewModel loads what the app needs, then the splash asks for an
 * update when the backend wants a newer app, else hands the launch intent to the deep link handler
 * and goes on to the home screen when no link takes over.
 */
class SplashFragment : BaseFragment(R.layout.fragment_splash) {

    val TAG = "SplashFragment"

    @Inject
    lateinit var deepLinkHandler: DeepLinkHandler

    internal val viewModel: SplashViewModel by viewModels { viewModelFactory }

    val navController: NavController
        get() = findNavController()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                CollectWhenStartedCoroutine(viewModel.uiState, this@SplashFragment)
            }
        }
        // The map returns the address picked on a first start: it becomes the delivery address and
        // the splash loads again, a stale load being dropped first.
        setFragmentResultListener("key_address_request") { _, bundle ->
            (bundle.getSerializable("key_address_bundle") as? Address)?.let { address ->
                viewModel.updateJob?.cancel()
                viewModel.launchBlock { viewModel.saveNewAddressBlock(address) }
            }
        }
        viewModel.update()
    }

    fun showStartupContent(content: SplashState.StartupContent) {
        val minAppVersion = content.minAppVersion
        if (minAppVersion != null && VersionNameProvider().toVersion() < minAppVersion.toVersion()) {
            requireContext().showMessageDialog(
                message = getString(R.string.update_required_message),
                buttonTitle = getString(R.string.dialog_button_update),
                listener = UpdateClickListener(this)
            )
            return
        }
        val activity = requireActivity() as AppCompatActivity
        viewLifecycleOwner.lifecycleScope.launch {
            deepLinkHandler.initialize(activity.intent, activity, navController, this) {
                // A survey that the backend asks for comes first; it goes on home when done.
                if (content.isNeedShowNpsSurvey) navController.navigate(R.id.npsRateFragment)
                else navController.navigate(ActionSplashToHome())
            }
        }
    }
}
