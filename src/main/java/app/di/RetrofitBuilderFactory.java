/*
 * Returns a new, unbuilt Retrofit.Builder per get() call, already holding the call adapter,
 * scalars and Moshi converters, base URL and client, so each caller can add more before build().
 * The providers are read before module is null-checked, and module is used for nothing else.
 */
package app.di;

import java.util.Objects;

import okhttp3.OkHttpClient;

import com.squareup.moshi.Moshi;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public final class RetrofitBuilderFactory implements ge.c_2 {
    public final af.a_2<OkHttpClient> clientProvider;
    public final AppComponent2 module;
    public final af.a_2<Moshi> moshiProvider;
    public final af.a_2<String> urlProvider;

    public RetrofitBuilderFactory(AppComponent2 module, af.a_2<OkHttpClient> clientProvider, af.a_2<Moshi> moshiProvider, af.a_2<String> urlProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
        this.moshiProvider = moshiProvider;
        this.urlProvider = urlProvider;
    }

    @Override
    public Object get() {
        AppComponent2 appComponent = this.module;
        OkHttpClient okHttpClient = this.clientProvider.get();
        Moshi moshi = this.moshiProvider.get();
        String url = this.urlProvider.get();

        Objects.requireNonNull(appComponent);
        ja.b_2.E(okHttpClient, "client");
        ja.b_2.E(moshi, "moshi");
        ja.b_2.E(url, "url");
        Retrofit.Builder builder = new Retrofit.Builder();
        // Retrofit keeps call adapter and converter factories in separate lists, so adding the
        // call adapter first does not change converter precedence.
        builder.addCallAdapterFactory(new yb.a_2());
        // These two converter factories keep the same relative order as in createRetrofit.
        builder.addConverterFactory(ScalarsConverterFactory.create());
        builder.addConverterFactory(MoshiConverterFactory.create(moshi));
        builder.baseUrl(url);
        builder.client(okHttpClient);
        // Each caller's build() makes its own Retrofit; the base URL set above is what lets
        // build() succeed.
        return builder;
    }
}
