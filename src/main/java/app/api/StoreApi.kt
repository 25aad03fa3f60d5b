/*
 * Declares store and supplier catalogue lookups, all suspending and each returning its data in a
 * Result. Single reads take a store or supplier id. Paged reads return an OrdersPage and take
 * either a page and pageSize, or a limit and offset. Several lookups narrow the query by category,
 * region or time values that are passed as nullable Longs.
 */
package app.api

import app.menu.Category2
import app.menu.Item
import app.menu.MenuItem2
import app.payment.PaymentLimit
import app.promotion.Promotion
import cart.modifier.ModifierScheme
import com.selronix.model.Currency
import result.Result
import ua.obdavo.domain.models.Address
import ua.obdavo.domain.models.Filter
import ua.obdavo.domain.models.Supplier
import paging.OrdersPage

interface StoreApi {
    suspend fun getStores(storeId: Long): Result<List<PaymentLimit>>

    suspend fun getStoreProducts(
        storeId: Long,
        categoryId: Long?
    ): Result<List<Category2>>

    suspend fun searchStoreItems(
        storeId: Long,
        currency: Currency
    ): Result<List<Promotion>>

    /**
     * subcategoryId, offset and filterItemIds default to null, so a caller can give just the store
     * and category.
     */
    suspend fun getStoreCategories(
        storeId: Long,
        categoryId: Long?,
        subcategoryId: Long? = null,
        offset: Int? = null,
        filterItemIds: Int? = null
    ): Result<List<Item>>

    /**
     * address is required here, while searchSuppliers accepts a null address.
     */
    suspend fun getStoresPage(
        query: String,
        supplierId: Long?,
        page: Int,
        pageSize: Int,
        address: Address
    ): Result<OrdersPage<List<Item>>>

    suspend fun getStoreProductsByCategory(
        shopId: Long,
        regionId: Long?,
        preOrderDeliveryTimestamp: Long?
    ): Result<List<Category2>>

    suspend fun getModifierSchemes(
        supplierId: Long,
        time: Long?
    ): Result<List<ModifierScheme>>

    suspend fun getStoreHours(storeId: Long): Result<List<MenuItem2>>

    suspend fun getSupplier(id: Long): Result<Supplier>

    /**
     * Every filter except supplierIds is nullable; supplierIds must be given, though it may be an
     * empty list.
     */
    suspend fun searchSuppliers(
        page: Int?,
        pageSize: Int?,
        categoryId: Long?,
        query: String?,
        areaId: Long?,
        sort: String?,
        supplierIds: List<Long>,
        regionId: Long?,
        address: Address?
    ): Result<OrdersPage<List<Supplier>>>

    suspend fun getStoreDetails(storeId: Long): Result<Item>

    /**
     * Combines an offset with an index for paging; offset and pageSize may be null but index may
     * not.
     */
    suspend fun getStoreHoursByDay(
        storeId: Long,
        categoryId: Long,
        offset: Long?,
        pageSize: Int?,
        index: Int
    ): Result<List<MenuItem2>>

    /**
     * chain and point are required; only time may be null.
     */
    suspend fun getSupplierNearby(
        chain: Long,
        point: Address,
        time: Long?
    ): Result<List<Supplier>>

    /**
     * Pages by limit and offset rather than by page index, and returns Filter entries.
     */
    suspend fun getNearbyStores(
        limit: Int,
        offset: Int,
        address: Address
    ): Result<OrdersPage<List<Filter>>>
}
