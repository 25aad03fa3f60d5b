package suppliers

import app.ui.extensions2.mapError
import app.payment.PaymentLimit
import app.payment.PaymentOption
import app.promotion.Promotion
import app.menu.Category2
import app.menu.Item
import app.menu.ItemOption
import app.menu.CartItem
import app.categories.CategoryTreeCache
import app.paging.Page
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
import app.cache.OrderCache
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
        tags: List<Long>?,
        time: Long?,
        address: Address?
    ): Result<Page<List<Supplier>>> {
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

    override suspend fun getSupplierItemById(itemId: Long): Result<Item> {
        return api.getItem(itemId).map { network -> network.toDomain() }
    }

    override suspend fun getItemsByCategory(
        supplierId: Long,
        categoryId: Long,
        parentId: Long?,
        limit: Int?,
        offset: Int
    ): Result<List<CartItem>> = withContext(Dispatchers.IO) {
        // The order time is read once, before the parallel loads start. All loads then use the
        // same value.
        val time: Long? = orderCache.getOrderTime()
        val supplierItems: Deferred<Result<List<Item>>> = async {
            loadSuppliersItems(supplierId, time, categoryId, limit, offset)
        }
        val category: Deferred<Result<Category2>> = async {
            // The cached tree is checked before any request, so a tree loaded earlier in the
            // session is reused here.
            val cachedCategory: Category2? = cachedCategoryTree?.findCategory(supplierId, categoryId)
            if (cachedCategory != null) {
                Result.Success(cachedCategory)
            } else {
                // If the requested category is not among the loaded categories, first throws
                // NoSuchElementException.
                loadSupplierCategoriesTree(supplierId, null, null)
                    .map { categories -> categories.first { it.id == categoryId } }
            }
        }
        val itemOptions: Deferred<Result<List<ItemOption>>> =
            async { loadSuppliersItemOptions(supplierId) }

        // The three loads run in parallel. Any failure thrown from get() or from the category
        // lookup is returned as a Failure, not thrown to the caller.
        try {
            val itemsList: List<Item> = supplierItems.await().get()
            val actualCategory: Category2 = category.await().get()
            val itemOptionsList: List<ItemOption> = itemOptions.await().get()

            Result.Success(matchItemsToCategory(itemsList, actualCategory, itemOptionsList))
        } catch (exception: Throwable) {
            Result.Failure(exception)
        }
    }

    override suspend fun getChainNearest(
        supplierId: Long,
        address: Address,
        time: Long?
    ): Result<List<Supplier>> {
        return api.getNearby(
            lat = address.latitude,
            lon = address.longitude,
            rawTime = time?.let(::Date),
            supplierId = supplierId
        ).flatMap { suppliers ->
            try {
                Result.Success(suppliers.map { supplierMapper.transform(it) })
            } catch (exception: Throwable) {
                Result.Failure(exception)
            }
        }.mapError(exceptionMapper)
    }

    override suspend fun getFilters(
        page: Int,
        pageSize: Int,
        address: Address?
    ): Result<Page<List<Filter>>> {
        return getFiltersRequest.getFilters(page, pageSize, address)
            .mapError(exceptionMapper)
    }

    private suspend fun loadSuppliersItemOptions(supplierId: Long): Result<List<ItemOption>> =
        api.getItemOptions(itemOptionsId = null, supplierId = supplierId)
            .map { networkOptions ->
                networkOptions.map { networkOption ->
                    networkOption.toDomain()
                }
            }
            .mapError(exceptionMapper)

    override suspend fun getPaymentLimits(supplierId: Long): Result<List<PaymentLimit>> {
        return api.getPaymentLimits(supplierId).map { networkLimits ->
            networkLimits.map { networkLimit ->
                val limitCurrency: Currency = Currency.fromCode(networkLimit.currency, Currency.XXX)
                // Types are matched case-insensitively against each label. A type with no match
                // becomes EMPTY, and the filter below drops it.
                val type: PaymentOption.PaymentType = PaymentOption.PaymentType.values()
                    .firstOrNull { it.label.equals(networkLimit.type, ignoreCase = true) }
                    ?: PaymentOption.PaymentType.EMPTY
                // A null maxSum stays null and is not converted to zero.
                val maxSum: CurrencyAmount? = networkLimit.maxSum?.let { maxSum ->
                    CurrencyAmount.fromNumber(maxSum.toDouble(), limitCurrency)
                }
                PaymentLimit(type, maxSum, networkLimit.canUsePromocode)
            }.filter { limit -> limit.type != PaymentOption.PaymentType.EMPTY }
        }.mapError(exceptionMapper)
    }

    override suspend fun loadSupplierCategories(
        supplierId: Long,
        time: Long?
    ): Result<List<Category2>> {
        return api.getCategories(null, supplierId, time?.let(::Date))
            .map { networkCategories ->
                networkCategories.map { networkCategory ->
                    networkCategory.toDomainCategory()
                }
            }.mapError(exceptionMapper)
    }

    override suspend fun getSupplierPromotions(
        supplierId: Long,
        currency: Currency
    ): Result<List<Promotion>> {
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

    override suspend fun loadSuppliersItems(
        supplierId: Long,
        time: Long?,
        categoryId: Long?,
        limit: Int?,
        offset: Int?
    ): Result<List<Item>> {
        return api.getItems(null, supplierId, time?.let(::Date), categoryId, limit, offset).map { networkItems ->
            networkItems.map { it.toDomain() }
        }.mapError(exceptionMapper)
    }

    override suspend fun searchItems(
        query: String,
        supplierId: Long?,
        page: Int,
        pageSize: Int,
        address: Address?
    ): Result<Page<List<Item>>> {
        return searchItemsRequest.searchItems(query, supplierId, page, pageSize, address)
            .mapError(exceptionMapper)
    }

    override suspend fun loadSupplierCategoriesTree(
        supplierId: Long,
        categoryId: Long?,
        time: Long?
    ): Result<List<Category2>> {
        val date: Date? = time?.let(::Date)
        // Subcategories from the cached tree are returned without a request.
        val cachedCategories: List<Category2>? =
            cachedCategoryTree?.findCategory(supplierId, categoryId)?.children
        // The cache is keyed only by what findCategory checks, and the time is not consulted. A
        // hit can therefore return children loaded for a different time.
        return if (cachedCategories != null) Result.Success(cachedCategories)
        else api.getCategoryTree(null, supplierId, date)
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
        return api.getModifierSchemes(supplierId, time?.let(::Date)).flatMap {
            // A scheme that fails to convert fails the whole result, unlike promotions.
            try {
                Result.Success(it.map { scheme -> scheme.toDomain() })
            } catch (exc: Throwable) {
                Result.Failure(exc)
            }
        }.mapError(exceptionMapper)
    }

    override suspend fun loadCyraNorMenu(supplierId: Long): Result<List<CartItem>> =
        withContext(Dispatchers.IO) {
            // The preorder time is sent only when the order is not marked as immediate.
            val time: Long? = if (!orderCache.isAsap() && orderCache.getPreorderTime() != null) {
                orderCache.getPreorderTime()
            } else {
                null
            }
            val supplierItems: Deferred<Result<List<Item>>> =
                async { loadSuppliersItems(supplierId, time) }
            val categories: Deferred<Result<List<Category2>>> =
                async { loadSupplierCategories(supplierId, time) }
            val itemOptions: Deferred<Result<List<ItemOption>>> =
                async { loadSuppliersItemOptions(supplierId) }

            // Each get() is called inside the try, so a failed load becomes a Failure for the
            // whole menu.
            try {
                val itemsList: List<Item> = supplierItems.await().get()
                val categoriesList: List<Category2> = categories.await().get()
                val itemOptionsList: List<ItemOption> = itemOptions.await().get()

                Result.Success(
                    matchItemsToCategories(itemsList, categoriesList, itemOptionsList)
                )
            } catch (exception: Throwable) {
                Result.Failure(exception)
            }
        }

    /**
     * Every item gets the same category. An item with null itemOptionsIds gets null options, not
     * an empty list.
     */
    private fun matchItemsToCategory(
        items: List<Item>,
        parentCategories: Category2,
        itemOptions: List<ItemOption>
    ): List<CartItem> {
        return items.map { item ->
            val itemOptionsToAdd: List<ItemOption>? = item.itemOptionsIds?.let { ids ->
                itemOptions.filter { option -> option.id in ids }
            }
            CartItem(item, parentCategories, itemOptionsToAdd)
        }
    }

    /**
     * Items whose category is not in the list are dropped. The result is ordered by category
     * position, and the sort is stable, so items keep their order within a category. For example,
     * with categories [5, 2], items in category 2 come after all items in category 5.
     */
    private fun matchItemsToCategories(
        items: List<Item>,
        parentCategories: List<Category2>,
        itemOptions: List<ItemOption>
    ): List<CartItem> {
        val cartItems: List<CartItem> = items.filter { it.categoryId in parentCategories.map(Category2::id) }
            .map { item ->
                val actualCategory: Category2 =
                    parentCategories.first { it.id == item.categoryId }
                // Only options whose id is listed on the item are attached. Ids with no matching
                // option are ignored.
                val itemOptionsToAdd: List<ItemOption>? = item.itemOptionsIds?.let { ids ->
                    itemOptions.filter { option -> option.id in ids }
                }
                CartItem(item, actualCategory, itemOptionsToAdd)
            }
        // Items follow the order of their categories.
        val categoryIds: List<Long> = parentCategories.map(Category2::id)
        return cartItems.sortedBy { categoryIds.indexOf(it.category.id) }
    }
}
