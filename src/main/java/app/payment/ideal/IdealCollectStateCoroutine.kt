/*
 * Renders the iDEAL details screen from a flow of states: collect drives a private collector that
 * updates the fragment's binding for each emitted state. Data fills the form and the bank list,
 * Saved moves on to the payment finish screen, and Error shows the throwable. Other states only
 * change the content's visibility.
 */
package app.payment.ideal

import android.widget.ArrayAdapter
import app.view.setVisible
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ua.obdavo.app.R
import ua.obdavo.app.ui.payment.stripe.IDealDetailsFragment

object IdealCollectStateCoroutine {
    suspend fun collect(flow: Flow<IdealDetailsState>, fragment: IDealDetailsFragment) {
        flow.collect(IdealStateCollector(fragment))
    }

    private class IdealStateCollector(
        private val fragment: IDealDetailsFragment
    ) : FlowCollector<IdealDetailsState> {
        override suspend fun emit(value: IdealDetailsState) {
            // Content is hidden while the state is Idle.
            fragment.binding?.contentLayout?.setVisible(value !is IdealDetailsState.Idle)
            when (value) {
                is IdealDetailsState.Data -> fragment.binding?.run {
                    // The save checkbox is ticked only when name, email and bank name are all
                    // present. It is never cleared here, so an earlier tick survives partial data.
                    if (value.name.isNotEmpty() && value.email.isNotEmpty() && value.bank.name.isNotEmpty()) {
                        cbIdealDetails.isChecked = true
                    }
                    tiIdealDetailsFullName.editText?.setText(value.name)
                    tiIdealDetailsEmail.editText?.setText(value.email)
                    tiIdealDetailsDropdown.editText?.setText(value.bank.name)
                    val dropdownView = tiIdealDetailsDropdown.editText as? MaterialAutoCompleteTextView
                    // A new adapter is built from bankList on every Data emission, replacing the
                    // previous list.
                    val adapter = ArrayAdapter(
                        fragment.requireContext(),
                        R.layout.ideal_bank_list_item,
                        value.bankList
                    )
                    dropdownView?.setAdapter(adapter)
                }

                is IdealDetailsState.Saved -> {
                    runCatching {
                        // paymentMethodParams is set by the submit click listener. If it is still
                        // null, the thrown exception is caught by runCatching and shown through
                        // showError, like any navigation failure.
                        if (fragment.paymentMethodParams == null) {
                            throw IllegalArgumentException(
                                fragment.getString(R.string.error_unknown_error)
                            )
                        }
                        // The directions pass no order, and both the Multibanco and free-order
                        // flags are false.
                        fragment.navigateIfCurrent(
                            R.id.iDealDetailsFragment,
                            ActionIDealDetailsFragmentToPaymentFinishFragment(
                                fragment.args.orderPayment,
                                fragment.paymentMethodParams,
                                false,
                                false,
                                null
                            )
                        )
                    }.onFailure { fragment.showError(it) }
                }

                is IdealDetailsState.Error -> fragment.showError(value.throwable)
                else -> Unit
            }
        }
    }
}
