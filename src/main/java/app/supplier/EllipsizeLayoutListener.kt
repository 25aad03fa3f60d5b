package app.supplier

import android.view.ViewTreeObserver
import androidx.core.view.isVisible
import app.binding.TextPairBinding2

/**
 * Runs on every layout pass, so the toggle follows the text's current ellipsis state.
 */
class EllipsizeLayoutListener(
    val binding: TextPairBinding2,
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val lineCount = binding.secondText.layout?.lineCount ?: 0
        // The button and the mask are only shown while the last line is cut off
        val isEllipsized = lineCount > 0 && binding.secondText.layout?.getEllipsisCount(lineCount - 1) ?: 0 > 0

        binding.firstText.isVisible = isEllipsized
        binding.divider.isVisible = isEllipsized
    }
}
