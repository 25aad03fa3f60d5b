package promocodes

import androidx.paging.PagingData
import com.selronix.model.CurrencyAmount
import promocode2.PromocodeWithUsability

/** What the promo codes screen shows: loading, the paged promo codes with the rules amount, or an error. */
sealed class PromocodesScreenViewState {
    object Loading : PromocodesScreenViewState()

    data class Success(
        val promocodesWithUsability: PagingData<PromocodeWithUsability>,
        val totalAmount: CurrencyAmount,
    ) : PromocodesScreenViewState()

    data class Error(val throwable: Throwable) : PromocodesScreenViewState()
}
