package app.model.address

import app.api.StoreApi

class SupplierUseCaseFour(
    private val suppliersRepository: StoreApi
)
