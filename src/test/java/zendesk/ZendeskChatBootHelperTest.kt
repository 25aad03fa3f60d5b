package zendesk

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ua.obdavo.app.AppRun
import ua.obdavo.app.AppTestBase
import ua.obdavo.app.R
import ua.obdavo.app.deliverToSeedPlace
import ua.obdavo.app.signIn
import ua.obdavo.app.utils.zendesk.FakeZendeskActivity
import zendesk.chat.Chat

/** An article about an order: its contact button configures the support chat for the signed-in user and the order, and opens it. */
@RunWith(RobolectricTestRunner::class)
class ZendeskChatBootHelperTest : AppTestBase() {

    @Test
    fun theChatOpensFromAnOrdersArticleWithTheUserAndOrderDetails() = AppRun().use { run ->
        run.deliverToSeedPlace()
        run.signIn()
        run.navHost.navController.navigate(R.id.supportFragment)
        run.clickText("Pizza Corner Podil")
        run.clickText("My order is late")
        check(run.waitUntil { run.currentDestination == R.id.supportArticleFragment })
        run.activity.findViewById<View>(R.id.btn_contact_support)!!.performClick()

        val main = shadowOf(run.activity)
        check(run.waitUntil { main.peekNextStartedActivity() != null }) { "no chat started" }
        val chat = main.nextStartedActivity
        assertEquals(FakeZendeskActivity::class.java.name, chat.component!!.className)
        Robolectric.buildActivity(FakeZendeskActivity::class.java, chat).setup()
        assertEquals(listOf("Test User", "test.user@mail.example", "+380501234567"),
            Chat.chatProvidersConfiguration!!.visitorInfo!!.run { listOf(name, email, phoneNumber) })
        assertEquals("UA_client_chat", Chat.providers()!!.chatProvider()!!.department)
        // Tags carry no spaces or commas ("02.12.2026, 12:00" is the order's time).
        assertEquals(listOf("android", "android_2.62.0", "order_90002", "created_at_02.12.2026_12:00", "price_228", "supplier_101",
            "supplier_name_Pizza_Corner_Podil", "My_order_is_late"), Chat.providers()!!.profileProvider().visitorTags)
    }
}
