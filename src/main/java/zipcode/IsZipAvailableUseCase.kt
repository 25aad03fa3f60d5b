package zipcode

import app.api.ConnectionApi
import result.Result

/**
 * Whether places need their postal code looked up: the "address_zip_code" remote config flag
 * that ConnectionApi reads.
 */
class IsZipAvailableUseCase(private val repository: ConnectionApi) {

    suspend operator fun invoke(): Result<Boolean> = repository.isConnected()
}
