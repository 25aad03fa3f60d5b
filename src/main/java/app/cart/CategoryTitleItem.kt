/*
 * Section header that shows a category title, with a divider only when asked for. It uses the
 * category id as its item id.
 */
package app.cart

import android.view.View
import app.binding.SeparatorTitleBinding
import app.menu.Category
import app.ui.extensions.setTextOrHide
import com.xwray.groupie.viewbinding.BindableItem
import ua.obdavo.app.R

/**
 * Data class, so two headers are equal only when both the category and showDivider match.
 */
data class CategoryTitleItem(
        val category: Category,
        private val showDivider: Boolean
) : BindableItem<SeparatorTitleBinding>(
        category.id
) {
    /**
     * Fixed view type shared by every category header.
     */
    override fun getViewType(): Int {
        return -1
    }

    override fun getLayout(): Int {
        return R.layout.item_title_start_separator
    }

    override fun bind(viewBinding: SeparatorTitleBinding, position: Int) {
        viewBinding.tvSeparatorTitle.setTextOrHide(category.title)
        // GONE rather than INVISIBLE, so a header without a divider takes up no space for it.
        viewBinding.divider.setVisibility(if (showDivider) View.VISIBLE else View.GONE)
    }

    override fun initializeViewBinding(view: View): SeparatorTitleBinding {
        return SeparatorTitleBinding.bind(view)
    }
}
