/*
 * Builds, per instance, either a food details view model, a promo codes view model or a configured
 * OkHttpClient, chosen by kind. Each get() call pulls fresh values from the seven providers, casts
 * them to the constructor's parameter types and creates a new object, so results are not cached
 * here. Both view model kinds also set the two loggers inherited from BaseViewModel after
 * construction, taking the second one from module. The first constructor fixes kind at 2, which
 * reaches the client branch with module as an AppComponent; the second accepts any kind and stores
 * a provider in module.
 */
package food.portionselect;

import provider.Provider2;

import analytics.events2.AddToCartAnalytics;
import analytics.events2.AlcoholPermissionAnalytics;
import analytics.events2.ViewItemAnalytics;

import app.cart.usecase.AddOrIncreasePendingOrderItemUseCase;
import app.cart.usecase.CartUseCase;
import app.cart.usecase.EditCartItemUseCase;

import app.di.AppComponent;

import app.payment.promocodes.PromoRepository;
import app.payment.promocodes.PromocodesViewModel;

import app.model.address.SearchSupplierUseCase;

import app.subscription.usecase.GetUserSubscriptionStateUseCase;

import app.ui2.BaseViewModel;

import clientextras.ClientInterceptor;

import interceptor.UserLoggedOutInterceptor;

import networkextras.NetworkInterceptors;

import promocode.usecase.AvailablePromoHolder;
import promocode.usecase.GetMinAmountToUsePromocodeUseCase;

import util.log.Logger2;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CertificatePinner;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class NetworkModuleProvider implements ge.c_2 {

    // Selects which object get() builds.
    public final int kind;
    /**
     * Holds either an AppComponent (first constructor) or the eighth provider (second
     * constructor). Kinds 0 and 1 cast it to Provider2 and the default branch casts it to
     * AppComponent, so it must match the kind or get() throws ClassCastException.
     */
    public final Object module;
    /**
     * The type arguments describe only kind 0; kind 1 and the client branch reuse the same seven
     * fields for other dependencies and rely on the casts in get().
     */
    public final Provider2<ViewItemAnalytics> firstProvider;
    public final Provider2<AddToCartAnalytics> secondProvider;
    public final Provider2<AddOrIncreasePendingOrderItemUseCase> thirdProvider;
    public final Provider2<EditCartItemUseCase> fourthProvider;
    public final Provider2<CartUseCase> fifthProvider;
    public final Provider2<AlcoholPermissionAnalytics> sixthProvider;
    public final Provider2<Logger2> seventhProvider;

    public NetworkModuleProvider(AppComponent appComponent, Provider2 provider2, Provider2 provider22, Provider2 provider23, Provider2 provider24, Provider2 provider25, Provider2 provider26, Provider2 provider27) {
        this.kind = 2;
        this.module = appComponent;
        this.firstProvider = provider2;
        this.secondProvider = provider22;
        this.thirdProvider = provider23;
        this.fourthProvider = provider24;
        this.fifthProvider = provider25;
        this.sixthProvider = provider26;
        this.seventhProvider = provider27;
    }


    @Override
    public Object get() {
        switch (this.kind) {
            case 0:
            {
                // The braces around this case keep its locals, such as instance and cartUseCase,
                // out of scope for case 1, which declares variables with the same names.
                Object viewViewIitem = this.firstProvider.get();

                Object addtocartcategory = this.secondProvider.get();

                Object updatependingOrderUseCase = this.thirdProvider.get();

                Object editCartItemUsecase = this.fourthProvider.get();

                Object cartUseCase = this.fifthProvider.get();

                Object alcoholPermssionAnalytics = this.sixthProvider.get();

                FoodDetailsViewModel instance = new FoodDetailsViewModel( (ViewItemAnalytics) viewViewIitem, (AddToCartAnalytics) addtocartcategory, (AddOrIncreasePendingOrderItemUseCase) updatependingOrderUseCase, (EditCartItemUseCase) editCartItemUsecase, (CartUseCase) cartUseCase, (AlcoholPermissionAnalytics) alcoholPermssionAnalytics);

                // The loggers are fields assigned after construction rather than constructor
                // arguments, so they must be set here before the model is returned; uiLogger comes
                // from the seventh provider and internalLogger from module.
                BaseViewModel baseViewModel =  instance;
                baseViewModel.uiLogger =  this.seventhProvider.get();
                baseViewModel.internalLogger =   (Logger2) ((Provider2) this.module)
                        .get();

                return baseViewModel;
            }
            case 1:

                Object minAmountCases = this.firstProvider.get();

                Object availablePromoHolder = this.secondProvider.get();

                Object promoRepository = this.thirdProvider.get();

                Object cartUseCase = this.fourthProvider.get();

                Object searchSupplierUseCase = this.fifthProvider.get();

                Object getUsersubscriptionStateUseCase = this.sixthProvider.get();

                PromocodesViewModel instance = new PromocodesViewModel(
                        (GetMinAmountToUsePromocodeUseCase) minAmountCases,
                        (AvailablePromoHolder) availablePromoHolder,
                        (PromoRepository) promoRepository,
                        (CartUseCase) cartUseCase,
                        (SearchSupplierUseCase) searchSupplierUseCase,
                        (GetUserSubscriptionStateUseCase) getUsersubscriptionStateUseCase
                );

                BaseViewModel baseViewModel2 = instance;
                baseViewModel2.uiLogger =  this.seventhProvider.get();

                baseViewModel2.internalLogger =  (Logger2) ((Provider2) this.module)
                        .get();

        return baseViewModel2;
            // Any kind other than 0 or 1 lands here, which is always the case for the first
            // constructor since it fixes kind at 2.
            default:
                Object headersInterceptor = this.firstProvider.get();

                Object loggingInterceptor = this.secondProvider.get();

                Object chuckInterceptor = this.thirdProvider.get();

                Object sentryInterceptor = this.fourthProvider.get();

                Object certificatePinner = this.fifthProvider.get();

                Object cache = this.sixthProvider.get();

                Object userLoggedOutInterceptor = this.seventhProvider.get();

                AppComponent appComponent = (AppComponent) this.module;

                // Calling getClass() throws NullPointerException when module is null, so a missing
                // component fails here before any client is built.
                appComponent.getClass();

                ja.b_2.E(headersInterceptor, "headersInterceptor");

                ja.b_2.E(loggingInterceptor, "loggingInterceptor");

                ja.b_2.E(chuckInterceptor, "chuckInterceptor");

                ja.b_2.E(sentryInterceptor, "sentryInterceptor");

                ja.b_2.E(certificatePinner, "certificatePinner");

                ja.b_2.E(cache, "cache");

                ja.b_2.E(userLoggedOutInterceptor, "logoutInterceptor");
                OkHttpClient.Builder builder = new OkHttpClient.Builder();

                // All three timeouts are 20 seconds. Application interceptors run in the order
                // added on the way out and in reverse on the way back, so headers are attached
                // before logging sees the request, and the logged-out interceptor is the last of
                // these to see it.
                OkHttpClient okHttpClient = builder.connectTimeout(20L, TimeUnit.SECONDS)
                        .readTimeout(20L, TimeUnit.SECONDS)

                        .writeTimeout(20L, TimeUnit.SECONDS)
                        .addInterceptor((Interceptor) headersInterceptor)
                        .addInterceptor((Interceptor) loggingInterceptor)

                        .addInterceptor((Interceptor) chuckInterceptor)
                        .addInterceptor(new ClientInterceptor())
                        .addInterceptor(NetworkInterceptors.SHARED)
                        .addInterceptor((Interceptor) sentryInterceptor)

                        .addInterceptor((UserLoggedOutInterceptor) userLoggedOutInterceptor)
                        .cache((Cache) cache)

                        .certificatePinner((CertificatePinner) certificatePinner)
                        .build();

                // OkHttp's build() does not return null; this check would throw
                // NullPointerException with the given message if it ever did.
                Objects.requireNonNull(okHttpClient,
                        "Cannot return null from a non-@Nullable @Provides method");

                return okHttpClient;

        }
    }



    /**
     * Assigns the same eight fields on both paths because final fields must be definitely assigned
     * on every path before the constructor returns; kind alone decides which branch get() takes.
     */
    public NetworkModuleProvider(Provider2 provider2, Provider2 provider22, Provider2 provider23, Provider2 provider24, Provider2 provider25, Provider2 provider26, Provider2 provider27, Provider2 provider28, int i) {
        this.kind = i;
        if (i != 1) {
            this.firstProvider = provider2;
            this.secondProvider = provider22;
            this.thirdProvider = provider23;
            this.fourthProvider = provider24;
            this.fifthProvider = provider25;
            this.sixthProvider = provider26;
            this.seventhProvider = provider27;
            this.module = provider28;
            return;
        }
        this.firstProvider = provider2;
        this.secondProvider = provider22;
        this.thirdProvider = provider23;
        this.fourthProvider = provider24;
        this.fifthProvider = provider25;
        this.sixthProvider = provider26;
        this.seventhProvider = provider27;
        this.module = provider28;
    }
}
