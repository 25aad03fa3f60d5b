/*
 * Forwards the delivery-time dialog result to the home view model and ignores any other request
 * key.
 */
package app.home

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import ua.obdavo.app.ui.main.v2.HomeScreenFragment
import ua.obdavo.domain.models.DeliveryTime

class DeliveryTimeResultListener(val fragment: HomeScreenFragment) :
    FragmentResultListener {

    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        if (requestKey == "KEY_REQUEST_DELIVERY_TIME_OPTIONS_DIALOG") {
            (bundle.getSerializable("KEY_RESULT_CHOSEN_DELIVERY_TIME") as? DeliveryTime)?.let {
                // Runs only when the result key holds a DeliveryTime; the chosen value itself is
                // not passed on.
                fragment.homeViewModel.onDeliveryTimeChosen()
            }
        }
    }
}
