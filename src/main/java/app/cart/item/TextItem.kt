/*
 * Cart row that shows one string resource in a text view, built on the BaseItem hooks for the
 * layout id, binding creation and binding.
 */
package app.cart.item

import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBinding
import app.binding.TitleOnlyBinding
import app.items.BaseItem
import ua.obdavo.app.R

data class TextItem(
    @StringRes val text: Int
) : BaseItem() {

    override val layoutId = R.layout.item_cart_text

    override fun onCreateViewBinding(view: View) = TitleOnlyBinding(view as AppCompatTextView)

    override fun onBindViewHolder(binding: ViewBinding, position: Int) {
        binding as TitleOnlyBinding
        // The Int overload of setText looks up the string resource.
        binding.rootView.setText(text)
    }
}
