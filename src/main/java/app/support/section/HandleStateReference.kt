/*
 * Renders a support section state onto the fragment. Data hides the error view, fills the article
 * list and sets the toolbar title. An error shows the error view and starts listening to its
 * action clicks so each click reloads the section.
 */
package app.support.section

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.core.view.isGone
import support.section.mvi.SupportSectionState
import ua.obdavo.app.ui.support.section.SupportSectionFragment

internal class HandleStateReference(
    private val fragment: SupportSectionFragment,
) {

    operator fun invoke(state: SupportSectionState) {
        if (state is SupportSectionState.Data) {
            fragment.binding?.run {
                esvErrors.isGone = true
            }
            // The filter is applied here and ignores case; for example, the query "pay" keeps an
            // article named "Payment issues".
            val articles = state.articles.filter {
                it.name.contains(
                    other = state.searchQuery,
                    ignoreCase = true,
                )
            }
            fragment.articlesAdapter.articles = articles
            fragment.articlesAdapter.notifyDataSetChanged()
            fragment.requireBinding.tbSupportSection.title = state.title
        } else if (state is SupportSectionState.Error) {
            fragment.binding?.run {
                esvErrors.visibility = View.VISIBLE
                esvErrors.showError(state.error)
                val actionClicks = esvErrors.actionClicks
                // Each Error state launches another collector tied to the view lifecycle, and that
                // collector pauses whenever the view is not resumed.
                fragment.viewLifecycleOwner.lifecycleScope.launchWhenResumed {
                    CollectWhenResumedSuspend(actionClicks, fragment)()
                }
            }
        }
    }
}
