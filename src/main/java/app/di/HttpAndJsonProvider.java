/*
 * Creates network-wide helpers on demand, with the index fixed at construction deciding which one.
 * Index 0 gives a certificate pinner, 1 a Gson, 2 the Sentry OkHttp interceptor and 3 the
 * User-Agent header value; any other index gives a configured Moshi. Each branch first requires
 * the module non-null and then builds a new object on every call. Sharing one instance is
 * therefore left to however the binding is scoped.
 */
package app.di;

import app.json.OptionJsonAdapter;

import android.os.Build;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory;
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import app.data.json.InstantJsonAdapter;
import app.data.json.LocalDateJsonAdapter;

import dev.zacsweers.moshix.adapters.JsonString;

import app.menu.MultipleScaleImage;

import io.sentry.android.okhttp.SentryOkHttpInterceptor;

import java.time.Instant;
import java.time.LocalDate;
import java.util.Date;
import java.util.Objects;

import okhttp3.CertificatePinner;

import ua.obdavo.data.model.banners.NetworkBanner;
import ua.obdavo.data.retrofit.adapter.DateConverter;
import ua.obdavo.data.serialization.BigDecimalAdapter;
import ua.obdavo.data.serialization.MultipleScaleImageGsonAdapter;
import ua.obdavo.data.serialization.MultipleScaleImageMoshiAdapter;

public final class HttpAndJsonProvider implements ge.c_2 {

    public final int index;

    public final NetworkModule module;

    /**
     * Every branch stores the same module, so the index matters only in get(); 0 and values
     * outside 1 to 4 take the outermost assignment.
     */
    public HttpAndJsonProvider(NetworkModule networkModule, int i) {
        this.index = i;
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        this.module = networkModule;
                        return;
                    } else {
                        this.module = networkModule;
                        return;
                    }
                }
                this.module = networkModule;
                return;
            }
            this.module = networkModule;
            return;
        }
        this.module = networkModule;
    }

    @Override
    public Object get() {
        switch (this.index) {
            case 0: // CertificatePinner
                Objects.requireNonNull(this.module);
                // OkHttp accepts a connection to the listed host only if its certificate chain
                // holds a key matching one of the four SHA-256 pins, and otherwise throws
                // SSLPeerUnverifiedException. Hosts not listed are not pinned.
                CertificatePinner certificatePinner = new CertificatePinner.Builder()
                        .add("api.client.example", "sha256/hKbOmumq4byi5MB0a5J9h6/oEAF0HOCg3er9UBXx5G8=",
                                "sha256/JSMzqOOrtyOT1kmau6zKhgT676hGgczD5VMdRMyJZFA=",
                                "sha256/++MBgDH5WGvL9Bcn5Be30cRcL0f5O+NyoXuWtQdX1aI=",
                                "sha256/KwccWaCgrnaw6tsrrSO61FgLacNgG2MMLq8GE6+oP5I=")
                        .build();
                Objects.requireNonNull(certificatePinner, "Cannot return null from a non-@Nullable @Provides method");
                return certificatePinner;
            case 1: // Gson
                Objects.requireNonNull(this.module);
                // Only Date and MultipleScaleImage get custom adapters; every other type goes
                // through Gson's default reflective handling.
                Gson gson = new GsonBuilder()
                        .registerTypeAdapter(Date.class, new DateConverter())
                        .registerTypeAdapter(MultipleScaleImage.class, new MultipleScaleImageGsonAdapter())
                        .create();
                ja.b_2.D(gson, "GsonBuilder()\n        .r…pter())\n        .create()");
                return gson;
            case 2: // okhttp3.Interceptor
                Objects.requireNonNull(this.module);
                return new SentryOkHttpInterceptor();
            case 3: // userAgentHeader
                Objects.requireNonNull(this.module);
                // Built from Build fields at each call; a device reporting SDK_INT 34 and RELEASE
                // "14" yields text containing "Android/34 (Android 14; " followed by brand, model
                // and device.
                String str = "com.example.client/384 (ExampleClient 2.62.0) Android/" + Build.VERSION.SDK_INT + " (Android " + Build.VERSION.RELEASE + "; " + Build.BRAND + " " + Build.MODEL + " - " + Build.DEVICE + ") okhttp/4.9.2";
                Objects.requireNonNull(str, "Cannot return null from a non-@Nullable @Provides method");
                return str;
            default: // Moshi
                Objects.requireNonNull(this.module);
                // Moshi tries adapters in the order added, and addLast places
                // KotlinJsonAdapterFactory after all of them, so each specific adapter here wins
                // over reflective Kotlin binding.
                Moshi.Builder builder = new Moshi.Builder();
                builder.add(new MultipleScaleImageMoshiAdapter());
                // nullSafe turns a JSON null into a Java null without calling the wrapped adapter;
                // the LocalDate and Instant adapters below are wrapped the same way.
                builder.add(Date.class, new Rfc3339DateJsonAdapter().nullSafe());
                builder.add(OptionJsonAdapter.Companion);
                builder.add(BigDecimalAdapter.INSTANCE);
                builder.add(LocalDate.class, new LocalDateJsonAdapter().nullSafe());
                builder.add(Instant.class, new InstantJsonAdapter().nullSafe());

                // Subtypes are keyed by the "type" field: "subscription" gives NetworkBanner.Subscription
                // and "referral" NetworkBanner.Referral. A repeated label throws
                // IllegalArgumentException while Moshi is being built, before any JSON is read. Any
                // other label reads as UnknownBanner.INSTANCE.
                builder.add(PolymorphicJsonAdapterFactory.of(NetworkBanner.class, "type")
                        .withSubtype(NetworkBanner.Subscription.class, "subscription")
                        .withSubtype(NetworkBanner.Referral.class, "referral")
                        .withDefaultValue(NetworkBanner.UnknownBanner.INSTANCE));
                // Added with add rather than addLast, so it is consulted before the reflective
                // Kotlin factory.
                builder.add(new JsonString.Factory());
                builder.addLast(new KotlinJsonAdapterFactory());

                return builder.build();
        }
    }
}
