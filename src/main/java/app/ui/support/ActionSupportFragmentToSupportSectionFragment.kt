/*
 * Navigation action from the support screen to a FAQ section screen, passing the chosen section
 * and an optional order. The arguments getter checks each class at runtime and stores the value as
 * Parcelable if possible, else as Serializable.
 */
package app.ui.support

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ua.obdavo.app.R.id as ResourceIds
import ua.obdavo.domain.models.Order
import ua.obdavo.domain.models.profile.support.FAQSection

data class ActionSupportFragmentToSupportSectionFragment(
  val faqSection: FAQSection,
  val order: Order?
) : NavDirections {
  override val actionId: Int get() = ResourceIds.action_supportFragment_to_supportSectionFragment

  override val arguments: Bundle get() {
    val result = Bundle()
    // Parcelable is checked first, so a class implementing both interfaces is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(FAQSection::class.java)) {
      result.putParcelable("faq_section", this.faqSection as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(FAQSection::class.java)) {
      result.putSerializable("faq_section", this.faqSection as Serializable)
    } else {
      // The section is required, so an unsupported type throws when arguments are read, not when
      // the action is created.
      throw UnsupportedOperationException(FAQSection::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    // Unlike the section, an order of an unsupported type is silently left out. A null order is
    // stored as null under "order".
    if (Parcelable::class.java.isAssignableFrom(Order::class.java)) {
      result.putParcelable("order", this.order as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Order::class.java)) {
      result.putSerializable("order", this.order as Serializable?)
    }
    return result
  }
}
