/*
 * One-shot layout listener that sets the list's bottom padding to the height of the view it is
 * attached to.
 */
package supplieritems

import android.view.View
import app.binding.NestedListBinding

class BottomPaddingListener(private val binding: NestedListBinding) : View.OnLayoutChangeListener {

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
        // Removing itself first means the padding is set once, after the first layout pass.
        v.removeOnLayoutChangeListener(this)
        val bottomPadding = v.height
        binding.recyclerView?.run {
            // setPadding is skipped when the value is unchanged. For example, a height of 120 with
            // padding 120 does nothing, while padding 0 becomes 120.
            takeIf { paddingBottom != bottomPadding }
        }?.apply {
            setPadding(paddingLeft, paddingTop, paddingRight, bottomPadding)
        }
    }

}
