/*
 * Profile row for a MessageItem.EmptyItem: the text comes from state.style, and when state.iconRes
 * is present the row gets that start icon plus a chevron at the end. The layout root is used
 * directly as the title text view.
 */
package it

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBinding
import app.binding.TitleBinding
import app.ui.items.BaseItem
import com.xwray.groupie.viewbinding.GroupieViewHolder
import app.ui.profile.MessageItem
import ua.obdavo.app.R

/**
 * labelRes is both item id and view type, so rows with different labels never share a view type.
 */
data class ProfileListItem(private val state: MessageItem.EmptyItem) : BaseItem<ViewBinding>(state.labelRes, 0) {

    override fun getLayout(): Int = R.layout.item_profile_details_item

    override fun getViewType(): Int = state.labelRes

    override fun createViewHolder(itemView: View): GroupieViewHolder<ViewBinding> {
        return GroupieViewHolder(initializeViewBinding(itemView))
    }

    override fun initializeViewBinding(view: View): TitleBinding {
        // The root view is the title text view itself
        val textView = view as AppCompatTextView
        return TitleBinding(textView, textView)
    }

    override fun bind(viewBinding: ViewBinding, position: Int) {
        viewBinding as TitleBinding
        viewBinding.title.run {
            // state.style goes to getString, so it has to be a string resource id.
            this.text = context.getString(state.style)
            // When iconRes is null, no compound drawables are set and the view keeps whatever it
            // already had.
            state.iconRes?.let {
                setCompoundDrawablesRelativeWithIntrinsicBounds(
                    it,
                    0,
                    R.drawable.ic_chevron_small,
                    0,
                )
            }
        }
    }
}
