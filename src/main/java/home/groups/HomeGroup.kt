/*
 * Describes one home group as a title, an optional content kind and an optional availability
 * state. The kind is a closed set of variants. Each has a fixed string key and carries the id,
 * query or data it needs.
 */
package home.groups

import app.subscription.model.Subscription

data class HomeGroup(
    val title: String,
    val type: GroupType?,
    val state: GroupState?,
) {

    /**
     * The key string is a plain constructor parameter, not a property, so it cannot be read back
     * from a variant.
     */
    sealed class GroupType(s: String) {
        data class ChainType(
            val chainId: Long,
        ) : GroupType("chain")

        data class NearestChainType(
            val supplierId: Long,
        ) : GroupType("chain_nearest")

        data class SupplierDirectType(
            val supplierId: Long,
        ) : GroupType("supplier_direct")

        data class SupplierTypeType(
            val supplierType: String?,
        ) : GroupType("supplier_type")

        data class SupplierFilterType(
            val filterId: Long,
        ) : GroupType("supplier_filter")

        data class SupplierSearchType(
            val query: String?,
        ) : GroupType("supplier_search_query")

        data class TopPartnersType(
            val ids: List<Long>?,
        ) : GroupType("top_partner")

        object AllNearbyType : GroupType("all_nearby")

        object FooterType : GroupType("footer")

        /**
         * RecentOrdersType and BannersType are plain classes, so they compare by identity rather
         * than by contents like the data-class variants.
         */
        class RecentOrdersType(
            val count: Int,
            val latitude: Double?,
            val longitude: Double?,
        ) : GroupType("recent_orders")

        class BannersType(
            val banners: List<Subscription>,
        ) : GroupType("banners")
    }

    /**
     * label is the lowercase form of each constant's name.
     */
    enum class GroupState(val label: String) {
        ENABLED("enabled"),
        DISABLED("disabled"),
        COMING_SOON("coming_soon"),
    }
}
