package databinding

import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.viewbinding.ViewBinding

/**
 * The supplier item sheet's bottom bar (layout_supplier_cart_button): weight progress and
 * description, and the common button in its container.
 */
class HeaderRowBinding(
    root: LinearLayoutCompat,
    val commonButtonContainer: ViewGroup,
    val commonButton: TextView,
    val weightProgress: ProgressBar,
    val weightDisplayWeight: TextView,
    val weightDisplayLimit: TextView,
    val weightDescriptionContainer: ViewGroup,
) : ViewBinding {
    private val rootView = root

    override fun getRoot(): LinearLayoutCompat = rootView
}
