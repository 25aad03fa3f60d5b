/*
 * Describes the to_add_card navigation action, putting optional card verification data under
 * card_verification and the replaceCard id under replace_card in a Bundle built afresh on each
 * read.
 */
package app.subscription.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ua.obdavo.domain.models.CardVerificationCreate

data class ToAddCard(
    val cardVerification: CardVerificationCreate?,
    val replaceCard: Long
) : NavDirections {
    override val arguments: Bundle get() {
        val result = Bundle()
        // Picks the storage form at runtime from the class: Parcelable if it implements that,
        // otherwise Serializable. A null value passes through either branch, while a class
        // implementing neither interface throws UnsupportedOperationException on every read of
        // arguments.
        if (Parcelable::class.java.isAssignableFrom(CardVerificationCreate::class.java)) {
            result.putParcelable("card_verification", this.cardVerification as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CardVerificationCreate::class.java)) {
            result.putSerializable("card_verification", this.cardVerification as Serializable?)
        } else {
            throw UnsupportedOperationException(CardVerificationCreate::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putLong("replace_card", this.replaceCard)
        return result
    }

    override val actionId: Int get() = ua.obdavo.app.R.id.to_add_card
}
