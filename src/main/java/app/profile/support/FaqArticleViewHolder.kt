/*
 * Holds an FAQ row's binding together with the callback that receives clicked articles.
 */
package app.profile.support

import androidx.recyclerview.widget.RecyclerView
import app.binding.FaqItemBinding
import ua.obdavo.domain.models.profile.support.FAQArticle

class FaqArticleViewHolder(
    val binding: FaqItemBinding,
    val onArticleClick: (FAQArticle) -> Unit
) : RecyclerView.ViewHolder(binding.root)
