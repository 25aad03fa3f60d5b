/*
 * Bottom sheet showing the dynamic price notice from its layout. Once the view binding is created,
 * its button is wired to dismiss the sheet.
 */
package app.supplierdetails

import android.os.Bundle
import android.view.View
import app.binding.ButtonContainerBinding
import app.ui.dialog.ViewBindingBottomSheet
import ua.obdavo.app.R

class DynamicPriceNoticeDialog : ViewBindingBottomSheet<ButtonContainerBinding>(
    R.layout.dialog_dynamic_price_notice) {

    override fun onBindingReady(binding: ButtonContainerBinding, view: View, savedInstanceState: Bundle?) {
        // The base setup runs before the click listener is attached.
        super.onBindingReady(binding, view, savedInstanceState)
        binding.button.setOnClickListener(
            DynamicPriceNoticeClickListener(this)
        )
    }

    override fun createBinding(view: View): ButtonContainerBinding {
        return ButtonContainerBinding.bind(view)
    }

}
