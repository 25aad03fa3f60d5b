/*
 * Builds a snapshot of the saved addresses from the repository: home, work, and the "other" and
 * "recent" lists, each list cut to a limit. When all four come back null or empty, the single
 * Empty object is returned instead of a Data.
 */
package address2

import repository.AddressRepository
import ua.obdavo.domain.models.Address

class AddressStateUseCase(val addressRepository: AddressRepository) {

    sealed class AddressState {
        object Empty : AddressState()
        data class Data(
            val home: Address?, val work: Address?, val other: List<Address>?, val recent: List<Address>?
        ) : AddressState()
    }

    fun buildState(recentLimit: Int, otherLimit: Int): Any {
        val home = addressRepository.getHomeAddress()
        val work = addressRepository.getWorkAddress()
        // The limits are applied before the emptiness check, so a limit of 0 removes that list
        // from the check. A negative limit makes take throw IllegalArgumentException.
        val other = addressRepository.getOtherAddresses().take(otherLimit)
        val recent = addressRepository.getRecentAddresses().take(recentLimit)
        return if (home == null && work == null && recent.isEmpty() && other.isEmpty()) {
            AddressState.Empty
        } else {
            AddressState.Data(home, work, other, recent)
        }
    }
}
