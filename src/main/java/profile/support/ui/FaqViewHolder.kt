/*
 * Holds a FAQ row binding, rooted at its first view, and the callback invoked on click.
 */
package profile.support.ui

import androidx.recyclerview.widget.RecyclerView
import app.binding.FaqItemBinding
import ua.obdavo.domain.models.profile.support.FAQSection

class FaqViewHolder(
    val binding: FaqItemBinding,
    val onClick: (faqSection: FAQSection) -> Unit
) : RecyclerView.ViewHolder(binding.first)
