package app.launch

import result.Result
import geocoding.GeocodingItem
import app.state.LocationState
import ua.obdavo.domain.models.Address

class GetCurrentAddressContinuation(
    private val useCase: GetCurrentAddressUseCase,
    private val query: String
) {
    /**
     * Resolves the current location into the first geocoded address,
     * or null when no location or no address is available.
     */
    suspend operator fun invoke(): Address? {
        // Any state other than Location stops before geocoding.
        val location = useCase.locationProvider.pollPaymentStatus() as? LocationState.Location ?: return null

        // A failed lookup is treated like an empty one, so an error and no match both give null.
        val addresses: List<GeocodingItem>? =
            (useCase.geoDataRepository.loadLocationInfo(
                query,
                location.latitude,
                location.longitude
            ) as? Result.Success)?.data

        return addresses?.firstOrNull()?.toAddress()
    }
}
