/*
 * Turns each splash state from a flow into UI on the splash fragment: startup content, an error
 * dialog with retry, a jump to the map, or the beta agreement dialog. The collector reaches the
 * fragment's activity, context and fragment manager through require calls, which throw if the
 * fragment is detached, so collection must only run while it is attached.
 */
package app.launch2

import android.os.Bundle
import app.ui.showMessageDialog
import app.ui.sms.BetaAgreementDialogFragment
import app.ui2.changeStartDestination
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ua.obdavo.app.R
import ua.obdavo.app.ui.activity.Splashable
import ua.obdavo.app.ui.launch.SplashFragment

/**
 * Suspends until the flow completes or the collecting coroutine is cancelled.
 */
suspend fun CollectWhenStartedCoroutine(flow: Flow<SplashState>, fragment: SplashFragment) {
  flow.collect(SplashStateCollector(fragment))
}

class SplashStateCollector(private val fragment: SplashFragment) : FlowCollector<SplashState> {
  override suspend fun emit(value: SplashState) {
    // withTag may return null, and then nothing is logged.
    fragment.logger.withTag(fragment.TAG)?.debug("dispatchState = $value")
    when (value) {
      is SplashState.StartupContent -> {
        fragment.showStartupContent(value)
        (fragment.requireActivity() as Splashable).playSplashAnimation()
      }
      is SplashState.Error -> {
        // A null throwable skips only the logging; the dialog is still shown.
        value.throwable?.let { fragment.logger.withTag(fragment.TAG)?.logError(it) }
        val context = fragment.requireContext()
        val message = fragment.getString(R.string.home_screen_error_state_title)
        val positiveButtonText = fragment.getString(R.string.exception_network_positive_button)
        // The title of the dialog helper is left at its default
        context.showMessageDialog(
          message = message,
          buttonTitle = positiveButtonText,
          listener = RetryClickListener(fragment)
        )
      }
      is SplashState.NavigateToMap -> {
        val controller = fragment.navController
        controller.changeStartDestination(R.id.mv_map, R.id.mapFragment)
        controller.navigate(R.id.action_splashFragment_to_map, Bundle(), null)
        (fragment.requireActivity() as Splashable).playSplashAnimation()
      }
      is SplashState.ShowAgreement -> {
        // The listener is registered before the dialog is shown and is bound to the view
        // lifecycle, so it is removed once the view is destroyed.
        fragment.childFragmentManager
          .setFragmentResultListener("key_agreement_request", fragment.viewLifecycleOwner, AgreementResultListener(fragment))
        BetaAgreementDialogFragment().show(fragment.childFragmentManager, "BetaAgreementDialogFragment")
      }
      is SplashState.Loading -> Unit
    }
  }
}
