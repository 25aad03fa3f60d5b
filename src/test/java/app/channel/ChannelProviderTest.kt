package app.channel

import app.di.HttpAndJsonProvider
import app.di.NetworkModule
import app.di.ServiceModuleBase
import app.di.ServiceProvider
import client.ServiceResult
import com.squareup.moshi.Moshi
import core.ServiceScarlet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ua.obdavo.app.AppRun
import ua.obdavo.app.AppTestBase
import ua.obdavo.app.R
import ua.obdavo.app.SelroNix
import ua.obdavo.app.placeOrder
import ua.obdavo.app.signIn
import ua.obdavo.data.model.order.NetworkOrder

/** Live order updates: the order channel over the app's socket to socket_connection_url hears an order move on. */
@RunWith(RobolectricTestRunner::class)
class ChannelProviderTest : AppTestBase() {

    @Test
    fun anOrderMovedOnReachesTheAppsOrderChannel() = AppRun().use { run ->
        val token = run.signIn()
        val app = run.activity.application as SelroNix

        val moshi = HttpAndJsonProvider(NetworkModule(), 4).get() as Moshi
        val config = ServiceScarlet.ScarletConfig(app.appInitializer.okHttpClient, app.getString(R.string.socket_connection_url), moshi)
        val cable = ServiceProvider(ServiceModuleBase(), { config }, { moshi }).get() as ServiceResult
        val orders = ChannelProvider(cable).fetch("V1::User::OrdersChannel", NetworkOrder::class.java, emptyMap())
        val delivering = CoroutineScope(Dispatchers.IO).async { orders.asFlow().first { it.userState == "waiting_for_delivery" } }

        val orderId = run.placeOrder(token)
        check(run.waitUntil {
            run.backend.moveOrder(orderId, "waiting_for_delivery")
            delivering.isCompleted
        })
        assertEquals(orderId, runBlocking { delivering.await() }.id)
    }
}
