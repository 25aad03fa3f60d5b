package ua.obdavo.app.ui.address.map

import addressmap.AddressMapViewModel
import lf.a_2

class RequestLocationFunction(
    reference: AddressMapViewModel
) : a_2(
    0,
    reference,
    AddressMapViewModel::class.java,
    "requestLocation",
    "requestLocation()Lkotlinx/coroutines/Job;",
    8
), () -> Unit {
    /**
     * Drops the Job that requestLocation returns, so whoever calls this cannot cancel or await it.
     */
    override fun invoke() {
        (c as AddressMapViewModel).requestLocation();
    }
}
