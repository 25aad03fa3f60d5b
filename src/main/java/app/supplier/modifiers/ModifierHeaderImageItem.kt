/*
 * List header that shows a menu item's image, first variation text, title, description, an alcohol
 * notice, a close button and a promotion card. Data flows one way from the constructor values into
 * NotificationBannersBinding views on each bind.
 */
package app.supplier.modifiers

import android.view.View
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import app.binding.NotificationBannersBinding
import app.items.BaseItem
import app.menu.Item
import app.promotion.BogoItemPromotion
import app.promotion.ItemPromotion
import app.ui.extensions.setTextOrHide
import app.ui.extensions2.setFirstItemText
import coil.loadAny
import ua.obdavo.app.R

data class ModifierHeaderImageItem(
    val item: Item,
    val itemPromotion: ItemPromotion?,
    val hasAlcoholItems: Boolean,
    val closeBtnClickListener: View.OnClickListener
) : BaseItem(
    -1,
) {

    override fun onCreateViewBinding(view: View) = NotificationBannersBinding.bind(view)

    override val layoutId: Int get() = R.layout.item_supplier_items_header_image

    override val spanSize: Int get() = -1

    override fun onBindViewHolder(viewBinding: ViewBinding, position: Int) {
        // The cast throws if the holder's binding did not come from onCreateViewBinding above.
        with(viewBinding as NotificationBannersBinding) {
            // Coil shows the placeholder while loading, the error drawable on failure and the
            // fallback when item.image is null.
            imgItemSupplierItemsHeaderImage.loadAny(item.image) {
                crossfade(true)
                placeholder(R.drawable.bg_image_placeholder)
                error(R.drawable.bg_image_placeholder)
                fallback(R.drawable.bg_image_placeholder)
            }

            setFirstItemText(tvItemSupplierItemsHeaderUnit, item.variations)
            tvItemSupplierItemsHeaderTitle.text = item.title
            tvItemSupplierItemsHeaderDescription.setTextOrHide(item.description)

            tvAlcoholRestricted.isVisible = hasAlcoholItems
            ibSupplierItemsBtnClose.setOnClickListener(closeBtnClickListener)

            // The notice shows if either flag is true; for example, hasAlcoholItems false with
            // item.alcohol true still shows it.
            tvAlcoholRestricted.isVisible = hasAlcoholItems || item.alcohol

            val ctx = root.context
            // Only a BogoItemPromotion shows the card, while null and every other promotion hide
            // it. Each branch sets visibility, so a recycled view never keeps a stale card.
            when (itemPromotion) {
                is BogoItemPromotion -> {
                    cardPromotion.isVisible = true
                }
                null -> {
                    cardPromotion.isVisible = false
                }
                else -> {
                    cardPromotion.isVisible = false
                }
            }
        }
    }
}
