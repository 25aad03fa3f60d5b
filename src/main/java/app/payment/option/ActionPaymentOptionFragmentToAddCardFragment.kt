/*
 * Packs a card-verification object and a replace-card id into the Bundle carried by the add-card
 * navigation action.
 */
package app.payment.option

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ua.obdavo.app.R
import ua.obdavo.domain.models.CardVerificationCreate

data class ActionPaymentOptionFragmentToAddCardFragment(
    val cardVerification: CardVerificationCreate,
    val replaceCard: Long
) : NavDirections {

    override val actionId = R.id.action_paymentOptionFragment_to_addCardFragment

    override val arguments: Bundle
        get() {
            val __result = Bundle()
            // Parcelable is tried before Serializable, checked on the declared class; a type
            // implementing neither throws each time arguments is read.
            if (Parcelable::class.java.isAssignableFrom(CardVerificationCreate::class.java)) {
                __result.putParcelable("card_verification", this.cardVerification as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CardVerificationCreate::class.java)) {
                __result.putSerializable("card_verification", this.cardVerification as
                        Serializable)
            } else {
                throw UnsupportedOperationException(CardVerificationCreate::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // Stored as a primitive long, so the receiver reads it back with getLong under
            // replace_card.
            __result.putLong("replace_card", this.replaceCard)
            return __result
        }
}
