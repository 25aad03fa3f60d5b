/*
 * Shows FAQ articles as a list of title rows, one row per entry in articles. onCreateViewHolder
 * inflates a row and gives it the shared click callback. onBindViewHolder sets the row's title and
 * installs a new click listener bound to the article at that position.
 */
package app.profile.support

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.FaqItemBinding
import ua.obdavo.domain.models.profile.support.FAQArticle

class FaqArticlesAdapter(
    var articles: List<FAQArticle> = emptyList(),
    val onArticleClick: (FAQArticle) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int = articles.size
    /**
     * The cast assumes every holder comes from onCreateViewHolder below, which only creates
     * FaqArticleViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as FaqArticleViewHolder
        val article = articles[position]
        // The adapter inflates variant 0 only, whose tvTitle is a MaterialTextView.
        (holder.binding.tvTitle as TextView).text = article.name
        holder.binding.root.setOnClickListener(FaqArticleClickListener(holder, article))
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = FaqItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FaqArticleViewHolder(binding, onArticleClick)
    }
}
