/*
 * Asks the hosting MainActivity's update manager to update the app; another activity or a null
 * manager does nothing.
 */
package app.supplierdetails

import ua.obdavo.app.ui.activity.MainActivity
import ua.obdavo.app.ui.obnovik.CyraNorDetailsFragment

class UpdateApplicationCoroutine(
    val fragment: CyraNorDetailsFragment
) {

    suspend operator fun invoke() {
        (fragment.requireActivity() as? MainActivity)?.updateManager?.updateApp()
    }
}
