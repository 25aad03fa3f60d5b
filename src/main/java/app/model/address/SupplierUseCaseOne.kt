/*
 * Holds a StoreApi reference but declares no operations of its own.
 */
package app.model.address

import app.api.StoreApi

class SupplierUseCaseOne(
    private val suppliersRepository: StoreApi
)
