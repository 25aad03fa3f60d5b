/*
 * Maps each result to a fresh state without reading the previous one. UpdateData becomes Data with
 * its three fields, and Error becomes the Error state.
 */
package support.section.mvi

import com.arkivanov.mvikotlin.core.store.Reducer

class SupportSectionReducer : Reducer<SupportSectionState, SupportSectionResult> {
    override fun SupportSectionState.reduce(result: SupportSectionResult) =
        when (result) {
            is SupportSectionResult.UpdateData -> {
                SupportSectionState.Data(
                    articles = result.articles,
                    title = result.title,
                    searchQuery = result.searchQuery
                )
            }
            is SupportSectionResult.Error -> {
                SupportSectionState.Error(result.error)
            }
        }
}
