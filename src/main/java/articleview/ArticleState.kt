package articleview

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import placedetection.BundleArgsValidator
import ua.obdavo.domain.models.Order
import ua.obdavo.domain.models.profile.support.FAQArticle

/**
 * Arguments of the support article screen, under the keys the section screen's directions write.
 */
data class ArticleState(
    val title: String,
    val article: FAQArticle,
    val order: Order?,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ArticleState {
            if (!BundleArgsValidator.hasArgument(bundle, "bundle", ArticleState::class.java, "title")) {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val title = bundle.getString("title")
                ?: throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
            if (!BundleArgsValidator.hasArgument(bundle, "bundle", ArticleState::class.java, "faqArticle")) {
                throw IllegalArgumentException("Required argument \"faqArticle\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(FAQArticle::class.java) && !Serializable::class.java.isAssignableFrom(FAQArticle::class.java)) {
                throw UnsupportedOperationException(FAQArticle::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            val article = bundle.get("faqArticle") as FAQArticle?
                ?: throw IllegalArgumentException("Argument \"faqArticle\" is marked as non-null but was passed a null value.")
            val order: Order?
            if (bundle.containsKey("order")) {
                if (!Parcelable::class.java.isAssignableFrom(Order::class.java) && !Serializable::class.java.isAssignableFrom(Order::class.java)) {
                    throw UnsupportedOperationException(Order::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                order = bundle.get("order") as Order?
            } else {
                order = null
            }
            return ArticleState(title, article, order)
        }
    }
}
