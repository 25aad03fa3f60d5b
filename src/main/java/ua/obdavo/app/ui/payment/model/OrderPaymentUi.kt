/*
 * Carries an order's payment details between Android components by writing and reading each field
 * through a Parcel by hand. writeToParcel and CREATOR.createFromParcel must handle the fields in
 * exactly the same order. Nullable values are preceded by an int flag (1 present, 0 absent), enums
 * are stored by name, and the promotions list is stored as a count followed by its items. Any
 * field that is added or moved needs a matching change on both sides.
 */
package ua.obdavo.app.ui.payment.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.payment.PaymentOption
import app.promotion.Promotion
import retail.RetailModificationStrategy
import com.selronix.model.CurrencyAmount
import ua.obdavo.domain.models.DeliveryMethod

@Keep
class OrderPaymentUi(
    val paymentOption: PaymentOption,
    val promoId: Long? = null,
    val totalPrice: CurrencyAmount,
    val totalPriceWithoutBonuses: CurrencyAmount,
    val chosenRetailModificationStrategy: RetailModificationStrategy? = null,
    val discountId: Long?,
    val usedPromotions: List<Promotion>,
    val deliveryType: DeliveryMethod,
    val subscriptionId: Long?,
    val deliveryPrice: CurrencyAmount
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OrderPaymentUi> {

            override fun createFromParcel(parcel: Parcel): OrderPaymentUi {

                val paymentOption = parcel.readSerializable() as PaymentOption
                // Flag-then-value: a promoId of 42 is written as 1 then 42, so both are read back,
                // while null writes only 0 and no long is read.
                val promoId = if (parcel.readInt() != 0) parcel.readLong() else null
                val totalPrice = parcel.readSerializable() as CurrencyAmount
                val totalPriceWithoutBonuses = parcel.readSerializable() as CurrencyAmount
                // The strategy is restored from its stored name, and valueOf throws if that name
                // is not one of the enum's constants.
                val chosenRetailModificationStrategy =
                    if (parcel.readInt() != 0) RetailModificationStrategy.valueOf(parcel.readString()!!) else null
                val discountId = if (parcel.readInt() != 0) parcel.readLong() else null
                // The count comes first, then that many serialized promotions are read; a count of
                // 0 yields an empty list.
                val usedPromotions = ArrayList<Promotion>().apply {
                    repeat(parcel.readInt()) {
                        add(parcel.readSerializable() as Promotion)
                    }
                }
                // deliveryType is non-null, so it has no flag and its name is read directly.
                val deliveryType = DeliveryMethod.valueOf(parcel.readString()!!)
                val subscriptionId = if (parcel.readInt() != 0) parcel.readLong() else null
                val deliveryPrice = parcel.readSerializable() as CurrencyAmount

                return OrderPaymentUi(
                    paymentOption, promoId, totalPrice, totalPriceWithoutBonuses,
                    chosenRetailModificationStrategy, discountId, usedPromotions, deliveryType,
                    subscriptionId, deliveryPrice
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<OrderPaymentUi>(size)
        }
    }

    override fun describeContents() = 0

    /**
     * The write order here must mirror createFromParcel step by step, or every later field is read
     * from the wrong position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeSerializable(paymentOption)
        // The elvis branch runs only when promoId is null, because let returns Unit otherwise,
        // which is not null.
        promoId?.let {
            writeInt(1)
            writeLong(it)
        } ?: writeInt(0)
        writeSerializable(totalPrice)
        writeSerializable(totalPriceWithoutBonuses)
        chosenRetailModificationStrategy?.let {
            writeInt(1)
            writeString(it.name)
        } ?: writeInt(0)
        discountId?.let {
            writeInt(1)
            writeLong(it)
        } ?: writeInt(0)
        // The size is written before the elements so the reader knows how many items to read.
        writeInt(usedPromotions.size)
        usedPromotions.forEach {
            writeSerializable(it)
        }
        writeString(deliveryType.name)
        subscriptionId?.let {
            writeInt(1)
            writeLong(it)
        } ?: writeInt(0)
        writeSerializable(deliveryPrice)
    }
}
