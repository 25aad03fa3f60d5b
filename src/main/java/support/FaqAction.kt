/*
 * Function object that forwards each selected FAQ section to the listener's onFaqSelected.
 */
package support

import ua.obdavo.domain.models.profile.support.FAQSection

class FaqAction(private val listener: SharePromocodeEvents.Listener) : (FAQSection) -> Unit {
    override fun invoke(faqSection: FAQSection) {
        listener.onFaqSelected(faqSection)
    }
}
