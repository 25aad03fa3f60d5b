/*
 * Holds a StoreApi reference and declares no operations of its own.
 */
package app.model.address

import app.api.StoreApi

class SupplierUseCaseTwo(
    private val suppliersRepository: StoreApi
)
