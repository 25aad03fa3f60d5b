/*
 * Produces HTTP plumbing by variant: variant 1 assembles an OkHttpClient, while 0, 2 and every
 * other value delegate to createRetrofit. The client branch reinterprets the three providers as a
 * headers interceptor, a logging interceptor and the Application, not the client, Moshi and URL
 * their types declare. The Retrofit path reads them as declared and wires the client, Moshi and
 * base URL into a new instance. Only the client branch reads anything from module, a use case;
 * otherwise it is just null-checked.
 */
package app.di;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import coil.util.CoilUtils;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import com.squareup.moshi.Moshi;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import android.app.Application;

import app.http.PassthroughInterceptor;

import okhttp3.logging.HttpLoggingInterceptor;

public final class OkHttpClientFactory implements ge.c_2 {
    // Selects which dependency this factory provides.
    public final int variant;
    /**
     * Read as declared by the Retrofit variants; variant 1 casts its value to Interceptor instead.
     */
    public final af.a_2<OkHttpClient> clientProvider;
    public final AppComponent2 module;
    public final af.a_2<Moshi> moshiProvider;
    public final af.a_2<String> urlProvider;

    public OkHttpClientFactory(AppComponent2 module, af.a_2 clientProvider, af.a_2 moshiProvider, af.a_2 urlProvider, int variant) {
        this.variant = variant;
        this.module = module;
        this.clientProvider = clientProvider;
        this.moshiProvider = moshiProvider;
        this.urlProvider = urlProvider;
    }

    @Override
    public Object get() {
        switch (this.variant) {
            case 0:
                return createRetrofit();
            case 1:
                AppComponent2 appComponent = this.module;
                Interceptor interceptor = (Interceptor) this.clientProvider.get();
                Interceptor interceptor2 = (Interceptor) (Object) this.moshiProvider.get();
                Application selroNix = (Application) (Object) this.urlProvider.get();

                Objects.requireNonNull(appComponent);
                ja.b_2.E(interceptor, "headersInterceptor");
                ja.b_2.E(interceptor2, "loggingInterceptor");
                ja.b_2.E(selroNix, "application");
                // All three timeouts are 20 seconds. Interceptors run in the order added: headers,
                // the injected logger, a new default HttpLoggingInterceptor, then a
                // UserLoggedOutInterceptor fed a use case taken from the module at this moment;
                // the response cache is Coil's default cache for the application context.
                OkHttpClient build = new OkHttpClient.Builder().connectTimeout(20, TimeUnit.SECONDS).readTimeout(20, TimeUnit.SECONDS).writeTimeout(20, TimeUnit.SECONDS).addInterceptor(interceptor).addInterceptor(interceptor2).addInterceptor(new HttpLoggingInterceptor()).addInterceptor(new interceptor.UserLoggedOutInterceptor(appComponent.userLoggedOutUseCaseProvider.get())).cache(CoilUtils.createDefaultCache(selroNix.getApplicationContext())).build();
                // Throws NullPointerException with this message if build() returned null,
                // honouring the non-null contract of a provider method.
                Objects.requireNonNull(build, "Cannot return null from a non-@Nullable @Provides method");
                return build;
            case 2:
                return createRetrofit();
            default:
                return createRetrofit();
        }
    }

    /**
     * Both branches build identically from client, moshi and url, so the variant changes nothing
     * in the result. The converter factories are always added in this order.
     */
    public Retrofit createRetrofit() {
        switch (this.variant) {
            case 0:
                AppComponent2 appComponent = this.module;
                OkHttpClient okHttpClient = this.clientProvider.get();
                Moshi moshi = this.moshiProvider.get();
                String url = this.urlProvider.get();

                // The three providers are read before the module check, so a null module fails
                // only after they have run.
                Objects.requireNonNull(appComponent);
                ja.b_2.E(okHttpClient, "client");
                ja.b_2.E(moshi, "moshi");
                ja.b_2.E(url, "url");
                Retrofit.Builder builder = new Retrofit.Builder();
                // Retrofit tries converter factories in registration order, so scalars comes first
                // and claims String and primitive bodies before Moshi sees them.
                builder.addConverterFactory(ScalarsConverterFactory.create());
                builder.addConverterFactory(MoshiConverterFactory.create(moshi));
                builder.addCallAdapterFactory(new yb.a_2());
                // Retrofit rejects a URL it cannot parse, or one whose path does not end in '/',
                // with IllegalArgumentException.
                builder.baseUrl(url);
                builder.client(okHttpClient);
                return builder.build();
            case 1:
            default:
                AppComponent2 appComponent2 = this.module;
                OkHttpClient okHttpClient2 = this.clientProvider.get();
                Moshi moshi2 = this.moshiProvider.get();
                String url2 = this.urlProvider.get();

                Objects.requireNonNull(appComponent2);
                ja.b_2.E(okHttpClient2, "client");
                ja.b_2.E(moshi2, "moshi");
                ja.b_2.E(url2, "url");
                Retrofit.Builder builder2 = new Retrofit.Builder();
                builder2.addConverterFactory(ScalarsConverterFactory.create());
                builder2.addConverterFactory(MoshiConverterFactory.create(moshi2));
                builder2.addCallAdapterFactory(new yb.a_2());
                builder2.baseUrl(url2);
                builder2.client(okHttpClient2);
                return builder2.build();
        }
    }
}
