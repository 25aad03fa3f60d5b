package app.ui.base2

import analytics.cart.ShareRefAnalytics
import app.cart.usecase.ClearCartUseCase
import app.cart.usecase.GetPendingOrderUseCase
import delivery.SetDeliveryTimeUseCase
import app.cart.usecase.UpdateCartAfterDeliveryTimeChangeUseCase
import app.menu.Event
import app.model.address.SearchSupplierUseCase
import app.model.address.SupplierUseCaseFour
import app.model.address.SupplierUseCaseThree
import app.order2.ItemsAttributes
import app.order2.PendingOrder
import app.ui2.BaseViewModel
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import ua.obdavo.domain.models.DeliveryTime
import ua.obdavo.domain.models.Supplier
import java.util.concurrent.TimeUnit

class OrderDeliveryTimeOptionsViewModel(
    private val setDeliveryTimeUseCase: SetDeliveryTimeUseCase,
    val getPendingOrderUseCase: GetPendingOrderUseCase,
    val searchSupplierUseCase: SearchSupplierUseCase,
    private val loadSupplierItemsUseCase: SupplierUseCaseFour,
    private val loadSupplierCategoriesUseCase: SupplierUseCaseThree,
    val clearCartUseCase: ClearCartUseCase,
    val updateCartAfterDeliveryTimeChangeUseCase: UpdateCartAfterDeliveryTimeChangeUseCase,
    private val logAnalyticsCartNeedsToBeClearedAlertShownUseCase: ShareRefAnalytics,

    ) : BaseViewModel() {

    /**
     * Events the screen reacts to; this class itself emits only SupplierNotFound, Applied and
     * UnknownError, while the other cases carry the data the screen needs to explain why a chosen
     * time was rejected.
     */
    sealed class UiEvent {

        object Idle : UiEvent()

        sealed class Error : UiEvent() {
            data class ScheduledDeliveryTimeTooEarly(val minDeliveryTimeMinutes: Int) : Error()

            data class CartItemsBecomeInactive(
                val inactiveCartItems: List<ItemsAttributes>?,
                val selectedDeliveryTime: DeliveryTime
            ) : Error()

            /**
             * supplierOpenTime defaults to null, so a SupplierClosed event can be built without
             * knowing when the supplier reopens.
             */
            data class SupplierClosed(
                val supplier: Supplier?,
                val selectedDeliveryTime: DeliveryTime,
                val supplierOpenTime: Long? = null
            ) : Error()

            data class UnknownError(val error: Throwable) : Error()
        }

        data class Applied(val deliveryTime: DeliveryTime) : UiEvent()

        object SupplierNotFound : UiEvent()
    }

    /**
     * Events for the screen; the latest is replayed to a new collector, starting with
     * SupplierNotFound.
     */
    val uiState = MutableSharedFlow<UiEvent>(replay = 1).apply { tryEmit(UiEvent.SupplierNotFound) }
    var lastKnownId: Int? = null
    /**
     * Pass this to coroutines so that an uncaught failure, such as one rethrown by getOrThrow
     * below, reaches the screen as UnknownError.
     */
    val exceptionHandler: CoroutineExceptionHandler = ExceptionHandler()

    /**
     * Returns the pending order items whose product is no longer in an active category
     * of the supplier, or null if the supplier has no id.
     */
    suspend fun checkIfCartItemsBecomeInactive(
        supplier: Supplier,
        pendingOrder: PendingOrder,
        time: DeliveryTime
    ): List<ItemsAttributes>? {
        // A supplier without an id gets an UnknownError on uiState before the null return, so the
        // screen sees an error as well as the caller.
        val supplierId = supplier.id ?: run {
            uiState.emit(UiEvent.Error.UnknownError(Throwable()))
            return null
        }
        // Any time that is not DeliveryTime.Selected loads products and categories with a null
        // scheduledDate.
        val scheduledTime = (time as? DeliveryTime.Selected)?.time
        // getOrThrow rethrows a failed load out of this suspend function, so the caller gets the
        // exception instead of a list.
        val supplierProducts = loadSupplierItemsUseCase(
            supplierId = supplierId,
            scheduledDate = scheduledTime,
        )
            .getOrThrow()
        val supplierCategories = loadSupplierCategoriesUseCase(
            supplierId = supplierId,
            scheduledDate = scheduledTime,
        )
            .getOrThrow()
        val supplierActiveCategoryIds = supplierCategories.map { it.id }
        // Products count as active only if their category came back from the category load. For
        // example, categories [1, 2] and products {10 in 1, 11 in 3} leave [10].
        val supplierActiveProductIds = supplierProducts
            .filter { product -> product.categoryId in supplierActiveCategoryIds }
            .map { it.id }

        // With active products [10], cart items for products 10 and 11 give back only the item for
        // 11. An empty cart or a fully active cart gives an empty list.
        return pendingOrder.attributes
            .filter { it.variation.itemId !in supplierActiveProductIds }
    }

    fun logCartNeedsToBeClearedAlertShown(cleared: Boolean) {
        val cartClearedParam = if (cleared) "yes" else "no"
        val event = Event(
            name = "cart_needs_to_be_cleared_popup",
            params = mapOf("cart_cleared" to cartClearedParam)
        )
        logAnalyticsCartNeedsToBeClearedAlertShownUseCase(event)
    }

    suspend fun setupDeliveryTime(deliveryTime: DeliveryTime) {
        // The delivery time is stored before Applied is emitted, so if setDeliveryTimeUseCase
        // throws, no Applied event goes out.
        setDeliveryTimeUseCase(deliveryTime)
        uiState.emit(UiEvent.Applied(deliveryTime))
    }

    private inner class ExceptionHandler :
        AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // emit suspends and handleException does not, so the emit is wrapped in launchBlock.
            launchBlock {
                uiState.emit(
                    UiEvent.Error.UnknownError(
                        error = exception
                    )
                )
            }
        }
    }

    companion object {
        private const val ZERO_VALUE = 0

        /**
         * 60 minutes is 3,600,000 ms.
         */
        val ONE_HOUR_IN_MILLIS = TimeUnit.MINUTES.toMillis(60)
    }
}
