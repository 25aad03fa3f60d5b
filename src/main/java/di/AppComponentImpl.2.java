package di;

import account.AccountManager;
import address.AddressFormatter;
import address.AddressSearch;
import address.AddressSelector;
import address.AddressValidator;
import addressscreen.AddressViewModelFactory;
import analytics.CartCloseEvent;
import analytics.CartOpenEvent;
import analytics.CartScreenEvent;
import analytics.CheckoutEvent;
import analytics.CouponAppliedEvent;
import analytics.CouponShownEvent;
import analytics.DeliveryChangeEvent;
import analytics.DeliveryClickEvent;
import analytics.DeliveryShownEvent;
import analytics.OrderScreenEvent;
import api.FeedApi;
import api.SupportApi;
import bannerscreen.PromoBannerController;
import bindings.BindingsFactory;
import bonusscreen.BonusViewModelFactory;
import cart.CartCalculator;
import cart.CartStorage;
import cart.CartSync;
import cart.CartValidator;
import cartscreen.CartScreenFactory;
import cartscreen.CartViewModelFactory;
import catalog.CatalogCache;
import catalog.CatalogDefaultsFactory;
import catalog.CatalogFiltersFactory;
import catalog.CatalogLoader;
import catalog.CatalogPreloader;
import checkout.CheckoutCouponHandler;
import checkout.CheckoutProcessor;
import checkout.CheckoutTracker;
import checkout.CheckoutValidator;
import checkoutscreen.CheckoutStateHolder;
import checkoutscreen.CheckoutViewModelFactory;
import component.AppComponent;
import components.ComponentsFactory;
import config.RemoteConfig;
import connectors.ConnectorsFactory;
import coupon.CouponFactory;
import coupon.CouponValidator;
import dagger.internal.DoubleCheck;
import data.RepositoryModule;
import delivery.DeliveryCost;
import delivery.DeliveryEstimator;
import delivery.DeliverySlots;
import delivery.DeliveryZones;
import deliveryscreen.DeliveryScreenFactory;
import deliveryscreen.DeliveryViewModelFactory;
import device.DeviceInfo;
import events.EventLogger;
import events.EventSender;
import events.EventsFactory;
import favorites.FavoritesStore;
import feed.FeedDataSource;
import homescreen.HomeScreenFactory;
import homescreen.HomeViewModelFactory;
import javax.inject.Provider;
import loyalty.LoyaltyDefaultsFactory;
import mainscreen.MainScreenFactory;
import mainscreen.MainViewModelFactory;
import mapscreen.MapViewModelFactory;
import merchant.MerchantService;
import order.OrderFactory;
import order.OrderHistory;
import order.OrderStatusChecker;
import order.OrderTimeline;
import order.OrderTracker;
import order.OrderTrackerFactory;
import orderscreen.OrderViewModelFactory;
import payment.PaymentProcessor;
import presentation.PresentationFactory;
import product.ProductDefaultsFactory;
import product.ProductDetails;
import profilescreen.ProfileScreenFactory;
import profilescreen.ProfileViewModelFactory;
import promo.PromoDefaultsFactory;
import promo.PromoLoader;
import promo.PromoManager;
import promo.PromoMatcher;
import promoscreen.PromoViewModelFactory;
import providers.ProvidersFactory;
import repository.FeedRepository;
import repository.MerchantRepository;
import repository.OrderRepository;
import repository.SessionRepository;
import repository.UserRepository;
import screens.ScreensFactory;
import screentracking.AddressScreenTracker;
import screentracking.StoreScreenTracker;
import search.RecentSearches;
import search.SearchFilters;
import search.SearchSuggestions;
import searchscreen.SearchViewModelFactory;
import session.SessionManager;
import sessiondata.SessionAddressSync;
import settingsscreen.SettingsViewModelFactory;
import storage.KeyValueStorage;
import storage.SecureStorage;
import store.StoreAvailability;
import store.StoreInfo;
import store.StoreList;
import store.StoreRating;
import store.StoreSchedule;
import support.SupportRepository;
import usecase.AddToCartUseCase;
import app.cart.usecase.ClearCartUseCase;
import usecase.GetAddressUseCase;
import usecase.GetBannersUseCase;
import usecase.GetCartUseCase;
import usecase.GetCategoriesUseCase;
import usecase.GetDeliveryUseCase;
import usecase.GetFavoritesUseCase;
import usecase.GetOrdersUseCase;
import usecase.GetPaymentMethodsUseCase;
import usecase.GetProductsUseCase;
import usecase.GetPromotionsUseCase;
import usecase.GetSettingsUseCase;
import usecase.GetStoresUseCase;
import usecase.ObserveCartUseCase;
import usecase.SearchHistoryUseCase;
import usecase.SearchUseCase;
import usecase.UpdateCartUseCase;
import usecase.UseCaseFactory;
import userdata.UserDataStore;
import viewmodels.ViewModelsFactory;
import wallet.WalletBalance;
import wiring.WiringFactory;

public final class AppComponentImpl implements AppComponent {
    public Provider<UserRepository> userRepositoryProvider;
    public Provider<GetOrdersUseCase> getOrdersUseCaseProvider;
    public Provider<SearchSuggestions> searchSuggestionsProvider;
    public Provider<SessionAddressSync> sessionAddressSyncProvider;
    public Provider<DeliverySlots> deliverySlotsProvider;
    public Provider<CartCalculator> cartCalculatorProvider;
    public Provider<SearchFilters> searchFiltersProvider;
    public Provider<CheckoutProcessor> checkoutProcessorProvider;
    public Provider<DeliveryZones> deliveryZonesProvider;
    public Provider<CheckoutStateHolder> checkoutStateHolderProvider;
    public Provider<RecentSearches> recentSearchesProvider;
    public Provider<CheckoutCouponHandler> checkoutCouponHandlerProvider;
    public Provider<UpdateCartUseCase> updateCartUseCaseProvider;
    public Provider<CatalogLoader> catalogLoaderProvider;
    public Provider<AddressScreenTracker> addressScreenTrackerProvider;
    public Provider<ClearCartUseCase> clearCartUseCaseProvider;
    public Provider<SearchViewModelFactory> searchViewModelFactoryProvider;
    public Provider<StoreSchedule> storeScheduleProvider;
    public Provider<GetCartUseCase> getCartUseCaseProvider;
    public Provider<AddToCartUseCase> addToCartUseCaseProvider;
    public Provider<StoreList> storeListProvider;
    public Provider<StoreScreenTracker> storeScreenTrackerProvider;
    public Provider<GetAddressUseCase> getAddressUseCaseProvider;
    public Provider<OrderScreenEvent> orderScreenEventProvider;
    public Provider<CatalogPreloader> catalogPreloaderProvider;
    public Provider<GetCategoriesUseCase> getCategoriesUseCaseProvider;
    public Provider<OrderTimeline> orderTimelineProvider;
    public Provider<CheckoutTracker> checkoutTrackerProvider;
    public Provider<OrderStatusChecker> orderStatusCheckerProvider;
    public Provider<OrderTracker> orderTrackerProvider;
    public Provider<SearchUseCase> searchUseCaseProvider;
    public Provider<MerchantService> merchantServiceProvider;
    public Provider<PaymentProcessor> paymentProcessorProvider;
    public Provider<OrderViewModelFactory> orderViewModelFactoryProvider;
    public Provider<SearchHistoryUseCase> searchHistoryUseCaseProvider;
    public Provider<GetProductsUseCase> getProductsUseCaseProvider;
    public Provider<CartOpenEvent> cartOpenEventProvider;
    public Provider<SupportApi> supportApiProvider;
    public Provider<GetBannersUseCase> getBannersUseCaseProvider;
    public Provider<CartCloseEvent> cartCloseEventProvider;
    public Provider<SupportRepository> supportRepositoryProvider;
    public Provider<GetPromotionsUseCase> getPromotionsUseCaseProvider;
    public Provider<CartScreenEvent> cartScreenEventProvider;
    public Provider<GetStoresUseCase> getStoresUseCaseProvider;
    public Provider<GetFavoritesUseCase> getFavoritesUseCaseProvider;
    public Provider<MerchantRepository> merchantRepositoryProvider;
    public Provider<CheckoutValidator> checkoutValidatorProvider;
    public Provider<CheckoutEvent> checkoutEventProvider;
    public Provider<AddressFormatter> addressFormatterProvider;
    public Provider<FavoritesStore> favoritesStoreProvider;
    public Provider<EventLogger> eventLoggerProvider;
    public Provider<AddressValidator> addressValidatorProvider;
    public Provider<UserDataStore> userDataStoreProvider;
    public Provider<CartViewModelFactory> cartViewModelFactoryProvider;
    public Provider<AddressSearch> addressSearchProvider;
    public Provider<ObserveCartUseCase> observeCartUseCaseProvider;
    public Provider<CartStorage> cartStorageProvider;
    public Provider<ProductDetails> productDetailsProvider;
    public Provider<EventSender> eventSenderProvider;
    public Provider<MainViewModelFactory> mainViewModelFactoryProvider;
    public Provider<PromoViewModelFactory> promoViewModelFactoryProvider;
    public Provider<CatalogCache> catalogCacheProvider;
    public Provider<SettingsViewModelFactory> settingsViewModelFactoryProvider;
    public Provider<CheckoutViewModelFactory> checkoutViewModelFactoryProvider;
    public Provider<StoreInfo> storeInfoProvider;
    public Provider<DeliveryShownEvent> deliveryShownEventProvider;
    public Provider<CartValidator> cartValidatorProvider;
    public Provider<DeliveryClickEvent> deliveryClickEventProvider;
    public Provider<BonusViewModelFactory> bonusViewModelFactoryProvider;
    public Provider<GetSettingsUseCase> getSettingsUseCaseProvider;
    public Provider<PromoLoader> promoLoaderProvider;
    public Provider<DeliveryChangeEvent> deliveryChangeEventProvider;
    public Provider<PromoMatcher> promoMatcherProvider;
    public Provider<DeliveryViewModelFactory> deliveryViewModelFactoryProvider;
    public Provider<PromoManager> promoManagerProvider;
    public Provider<FeedApi> feedApiProvider;
    public Provider<PromoBannerController> promoBannerControllerProvider;
    public Provider<OrderRepository> orderRepositoryProvider;
    public Provider<FeedDataSource> feedDataSourceProvider;
    public Provider<StoreRating> storeRatingProvider;
    public Provider<FeedRepository> feedRepositoryProvider;
    public Provider<KeyValueStorage> keyValueStorageProvider;
    public Provider<OrderHistory> orderHistoryProvider;
    public Provider<GetDeliveryUseCase> getDeliveryUseCaseProvider;
    public Provider<ProfileViewModelFactory> profileViewModelFactoryProvider;
    public Provider<SecureStorage> secureStorageProvider;
    public Provider<StoreAvailability> storeAvailabilityProvider;
    public Provider<GetPaymentMethodsUseCase> getPaymentMethodsUseCaseProvider;
    public Provider<DeviceInfo> deviceInfoProvider;
    public Provider<SessionRepository> sessionRepositoryProvider;
    public Provider<WalletBalance> walletBalanceProvider;
    public Provider<RemoteConfig> remoteConfigProvider;
    public Provider<SessionManager> sessionManagerProvider;
    public Provider<CouponShownEvent> couponShownEventProvider;
    public Provider<HomeViewModelFactory> homeViewModelFactoryProvider;
    public Provider<CouponAppliedEvent> couponAppliedEventProvider;
    public Provider<AddressSelector> addressSelectorProvider;
    public Provider<AccountManager> accountManagerProvider;
    public Provider<CouponValidator> couponValidatorProvider;
    public Provider<AddressViewModelFactory> addressViewModelFactoryProvider;
    public Provider<DeliveryCost> deliveryCostProvider;
    public Provider<DeliveryEstimator> deliveryEstimatorProvider;
    public Provider<MapViewModelFactory> mapViewModelFactoryProvider;
    public Provider<CartSync> cartSyncProvider;

    /**
     * Builds the feature providers of the graph from the given modules. Providers passed through
     * DoubleCheck are created once and then shared.
     */
    public final void initializeFeatureProviders(ApiModule apiModule, RepositoryModule repositoryModule,
            AppModule appModule, StorageModule storageModule) {
        // The raw Provider casts are unchecked. Generics are erased, so a factory whose product
        // does not match the field's type argument is not caught here. It only fails with a
        // ClassCastException where a get() result is used as that type. This line comes first
        // because userDataStoreProvider is passed into the main screen factory below.
        userDataStoreProvider = (Provider) new UseCaseFactory(profileRepositoryProvider, 14);
        observeCartUseCaseProvider = (Provider) new WiringFactory(catalogRepositoryProvider, getUserUseCaseProvider,
                accountStatusProvider, addressStorageProvider, 17);
        productDetailsProvider = (Provider) new CouponFactory(productRepositoryProvider, 4);
        // Every argument is the field's value at this moment, not a live link to the field. A
        // field that is still null here stays null inside this factory even if it is assigned
        // later. That is why userDataStoreProvider, observeCartUseCaseProvider and
        // productDetailsProvider are assigned above this line. Fields passed here that this method
        // never assigns must already hold their providers when the method runs. The
        // InstanceHolder.INSTANCE arguments are single shared objects, not providers built in this
        // method.
        mainViewModelFactoryProvider = new MainScreenFactory(languageSettingsProvider,
                (Provider) userPreferencesProvider, userRepositoryProvider, mainScreenEventProvider,
                paymentMethodsProvider, addressStorageProvider, getCartUseCaseProvider, appConfigProvider,
                addressMapperProvider, addressCacheProvider, getOrdersUseCaseProvider, getBonusesUseCaseProvider,
                cartCalculatorProvider, checkoutStateHolderProvider, updateCartUseCaseProvider,
                clearCartUseCaseProvider, addToCartUseCaseProvider, getAddressUseCaseProvider,
                getCategoriesUseCaseProvider, getDeliveryUseCaseProvider, getPaymentMethodsUseCaseProvider,
                deliveryZonesProvider, storeAvailabilityProvider, orderStatusCheckerProvider, deliveryCostProvider,
                regionSettingsProvider, paymentProcessorProvider, getProductsUseCaseProvider,
                getBannersUseCaseProvider, getPromotionsUseCaseProvider, getStoresUseCaseProvider,
                CatalogDefaultsFactory.InstanceHolder.INSTANCE, CatalogFiltersFactory.InstanceHolder.INSTANCE,
                merchantServiceProvider, checkoutValidatorProvider, cartSyncProvider, favoritesStoreProvider,
                productPricesProvider, ProductDefaultsFactory.InstanceHolder.INSTANCE,
                (Provider) userDataStoreProvider, (Provider) observeCartUseCaseProvider,
                (Provider) productDetailsProvider, (Provider) appDispatchersProvider,
                (Provider) appDispatchersProvider);
        settingsViewModelFactoryProvider = (Provider) new ProfileScreenFactory(userPreferencesProvider,
                appDispatchersProvider, appDispatchersProvider, 4);
        // The three delivery event providers use the same factory class and the same tracker
        // provider. Only the trailing numbers (17, 3, 18) differ. Keep each number with its field:
        // swapping two numbers is the same as swapping the two providers for both the delivery and
        // tracking screens.
        deliveryShownEventProvider = (Provider) new BindingsFactory(analyticsTrackerProvider, 17);
        deliveryClickEventProvider = (Provider) new BindingsFactory(analyticsTrackerProvider, 3);
        getSettingsUseCaseProvider = (Provider) new EventsFactory(configRepositoryProvider, 27);
        deliveryChangeEventProvider = (Provider) new BindingsFactory(analyticsTrackerProvider, 18);
        // The same event and use-case provider objects are passed again to
        // trackingViewModelFactoryProvider further down, so both screens share them.
        deliveryViewModelFactoryProvider = new DeliveryScreenFactory(deliveryShownEventProvider,
                deliveryClickEventProvider, getDeliveryUseCaseProvider, getSettingsUseCaseProvider,
                getUserUseCaseProvider, deliveryChangeEventProvider, appDispatchersProvider, appDispatchersProvider,
                0);
        // The API, data source and cached repository lines must stay in this order, because each
        // step takes the provider assigned on the line above it.
        feedApiProvider = (Provider) new ApiModuleFactory(apiModule, apiClientProvider, 10);
        feedDataSourceProvider = (Provider) new BindingsFactory(feedApiProvider, 1);
        // DoubleCheck builds the object on the first get() and returns that same object
        // afterwards, with locking so that concurrent first calls still build only one. The
        // profile, store and search factories all take feedRepositoryProvider, so they share one
        // instance. No factory in this method receives feedDataSourceProvider itself, so nothing
        // here bypasses the cache.
        feedRepositoryProvider = DoubleCheck.provider((Provider) feedDataSourceProvider);
        profileViewModelFactoryProvider = new ProfileScreenFactory(appDispatchersProvider, appDispatchersProvider,
                feedRepositoryProvider, 0);
        // This starts a chain: device info feeds remote config, and remote config feeds the coupon
        // validator and the coupon screen factory. Moving any of these lines below the line that
        // consumes it leaves that consumer holding null.
        deviceInfoProvider = (Provider) new AppModuleUnaryFactory(appModule, crashReporterProvider, 11);
        remoteConfigProvider = (Provider) new AppModuleUnaryFactory(appModule, deviceInfoProvider, 3);
        couponShownEventProvider = (Provider) new BindingsFactory(analyticsTrackerProvider, 20);
        couponAppliedEventProvider = (Provider) new BindingsFactory(analyticsTrackerProvider, 19);
        couponValidatorProvider = new CouponFactory(remoteConfigProvider, 0);
        // Both OrderFactory calls take identical providers. The trailing numbers 12 and 6 are the
        // only difference between the delivery estimator and the coupon repository.
        // couponRepositoryProvider is used by the coupon screen factory directly below and later
        // by the checkout coupon handler, so it must stay above both.
        deliveryEstimatorProvider = (Provider) new OrderFactory(userRepositoryProvider, addressStorageProvider, 12);
        couponRepositoryProvider = (Provider) new OrderFactory(userRepositoryProvider, addressStorageProvider, 6);
        couponViewModelFactoryProvider = (Provider) new PresentationFactory(remoteConfigProvider,
                couponShownEventProvider, couponAppliedEventProvider, couponValidatorProvider, deliverySlotsProvider,
                deliveryEstimatorProvider, couponRepositoryProvider, cartSyncProvider, appDispatchersProvider,
                appDispatchersProvider, 1);
        accountViewModelFactoryProvider = (Provider) new ConnectorsFactory(catalogRepositoryProvider,
                catalogCacheProvider, searchEventProvider, appDispatchersProvider, appDispatchersProvider, 4);
        orderCancellationProvider = (Provider) new ProfileScreenFactory(orderRepositoryProvider,
                regionSettingsProvider, addressStorageProvider, 29);
        loyaltyProgramProvider = (Provider) new BinaryFactory(notificationSettingsProvider,
                LoyaltyDefaultsFactory.InstanceHolder.INSTANCE, 29);
        ratingTrackerProvider = (Provider) new UnaryFactory(analyticsTrackerProvider, 25);
        searchTrackerProvider = (Provider) new UnaryFactory(analyticsTrackerProvider, 23);
        storeOpenEventProvider = (Provider) new BinaryFactory(analyticsTrackerProvider, userPreferencesProvider, 16);
        getOrderStatusUseCaseProvider = (Provider) new EventsFactory(catalogRepositoryProvider, 29);
        productClickEventProvider = (Provider) new BindingsFactory(analyticsTrackerProvider, 7);
        mediaStorageProvider = (Provider) new ProvidersFactory(contextProvider, 20);
        // This is cached the same way as the feed repository. The store and search view-model
        // factories both receive imageCacheProvider, so one object backs both screens.
        // mediaStorageProvider is only used here, as the input to the cache.
        imageCacheProvider = DoubleCheck.provider((Provider) mediaStorageProvider);
        storeViewModelFactoryProvider = (Provider) new ViewModelsFactory(feedRepositoryProvider, featureFlagsProvider,
                orderCancellationProvider, loyaltyProgramProvider, ratingTrackerProvider, searchTrackerProvider,
                storeOpenEventProvider, getOrderStatusUseCaseProvider, appDispatchersProvider, appDispatchersProvider,
                searchEventProvider, productClickEventProvider, imageCacheProvider, 2);
        searchQueryProvider = (Provider) new UnaryFactory(catalogRepositoryProvider, 21);
        // Only the cached wrapper is stored, so every use goes through the same single instance.
        // The search locale resolver and search filters below both read it, so this line must stay
        // above them.
        localeRepositoryProvider = DoubleCheck.provider(
                (Provider) new RepositoryModuleBinaryFactory(repositoryModule, appDispatchersProvider,
                        localeSourceProvider, 1));
        searchLocaleResolverProvider = (Provider) new UnaryFactory(localeRepositoryProvider, 22);
        searchSuggestionsProvider = (Provider) new UnaryFactory(catalogRepositoryProvider, 19);
        searchFiltersProvider = (Provider) new BinaryFactory(catalogRepositoryProvider, localeRepositoryProvider, 6);
        recentSearchesProvider = (Provider) new UnaryFactory(catalogRepositoryProvider, 20);
        catalogLoaderProvider = (Provider) new UseCaseFactory(catalogRepositoryProvider, 16);
        // This uses the same ViewModelsFactory class as the store screen, but with a different
        // argument list and trailing number 1 instead of 2. The feed repository, feature flag,
        // event and image cache providers are the same objects passed to the store factory.
        searchViewModelFactoryProvider = (Provider) new ViewModelsFactory(searchQueryProvider,
                searchLocaleResolverProvider, feedRepositoryProvider, featureFlagsProvider, searchSuggestionsProvider,
                searchFiltersProvider, recentSearchesProvider, catalogLoaderProvider, appDispatchersProvider,
                appDispatchersProvider, searchEventProvider, productClickEventProvider, imageCacheProvider, 1);
        storeListProvider = (Provider) new EventsFactory(orderRepositoryProvider, 10);
        orderScreenEventProvider = (Provider) new BindingsFactory(analyticsTrackerProvider, 15);
        orderTimelineProvider = (Provider) new UseCaseFactory(configRepositoryProvider, 21);
        // The order timeline must be assigned before this line. The tracker then goes into the
        // order screen factory. That factory also takes orderHistoryProvider and
        // storeAvailabilityProvider, which this method does not assign, so they must be set before
        // it runs.
        orderTrackerProvider = new OrderTrackerFactory(orderRepositoryProvider, configRepositoryProvider,
                orderTimelineProvider, 0);
        orderViewModelFactoryProvider = (Provider) new ScreensFactory(storeListProvider, storeAvailabilityProvider,
                orderScreenEventProvider, orderTrackerProvider, orderHistoryProvider, appDispatchersProvider,
                appDispatchersProvider, 1);
        cartOpenEventProvider = (Provider) new BindingsFactory(analyticsTrackerProvider, 9);
        cartCloseEventProvider = (Provider) new BindingsFactory(analyticsTrackerProvider, 10);
        cartScreenEventProvider = (Provider) new WiringFactory(analyticsTrackerProvider, paymentRepositoryProvider,
                cartOpenEventProvider, cartCloseEventProvider, 16);
        getFavoritesUseCaseProvider = new UseCaseFactory(catalogRepositoryProvider, 0);
        checkoutEventProvider = (Provider) new BindingsFactory(analyticsTrackerProvider, 11);
        eventLoggerProvider = new EventsFactory(analyticsTrackerProvider, 0);
        // The event logger assigned just above is also passed to the promo matcher further down,
        // so it has to be created in this section, not after the promo lines.
        cartViewModelFactoryProvider = new CartScreenFactory(observeCartUseCaseProvider, getCartUseCaseProvider,
                accountManagerProvider, cartScreenEventProvider, walletBalanceProvider, getFavoritesUseCaseProvider,
                checkoutEventProvider, cartStateProvider, eventLoggerProvider, appDispatchersProvider,
                appDispatchersProvider, 0);
        cartStorageProvider = (Provider) new UseCaseFactory(featureFlagsProvider, 29);
        eventSenderProvider = (Provider) new BindingsFactory(analyticsTrackerProvider, 29);
        promoViewModelFactoryProvider = (Provider) new ConnectorsFactory(cartRepositoryProvider, cartStorageProvider,
                eventSenderProvider, appDispatchersProvider, appDispatchersProvider, 9);
        // This is the same factory class as the delivery screen with trailing number 1 instead of
        // 0. cartStorageProvider, assigned a few lines up, is shared with the promo screen
        // factory.
        checkoutViewModelFactoryProvider = (Provider) new DeliveryScreenFactory(cartStorageProvider,
                cartCalculatorProvider, checkoutStateHolderProvider, getUserUseCaseProvider, deliveryZonesProvider,
                productPricesProvider, appDispatchersProvider, appDispatchersProvider, 1);
        cartValidatorProvider = (Provider) new UseCaseFactory(cartRepositoryProvider, 27);
        bonusViewModelFactoryProvider = (Provider) new ProfileScreenFactory(cartValidatorProvider,
                appDispatchersProvider, appDispatchersProvider, 3);
        promoLoaderProvider = (Provider) new ProvidersFactory(cartStateProvider, 2);
        // This relies on eventLoggerProvider from the cart section. Moving that assignment below
        // this line would pass null.
        promoMatcherProvider = (Provider) new BinaryFactory(cartStateProvider, eventLoggerProvider, 7);
        promoManagerProvider = (Provider) new WiringFactory(appDatabaseProvider, promoLoaderProvider,
                PromoDefaultsFactory.InstanceHolder.INSTANCE, promoMatcherProvider, 12);
        promoBannerControllerProvider = (Provider) new ProvidersFactory(promoManagerProvider, 1);
        storeRatingProvider = (Provider) new BinaryFactory(merchantServiceProvider, merchantRepositoryProvider, 20);
        // The key-value storage is cached, so secure storage, which wraps it on the next line,
        // always sees the same store.
        keyValueStorageProvider = DoubleCheck.provider(
                (Provider) new StorageModuleBinaryFactory(storageModule, moshiProvider,
                        StorageDefaultsFactory.InstanceHolder.INSTANCE, 1));
        // Secure storage is cached on top of the cached key-value storage, so each is built once.
        // Both the session repository below and the token repository further down take this same
        // provider, so they read and write through one secure storage object.
        secureStorageProvider = DoubleCheck.provider((Provider) new ProvidersFactory(keyValueStorageProvider, 18));
        sessionRepositoryProvider = (Provider) new RepositoryModuleUnaryFactory(repositoryModule,
                secureStorageProvider, 1);
        sessionManagerProvider = (Provider) new UseCaseFactory(sessionRepositoryProvider, 10);
        homeViewModelFactoryProvider = new HomeScreenFactory(merchantServiceProvider, addressStorageProvider,
                addressValidatorProvider, addressSearchProvider, storeRatingProvider, addressFormatterProvider,
                sessionManagerProvider, appDispatchersProvider, appDispatchersProvider, 0);
        addressSelectorProvider = (Provider) new ProfileScreenFactory(appConfigProvider, languageSettingsProvider,
                addressCacheProvider, 24);
        addressViewModelFactoryProvider = (Provider) new HomeScreenFactory(appConfigProvider, addressStorageProvider,
                deliveryZonesProvider, getUserUseCaseProvider, deliveryCostProvider, getCartUseCaseProvider,
                addressSelectorProvider, appDispatchersProvider, appDispatchersProvider, 2);
        mapViewModelFactoryProvider = (Provider) new ProfileScreenFactory(addressValidatorProvider,
                appDispatchersProvider, appDispatchersProvider, 5);
        // App settings are cached and only consumed by the chat screen factory below, which must
        // come after this line.
        appSettingsProvider = DoubleCheck.provider(
                (Provider) new AppModuleUnaryFactory(appModule, selroNixProvider, 14));
        chatApiProvider = (Provider) new ApiModuleFactory(apiModule, apiClientProvider, 11);
        chatDataSourceProvider = (Provider) new BinaryFactory(chatApiProvider, notificationSettingsProvider, 13);
        // The chat providers follow the same API, data source and cached repository pattern as the
        // feed. The chat screen factory receives only the cached repository.
        chatRepositoryProvider = DoubleCheck.provider((Provider) chatDataSourceProvider);
        onboardingStateProvider = (Provider) new ProvidersFactory(userPreferencesProvider, 12);
        onboardingTrackerProvider = (Provider) new ProvidersFactory(userPreferencesProvider, 13);
        authStateHolderProvider = (Provider) new OrderFactory(userPreferencesProvider, profileRepositoryProvider, 3);
        chatViewModelFactoryProvider = new ViewModelsFactory(appSettingsProvider, chatRepositoryProvider,
                addressCacheProvider, addressStorageProvider, accountManagerProvider, addressMapperProvider,
                featureFlagsProvider, onboardingStateProvider, onboardingTrackerProvider, authStateHolderProvider,
                catalogCacheProvider, appDispatchersProvider, appDispatchersProvider, 0);
        // The delivery tracker must be assigned before the tracking screen factory on the next
        // line. That factory otherwise takes the same providers as the delivery screen factory.
        deliveryTrackerProvider = (Provider) new OrderFactory(userRepositoryProvider, accountStatusProvider, 9);
        trackingViewModelFactoryProvider = (Provider) new HomeScreenFactory(deliveryShownEventProvider,
                deliveryClickEventProvider, getDeliveryUseCaseProvider, getSettingsUseCaseProvider,
                getUserUseCaseProvider, deliveryChangeEventProvider, deliveryTrackerProvider, appDispatchersProvider,
                appDispatchersProvider, 1);
        reviewApiProvider = (Provider) new ApiModuleFactory(apiModule, apiClientProvider, 15);
        reviewDataSourceProvider = (Provider) new ProvidersFactory(reviewApiProvider, 28);
        // The review repository is cached and handed to the checkout processor. The uncached data
        // source provider is not passed anywhere else in this method.
        reviewRepositoryProvider = DoubleCheck.provider((Provider) reviewDataSourceProvider);
        tokenRepositoryProvider = new RepositoryModuleUnaryFactory(repositoryModule, secureStorageProvider, 0);
        sessionApiProvider = (Provider) new ApiModuleFactory(apiModule, apiClientProvider, 14);
        // The session remote source is cached. The session address sync wraps it, and the checkout
        // processor takes that sync. All three must stay in this order.
        sessionRemoteSourceProvider = DoubleCheck.provider(
                (Provider) new RepositoryModuleTernaryFactory(repositoryModule, sessionApiProvider, moshiProvider,
                        appDispatchersProvider, 4));
        sessionAddressSyncProvider = (Provider) new BinaryFactory(sessionRemoteSourceProvider,
                addressStorageProvider, 22);
        // Of the six providers passed here, the review repository, token repository and session
        // address sync are assigned just above. The address storage, account status and user
        // preference providers must already be set before this method runs.
        checkoutProcessorProvider = (Provider) new ComponentsFactory(reviewRepositoryProvider, addressStorageProvider,
                accountStatusProvider, userPreferencesProvider, tokenRepositoryProvider, sessionAddressSyncProvider,
                2);
        // This reuses couponRepositoryProvider from the coupon section, so checkout and the coupon
        // screen get their coupon repository from the same provider.
        checkoutCouponHandlerProvider = (Provider) new UnaryFactory(couponRepositoryProvider, 11);
        addressScreenTrackerProvider = (Provider) new ProfileScreenFactory(analyticsTrackerProvider,
                addressStorageProvider, storeInfoProvider, 20);
        storeScheduleProvider = (Provider) new EventsFactory(merchantServiceProvider, 11);
        storeScreenTrackerProvider = (Provider) new ProfileScreenFactory(analyticsTrackerProvider,
                addressStorageProvider, storeScheduleProvider, 19);
        // The catalog preloader and checkout tracker both take addressStorageProvider, which this
        // method never assigns. It has to be set before the method runs, or every factory here
        // captures null.
        catalogPreloaderProvider = (Provider) new BinaryFactory(catalogRepositoryProvider, addressStorageProvider, 28);
        checkoutTrackerProvider = (Provider) new BinaryFactory(analyticsTrackerProvider, addressStorageProvider, 5);
        searchUseCaseProvider = (Provider) new UseCaseFactory(searchRepositoryProvider, 4);
        searchHistoryUseCaseProvider = (Provider) new BinaryFactory(getUserUseCaseProvider, searchUseCaseProvider,
                23);
        supportApiProvider = (Provider) new ApiModuleFactory(apiModule, apiClientProvider, 16);
        supportRepositoryProvider = (Provider) new ProvidersFactory(supportApiProvider, 29);
    }
}
