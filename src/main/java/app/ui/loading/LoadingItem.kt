package app.ui.loading

import android.view.View
import androidx.viewbinding.ViewBinding
import com.xwray.groupie.viewbinding.BindableItem
import ua.obdavo.app.R

/**
 * List row with a progress indicator, shown while the list content is loading. The argument is
 * the row's id.
 */
class LoadingItem(id: Long) : BindableItem<ViewBinding>(id) {

    override fun getLayout(): Int = R.layout.item_loading

    override fun initializeViewBinding(view: View): ViewBinding = ViewBinding { view }

    override fun bind(viewBinding: ViewBinding, position: Int) {
        // Static layout; nothing to bind.
    }
}
