/*
 * Groupie list row for one language: it uses the item_language layout, builds a RadioItemBinding
 * by looking up its two children by hand, and shows a flag emoji, the language name and a radio
 * button checked when selected. Clicks on the radio button are routed to the row's root view. As a
 * data class, two items with equal fields compare equal.
 */
package languages

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRadioButton
import app.binding.RadioItemBinding
import com.xwray.groupie.viewbinding.BindableItem
import ua.obdavo.app.R

data class LanguageListItem(
    val isoCode: String?,
    val flagEmoji: String,
    val languageName: String?,
    val isSelected: Boolean,
) : BindableItem<androidx.viewbinding.ViewBinding>() {

    override fun getLayout(): Int {
        return R.layout.item_language
    }

    override fun initializeViewBinding(view: View): androidx.viewbinding.ViewBinding {
        // id tracks the child being looked up, so the exception below names whichever required
        // view was missing first, the icon before the title.
        var id = R.id.iconView
        val iconView: TextView? = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.iconView)
        if (iconView != null) {
            id = R.id.titleView
            val titleView: AppCompatRadioButton? = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.titleView)
            if (titleView != null) {
                // The root view is cast to LinearLayout, so the layout's root must be one.
                return RadioItemBinding(view as LinearLayout, iconView, titleView)
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun bind(viewBinding: androidx.viewbinding.ViewBinding, position: Int) {
        viewBinding as RadioItemBinding
        viewBinding.iconView.text = flagEmoji
        viewBinding.titleView.text = languageName
        // Selected and checked state both follow isSelected, so the radio mark and any
        // selected-state styling agree.
        viewBinding.titleView.isSelected = isSelected
        viewBinding.titleView.isChecked = isSelected
        viewBinding.titleView.setOnClickListener(
            LanguageItemClickListener(
                item = this,
                binding = viewBinding
            )
        )

    }

}
