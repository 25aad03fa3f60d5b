package suppliers

import app.model.address.GetSupplierUseCase
import repository.SupplierRepository
import storage.AddressStorage

/** Analytics of the supplier list, over the address storage and the suppliers. */
class SupplierListAnalytics(
    val addressStorage: AddressStorage,
    val getSupplierUseCase: GetSupplierUseCase,
    val supplierRepository: SupplierRepository,
)
