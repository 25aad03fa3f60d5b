/*
 * Click listener that sends SupportArticleIntent.OpenChat to the fragment's view model; the
 * clicked view is not used.
 */
package iu

import android.view.View
import ua.obdavo.app.ui.support.article.SupportArticleFragment
import article.SupportArticleIntent

class SupportClickListener(private val fragment: SupportArticleFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.viewModel.dispatchIntent(SupportArticleIntent.OpenChat)
    }
}
