package app.deeplink.provider

import android.content.Intent
import android.net.Uri
import app.logs.TagLogger
import deeplink.result.DeepLinkResult
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class BaseDeepLinkProviderTest {

    private val provider = BaseDeepLinkProvider(TagLogger()) { "2.62.0" }
    private fun parse(link: String?) = runBlocking { provider.parse(Intent().setData(link?.let(Uri::parse))) }

    @Test
    fun aLinkIsTakenUpToItsMinimumVersionNumberByNumber() {
        val link = "https://obdavo.app/link?action=open_home_screen"
        assertEquals(DeepLinkResult.Recognized(Uri.parse(link)), parse(link))
        assertEquals(DeepLinkResult.Recognized(Uri.parse("$link&imv=2.9")), parse("$link&imv=2.9"))
        assertEquals(DeepLinkResult.Recognized(Uri.parse("$link&imv=2.62")), parse("$link&imv=2.62"))
        assertEquals(DeepLinkResult.Failed, parse("$link&imv=2.100.0"))
        assertEquals(DeepLinkResult.Failed, parse("$link&imv=2.62.1"))
        assertEquals(DeepLinkResult.Cancelled, parse("app://stripe-redirect/done"))
        assertEquals(DeepLinkResult.Dismissed, parse(null))
    }
}
