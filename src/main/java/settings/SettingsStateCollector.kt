/*
 * Pushes each settings state's rows into the fragment's adapter, doing nothing while no adapter
 * exists.
 */
package settings

import ua.obdavo.app.ui.profile.settings.SettingsFragment

class SettingsStateCollector(
    private val fragment: SettingsFragment,
) {
    fun collect(state: SettingsViewModel.SettingsState) {
        fragment.adapter?.setItems(state.items)
    }
}
