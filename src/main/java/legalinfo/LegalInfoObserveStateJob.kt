package legalinfo

import it.ProfileListItem
import app.ui.profile.MessageItem
import ua.obdavo.app.R
import ua.obdavo.app.ui.profile.legal.LegalInfoFragment

class LegalInfoObserveStateJob(
    private val fragment: LegalInfoFragment
) {

    fun run() {
        // Reading the lateinit mapper fails fast when it has not been injected yet.
        fragment.mapper
        // Fixed two-entry list built without any loaded state; the link values held by the view
        // model are not read here.
        val items = listOf(
            ProfileListItem(
                MessageItem.LegalItem(
                    -15,
                    title = R.string.privacy_policy
                )
            ),
            ProfileListItem(
                MessageItem.LegalItem(
                    -16,
                    title = R.string.term_of_use
                )
            )
        )
        // When the adapter is still null the list is dropped and nothing retries.
        fragment.adapter?.submitItems(items, true, null)
    }
}
