/*
 * A single adapter class runs in one of three fixed modes, chosen by which constructor is used.
 * The mode decides the item count, the holder created and how a row is bound. onCreateViewHolder
 * reads the stored mode and ignores the RecyclerView viewType argument, so all rows in one adapter
 * share a holder kind. Promo code rows combine an alternating background, a status line from
 * bindExpiration, a hint, the bonus amount and payment-system icons.
 */
package app.promocodes

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.PromoCodeItemBinding
import app.binding.PromoBinding
import app.binding.WidgetPromoLabelBinding
import app.payment.CardBrand
import app.ui2.formatDateTimeShort
import formatting.formatAmount
import payment.PaymentIcons.MaestroIcons
import payment.PaymentIcons.MastercardIcons
import payment.PaymentIcons.VisaIcons
import app.promotion.DeliveryDiscountSupplierPromotionShort
import app.promotion.DeliveryFreeVisaSupplierPromotionShort
import app.promotion.DiscountRule
import app.promotion.FreeDeliverySupplierPromotionShort
import app.promotion.NoDeliverySupplierPromotionShort
import app.promotion.NoDiscountSupplierPromotionShort
import app.promotion.Promotion2
import app.ui.lists.BindingViewHolder
import list.holders.ItemBinder
import list.holders.ItemViewHolder
import promo.PromoCode
import promo.PromoCodeStatus
import org.joda.time.DateTime
import ua.obdavo.app.R

/**
 * Serves three lists: 0 shows promotion labels, 1 shows the promo codes header,
 * any other type shows the promo codes.
 */
class PromocodesAdapter private constructor(
    private val viewType: Int,
    val data: Any
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Promotion label mode: one row per promotion in the list.
     */
    constructor (
        promoList: List<Promotion2>
    ) : this(0, promoList)

    /**
     * Header mode: exactly one row, bound by the given delegate.
     */
    constructor (
        headerItemDelegate: ItemBinder
    ) : this(1, headerItemDelegate)

    /**
     * Promo code mode starts from an empty ArrayList, so getItemCount returns 0 until that list
     * holds items.
     */
    constructor() : this(2, ArrayList<PromoCode>())

    /**
     * Writes the status text and color for a promo code into the view. A null status returns
     * early, so a recycled view keeps its previous text and color.
     */
    private fun bindExpiration(view: TextView, promo: PromoCode) {
        val promoStatus = promo.status ?: return
        when (promoStatus) {
            PromoCodeStatus.AVAILABLE, PromoCodeStatus.NOT_AVAILABLE_YET -> {
                val startAt = promo.startAt
                val finishAt = promo.finishAt
                // Dates are compared at the start of their day
                val timeStatus = if (finishAt != null && startAt != null) {
                    val currentDateTime = DateTime()
                    val nowDate = currentDateTime.toLocalDate()
                    val tomorrowDate = nowDate.plusDays(1)
                    val startDateTime = DateTime(startAt)
                    val finishDateTime = DateTime(finishAt)
                    // now is today's midnight and now1 is tomorrow's midnight, both in the
                    // device's zone; start and finish are truncated to midnight in their own
                    // zones.
                    val now = nowDate.toDateTimeAtStartOfDay(currentDateTime.zone)
                    val now1 = tomorrowDate.toDateTimeAtStartOfDay(currentDateTime.zone)
                    val start = startDateTime.toLocalDate().toDateTimeAtStartOfDay(startDateTime.zone)
                    val finish = finishDateTime.toLocalDate().toDateTimeAtStartOfDay(finishDateTime.zone)
                    // The order of checks matters: with today the 10th, start on the 5th and
                    // finish on the 12th gives ACTIVE; start on the 11th gives TOMORROW; start on
                    // the 8th and finish on the 9th gives EXPIRED; start on the 15th gives COMING.
                    if (now >= start && now <= finish) {
                        TimeStatus.ACTIVE
                    } else if (start >= now && start <= now1) {
                        TimeStatus.TOMORROW
                    } else if (start <= now1) {
                        TimeStatus.EXPIRED
                    } else {
                        TimeStatus.COMING
                    }
                } else {
                    TimeStatus.EXPIRED
                }
                // ACTIVE and EXPIRED are shown in gray, while TOMORROW and COMING use the primary
                // color.
                when (timeStatus) {
                    TimeStatus.ACTIVE -> {
                        view.setTextColor(ContextCompat.getColor(view.context, R.color.gray_82))
                        // The end date is formatted into the cart_promocodes_date template.
                        val endLine = view.context.getString(R.string.cart_promocodes_date, finishAt?.formatDateTimeShort())
                        view.text = endLine
                    }
                    TimeStatus.TOMORROW -> {
                        view.setTextColor(ContextCompat.getColor(view.context, R.color.colorPrimary))
                        val endLine = view.context.getString(R.string.promo_code_valid_tomorrow)
                        view.text = endLine
                    }
                    TimeStatus.COMING -> {
                        view.setTextColor(ContextCompat.getColor(view.context, R.color.colorPrimary))
                        // The start date is appended after the localized prefix; it is not passed
                        // as a format argument.
                        val endLine = view.context.getString(R.string.promo_code_valid_from) + startAt?.formatDateTimeShort()
                        view.text = endLine
                    }
                    TimeStatus.EXPIRED -> {
                        view.setTextColor(ContextCompat.getColor(view.context, R.color.gray_82))
                        val endLine = view.context.getString(R.string.promo_code_valid_perpetual)
                        view.text = endLine
                    }
                }
            }
            // The terminal statuses below ignore the dates and show fixed text in gray.
            PromoCodeStatus.EXPIRED -> {
                view.setTextColor(ContextCompat.getColor(view.context, R.color.gray_82))
                view.text = view.context.getString(R.string.promo_code_expired)
            }
            PromoCodeStatus.USED -> {
                view.setTextColor(ContextCompat.getColor(view.context, R.color.gray_82))
                view.text = view.context.getString(R.string.promo_code_used)
            }
            PromoCodeStatus.NOT_A_NEW_USER -> {
                view.setTextColor(ContextCompat.getColor(view.context, R.color.gray_82))
                view.text = view.context.getString(R.string.promo_code_valid_not_new_user)
            }
        }
    }

    /**
     * Rows alternate by position: even positions get gray_0 and odd positions get the promo gray.
     */
    private fun applyRowBackground(i: Int, view: View) {
        view.setBackgroundResource(
            if (i % 2 == 0) R.color.gray_0 else R.color.color_promo_item_bg_gray
        )
    }

    /**
     * Maps each brand to the enabled resource of its micro icon set, keeping the list order. A
     * null list gives an empty array.
     */
    private fun PromoCode.paymentSystemIds(): IntArray {
        return paymentSystems.orEmpty().map { brand ->
            when (brand) {
                CardBrand.VISA -> VisaIcons().micro
                CardBrand.MASTERCARD -> MastercardIcons().micro
                CardBrand.MAESTRO -> MaestroIcons().micro
            }.enabled
        }.toIntArray()
    }

    /**
     * Header mode always reports one row; the other modes report the current size of the backing
     * list.
     */
    override fun getItemCount(): Int {
        return when (viewType) {
            0 -> (data as List<Promotion2>).size
            1 -> 1
            else -> (data as ArrayList<PromoCode>).size
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (viewType) {
            0 -> {
                // The lambda's parameter named position holds the promotion itself. An index past
                // the end binds nothing, and any promotion type not listed below leaves the row
                // unchanged.
                holder as PromoLabelViewHolder
                (data as List<Promotion2>).getOrNull(position)?.let { position ->
                    when (position) {
                        is DeliveryDiscountSupplierPromotionShort,
                        is FreeDeliverySupplierPromotionShort -> {
                            holder.binding.ivPromoIcon.setImageResource(R.drawable.ic_delivery)
                            holder.binding.tvPromoText.setText(R.string.promotion_delivery_discount_label)
                        }
                        is DeliveryFreeVisaSupplierPromotionShort -> {
                            holder.binding.ivPromoIcon.setImageResource(R.drawable.ic_delivery)
                            holder.binding.tvPromoText.setText(R.string.supplier_details_free_delivery_visa_banner_title)
                        }
                        is DiscountRule -> {
                            holder.binding.ivPromoIcon.setImageResource(R.drawable.ic_discount)
                            holder.binding.tvPromoText.text = holder.binding.root.context.getString(
                                R.string.promotion_discount_title, position.discount.toInt()
                            )
                        }
                        is NoDeliverySupplierPromotionShort -> {
                            holder.binding.ivPromoIcon.setImageResource(R.drawable.ic_gift)
                            holder.binding.tvPromoText.setText(R.string.promotion_free_item_title)
                        }
                        is NoDiscountSupplierPromotionShort -> {
                            holder.binding.ivPromoIcon.setImageResource(R.drawable.ic_gift)
                            holder.binding.tvPromoText.setText(R.string.promotion_bogo_title)
                        }
                    }
                }
            }
            1 -> {
                holder as ItemViewHolder
                val headerItemDelegate = data as ItemBinder
                // The single header row is bound by the delegate, whatever the position.
                headerItemDelegate.bind(
                    holder.binding
                )
            }
            else -> {
                holder as BindingViewHolder
                // The list is indexed directly, so an index out of range throws here, unlike the
                // getOrNull used for labels.
                val dataItem = with(data as ArrayList<PromoCode>) {
                    this[position]
                }
                with(holder.binding as PromoCodeItemBinding) {
                    applyRowBackground(position, container)
                    bindExpiration(countText, dataItem)
                    hintText.apply {
                        // Codes for new users show a fixed first-order title instead of their own
                        // title.
                        text = if (dataItem.forNewUser) {
                            holder.itemView.resources.getString(R.string.promo_first_order_title)
                        } else {
                            dataItem.title
                        }
                    }
                    // A null bonusesAmount sets null text, which leaves the field empty.
                    titleText.text = dataItem.bonusesAmount?.formatAmount(titleText.context)
                    // Unrestricted codes call setDrawables with no arguments; restricted codes
                    // pass one icon per payment system.
                    if (!dataItem.restrictToPaymentSystem) {
                        stackView.setDrawables()
                    } else {
                        stackView.setDrawables(
                            *dataItem.paymentSystemIds()
                        )
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (this.viewType) {
        0 -> PromoLabelViewHolder(
            WidgetPromoLabelBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
        // The header layout is inflated by resource ID and bound through PromoBinding.
        1 -> ItemViewHolder(
            PromoBinding.bind(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.layout_promocodes_header,
                    parent,
                    false
                )
            )
        )
        else -> BindingViewHolder(
            PromoCodeItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}

/**
 * Used only by bindExpiration to select the text and color for AVAILABLE and NOT_AVAILABLE_YET
 * codes.
 */
private enum class TimeStatus { ACTIVE, TOMORROW, EXPIRED, COMING }
