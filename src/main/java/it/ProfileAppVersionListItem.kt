/*
 * List row that shows a version string in a layout whose root view is itself the title text view.
 */
package it

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBinding
import app.binding.TitleBinding
import app.ui.items.BaseItem
import com.xwray.groupie.viewbinding.GroupieViewHolder
import ua.obdavo.app.R

/**
 * As a data class, two rows with the same version compare equal.
 */
data class ProfileAppVersionListItem(
    private val version: String,
) : BaseItem<ViewBinding>(-17, 0) {

    override fun getLayout(): Int = R.layout.item_profile_app_version

    override fun getViewType(): Int = -17

    override fun createViewHolder(itemView: View): GroupieViewHolder<ViewBinding> {
        return GroupieViewHolder(initializeViewBinding(itemView))
    }

    override fun initializeViewBinding(view: View): TitleBinding {
        // The root view is the title text view itself
        val textView = view as AppCompatTextView
        return TitleBinding(textView, textView)
    }

    override fun bind(viewBinding: ViewBinding, position: Int) {
        // The cast succeeds because createViewHolder builds its binding through
        // initializeViewBinding, which returns a TitleBinding.
        viewBinding as TitleBinding
        viewBinding.title.text = version
    }
}
