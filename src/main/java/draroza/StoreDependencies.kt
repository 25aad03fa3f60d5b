package draroza

import com.arkivanov.mvikotlin.core.store.StoreFactory

/**
 * Зависимости из окружения, которые нужны этому Store.
 * Даже Executor - это корутины и это зависимость
 */
class StoreDependencies(
    val storeFactory: StoreFactory,
    val executor: SelvoRixExecutor,
    val reducer: OrdersReducer,
)
