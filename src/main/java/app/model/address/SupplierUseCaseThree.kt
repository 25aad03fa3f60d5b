package app.model.address

import app.api.StoreApi

class SupplierUseCaseThree(
    private val suppliersRepository: StoreApi
)
