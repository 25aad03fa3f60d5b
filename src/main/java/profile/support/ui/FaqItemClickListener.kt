/*
 * Passes a click on a row to its holder's callback with the section bound to it.
 */
package profile.support.ui

import android.view.View
import ua.obdavo.domain.models.profile.support.FAQSection

class FaqItemClickListener(
    val holder: FaqViewHolder,
    val faqSection: FAQSection
) : View.OnClickListener {

    override fun onClick(view: View) {
        holder.onClick(faqSection)
    }
}
