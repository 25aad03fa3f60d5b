package deeplink

import android.net.Uri
import app.logs.TagLogger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class DeepLinkMapperTest {

    private val mapper = DeepLinkMapper(TagLogger())
    private fun map(query: String) = mapper.handleUri(Uri.parse("app://open?$query"))

    @Test
    fun linksWithAValidIdOpenTheirScreenAndOthersCancel() {
        assertEquals(Action.OpenSupplier(12), map("action=open_supplier&supplier_id=12"))
        assertEquals(Action.Cancel, map("action=open_supplier&supplier_id=0"))
        assertEquals(Action.Cancel, map("action=open_supplier&supplier_id=abc"))
        assertEquals(Action.OpenChain(3), map("action=open_chain&chain_id=3"))
        assertEquals(Action.OpenChainNearest(3), map("action=open_chain_nearest&chain_id=3"))
        assertEquals(Action.Cancel, map("action=open_chain"))
    }

    @Test
    fun promocodeAndExternalLinksCarryTheirParameters() {
        assertEquals(Action.HandlePromocode("SPRING"), map("action=apply_promocode&promocode=SPRING"))
        assertEquals(Action.Cancel, map("action=apply_promocode&promocode=%20"))
        assertEquals(Action.HandleExternalLink("https://x.ua/a", ""), map("action=open_external_link&external_link=https%3A%2F%2Fx.ua%2Fa"))
        assertEquals(Action.Skip, map("action=open_home_screen"))
        assertNull(map("action=unknown"))
        assertNull(map("other=1"))
    }
}
