/*
 * Opens the map screen from the address edit fragment by navigating along the map action with an
 * empty argument bundle.
 */
package app.addressedit

import android.os.Bundle
import android.view.View
import ua.obdavo.app.R
import ua.obdavo.app.ui.profile.addresses.edit.AddressEditFragment

internal class MapButtonClickListener(private val fragment: AddressEditFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.navController.navigate(R.id.action_addressEditFragment_to_map, Bundle(), null)
    }
}
