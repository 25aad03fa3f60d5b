package app.ui2

import org.junit.Assert.assertEquals
import org.junit.Test

class FormatPhoneTest {

    @Test
    fun validNumbersAreShownInInternationalFormAndOthersOnlyGainAPlus() {
        assertEquals("+380 50 123 4567", "380501234567".formatPhone())
        assertEquals("+380 50 123 4567", "+380501234567".formatPhone())
        assertEquals("+38050", "38050".formatPhone())
        assertEquals("+abc", "abc".formatPhone())
    }
}
