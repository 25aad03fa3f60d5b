/*
 * Routes a parsed deep-link Action to a navigation call. handleDeepLink first stores weak
 * references to the activity and NavController, then picks a branch by action subtype and returns
 * whether it treated the action as handled. Actions that need a login go through runIfLoggedIn.
 * Supplier, pocket and chain actions are open hooks for subclasses, and the base pocket and chain
 * hooks return false.
 */
package deeplink

import analytics.mainscreen.InaccessibleSupplierLogger
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import app.init.ActionGlobalSupplierDetails
import app.model.address.SearchSupplierUseCase
import session.SessionCache
import androidx.appcompat.app.AppCompatActivity
import java.lang.ref.WeakReference
import ua.obdavo.app.R

open class DeepLinkRouter(
    val sessionCache: SessionCache,
    val supplierRepository: SearchSupplierUseCase,
    val fallbackRouter: InaccessibleSupplierLogger,
) {
    /**
     * Both references are held weakly so the router does not keep a finished screen alive. They
     * are replaced on every handleDeepLink call and read by the helpers and subclasses, so
     * navigation returns false before the first call or once the controller is collected.
     */
    var navController: WeakReference<NavController>? = null
    var activityRef: WeakReference<AppCompatActivity>? = null
    suspend fun handleDeepLink(
        action: Action,
        activity: AppCompatActivity,
        navController: NavController
    ): Boolean {
        activityRef = WeakReference(activity)
        this@DeepLinkRouter.navController = WeakReference(navController)
        
        return when (action) {
            is Action.HandlePromocode -> runIfLoggedIn {
                navigateById(
                    R.id.action_global_add_promocode,
                    Bundle().apply {
                        putString("promocode", action.promocode)
                    }
                )
            }
            is Action.Back -> runIfLoggedIn {
                navigateById(R.id.action_global_sharePromoCodeFragment)
            }
            is Action.Close -> runIfLoggedIn {
                // Профиль открывается через PendingIntent глубокой ссылки
                this@DeepLinkRouter.navController?.get()?.let { controller ->
                    controller.createDeepLink().setDestination(R.id.profilePersonalFragment).createPendingIntent().send()
                    true
                } ?: false
            }
            is Action.Retry -> {
                handleOpenPocket()
            }
            is Action.Skip -> {
                navigateById(R.id.action_global_homeScreenFragment)
            }
            is Action.HandleExternalLink -> {
                when (action.openAt) {
                    "browser" -> {
                        activityRef?.get()?.let {
                            it.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(action.externalLink)))
                            true
                        } ?: false
                    }
                    else -> when {
                        Uri.parse(action.externalLink.orEmpty()).scheme?.lowercase() !in listOf("http", "https") -> {
                            this@DeepLinkRouter.navController?.get()?.navigate(R.id.action_global_homeScreenFragment, null, null)
                            true
                        }
                        else -> {
                            // Unlike navigateById, these navigate calls are not wrapped in
                            // runCatching. The branch returns true whether or not a controller is
                            // still referenced.
                            this@DeepLinkRouter.navController?.get()?.navigate(
                                R.id.action_global_externalLinkWebViewFragment,
                                Bundle().apply {
                                    putString("external_link", action.externalLink)
                                }, null
                            )
                            true
                        }
                    }
                }
            }
            is Action.OpenSupplier -> {
                handleOpenSupplier(action)
            }
            is Action.OpenChainNearest -> {
                handleOpenChainNearest(action)
            }
            is Action.OpenChain -> {
                handleOpenChain(action)
            }
            is Action.Next -> {
                navigateById(R.id.action_global_subscription_fragment)
            }
            else -> false
        }
    }
    /**
     * Looks up one supplier by id with every other filter null. A failed lookup is logged with -1
     * as the chain id, but the details screen still opens with a null supplier, so this returns
     * true either way.
     */
    open suspend fun handleOpenSupplier(action: Action.OpenSupplier): Boolean {
        val supplierId = action.supplierId
        val supplierResult = supplierRepository(categoryId = null, query = null, areaId = null, sort = null, supplierIds = listOf(supplierId))
        val searchedSupplier = supplierResult.getOrNull()
        
        if (searchedSupplier == null) {
            fallbackRouter.logInaccessibleSupplier(supplierId, -1L)
        }
        
        navigateDirections(
            ActionGlobalSupplierDetails(
                id = supplierId,
                foodId = 0L,
                supplier = searchedSupplier
            )
        )
        return true
    }
    /**
     * For a guest the block is skipped. The result is then whether navigation to the profile
     * container was attempted.
     */
    fun runIfLoggedIn(block: () -> Boolean): Boolean {
        return if (sessionCache.isLoggedIn) {
            block()
        } else {
            navigateById(R.id.profileFragmentContainer)
        }
    }
    /**
     * Returns true whenever a controller is present, even if navigate throws, because runCatching
     * discards the failure. False only means there is no live controller.
     */
    fun navigateById(resId: Int, args: Bundle? = null): Boolean {
        return navController?.get()?.let {
            runCatching { it.navigate(resId, args, null) }
            true
        } ?: false
    }
    fun navigateDirections(navDirections: NavDirections): Boolean {
        return navController?.get()?.let {
            runCatching { it.navigate(navDirections) }
            true
        } ?: false
    }
    /**
     * Defaults report the action as unhandled until a subclass overrides them.
     */
    open fun handleOpenPocket(): Boolean = false

    open suspend fun handleOpenChain(action: Action.OpenChain): Boolean = false

    open suspend fun handleOpenChainNearest(action: Action.OpenChainNearest): Boolean = false
}
