package app.subscription.usecase

import address2.GetCountryByGeoIpUseCase
import address2.GetDeliveryAddressUseCase
import app.api.WalletApi
import app.profile.model.Charge
import app.profile.model.SubscriptionStatus
import app.profile.model.SupplierRate
import app.profile.model.SupplierSummary
import app.profile.model.TextEntry
import app.profile.model.UserSubscription
import com.selronix.model.Currency
import com.selronix.model.CurrencyAmount
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import result.Result
import java.lang.reflect.Proxy
import java.util.Date

class GetUserSubscriptionStateUseCaseTest {

    /** Dependencies the lookups never reach when a country code is given. */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            throw UnsupportedOperationException(method.name)
        } as T

    private class Wallet(
        val user: Result<UserSubscription?>,
        val global: Result<SupplierSummary?>,
    ) : WalletApi {
        override suspend fun getTransactionByCode(code: String) = user
        override suspend fun getBalance(adId: Long?, itemIds: String) = global
        override suspend fun transferFunds(containerCode: Long, addressIds: Long?, code: String?): Result<Unit> = error("unused")
        override suspend fun getTransaction(from: Long, count: Long): Result<UserSubscription?> = error("unused")
        override suspend fun getTransactionDetails(from: Long, count: Long): Result<UserSubscription?> = error("unused")
        override suspend fun getWalletTransaction(codeId: Long): Result<UserSubscription?> = error("unused")
        override suspend fun getTransactions(): Result<List<TextEntry>?> = error("unused")
        override fun observeWalletChanges(): Flow<Boolean> = emptyFlow()
    }

    private val global = SupplierSummary(
        7, null, "global", CurrencyAmount.of(0, Currency.UAH),
        listOf(SupplierRate("shop", 99.0), SupplierRate(SupplierSummary.TYPE_RESTAURANT, 150.0))
    )

    private fun user(status: SubscriptionStatus?) = UserSubscription(1, Date(0), null, null, null, null, 7, status)

    private fun charge(user: Result<UserSubscription?>, global: Result<SupplierSummary?>): Charge = runBlocking {
        val address = GetDeliveryAddressUseCase(unused(), unused(), GetCountryByGeoIpUseCase(unused()))
        val wallet = Wallet(user, global)
        GetUserSubscriptionStateUseCase(
            GetGlobalSubscriptionUseCase(address, wallet), GetUserSubscriptionUseCase(address, wallet), address
        )("UA")
    }

    @Test
    fun userStatusDecidesTheChargeAtTheRestaurantRate() {
        val active = charge(Result.Success(user(SubscriptionStatus.GRACE_PERIOD)), Result.Success(global))
        assertTrue(active is Charge.Discounted)
        assertEquals(150.0, active.rate, 0.0)
        assertEquals(7L, active.period)

        assertTrue(charge(Result.Success(user(SubscriptionStatus.RETRY_PERIOD)), Result.Success(global)) is Charge.Regular)
        // Without a usable user subscription only the global rate applies.
        val flat = charge(Result.Failure(RuntimeException()), Result.Success(global))
        assertTrue(flat is Charge.Flat)
        assertEquals(150.0, flat.rate, 0.0)
        assertTrue(charge(Result.Success(user(null)), Result.Success(global)) is Charge.Flat)
        assertTrue(charge(Result.Success(null), Result.Failure(RuntimeException())) is Charge.Free)
    }
}
