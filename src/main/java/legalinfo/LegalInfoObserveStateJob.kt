/*
 * Builds a fixed two-row list, privacy policy then terms of use, each wrapping an EmptyItem with a
 * string resource.
 */
package legalinfo

import app.profile.adapter.ProfileListItem
import app.ui.profile.MessageItem
import ua.obdavo.app.R
import ua.obdavo.app.ui.profile.legal.LegalInfoFragment

class LegalInfoObserveStateJob(
    private val fragment: LegalInfoFragment
) {

    fun run() {
        val items = listOf(
            ProfileListItem(
                MessageItem.EmptyItem(
                    -15,
                    style = R.string.privacy_policy
                )
            ),
            ProfileListItem(
                MessageItem.EmptyItem(
                    -16,
                    style = R.string.term_of_use
                )
            )
        )
        // With no adapter attached, the list is dropped and run must be repeated later.
        fragment.adapter?.submitItems(items, true, null)
    }
}
