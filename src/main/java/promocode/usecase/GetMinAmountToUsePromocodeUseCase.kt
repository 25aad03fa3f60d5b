/*
 * Builds the minimum order amount for using a promocode from the country info lookup, and rethrows
 * the exception of a failed lookup.
 */
package promocode.usecase

import com.selronix.model.CurrencyAmount
import com.selronix.model.Currency
import country.GetCountryInfoUseCase
import result.Result

class GetMinAmountToUsePromocodeUseCase(val getCountryInfoUseCase: GetCountryInfoUseCase) {

    suspend fun getMinAmount(): CurrencyAmount {
        val result = getCountryInfoUseCase()
        val minPrice = when (result) {
            is Result.Failure -> throw result.exception
            is Result.Success -> result.value
        }
        // When the country info is null, the amount is zero in Currency.XXX.
        return CurrencyAmount.fromNumber(
            minPrice?.minPriceToUsePromocode ?: 0,
            minPrice?.currencyCode ?: Currency.XXX
        )
    }

}
