package it

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBinding
import app.binding.TitleBinding
import app.ui.item.BaseItem
import app.ui.item.ItemViewHolder
import ua.obdavo.app.R

/**
 * Uses the fixed value -17 both as the item key and as the view type. This keeps it apart from
 * rows keyed by a positive resource ID.
 */
data class ProfileAppVersionListItem(
    private val version: String,
) : BaseItem(-17) {

    override val layoutRes: Int
        get() = R.layout.item_profile_app_version

    override val viewType: Int
        get() = -17

    override fun createViewHolder(itemView: View): ItemViewHolder<TitleBinding> {
        return ItemViewHolder(createBinding(itemView))
    }

    override fun createBinding(view: View): TitleBinding {
        // The root view is the title text view itself
        val textView = view as AppCompatTextView
        return TitleBinding(textView, textView)
    }

    override fun bind(viewBinding: ViewBinding, position: Int) {
        viewBinding as TitleBinding
        viewBinding.title.text = version
    }
}
