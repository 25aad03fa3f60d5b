/*
 * Builds HTTP client parts, with the index fixed at construction choosing the product. Index 0
 * returns an ordered map of default request headers made from a user-agent string and a device ID.
 * Index 1 returns an OkHttpClient built from an interceptor and the Application. Index 2 returns a
 * HeadersInterceptor, and every other index an AuthHeadersInterceptor, both made from a header map
 * and a SessionCache. The two provider fields carry differently typed values per index, so each
 * branch casts what it reads and the caller must wire matching providers; every get() builds a new
 * object.
 */
package app.di;

import app.init.DeviceIdProvider;

import interceptor.AuthHeadersInterceptor;
import interceptor.HeadersInterceptor;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import session.SessionCache;

import android.app.Application;

import app.http.PassthroughInterceptor;
import app.image2.CacheFactoryKt;

import okhttp3.logging.HttpLoggingInterceptor;

public final class ApiDependencyProvider implements ge.c_2 {

    /**
     * Picks the branch in get() and createInterceptor(); it is stored unchanged and never
     * range-checked, so negative or large values land on the interceptor branches.
     */
    public final int index;

    public final NetworkModule module;

    /**
     * Despite its declared type, the value read is a String at index 0, an Interceptor at index 1
     * and a header Map at every other index.
     */
    public final af.a_2<String> headersProvider;
    /**
     * Yields a DeviceIdProvider at index 0, an Application at index 1 and a SessionCache
     * otherwise; the casts through Object step around the declared type.
     */
    public final af.a_2<DeviceIdProvider> sessionCacheProvider;

    public ApiDependencyProvider(NetworkModule networkModule, af.a_2 provider, af.a_2 provider2, int i) {
        this.index = i;
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    this.module = networkModule;
                    this.headersProvider = provider;
                    this.sessionCacheProvider = provider2;
                    return;
                } else {
                    this.module = networkModule;
                    this.headersProvider = provider;
                    this.sessionCacheProvider = provider2;
                    return;
                }
            } else {
                this.module = networkModule;
                this.headersProvider = provider;
                this.sessionCacheProvider = provider2;
                return;
            }
        }
        this.module = networkModule;
        this.headersProvider = provider;
        this.sessionCacheProvider = provider2;
    }

    /**
     * Index 2 gives HeadersInterceptor; any other index, including 0 or 1 if this is called
     * directly, gives AuthHeadersInterceptor.
     */
    public Interceptor createInterceptor() {
        switch (this.index) {
            case 2:
                NetworkModule networkModule = this.module;
                Map<String, String> map = (Map) (Object) this.headersProvider.get();
                SessionCache sessionCache = (SessionCache) (Object) this.sessionCacheProvider.get();
                Objects.requireNonNull(networkModule);
                ja.b_2.E(map, "headersMap");
                ja.b_2.E(sessionCache, "sessionCache");
                return new HeadersInterceptor(map, sessionCache);
            default:
                NetworkModule networkModule2 = this.module;
                Map<String, String> map2 = (Map) (Object) this.headersProvider.get();
                SessionCache sessionCache2 = (SessionCache) (Object) this.sessionCacheProvider.get();
                Objects.requireNonNull(networkModule2);
                ja.b_2.E(map2, "headersMap");
                ja.b_2.E(sessionCache2, "sessionCache");
                return new AuthHeadersInterceptor(map2, sessionCache2);
        }
    }

    @Override
    public Object get() {
        switch (this.index) {
            case 0:
                NetworkModule networkModule = this.module;
                String str = (String) this.headersProvider.get();
                DeviceIdProvider deviceIdProvider = this.sessionCacheProvider.get();
                Objects.requireNonNull(networkModule);
                ja.b_2.E(str, "userAgentHeader");
                ja.b_2.E(deviceIdProvider, "configurationHelper");
                // LinkedHashMap keeps insertion order, so the headers iterate with User-Agent
                // first and X-Device-ID last.
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                linkedHashMap.put("User-Agent", str);
                linkedHashMap.put("X-App-Name", "client");
                linkedHashMap.put("X-App-Version", "2.62.0");
                linkedHashMap.put("X-Platform", "Android");
                linkedHashMap.put("X-Device-ID", DeviceIdProvider.Companion.getDeviceId());
                return linkedHashMap;
            case 1:
                NetworkModule networkModule2 = this.module;
                Interceptor interceptor = (Interceptor) (Object) this.headersProvider.get();
                Application app = (Application) (Object) this.sessionCacheProvider.get();
                Objects.requireNonNull(networkModule2);
                ja.b_2.E(interceptor, "headersInterceptor");
                ja.b_2.E(app, "application");
                // OkHttp runs application interceptors in the order added: the supplied header
                // interceptor, then HttpLoggingInterceptor, whose default level logs nothing, then
                // PassthroughInterceptor. The response cache is made from the application context.
                OkHttpClient okHttpClient = new OkHttpClient.Builder().addInterceptor(interceptor).addInterceptor(new HttpLoggingInterceptor()).addInterceptor(PassthroughInterceptor.INSTANCE).cache(CacheFactoryKt.createCache(app.getApplicationContext())).build();
                Objects.requireNonNull(okHttpClient, "Cannot return null from a non-@Nullable @Provides method");
                return okHttpClient;
            case 2:
                return createInterceptor();
            default:
                return createInterceptor();
        }
    }
}
