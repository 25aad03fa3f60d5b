/*
 * Looks up the global subscription summary for an optional id and a filter code, using the
 * delivery address country when no code is passed.
 */
package app.subscription.usecase

import address2.GetDeliveryAddressUseCase
import result.Result as ApiResult
import app.api.WalletApi
import app.profile.model.SupplierSummary
import apiexception.ApiIoException

class GetGlobalSubscriptionUseCase(
    private val addressUseCase: GetDeliveryAddressUseCase,
    private val subscriptionRepository: WalletApi
) {
    suspend operator fun invoke(id: Long?, filterCode: String?): ApiResult<SupplierSummary?> {
        val code = filterCode ?: addressUseCase.invokeOptional()?.country
        // When neither source yields a code, the repository is not called and a failure wrapping
        // ApiIoException is returned.
        if (code == null) return ApiResult.Failure(ApiIoException())

        return subscriptionRepository.getBalance(id, code)
    }
}
