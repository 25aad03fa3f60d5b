/*
 * Declares wallet calls that suspend and return Results. Most of these Results hold nullable
 * values, so a success may carry no data. A non-suspending Flow of Booleans reports wallet
 * changes.
 */
package app.api

import kotlinx.coroutines.flow.Flow as f_2
import app.profile.model.SupplierSummary
import app.profile.model.TextEntry
import app.profile.model.UserSubscription
import result.Result

interface WalletApi {
    /**
     * addressIds and code may be null; containerCode is always required.
     */
    suspend fun transferFunds(containerCode: Long, addressIds: Long?, code: String?): Result<Unit>
    suspend fun getTransaction(from: Long, count: Long): Result<UserSubscription?>
    suspend fun getBalance(adId: Long?, itemIds: String): Result<SupplierSummary?>
    suspend fun getTransactionByCode(code: String): Result<UserSubscription?>
    /**
     * Takes the same from and count Longs and returns the same type as getTransaction.
     */
    suspend fun getTransactionDetails(from: Long, count: Long): Result<UserSubscription?>
    suspend fun getWalletTransaction(codeId: Long): Result<UserSubscription?>
    /**
     * Both the list and its Result may be empty in different ways: a null list is still a success.
     */
    suspend fun getTransactions(): Result<List<TextEntry>?>
    fun observeWalletChanges(): f_2<Boolean>
}
