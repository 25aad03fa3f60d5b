/*
 * Drives the cart bar at the bottom of the supplier screen. bind stores the context and views and
 * creates the progress widget, update pushes a cart summary into them, and unbind drops every
 * reference. Because update and showLimitAlert return early when context is null, they do nothing
 * before bind or after unbind.
 */
package app.supplierdetails

import android.content.Context
import android.view.View
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import app.cart.summary.CartSummaryUI
import app.cart.summary.WeightLimit
import app.ui.showMessageDialog
import app.ui.extensions.bottomInset
import app.ui.extensions.setTextOrHide
import formatting.AmountFormatter
import app.payment.PaymentLimit
import app.payment.PaymentOption
import ua.obdavo.app.R
import app.ui.widget.WeightLimitProgress

class CartBarController {
    var context: Context? = null
    var rootView: View? = null
    var anchorView: View? = null
    var cartBar: WeightLimitProgress? = null

    /**
     * Each call replaces cartBar with a new widget bound to root, and a tap on its button runs
     * onClick.
     */
    fun bind(ctx: Context, root: View, anchor: View, onClick: () -> Unit) {
        context = ctx
        rootView = root
        anchorView = anchor
        cartBar = WeightLimitProgress().apply {
            bind(root)
            commonButton?.setOnClickListener { onClick() }
        }
    }

    fun update(summary: CartSummaryUI?) {
        val ctx = context ?: return
        // A null summary counts as empty, which hides the bar and clears the anchor padding.
        val hasItems = summary?.hasItems() == true

        // Ajusta paddings que dependan del estado
        rootView?.let { root ->
            anchorView?.let { anchor ->
                context?.let { app ->
                    app.resources?.getDimensionPixelSize(R.dimen.supplier_menu_list_footer_height)?.let { basePadding ->
                        val bottomOffset = root.bottomInset + basePadding
                        // Visibility and padding are applied in a runnable posted to the root's
                        // queue. With an inset of 48 px and a footer height of 56 px, the anchor
                        // gets 104 px of bottom padding while the cart has items, and 0 otherwise.
                        root.post {
                            root.isVisible = hasItems
                            anchor.updatePadding(bottom = if (hasItems) bottomOffset else 0)
                        }
                    }
                }
            }
        }

        summary?.let {
            cartBar?.setButtonText(ctx.getString(
                R.string.home_details_cart_action_title,
                it.count,
                AmountFormatter.format(it.amount, ctx)
            ))
            cartBar?.extraDescription?.setTextOrHide(
                if (it.freeItemAdded)
                    ctx.getString(R.string.supplier_details_free_item_added_title)
                else null
            )

            // A limited weight sets max to the limit and progress to the current weight before
            // redrawing; any other subtype leaves the bar unchanged.
            when (val progress = it.weight) {
                is WeightLimit.Limited -> {
                    cartBar?.setMax(progress.limit)
                    cartBar?.setProgress(progress.current)
                    cartBar?.updateViews()
                }
                is WeightLimit.Unlimited -> {
                    // No weight limit is shown as both max and progress set to 0.
                    cartBar?.setMax(0)
                    cartBar?.setProgress(0)
                    cartBar?.updateViews()
                }
                else -> Unit
            }
        }
    }

    fun showLimitAlert(limit: PaymentLimit) {
        val ctx = context ?: return
        // Cash is checked before card type, so a cash limit gets the cash title whatever its type.
        val title = when {
            limit.isCash -> R.string.payment_limit_reached_cash_alert_title
            limit.type == PaymentOption.PaymentType.CARD -> R.string.payment_limit_reached_card_alert_title
            else -> 0
        }
        ctx.showMessageDialog(
            "${ctx.getString(title)} ${limit.maxSum?.let { AmountFormatter.format(it, ctx) }}",
            ""
        )
    }

    fun unbind() {
        context = null
        rootView = null
        anchorView = null
        cartBar = null
    }
}
