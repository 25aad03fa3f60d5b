/*
 * Splash-screen variant of the router. It declines supplier links, and for the pocket action it
 * loads the pending order asynchronously to choose between the home screen and the cart.
 */
package deeplink

import analytics.mainscreen.InaccessibleSupplierLogger
import android.os.Bundle
import app.cart.usecase.CartUseCase
import app.model.address.SearchSupplierUseCase
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import session.SessionCache
import ua.obdavo.app.R

class SplashDeepLinkRouter(
    sessionCache: SessionCache,
    supplierRepository: SearchSupplierUseCase,
    fallbackRouter: InaccessibleSupplierLogger,
    val pocketRepository: CartUseCase,
) : DeepLinkRouter(sessionCache, supplierRepository, fallbackRouter) {

    override suspend fun handleOpenSupplier(action: Action.OpenSupplier): Boolean {
        return false
    }

    override fun handleOpenPocket(): Boolean {
        // The work runs in the activity's lifecycleScope, so it is cancelled if the activity is
        // destroyed. True is returned at once, before the order loads and even when no activity is
        // held.
        activityRef?.get()?.let { activity ->
            activity.lifecycleScope.launch {
                val cart = pocketRepository.cartRepository.getPendingOrder()

                if (cart.noAttributes) {
                    // Переходим на обычный флоу через главный экран
                    navigateById(R.id.action_global_homeScreenFragment)
                } else {
                    // Открываем корзину
                    navController?.get()?.let { controller ->
                        val supplierId = cart.supplierId

                        // The cart screen receives the order's supplier id and mode 0. This
                        // navigate call is not wrapped in runCatching.
                        val args = Bundle().apply {
                            putLong("food_supplier_id", supplierId)
                            putInt("mode", 0)
                        }

                        controller.navigate(
                            R.id.action_splashFragment_to_cartFragment,
                            args,
                            null
                        )
                    }
                }
            }
        }
        return true
    }
}
