/*
 * Fragment result listener that runs the given action on every result, ignoring both the request
 * key and the bundle.
 */
package resultlisteners

import android.os.Bundle

class ActionResultListener(
    private val action: () -> Unit
) : androidx.fragment.app.FragmentResultListener {

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        action()
    }

}
