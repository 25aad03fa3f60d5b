/*
 * Turns a Retrofit instance into the service interface that the stored index selects, so one class
 * covers eighteen service interfaces. Each get() reads a Retrofit from retrofitProvider, requires
 * the module non-null, asks Retrofit to create the interface proxy and returns it as Object. The
 * same provider feeds every index, so all services share whatever base URL, converters and HTTP
 * client that Retrofit carries when get() runs. Nothing is cached here, so every get() calls
 * create again and returns a separate proxy.
 */
package app.di;

import api.AddressApi;
import api.AuthApi;
import api.BannerApi;
import api.DiscountApi;
import api.GeocodingApi;
import api.HomeGroupsApi;
import api.IdealApi;
import api.LocationNoticeApi;
import api.OrderApi;
import startup.StartupInfoApi;
import api.PaymentApi;
import api.PromocodeApi;
import api.ReviewApi;
import api.RocketDeviceApi;
import api.SubscriptionApi;
import api.SupplierApi;
import api.TriggerApi;

import java.util.Objects;

import retrofit2.Retrofit;

import startup.CountryInfoApi;

/**
 * Hands out one service interface per index, chosen in get(). Index 0 gives AddressApi, 1
 * RocketDeviceApi, and so on up to 16 LocationNoticeApi. Any other value, including negatives or 17 and above,
 * falls to the default and gives TriggerApi. Renumbering an index changes what every binding
 * built with that index receives.
 */
public final class ApiServiceProvider implements ge.c_2 {

    /**
     * Fixed at construction and read only by get() to choose the service; no check keeps it within
     * 0 to 16.
     */
    public final int index;

    /**
     * get() requires it non-null before creating anything, so a null module makes every index
     * throw NullPointerException.
     */
    public final ApiModule module;

    /**
     * Queried afresh on every get(), so each proxy is built from the Retrofit the provider returns
     * at that moment; a result of another type fails the cast with ClassCastException.
     */
    public final af.a_2<Retrofit> retrofitProvider;

    /**
     * Every branch, default included, stores the same two fields, so the switch has no effect
     * here; cases 1 to 17 and the default behave identically.
     */
    public ApiServiceProvider(ApiModule apiModule, af.a_2 provider, int i) {
        this.index = i;
        switch (i) {
            case 1:
                this.module = apiModule;
                this.retrofitProvider = provider;
                return;
            case 2:
                this.module = apiModule;
                this.retrofitProvider = provider;
                return;
            case 3:
                this.module = apiModule;
                this.retrofitProvider = provider;
                return;
            case 4:
                this.module = apiModule;
                this.retrofitProvider = provider;
                return;
            case 5:
                this.module = apiModule;
                this.retrofitProvider = provider;
                return;
            case 6:
                this.module = apiModule;
                this.retrofitProvider = provider;
                return;
            case 7:
                this.module = apiModule;
                this.retrofitProvider = provider;
                return;
            case 8:
                this.module = apiModule;
                this.retrofitProvider = provider;
                return;
            case 9:
                this.module = apiModule;
                this.retrofitProvider = provider;
                return;
            case 10:
                this.module = apiModule;
                this.retrofitProvider = provider;
                return;
            case 11:
                this.module = apiModule;
                this.retrofitProvider = provider;
                return;
            case 12:
                this.module = apiModule;
                this.retrofitProvider = provider;
                return;
            case 13:
                this.module = apiModule;
                this.retrofitProvider = provider;
                return;
            case 14:
                this.module = apiModule;
                this.retrofitProvider = provider;
                return;
            case 15:
                this.module = apiModule;
                this.retrofitProvider = provider;
                return;
            case 16:
                this.module = apiModule;
                this.retrofitProvider = provider;
                return;
            case 17:
                this.module = apiModule;
                this.retrofitProvider = provider;
                return;
            default:
                this.module = apiModule;
                this.retrofitProvider = provider;
        }
    }

    @Override
    public Object get() {
        // Each case repeats one sequence: fetch the Retrofit, require the module non-null, pass
        // the Retrofit to ja.b_2.E with a label, create the proxy, pass it to ja.b_2.D with a
        // label, and return it. Because the module check precedes create, a provider with a null
        // module never reaches Retrofit.
        switch (this.index) {
            case 0:
                ApiModule apiModule = this.module;
                // The provider result is cast before any check, so a wrong type fails on this line
                // rather than inside create.
                Retrofit retrofit = (Retrofit) this.retrofitProvider.get();
                Objects.requireNonNull(apiModule);
                ja.b_2.E(retrofit, "retrofit");
                // Retrofit.create throws IllegalArgumentException when the class is not an
                // interface; for an interface it returns a proxy whose annotated methods become
                // HTTP calls.
                Object service = retrofit.create(AddressApi.class);
                ja.b_2.D(service, "retrofit.create(AddressApi::class.java)");
                // Cast to its interface type, though get() hands it back as Object.
                return (AddressApi) service;
            case 1:
                ApiModule apiModule2 = this.module;
                Retrofit retrofit2 = (Retrofit) this.retrofitProvider.get();
                Objects.requireNonNull(apiModule2);
                ja.b_2.E(retrofit2, "retrofit");
                // Only the class passed to create and the label text differ from index 0; the
                // steps are the same.
                Object service2 = retrofit2.create(RocketDeviceApi.class);
                ja.b_2.D(service2, "retrofit.create(RocketDeviceApi::class.java)");
                return (RocketDeviceApi) service2;
            case 2:
                ApiModule apiModule3 = this.module;
                Retrofit retrofit3 = (Retrofit) this.retrofitProvider.get();
                Objects.requireNonNull(apiModule3);
                ja.b_2.E(retrofit3, "retrofit");
                // CountryInfoApi comes from the startup package rather than api. It still goes
                // through the same retrofit provider as the rest.
                Object service3 = retrofit3.create(CountryInfoApi.class);
                ja.b_2.D(service3, "retrofit.create(CountryInfoApi::class.java)");
                return (CountryInfoApi) service3;
            case 3:
                ApiModule apiModule4 = this.module;
                Retrofit retrofit4 = (Retrofit) this.retrofitProvider.get();
                Objects.requireNonNull(apiModule4);
                ja.b_2.E(retrofit4, "retrofit");
                // Indexes 3 to 7 map in order to DiscountApi, SupplierApi, GeocodingApi, OrderApi
                // and PaymentApi, each through the same steps.
                Object service4 = retrofit4.create(DiscountApi.class);
                ja.b_2.D(service4, "retrofit.create(DiscountApi::class.java)");
                return (DiscountApi) service4;
            case 4:
                ApiModule apiModule5 = this.module;
                Retrofit retrofit5 = (Retrofit) this.retrofitProvider.get();
                Objects.requireNonNull(apiModule5);
                ja.b_2.E(retrofit5, "retrofit");
                Object service5 = retrofit5.create(SupplierApi.class);
                ja.b_2.D(service5, "retrofit.create(SupplierApi::class.java)");
                return (SupplierApi) service5;
            case 5:
                ApiModule apiModule6 = this.module;
                Retrofit retrofit6 = (Retrofit) this.retrofitProvider.get();
                Objects.requireNonNull(apiModule6);
                ja.b_2.E(retrofit6, "retrofit");
                Object service6 = retrofit6.create(GeocodingApi.class);
                ja.b_2.D(service6, "retrofit.create(GeocodingApi::class.java)");
                return (GeocodingApi) service6;
            case 6:
                ApiModule apiModule7 = this.module;
                Retrofit retrofit7 = (Retrofit) this.retrofitProvider.get();
                Objects.requireNonNull(apiModule7);
                ja.b_2.E(retrofit7, "retrofit");
                Object service7 = retrofit7.create(OrderApi.class);
                ja.b_2.D(service7, "retrofit.create(OrderApi::class.java)");
                return (OrderApi) service7;
            case 7:
                ApiModule apiModule8 = this.module;
                Retrofit retrofit8 = (Retrofit) this.retrofitProvider.get();
                Objects.requireNonNull(apiModule8);
                ja.b_2.E(retrofit8, "retrofit");
                Object service8 = retrofit8.create(PaymentApi.class);
                ja.b_2.D(service8, "retrofit.create(PaymentApi::class.java)");
                return (PaymentApi) service8;
            case 8:
                ApiModule apiModule9 = this.module;
                Retrofit retrofit9 = (Retrofit) this.retrofitProvider.get();
                Objects.requireNonNull(apiModule9);
                ja.b_2.E(retrofit9, "retrofit");
                // Indexes 8 to 10 give PromocodeApi, AuthApi and ReviewApi in that order.
                Object service9 = retrofit9.create(PromocodeApi.class);
                ja.b_2.D(service9, "retrofit\n        .create(PromocodeApi::class.java)");
                return (PromocodeApi) service9;
            case 9:
                ApiModule apiModule10 = this.module;
                Retrofit retrofit10 = (Retrofit) this.retrofitProvider.get();
                Objects.requireNonNull(apiModule10);
                ja.b_2.E(retrofit10, "retrofit");
                Object service10 = retrofit10.create(AuthApi.class);
                ja.b_2.D(service10, "retrofit\n        .create(AuthApi::class.java)");
                return (AuthApi) service10;
            case 10:
                ApiModule apiModule11 = this.module;
                Retrofit retrofit11 = (Retrofit) this.retrofitProvider.get();
                Objects.requireNonNull(apiModule11);
                ja.b_2.E(retrofit11, "retrofit");
                Object service11 = retrofit11.create(ReviewApi.class);
                ja.b_2.D(service11, "retrofit\n        .create(ReviewApi::class.java)");
                return (ReviewApi) service11;
            case 11:
                ApiModule apiModule12 = this.module;
                Retrofit retrofit12 = (Retrofit) this.retrofitProvider.get();
                Objects.requireNonNull(apiModule12);
                ja.b_2.E(retrofit12, "retrofit");
                // StartupInfoApi is the second interface from the startup package, after
                // CountryInfoApi at index 2, and is built the same way.
                Object service12 = retrofit12.create(StartupInfoApi.class);
                ja.b_2.D(service12, "retrofit.create(StartupInfoApi::class.java)");
                return (StartupInfoApi) service12;
            case 12:
                ApiModule apiModule13 = this.module;
                Retrofit retrofit13 = (Retrofit) this.retrofitProvider.get();
                Objects.requireNonNull(apiModule13);
                ja.b_2.E(retrofit13, "retrofit");
                // Indexes 12 to 16 give IdealApi, SubscriptionApi, BannerApi, HomeGroupsApi and
                // LocationNoticeApi, in that order.
                Object service13 = retrofit13.create(IdealApi.class);
                ja.b_2.D(service13, "retrofit.create(IdealApi::class.java)");
                return (IdealApi) service13;
            case 13:
                ApiModule apiModule14 = this.module;
                Retrofit retrofit14 = (Retrofit) this.retrofitProvider.get();
                Objects.requireNonNull(apiModule14);
                ja.b_2.E(retrofit14, "retrofit");
                Object service14 = retrofit14.create(SubscriptionApi.class);
                ja.b_2.D(service14, "retrofit.create(SubscriptionApi::class.java)");
                return (SubscriptionApi) service14;
            case 14:
                ApiModule apiModule15 = this.module;
                Retrofit retrofit15 = (Retrofit) this.retrofitProvider.get();
                Objects.requireNonNull(apiModule15);
                ja.b_2.E(retrofit15, "retrofit");
                Object service15 = retrofit15.create(BannerApi.class);
                ja.b_2.D(service15, "retrofit.create(BannerApi::class.java)");
                return (BannerApi) service15;
            case 15:
                ApiModule apiModule16 = this.module;
                Retrofit retrofit16 = (Retrofit) this.retrofitProvider.get();
                Objects.requireNonNull(apiModule16);
                ja.b_2.E(retrofit16, "retrofit");
                Object service16 = retrofit16.create(HomeGroupsApi.class);
                ja.b_2.D(service16, "retrofit.create(HomeGroupsApi::class.java)");
                return (HomeGroupsApi) service16;
            case 16:
                ApiModule apiModule17 = this.module;
                Retrofit retrofit17 = (Retrofit) this.retrofitProvider.get();
                Objects.requireNonNull(apiModule17);
                ja.b_2.E(retrofit17, "retrofit");
                Object service17 = retrofit17.create(LocationNoticeApi.class);
                ja.b_2.D(service17, "retrofit.create(LocationNoticeApi::class.java)");
                return (LocationNoticeApi) service17;
            // This branch also catches any index the constructor accepted, so an out-of-range
            // index yields TriggerApi instead of failing.
            default:
                ApiModule apiModule18 = this.module;
                Retrofit retrofit18 = (Retrofit) this.retrofitProvider.get();
                Objects.requireNonNull(apiModule18);
                ja.b_2.E(retrofit18, "retrofit");
                // TriggerApi has no case of its own, so any index whose case is removed from the
                // switch above would start producing TriggerApi.
                Object service18 = retrofit18.create(TriggerApi.class);
                ja.b_2.D(service18, "retrofit.create(TriggerApi::class.java)");
                return (TriggerApi) service18;
        }
    }
}
