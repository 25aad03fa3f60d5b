/*
 * Sends each change to the search field's text to the view model as a search intent; the before
 * and after callbacks do nothing.
 */
package app.support.section

import android.text.Editable
import android.text.TextWatcher
import support.section.mvi.SupportSectionIntent
import ua.obdavo.app.ui.support.section.SupportSectionFragment

internal class SearchTextWatcher(
    private val fragment: SupportSectionFragment,
) : TextWatcher {

    override fun beforeTextChanged(
        p0: CharSequence?,
        p1: Int,
        p2: Int,
        p3: Int,
    ) = Unit

    override fun onTextChanged(
        p0: CharSequence?,
        p1: Int,
        p2: Int,
        p3: Int,
    ) {
        // A null text would arrive as the string "null", because toString is called on the
        // nullable sequence.
        fragment.viewModel.dispatchIntent(SupportSectionIntent.SearchArticles(
                query = p0.toString(),
            ),
        )
    }

    override fun afterTextChanged(p0: Editable?) = Unit
}
