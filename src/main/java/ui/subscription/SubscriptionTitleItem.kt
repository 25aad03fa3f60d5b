/*
 * Shows the title image row. The root view is an AppCompatImageView placed in both binding slots,
 * and bind changes nothing, so the row shows only what the layout inflates.
 */
package ui.subscription

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import app.binding.TwoImageBinding
import com.xwray.groupie.viewbinding.BindableItem
import ua.obdavo.app.R

class SubscriptionTitleItem :
    BindableItem<TwoImageBinding>(0) {

    override fun initializeViewBinding(view: View): TwoImageBinding {
        val imageView = view as AppCompatImageView
        return TwoImageBinding(imageView, imageView)
    }

    override fun bind(viewBinding: TwoImageBinding, position: Int) {
    }

    override fun getLayout(): Int = R.layout.item_subscription_title
}
