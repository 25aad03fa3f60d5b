/*
 * Fetches the current user's subscription for a filter code, using the delivery address country
 * when none is passed.
 */
package app.subscription.usecase

import address2.GetDeliveryAddressUseCase
import result.Result as ApiResult
import app.api.WalletApi
import app.profile.model.UserSubscription
import apiexception.ApiIoException

class GetUserSubscriptionUseCase(
    private val addressUseCase: GetDeliveryAddressUseCase,
    private val subscriptionRepository: WalletApi
) {
    suspend operator fun invoke(filterCode: String?): ApiResult<UserSubscription?> {
        val code = filterCode ?: addressUseCase.invokeOptional()?.country
        // When neither source yields a code, a failure wrapping ApiIoException is returned without
        // calling the repository.
        if (code == null) return ApiResult.Failure(ApiIoException())

        return subscriptionRepository.getTransactionByCode(code = code)
    }
}
