/*
 * Defines the closed set of events for payment option handling, so a when over PaymentOptionEvent
 * can cover every case. Most subclasses are plain value holders. PaymentStripe alone is
 * Parcelable, and its writer and reader must use the same field order: three strings, then an int
 * flag before the optional replaceCard id.
 */
package ua.obdavo.app.ui.payment.option

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.payment.PaymentOption
import app.payment.option.CashPaymentState
import app.payment.option3.PaymentOptionUI
import ua.obdavo.domain.models.CardVerificationCreate

sealed class PaymentOptionEvent {
    @Keep
    class PaymentStripe(
        val stripePublishableKey: String?,
        val clientSecret: String,
        val orderReference: String,
        val replaceCard: Long?,
    ) : PaymentOptionEvent(), Parcelable {
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<PaymentStripe> {
                // The publishable key may be read back as null, matching its nullable type. The
                // next two strings are asserted non-null because their properties cannot hold
                // null.
                override fun createFromParcel(parcel: Parcel) = PaymentStripe(
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    if (parcel.readInt() != 0) parcel.readLong() else null,
                )

                override fun newArray(size: Int) = arrayOfNulls<PaymentStripe>(size)
            }
        }

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
            writeString(stripePublishableKey)
            writeString(clientSecret)
            writeString(orderReference)
            // A present id writes 1 and then the id; null writes only 0, matching the flag check
            // in createFromParcel.
            replaceCard?.let {
                writeInt(1)
                writeLong(it)
            } ?: writeInt(0)
        }
    }

    /**
     * Dismissed is a singleton because it carries no data.
     */
    object Dismissed : PaymentOptionEvent()

    /**
     * paymentOption is nullable, so this event can also report a selection with no option.
     */
    class PaymentOptionSelected(val paymentOption: PaymentOption?) : PaymentOptionEvent()

    class PaymentOptionChanged(val paymentOptionUi: PaymentOptionUI, val selected: Boolean) :
        PaymentOptionEvent()

    class PaymentOptionFailed(val paymentOptionUi: PaymentOptionUI, val throwable: Throwable) :
        PaymentOptionEvent()

    class PaymentRejected(val reason: CashPaymentState.CashPaymentStatus) : PaymentOptionEvent()

    /**
     * replaceCardId is optional alongside the verification payload.
     */
    class CardVerificationRequested(
        val cardVerification: CardVerificationCreate,
        val replaceCardId: Long?,
    ) : PaymentOptionEvent()

    class PaymentCompleted(val orderId: Long) : PaymentOptionEvent()
}
