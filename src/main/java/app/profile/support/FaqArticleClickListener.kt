/*
 * Forwards a click on an FAQ row to its holder's callback, passing that row's article.
 */
package app.profile.support

import android.view.View
import ua.obdavo.domain.models.profile.support.FAQArticle

class FaqArticleClickListener(val holder: FaqArticleViewHolder, val article: FAQArticle) : View.OnClickListener {
    override fun onClick(view: View) {
        holder.onArticleClick(article)
    }
}
