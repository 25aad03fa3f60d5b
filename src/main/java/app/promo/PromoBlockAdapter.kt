/*
 * Feeds a supplier's list of promotions into a list of cards. getItemViewType maps each
 * promotion's class to a PromoItemViewType and returns its ordinal. onCreateViewHolder turns that
 * ordinal back into the enum and builds either a delivery holder or a card holder, each with a
 * flag for its kind. onBindViewHolder passes the promotion and the delegate to the holder, which
 * checks the class again. The delegate supplies the supplier data the holders need: the delivery
 * fee, the restaurant flag and menu item lookup.
 */
package app.promo

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding.CardBinding
import app.binding.PromoBlockDeliveryBinding
import app.menu.SupplierMenuItem
import app.promotion.BogoSupplierPromotion
import app.promotion.DeliveryDiscountSupplierPromotion
import app.promotion.FreeDeliverySupplierPromotion
import app.promotion.FreeItemSupplierPromotion
import app.promotion.OrderDiscountPromotion
import app.promotion.Promotion
import com.selronix.model.CurrencyAmount
import ua.obdavo.app.R

class PromoBlockAdapter(
    private val supplierPromotions: List<Promotion>,
    private val delegate: SupplierDetailsDelegate,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = supplierPromotions.size

    /**
     * The when has no else branch, so it compiles only while it covers every Promotion subtype.
     * The ordinal it returns is the view type that RecyclerView later hands to onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int = when (val promotion = supplierPromotions[position]) {
        is BogoSupplierPromotion -> PromoItemViewType.BOGO_PROMO
        is FreeDeliverySupplierPromotion -> PromoItemViewType.DELIVERY_FREE_PROMO
        is DeliveryDiscountSupplierPromotion -> PromoItemViewType.DELIVERY_DISCOUNT_PROMO
        is FreeItemSupplierPromotion -> PromoItemViewType.FREE_ITEM_PROMO
        is OrderDiscountPromotion -> PromoItemViewType.ORDER_DISCOUNT_PROMO
    }.ordinal

    /**
     * The cast holds because every holder built in onCreateViewHolder extends BasePromoViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BasePromoViewHolder).bind(supplierPromotions[position], delegate)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // values()[viewType] reverses the ordinal from getItemViewType. A view type from anywhere
        // else that is out of range throws an index error.
        return when (PromoItemViewType.values()[viewType]) {
            // Both delivery kinds inflate the same layout, and only the int flag tells the holder
            // which text to build.
            PromoItemViewType.DELIVERY_FREE_PROMO -> DeliveryPromoViewHolder(
                PromoBlockDeliveryBinding.inflate(inflater, parent, false),
                DeliveryPromoViewHolder.FREE_DELIVERY
            )
            PromoItemViewType.DELIVERY_DISCOUNT_PROMO -> DeliveryPromoViewHolder(
                PromoBlockDeliveryBinding.inflate(inflater, parent, false),
                DeliveryPromoViewHolder.DELIVERY_DISCOUNT
            )
            // The card layouts are bound by looking up child ids by hand. Any missing child fails
            // here through missingViewError rather than later during bind.
            PromoItemViewType.BOGO_PROMO -> {
                val view = inflater.inflate(R.layout.layout_promo_block_bogo, parent, false)
                val illustration = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_promo_illustration)
                    ?: throw missingViewError(view, R.id.iv_promo_illustration)
                val description = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_promo_description)
                    ?: throw missingViewError(view, R.id.tv_promo_description)
                val period = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_promo_period)
                    ?: throw missingViewError(view, R.id.tv_promo_period)
                val title = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_promo_title)
                    ?: throw missingViewError(view, R.id.tv_promo_title)
                // The final CardBinding argument uses the same number as the PromoViewHolder
                // constant for that card: 0 for BOGO, 2 for the gift card and 1 for the discount
                // card.
                PromoViewHolder(
                    CardBinding(view as CardView, illustration, description, period, title, 0),
                    PromoViewHolder.BOGO_PROMO
                )
            }
            PromoItemViewType.FREE_ITEM_PROMO -> {
                // The gift layout is searched for the same four ids as the BOGO layout.
                val view = inflater.inflate(R.layout.layout_promo_block_gift, parent, false)
                val illustration = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_promo_illustration)
                    ?: throw missingViewError(view, R.id.iv_promo_illustration)
                val description = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_promo_description)
                    ?: throw missingViewError(view, R.id.tv_promo_description)
                val period = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_promo_period)
                    ?: throw missingViewError(view, R.id.tv_promo_period)
                val title = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_promo_title)
                    ?: throw missingViewError(view, R.id.tv_promo_title)
                PromoViewHolder(
                    CardBinding(view as CardView, illustration, description, period, title, 2),
                    PromoViewHolder.FREE_GIFT_PROMO
                )
            }
            PromoItemViewType.ORDER_DISCOUNT_PROMO -> {
                // This layout has a discount view instead of a title. The arguments run
                // illustration, description, discount, period, whereas the other cards put the
                // period before the title.
                val view = inflater.inflate(R.layout.layout_promo_block_discount, parent, false)
                val illustration = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_promo_illustration)
                    ?: throw missingViewError(view, R.id.iv_promo_illustration)
                val description = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_promo_description)
                    ?: throw missingViewError(view, R.id.tv_promo_description)
                val discount = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_promo_discount)
                    ?: throw missingViewError(view, R.id.tv_promo_discount)
                val period = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_promo_period)
                    ?: throw missingViewError(view, R.id.tv_promo_period)
                PromoViewHolder(
                    CardBinding(view as CardView, illustration, description, discount, period, 1),
                    PromoViewHolder.DISCOUNT_PROMO
                )
            }
        }
    }

    /**
     * The message names the missing id by its full resource name from getResourceName instead of
     * its raw number.
     */
    private fun missingViewError(view: View, id: Int) =
        NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

    /**
     * SupplierPromoBlockItem implements this. findSupplierPromo returns null when no menu entry
     * has the given id.
     */
    interface SupplierDetailsDelegate {
        val isRestaurant: Boolean
        fun getDeliveryAmount(): CurrencyAmount
        fun findSupplierPromo(id: Long): SupplierMenuItem?
    }
}
