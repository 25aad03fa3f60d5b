/*
 * Issue states: none, empty, or custom with a drawable icon plus integer title, description and
 * button text.
 */
package widgets

import androidx.annotation.DrawableRes

sealed class IssueUiModel {
    object NoIssue : IssueUiModel()

    data class CustomIssue(
        @DrawableRes val icon: Int,
        val title: Int,
        val description: Int,
        val btnText: Int
    ) : IssueUiModel()

    object EmptyIssue : IssueUiModel()
}
