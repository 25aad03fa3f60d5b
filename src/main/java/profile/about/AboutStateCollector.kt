/*
 * Submits each About state's rows to the fragment's adapter when one exists; the phone is not
 * used.
 */
package profile.about

import ua.obdavo.app.ui.profile.about.AboutFragment

class AboutStateCollector(
    private val fragment: AboutFragment,
) {
    fun collect(state: AboutViewModel.AboutState) {
        fragment.contentAdapter?.submit(state.items)
    }
}
