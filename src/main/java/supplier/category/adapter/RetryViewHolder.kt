/*
 * Inflates the retry row without attaching it to the parent, wires its button to the given retry
 * callback once at construction, and exposes that button so callers can change it.
 */
package supplier.category.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemRetryBinding
import ua.obdavo.app.R

class RetryViewHolder(
    parent: ViewGroup,
    retry: () -> Unit,
) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(
        R.layout.item_retry,
        parent,
        false
    )
) {
    val retryButton: Button

    init {
        val binding = ItemRetryBinding.bind(itemView)
        binding.retryButton.setOnClickListener { retry.invoke() }
        retryButton = binding.retryButton
    }
}
