/*
 * Returns whatever pollPaymentStatus gives, with no filtering by state.
 */
package app.launch

class LocationStateContinuation(
    private val useCase: GetLocationStateUseCase
) {
    suspend operator fun invoke() = useCase.locationProvider.pollPaymentStatus()
}
