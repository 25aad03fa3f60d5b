/*
 * Shows paged promocodes as cards. Each bound row gets an amount, a currency, a title, an expiry
 * line, an optional card-brand logo, a checkmark, and greyed or normal colors depending on
 * usability. Rows match as the same item by promocode id. Their content counts as unchanged while
 * id, code, selection and usability are equal, so only changes to those fields rebind a row. Taps
 * go to the delegate given at construction, through a listener created on each bind.
 */
package promocode.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.payment.CardBrand
import app.ui2.formatLocalDate
import com.selronix.model.CurrencyAmount
import payment.PaymentIcons
import promocode2.PromocodeWithUsability
import promocode2.Usability
import ua.obdavo.app.R
import ua.obdavo.app.databinding.ItemPromocodeV2Binding

class PromocodeAdapter(
    val delegate: PromocodeItemDelegate
) : PagingDataAdapter<PromocodeWithUsability, RecyclerView.ViewHolder>(PromocodeDiffCallback()) {

    var selectedPosition: Int? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemPromocodeV2Binding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PromocodeViewHolder(binding)
    }

    /**
     * For a paging placeholder, getItem returns null and nothing below runs, so the row keeps
     * whatever views it last showed.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PromocodeViewHolder).apply {
            getItem(position)?.run item@{
                binding.run {
                    // A missing bonus falls back to CurrencyAmount.ZERO, so the amount and
                    // currency text are still filled.
                    val bonus = promocode.bonusesAmount ?: CurrencyAmount.ZERO
                    // For example, 25.0 has no fractional part and shows as "25", while 12.5 shows
                    // as "12.50". format uses the default locale, so the decimal separator follows
                    // it.
                    val amount = bonus.amount.toDouble()
                    // Whole amounts are shown without decimals
                    tvPromocodeAmount.text =
                        if (amount % 1f == 0.0) "%.0f".format(amount)
                        else "%.2f".format(amount)
                    tvPromocodeCurrency.text = bonus.currency.code
                    tvPromocodeName.text = promocode.title
                    // Without a finish date, the expiry text is null and the view shows nothing.
                    // When the promocode is restricted to exactly one payment system, the text
                    // also names that system's label.
                    val expirationText = promocode.finishAt?.let { finishAt ->
                        if (promocode.restrictToPaymentSystem && promocode.paymentSystems?.size == 1)
                            tvPromocodeExpiration.context.getString(
                                R.string.promo_code_valid_until_for_specific_card,
                                finishAt.formatLocalDate(),
                                promocode.paymentSystems!!.first().label
                            )
                        else
                            tvPromocodeExpiration.context.getString(
                                R.string.cart_promocodes_date,
                                finishAt.formatLocalDate()
                            )
                    }
                    tvPromocodeExpiration.text = expirationText
                    // This uses the same single-system check as the expiry text. With no
                    // restriction, no systems, or several systems, no logo is shown.
                    val paymentLogo =
                        if (promocode.restrictToPaymentSystem && promocode.paymentSystems?.size == 1)
                            // The when is an expression, so it must cover every CardBrand value,
                            // and a new brand needs a branch here.
                            when (promocode.paymentSystems!!.first()) {
                                CardBrand.MASTERCARD -> PaymentIcons.MastercardIcons().large
                                CardBrand.VISA -> PaymentIcons.VisaIcons().large
                                CardBrand.MAESTRO -> PaymentIcons.MaestroIcons().large
                            }.enabled
                        else null
                    // The image is set only when a logo exists, but visibility is set on every
                    // bind, so a recycled row hides a stale logo.
                    if (paymentLogo != null)
                        ivPaymentSystemLogo.setImageResource(paymentLogo)
                    ivPaymentSystemLogo.isVisible = paymentLogo != null
                    ivPromocodeCheckmark.isVisible = isSelected
                    // Unusable promocodes are shown greyed out
                    if (usability is Usability.Unusable) {
                        // Each decorative image gets its own grey tint, while the payment logo is
                        // desaturated instead of tinted.
                        ImageTintAction(ivPlanettopstart, R.color.bg_grayscale5)
                        ImageTintAction(ivSmallplanet1, R.color.grayscale_3)
                        ImageTintAction(ivSmallplanet2, R.color.color_background_grey)
                        ImageTintAction(ivPlanetbottomend, R.color.bg_grayscale5)
                        ImageTintAction(ivPlanetbottomendcircle, R.color.grayscale_3)
                        tvPromocodeAmount.setTextColor(ResourcesCompat.getColor(tvPromocodeAmount.context.resources, R.color.grayscale_1_75, tvPromocodeAmount.context.theme))
                        tvPromocodeCurrency.setTextColor(ResourcesCompat.getColor(tvPromocodeCurrency.context.resources, R.color.grayscale_1_75, tvPromocodeCurrency.context.theme))
                        ivPaymentSystemLogo.saturation = 0f
                    } else {
                        // A recycled row may still be greyed out from an unusable promocode, so the
                        // layout's own look comes back: no tints, the name's text color, full
                        // saturation.
                        ivPlanettopstart.imageTintList = null
                        ivSmallplanet1.imageTintList = null
                        ivSmallplanet2.imageTintList = null
                        ivPlanetbottomend.imageTintList = null
                        ivPlanetbottomendcircle.imageTintList = null
                        // Amount and currency copy the title's color list, so they match whatever
                        // colors the layout gives the name.
                        tvPromocodeAmount.setTextColor(tvPromocodeName.textColors)
                        tvPromocodeCurrency.setTextColor(tvPromocodeName.textColors)
                        ivPaymentSystemLogo.saturation = 1f
                    }

                    // A new listener is attached on every bind and captures this holder, the
                    // delegate and the current item, so a tap reports the item most recently bound
                    // to this row.
                    root.setOnClickListener(PromocodeClickListener(this@apply, delegate, this@item))
                }
            }
        }
    }

    class PromocodeDiffCallback : DiffUtil.ItemCallback<PromocodeWithUsability>() {

        /**
         * Identity is the promocode id alone, so an item keeping its id is treated as moved or
         * updated rather than replaced.
         */
        override fun areItemsTheSame(oldItem: PromocodeWithUsability, newItem: PromocodeWithUsability): Boolean =
            oldItem.promocode.id == newItem.promocode.id

        /**
         * Id, code, selection and usability are compared. A change to any other field does not by itself cause a
         * rebind.
         */
        override fun areContentsTheSame(oldItem: PromocodeWithUsability, newItem: PromocodeWithUsability): Boolean =
            oldItem.promocode.id == newItem.promocode.id && oldItem.promocode.code == newItem.promocode.code &&
                oldItem.isSelected == newItem.isSelected && oldItem.usability == newItem.usability
    }
}
