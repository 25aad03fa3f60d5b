/*
 * Asks the host MainActivity's update manager to update the app. Does nothing if the activity is
 * another type or has no update manager.
 */
package app.ui.categoryitemlist

import ua.obdavo.app.ui.activity.MainActivity
import ua.obdavo.app.ui.obnovik.categorydetails.SupplierItemListFragment

class UpdateApplicationJob(private val fragment: SupplierItemListFragment) {

    suspend fun update() {
        (fragment.requireActivity() as? MainActivity)?.updateManager?.updateApp()
    }
}
