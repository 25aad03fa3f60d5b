/*
 * Binds one banner view from item_view_banner and is shared by both banner holders. bind sets the
 * click handler, background image, container tint, title and button text from the BannerStyle.
 * Subclasses change only the title, by overriding bindTitle. The companion inflates the layout and
 * checks it view by view before the base holder receives the binding.
 */
package app.ui.banner

import supplier.category.adapter.SupplierListener
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import app.binding.OverlayBinding
import app.ui2.getBindingContext
import ua.obdavo.app.R

abstract class BannerViewHolder<Item : BannerItem>(
    group: ViewGroup,
    val clickListener: SupplierListener?
) : BaseBannerViewHolder<Item, OverlayBinding>(
    binding = inflateBinding(group)
) {

    override fun bind(item: Item, style: BannerStyle, position: Int) {
        // The click reports the banner and the adapter position captured at bind time. With a null
        // clickListener the view still takes clicks, but nothing is reported.
        binding.root.setOnClickListener {
            clickListener?.onItemClick(item.banner, position)
        }
        binding.ivBg.setImageDrawable(
            AppCompatResources.getDrawable(binding.getBindingContext(), style.drawableRes)
        )
        binding.clContainer.backgroundTintList =
            ContextCompat.getColorStateList(binding.getBindingContext(), style.colorRes)

        bindTitle(binding, item, style)

        binding.txtNavigateBtn.setText(style.buttonTextRes)
    }

    /**
     * The default title is the plain string resource; SubscriptionBannerViewHolder overrides this
     * to format an amount into it.
     */
    open fun bindTitle(binding: OverlayBinding, item: Item, style: BannerStyle) {
        binding.txtTitle.setText(style.titleRes)
    }

    /**
     * Drops the click lambda, which holds the bound item and position.
     */
    override fun unbind() {
        binding.root.setOnClickListener(null)
    }

    companion object {

        // Inflates item_view_banner and fails with the id of the first missing child view
        private fun inflateBinding(group: ViewGroup): OverlayBinding {
            // Inflates without attaching, since RecyclerView adds item views itself.
            val view = LayoutInflater.from(group.context).inflate(R.layout.item_view_banner, group, false)
            // missingId is set to each id just before that view is looked up, so on failure it
            // names the absent view. For example, if iv_bg is missing, the nesting stops with
            // missingId equal to R.id.iv_bg.
            var missingId = R.id.cl_container
            val clContainer = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.cl_container)
            if (clContainer != null) {
                missingId = R.id.iv_bg
                val ivBg = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_bg)
                if (ivBg != null) {
                    missingId = R.id.iv_navigate_btn
                    val ivNavigateBtn = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_navigate_btn)
                    if (ivNavigateBtn != null) {
                        missingId = R.id.txt_navigate_btn
                        val txtNavigateBtn = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.txt_navigate_btn)
                        if (txtNavigateBtn != null) {
                            missingId = R.id.txt_title
                            val txtTitle = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.txt_title)
                            if (txtTitle != null) {
                                // The root view must be a FrameLayout, otherwise this cast throws.
                                return OverlayBinding(
                                    view as FrameLayout, clContainer, ivBg, ivNavigateBtn, txtNavigateBtn, txtTitle
                                )
                            }
                        }
                    }
                }
            }
            // Turns the numeric id into its resource name for a readable message.
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
    }
}
