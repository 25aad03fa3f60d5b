/*
 * Holds the promo repository holder and a state flow. AddPromocodeTask emits into the flow, and
 * AddPromocodeFragment collects it.
 */
package app.ui.payment

import app.ui2.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import promo.PromoCode
import promocode.usecase.PromoRepositoryHolder

class AddPromocodeViewModel(val addPromocodeUseCase: PromoRepositoryHolder) : BaseViewModel() {
    sealed class AddPromocodeState {
        object Idle : AddPromocodeState()

        object Loading : AddPromocodeState()

        data class AddPromocodeSucceed(val addedPromo: PromoCode) : AddPromocodeState()

        object NotAvailableYet : AddPromocodeState()

        data class AddPromocodeFailed(val error: Throwable) : AddPromocodeState()
    }

    /**
     * Starts as Idle and is public and mutable so the task can emit into it. Emitting a state
     * equal to the current one is not delivered again.
     */
    val state = MutableStateFlow<AddPromocodeState>(AddPromocodeState.Idle)
}
