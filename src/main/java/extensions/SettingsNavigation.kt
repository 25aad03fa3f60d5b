package extensions

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import ua.obdavo.app.R

/** Opens the settings screen from this screen. */
fun Fragment.openSettings() {
    findNavController().navigate(R.id.to_settings_fragment)
}
