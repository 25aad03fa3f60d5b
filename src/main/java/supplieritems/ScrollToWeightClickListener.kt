/*
 * Handles the submit tap on the portion screen. If some items are still unchecked, it
 * smooth-scrolls to the header at selectedPosition and highlights that header in red. Otherwise it
 * asks the view model to select the portion.
 */
package supplieritems

import android.view.View
import app.binding.NestedListBinding
import app.supplier.modifiers.ModifierHeaderItem

class ScrollToWeightClickListener(private val fragment: SupplierItemsFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        with(fragment) {
            if (!areAllItemsChecked()) {
                (binding as? NestedListBinding)?.recyclerView?.let { recyclerView ->
                    // adapter position of the header whose index among all headers equals selectedPosition
                    var currentPos = -1
                    val pos = adapter?.run {
                        // For example, with headers at adapter positions 2, 5 and 9 and
                        // selectedPosition 1, currentPos reaches 0 at i=2 and 1 at i=5, so pos is
                        // 5.
                        for (i in 0..<itemCount) {
                            when {
                                getItem(i) !is ModifierHeaderItem -> continue
                                ++currentPos == selectedPosition -> return@run i
                                else -> continue
                            }
                        }
                        return@run -1
                    } ?: -1
                    val count = adapter?.itemCount ?: 0
                    itemDecoration?.run {
                        // A missing or out-of-range position returns from onClick without
                        // scrolling or resetting selectedPosition.
                        targetPosition = pos.takeIf { it >= 0 && count > it }
                            ?: return
                        recyclerView.layoutManager?.startSmoothScroll(this)
                        (adapter?.getItem(targetPosition) as? ModifierHeaderItem)?.let {
                            it.highlightRed = true
                            it.refresh()
                        }
                        // Resetting to -1 means a repeated tap finds no matching header until
                        // selectedPosition is set again.
                        selectedPosition = -1
                    }
                }
            } else {
                viewModel.selectPortion()
            }
        }
    }

}
