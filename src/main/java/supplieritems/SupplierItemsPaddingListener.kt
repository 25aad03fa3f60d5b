/*
 * One-shot layout listener that pads the bottom of the list by the height of the nested view's
 * root layout.
 */
package supplieritems

import android.view.View
import app.binding.NestedListBinding

class SupplierItemsPaddingListener(private val binding: NestedListBinding) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        // Removing itself first means the padding is measured and applied only once.
        v.removeOnLayoutChangeListener(this)
        with(binding.recyclerView) {
            val bottomPadding = binding.nestedView.rootLinearLayout.height
            setPadding(paddingLeft, paddingTop, paddingRight, bottomPadding)
        }
    }

}
