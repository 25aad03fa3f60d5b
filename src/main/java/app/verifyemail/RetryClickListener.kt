/*
 * Hides the error view and shows the form before running the retry action, so a new failure can
 * switch them back.
 */
package app.verifyemail

import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.binding.FormWithCheckBoxBinding

class RetryClickListener(
    private val binding: FormWithCheckBoxBinding,
    private val onRetry: () -> Unit
) : View.OnClickListener {
    override fun onClick(view: View) {
        binding.errorStateView.root.isGone = true
        binding.contentView.isVisible = true
        onRetry()
    }
}
