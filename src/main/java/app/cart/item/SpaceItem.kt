/*
 * Cart row of empty space whose height, in pixels, is set at bind time.
 */
package app.cart.item

import android.view.View
import androidx.annotation.Px
import androidx.viewbinding.ViewBinding
import app.binding.PlainRootBinding
import ua.obdavo.app.R

data class SpaceItem(
    @Px val height: Int
) : CartBaseItem(-9) {

    override fun getLayout() = R.layout.item_cart_space

    override fun initializeViewBinding(view: View) = PlainRootBinding(view)

    override fun bind(binding: ViewBinding, position: Int) {
        binding as PlainRootBinding
        binding.root.layoutParams.height = height
        // Changing the existing layout params in place does not start a new layout pass on its
        // own.
        binding.root.requestLayout()
    }
}
