/*
 * Fetches supplier, menu, payment and promotion data through the supplier API and the search use
 * cases, converts network models into domain models and mostly hands failures to exceptionMapper.
 * Most methods make one call and map its result. getStoreHours and getStoreHoursByDay instead run
 * the items, categories and item options requests concurrently on the IO dispatcher, then join
 * them into MenuItem2 lists. The category tree downloaded by getStoreProductsByCategory is kept in
 * one field and replaced on each download; both that method and getStoreHoursByDay read it, and a
 * hit saves a network call. Time arguments are epoch milliseconds, turned into a Date only when
 * present.
 */
package suppliers

import app.ui.extensions2.mapError
import app.payment.PaymentLimit
import app.payment.PaymentOption
import app.promotion.Promotion
import app.menu.Category2
import app.menu.Item
import app.menu.ItemOption
import app.menu.MenuItem2
import app.categories.CategoryTreeCache
import paging.OrdersPage
import apiexception.ExceptionMapper
import com.selronix.model.Currency
import com.selronix.model.CurrencyAmount
import cart.modifier.ModifierScheme
import result.Result
import supplier.search.GetFiltersRequest
import supplier.search.SearchItemsRequest
import supplier.search.SupplierSearchUseCase
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import ua.obdavo.data.model.supplier.NetworkSupplier
import ua.obdavo.domain.models.Address
import ua.obdavo.domain.models.Filter
import ua.obdavo.domain.models.Supplier
import app.api.StoreApi
import cache.OrderCache
import api.SupplierApi
import util.log.Transformer
import java.util.Date

/**
 Obtains supplier data from the network.
 */
class SuppliersRepositoryImpl(
    private val api: SupplierApi,
    private val orderCache: OrderCache,
    private val supplierSearchRequest: SupplierSearchUseCase,
    private val searchItemsRequest: SearchItemsRequest,
    private val getFiltersRequest: GetFiltersRequest,
    private val supplierMapper: Transformer<NetworkSupplier, Supplier>,
    private val exceptionMapper: ExceptionMapper
) : StoreApi {

    // Last loaded category tree, reused instead of requesting it again.
    private var cachedCategoryTree: CategoryTreeCache? = null

    /**
     * Requests one supplier with a null first argument, converts it with supplierMapper and lets
     * exceptionMapper translate a failure.
     */
    override suspend fun getSupplier(supplierId: Long): Result<Supplier> {
        return api.getSupplier(null, supplierId)
            .map { networkSupplier -> supplierMapper.transform(networkSupplier) }
            .mapError(exceptionMapper)
    }

    override suspend fun searchSuppliers(
        page: Int?,
        pageSize: Int?,
        cityId: Long?,
        query: String?,
        categoryId: Long?,
        sort: String?,
        tags: List<Long>,
        time: Long?,
        address: Address?
    ): Result<OrdersPage<List<Supplier>>> {
        // Every filter is forwarded unchanged except time, which becomes a Date or stays null.
        return supplierSearchRequest.search(
            page,
            pageSize,
            cityId,
            query,
            categoryId,
            sort,
            tags,
            address,
            time?.let(::Date)
        ).mapError(exceptionMapper)
    }

    override suspend fun getStoreDetails(itemId: Long): Result<Item> {
        // Loads a single item by id and converts it to the domain Item.
        return api.getItem(itemId).map { network -> network.toDomain() }
    }

    /**
     * Builds MenuItem2 entries for one category of a supplier. The category's items, the category
     * itself and the supplier's item options are loaded in parallel, and every item is then paired
     * with that same category. limit and offset page only the items request.
     */
    override suspend fun getStoreHoursByDay(
        supplierId: Long,
        categoryId: Long,
        parentId: Long?,
        limit: Int?,
        offset: Int
    ): Result<List<MenuItem2>> = withContext(Dispatchers.IO) {
        // Read once, so the items request and a fallback tree request send the same time.
        val time: Long? = orderCache.getLockTimeIfUnlocked()
        // Starts at once; categoryId, limit and offset reach the API as item filters.
        val supplierItems: Deferred<Result<List<Item>>> = async {
            getStoreCategories(supplierId, time, categoryId, limit, offset)
        }
        val category: Deferred<Result<Category2>> = async {
            // A cache hit skips the tree request entirely.
            val cachedCategory: Category2? = cachedCategoryTree?.findCategory(supplierId, categoryId)
            if (cachedCategory != null) {
                Result.Success(cachedCategory)
            } else {
                // On a miss the whole tree is downloaded, which also refreshes cachedCategoryTree,
                // and only the returned top-level list is searched.
                getStoreProductsByCategory(supplierId, null, time)
                    .flatMap { categories ->
                        try {
                            // first throws NoSuchElementException when no entry has the id, e.g.
                            // categoryId 7 in a list with ids 3 and 5; the catch turns that into a
                            // Failure.
                            Result.Success(categories.first { it.id == categoryId })
                        } catch (exception: Throwable) {
                            Result.Failure(exception)
                        }
                    }
            }
        }
        // Options are not narrowed to the category here; matchItemsToCategory picks them per item
        // by id.
        val itemOptions: Deferred<Result<List<ItemOption>>> =
            async { loadSuppliersItemOptions(supplierId) }

        try {
            // getOrThrow turns a Failure into an exception. The awaits run in the order items,
            // category, options, so the first failure in that order becomes the returned Failure
            // even if a later request also failed.
            val itemsList: List<Item> = supplierItems.await().getOrThrow()
            val actualCategory: Category2 = category.await().getOrThrow()
            val itemOptionsList: List<ItemOption> = itemOptions.await().getOrThrow()

            Result.Success(matchItemsToCategory(itemsList, actualCategory, itemOptionsList))
        } catch (exception: Throwable) {
            Result.Failure(exception)
        }
    }

    override suspend fun getSupplierNearby(
        supplierId: Long,
        address: Address,
        time: Long?
    ): Result<List<Supplier>> {
        // Finds the chain's stores nearest to the address, with supplierId used as the chain id
        // and time, if given, sent as the opening moment.
        return api.getChainNearestSuppliers(
            lat = address.latitude,
            lon = address.longitude,
            openedAt = time?.let(::Date),
            chainId = supplierId
        ).flatMap { suppliers ->
            try {
                // A mapper exception for any single supplier fails the whole list.
                Result.Success(suppliers.map { supplierMapper.transform(it) })
            } catch (exception: Throwable) {
                Result.Failure(exception)
            }
        }.mapError(exceptionMapper)
    }

    override suspend fun getNearbyStores(
        page: Int,
        pageSize: Int,
        address: Address
    ): Result<OrdersPage<List<Filter>>> {
        // Paging is left to the filters use case; only failures are translated here.
        return getFiltersRequest(page, pageSize, address)
            .mapError(exceptionMapper)
    }

    /**
     * Requests all item options of a supplier without an etag and converts each one; both menu
     * loaders use it.
     */
    private suspend fun loadSuppliersItemOptions(supplierId: Long): Result<List<ItemOption>> =
        api.getItemOptions(etag = null, supplierId = supplierId)
            .map { networkOptions ->
                networkOptions.map { networkOption ->
                    networkOption.toDomain()
                }
            }
            .mapError(exceptionMapper)

    override suspend fun getStores(supplierId: Long): Result<List<PaymentLimit>> {
        return api.getPaymentLimits(supplierId).map { networkLimits ->
            networkLimits.map { networkLimit ->
                val limitCurrency: Currency = Currency.fromCode(networkLimit.currency) ?: Currency.XXX
                // The network type is compared to each PaymentType label ignoring case. A type
                // with no match becomes EMPTY and is removed by the filter below, so such limits
                // are dropped without an error.
                val type: PaymentOption.PaymentType = PaymentOption.PaymentType.values()
                    .firstOrNull { it.label.equals(networkLimit.type, ignoreCase = true) }
                    ?: PaymentOption.PaymentType.EMPTY
                // A missing maximum stays null; otherwise the number goes through Double into an
                // amount in the limit's currency.
                val maxSum: CurrencyAmount? = networkLimit.maxSum?.let { maxSum ->
                    CurrencyAmount.fromNumber(maxSum.toDouble(), limitCurrency)
                }
                PaymentLimit(type, maxSum, networkLimit.canUsePromocode)
            }.filter { limit -> limit.type != PaymentOption.PaymentType.EMPTY }
        }.mapError(exceptionMapper)
    }

    override suspend fun getStoreProducts(
        supplierId: Long,
        time: Long?
    ): Result<List<Category2>> {
        // Returns the flat category list; unlike getStoreProductsByCategory it neither reads nor
        // fills cachedCategoryTree.
        return api.getCategories(null, supplierId, time?.let(::Date))
            .map { networkCategories ->
                networkCategories.map { networkCategory ->
                    networkCategory.toDomainCategory()
                }
            }.mapError(exceptionMapper)
    }

    override suspend fun searchStoreItems(
        supplierId: Long,
        currency: Currency
    ): Result<List<Promotion>> {
        // Each promotion is converted with the currency passed in.
        return api.getPromotions(supplierId).flatMap {
            try {
                // Promotions that cannot be converted are skipped.
                Result.Success(it.mapNotNull { promotion ->
                    runCatching { promotion.toPromotion(currency) }.getOrNull()
                })
            } catch (exception: Throwable) {
                Result.Failure(exception)
            }
        }.mapError(exceptionMapper)
    }

    override suspend fun getStoreCategories(
        supplierId: Long,
        time: Long?,
        categoryId: Long?,
        limit: Int?,
        offset: Int?
    ): Result<List<Item>> {
        // categoryId, limit and offset are all optional; getStoreHours passes all three as null.
        return api.getItems(null, supplierId, time?.let(::Date), categoryId, limit, offset).map { networkItems ->
            networkItems.map { it.toDomain() }
        }.mapError(exceptionMapper)
    }

    override suspend fun getStoresPage(
        query: String,
        supplierId: Long?,
        page: Int,
        pageSize: Int,
        address: Address
    ): Result<OrdersPage<List<Item>>> {
        // Forwards the text query and paging to the item search use case; supplierId may be null.
        return searchItemsRequest(query, supplierId, page, pageSize, address)
            .mapError(exceptionMapper)
    }

    override suspend fun getStoreProductsByCategory(
        supplierId: Long,
        categoryId: Long?,
        time: Long?
    ): Result<List<Category2>> {
        val date: Date? = time?.let(::Date)
        // Subcategories from the cached tree are returned without a request.
        val cachedCategories: List<Category2>? =
            cachedCategoryTree?.findCategory(supplierId, categoryId)?.children
        // On a miss the full tree is fetched and stored under this supplierId, replacing whatever
        // tree was cached before. The whole top-level list is returned, not the children of
        // categoryId.
        return if (cachedCategories != null) Result.Success(cachedCategories)
        else api.getCategoriesTree(null, supplierId, date)
            .map { networkCategories ->
                networkCategories.map { networkCategory -> networkCategory.toDomainCategory() }
                    .also { categories: List<Category2> ->
                        cachedCategoryTree = CategoryTreeCache(supplierId, categories)
                    }
            }.mapError(exceptionMapper)
    }

    override suspend fun getModifierSchemes(
        supplierId: Long,
        time: Long?
    ): Result<List<ModifierScheme>> {
        // An exception while converting any scheme turns the whole result into a Failure.
        return api.getModifierSchemes(supplierId, time?.let(::Date)).flatMap {
            try {
                Result.Success(it.map { scheme -> scheme.toDomain() })
            } catch (exc: Throwable) {
                Result.Failure(exc)
            }
        }.mapError(exceptionMapper)
    }

    /**
     * Loads the whole menu: all items, the flat category list and the item options are fetched in
     * parallel, then joined by matchItemsToCategories.
     */
    override suspend fun getStoreHours(supplierId: Long): Result<List<MenuItem2>> =
        withContext(Dispatchers.IO) {
            // The preorder time is sent only when a delivery time is set and still ahead.
            val time: Long? = orderCache.getLockTimeIfUnlocked()
            val supplierItems: Deferred<Result<List<Item>>> =
                async { getStoreCategories(supplierId, time, null, null, null) }
            val categories: Deferred<Result<List<Category2>>> =
                async { getStoreProducts(supplierId, time) }
            val itemOptions: Deferred<Result<List<ItemOption>>> =
                async { loadSuppliersItemOptions(supplierId) }

            // As in getStoreHoursByDay, the first failure in await order becomes the single
            // Failure returned.
            try {
                val itemsList: List<Item> = supplierItems.await().getOrThrow()
                val categoriesList: List<Category2> = categories.await().getOrThrow()
                val itemOptionsList: List<ItemOption> = itemOptions.await().getOrThrow()

                Result.Success(
                    matchItemsToCategories(itemsList, categoriesList, itemOptionsList)
                )
            } catch (exception: Throwable) {
                Result.Failure(exception)
            }
        }

    private fun matchItemsToCategory(
        items: List<Item>,
        parentCategories: Category2,
        itemOptions: List<ItemOption>
    ): List<MenuItem2> {
        // Items with null itemOptionsIds get null options. Otherwise only options whose id is
        // listed are kept: ids [1, 4] with options 1, 2 and 3 give just option 1. Every item
        // receives the same category.
        return items.map { item ->
            val itemOptionsToAdd: List<ItemOption>? = item.itemOptionsIds?.let { ids ->
                itemOptions.filter { option -> option.id in ids }
            }
            MenuItem2(item, parentCategories, itemOptionsToAdd)
        }
    }

    private fun matchItemsToCategories(
        items: List<Item>,
        parentCategories: List<Category2>,
        itemOptions: List<ItemOption>
    ): List<MenuItem2> {
        // Items whose categoryId matches no category are dropped here.
        val cartItems: List<MenuItem2> = items.filter { it.categoryId in parentCategories.map(Category2::id) }
            .map { item ->
                val actualCategory: Category2 =
                    parentCategories.first { it.id == item.categoryId }
                val itemOptionsToAdd: List<ItemOption>? = item.itemOptionsIds?.let { ids ->
                    itemOptions.filter { option -> option.id in ids }
                }
                MenuItem2(item, actualCategory, itemOptionsToAdd)
            }
        // Items follow the order of their categories.
        val categoryIds: List<Long> = parentCategories.map(Category2::id)
        // sortedBy is stable, so items keep their server order within a category. Example:
        // categories [5, 2] and items in categories 2, 5 and 9 give the item in 5 first, then the
        // item in 2; the item in 9 was already dropped.
        return cartItems.sortedBy { categoryIds.indexOf(it.category.id) }
    }
}
