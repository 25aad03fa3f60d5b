/*
 * Reacts to store labels. A NavigateToOrdersFAQ label becomes a navigation action that carries its
 * FAQ section and order; every other label is ignored.
 */
package selvorix

import draroza.Label
import ua.obdavo.app.R
import ua.obdavo.app.ui.support.orders.SelvoRixFragment

class ObserveStateCollector(private val fragment: SelvoRixFragment) {
    suspend operator fun invoke(label: Label){
        if (label is Label.NavigateToOrdersFAQ) {
            val action = ToSupportSectionAction(label.faqSection, label.order)
            // Navigation happens only from the selvoRixFragment destination.
            fragment.navigateIfCurrent(R.id.selvoRixFragment, action)
        }
    }
}
