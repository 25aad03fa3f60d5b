/*
 * Runs the promo code dialog, a single input field with apply and cancel buttons. The apply button
 * is only enabled while the field holds text, and a click starts an AddPromocodeTask in this
 * fragment's lifecycle scope. The task drives the view model's state flow, which this fragment
 * collects. Loading shows a progress dialog, and each final state closes both dialogs and delivers
 * a Result<PromoCode> through the fragment result API.
 */
package app.ui.payment

import analytics.events2.CartPromocodeAnalytics
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.binding.FormInputBinding
import app.ui.createLoaderDialog
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import dialog.BaseDialogFragment
import apierror.ApiErrorList
import apierror.ApiException
import promo.PromoCode
import ua.obdavo.app.R
import app.ui.payment.AddPromocodeViewModel.AddPromocodeState

class AddPromocodeFragment : BaseDialogFragment(R.string.cart_promocodes_apply_title, R.string.cart_promocodes_apply, R.string.dialog_button_cancel) {
    companion object {
        val TAG = AddPromocodeFragment::class.java.simpleName
    }

    @Inject
    lateinit var factory: ViewModelProvider.Factory
    private val viewModel: AddPromocodeViewModel by viewModels { factory }

    lateinit var analytics: CartPromocodeAnalytics
    /**
     * Built lazily on first use, so the context is only read once the fragment is attached.
     */
    private val progressDialog by lazy { requireContext().createLoaderDialog() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (dialogBinding as FormInputBinding?)?.run {
            with(inputField) {
                text?.clear()
                requestFocus()
                addTextChangedListener(PromocodeTextWatcher(this@run))
            }
            with(actions.btnDialogPositiveAction) {
                // The field is cleared above before the watcher is attached, so the button starts
                // disabled until typing makes PromocodeTextWatcher enable it.
                isEnabled = false
                // The text is read at click time, and the coroutine is cancelled along with the
                // fragment's lifecycle.
                setOnClickListener { lifecycleScope.launch { AddPromocodeTask(viewModel, inputField.text.toString()).run() } }
            }
        }

        lifecycleScope.launch {
            // The state flow replays its current value on collection, so Idle arrives first and is
            // ignored.
            viewModel.state.collectLatest {
                when (it) {
                    AddPromocodeState.Idle -> Unit
                    AddPromocodeState.Loading -> progressDialog.show()
                    is AddPromocodeState.AddPromocodeSucceed -> dismissWithResult(Result.success(it.addedPromo))
                    // A code that is not yet active is reported as a failure with an ApiException
                    // carrying one localized message, so the receiver can handle it like a server
                    // error.
                    AddPromocodeState.NotAvailableYet -> dismissWithResult(
                        Result.failure<PromoCode>(
                            ApiException(
                                ApiErrorList(listOf(getString(R.string.promocode_apply_success_not_available_yet))),
                                0
                            )
                        )
                    )
                    is AddPromocodeState.AddPromocodeFailed -> dismissWithResult(Result.failure<PromoCode>(it.error))
                }
            }
        }
    }

    /**
     * Dismisses the dialog and the progress loader before publishing the result under the request
     * key, with the Result stored in the bundle under the result key.
     */
    fun dismissWithResult(result: Result<PromoCode>) {
        dismiss()
        progressDialog.dismiss()

        setFragmentResult(
            "KEY_REQUEST_ADD_PROMO",
            bundleOf("KEY_ADD_PROMO_RESULT" to result)
        )
    }
}
