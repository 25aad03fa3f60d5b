/*
 * Profile row for a MessageItem.TextItem with a title, an optional start icon with a chevron, and
 * an indicator text view. The indicator fades in over 500 ms when the state's text is non-blank.
 * For null or blank text it drops to zero alpha at once, and setTextOrHide is handed the same
 * text.
 */
package it

import android.view.View
import androidx.viewbinding.ViewBinding
import app.binding.TitleItemBinding
import app.ui.item.BaseItem
import app.ui.profile.MessageItem
import app.ui.extensions.setTextOrHide
import ua.obdavo.app.R

/**
 * labelRes also serves as the view type below.
 */
data class ProfileWithAdditionalItem(private val state: MessageItem.TextItem) :
    BaseItem(state.labelRes) {

    override val layoutRes: Int
        get() = R.layout.item_profile_details_orders_item

    override val viewType: Int
        get() = state.labelRes

    override fun createBinding(view: View): TitleItemBinding {
        return TitleItemBinding.bind(view)
    }

    override fun bind(viewBinding: ViewBinding, position: Int) {
        viewBinding as TitleItemBinding
        state.iconRes?.let {
            viewBinding.titleView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                it,
                0,
                R.drawable.ic_chevron_small,
                0,
            )
        }
        // state.style goes to getString, so it has to be a string resource id.
        viewBinding.titleView.text =
            viewBinding.root.context.getString(state.style)

        state.text.let { text ->
            viewBinding.indicatorView.let { indicatorView ->
                indicatorView.animate()
                    .apply {
                        alpha(if (text.isNullOrBlank()) 0f else 1f)
                        // A zero duration makes the hide take effect at once, with no fade-out.
                        setDuration(if (text.isNullOrBlank()) 0L else 500L)
                    }
                    .start()
                indicatorView.setTextOrHide(text)
            }
        }
    }
}
