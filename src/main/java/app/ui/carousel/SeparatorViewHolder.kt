/*
 * Binds a Title item into the start-separator layout: heading text, divider visibility and an
 * optional action label. Clicks on the label go through ActionClickListener to the onActionClick
 * callback given at construction.
 */
package app.ui.carousel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.ui.extensions.setTextOrHide
import home.groups.HomeGroup
import ua.obdavo.app.R
import app.binding.SeparatorTitleBinding
import app.ui2.setOptionalText

class SeparatorViewHolder(
    parent: ViewGroup,
    val onActionClick: ((HomeGroup.GroupType) -> Unit)?
) : BaseViewHolder<ListItem, SeparatorTitleBinding>(
    SeparatorTitleBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.item_title_start_separator, parent, false))
) {
    override fun bind(item: ListItem) {
        // The cast throws ClassCastException for any other ListItem, so only Title items may be
        // bound to this holder.
        item as Title
        with(binding) {
            tvSeparatorTitle.setTextOrHide(item.title)
            divider.isVisible = item.hasDivider
            titleAction.setOptionalText(item.actionTitle)
            // A null or blank action label clears the listener, so a view bound earlier to another
            // item keeps no stale click handler.
            if (item.actionTitle.isNullOrBlank()) {
                titleAction.setOnClickListener(null)
            } else {
                titleAction.setOnClickListener(ActionClickListener(this@SeparatorViewHolder, item))
            }
        }
    }
}
