/*
 * Requests supplier groups for a coordinate and optional time from HomeGroupsApi and turns the
 * response into a HomeGroupList for the home screen. On success each raw group is matched to a
 * GroupState by label and to a GroupType by its type string, and a group failing either match is
 * dropped instead of failing the whole list. A Failure result is passed through unchanged.
 */
package home.data

import api.HomeGroupsApi
import app.api.DeliveryApi
import home.groups.HomeGroup
import home.groups.HomeGroupList
import result.Result
import java.util.Date

class RetrofitHomeScreenRepository(
    val homeApi: HomeGroupsApi
) : DeliveryApi {

    /**
     * time is taken as epoch milliseconds and wrapped in a Date, or sent as null when absent; kept
     * groups stay in the order the API returned them.
     */
    override suspend fun estimateDelivery(
        latitude: Double, longitude: Double, time: Long?
    ): Result<HomeGroupList> {
        return when (
            val response = homeApi.getSupplierGroups(latitude, longitude, time?.let(::Date))
        ) {
            is Result.Success -> Result.Success(
                HomeGroupList(
                    response.value.groups.mapNotNull {
                        // The state match ignores case, so for example a state "ENABLED" matches a
                        // label "enabled"; a state with no matching label drops the group.
                        val groupState = HomeGroup.GroupState.values().find { state ->
                            it.state.equals(state.label, ignoreCase = true)
                        } ?: return@mapNotNull null

                        // Each type needs its own param: a "supplier_direct" group with a null
                        // supplierId, or any unlisted type string, gives null and the group is
                        // skipped, while "all_nearby" needs no params; an enabled "chain_nearest"
                        // group with supplierId 0 is dropped too.
                        HomeGroup(
                            title = it.title,
                            state = groupState,
                            type = when (it.type) {
                                "chain" -> it.params.chainId?.let(HomeGroup.GroupType::ChainType)
                                // a missing supplier id becomes -1 and is only rejected for enabled groups
                                "chain_nearest" -> (it
                                    .params.supplierId ?: -1L).takeIf { groupState != HomeGroup.GroupState.ENABLED || it > 0L }
                                    ?.let(HomeGroup.GroupType::NearestChainType)
                                "supplier_type" -> it.params.supplierType
                                    ?.let(HomeGroup.GroupType::SupplierTypeType)
                                "supplier_direct" -> it.params.supplierId
                                    ?.let(HomeGroup.GroupType::SupplierDirectType)
                                "supplier_filter" -> it.params.filterId
                                    ?.let(HomeGroup.GroupType::SupplierFilterType)
                                "top_partner" -> it.params.supplierIds
                                    ?.let(HomeGroup.GroupType::TopPartnersType)
                                "supplier_search_query" -> it.params.query
                                    ?.let(HomeGroup.GroupType::SupplierSearchType)
                                "all_nearby" -> HomeGroup.GroupType.AllNearbyType
                                else -> null
                            } ?: return@mapNotNull null,
                        )
                    }
                )
            )
            
            is Result.Failure -> response
        }
    }
}
