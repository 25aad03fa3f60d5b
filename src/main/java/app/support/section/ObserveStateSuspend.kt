/*
 * Reacts to one-off labels from the support section. A NavigateToArticle label opens the article
 * screen, titled with the current section's name and carrying the order from this screen's
 * arguments; any other label is ignored.
 */
package app.support.section

import support.section.mvi.SupportSectionLabel
import ua.obdavo.app.R
import ua.obdavo.app.ui.support.section.SupportSectionFragment

internal class ObserveStateSuspend(
    private val fragment: SupportSectionFragment,
) {

    suspend operator fun invoke(state: SupportSectionLabel) {
        if (state is SupportSectionLabel.NavigateToArticle) {
            val directions = ActionSupportSectionFragmentToSupportArticleFragment(
                title = fragment.navArgs.faqSection.name,
                faqArticle = state.faqArticle,
                order = fragment.navArgs.order,
            )
            fragment.navigateIfCurrent(
                destinationId = R.id.supportSectionFragment,
                navDirections = directions,
            )
        }
    }
}
