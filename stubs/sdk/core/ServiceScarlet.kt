/* Stand-in for the web socket library's service builder (Scarlet and Scarlet.Builder, in the Flow-returning form the app's cable
 * service uses): ScarletConfig is the builder's settings, read by app.di.ServiceProvider, which assembles the service from them. */
package core

import app.reflection.MethodInvoker
import com.squareup.moshi.Moshi
import com.tinder.scarlet.MessageAdapter
import com.tinder.scarlet.messageadapter.moshi.MoshiMessageAdapter
import com.tinder.scarlet.retry.BackoffStrategy
import com.tinder.scarlet.retry.ExponentialBackoffStrategy
import okhttp3.OkHttpClient
import proxy.ServiceProxyBuilder

class ServiceScarlet(
    @JvmField val methodInvoker: MethodInvoker,
    @JvmField val proxyParams: ServiceProxyBuilder.ServiceProxyParams,
) {
    /** The socket at [url] over [client]; messages are read and written as JSON with [moshi]; a lost socket is reopened after an exponential backoff. */
    class ScarletConfig(client: OkHttpClient, url: String, moshi: Moshi) {
        @JvmField val methodInvoker: MethodInvoker = MethodInvoker.invoker
        @JvmField val methodFactory: ServiceMethods.ServiceMethodFactory? = ServiceMethods.ServiceMethodFactory(client, url)
        @JvmField val retryPolicy: BackoffStrategy = ExponentialBackoffStrategy(1000L, 30000L)
        @JvmField val connectionConfig = ServiceConnectionConfig(methodFactory!!, retryPolicy)
        @JvmField val adapterFactories: MutableList<ServiceAdapters.ServiceAdapterFactory> = mutableListOf(
            object : ServiceAdapters.ServiceAdapterFactory, MessageAdapter.Factory by MoshiMessageAdapter.Factory(moshi, MoshiMessageAdapter.Factory.Config(true, true, false)) {},
        )
        @JvmField val callAdapterFactories: MutableList<ServiceCallAdapters.ServiceCallAdapterFactory> = mutableListOf()

        companion object {
            /** Without a host lifecycle the socket is opened as soon as the service is created. */
            @JvmField val defaultLifecycle = Lifecycle()
        }
    }

    /** Starts a connection once it is registered with it. */
    class Lifecycle {
        fun register(config: ServiceConnectionConfig) = config.start()
    }
}
