package app.supplierlist

import android.content.DialogInterface
import ua.obdavo.app.ui.main.tabs.nearest_food_suppliers.SupplierListFragment

internal class AlertDismissListener(private val fragment: SupplierListFragment) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        // Closes the dialog before calling navController.navigateUp(); which button was pressed is ignored.
        dialog.dismiss()
        fragment.navController.navigateUp()
    }
}
