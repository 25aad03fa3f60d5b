/*
 * Navigation directions to the support section screen. They pack the FAQ section and the optional
 * order into a Bundle under "faq_section" and "order", and equality and hashing use both fields.
 */
package selvorix

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import ua.obdavo.app.R
import ua.obdavo.domain.models.Order
import ua.obdavo.domain.models.profile.support.FAQSection
import java.io.Serializable

class ToSupportSectionAction(val faqSection: FAQSection, val order: Order?) : NavDirections {
    override val actionId: Int get() {
        return R.id.action_selvoRixFragment_to_supportSectionFragment
    }

    override val arguments: Bundle get() {
        val result = Bundle()
        // The type checks pick the Bundle writer: Parcelable is tried first, then Serializable.
        if (Parcelable::class.java.isAssignableFrom(FAQSection::class.java)) {
            result.putParcelable("faq_section", this.faqSection as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FAQSection::class.java)) {
            result.putSerializable("faq_section", this.faqSection as Serializable)
        } else {
            // A FAQSection that is neither type fails when the arguments are read, not when the
            // action is built.
            throw UnsupportedOperationException(FAQSection::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Unlike the section, an Order of neither type is left out of the Bundle without error,
        // and a null order is stored as null.
        if (Parcelable::class.java.isAssignableFrom(Order::class.java)) {
            result.putParcelable("order", this.order as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Order::class.java)) {
            result.putSerializable("order", this.order as Serializable?)
        }
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as ToSupportSectionAction

        if (faqSection != other.faqSection) return false
        if (order != other.order) return false

        return true
    }

    override fun hashCode(): Int {
        var result = faqSection.hashCode()
        // A null order contributes 0, so the hash is then 31 times the section's hash.
        result = 31 * result + (order?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ActionSelvoRixFragmentToSupportSectionFragment(faqSection=$faqSection, order=$order)"
    }

}
