/*
 * Rating card for an order that shows the supplier and an optional courier, each with a rating and
 * an action button. Each side's data arrives as a ReviewReceiver. bind(binding, position) picks
 * texts, icons, visibility and click listeners from those flags. The click listeners report
 * through dispatch to the listener set by bind(holder). initializeViewBinding builds the binding
 * by hand and throws, naming the first child view it cannot find.
 */
package app.orderreview

import app.ui.items.BaseItem
import android.view.View
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible
import app.binding.RatingCardBinding
import app.menu.Courier
import app.promocodes.callbacks.OrderListener
import app.promocodes.callbacks.OrderSubscriber
import app.ui.base.EpoxyHolderBase
import com.google.android.material.button.MaterialButton
import androidx.viewbinding.ViewBindings
import ua.obdavo.app.R
import ua.obdavo.domain.models.Supplier

internal data class ReviewSupplierAndCourierItem(
    private val supplier: ReviewReceiver<Supplier>,
    private val courier: ReviewReceiver<Courier>
) : BaseItem<RatingCardBinding>(-20, 2), OrderSubscriber {

    val isDismissible: Boolean
        get() = false

    fun isSticky(): Boolean = false

    override fun initializeViewBinding(view: View): RatingCardBinding {
        // Tracks the id of the view being looked up, so a missing one can be reported
        var id = R.id.br_order_details_review_supplier
        // Each lookup leaves the run block through return@run at the first missing view, so id
        // still holds that view's id. The method returns from inside the block only when every
        // view is found.
        run {
            val barrier = ViewBindings.findChildViewById(view, id) as Barrier? ?: return@run
            id = R.id.btn_order_details_review_courier
            val courierButton = ViewBindings.findChildViewById(view, id) as MaterialButton? ?: return@run
            id = R.id.btn_order_details_review_supplier
            val supplierButton = ViewBindings.findChildViewById(view, id) as MaterialButton? ?: return@run
            id = R.id.courier_group
            val courierGroup = ViewBindings.findChildViewById(view, id) as Group? ?: return@run
            id = R.id.iv_order_review_result_courier
            val courierImage = ViewBindings.findChildViewById(view, id) as ImageView? ?: return@run
            id = R.id.iv_order_review_result_supplier
            val supplierImage = ViewBindings.findChildViewById(view, id) as ImageView? ?: return@run
            id = R.id.rb_order_review_result_courier
            val courierRating = ViewBindings.findChildViewById(view, id) as RatingBar? ?: return@run
            id = R.id.rb_order_review_result_supplier
            val supplierRating = ViewBindings.findChildViewById(view, id) as RatingBar? ?: return@run
            id = R.id.tv_order_review_result_courier
            val courierName = ViewBindings.findChildViewById(view, id) as TextView? ?: return@run
            id = R.id.tv_order_review_result_header
            val header = ViewBindings.findChildViewById(view, id) as TextView? ?: return@run
            id = R.id.tv_order_review_result_supplier
            val supplierName = ViewBindings.findChildViewById(view, id) as TextView? ?: return@run
            return RatingCardBinding(
                view as ConstraintLayout, barrier, courierButton, supplierButton, courierGroup,
                courierImage, supplierImage, courierRating, supplierRating, courierName, header, supplierName
            )
        }
        // Reached only after a failed lookup. For example, if courier_group is absent, id equals
        // R.id.courier_group here, and that name appears in the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun bind(binding: RatingCardBinding, position: Int) = with(binding) {
        // Any type other than "shop", including a null receiver, gets the restaurant icon and
        // text.
        when (supplier.receiver?.type) {
            "shop" -> {
                cachedZoomImage3.setImageResource(R.drawable.ic_store)
                secondaryButton.text = rootView.context.getText(R.string.completed_order_rate_store_action_title)
            }
            else -> {
                cachedZoomImage3.setImageResource(R.drawable.ic_restaurant)
                secondaryButton.text = rootView.context.getText(R.string.completed_order_rate_restaurant_action_title)
            }
        }
        subtitleText.text = supplier.receiver?.title
        secondaryButton.setOnClickListener(CloseClickListener(this@ReviewSupplierAndCourierItem))
        ratingTwo.rating = supplier.rating
        // The review button and the supplier rating bar are alternatives: the button shows while a
        // review is still available, and the existing rating shows otherwise.
        secondaryButton.isVisible = supplier.reviewAvailable
        ratingTwo.isVisible = !supplier.reviewAvailable
        group.isVisible = courier.receiver != null
        titleText.text = courier.receiver?.firstName
        ratingOne.rating = courier.rating
        // A rating of 4 or more counts as good. For example, 3.5 gives false, which rules out the
        // tip-only button.
        val hasGoodRaiting = courier.rating >= 4
        // Branches are checked in order, so review plus tips wins over review only. If none
        // matches, the text and listener are left as they were, but the visibility line below then
        // hides the button.
        when {
            courier.reviewAvailable and courier.tipsAvailable -> {
                primaryButton.setText(R.string.completed_order_rate_and_tip_courier_action_title)
                primaryButton.setOnClickListener(SupplierReviewClickListener(this@ReviewSupplierAndCourierItem))
            }
            courier.reviewAvailable -> {
                primaryButton.setText(R.string.completed_order_rate_courier_action_title)
                primaryButton.setOnClickListener(ToggleClickListener(this@ReviewSupplierAndCourierItem))
            }
            courier.tipsAvailable and hasGoodRaiting -> {
                primaryButton.setText(R.string.completed_order_tip_courier_action_title)
                primaryButton.setOnClickListener(RetryClickListener(this@ReviewSupplierAndCourierItem))
            }
        }

        ratingOne.isVisible = !courier.reviewAvailable
        // Worked case: with no review and tips available, a rating of 4.5 shows the tip button,
        // while a rating of 3 hides it.
        primaryButton.isVisible = courier.reviewAvailable or (courier.tipsAvailable and hasGoodRaiting)
    }

    override fun bind(holder: OrderListener) {
        // Replaces any earlier holder, and the click listeners read it through dispatch when a
        // click happens.
        listener = holder as OrderListener
    }

    /**
     * Set in bind(holder). While null, dispatch sends nothing.
     */
    var listener: OrderListener? = null

    override fun getLayout(): Int =
         R.layout.item_review_supplier_and_courier

    override fun getViewType(): Int =
         -20

    /**
     * Per-party data. A null receiver for the courier hides the courier group. The rating feeds
     * the rating bar, and the two flags choose the button.
     */
    internal data class ReviewReceiver<T>(
        val receiver: T?,
        val rating: Float,
        val reviewAvailable: Boolean,
        val tipsAvailable: Boolean
    )

    companion object {
        /**
         * Shared entry point the click listeners use to reach an item's listener.
         */
        internal fun dispatch(item: ReviewSupplierAndCourierItem, event: ScreenEvent) {
            item.listener?.onStatusChanged(event)
        }
    }
}
