/*
 * Screen states: Idle before loading, Data with loaded form values, Error holding a load or save
 * failure, Saved after saving.
 */
package app.payment.ideal

import app.payment.IdealAvailableBank

sealed class IdealDetailsState {
    object Idle : IdealDetailsState()
    data class Data(
        val name: String?,
        val email: String?,
        val bank: IdealAvailableBank?,
        val bankList: List<String>?
    ) : IdealDetailsState()

    data class Error(val throwable: Throwable) : IdealDetailsState()
    object Saved : IdealDetailsState()
}
