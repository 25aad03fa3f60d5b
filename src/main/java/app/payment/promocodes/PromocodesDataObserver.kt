/*
 * Pushes each promocode data value from LiveData into the fragment's promocodes adapter with
 * submitData, scoped to the fragment's view lifecycle.
 */
package app.payment.promocodes

import androidx.lifecycle.Observer
import app.tasks.PromocodesData
import ua.obdavo.app.ui.payment.promocodes.PromocodesFragment

class PromocodesDataObserver(private val fragment: PromocodesFragment) :
    Observer<PromocodesData> {

    override fun onChanged(promocodesData: PromocodesData) {
        val lifecycle = fragment.viewLifecycleOwner.lifecycle
        fragment.promocodesAdapter.submitData(
            lifecycle,
            promocodesData
        )
    }
}
