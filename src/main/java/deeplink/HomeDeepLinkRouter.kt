/*
 * Home-screen variant of the router that implements the two chain hooks. Each hook queries a use
 * case by chain id and navigates to a home-screen destination when something is found. Otherwise
 * it reports the chain to the inaccessible-supplier logger and returns false.
 */
package deeplink

import analytics.mainscreen.InaccessibleSupplierLogger
import app.home.ActionHomeScreenFragmentToCyraNorDetailsFragment
import app.home.ActionHomeScreenFragmentToRestaurantsListFragment
import app.model.address.GetSupplierChainNearestUseCase
import app.model.address.SearchSupplierUseCase
import app.model.address.SearchSuppliersUseCase
import session.SessionCache
import app.ui.tips.DeliveryOptionsState
import ua.obdavo.app.ui.main.tabs.nearest_food_suppliers.SupplierParams

class HomeDeepLinkRouter(
    sessionCache: SessionCache,
    supplierRepository: SearchSupplierUseCase,
    fallbackRouter: InaccessibleSupplierLogger,
    val supplierUseCase: GetSupplierChainNearestUseCase,
    val chainRepository: SearchSuppliersUseCase,
) : DeepLinkRouter(sessionCache, supplierRepository, fallbackRouter) {
    override suspend fun handleOpenChain(action: Action.OpenChain): Boolean {
        val chainId = action.chainId

        // Paging is left null because only the total count is read. A failed query counts as zero,
        // so both an error and totalCount 0 take the logging branch with supplier id -1.
        val chainResult = chainRepository(
            page = null,
            pageSize = null,
            chainId = chainId
        )

        val chain = chainResult.getOrNull()
        val suppliersCount = chain?.totalCount ?: 0

        return if (suppliersCount > 0) {
            navigateDirections(
                ActionHomeScreenFragmentToRestaurantsListFragment(
                    params = SupplierParams(
                        chainId = chainId,
                        deliveryState = DeliveryOptionsState.Empty
                    ),
                )
            )
            // Reports true regardless of whether navigateDirections found a controller.
            true
        } else {
            fallbackRouter.logInaccessibleSupplier(-1L, chainId)
            false
        }
    }

    override suspend fun handleOpenChainNearest(action: Action.OpenChainNearest): Boolean {
        val result = supplierUseCase.getNearestSupplierChain(action.chainId)
        val supplier = result.getOrNull()
        val supplierId = supplier?.id
        // A supplier without an id is treated like no supplier, because the details destination
        // needs a non-null id. In this branch supplierId is always null, so -1 is logged as the
        // supplier id.
        if (supplier == null || supplierId == null) {
            fallbackRouter.logInaccessibleSupplier(
                supplierId ?: -1L,
                action.chainId
            )
            return false
        }
        navigateDirections(
            ActionHomeScreenFragmentToCyraNorDetailsFragment(
                id = supplierId,
                foodId = 0L,
                supplier = supplier
            )
        )
        return true
    }
}
