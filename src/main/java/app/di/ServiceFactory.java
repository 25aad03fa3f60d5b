/*
 * Builds one of two repositories per get() call, picked by the variant fixed at construction: 0
 * yields a GeocodingRepositoryImpl from the geocoding API and session cache, any other value a
 * CourierRepositoryImpl from a Logger2 and an ApiClient. Both branches read the two providers,
 * then null-check module, which nothing else uses. A new repository is returned on every call.
 */
package app.di;

import java.util.Objects;

import api.GeocodingApi;
import app.repository.CourierRepositoryImpl;
import data.geocoding.GeocodingRepositoryImpl;
import util.log.Logger2;
import app.order.view.OrderItemsBuilder;
import session.SessionCache;
import network.ApiClient;

public final class ServiceFactory implements ge.c_2 {
    // Selects which dependency this factory provides.
    public final int variant;
    public final af.a_2<GeocodingApi> geocodeApiProvider;
    public final OrderItemsBuilder module;
    /**
     * Variant 0 reads a SessionCache from it; other variants cast its value to ApiClient instead.
     */
    public final af.a_2<SessionCache> sessionCacheProvider;

    /**
     * The variant is stored unchecked, so 1, 7 or -3 all select the courier branch.
     */
    public ServiceFactory(OrderItemsBuilder module, af.a_2 geocodeApiProvider, af.a_2 sessionCacheProvider, int variant) {
        this.variant = variant;
        this.module = module;
        this.geocodeApiProvider = geocodeApiProvider;
        this.sessionCacheProvider = sessionCacheProvider;
    }

    @Override
    public Object get() {
        switch (this.variant) {
            case 0:
                OrderItemsBuilder orderItemsBuilder = this.module;
                GeocodingApi geocodingApi = this.geocodeApiProvider.get();
                SessionCache sessionCache = this.sessionCacheProvider.get();

                Objects.requireNonNull(orderItemsBuilder);
                ja.b_2.E(geocodingApi, "geocodeApi");
                ja.b_2.E(sessionCache, "sessionCache");
                return new GeocodingRepositoryImpl(geocodingApi, sessionCache);
            default:
                OrderItemsBuilder orderItemsBuilder2 = this.module;
                // Outside variant 0, geocodeApiProvider must supply a Logger2 and
                // sessionCacheProvider an ApiClient, or these casts throw ClassCastException.
                Logger2 logger = (Logger2) (Object) this.geocodeApiProvider.get();
                ApiClient apiClient = (ApiClient) (Object) this.sessionCacheProvider.get();

                Objects.requireNonNull(orderItemsBuilder2);
                ja.b_2.E(logger, "logger");
                ja.b_2.E(apiClient, "typedSubscriptionFactory");
                return new CourierRepositoryImpl(logger, apiClient);
        }
    }
}
