package app.di;

import android.app.Application;

import com.obdavo.scarletx.lifecycle.android.ApplicationResumedLifecycle;
import com.squareup.moshi.Moshi;

import java.util.Objects;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * Assembles a socket builder with header interceptor, message adapters, lifecycle and backoff, and
 * returns it unbuilt.
 */
public final class SocketFactory implements ge.c_2 {
    public final af.a_2<Application> applicationProvider;
    public final af.a_2<id.c_2> connectionProvider;
    public final af.a_2<Interceptor> interceptorProvider;
    public final AppComponent module;
    public final af.a_2<Moshi> moshiProvider;
    public final af.a_2<OkHttpClient> okHttpClientProvider;
    public final af.a_2<String> urlProvider;

    public SocketFactory(AppComponent module, af.a_2<Application> applicationProvider, af.a_2<Moshi> moshiProvider,
            af.a_2<OkHttpClient> okHttpClientProvider, af.a_2<id.c_2> connectionProvider,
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
        AppComponent appComponent = this.module;
        Application application = this.applicationProvider.get();
        Moshi moshi = this.moshiProvider.get();
        OkHttpClient okHttpClient = this.okHttpClientProvider.get();
        id.c_2 connection = this.connectionProvider.get();
        Interceptor interceptor = this.interceptorProvider.get();
        String socketUrl = this.urlProvider.get();

        Objects.requireNonNull(appComponent);
        ja.b_2.E(application, "app");
        ja.b_2.E(moshi, "moshi");
        ja.b_2.E(okHttpClient, "okHttpClient");
        ja.b_2.E(connection, "scarletConnection");
        ja.b_2.E(interceptor, "socketHeaderInterceptor");
        ja.b_2.E(socketUrl, "socketUrl");
        // newBuilder shares okHttpClient's pool and dispatcher, but the added interceptor applies
        // only to this derived client. Other users of okHttpClient do not get the socket headers.
        OkHttpClient build = okHttpClient.newBuilder().addInterceptor(interceptor).build();
        id.f_2.a_2 scarletBuilder = new id.f_2.a_2();
        qd.a_2.a_3 retrofitRawCall = new qd.a_2.a_3(moshi, new qd.a_2.a_3.a_4(true, true, false, 4));
        ja.b_2.F(retrofitRawCall, "factory");
        scarletBuilder.d.add(retrofitRawCall);
        ec.a_2 retrofitStreamAdapterFactory = new ec.a_2();
        ja.b_2.F(retrofitStreamAdapterFactory, "factory");
        scarletBuilder.e.add(retrofitStreamAdapterFactory);
        ja.b_2.F(build, "$this$newWebSocketFactory");
        ja.b_2.F(socketUrl, "url");
        vd.b_2 requestFactory = new vd.b_2(socketUrl);
        ja.b_2.F(build, "$this$newWebSocketFactory");
        ja.b_2.F(requestFactory, "requestFactory");
        ud.b_2.b_3 factory = new ud.b_2.b_3(new ud.a_2(build, requestFactory));
        ja.b_2.F(factory, "factory");
        scarletBuilder.a = factory;
        ja.b_2.E(application, "application");
        // The resumed lifecycle is combined first with the application lifecycle and then with the
        // injected connection. The result becomes the builder's lifecycle.
        ApplicationResumedLifecycle lifecycle = new ApplicationResumedLifecycle(new od.e_2((long) 1000));
        id.c_2[] others = {new com.obdavo.scarletx.lifecycle.android.a_2(application, null, 2)};
        ja.b_2.E(others, "others");
        id.c_2 combined = lifecycle.c.g(others);
        id.c_2[] connections = {connection};
        id.c_2 combinedWithConnection = ((od.b_2) combined).a(connections);
        ja.b_2.F(combinedWithConnection, "lifecycle");
        scarletBuilder.b = combinedWithConnection;
        rd.b_2 backoffStrategy = new rd.b_2((long) 1000, (long) 30000);
        ja.b_2.F(backoffStrategy, "backoffStrategy");
        scarletBuilder.c = backoffStrategy;
        // Every call creates a new builder and a new derived OkHttpClient.
        return scarletBuilder;
    }
}
