/*
 * Handles a tap on the cart's payment method. With the EMPTY type it shows a short toast.
 * Otherwise the loaded supplier decides the outcome. For a non-restaurant supplier whose orders
 * partners can edit, it opens a bottom options dialog to choose a modification strategy. For any
 * other loaded supplier it passes a null strategy straight to the fragment. Without loaded
 * supplier data nothing happens.
 */
package app.cart2

import android.widget.Toast
import app.payment.PaymentOption
import app.ui.optionsdialog.BottomOptionsDialog
import app.ui.optionsdialog.BottomOptionsDialogParams
import app.ui2.asLoadedOrNull
import retail.RetailModificationStrategy
import ua.obdavo.app.R
import ua.obdavo.app.ui.cart.CartFragment

class PaymentMethodClickAction(
    private val paymentMethod: PaymentOption.PaymentType,
    private val fragment: CartFragment
) : () -> Unit {

    override fun invoke() {
        if (paymentMethod == PaymentOption.PaymentType.EMPTY) {
            Toast.makeText(fragment.requireContext(), R.string.cart_details_payment_method_none_description, Toast.LENGTH_SHORT).show()
        } else {
            val supplier = fragment.viewModel.stateFlow.asLoadedOrNull()?.supplier
            val editingEditable = supplier?.let { (!it.isRestaurant && it.areOrdersEditableByPartner) }

            // editingEditable is null only when no loaded supplier is available, and that case is
            // silently ignored.
            if (editingEditable != null) {
                if (editingEditable) {
                    // The listener is registered before the dialog is shown. It uses the same
                    // child fragment manager as the dialog and is scoped to the view lifecycle
                    // owner.
                    fragment.childFragmentManager.setFragmentResultListener(
                        "KEY_REQUEST_OPTIONS_DIALOG",
                        fragment.viewLifecycleOwner,
                        OptionsResultListener(
                            fragment
                        )
                    )
                    BottomOptionsDialog.show(
                        fragment.childFragmentManager, BottomOptionsDialogParams(
                            title = fragment.getString(R.string.cart_modification_policy_editor_title),
                            subtitle = fragment.getString(R.string.cart_modification_policy_editor_description),
                            options = RetailModificationStrategy.values()
                                .map { option ->
                                    when (option) {
                                        RetailModificationStrategy.ALLOW -> fragment.getString(R.string.cart_modification_policy_editor_policy_permitted)
                                        RetailModificationStrategy.DENY -> fragment.getString(R.string.cart_modification_policy_editor_policy_denied)
                                    }
                                }
                                .toTypedArray(),
                            positiveActionText = fragment.getString(R.string.dialog_button_continue)
                        )
                    )
                } else {
                    // Null here means no strategy choice applies to this supplier.
                    fragment.onModificationStrategySelected(null)
                }
            }
        }
    }
}
