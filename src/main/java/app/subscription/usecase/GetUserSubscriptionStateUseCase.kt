/*
 * Works out which charge applies to the user by combining the user's subscription with the global
 * subscription summary for the same filter code. The user subscription is fetched first because
 * its subscriptionId selects the global entry. A failure from either call becomes null rather than
 * being passed on.
 */
package app.subscription.usecase

import address2.GetDeliveryAddressUseCase
import result.Result as ApiResult
import app.profile.model.Charge
import app.profile.model.SubscriptionStatus

class GetUserSubscriptionStateUseCase(
    private val getGlobalSubscriptionUseCase: GetGlobalSubscriptionUseCase,
    private val getUserSubscriptionUseCase: GetUserSubscriptionUseCase,
    private val getDeliveryAddressUseCase: GetDeliveryAddressUseCase
) {
    suspend operator fun invoke(filterCode: String? = null): Charge {
        // A missing address country becomes an empty string, so the two nested use cases always
        // get a non-null code and never return their no-code failure.
        val code = filterCode ?: getDeliveryAddressUseCase.invokeOptional()?.country.orEmpty()

        val userSubscriptionResult = (getUserSubscriptionUseCase.invoke(filterCode = code) as? ApiResult.Success)?.data

        val globalSubscriptionResult = (getGlobalSubscriptionUseCase.invoke(
            id = userSubscriptionResult?.subscriptionId,
            filterCode = code
        ) as? ApiResult.Success)?.data

        val userSubscriptionStatus: SubscriptionStatus? = userSubscriptionResult?.status
        val applicableAmount = globalSubscriptionResult?.rateFor() ?: 0.0
        val id = globalSubscriptionResult?.id ?: 0L

        // Status takes precedence: ACTIVE or GRACE_PERIOD give a discounted charge and
        // RETRY_PERIOD a regular one, both using the global rate and id, which fall back to 0.0
        // and 0L if the global lookup failed.
        return when {
            userSubscriptionStatus == SubscriptionStatus.ACTIVE || userSubscriptionStatus == SubscriptionStatus.GRACE_PERIOD -> {
                Charge.Discounted(applicableAmount, id)
            }

            userSubscriptionStatus == SubscriptionStatus.RETRY_PERIOD -> {
                Charge.Regular(applicableAmount, id)
            }

            // With no matching user status, a global summary alone gives a flat charge at its
            // rate; when both lookups are empty the charge is free.
            globalSubscriptionResult != null -> Charge.Flat(globalSubscriptionResult.rateFor())
            else -> Charge.Free()
        }
    }
}
