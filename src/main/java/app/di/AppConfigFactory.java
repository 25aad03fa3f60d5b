/*
 * Supplies one app-level network setting per get() call, dispatching on the construction-time
 * variant: createLoggingInterceptor serves 0 and 3, getUrl serves 1, 2 and 5, variant 4 builds an
 * OkHttp disk Cache inline, and any other value builds a ChannelProvider. The two helpers switch
 * on the same field again, so they behave as listed only when reached from the matching get()
 * case. Every path reads appProvider once, then null-checks module, which nothing else uses.
 */
package app.di;

import android.app.Application;
import android.content.Context;

import java.io.File;
import java.util.Objects;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.logging.HttpLoggingInterceptor;

import ua.obdavo.app.R;

import client.ServiceResult;
import app.channel.ChannelProvider;
import app.http.PassthroughInterceptor;
import util.log.Logger2;

/**
 * Provides an app-level dependency chosen by variant. What appProvider really supplies depends on
 * the variant: the app, a Logger2 or a ServiceResult.
 */
public final class AppConfigFactory implements ge.c_2 {
    // Selects which dependency this factory provides.
    public final int variant;
    /**
     * Declared as an Application; variants 0, 1, 2, 4 and 5 use it as the app or its Context, 3
     * casts it to Logger2 and the rest to ServiceResult.
     */
    public final af.a_2<Application> appProvider;
    public final AppComponent2 module;

    /**
     * The variant is stored unchecked; any value outside 0 to 5, such as 6 or -1, selects the
     * ChannelProvider branch.
     */
    public AppConfigFactory(AppComponent2 module, af.a_2 appProvider, int variant) {
        this.variant = variant;
        this.module = module;
        this.appProvider = appProvider;
    }

    @Override
    public Object get() {
        switch (this.variant) {
            case 0:
                return createLoggingInterceptor();
            case 1:
                return getUrl();
            case 2:
                return getUrl();
            case 3:
                return createLoggingInterceptor();
            case 4:
                AppComponent2 appComponent = this.module;
                Context context = this.appProvider.get();

                Objects.requireNonNull(appComponent);
                ja.b_2.E(context, "context");
                File cacheDir = context.getCacheDir();
                ja.b_2.D(cacheDir, "context.cacheDir");
                // 10485760 is 10 × 1024 × 1024, so the cache in the app's cache directory is
                // capped at 10 MiB; OkHttp evicts entries beyond that size.
                return new Cache(cacheDir, 10485760);
            case 5:
                return getUrl();
            default:
                AppComponent2 appComponent2 = this.module;
                // Here appProvider must hand over a ServiceResult, or this cast throws
                // ClassCastException.
                ServiceResult serviceResult = (ServiceResult) (Object) this.appProvider.get();

                Objects.requireNonNull(appComponent2);
                ja.b_2.E(serviceResult, "cable");
                return new ChannelProvider(serviceResult);
        }
    }

    /**
     * Variant 0 reads the app but leaves it out of the result, returning the shared
     * PassthroughInterceptor.INSTANCE; any other variant builds a new HttpLoggingInterceptor per
     * call that sends each log line to the logger's debug method.
     */
    public Interceptor createLoggingInterceptor() {
        switch (this.variant) {
            case 0:
                AppComponent2 appComponent = this.module;
                Application selroNix = this.appProvider.get();

                Objects.requireNonNull(appComponent);
                ja.b_2.E(selroNix, "app");
                return PassthroughInterceptor.INSTANCE;
            default:
                AppComponent2 appComponent2 = this.module;
                // In this branch appProvider must supply a Logger2 despite its declared type.
                Logger2 logger = (Logger2) (Object) this.appProvider.get();

                Objects.requireNonNull(appComponent2);
                ja.b_2.E(logger, "networkLogger");
                HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(logger::debug);
                // BODY is OkHttp's most verbose level, logging request and response lines, headers
                // and full bodies through the logger.
                httpLoggingInterceptor.level(HttpLoggingInterceptor.Level.BODY);
                return httpLoggingInterceptor;
        }
    }

    public String getUrl() {
        switch (this.variant) {
            case 1:
                AppComponent2 appComponent = this.module;
                Context context = this.appProvider.get();

                Objects.requireNonNull(appComponent);
                ja.b_2.E(context, "context");
                String string = context.getString(R.string.base_url);
                ja.b_2.D(string, "context.getString(R.string.base_url)");
                return string;
            case 2:
                AppComponent2 appComponent2 = this.module;
                Context context2 = this.appProvider.get();

                Objects.requireNonNull(appComponent2);
                ja.b_2.E(context2, "context");
                String string2 = context2.getString(R.string.geocode_api_url);
                ja.b_2.D(string2, "context.getString(R.string.geocode_api_url)");
                return string2;
            default:
                AppComponent2 appComponent3 = this.module;
                Context context3 = this.appProvider.get();

                Objects.requireNonNull(appComponent3);
                ja.b_2.E(context3, "context");
                String string3 = context3.getString(R.string.socket_connection_url);
                ja.b_2.D(string3, "context.getString(R.string.socket_connection_url)");
                return string3;
        }
    }
}
