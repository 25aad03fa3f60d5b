/*
 * Shows a bottom sheet whose title, description and button label come from navigation arguments,
 * and hands the confirm button's clicks to an InfoCloseClickListener built around this sheet.
 */
package ua.obdavo.app.ui.profile.authorization.info_alert

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import app.binding.ButtonTextBinding
import app.ui.dialog.ViewBindingBottomSheet
import app.profile.info.InfoBottomSheetFragmentArgs
import app.profile.info.InfoCloseClickListener
import ua.obdavo.app.R

class InfoBottomSheetFragment : ViewBindingBottomSheet<ButtonTextBinding>(R.layout.bottom_sheet_info) {

    override fun createBinding(view: View): ButtonTextBinding =
        ButtonTextBinding.bind(view)

    override fun onBindingReady(binding: ButtonTextBinding, view: View, savedInstanceState: Bundle?) {
        super.onBindingReady(binding, view, savedInstanceState)

        val args: InfoBottomSheetFragmentArgs by navArgs()

        binding.titleView.setText(args.resTitle)

        // A positive description resource id wins. Zero or a negative id falls back to the plain
        // description string argument.
        if (args.resDescription > 0) {
            binding.descriptionView.setText(args.resDescription)
        } else {
            binding.descriptionView.text = args.description
        }

        binding.confirmButtonView.setText(args.resButtonName)

        val listener: InfoCloseClickListener =
            InfoCloseClickListener(this)
        binding.confirmButtonView.setOnClickListener(listener)
    }
}
