/*
 * Expands the description on tap: hides the show-more text and divider, then lifts the line limit
 * so the text is no longer cut off.
 */
package app.supplier

import android.view.View
import app.binding.TextPairBinding2
import app.ui.setGone

class ShowMoreClickListener(
    val binding: TextPairBinding2,
) : View.OnClickListener {

    override fun onClick(view: View) {
        binding.firstText.setGone()
        binding.divider.setGone()
        binding.secondText.maxLines = Int.MAX_VALUE
    }
}
