/*
 * Declares Retrofit endpoints for suppliers and their catalogues: filters, payment limits,
 * promotions, categories and their tree, items, item options and modifier schemes. It also
 * declares searches for suppliers and items near a location. getFilters, searchSuppliers and
 * searchItems return the Response inside the result, so callers can read the status and headers
 * next to the list. Several reads send an If-None-Match header, which makes an HTTP conditional
 * request. Retrofit leaves out any header or query whose value is null, so passing null sends the
 * plain request.
 */
package api

import java.util.Date
import result.Result
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query
import ua.obdavo.data.model.NetworkCategory
import ua.obdavo.data.model.NetworkFilter
import ua.obdavo.data.model.NetworkItem
import ua.obdavo.data.model.NetworkItemOption
import ua.obdavo.data.model.modifier.NetworkModifierScheme
import ua.obdavo.data.model.supplier.NetworkPaymentLimit
import ua.obdavo.data.model.supplier.NetworkSupplier
import ua.obdavo.data.model.supplier.promotions.NetworkSupplierPromotion

interface SupplierApi {

    @GET("filters")
    suspend fun getFilters(
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int
    ): Result<Response<List<NetworkFilter>>>

    @GET("payment_limits")
    suspend fun getPaymentLimits(
        @Query("supplier_id") cyraNorId: Long
    ): Result<List<NetworkPaymentLimit>>

    /**
     * available_at is left off the URL unless a Date is passed, and Retrofit turns the Date into
     * text with its string converter.
     */
    @GET("modifier_schemes")
    suspend fun getModifierSchemes(
        @Query("food_id") foodId: Long,
        @Query("available_at") availableAt: Date? = null
    ): Result<List<NetworkModifierScheme>>

    /**
     * Every parameter is nullable, and null ones are dropped, so a call with only lat and lon
     * sends just those two. chain_ids and filter_ids each take one id, and supplierIds is sent as
     * the exact string given.
     */
    @GET("suppliers/search")
    suspend fun searchSuppliers(
        @Query("latitude") lat: Double?,
        @Query("longitude") lon: Double?,
        @Query("opened_at") openedAt: Date?,
        @Query("page") page: Int?,
        @Query("per_page") perPage: Int?,
        @Query("chain_ids") chainId: Long? = null,
        @Query("filter_ids") filterId: Long? = null,
        @Query("q") query: String? = null,
        @Query("types") supplierType: String? = null,
        @Query("supplier_ids") supplierIds: String? = null
    ): Result<Response<List<NetworkSupplier>>>

    /**
     * Takes the same arguments as getCategoriesTree; the two differ only in path.
     */
    @GET("categories")
    suspend fun getCategories(
        @Header("If-None-Match") etag: String?,
        @Query("supplier_id") id: Long,
        @Query("available_at") availableAt: Date? = null
    ): Result<List<NetworkCategory>>

    @GET("promotions")
    suspend fun getPromotions(
        @Query("supplier_id") id: Long
    ): Result<List<NetworkSupplierPromotion>>

    @GET("categories/tree")
    suspend fun getCategoriesTree(
        @Header("If-None-Match") etag: String?,
        @Query("supplier_id") id: Long,
        @Query("available_at") availableAt: Date? = null
    ): Result<List<NetworkCategory>>

    @GET("items/search")
    suspend fun searchItems(
        @Query("latitude") lat: Double,
        @Query("longitude") lon: Double,
        @Query("q") query: String?,
        @Query("filter_ids") filterId: Long?,
        @Query("page") page: Int?,
        @Query("per_page") perPage: Int?
    ): Result<Response<List<NetworkItem>>>

    @GET("suppliers/chain_nearest")
    suspend fun getChainNearestSuppliers(
        @Query("latitude") lat: Double,
        @Query("longitude") lon: Double,
        @Query("opened_at") openedAt: Date?,
        @Query("chain_id") chainId: Long
    ): Result<List<NetworkSupplier>>

    /**
     * page and per_page are optional here, unlike in getFilters, and a null category_id is simply
     * not sent.
     */
    @GET("items")
    suspend fun getItems(
        @Header("If-None-Match") etag: String?,
        @Query("supplier_id") supplierId: Long,
        @Query("available_at") availableAt: Date?,
        @Query("category_id") categoryId: Long?,
        @Query("page") page: Int?,
        @Query("per_page") perPage: Int?
    ): Result<List<NetworkItem>>

    @GET("suppliers/{id}")
    suspend fun getSupplier(
        @Header("If-None-Match") etag: String?,
        @Path("id") supplierId: Long
    ): Result<NetworkSupplier>

    /**
     * Fetched by path id with no If-None-Match header, unlike getSupplier.
     */
    @GET("items/{itemId}")
    suspend fun getItem(
        @Path("itemId") itemId: Long
    ): Result<NetworkItem>

    @GET("item_options")
    suspend fun getItemOptions(
        @Header("If-None-Match") etag: String?,
        @Query("supplier_id") supplierId: Long
    ): Result<List<NetworkItemOption>>
}
