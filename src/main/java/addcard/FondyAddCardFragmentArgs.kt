/*
 * Rebuilds the add-card screen's navigation arguments from a Bundle: a required card verification
 * object and an optional replace_card id that defaults to 0L.
 */
package addcard

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import ua.obdavo.domain.models.CardVerificationCreate

data class FondyAddCardFragmentArgs(
    val cardVerification: CardVerificationCreate,
    val replaceCard: Long = 0L
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FondyAddCardFragmentArgs {
            // The Bundle needs this class loader to unparcel the custom CardVerificationCreate
            // type.
            bundle.classLoader = FondyAddCardFragmentArgs::class.java.classLoader
            val cardVerification : CardVerificationCreate?
            if (bundle.containsKey("card_verification")) {
                // This is checked at runtime; a type that is neither Parcelable nor Serializable
                // is rejected with UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(CardVerificationCreate::class.java) ||
                    Serializable::class.java.isAssignableFrom(CardVerificationCreate::class.java)) {
                    cardVerification = bundle.get("card_verification") as CardVerificationCreate?
                } else {
                    throw UnsupportedOperationException(
                        CardVerificationCreate::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // A key that exists but holds null fails just as a missing key does, both with
                // IllegalArgumentException.
                if (cardVerification == null) {
                    throw IllegalArgumentException("Argument \"card_verification\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"card_verification\" is missing and does not have an android:defaultValue")
            }
            // For example, a bundle carrying only card_verification yields replaceCard = 0L.
            val replaceCard: Long = if (bundle.containsKey("replace_card")) {
                bundle.getLong("replace_card")
            } else {
                0L
            }
            return FondyAddCardFragmentArgs(cardVerification, replaceCard)
        }
    }
}
