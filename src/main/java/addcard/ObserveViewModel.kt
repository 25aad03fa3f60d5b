/*
 * Collects the view model's event flow and turns each add-card event into UI updates on the
 * fragment: progress and button state, result dialogs or a retry snackbar, a fragment result, and
 * back navigation. observe suspends for as long as collection runs, and every event passes through
 * one DispatchEventReference bound to the same fragment. The Completed branch hands valid input to
 * the verifier and shows progress. Idle and Failure hide that progress again, and Failure also
 * makes the button clickable again.
 */
package addcard

import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import app.snackbar.CustomSnackbar
import app.ui.bottomdialog.BottomDialogFragment
import app.ui.bottomdialog.BottomDialogParams
import app.ui2.hideKeyboard
import kotlinx.coroutines.flow.collect
import ua.obdavo.app.R
import app.payment.result.PaymentResult as AddCardEvent
import app.payment.result.PaymentException
import ua.obdavo.app.ui.payment.add.card.FondyAddCardFragment

/*
* Адаптер опроса View Model
* */
class ObserveViewModel(private val fragment: FondyAddCardFragment) {

    suspend fun observe() {

        // Collection suspends here and does not return while the flow keeps emitting; events are
        // handled one at a time in the collecting coroutine.
        fragment.viewModel.eventFlow.collect(DispatchEventReference(fragment)::invoke)
    }

    /*
    * Адаптер события поступающего от View Model
    * */
    class DispatchEventReference(private val fragment: FondyAddCardFragment) {

        operator fun invoke(event: AddCardEvent) {
            fragment.run {

                when (event) {

                    is AddCardEvent.Idle -> {

                        requireBinding.progress.isVisible = false

                        /*
                        * Обновления статуса выполнения операции
                        * */
                        fragment.setFragmentResult(
                                "cardStatusRequestKey",
                                bundleOf("cardStatusBundleKey" to true)
                        )

                        /*
                        * Если карта верифицирована и перепривязыватеся
                        * */
                        if (navArgs.replaceCard != 0L) {

                            // A non-zero replaceCard (0L is the args default) starts deletion of
                            // that card inside the view model's launchBlock. This branch does not
                            // navigate, unlike the else branch, which pops the screen off the back
                            // stack.
                            viewModel.launchBlock { viewModel.deleteReplacedCard(navArgs.replaceCard) }
                        } else {

                            fragment.navController.popBackStack()
                        }
                    }

                    is AddCardEvent.Failure -> {

                        requireBinding.progress.isVisible = false

                        // Reverses the isClickable = false set in the Completed branch so the user
                        // can submit again.
                        requireBinding.buttonAddCard.isClickable = true

                        // The first matching case wins: the three card-rejection exceptions share
                        // one invalid-card dialog, Unspecified gets a retry snackbar, and anything
                        // else gets a generic error dialog plus an analytics event.
                        when (event.exception) {

                            is PaymentException.CardDeclined,
                            is PaymentException.CardVerificationFailed,
                            is PaymentException.VerificationTimeout -> {

                                // The dialog is shown in the child fragment manager, so it belongs
                                // to this fragment.
                                BottomDialogFragment.show(
                                        fragmentManager = childFragmentManager,
                                        bottomDialogData = BottomDialogParams(
                                                requireContext().getString(
                                                        R.string.e_invalid_card_number,
                                                ),
                                                requireContext().getString(
                                                        R.string.purchase_controller_card_add_failure,
                                                ),
                                                requireContext().getString(
                                                        R.string.label_button_ok,
                                                ),
                                        ),
                                )
                            }

                            is PaymentException.Unspecified -> {

                                CustomSnackbar.make(
                                        message = getString(R.string.failure_view_no_connection_state_title),
                                        viewGroup = requireView() as ViewGroup
                                ).apply {
                                    // Retry calls the fragment's startVerification again through
                                    // RetryAction.
                                    setActionResource(R.string.failure_view_retry, RetryAction(fragment))
                                    show()
                                }
                            }

                            else -> {

                                BottomDialogFragment.show(
                                        fragmentManager = childFragmentManager,
                                        bottomDialogData = BottomDialogParams(
                                                requireContext().getString(
                                                        R.string.error_unknown_error,
                                                ),
                                                requireContext().getString(
                                                        R.string.add_card_updating_list_failure_alert_description,
                                                ),
                                                requireContext().getString(
                                                        R.string.label_button_ok,
                                                ),
                                        ),
                                )

                                // Only this catch-all case logs the analytics error; the other
                                // failure cases log nothing here.
                                viewModel.logAnalyticsViewAddCardError()
                            }
                        }
                    }

                    is AddCardEvent.Completed -> {
                        val card = event.response
                        // The input is validated again at the moment the response arrives; a null
                        // result means the fields are no longer valid, and pay is skipped.
                        val result = validateCardInput()
                        val isValidNow = result != null

                        if (result != null) {

                            requireActivity().hideKeyboard()

                            verifier.pay(
                                    result,
                                    card,
                                    viewModel,
                            )
                        }

                        // Worked case: valid input leaves progress visible and the button not
                        // clickable while pay runs; a null result hides progress and leaves the
                        // button clickable.
                        requireBinding.progress.isVisible = isValidNow
                        requireBinding.buttonAddCard.isClickable = !isValidNow
                    }

                    is AddCardEvent.Cancelled -> {
                        // Pops back to paymentOptionFragment with inclusive = true, so that
                        // destination is removed as well.
                        fragment.navController.popBackStack(R.id.paymentOptionFragment, true)
                    }
                }
            }
        }
    }
}
