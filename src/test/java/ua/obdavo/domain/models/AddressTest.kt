package ua.obdavo.domain.models

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class AddressTest {

    @Test
    fun addressesAreStoredOnlyWithAnIdAndMatchOnlyByCoordinates() {
        assertTrue(Address(id = 0).stored)
        assertFalse(Address(id = -1).stored)
        assertFalse(Address(id = null).stored)
        val a = Address(id = 1, entrance = "1", latitude = 50.45, longitude = 30.52)
        assertTrue(a.hasEqualCoordinates(Address(id = 2, entrance = "3", latitude = 50.45, longitude = 30.52)))
        assertFalse(a.hasEqualCoordinates(Address(latitude = 50.45, longitude = 30.5201)))
        assertFalse(a.hasEqualCoordinates(null))
    }
}
