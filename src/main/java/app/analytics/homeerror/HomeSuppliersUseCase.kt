/*
 * Loads the home screen groups and decorates them. Invoke asks the delivery API for groups at the
 * saved address and time, retrying through retryIO. ExtendGroups then appends a footer and inserts
 * recent orders and banners near the top of the list. Recent orders depend on login and an A/B
 * flag. Banners depend on a successful, non-empty banners result.
 */
package app.analytics.homeerror

import address2.GetDeliveryAddressUseCase
import app.api.DeliveryApi
import app.api.SessionApi
import app.coroutines.retryIO
import banners.GetBannersUseCase
import delivery.GetDeliveryTimeUseCase
import home.groups.HomeGroup
import home.groups.HomeGroupList
import result.Result
import session.SessionCache

class HomeSuppliersUseCase(
    private val homeScreenRepository: DeliveryApi,
    private val getDeliveryAddressUseCase: GetDeliveryAddressUseCase,
    private val getDeliveryTimeUseCase: GetDeliveryTimeUseCase,
    private val sessionCache: SessionCache,
    private val abTestRepository: SessionApi,
    val getBannersUseCase: GetBannersUseCase,
) {
    /**
     * A failed banners result, or an empty one, returns the input list unchanged. With zero groups
     * the index is 0, so the banners become the only group.
     */
    suspend fun addBanners(groupList: HomeGroupList): HomeGroupList {
        // Banners go second when there is more than one group
        val index = 1.takeIf { groupList.groups.size > it } ?: 0
        val result = getBannersUseCase.invoke()
        val data = if (result is Result.Success) result.data else null
        val banners = data.takeIf { !it.isNullOrEmpty() }
        if (banners != null) {
            val groups = groupList.groups.toMutableList()
            groups.add(index, HomeGroup("", HomeGroup.GroupType.BannersType(banners), HomeGroup.GroupState.ENABLED))
            return HomeGroupList(groups)
        }
        return groupList
    }

    suspend fun addRecentOrders(groupList: HomeGroupList): HomeGroupList {
        // Guests and users without the reorder flag get the list back untouched.
        if (!sessionCache.isLoggedIn) {
            return groupList
        }
        if (!abTestRepository.isReorderOnHomeEnabled()) {
            return groupList
        }
        val index = 1.takeIf { groupList.groups.size > it } ?: 0
        val address = getDeliveryAddressUseCase.invokeOptional()
        val groups = groupList.groups.toMutableList()
        groups.add(
            index,
            HomeGroup(
                "",
                HomeGroup.GroupType.RecentOrdersType(3, address?.latitude, address?.longitude),
                HomeGroup.GroupState.ENABLED,
            ),
        )
        return HomeGroupList(groups)
    }

    /**
     * Order matters: banners are inserted after recent orders at the same index, so they land in
     * front of them. For example, [A,B] gains a footer to give [A,B,F], then [A,R,B,F], then
     * [A,Bn,R,B,F]. An empty list becomes [F], then [R,F], then [R,Bn,F].
     */
    suspend fun extendGroups(groupList: HomeGroupList): HomeGroupList {
        val groups = groupList.groups.toMutableList()
        groups.add(HomeGroup("", HomeGroup.GroupType.FooterType, HomeGroup.GroupState.ENABLED))
        return addBanners(addRecentOrders(HomeGroupList(groups)))
    }

    suspend operator fun invoke(): Result<HomeGroupList> {
        val address = getDeliveryAddressUseCase.invokeOptional()
        // Without a saved address, the request is sent with coordinates 0.0, 0.0.
        val latitude = address?.latitude ?: 0.0
        val longitude = address?.longitude ?: 0.0
        val time = getDeliveryTimeUseCase.invoke()
        // The timestamp may be null and is passed on as is.
        val timestamp = time.timestampOrNull
        return retryIO(6, 300L, 10000L, 2.0) {
            homeScreenRepository.estimateDelivery(latitude, longitude, timestamp)
        }
    }
}
