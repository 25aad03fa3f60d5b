/*
 * Collects a Boolean flow until it completes, showing the binding's first divider on true and
 * setting it GONE on false.
 */
package app.tips2

import android.view.View
import app.binding.ReviewBinding
import kotlinx.coroutines.flow.Flow

class CollectDividerVisibilityCoroutine(
    private val flow: Flow<Boolean>,
    private val binding: ReviewBinding
) {

    suspend operator fun invoke() {
        flow.collect { hasTips ->
            binding.firstDivider.visibility = if (hasTips) View.VISIBLE else View.GONE
        }
    }

}
