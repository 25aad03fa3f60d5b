/*
 * Handles the agreement dialog's result by ignoring its key and bundle, marking the beta dialog
 * dismissed in the session cache, then calling the splash view model's update.
 */
package app.launch2

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import ua.obdavo.app.ui.launch.SplashFragment

class AgreementResultListener internal constructor(private val fragment: SplashFragment) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        val viewModel: SplashViewModel = fragment.viewModel
        viewModel.setBetaDialogAcceptedUseCase.sessionCache.dismissBetaDialog()
        viewModel.update()
    }
}
