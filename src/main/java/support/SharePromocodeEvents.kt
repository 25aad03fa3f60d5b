/*
 * Declares the callbacks that DismissAction, FaqAction and OrderAction forward to: order
 * selection, dismissal and FAQ section selection.
 */
package support

import ua.obdavo.domain.models.Order
import ua.obdavo.domain.models.profile.support.FAQSection

class SharePromocodeEvents {
    interface Listener {
        fun onOrderSelected(order: Order)
        fun onDismiss()
        fun onFaqSelected(section: FAQSection)
    }
}
