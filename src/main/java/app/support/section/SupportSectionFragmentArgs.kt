/*
 * Rebuilds the support section screen's arguments from a Bundle: a required FAQ section under
 * "faq_section" and an optional order under "order". A missing or null section, or a class that is
 * neither Parcelable nor Serializable, raises an exception instead of returning partial arguments.
 */
package app.support.section

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import placedetection.BundleArgsValidator
import ua.obdavo.domain.models.Order
import ua.obdavo.domain.models.profile.support.FAQSection

data class SupportSectionFragmentArgs(
    val faqSection: FAQSection,
    val order: Order?,
): NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SupportSectionFragmentArgs {
            // BundleArgsValidator decides whether the key is present; if that check fails, this
            // throws before anything is read.
            if (!BundleArgsValidator.hasArgument(bundle, "bundle", SupportSectionFragmentArgs::class.java,
                    "faq_section")) {
                throw IllegalArgumentException("Required argument \"faq_section\" is missing and does not have an android:defaultValue")
            }
            val faqSection : FAQSection?
            if (Parcelable::class.java.isAssignableFrom(FAQSection::class.java) || Serializable::class.java.isAssignableFrom(FAQSection::class.java)) {
                // A present key that holds null is refused, because the section is non-null.
                faqSection = bundle.get("faq_section") as FAQSection?
                if (faqSection == null) {
                    throw IllegalArgumentException("Argument \"faq_section\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw UnsupportedOperationException(FAQSection::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            val order : Order?
            if (bundle.containsKey("order")) {
                if (!Parcelable::class.java.isAssignableFrom(Order::class.java) && !Serializable::class.java.isAssignableFrom(Order::class.java)) {
                    throw UnsupportedOperationException(Order::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                order = bundle.get("order") as Order?
            } else {
                order = null
            }
            return SupportSectionFragmentArgs(faqSection, order)
        }
    }
}
