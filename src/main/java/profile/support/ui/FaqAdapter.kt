/*
 * Shows one row per FAQSection, writing its name into the row title and reporting clicks on a row
 * with that row's section. onCreateViewHolder inflates the row binding and hands the click
 * callback to the holder, and onBindViewHolder reaches it through a FaqItemClickListener.
 */
package profile.support.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.FaqItemBinding
import ua.obdavo.domain.models.profile.support.FAQSection

class FaqAdapter(val faqSections: List<FAQSection>, val onItemClick: (faqSection: FAQSection) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return faqSections.size
    }

    /**
     * Assumes every holder is a FaqViewHolder, as onCreateViewHolder only creates that type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as FaqViewHolder).apply {
            val currentFaqSection = faqSections[position]
            (binding.tvTitle as TextView).text = currentFaqSection.name
            // A new listener is set on each bind, so a recycled row reports the section at its
            // current position.
            binding.first.setOnClickListener(
                FaqItemClickListener(this, currentFaqSection)
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return FaqViewHolder(
            FaqItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            ), onItemClick
        )
    }
}
