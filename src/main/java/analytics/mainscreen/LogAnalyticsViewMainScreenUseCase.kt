/*
 * Sends one "view_main_screen" analytics event describing the home screen. The event carries the
 * delivery coordinates, the active order count, the increased-delivery flag and a numbered type
 * entry for each home group that describeType can name. invoke reads the address and order count
 * first, then walks the groups in list order. Groups that describeType cannot name are skipped
 * without using up a number, so the numbers stay contiguous.
 */
package analytics.mainscreen

import address2.GetDeliveryAddressUseCase
import app.analytics5.ResultListener
import app.launch.GetActiveOrdersCountUseCase
import app.menu.Event
import home.groups.HomeGroup
import home.groups.HomeGroupList
import result.Result
import ua.obdavo.domain.models.Address

class LogAnalyticsViewMainScreenUseCase(private val analytics: ResultListener,
                                        private val getDeliveryAddressUseCase: GetDeliveryAddressUseCase,
                                        private val getActiveOrdersCountUseCase: GetActiveOrdersCountUseCase) {

    /**
     * Returns a fixed prefix plus the group's chain id, supplier id or supplier type for the four
     * handled group types, and null for any other type, which invoke treats as "leave this group
     * out".
     */
    fun describeType(group: HomeGroup): String? {
        return when (group.type) {
            is HomeGroup.GroupType.ChainType -> {
                val chainType = group.type as HomeGroup.GroupType.ChainType
                "chain_${chainType.chainId}"
            }

            is HomeGroup.GroupType.NearestChainType -> {
                val nearestChain = group.type as HomeGroup.GroupType.NearestChainType
                "chain_nearest_${nearestChain.supplierId}"
            }

            is HomeGroup.GroupType.SupplierDirectType -> {
                val directType = group.type as HomeGroup.GroupType.SupplierDirectType
                "supplier_direct_${directType.supplierId}"
            }

            is HomeGroup.GroupType.SupplierTypeType -> {
                val typeType = group.type as HomeGroup.GroupType.SupplierTypeType
                "supplier_type_${typeType.supplierType}"
            }

            else -> null
        }
    }

    suspend operator fun invoke(
        homeGroupList: HomeGroupList,
        increasedDelivery: Boolean
    ) {
        // Both coordinates stay 0.0 when no delivery address is set, so the event then carries
        // "0.0" for each.
        var longitude = 0.0
        var latitude = 0.0
        val address: Address? = getDeliveryAddressUseCase.invokeOptional()
        if (address != null) {
            longitude = address.longitude
            latitude = address.latitude
        }
        // A failed order count lookup is logged as 0 instead of stopping the event.
        var activeOrders = 0
        val result = getActiveOrdersCountUseCase.invoke()
        if (result is Result.Success) {
            activeOrders = result.value
        }

        // The first group is the main content, the rest are the categories below it
        val mainContentType = homeGroupList.groups.firstOrNull()
        val categories = homeGroupList.groups.drop(1)

        val params = mutableMapOf(
            Pair("longitude", longitude.toString()),
            Pair("latitude", latitude.toString()),
            Pair("active_orders", activeOrders.toString()),
            Pair("increased_delivery_price", if (increasedDelivery) "1" else "0")
        )
        // Shared counter for the type_N and main_type_N keys; it starts at 1 and advances only
        // when a group is described.
        var index = 1

        // Because index is still 1 here, this key equals type_$index. If the first group is not
        // described, the first described category takes type_1 instead: for an unknown first group
        // followed by a chain with id 5, the event gets type_1 = chain_5 with the categories value
        // under main_type_1.
        val mainContentKey = "type_1"
        var type = if (mainContentType != null) describeType(mainContentType) else null;
        if (type != null) {
            params[mainContentKey] = type
            params["main_type_$index"] = "main_\u0441ategory_main_screen"
            index += 1
        }

        for (category in categories) {
            val key = "type_$index"
            type = describeType(category)
            if (type != null) {
                params[key] = type
                params["main_type_$index"] = "\u0441ategories_main_screen"
                index += 1
            }
        }
        // Exactly one event is sent per call, after every parameter is in the map.
        analytics.onResult(
            Event(
                "view_main_screen",
                params
            )
        )
    }
}
