/*
 * Handles the save button. The click is ignored unless the view model is Editing and a binding
 * exists, and an empty trimmed street shows a short snackbar error. Otherwise the address is saved
 * at once only when checkNewAddress returns true; the supplier-checked path is left to the view
 * model's events.
 */
package app.addressedit

import android.view.View
import com.google.android.material.snackbar.Snackbar
import ua.obdavo.app.R
import ua.obdavo.app.ui.profile.addresses.edit.AddressEditFragment

internal class SaveButtonClickListener(private val fragment: AddressEditFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val state = fragment.viewModel.state.value
        if (state !is AddressEditState.Editing) return
        val binding = fragment.binding ?: return
        val streetInput = with(fragment) { binding.inputStreet.getTrimmedText() }
        if (streetInput.isNullOrEmpty()) {
            val errorMessage = fragment.requireContext()
                .getString(R.string.screen_addresses_error_empty_street)
            binding.root?.let { Snackbar.make(it, errorMessage, Snackbar.LENGTH_SHORT).show() }
            return
        }
        if (fragment.viewModel.checkNewAddress()) {
            fragment.saveAddress(binding, state.address, false)
        }
    }
}
