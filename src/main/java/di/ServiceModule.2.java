package di;

import android.content.Context;
import com.squareup.moshi.Moshi;
import component.Component;
import inject.Provider;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import scope.ScopedProvider;

import ua.obdavo.app.SelroNix;

/**
 * Holds one public provider field per binding. The fields are filled by initializeProviders, and
 * other code reads them directly, so any field read before that call has not yet been assigned by
 * it.
 */
public final class ServiceModule implements Component {
    public Provider<repository.UserRepository> userRepositoryProvider;
    public Provider<cart.CartSubscriptionUseCase> cartSubscriptionUseCaseProvider;
    public Provider<user.GetUserUseCase> getUserUseCaseProvider;
    public Provider<promo.PromoCodeUseCase> promoCodeUseCaseProvider;
    public Provider<user.ObserveUserUseCase> observeUserUseCaseProvider;
    public Provider<startup.StartupInteractor> startupInteractorProvider;
    public Provider<user.UserAddressesUseCase> userAddressesUseCaseProvider;
    public Provider<cart.IncreaseCartItemUseCase> increaseCartItemUseCaseProvider;
    public Provider<user.UserSettingsUseCase> userSettingsUseCaseProvider;
    public Provider<cart.DecreaseCartItemUseCase> decreaseCartItemUseCaseProvider;
    public Provider<cart.CartItemsUseCase> cartItemsUseCaseProvider;
    public Provider<cart.DeleteCartItemUseCase> deleteCartItemUseCaseProvider;
    public Provider<cart.UpdateCartUseCase> updateCartUseCaseProvider;
    public Provider<app.cart.usecase.ClearCartUseCase> clearCartUseCaseProvider;
    public Provider<cartanalytics.CartAnalytics> cartAnalyticsProvider;
    public Provider<cart.AddCutleryUseCase> addCutleryUseCaseProvider;
    public Provider<cartui.CartViewModel> cartViewModelProvider;
    public Provider<subscription.SubscriptionOffersUseCase> subscriptionOffersUseCaseProvider;
    public Provider<push.PushTokenSource> pushTokenSourceProvider;
    public Provider<analytics.events2.CheckoutAnalytics> checkoutAnalyticsProvider;
    public Provider<OkHttpClient> okHttpClientProvider;
    public Provider<cart.SetCommentUseCase> setCommentUseCaseProvider;
    public Provider<String> baseUrlProvider;
    public Provider<cart.SetChangeUseCase> setChangeUseCaseProvider;
    public Provider<network.RestClient> contentRestClientProvider;
    public Provider<cart.RestoreGiftUseCase> restoreGiftUseCaseProvider;
    public Provider<api.ContentApi> contentApiProvider;
    public Provider<cart.TakeAwayGiftUseCase> takeAwayGiftUseCaseProvider;
    public Provider<repository.ContentRepository> contentRepositoryProvider;
    public Provider<support.SupportInteractor> supportInteractorProvider;
    public Provider<config.ContentConfigUseCase> contentConfigUseCaseProvider;
    public Provider<delivery.DeliveryTimeUseCase> deliveryTimeUseCaseProvider;
    public Provider<config.GetRemoteConfigUseCase> getRemoteConfigUseCaseProvider;
    public Provider<config.ObserveRemoteConfigUseCase> observeRemoteConfigUseCaseProvider;
    public Provider<composite.ContentInteractor> contentInteractorProvider;
    public Provider<paymentanalytics.PaymentAnalytics> paymentAnalyticsProvider;
    public Provider<menu.MenuRepository> menuRepositoryProvider;
    public Provider<payment.PaymentMethodsUseCase> paymentMethodsUseCaseProvider;
    public Provider<linking.MenuInteractor> menuInteractorProvider;
    public Provider<availability.AvailabilityUseCase> availabilityUseCaseProvider;
    public Provider<notice.NoticeRepository> noticeRepositoryProvider;
    public Provider<paymentanalytics.PaymentMethodAnalytics> paymentMethodAnalyticsProvider;
    public Provider<notifications.NotificationsInteractor> notificationsInteractorProvider;
    public Provider<paymentui.PaymentViewModel> paymentViewModelProvider;
    public Provider<orderhistory.OrderHistoryInteractor> orderHistoryInteractorProvider;
    public Provider<user.UpdateUserUseCase> updateUserUseCaseProvider;
    public Provider<profileui.ProfileInteractor> profileInteractorProvider;
    public Provider<user.UserPhoneUseCase> userPhoneUseCaseProvider;
    public Provider<app.subscription.api.SubscriptionApi> subscriptionApiProvider;
    public Provider<user.UserNameUseCase> userNameUseCaseProvider;
    public Provider<repository.SubscriptionRepository> subscriptionRepositoryProvider;
    public Provider<user.UserEmailUseCase> userEmailUseCaseProvider;
    public Provider<subscription.GetSubscriptionUseCase> getSubscriptionUseCaseProvider;
    public Provider<user.UserBirthdayUseCase> userBirthdayUseCaseProvider;
    public Provider<subscription.SubscriptionStateUseCase> subscriptionStateUseCaseProvider;
    public Provider<cart.AddCartItemUseCase> addCartItemUseCaseProvider;
    public Provider<availability.SubscriptionAvailabilityUseCase> subscriptionAvailabilityUseCaseProvider;
    public Provider<cart.RemoveCartItemUseCase> removeCartItemUseCaseProvider;
    public Provider<pricing.PriceFormatter> priceFormatterProvider;
    public Provider<user.UserBonusUseCase> userBonusUseCaseProvider;
    public Provider<app.analytics8.RentaLia> rentaLiaProvider;
    public Provider<app.api.PromoApi> promoApiProvider;
    public Provider<ua.obdavo.app.ui.profile.subscription.SubscriptionViewModel> subscriptionViewModelProvider;
    public Provider<promoremote.PromoDataSource> promoDataSourceProvider;
    public Provider<time.TimeFormatter> timeFormatterProvider;
    public Provider<app.payment.promocodes.PromoRepository> promoRepositoryProvider;
    public Provider<cartstorage.CartItemsStorage> cartItemsStorageProvider;
    public Provider<user.UserPromoUseCase> userPromoUseCaseProvider;
    public Provider<cartstorage.CartCommentStorage> cartCommentStorageProvider;
    public Provider<promo.ApplyPromoUseCase> applyPromoUseCaseProvider;
    public Provider<cartstorage.CartAddressStorage> cartAddressStorageProvider;
    public Provider<appanalytics.ScreenAnalytics> screenAnalyticsProvider;
    public Provider<cartstorage.CartDeliveryStorage> cartDeliveryStorageProvider;
    public Provider<promoanalytics.PromoAnalytics> promoAnalyticsProvider;
    public Provider<cartstorage.CartPaymentStorage> cartPaymentStorageProvider;
    public Provider<checkout.CheckoutInteractor> checkoutInteractorProvider;
    public Provider<giftstorage.GiftStorage> giftStorageProvider;
    public Provider<cart.CartPaymentUseCase> cartPaymentUseCaseProvider;
    public Provider<giftstorage.CutleryStorage> cutleryStorageProvider;
    public Provider<cart.CartPaymentOptionsUseCase> cartPaymentOptionsUseCaseProvider;
    public Provider<giftstorage.PromoStorage> promoStorageProvider;
    public Provider<checkout.CheckoutPaymentUseCase> checkoutPaymentUseCaseProvider;
    public Provider<lifecycle.AppScope> appScopeProvider;
    public Provider<checkout.CheckoutStore> checkoutStoreProvider;
    public Provider<cartstorage.CartSupplierStorage> cartSupplierStorageProvider;
    public Provider<checkout.CheckoutViewModel> checkoutViewModelProvider;
    public Provider<persisted.CartRepository> cartRepositoryProvider;
    public Provider<appanalytics.ClickAnalytics> clickAnalyticsProvider;
    public Provider<cart.GetCartUseCase> getCartUseCaseProvider;
    public Provider<cartanalytics.CartViewAnalytics> cartViewAnalyticsProvider;
    public Provider<api.UserApi> userApiProvider;
    public Provider<config.RefreshRemoteConfigUseCase> refreshRemoteConfigUseCaseProvider;
    public Provider<userremote.UserProfileDataSource> userProfileDataSourceProvider;
    public Provider<appanalytics.SearchAnalytics> searchAnalyticsProvider;
    public Provider<userremote.UserSettingsDataSource> userSettingsDataSourceProvider;
    public Provider<config.AppConfigUseCase> appConfigUseCaseProvider;
    public Provider<userremote.UserAddressDataSource> userAddressDataSourceProvider;
    public Provider<preferences.SubscriptionPreferences> subscriptionPreferencesProvider;
    public Provider<userlocal.UserDataSource> userDataSourceProvider;
    public Provider<subscription.ActivateSubscriptionUseCase> activateSubscriptionUseCaseProvider;
    public Provider<Object> genericProvider;
    public Provider<Object> untypedProvider;
    public Provider<coroutines.CoroutineDispatchers> dispatchersProvider;
    public Provider<SelroNix> selroNixProvider;

    /**
     * Wires every binding in dependency order. Factories receive providers, not instances. But
     * copying a provider field into a local captures the field's value at that moment. So every
     * field read here, including dispatchersProvider and selroNixProvider, must be assigned
     * before this method runs. Each field assigned here must also be assigned above its first
     * read.
     */
    public final void initializeProviders(ApiServiceModule apiServiceModule, NetworkModule networkModule, modules.OrderModule orderModule,
            StorageModule storageModule, channel.ChannelModule channelModule, worker.WorkerModule workerModule) {
        // Locals are snapshots of the fields. Reassigning a field later does not change what a
        // factory built from one of these locals holds.
        Provider<persistence.KeyValueStore> keyValueStore = keyValueStoreProvider;
        Provider<menu.MenuCache> menuCache = menuCacheProvider;
        // InstanceHolder.INSTANCE objects are passed as themselves rather than through a provider,
        // so each factory given one is handed that same object.
        menu.MenuMapper menuMapper = menu.MenuMapper.InstanceHolder.INSTANCE;
        Provider<menu.MenuRemoteSource> menuRemoteSource = menuRemoteSourceProvider;
        // The assignment expression both sets the field and yields the factory, which the cast
        // keeps as its concrete type. The cast through raw Provider is unchecked. A mismatch
        // between the factory and the field type shows up as a ClassCastException only where the
        // value is used.
        factory.QuadProviderFactory menuRepository = (factory.QuadProviderFactory) (menuRepositoryProvider = (Provider<menu.MenuRepository>) (Provider) new factory.QuadProviderFactory(keyValueStore, menuCache, menuMapper, menuRemoteSource, 11));
        // Built over the menu repository factory itself. menuRepositoryProvider is not wrapped in
        // ScopedProvider.
        menuInteractorProvider = new linking.LinkedProviderFactory(menuRepository, 0);
        Provider<session.SessionStore> sessionStore = sessionStoreProvider;
        cart.CartProviderFactory noticeRepository = (cart.CartProviderFactory) (noticeRepositoryProvider = (Provider<notice.NoticeRepository>) (Provider) new cart.CartProviderFactory(sessionStore, 22));
        tracking.TrackingMapper trackingMapper = tracking.TrackingMapper.InstanceHolder.INSTANCE;
        Provider<coroutines.CoroutineDispatchers> dispatchers = dispatchersProvider;
        // The same dispatchers provider fills two parameter slots. Several later factories repeat
        // this pattern.
        notificationsInteractorProvider = (Provider<notifications.NotificationsInteractor>) (Provider) new factory.QuadProviderFactory(noticeRepository, trackingMapper, dispatchers, dispatchers, 13);
        Provider<location.LocationSource> locationSource = locationSourceProvider;
        ordermapping.OrderHistoryMapper orderHistoryMapper = ordermapping.OrderHistoryMapper.InstanceHolder.INSTANCE;
        orderHistoryInteractorProvider = (Provider<orderhistory.OrderHistoryInteractor>) (Provider) new wiring.QuintProviderFactory(sessionStore, locationSource, orderHistoryMapper, dispatchers, dispatchers, 2);
        Provider<preferences.UserPreferences> userPreferences = userPreferencesProvider;
        profileInteractorProvider = (Provider<profileui.ProfileInteractor>) (Provider) new assembly.TripleProviderFactory(userPreferences, dispatchers, dispatchers, 9);
        Provider<network.RestClient> restClient = restClientProvider;
        // subscriptionApi, userApi and promoApi are built on restClientProvider. contentApi
        // instead uses the client chain assembled further down.
        ApiServiceFactory subscriptionApi = (ApiServiceFactory) (subscriptionApiProvider = (Provider<app.subscription.api.SubscriptionApi>) (Provider) new ApiServiceFactory(apiServiceModule, restClient, 7));
        Provider<Moshi> moshi = moshiProvider;
        // Takes subscriptionApi as a plain factory. Only the repository gets wrapped, not the API
        // provider.
        Provider subscriptionRepository = new OrderRepositoryFactory(orderModule, subscriptionApi, moshi, dispatchers, 1);
        Object uninitialized = ScopedProvider.UNINITIALIZED;
        // Each singleton is wrapped once so that it is created only on first use
        if (!(subscriptionRepository instanceof ScopedProvider)) {
            subscriptionRepository = new ScopedProvider<>(subscriptionRepository);
        }
        // The local was replaced by the wrapped provider, so the field and the three subscription
        // factories below all receive the same wrapped instance.
        subscriptionRepositoryProvider = subscriptionRepository;
        Provider<config.FeatureConfig> featureConfig = featureConfigProvider;
        subscription.SubscriptionProviderFactory getSubscription = (subscription.SubscriptionProviderFactory) (getSubscriptionUseCaseProvider = new subscription.SubscriptionProviderFactory(subscriptionRepository, featureConfig, 0));
        cart.CartProviderFactory subscriptionState = (cart.CartProviderFactory) (subscriptionStateUseCaseProvider = (Provider<subscription.SubscriptionStateUseCase>) (Provider) new cart.CartProviderFactory(subscriptionRepository, 20));
        PairProviderFactory subscriptionAvailability = (PairProviderFactory) (subscriptionAvailabilityUseCaseProvider = (Provider<availability.SubscriptionAvailabilityUseCase>) (Provider) new PairProviderFactory(subscriptionRepository, featureConfig, 19));
        // Reads userPreferencesProvider a second time. The price formatter and the subscription
        // view model receive this same provider.
        Provider<preferences.UserPreferences> pricingPreferences = userPreferencesProvider;
        usecases.UseCaseProviderFactory priceFormatter = (usecases.UseCaseProviderFactory) (priceFormatterProvider = (Provider<pricing.PriceFormatter>) (Provider) new usecases.UseCaseProviderFactory(pricingPreferences, 1));
        Provider<analytics.AnalyticsTracker> analyticsTracker = analyticsTrackerProvider;
        events.EventProviderFactory rentaLia = (events.EventProviderFactory) (rentaLiaProvider = (Provider<app.analytics8.RentaLia>) (Provider) new events.EventProviderFactory(analyticsTracker, 1));
        Provider<repository.ProfileRepository> profileRepository = profileRepositoryProvider;
        Provider<navigation.SubscriptionNavigator> subscriptionNavigator = subscriptionNavigatorProvider;
        Provider<coroutines.CoroutineDispatchers> subscriptionDispatchers = dispatchersProvider;
        // Takes the getSubscription, subscriptionState, subscriptionAvailability, priceFormatter
        // and rentaLia factories built above, so those must stay above this line.
        subscriptionViewModelProvider = (Provider<ua.obdavo.app.ui.profile.subscription.SubscriptionViewModel>) (Provider) new subscriptionui.SubscriptionViewModelFactory(profileRepository, getSubscription, subscriptionState, subscriptionNavigator, featureConfig, subscriptionAvailability, priceFormatter,
                rentaLia, pricingPreferences, subscriptionDispatchers, subscriptionDispatchers, 2);
        Provider<preferences.AppPreferences> appPreferences = appPreferencesProvider;
        timeFormatterProvider = (Provider<time.TimeFormatter>) (Provider) new cart.CartProviderFactory(appPreferences, 12);
        Provider<datastore.DataStoreFactory> dataStoreFactory = dataStoreFactoryProvider;
        // Every storage entry gets the same module and data store factory. The trailing number is
        // the only argument that differs between them, so it must stay paired with the field it is
        // assigned to.
        cartItemsStorageProvider = (Provider<cartstorage.CartItemsStorage>) (Provider) new StorageEntryFactory(storageModule, dataStoreFactory, 6);
        cartCommentStorageProvider = (Provider<cartstorage.CartCommentStorage>) (Provider) new StorageEntryFactory(storageModule, dataStoreFactory, 8);
        cartAddressStorageProvider = (Provider<cartstorage.CartAddressStorage>) (Provider) new StorageEntryFactory(storageModule, dataStoreFactory, 7);
        cartDeliveryStorageProvider = (Provider<cartstorage.CartDeliveryStorage>) (Provider) new StorageEntryFactory(storageModule, dataStoreFactory, 10);
        cartPaymentStorageProvider = (Provider<cartstorage.CartPaymentStorage>) (Provider) new StorageEntryFactory(storageModule, dataStoreFactory, 12);
        giftStorageProvider = (Provider<giftstorage.GiftStorage>) (Provider) new StorageEntryFactory(storageModule, dataStoreFactory, 13);
        cutleryStorageProvider = (Provider<giftstorage.CutleryStorage>) (Provider) new StorageEntryFactory(storageModule, dataStoreFactory, 5);
        promoStorageProvider = (Provider<giftstorage.PromoStorage>) (Provider) new StorageEntryFactory(storageModule, dataStoreFactory, 4);
        // Uses the dispatchers snapshot taken for the subscription view model.
        WorkerScopeFactory appScope = new WorkerScopeFactory(workerModule, subscriptionDispatchers, 0);
        Provider scopedAppScope;
        // The cast to Object lets the instanceof guard compile even when the factory's declared
        // type cannot be a ScopedProvider. The base URL and subscription preferences use the same
        // guard below.
        if ((Object) appScope instanceof ScopedProvider) {
            scopedAppScope = appScope;
        } else {
            scopedAppScope = new ScopedProvider<>(appScope);
        }
        appScopeProvider = scopedAppScope;
        Provider<datastore.DataStoreFactory> supplierDataStoreFactory = dataStoreFactoryProvider;
        // Built here because the cart repository takes both this and the app scope. It reads its
        // own snapshot of the data store factory field.
        StorageEntryFactory cartSupplierStorage = (StorageEntryFactory) (cartSupplierStorageProvider = (Provider<cartstorage.CartSupplierStorage>) (Provider) new StorageEntryFactory(storageModule, supplierDataStoreFactory, 9));
        // These snapshots read the storage fields assigned above. Moving those assignments below
        // this point would hand the repository whatever the fields held before.
        Provider<cartstorage.CartItemsStorage> cartItemsStorage = cartItemsStorageProvider;
        Provider<cartstorage.CartCommentStorage> cartCommentStorage = cartCommentStorageProvider;
        Provider<cartstorage.CartAddressStorage> cartAddressStorage = cartAddressStorageProvider;
        Provider<cartstorage.CartDeliveryStorage> cartDeliveryStorage = cartDeliveryStorageProvider;
        Provider<cartstorage.CartPaymentStorage> cartPaymentStorage = cartPaymentStorageProvider;
        Provider<giftstorage.GiftStorage> giftStorage = giftStorageProvider;
        Provider<giftstorage.CutleryStorage> cutleryStorage = cutleryStorageProvider;
        Provider<giftstorage.PromoStorage> promoStorage = promoStorageProvider;
        // Receives the wrapped app scope, not the plain WorkerScopeFactory.
        Provider cartRepository = new StorageRepositoryFactory(storageModule, cartItemsStorage, cartCommentStorage, cartAddressStorage, cartDeliveryStorage, cartPaymentStorage, giftStorage, cutleryStorage, promoStorage, scopedAppScope, cartSupplierStorage);
        if (!(cartRepository instanceof ScopedProvider)) {
            cartRepository = new ScopedProvider<>(cartRepository);
        }
        // Every later cart use case reads cartRepositoryProvider, so they all share this wrapped
        // provider.
        cartRepositoryProvider = cartRepository;
        getCartUseCaseProvider = (Provider<cart.GetCartUseCase>) (Provider) new cart.CartProviderFactory(cartRepository, 2);
        Provider<network.RestClient> userRestClient = restClientProvider;
        // userApi stays a plain factory. It is shared by the three user data sources and by the
        // user data source composite, and it is not wrapped.
        ApiServiceFactory userApi = new ApiServiceFactory(apiServiceModule, userRestClient, 4);
        userApiProvider = (Provider<api.UserApi>) (Provider) userApi;
        usermapping.UserMapper userMapper = usermapping.UserMapper.InstanceHolder.INSTANCE;
        PairProviderFactory userProfileDataSource = (PairProviderFactory) (userProfileDataSourceProvider = (Provider<userremote.UserProfileDataSource>) (Provider) new PairProviderFactory(userApi, userMapper, 12));
        linking.LinkedProviderFactory userSettingsDataSource = (linking.LinkedProviderFactory) (userSettingsDataSourceProvider = (Provider<userremote.UserSettingsDataSource>) (Provider) new linking.LinkedProviderFactory(userApi, 27));
        linking.LinkedProviderFactory userAddressDataSource = (linking.LinkedProviderFactory) (userAddressDataSourceProvider = (Provider<userremote.UserAddressDataSource>) (Provider) new linking.LinkedProviderFactory(userApi, 26));
        Provider<preferences.AppPreferences> userAppPreferences = appPreferencesProvider;
        Provider<locale.LocaleSource> localeSource = localeSourceProvider;
        // userDataSourceProvider keeps the unwrapped composite factory. Only the result of
        // ScopedProvider.wrap goes to userRepositoryProvider, so the two fields are different
        // provider objects over one factory.
        Provider userRepository = ScopedProvider.wrap(userDataSourceProvider = (Provider<userlocal.UserDataSource>) (Provider) new composite.CompositeProviderFactory(userApi, userAppPreferences, userProfileDataSource, userSettingsDataSource, userAddressDataSource, userMapper, localeSource, 3));
        userRepositoryProvider = userRepository;
        Provider<config.FeatureConfig> userFeatureConfig = featureConfigProvider;
        Provider<time.Clock> clock = clockProvider;
        subscription.TripleUseCaseFactory getUser = (subscription.TripleUseCaseFactory) (getUserUseCaseProvider = (Provider<user.GetUserUseCase>) (Provider) new subscription.TripleUseCaseFactory(userRepository, userFeatureConfig, clock, 5));
        // Built over the getUser factory, not over the repository.
        usecases.UseCaseProviderFactory observeUser = (usecases.UseCaseProviderFactory) (observeUserUseCaseProvider = (Provider<user.ObserveUserUseCase>) (Provider) new usecases.UseCaseProviderFactory(getUser, 14));
        usecases.UseCaseProviderFactory userAddresses = (usecases.UseCaseProviderFactory) (userAddressesUseCaseProvider = (Provider<user.UserAddressesUseCase>) (Provider) new usecases.UseCaseProviderFactory(userRepository, 13));
        usecases.UseCaseProviderFactory userSettings = (usecases.UseCaseProviderFactory) (userSettingsUseCaseProvider = (Provider<user.UserSettingsUseCase>) (Provider) new usecases.UseCaseProviderFactory(userRepository, 12));
        // Reads the field after it was assigned above, so this is the wrapped cart repository.
        Provider<persisted.CartRepository> cartRepo = cartRepositoryProvider;
        events.EventProviderFactory cartItems = (events.EventProviderFactory) (cartItemsUseCaseProvider = (Provider<cart.CartItemsUseCase>) (Provider) new events.EventProviderFactory(cartRepo, 23));
        Provider<cart.GetCartUseCase> getCart = getCartUseCaseProvider;
        PairProviderFactory updateCart = (PairProviderFactory) (updateCartUseCaseProvider = (Provider<cart.UpdateCartUseCase>) (Provider) new PairProviderFactory(getCart, cartRepo, 24));
        Provider<analytics.AnalyticsTracker> cartAnalyticsTracker = analyticsTrackerProvider;
        eventfactory.AnalyticsProviderFactory cartAnalytics = (eventfactory.AnalyticsProviderFactory) (cartAnalyticsProvider = (Provider<cartanalytics.CartAnalytics>) (Provider) new eventfactory.AnalyticsProviderFactory(cartAnalyticsTracker, 24));
        Provider<time.TimeFormatter> timeFormatter = timeFormatterProvider;
        Provider<coroutines.CoroutineDispatchers> cartDispatchers = dispatchersProvider;
        // Depends on nine providers built above, and all of them must be assigned first.
        cartViewModelProvider = new cartui.CartViewModelFactory(timeFormatter, getCart, observeUser, userAddresses, userSettings, cartItems, updateCart, cartAnalytics, cartDispatchers, cartDispatchers, 0);
        Provider<SelroNix> selroNix = selroNixProvider;
        Provider pushTokenSource = new ChannelSourceFactory(channelModule, selroNix, 1);
        // Applies the same double-wrap guard as the other singletons, written as a ternary.
        pushTokenSourceProvider = !(pushTokenSource instanceof ScopedProvider) ? new ScopedProvider<>(pushTokenSource) : pushTokenSource;
        Provider<Interceptor> interceptor = interceptorProvider;
        Provider<Interceptor> networkInterceptor = networkInterceptorProvider;
        Provider<SelroNix> clientApp = selroNixProvider;
        Provider okHttpClient = new NetworkClientFactory(networkModule, interceptor, networkInterceptor, clientApp, 1);
        // The field gets the wrapped client. The content rest client below reads this field, so it
        // uses the shared client.
        okHttpClientProvider = !(okHttpClient instanceof ScopedProvider) ? new ScopedProvider<>(okHttpClient) : okHttpClient;
        Provider<Context> context = contextProvider;
        NetworkContextFactory baseUrl = new NetworkContextFactory(networkModule, context, 2);
        Provider scopedBaseUrl;
        if ((Object) baseUrl instanceof ScopedProvider) {
            scopedBaseUrl = baseUrl;
        } else {
            scopedBaseUrl = new ScopedProvider<>(baseUrl);
        }
        baseUrlProvider = scopedBaseUrl;
        Provider<OkHttpClient> client = okHttpClientProvider;
        Provider<Moshi> contentMoshi = moshiProvider;
        // Combines the wrapped client, Moshi and the wrapped base URL. This rest client is
        // separate from restClientProvider.
        NetworkClientFactory contentRestClient = (NetworkClientFactory) (contentRestClientProvider = new NetworkClientFactory(networkModule, client, contentMoshi, scopedBaseUrl, 0));
        ApiServiceFactory contentApi = (ApiServiceFactory) (contentApiProvider = (Provider<api.ContentApi>) (Provider) new ApiServiceFactory(apiServiceModule, contentRestClient, 5));
        Provider<session.SessionStore> contentSessionStore = sessionStoreProvider;
        // Neither this repository nor the content API provider is wrapped in ScopedProvider.
        OrderRemoteRepositoryFactory contentRepository = (OrderRemoteRepositoryFactory) (contentRepositoryProvider = new OrderRemoteRepositoryFactory(orderModule, contentApi, contentSessionStore, 0));
        events.EventProviderFactory contentConfig = (events.EventProviderFactory) (contentConfigUseCaseProvider = (Provider<config.ContentConfigUseCase>) (Provider) new events.EventProviderFactory(contentRepository, 14));
        Provider<persisted.ConfigRepository> configRepository = configRepositoryProvider;
        events.EventProviderFactory getRemoteConfig = (events.EventProviderFactory) (getRemoteConfigUseCaseProvider = (Provider<config.GetRemoteConfigUseCase>) (Provider) new events.EventProviderFactory(configRepository, 16));
        events.EventProviderFactory observeRemoteConfig = (events.EventProviderFactory) (observeRemoteConfigUseCaseProvider = (Provider<config.ObserveRemoteConfigUseCase>) (Provider) new events.EventProviderFactory(configRepository, 18));
        Provider<push.PushTokenSource> pushTokens = pushTokenSourceProvider;
        Provider<appanalytics.NavigationAnalytics> navigationAnalytics = navigationAnalyticsProvider;
        Provider<coroutines.CoroutineDispatchers> contentDispatchers = dispatchersProvider;
        // Push tokens are read from the field after it was wrapped.
        contentInteractorProvider = new composite.CompositeProviderFactory(pushTokens, contentConfig, getRemoteConfig, observeRemoteConfig, navigationAnalytics, contentDispatchers, contentDispatchers, 0);
        Provider<analytics.AnalyticsTracker> paymentAnalyticsTracker = analyticsTrackerProvider;
        eventfactory.AnalyticsProviderFactory paymentAnalytics = (eventfactory.AnalyticsProviderFactory) (paymentAnalyticsProvider = (Provider<paymentanalytics.PaymentAnalytics>) (Provider) new eventfactory.AnalyticsProviderFactory(paymentAnalyticsTracker, 26));
        Provider<repository.PaymentRepository> paymentRepository = paymentRepositoryProvider;
        cart.CartProviderFactory paymentMethods = (cart.CartProviderFactory) (paymentMethodsUseCaseProvider = (Provider<payment.PaymentMethodsUseCase>) (Provider) new cart.CartProviderFactory(paymentRepository, 15));
        events.EventProviderFactory availabilityUseCase = (events.EventProviderFactory) (availabilityUseCaseProvider = (Provider<availability.AvailabilityUseCase>) (Provider) new events.EventProviderFactory(paymentMethods, 9));
        // Takes the plain tracker and the availability use case, not paymentAnalytics.
        PairProviderFactory paymentMethodAnalytics = (PairProviderFactory) (paymentMethodAnalyticsProvider = (Provider<paymentanalytics.PaymentMethodAnalytics>) (Provider) new PairProviderFactory(paymentAnalyticsTracker, availabilityUseCase, 17));
        Provider<user.GetUserUseCase> paymentUser = getUserUseCaseProvider;
        Provider<cart.GetCartUseCase> paymentCart = getCartUseCaseProvider;
        paymentViewModelProvider = (Provider<paymentui.PaymentViewModel>) (Provider) new paymentwiring.PaymentViewModelFactory(paymentUser, paymentAnalytics, paymentCart, paymentMethodAnalytics, contentDispatchers, contentDispatchers, 1);
        // Snapshot of the wrapped user repository. All the profile use cases below take this one.
        Provider<repository.UserRepository> users = userRepositoryProvider;
        user.UserValidator userValidator = user.UserValidator.InstanceHolder.INSTANCE;
        updateUserUseCaseProvider = (Provider<user.UpdateUserUseCase>) (Provider) new subscription.SubscriptionProviderFactory(users, userValidator, 11);
        userPhoneUseCaseProvider = (Provider<user.UserPhoneUseCase>) (Provider) new usecases.UseCaseProviderFactory(users, 10);
        usecases.UseCaseProviderFactory userName = (usecases.UseCaseProviderFactory) (userNameUseCaseProvider = (Provider<user.UserNameUseCase>) (Provider) new usecases.UseCaseProviderFactory(users, 8));
        // Built over the userName provider, not the repository.
        userEmailUseCaseProvider = (Provider<user.UserEmailUseCase>) (Provider) new usecases.UseCaseProviderFactory(userName, 6);
        userBirthdayUseCaseProvider = (Provider<user.UserBirthdayUseCase>) (Provider) new usecases.UseCaseProviderFactory(users, 9);
        Provider<persisted.CartRepository> itemsCartRepository = cartRepositoryProvider;
        addCartItemUseCaseProvider = (Provider<cart.AddCartItemUseCase>) (Provider) new events.EventProviderFactory(itemsCartRepository, 22);
        removeCartItemUseCaseProvider = (Provider<cart.RemoveCartItemUseCase>) (Provider) new events.EventProviderFactory(itemsCartRepository, 26);
        Provider<time.Clock> bonusClock = clockProvider;
        userBonusUseCaseProvider = (Provider<user.UserBonusUseCase>) (Provider) new subscription.SubscriptionProviderFactory(users, bonusClock, 10);
        Provider<network.RestClient> promoRestClient = restClientProvider;
        ApiServiceFactory promoApi = (ApiServiceFactory) (promoApiProvider = (Provider<app.api.PromoApi>) (Provider) new ApiServiceFactory(apiServiceModule, promoRestClient, 3));
        // Splits like the user repository does. promoDataSourceProvider keeps the plain factory,
        // promoRepositoryProvider the wrapped one, and applyPromo takes the wrapped one.
        Provider promoRepository = promoRepositoryProvider = ScopedProvider.wrap(promoDataSourceProvider = (Provider<promoremote.PromoDataSource>) (Provider) new linking.LinkedProviderFactory(promoApi, 25));
        Provider<repository.UserRepository> promoUsers = userRepositoryProvider;
        usecases.UseCaseProviderFactory userPromo = (usecases.UseCaseProviderFactory) (userPromoUseCaseProvider = (Provider<user.UserPromoUseCase>) (Provider) new usecases.UseCaseProviderFactory(promoUsers, 11));
        Provider<config.FeatureConfig> promoFeatureConfig = featureConfigProvider;
        subscription.TripleUseCaseFactory applyPromo = (subscription.TripleUseCaseFactory) (applyPromoUseCaseProvider = (Provider<promo.ApplyPromoUseCase>) (Provider) new subscription.TripleUseCaseFactory(promoRepository, userPromo, promoFeatureConfig, 2));
        Provider<analytics.AnalyticsTracker> checkoutAnalyticsTracker = analyticsTrackerProvider;
        eventfactory.AnalyticsProviderFactory screenAnalytics = (eventfactory.AnalyticsProviderFactory) (screenAnalyticsProvider = (Provider<appanalytics.ScreenAnalytics>) (Provider) new eventfactory.AnalyticsProviderFactory(checkoutAnalyticsTracker, 16));
        // The same tracker feeds screen analytics and promo analytics.
        events.EventProviderFactory promoAnalytics = (events.EventProviderFactory) (promoAnalyticsProvider = (Provider<promoanalytics.PromoAnalytics>) (Provider) new events.EventProviderFactory(checkoutAnalyticsTracker, 2));
        Provider<user.UpdateUserUseCase> updateUser = updateUserUseCaseProvider;
        Provider<user.UserPhoneUseCase> userPhone = userPhoneUseCaseProvider;
        Provider<navigation.UserNavigator> userNavigator = userNavigatorProvider;
        Provider<user.UserEmailUseCase> userEmail = userEmailUseCaseProvider;
        Provider<cart.GetCartUseCase> checkoutCart = getCartUseCaseProvider;
        user.UserFormatter userFormatter = user.UserFormatter.InstanceHolder.INSTANCE;
        Provider<user.UserBirthdayUseCase> userBirthday = userBirthdayUseCaseProvider;
        Provider<cart.AddCartItemUseCase> addCartItem = addCartItemUseCaseProvider;
        Provider<cart.RemoveCartItemUseCase> removeCartItem = removeCartItemUseCaseProvider;
        Provider<user.UserBonusUseCase> userBonus = userBonusUseCaseProvider;
        Provider<cart.CartItemsUseCase> checkoutCartItems = cartItemsUseCaseProvider;
        Provider<session.SessionStore> checkoutSessionStore = sessionStoreProvider;
        // The last four arguments are passed as raw Provider, so their types are not checked here.
        // The interactor reads many fields snapshotted just above, so those use cases must be
        // assigned first.
        checkout.CheckoutInteractorFactory checkoutInteractor = (checkout.CheckoutInteractorFactory) (checkoutInteractorProvider = new checkout.CheckoutInteractorFactory(updateUser, userPhone, userNavigator, userEmail, checkoutCart, userFormatter, userBirthday, addCartItem, removeCartItem, userBonus, checkoutCartItems, (Provider) checkoutSessionStore,
                (Provider) applyPromo, (Provider) screenAnalytics, (Provider) promoAnalytics, promoFeatureConfig));
        Provider<persisted.CartRepository> paymentCartRepository = cartRepositoryProvider;
        // cartPayment feeds both cartPaymentOptions and checkoutPayment.
        cart.CartProviderFactory cartPayment = new cart.CartProviderFactory(paymentCartRepository, 1);
        cartPaymentUseCaseProvider = (Provider<cart.CartPaymentUseCase>) (Provider) cartPayment;
        events.EventProviderFactory cartPaymentOptions = (events.EventProviderFactory) (cartPaymentOptionsUseCaseProvider = (Provider<cart.CartPaymentOptionsUseCase>) (Provider) new events.EventProviderFactory(cartPayment, 28));
        PairProviderFactory checkoutPayment = (PairProviderFactory) (checkoutPaymentUseCaseProvider = (Provider<checkout.CheckoutPaymentUseCase>) (Provider) new PairProviderFactory(cartPayment, cartPaymentOptions, 3));
        Provider<persistence.KeyValueStore> checkoutKeyValueStore = keyValueStoreProvider;
        checkout.CheckoutMapper checkoutMapper = checkout.CheckoutMapper.InstanceHolder.INSTANCE;
        // Combines the checkout interactor, the mapper instance and checkoutPayment. The view
        // model below is derived from this store alone.
        factory.QuadProviderFactory checkoutStore = (factory.QuadProviderFactory) (checkoutStoreProvider = (Provider<checkout.CheckoutStore>) (Provider) new factory.QuadProviderFactory(checkoutKeyValueStore, checkoutInteractor, checkoutMapper, checkoutPayment, 2));
        checkoutViewModelProvider = (Provider<checkout.CheckoutViewModel>) (Provider) new DerivedProviderFactory(checkoutStore, 10);
        Provider<analytics.AnalyticsTracker> eventsTracker = analyticsTrackerProvider;
        clickAnalyticsProvider = (Provider<appanalytics.ClickAnalytics>) (Provider) new eventfactory.AnalyticsProviderFactory(eventsTracker, 5);
        cartViewAnalyticsProvider = (Provider<cartanalytics.CartViewAnalytics>) (Provider) new eventfactory.AnalyticsProviderFactory(eventsTracker, 22);
        Provider<persisted.ConfigRepository> remoteConfigRepository = configRepositoryProvider;
        refreshRemoteConfigUseCaseProvider = (Provider<config.RefreshRemoteConfigUseCase>) (Provider) new events.EventProviderFactory(remoteConfigRepository, 17);
        eventfactory.AnalyticsProviderFactory searchAnalytics = (eventfactory.AnalyticsProviderFactory) (searchAnalyticsProvider = (Provider<appanalytics.SearchAnalytics>) (Provider) new eventfactory.AnalyticsProviderFactory(eventsTracker, 8));
        Provider<preferences.AppPreferences> configAppPreferences = appPreferencesProvider;
        Provider<repository.OrderRepository> orderRepository = orderRepositoryProvider;
        Provider<repository.AddressRepository> addressRepository = addressRepositoryProvider;
        Provider<availability.AvailabilityChecker> availabilityChecker = availabilityCheckerProvider;
        Provider<geo.GeoLocator> geoLocator = geoLocatorProvider;
        appConfigUseCaseProvider = (Provider<config.AppConfigUseCase>) (Provider) new composite.CompositeProviderFactory(configAppPreferences, remoteConfigRepository, orderRepository, addressRepository, searchAnalytics, availabilityChecker, geoLocator, 4);
        // Only the module is passed, so this binding takes no provider dependencies.
        StorageDefaultsFactory subscriptionPreferences = new StorageDefaultsFactory(storageModule);
        Provider scopedSubscriptionPreferences;
        if ((Object) subscriptionPreferences instanceof ScopedProvider) {
            scopedSubscriptionPreferences = subscriptionPreferences;
        } else {
            scopedSubscriptionPreferences = new ScopedProvider<>(subscriptionPreferences);
        }
        subscriptionPreferencesProvider = scopedSubscriptionPreferences;
        Provider<repository.SubscriptionRepository> subscriptions = subscriptionRepositoryProvider;
        Provider<subscription.GetSubscriptionUseCase> currentSubscription = getSubscriptionUseCaseProvider;
        Provider<session.SessionStore> subscriptionSessionStore;
        // Both locals point at sessionStoreProvider. The raw one is what the cart subscription
        // factory receives.
        Provider rawSessionStore = subscriptionSessionStore = sessionStoreProvider;
        // Receives the wrapped subscription preferences held in the local, which is the same
        // object the field now holds.
        factory.QuadProviderFactory activateSubscription = (factory.QuadProviderFactory) (activateSubscriptionUseCaseProvider = (Provider<subscription.ActivateSubscriptionUseCase>) (Provider) new factory.QuadProviderFactory(subscriptions, currentSubscription, subscriptionSessionStore, scopedSubscriptionPreferences, 19));
        Provider<persisted.CartRepository> subscriptionCartRepository = cartRepositoryProvider;
        cartSubscriptionUseCaseProvider = (Provider<cart.CartSubscriptionUseCase>) (Provider) new assembly.TripleProviderFactory(subscriptionCartRepository, activateSubscription, rawSessionStore, 26);
        Provider<repository.SupplierRepository> supplierRepository = supplierRepositoryProvider;
        promoCodeUseCaseProvider = (Provider<promo.PromoCodeUseCase>) (Provider) new cart.CartProviderFactory(supplierRepository, 28);
        Provider<cart.GetCartUseCase> startupCart = getCartUseCaseProvider;
        Provider<location.LocationSource> startupLocation = locationSourceProvider;
        Provider<user.ObserveUserUseCase> startupObserveUser = observeUserUseCaseProvider;
        payment.PaymentMethodMapper paymentMethodMapper = payment.PaymentMethodMapper.InstanceHolder.INSTANCE;
        Provider<repository.UserRepository> startupUsers = userRepositoryProvider;
        Provider<promo.ApplyPromoUseCase> startupApplyPromo = applyPromoUseCaseProvider;
        // Reads applyPromoUseCaseProvider, observeUserUseCaseProvider and userRepositoryProvider,
        // so it must stay below where those are assigned.
        Provider startupInteractor = new ChannelUseCaseFactory(channelModule, startupCart, startupLocation, startupObserveUser, paymentMethodMapper, startupUsers, startupApplyPromo);
        startupInteractorProvider = !(startupInteractor instanceof ScopedProvider) ? new ScopedProvider<>(startupInteractor) : startupInteractor;
        Provider<persisted.CartRepository> cartForItems = cartRepositoryProvider;
        increaseCartItemUseCaseProvider = (Provider<cart.IncreaseCartItemUseCase>) (Provider) new cart.CartProviderFactory(cartForItems, 8);
        decreaseCartItemUseCaseProvider = (Provider<cart.DecreaseCartItemUseCase>) (Provider) new cart.CartProviderFactory(cartForItems, 6);
        deleteCartItemUseCaseProvider = (Provider<cart.DeleteCartItemUseCase>) (Provider) new cart.CartProviderFactory(cartForItems, 7);
        clearCartUseCaseProvider = (Provider<app.cart.usecase.ClearCartUseCase>) (Provider) new events.EventProviderFactory(cartForItems, 25);
        Provider<persisted.CartRepository> cutleryCartRepository = cartRepositoryProvider;
        addCutleryUseCaseProvider = (Provider<cart.AddCutleryUseCase>) (Provider) new events.EventProviderFactory(cutleryCartRepository, 21);
        Provider<repository.UserRepository> offerUsers = userRepositoryProvider;
        // Reads the field after the wrapped preferences were assigned to it.
        Provider<preferences.SubscriptionPreferences> offerPreferences = subscriptionPreferencesProvider;
        subscriptionOffersUseCaseProvider = (Provider<subscription.SubscriptionOffersUseCase>) (Provider) new subscription.SubscriptionProviderFactory(offerUsers, offerPreferences, 1);
        Provider<analytics.AnalyticsTracker> checkoutTracker = analyticsTrackerProvider;
        checkoutAnalyticsProvider = (Provider<analytics.events2.CheckoutAnalytics>) (Provider) new eventfactory.AnalyticsProviderFactory(checkoutTracker, 23);
        Provider<persisted.CartRepository> orderCartRepository = cartRepositoryProvider;
        setCommentUseCaseProvider = (Provider<cart.SetCommentUseCase>) (Provider) new cart.CartProviderFactory(orderCartRepository, 3);
        setChangeUseCaseProvider = (Provider<cart.SetChangeUseCase>) (Provider) new events.EventProviderFactory(orderCartRepository, 24);
        restoreGiftUseCaseProvider = (Provider<cart.RestoreGiftUseCase>) (Provider) new cart.CartProviderFactory(orderCartRepository, 5);
        takeAwayGiftUseCaseProvider = (Provider<cart.TakeAwayGiftUseCase>) (Provider) new cart.CartProviderFactory(orderCartRepository, 9);
        Provider<config.FeatureConfig> supportFeatureConfig = featureConfigProvider;
        Provider<time.Clock> supportClock = clockProvider;
        Provider<persisted.ConfigRepository> supportConfigRepository = configRepositoryProvider;
        supportInteractorProvider = (Provider<support.SupportInteractor>) (Provider) new assembly.TripleProviderFactory(supportFeatureConfig, supportClock, supportConfigRepository, 1);
        Provider<preferences.UserPreferences> deliveryPreferences = userPreferencesProvider;
        Provider<session.SessionStore> deliverySessionStore = sessionStoreProvider;
        // Delivery time depends only on user preferences and the session store.
        deliveryTimeUseCaseProvider = (Provider<delivery.DeliveryTimeUseCase>) (Provider) new PairProviderFactory(deliveryPreferences, deliverySessionStore, 21);
    }
}
