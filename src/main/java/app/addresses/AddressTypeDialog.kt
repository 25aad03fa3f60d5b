/*
 * Shows a single-choice dialog of three localized address types and, when the positive button is
 * pressed, passes the matching Address.Type to the callback.
 */
package app.addresses

import android.content.Context
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import ua.obdavo.app.R
import ua.obdavo.domain.models.Address

fun showAddressTypeDialog(context: Context, callback: (Address.Type) -> Unit) {
    val builder = MaterialAlertDialogBuilder(context)
    val types = arrayOf(
        context.getString(R.string.screen_addresses_type_home),
        context.getString(R.string.screen_addresses_type_work),
        context.getString(R.string.screen_addresses_type_other)
    )
    // The value -1 means nothing is picked yet, so pressing OK without choosing falls into the
    // else branch and reports OTHER.
    var selectedType = -1
    builder.setSingleChoiceItems(types, -1) { _, which ->
        selectedType = which
    }
    builder.setPositiveButton("OK") { _, _ ->
        val type = when (selectedType) {
            // Indices follow the order of the types array: 0 is home and 1 is work.
            0 -> Address.Type.HOME
            1 -> Address.Type.WORK
            else -> Address.Type.OTHER
        }
        callback(type)
    }
    builder.show()
}
