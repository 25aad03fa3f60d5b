/*
 * Describes navigation from the support section to a support article, packing the title, the FAQ
 * article and an optional order into a Bundle under fixed keys. The article and the order are
 * stored as Parcelable when their class implements it, otherwise as Serializable.
 */
package app.support.section

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ua.obdavo.app.R
import ua.obdavo.domain.models.Order
import ua.obdavo.domain.models.profile.support.FAQArticle

data class ActionSupportSectionFragmentToSupportArticleFragment(
    val title: String,
    val faqArticle: FAQArticle,
    val order: Order?
) : NavDirections {
    override val actionId: Int get() = R.id.action_supportSectionFragment_to_supportArticleFragment

    @Suppress("UNCHECKED_CAST")
    override val arguments: Bundle get() {
        return Bundle().apply {
            putString("title", title)
            // The check is made on the class, not the value, so every article takes the same
            // branch; if the class has neither interface, reading arguments throws.
            if (Parcelable::class.java.isAssignableFrom(FAQArticle::class.java)) {
                putParcelable("faqArticle", faqArticle as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(FAQArticle::class.java)) {
                putSerializable("faqArticle", faqArticle as Serializable)
            } else {
                throw UnsupportedOperationException(FAQArticle::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // For the order, a class with neither interface adds no entry and throws nothing; a
            // null order is stored as a null entry.
            if (Parcelable::class.java.isAssignableFrom(Order::class.java)) {
                putParcelable("order", order as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Order::class.java)) {
                putSerializable("order", order as Serializable?)
            }
        }
    }
}
