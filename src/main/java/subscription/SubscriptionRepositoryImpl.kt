/*
 * Implements WalletApi on top of SubscriptionApi and converts network subscription responses into
 * domain models. Four calls return a subscription: update, create, delete and lookup by code. Each
 * one stores that subscription's status in a shared state flow. observeWalletChanges reports
 * whether the most recently stored status is ACTIVE, so it emits false until one of those calls
 * succeeds. The balance lookup reads the raw response itself and treats a 404 as an empty result
 * rather than an error.
 */
package subscription

import api.SubscriptionApi
import apierror.ApiErrorList
import apierror.ApiException
import com.selronix.model.Currency
import com.selronix.model.CurrencyAmount
import com.squareup.moshi.Moshi
import app.profile.model.SubscriptionStatus
import app.profile.model.SupplierRate
import app.profile.model.SupplierStatus
import app.profile.model.SupplierSummary
import app.profile.model.TextEntry
import app.profile.model.UserSubscription
import app.ui.extensions2.adaptError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import util.log.Logger2
import network.parseErrors
import app.api.WalletApi
import result.Result
import ua.obdavo.data.model.subscription.NetworkCancellationReasonRequest
import ua.obdavo.data.model.subscription.NetworkSubscribeRequest
import ua.obdavo.data.model.subscription.SubscriptionIdRequestMoshi

public class SubscriptionRepositoryImpl(
    private val api: SubscriptionApi,
    private val moshi: Moshi,
    private val dispatcher: Logger2,
) : WalletApi {

    /**
     * Starts as null and is overwritten by each successful subscription-returning call, so the
     * last call to complete determines what observers see.
     */
    private val subscriptionState = MutableStateFlow<SubscriptionStatus?>(null)

    /**
     * Sends the reason id and free text, either of which may be null, as the cancellation reason
     * for the given id. The API result is returned without adaptError.
     */
    override suspend fun transferFunds(transactionId: Long, reasonId: Long?, text: String?): Result<Unit> =
        api.submitCancellationReasons(transactionId, NetworkCancellationReasonRequest(reasonId, text))

    /**
     * Updates the subscription of walletId, sending transactionId as the credit card id and a null
     * subscription id.
     */
    override suspend fun getTransaction(
        walletId: Long,
        transactionId: Long,
    ): Result<UserSubscription> {
        return api
            .updateUserSubscription(
                walletId,
                NetworkSubscribeRequest(
                    SubscriptionIdRequestMoshi(
                        null,
                        creditCardId = transactionId,
                    ),
                )
            )
            .adaptError(moshi, dispatcher)
            .map {
                val transaction = it.toDomain()
                // This runs inside map, so only a successful conversion changes the shared status.
                subscriptionState.value = transaction.status
                transaction
            }
    }

    /**
     * When walletId is given, the subscription is fetched by that id. When walletId is null, the
     * default subscriptions are fetched by code instead.
     */
    override suspend fun getBalance(walletId: Long?, code: String): Result<SupplierSummary?> {
        val response =
            if (walletId != null) {
                api.getGlobalSubscription(walletId)
            } else {
                api.getDefaultSubscriptions(code)
            }

        return if (response.isSuccessful) {
            // A successful response with no body gives Success(null). An unknown status code
            // becomes a null status, and an unknown currency code falls back to Currency.XXX.
            Result.Success(
                response.body()?.let { res ->
                    SupplierSummary(
                        id = res.id,
                        status = SupplierStatus.values().find { it.value == res.status },
                        type = res.type,
                        balance = CurrencyAmount.of(res.amount, Currency.fromCode(res.country.currencyCode, Currency.XXX)),
                        rates = res.conditions.minOrderPrice.map { SupplierRate(it.supplierType, it.amount) },
                    )
                },
            )
        } else if (response.code() == 404) {
            // A missing subscription is reported as an empty result, not as an error
            Result.Success(null)
        } else {
            // Any other error status, for example 500, becomes a failure that carries the parsed
            // error body and the status code.
            Result.Failure(ApiException(ApiErrorList(response.errorBody().parseErrors()), response.code()))
        }
    }

    override suspend fun getTransactionByCode(code: String): Result<UserSubscription?> =
        api.getUserSubscriptions(code)
            .mapCatching {
                // Only the first subscription in the list is used. An empty list yields null and
                // leaves the shared status unchanged.
                it.firstOrNull()?.toDomain()?.also { transaction ->
                    subscriptionState.value = transaction.status
                }
            }

    override suspend fun getTransactionDetails(
        walletId: Long,
        transactionId: Long,
    ): Result<UserSubscription> {
        // Creates a subscription by sending both walletId and transactionId, whereas
        // getTransaction sends a null subscription id.
        return api.createUserSubscription(
            NetworkSubscribeRequest(
                SubscriptionIdRequestMoshi(
                    subscriptionId = walletId,
                    creditCardId = transactionId,
                ),
            ),
        )
            .adaptError(moshi, dispatcher)
            .map {
                val transaction = it.toDomain()
                subscriptionState.value = transaction.status
                transaction
            }
    }

    override suspend fun getWalletTransaction(walletId: Long): Result<UserSubscription> {
        // The delete response is mapped directly, without adaptError, and the status of the
        // returned subscription is stored.
        return api.deleteUserSubscription(walletId)
            .map {
                val transaction = it.toDomain()
                subscriptionState.value = transaction.status
                transaction
            }
    }

    /**
     * Fetches the options for the subscription_cancellation category and keeps only the id and
     * text of each entry.
     */
    override suspend fun getTransactions(): Result<List<TextEntry>> =
        api.getReviewOptions("subscription_cancellation")
            .mapCatching { it.map { entry -> TextEntry(entry.id, entry.text) } }

    /**
     * Emits true only while the stored status is ACTIVE. distinctUntilChanged drops repeats, so a
     * change between two non-active statuses emits nothing new.
     */
    override fun observeWalletChanges(): Flow<Boolean> =
        subscriptionState.map { it == SubscriptionStatus.ACTIVE }.distinctUntilChanged()
}
