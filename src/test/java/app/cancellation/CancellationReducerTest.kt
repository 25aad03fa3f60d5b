package app.cancellation

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import reason.ReasonUI

class CancellationReducerTest {

    private val reducer = CancellationReducer()
    private fun State.after(result: CancellationResult) = with(reducer) { reduce(result) }

    private val late = ReasonUI(1, "Too late")

    @Test
    fun selectionDecidesWhichReasonIsSent() {
        val loaded = State().after(CancellationResult.ReasonsUpdated(listOf(late)))
        assertFalse(loaded.progress)
        assertFalse(loaded.hasSelection)

        val listed = loaded.after(CancellationResult.ReasonSelected(late))
        assertEquals(1L, listed.selectedId)
        assertNull(listed.customReason)

        // Typing does not select the custom reason; selecting it sends the trimmed text.
        val typed = listed.after(CancellationResult.CustomReasonUpdated("  cold food "))
        assertEquals(1L, typed.selectedId)
        assertNull(typed.customReason)
        val custom = typed.after(CancellationResult.ReasonSelected(typed.custom))
        assertNull(custom.selectedId)
        assertEquals("cold food", custom.customReason)
        assertTrue(custom.hasSelection)

        assertFalse(custom.after(CancellationResult.CustomReasonUpdated("   ")).hasSelection)
    }

    @Test
    fun errorIsKeptUntilTheNextChange() {
        val failed = State(reasons = listOf(late), progress = false).after(CancellationResult.Error(RuntimeException("x")))
        assertEquals("x", failed.error?.message)
        assertEquals(listOf(late), failed.reasons)
        assertNull(failed.after(CancellationResult.ReasonSelected(late)).error)
    }
}
