package app.addresses

import address2.AddressStateUseCase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import repository.AddressRepository
import ua.obdavo.domain.models.Address
import java.lang.reflect.Proxy

class AddressesStateMapperTest {

    private fun repository(home: Address?, other: List<Address>, recent: List<Address>): AddressRepository =
        Proxy.newProxyInstance(AddressRepository::class.java.classLoader, arrayOf(AddressRepository::class.java)) { _, method, _ ->
            when (method.name) {
                "getHomeAddress" -> home
                "getWorkAddress" -> null
                "getOtherAddresses" -> other
                "getRecentAddresses" -> recent
                else -> throw UnsupportedOperationException(method.name)
            }
        } as AddressRepository

    private fun address(id: Long, type: Address.Type) = Address(id = id, title = "a$id", type = type)

    @Test
    fun savedAddressesAreLimitedPerSectionAndNoneGiveAnEmptyList() {
        val home = address(1, Address.Type.HOME)
        val others = listOf(address(2, Address.Type.OTHER), address(3, Address.Type.OTHER))
        val recent = listOf(address(4, Address.Type.RECENT), address(5, Address.Type.RECENT))

        val state = AddressStateUseCase(repository(home, others, recent)).buildState(recentLimit = 1, otherLimit = 5).toAddressesState()
        assertEquals(AddressesState.Data(home, null, others, recent.take(1)), state)

        // Limits apply first, so only the recent addresses cut to zero leave nothing to show.
        assertEquals(AddressesState.Data(null, null, emptyList(), emptyList()),
            AddressStateUseCase(repository(null, emptyList(), recent)).buildState(0, 5).toAddressesState())
        assertTrue(AddressStateUseCase(repository(null, emptyList(), recent)).buildState(0, 5) is AddressStateUseCase.AddressState.Empty)
    }
}
