/*
 * Each get() call builds one of three objects: the promocode repository, a session cache inside a
 * lifecycle wrapper, or a Retrofit GeoIpApi client over its own OkHttp client. The GeoIpModule
 * constructor fixes the id at 2, while the OrderItemsBuilder constructor takes it from the caller.
 * The four dependency fields keep their declared types only for id 0.
 */
package app.di;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import com.squareup.moshi.Moshi;

import api.GeoIpApi;
import api.PromocodeApi;
import util.log.Logger2;
import locale.LocaleProvider;
import app.order.view.OrderItemsBuilder;
import app.http.PassthroughInterceptor;
import app.session.SessionCacheLifecycleWrapper;
import app.promocode.PromocodeRepositoryImpl;
import promocode.GetPromocodesRequest;
import com.tinder.scarlet.lifecycle.LifecycleRegistry;
import kotlinx.coroutines.CoroutineScope;
import storage.prefs.SessionCache;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;
import android.app.Application;

/**
 * Three bindings share this class. Id 0 builds the promocode repository, id 1 builds the session
 * cache, and any other id builds a GeoIpApi client. Provider fields are cast per branch.
 */
public final class NetworkModuleFactory implements ge.c_2 {
  // Selects which of the merged bindings get() builds.
  public final int id;

  /**
   * Typed as Object because the two constructors take different module types.
   */
  public final Object module;

  /**
   * Used as PromocodeApi for id 0. Id 1 casts it to Application, and the default case casts it to
   * the logging Interceptor.
   */
  public final af.a_2<PromocodeApi> promocodesApiProvider;

  /**
   * Used as GetPromocodesRequest for id 0. Id 1 casts it to Moshi, and the default case to the
   * chuck Interceptor.
   */
  public final af.a_2<GetPromocodesRequest> geoIpProvider;

  /**
   * Used as Moshi for id 0. Id 1 casts it to LocaleProvider, and the default case to the sentry
   * Interceptor.
   */
  public final af.a_2<Moshi> moshiProvider;

  /**
   * Used as Logger2 for id 0. Id 1 casts it to the application CoroutineScope, and the default
   * case to the Moshi used by the converter.
   */
  public final af.a_2<Logger2> loggerProvider;

  public NetworkModuleFactory(GeoIpModule module, af.a_2 promocodesApiProvider,
      af.a_2 geoIpProvider, af.a_2 moshiProvider, af.a_2 loggerProvider) {
    // With the id fixed at 2, get() always reaches the default branch and returns a GeoIpApi
    // client.
    id = 2;
    this.module = module;
    this.promocodesApiProvider = promocodesApiProvider;
    this.geoIpProvider = geoIpProvider;
    this.moshiProvider = moshiProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public Object get() {
    switch (id) {
      case 0:
        {
          PromocodeApi promocodesApi = promocodesApiProvider.get();
          GetPromocodesRequest getPromocodesRequest = geoIpProvider.get();
          Moshi moshi = moshiProvider.get();
          Logger2 logger = loggerProvider.get();
          return new PromocodeRepositoryImpl(promocodesApi, getPromocodesRequest, moshi, logger);
        }
      case 1:
        {
          // These casts decide the real types. If a field yields a value of another type, the cast
          // throws ClassCastException before anything is built.
          Application app = (Application) (Object) promocodesApiProvider.get();
          Moshi moshi = (Moshi) (Object) geoIpProvider.get();
          LocaleProvider localeProvider = (LocaleProvider) (Object) moshiProvider.get();
          CoroutineScope applicationScope = (CoroutineScope) (Object) loggerProvider.get();
          // The cache gets the app, Moshi and the locale provider. The scope is passed to the
          // wrapper instead.
          SessionCache sessionCache = new SessionCache(app, moshi, localeProvider);
          // A new session cache and lifecycle registry are created on each call, so every get()
          // returns an independent wrapper.
          return new SessionCacheLifecycleWrapper(sessionCache, new LifecycleRegistry(1000L),
              applicationScope);
        }
      default:
        {
          Interceptor loggingInterceptor = (Interceptor) (Object) promocodesApiProvider.get();
          Interceptor chuckInterceptor = (Interceptor) (Object) geoIpProvider.get();
          Interceptor sentryInterceptor = (Interceptor) (Object) moshiProvider.get();
          Moshi moshi = (Moshi) (Object) loggerProvider.get();
          OkHttpClient.Builder builder = new OkHttpClient.Builder();
          TimeUnit unit = TimeUnit.SECONDS;
          // OkHttp runs application interceptors in the order they are added: logging, then chuck,
          // then the shared PassthroughInterceptor.INSTANCE, and sentry last. Connect, read and
          // write each get their own 20-second timeout.
          OkHttpClient client = builder.connectTimeout(20L, unit).readTimeout(20L, unit)
              .writeTimeout(20L, unit).addInterceptor(loggingInterceptor).addInterceptor(chuckInterceptor)
              .addInterceptor(PassthroughInterceptor.INSTANCE).addInterceptor(sentryInterceptor).build();
          Retrofit.Builder restBuilder = new Retrofit.Builder();
          // The system property geoip.url points the geo-IP lookup elsewhere (the tests: the backend stand-in).
          restBuilder.baseUrl(System.getProperty("geoip.url", "https://freegeoip.app/"));
          restBuilder.client(client);
          restBuilder.addConverterFactory(MoshiConverterFactory.create(moshi));
          restBuilder.addCallAdapterFactory(new yb.a_2());
          // Retrofit creates an implementation of GeoIpApi whose calls go to the base URL through
          // the client built above.
          Object api = restBuilder.build().create(GeoIpApi.class);
          return (GeoIpApi) api;
        }
    }
  }

  /**
   * The id is used as given: 0 selects the promocode repository, 1 the session cache, and any
   * other value the geo-IP client.
   */
  public NetworkModuleFactory(OrderItemsBuilder module, af.a_2 promocodesApiProvider,
      af.a_2 geoIpProvider, af.a_2 moshiProvider, af.a_2 loggerProvider, int id) {
    this.id = id;
    if (id != 1) {
      this.module = module;
      this.promocodesApiProvider = promocodesApiProvider;
      this.geoIpProvider = geoIpProvider;
      this.moshiProvider = moshiProvider;
      this.loggerProvider = loggerProvider;
      return;
    }
    this.module = module;
    this.promocodesApiProvider = promocodesApiProvider;
    this.geoIpProvider = geoIpProvider;
    this.moshiProvider = moshiProvider;
    this.loggerProvider = loggerProvider;
  }
}
