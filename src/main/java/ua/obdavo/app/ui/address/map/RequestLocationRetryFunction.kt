package ua.obdavo.app.ui.address.map

import addressmap.AddressMapViewModel
import lf.a_2

class RequestLocationRetryFunction(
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
     * The Job from requestLocation is dropped, so a retry cannot be cancelled or awaited here.
     */
    override fun invoke() {
        (c as AddressMapViewModel).requestLocation();
    }
}
