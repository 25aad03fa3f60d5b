package app.address.search

import app.ui2.hideKeyboard
import ua.obdavo.app.ui.address.search.SearchPlacesFragment

class HideKeyboardOnSetupCoroutine(private val fragment: SearchPlacesFragment) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        // The keyboard is hidden before navigateUp() runs; requireActivity throws if the fragment is
        // detached.
        fragment.requireActivity().hideKeyboard()
        fragment.navController.navigateUp()
    }
}
