/*
 * Prepares a Scarlet WebSocket client builder and hands it back unbuilt. It derives an
 * OkHttpClient carrying the socket header interceptor, then registers a Moshi message adapter, an
 * RxJava 2 stream adapter, a WebSocket factory for the socket URL, a lifecycle joining app
 * foreground state with the injected connection, and an exponential backoff. Every get() call
 * reads all six providers and creates a fresh builder, so nothing is shared between calls except
 * what the providers return.
 */
package app.di;

import android.app.Application;

import com.squareup.moshi.Moshi;
import com.tinder.scarlet.Lifecycle;
import com.tinder.scarlet.Scarlet;
import com.tinder.scarlet.WebSocket;
import com.tinder.scarlet.lifecycle.android.AndroidLifecycle;
import com.tinder.scarlet.messageadapter.moshi.MoshiMessageAdapter;
import com.tinder.scarlet.retry.ExponentialBackoffStrategy;
import com.tinder.scarlet.streamadapter.rxjava2.RxJava2StreamAdapterFactory;
import com.tinder.scarlet.websocket.okhttp.OkHttpClientUtils;

import java.util.Objects;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class SocketFactory implements ge.c_2 {
    public final af.a_2<Application> applicationProvider;
    public final af.a_2<Lifecycle> connectionProvider;
    public final af.a_2<Interceptor> interceptorProvider;
    /**
     * Held only for its null check; none of its members are read here.
     */
    public final AppComponent2 module;
    public final af.a_2<Moshi> moshiProvider;
    public final af.a_2<OkHttpClient> okHttpClientProvider;
    public final af.a_2<String> urlProvider;

    public SocketFactory(AppComponent2 module, af.a_2<Application> applicationProvider, af.a_2<Moshi> moshiProvider,
            af.a_2<OkHttpClient> okHttpClientProvider, af.a_2<Lifecycle> connectionProvider,
            af.a_2<Interceptor> interceptorProvider, af.a_2<String> urlProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.moshiProvider = moshiProvider;
        this.okHttpClientProvider = okHttpClientProvider;
        this.connectionProvider = connectionProvider;
        this.interceptorProvider = interceptorProvider;
        this.urlProvider = urlProvider;
    }

    @Override
    public Object get() {
        AppComponent2 appComponent = this.module;
        Application application = this.applicationProvider.get();
        Moshi moshi = this.moshiProvider.get();
        OkHttpClient okHttpClient = this.okHttpClientProvider.get();
        Lifecycle connection = this.connectionProvider.get();
        Interceptor interceptor = this.interceptorProvider.get();
        String socketUrl = this.urlProvider.get();

        // The module is only null-checked, and only after every provider has been read.
        Objects.requireNonNull(appComponent);
        ja.b_2.E(application, "app");
        ja.b_2.E(moshi, "moshi");
        ja.b_2.E(okHttpClient, "okHttpClient");
        ja.b_2.E(connection, "scarletConnection");
        ja.b_2.E(interceptor, "socketHeaderInterceptor");
        ja.b_2.E(socketUrl, "socketUrl");
        // newBuilder() copies the injected client's settings and interceptors and appends the
        // header interceptor last; the injected client itself stays unchanged for its other users.
        OkHttpClient build = okHttpClient.newBuilder().addInterceptor(interceptor).build();
        Scarlet.Builder scarletBuilder = new Scarlet.Builder();
        MoshiMessageAdapter.Factory messageAdapterFactory = new MoshiMessageAdapter.Factory(moshi, new MoshiMessageAdapter.Factory.Config(true, true, false));
        ja.b_2.F(messageAdapterFactory, "factory");
        scarletBuilder.addMessageAdapterFactory(messageAdapterFactory);
        RxJava2StreamAdapterFactory streamAdapterFactory = new RxJava2StreamAdapterFactory();
        ja.b_2.F(streamAdapterFactory, "factory");
        scarletBuilder.addStreamAdapterFactory(streamAdapterFactory);
        ja.b_2.F(build, "$this$newWebSocketFactory");
        ja.b_2.F(socketUrl, "url");
        // The socket connects through this derived client, so the header interceptor applies to
        // the WebSocket handshake request.
        WebSocket.Factory factory = OkHttpClientUtils.newWebSocketFactory(build, socketUrl);
        ja.b_2.F(factory, "factory");
        scarletBuilder.webSocketFactory(factory);
        ja.b_2.E(application, "application");
        // The application-foreground lifecycle (app resumed and network connected, throttled by
        // 1000 ms) is combined with the injected connection. The result becomes the builder's
        // lifecycle.
        Lifecycle lifecycle = AndroidLifecycle.ofApplicationForeground(application, 1000L);
        Lifecycle combinedWithConnection = lifecycle.combineWith(connection);
        ja.b_2.F(combinedWithConnection, "lifecycle");
        scarletBuilder.lifecycle(combinedWithConnection);
        // Reconnect delays start at 1000 ms and grow exponentially, capped at 30000 ms.
        ExponentialBackoffStrategy backoffStrategy = new ExponentialBackoffStrategy((long) 1000, (long) 30000);
        ja.b_2.F(backoffStrategy, "backoffStrategy");
        scarletBuilder.backoffStrategy(backoffStrategy);
        // Returned unbuilt, so the caller decides when to build and can still change settings.
        return scarletBuilder;
    }
}
