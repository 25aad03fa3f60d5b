/*
 * Copies window insets into the sheet layout: the status bar's top inset becomes bottomOffset and
 * the navigation bar's bottom inset becomes peekExtraOffset. The padding state argument is not
 * used.
 */
package home.sheet

import android.view.View
import androidx.core.view.WindowInsetsCompat
import dev.chrisbanes.insetter.OnApplyInsetsListener
import dev.chrisbanes.insetter.ViewState
import ua.obdavo.app.ui.main.v2.widget.HomeBottomSheetLayout

class HomeSheetInsetsListener(
    private val layout: HomeBottomSheetLayout,
) : OnApplyInsetsListener {
    override fun onApplyInsets(
        v: View,
        insets: WindowInsetsCompat,
        padding: ViewState,
    ) {
        layout.bottomOffset = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
        layout.peekExtraOffset = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
    }
}
