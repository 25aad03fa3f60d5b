/*
 * Builds and holds the application's dependency graph as public provider fields for services,
 * storages, use cases, analytics and view models, plus one factory and injector pair per screen.
 * initializeProviders wires the graph by reading provider fields into locals, passing them to
 * factory objects, and storing each new factory, or its ScopedProvider wrapper, back into a field,
 * so the order of assignments decides what later bindings capture. For a screen, a
 * Component.Factory's create casts and null-checks the screen object and returns a new injector.
 * That injector's injectMembers casts its argument again and fills the screen's fields from the
 * enclosing ServiceModule's providers and helper methods. The injectors keep nothing from their
 * constructor argument and read the outer instance's fields only at injection time, so those
 * fields must be populated before any screen is injected.
 */
package di;

import address2.CurrentAddressTriggerUseCase;
import address2.GetCountryByGeoIpUseCase;
import address2.GetDeliveryAddressUseCase;
import addressdata.AddressRemoteSource;
import analytics3.AdjustAnalyticsTracker;
import adjust.AdjustSettings;
import analytics.data.RetrofitAnalyticsRepository;
import analyticsevents.AnalyticsEventSender;
import analyticsevents.UserAccountAnalytics;
import androidx.work.ListenableWorker;
import api.AddressApi;
import api.GeoIpApi;
import api.PromocodeApi;
import api.RocketDeviceApi;
import analytics3.AppsFlyerAnalyticsTracker;
import authdata.AuthRepository;
import phoneauth.AuthorizationPhoneViewModel;
import app.authorization.sms.AuthorizationSMSCodeViewModel;
import app.authorization.sms.SmsCodeRelay;
import backend.AddressTriggerApi;
import app.api.AuthApi;
import app.api.CartApi;
import app.api.KeyValueStore;
import app.api.ProductApi;
import app.api.PushTokenApi;
import app.api.RegistrationApi;
import app.api.WalletApi;
import analytics.events2.EntryPointAnalytics;
import app.profile.bootstrap.ProfileBootstrapper;
import app.cancellation.CancellationReasonsBootstrapper;
import app.cancellation.CancellationReasonsExecutor;
import calnevik.CancellationReasonsStore;
import app.ui.categoryitemlist.CategoryItemStoreProvider;
import com.google.gson.Gson;
import config.RemoteConfigHolder;
import country.GetCountryInfoUseCase;
import app.data.countryinfo.CountryInfoRepositoryImpl;
import dispatch.AnalyticsDispatcher;
import app.analytics10.FirebaseEventTracker;
import geoip.GeoIpRepository;
import inject.Component;
import java.util.Map;
import java.util.Objects;
import app.launch.OpenedAppUseCase;
import location.GetCurrentAddressUseCase;
import logging.LoggerIntegration;
import network.RequestInterceptor;
import app.rate.nps.NPSRateExecutor;
import nps.NpsRateAnalytics;
import okhttp3.OkHttpClient;
import app.order.usecase.OrderRepositoryUseCase;
import analytics.events2.OrdersInfoAnalyticsUseCase;
import app.profile.ProfileHolder;
import profileurl.ProfileUrlProvider;
import app.profile3.ProfileCompletionUseCase;
import app.profile3.ProfileMenuUseCase;
import app.profile3.UpdateProfileUseCase;
import promocode.GetPromocodesRequest;
import provision.Provider2;
import app.ui.FirebaseTokenProvider;
import app.rate.nps.NPSRateComponents;
import app.cancellation.CancellationReasonsDependencies;
import promocode.usecase.GetReferralSettingsUseCase;
import app.logging.sentry.SentryLoggerIntegration;
import serialization.JsonMapper;
import app.subscription.usecase.GetGlobalSubscriptionUseCase;
import app.subscription.usecase.GetUserSubscriptionStateUseCase;
import app.subscription.usecase.GetUserSubscriptionUseCase;
import app.subscription.usecase.SubscriptionRepositoryHolder;
import app.subscription.usecase.SubscriptionStore;
import subscriptionremote.SubscriptionApiClient;
import app.init.AppOpenTracker;
import analytics.events2.PermissionAnalyticsUseCase;
import ua.obdavo.app.ui.profile.about.AboutFragment;
import ua.obdavo.app.workers.ReferrerWorker;
import ua.obdavo.app.workers.SendNewFirebaseTokenWorker;
import verification.VerifyEmailAnalyticsUseCase;
import app.verifyemail.VerifyEmailViewModel;
import version.VersionProvider;
import app.worker.DelegatingWorkerFactory;
import app.worker.WorkerProvider;
import zendesk.chat.PushNotificationsProvider;
import android.content.Context;
import com.squareup.moshi.Moshi;
import inject.Provider;
import okhttp3.Interceptor;
import scope.ScopedProvider;
import ua.obdavo.app.SelroNix;
import address.AddressRepository;
import app.ui.sms.BetaAgreementDialogFragment;
import app.api.PaymentValidationApi;
import app.ui.bottomdialog.BottomDialogFragment;
import app.ui.fondy.PushNotificationsConsentFragment;
import app.ui.dialog.LoggingBottomSheetFragment;
import analytics.events2.CartPromocodeAnalytics;
import analytics.events2.PromocodeCartAnalytics;
import factory.ModuleFactory;
import logging.composite.CompositeLogger;
import analytics.mainscreen.PopupAnalytics;
import appmodule.AppModule;
import app.ui.stripe.NoticeDialog;
import app.ui.stripe.PopupManager;
import app.order.view.OrderItemsBuilder;
import preferences.PreferencesFactory;
import app.ui.payment.AddPromocodeFragment;
import app.ui.extensions2.PromotionDetailsDialog;
import app.rate.RateTheAppDialogFragment;
import app.analytics8.RentaLia;
import app.analytics5.ResultListener;
import api.TriggerApi;
import ua.obdavo.app.ui.obnovik.feedback.SupplierFeedbackFragment;
import ua.obdavo.app.ui.payment.add.card.FondyAddCardFragment;
import ua.obdavo.app.ui.payment.add.stripe.StripeAddCardFragment;
import ua.obdavo.app.ui.payment.option.PaymentOptionFragment;
import ua.obdavo.app.ui.payment.stripe.IDealDetailsFragment;
import ua.obdavo.app.ui.profile.addresses.edit.AddressEditFragment;
import ua.obdavo.app.ui.profile.authorization.email.VerifyEmailFragment;
import ua.obdavo.app.ui.profile.authorization.phone.AuthorizationPhoneFragment;
import ua.obdavo.app.ui.profile.deleteaccount.phone.DeleteAccountPhoneFragment;
import ua.obdavo.app.ui.profile.language.LanguageFragment;
import ua.obdavo.app.ui.profile.notificationsettings.NotificationSettingsFragment;
import ua.obdavo.app.ui.profile.order.invoice.SendInvoiceFragment;
import ua.obdavo.app.ui.profile.order.review.OrderReviewFragment;
import ua.obdavo.app.ui.profile.order.review.ReviewCommentInputFragment;
import ua.obdavo.app.ui.profile.order.review.tips_input.TipsInputFragment;
import ua.obdavo.app.ui.profile.personal.ProfilePersonalFragment;
import ua.obdavo.app.ui.profile.personal.edit.ProfileEditPersonalFragment;
import ua.obdavo.app.workers.SendSupplierViewedStatusWorker;

/**
 * Dependency injection component holding the providers for the application's dependencies.
 */
public final class ServiceModule implements Component {
  /**
   * The constructor does not set this field, so it stays null until something assigns it; calling
   * get() on it before then throws NullPointerException, and the same holds for every provider
   * field in this class.
   */
  public Provider2<AuthRepository> authRepositoryProvider;

  /**
   * Neither constructor stores its argument, so the factory carries no state and any instance
   * behaves the same; create alone decides what injector an AboutFragment receives.
   */
  public final class AboutFragmentInjectorFactory implements Component.Factory {
    public AboutFragmentInjectorFactory(AppComponent appComponent) {}

    public AboutFragmentInjectorFactory(AboutFactoryMarker marker) {}

    /**
     * The cast runs before the null check: a null argument passes the cast and is then rejected by
     * requireNonNull with NullPointerException, while an object of another type fails earlier with
     * ClassCastException. Every call returns a new injector, so nothing is shared between two
     * fragments injected through this factory.
     */
    @Override
    public Component create(Object instance) {
      AboutFragment fragment = (AboutFragment) instance;
      Objects.requireNonNull(fragment);
      return new AboutFragmentInjector(fragment);
    }
  }

  public Provider2<GeoIpApi> geoIpApiProvider;
  public Provider2<GeoIpRepository> geoIpRepositoryProvider;
  public Provider2<PushTokenApi> pushTokenApiProvider;
  public Provider2<GetCountryByGeoIpUseCase> getCountryByGeoIpUseCaseProvider;
  public Provider2<GetDeliveryAddressUseCase> getDeliveryAddressUseCaseProvider;
  public Provider2<FirebaseTokenProvider> firebaseTokenProviderProvider;
  public Provider2<AuthApi> authApiProvider;
  public Provider2<PushNotificationsProvider> pushNotificationsProviderProvider;
  public Provider2<SendNewFirebaseTokenWorker.Factory> sendNewFirebaseTokenWorkerFactoryProvider;
  public Provider2<RocketDeviceApi> rocketDeviceApiProvider;
  public Provider2<RetrofitAnalyticsRepository> retrofitAnalyticsRepositoryProvider;
  public Provider2<CartApi> cartApiProvider;
  public Provider2<ReferrerWorker.ReferrerWorkerFactory> referrerWorkerFactoryProvider;
  /**
   * Keys are ListenableWorker subclasses and values are providers of WorkerProvider, so a lookup
   * yields a provider that still has to be called, not a built object; looking up a worker class
   * with no entry gives null, as Map.get does for an absent key.
   */
  public Provider2<Map<Class<? extends ListenableWorker>, Provider2<WorkerProvider>>> workerProvidersMapProvider;
  public Provider2<DelegatingWorkerFactory> delegatingWorkerFactoryProvider;
  public Provider2<OpenedAppUseCase> openedAppUseCaseProvider;
  public Provider2<AppOpenTracker> appOpenTrackerProvider;
  public Provider2<AppsFlyerAnalyticsTracker> appsFlyerAnalyticsTrackerProvider;
  public Provider2<RemoteConfigHolder> remoteConfigHolderProvider;
  public Provider2<RequestInterceptor> requestInterceptorProvider;
  /**
   * Typed with Provider rather than Provider2, which matches the Provider<KeyValueStore> locals
   * that initializeProviders reads from it for both the menu repository and the checkout store.
   */
  public Provider<KeyValueStore> keyValueStoreProvider;
  public Provider2<FirebaseEventTracker> firebaseEventTrackerProvider;
  public Provider2<AdjustSettings> adjustSettingsProvider;
  public Provider2<String> appTokenProvider;
  public Provider2<AdjustAnalyticsTracker> adjustAnalyticsTrackerProvider;
  public Provider2<AnalyticsDispatcher> analyticsDispatcherProvider;
  public Provider2<AnalyticsEventSender> analyticsEventSenderProvider;
  public Provider2<SentryLoggerIntegration.IntegrationFactory> sentryIntegrationFactoryProvider;
  public Provider2<LoggerIntegration> loggerIntegrationProvider;
  public Provider2<PermissionAnalyticsUseCase> permissionAnalyticsUseCaseProvider;
  public Provider2<Gson> gsonProvider;
  public Provider2<JsonMapper> jsonMapperProvider;
  public Provider2<UserAccountAnalytics> userAccountAnalyticsProvider;
  public Provider2<AuthorizationPhoneViewModel> authorizationPhoneViewModelProvider;
  public Provider2<SmsCodeRelay> smsCodeRelayProvider;
  public Provider2<AddressApi> addressApiProvider;
  public Provider2<AddressRemoteSource> addressRemoteSourceProvider;
  public Provider2<AddressTriggerApi> addressTriggerApiProvider;
  public Provider2<CurrentAddressTriggerUseCase> currentAddressTriggerUseCaseProvider;
  public Provider2<AuthorizationSMSCodeViewModel> authorizationSmsCodeViewModelProvider;
  public Provider2<ProfileHolder> profileHolderProvider;
  public Provider2<VerifyEmailViewModel> verifyEmailViewModelProvider;
  public Provider2<VerifyEmailAnalyticsUseCase> verifyEmailAnalyticsUseCaseProvider;
  public Provider2<GetCurrentAddressUseCase> getCurrentAddressUseCaseProvider;
  public Provider2<OrderRepositoryUseCase> orderRepositoryUseCaseProvider;
  public Provider2<OrdersInfoAnalyticsUseCase> ordersInfoAnalyticsUseCaseProvider;
  public Provider2<EntryPointAnalytics> entryPointAnalyticsProvider;
  public Provider2<ProfileCompletionUseCase> profileCompletionUseCaseProvider;
  public Provider2<ProfileUrlProvider> profileUrlProviderProvider;
  public Provider2<CountryInfoRepositoryImpl> countryInfoRepositoryProvider;
  public Provider2<RegistrationApi> registrationApiProvider;
  public Provider2<SubscriptionApiClient> subscriptionApiClientProvider;
  public Provider2<GetCountryInfoUseCase> getCountryInfoUseCaseProvider;
  public Provider2<VersionProvider> versionProviderProvider;
  public Provider2<PromocodeApi> promocodeApiProvider;
  public Provider2<GetPromocodesRequest> getPromocodesRequestProvider;
  public Provider2<ProductApi> productApiProvider;
  public Provider2<GetReferralSettingsUseCase> getReferralSettingsUseCaseProvider;
  public Provider2<ProfileMenuUseCase> profileMenuUseCaseProvider;
  public Provider2<WalletApi> walletApiProvider;
  public Provider2<GetGlobalSubscriptionUseCase> getGlobalSubscriptionUseCaseProvider;
  public Provider2<GetUserSubscriptionUseCase> getUserSubscriptionUseCaseProvider;
  public Provider2<GetUserSubscriptionStateUseCase> getUserSubscriptionStateUseCaseProvider;
  public Provider2<ProfileBootstrapper> profileBootstrapperProvider;
  public Provider2<CategoryItemStoreProvider> categoryItemStoreProviderProvider;
  public Provider2<UpdateProfileUseCase> updateProfileUseCaseProvider;
  public Provider2<NpsRateAnalytics> npsRateAnalyticsProvider;
  public Provider2<NPSRateExecutor> npsRateExecutorProvider;
  public Provider2<NPSRateComponents> npsRateComponentsProvider;
  public Provider2<SubscriptionRepositoryHolder> subscriptionRepositoryHolderProvider;
  public Provider2<CancellationReasonsBootstrapper> cancellationReasonsBootstrapperProvider;
  public Provider2<SubscriptionStore> subscriptionStoreProvider;
  public Provider2<CancellationReasonsExecutor> cancellationReasonsExecutorProvider;
  public Provider2<CancellationReasonsStore> cancellationReasonsStoreProvider;
  public Provider2<CancellationReasonsDependencies> cancellationReasonsDependenciesProvider;


    /**
     * initializeProviders assigns this a ScopedProvider wrapper around the composite user data
     * source factory; the unwrapped factory is kept separately in userDataSourceProvider, so the
     * two fields expose the same factory with and without the scope.
     */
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
    /**
     * initializeProviders stores the scoped network client provider here and then reads this field
     * back to build the content REST client, so the assignment has to stay above that read.
     */
    public Provider<OkHttpClient> okHttpClientProvider;
    public Provider<cart.SetCommentUseCase> setCommentUseCaseProvider;
    /**
     * Holds the scoped wrapper around the Context-based base URL factory; the content REST client
     * is built from the same wrapper object, passed through a local rather than re-read from this
     * field.
     */
    public Provider<String> baseUrlProvider;
    public Provider<cart.SetChangeUseCase> setChangeUseCaseProvider;
    /**
     * A REST client separate from restClientProvider, built from okHttpClientProvider, Moshi and
     * the base URL; within initializeProviders it feeds only the content API, while the
     * subscription, user and promo APIs are built on restClientProvider.
     */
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
    /**
     * Scoped in initializeProviders and passed, as the wrapper, into the cart repository factory
     * together with the nine cart storage providers.
     */
    public Provider<lifecycle.AppScope> appScopeProvider;
    public Provider<checkout.CheckoutStore> checkoutStoreProvider;
    public Provider<cartstorage.CartSupplierStorage> cartSupplierStorageProvider;
    public Provider<checkout.CheckoutViewModel> checkoutViewModelProvider;
    /**
     * Holds the ScopedProvider wrapper, not the raw StorageRepositoryFactory; every cart use case
     * in initializeProviders reads this field, so all of them go through the same wrapper object.
     */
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
    /**
     * Read into several differently named locals in initializeProviders, and most factories that
     * take dispatchers receive it twice, once for each of two dispatcher parameters.
     */
    public Provider<coroutines.CoroutineDispatchers> dispatchersProvider;
    /**
     * Read twice in initializeProviders, once for the push token source on channelModule and once
     * for the HTTP client on networkModule, so both of those bindings depend on it.
     */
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
        // Menu bindings come first: the repository factory combines the key-value store, the menu
        // cache, the shared MenuMapper instance and the remote source, and the interactor is
        // layered on that repository factory.
        Provider<KeyValueStore> keyValueStore = keyValueStoreProvider;
        Provider<menu.MenuCache> menuCache = menuCacheProvider;
        // Passed as a ready object taken from its InstanceHolder rather than as a provider, so the
        // factory holds one fixed mapper instead of a way to obtain one; the other mappers, the
        // validator and the formatter below follow the same pattern.
        menu.MenuMapper menuMapper = menu.MenuMapper.InstanceHolder.INSTANCE;
        Provider<menu.MenuRemoteSource> menuRemoteSource = menuRemoteSourceProvider;
        // The assignment inside the parentheses stores the factory in menuRepositoryProvider and
        // keeps a concretely typed local in one step. The double cast through raw Provider is
        // unchecked, so the compiler does not verify that this factory really yields a
        // MenuRepository; a mismatch would show up only when the result is used.
        factory.QuadProviderFactory menuRepository = (factory.QuadProviderFactory) (menuRepositoryProvider = (Provider<menu.MenuRepository>) (Provider) new factory.QuadProviderFactory(keyValueStore, menuCache, menuMapper, menuRemoteSource, 11));
        // Receives the unscoped repository factory held in the local, so the interactor is not
        // routed through any ScopedProvider; wrapping the menu repository later would not change
        // what this line captured.
        menuInteractorProvider = new linking.LinkedProviderFactory(menuRepository, 0);
        Provider<session.SessionStore> sessionStore = sessionStoreProvider;
        // The notice repository is built from the session store alone; the typed local is kept
        // because the notifications interactor on the next lines takes this factory together with
        // the TrackingMapper instance.
        cart.CartProviderFactory noticeRepository = (cart.CartProviderFactory) (noticeRepositoryProvider = (Provider<notice.NoticeRepository>) (Provider) new cart.CartProviderFactory(sessionStore, 22));
        tracking.TrackingMapper trackingMapper = tracking.TrackingMapper.InstanceHolder.INSTANCE;
        Provider<coroutines.CoroutineDispatchers> dispatchers = dispatchersProvider;
        // The same dispatchers provider object is passed for two parameters; most later factories
        // that take dispatchers repeat this, so both dispatcher parameters always receive one
        // provider.
        notificationsInteractorProvider = (Provider<notifications.NotificationsInteractor>) (Provider) new factory.QuadProviderFactory(noticeRepository, trackingMapper, dispatchers, dispatchers, 13);
        Provider<location.LocationSource> locationSource = locationSourceProvider;
        ordermapping.OrderHistoryMapper orderHistoryMapper = ordermapping.OrderHistoryMapper.InstanceHolder.INSTANCE;
        // Order history combines session, location and the OrderHistoryMapper instance; its
        // sessionStore local is the same one read for the notice repository above.
        orderHistoryInteractorProvider = (Provider<orderhistory.OrderHistoryInteractor>) (Provider) new wiring.QuintProviderFactory(sessionStore, locationSource, orderHistoryMapper, dispatchers, dispatchers, 2);
        Provider<preferences.UserPreferences> userPreferences = userPreferencesProvider;
        // The profile interactor depends only on user preferences and the dispatchers provider,
        // which again fills both dispatcher parameters.
        profileInteractorProvider = (Provider<profileui.ProfileInteractor>) (Provider) new assembly.TripleProviderFactory(userPreferences, dispatchers, dispatchers, 9);
        Provider<network.RestClient> restClient = restClientProvider;
        // apiServiceModule builds this API over restClientProvider; the user and promo APIs below
        // come from the same module and client with trailing integers 4 and 3 instead of 7, so at
        // these call sites the integer is the only argument telling the three bindings apart.
        ApiServiceFactory subscriptionApi = (ApiServiceFactory) (subscriptionApiProvider = (Provider<app.subscription.api.SubscriptionApi>) (Provider) new ApiServiceFactory(apiServiceModule, restClient, 7));
        Provider<Moshi> moshi = moshiProvider;
        // Held as a raw Provider so that the same variable can be replaced by its ScopedProvider
        // wrapper a few lines down; the factory lives on orderModule and takes the subscription
        // API factory, Moshi and dispatchers.
        Provider subscriptionRepository = new OrderRepositoryFactory(orderModule, subscriptionApi, moshi, dispatchers, 1);
        Object uninitialized = ScopedProvider.UNINITIALIZED;
        // Each singleton is wrapped once so that it is created only on first use
        if (!(subscriptionRepository instanceof ScopedProvider)) {
            // Reassigning the local matters: the field and the three subscription use cases built
            // next all receive this variable, so they share the wrapper; handing them the raw
            // factory instead would call it directly and skip the scope.
            subscriptionRepository = new ScopedProvider<>(subscriptionRepository);
        }
        subscriptionRepositoryProvider = subscriptionRepository;
        Provider<config.FeatureConfig> featureConfig = featureConfigProvider;
        // getSubscription pairs the scoped repository with featureConfigProvider, read into a
        // local on the previous line; the same local is reused for subscription availability and
        // for the subscription view model.
        subscription.SubscriptionProviderFactory getSubscription = (subscription.SubscriptionProviderFactory) (getSubscriptionUseCaseProvider = new subscription.SubscriptionProviderFactory(subscriptionRepository, featureConfig, 0));
        cart.CartProviderFactory subscriptionState = (cart.CartProviderFactory) (subscriptionStateUseCaseProvider = (Provider<subscription.SubscriptionStateUseCase>) (Provider) new cart.CartProviderFactory(subscriptionRepository, 20));
        // The typed locals kept from these three assignments are exactly the getSubscription,
        // subscriptionState and subscriptionAvailability factories that the subscription view
        // model needs below.
        PairProviderFactory subscriptionAvailability = (PairProviderFactory) (subscriptionAvailabilityUseCaseProvider = (Provider<availability.SubscriptionAvailabilityUseCase>) (Provider) new PairProviderFactory(subscriptionRepository, featureConfig, 19));
        // Re-reads userPreferencesProvider into a second local; this method never assigns that
        // field, so pricingPreferences and userPreferences hold the same provider object.
        Provider<preferences.UserPreferences> pricingPreferences = userPreferencesProvider;
        usecases.UseCaseProviderFactory priceFormatter = (usecases.UseCaseProviderFactory) (priceFormatterProvider = (Provider<pricing.PriceFormatter>) (Provider) new usecases.UseCaseProviderFactory(pricingPreferences, 1));
        Provider<analytics.AnalyticsTracker> analyticsTracker = analyticsTrackerProvider;
        // This RentaLia binding is produced by events.EventProviderFactory from the analytics
        // tracker; the payment option injector builds RentaLia directly around apiServiceProvider3
        // instead, so the two routes do not share an instance.
        events.EventProviderFactory rentaLia = (events.EventProviderFactory) (rentaLiaProvider = (Provider<app.analytics8.RentaLia>) (Provider) new events.EventProviderFactory(analyticsTracker, 1));
        Provider<repository.ProfileRepository> profileRepository = profileRepositoryProvider;
        Provider<navigation.SubscriptionNavigator> subscriptionNavigator = subscriptionNavigatorProvider;
        Provider<coroutines.CoroutineDispatchers> subscriptionDispatchers = dispatchersProvider;
        // Takes the getSubscription, subscriptionState, subscriptionAvailability, priceFormatter
        // and rentaLia factories built above, so those must stay above this line.
        subscriptionViewModelProvider = (Provider<ua.obdavo.app.ui.profile.subscription.SubscriptionViewModel>) (Provider) new subscriptionui.SubscriptionViewModelFactory(profileRepository, getSubscription, subscriptionState, subscriptionNavigator, featureConfig, subscriptionAvailability, priceFormatter,
                rentaLia, pricingPreferences, subscriptionDispatchers, subscriptionDispatchers, 2);
        Provider<preferences.AppPreferences> appPreferences = appPreferencesProvider;
        // CartProviderFactory, the class already used for the notice repository and the
        // subscription state, builds the time formatter here from app preferences; only its
        // provider argument and trailing integer differ from those uses.
        timeFormatterProvider = (Provider<time.TimeFormatter>) (Provider) new cart.CartProviderFactory(appPreferences, 12);
        Provider<datastore.DataStoreFactory> dataStoreFactory = dataStoreFactoryProvider;
        // The eight storage bindings come from one module and one data store factory and differ
        // only in their trailing integer. Because of the unchecked casts, pairing a field with the
        // wrong integer would not be caught at compile time.
        cartItemsStorageProvider = (Provider<cartstorage.CartItemsStorage>) (Provider) new StorageEntryFactory(storageModule, dataStoreFactory, 6);
        cartCommentStorageProvider = (Provider<cartstorage.CartCommentStorage>) (Provider) new StorageEntryFactory(storageModule, dataStoreFactory, 8);
        cartAddressStorageProvider = (Provider<cartstorage.CartAddressStorage>) (Provider) new StorageEntryFactory(storageModule, dataStoreFactory, 7);
        cartDeliveryStorageProvider = (Provider<cartstorage.CartDeliveryStorage>) (Provider) new StorageEntryFactory(storageModule, dataStoreFactory, 10);
        cartPaymentStorageProvider = (Provider<cartstorage.CartPaymentStorage>) (Provider) new StorageEntryFactory(storageModule, dataStoreFactory, 12);
        giftStorageProvider = (Provider<giftstorage.GiftStorage>) (Provider) new StorageEntryFactory(storageModule, dataStoreFactory, 13);
        cutleryStorageProvider = (Provider<giftstorage.CutleryStorage>) (Provider) new StorageEntryFactory(storageModule, dataStoreFactory, 5);
        promoStorageProvider = (Provider<giftstorage.PromoStorage>) (Provider) new StorageEntryFactory(storageModule, dataStoreFactory, 4);
        // workerModule builds the app scope from the dispatchers provider; it is scoped before the
        // cart repository receives it, so that repository gets the wrapper and not the raw
        // factory.
        WorkerScopeFactory appScope = new WorkerScopeFactory(workerModule, subscriptionDispatchers, 0);
        Provider scopedAppScope;
        // Same wrap-once rule as for the subscription repository, written as an if/else; the
        // (Object) cast widens the static type before the instanceof test.
        if ((Object) appScope instanceof ScopedProvider) {
            scopedAppScope = appScope;
        } else {
            scopedAppScope = new ScopedProvider<>(appScope);
        }
        appScopeProvider = scopedAppScope;
        // Supplier storage gets its own read of dataStoreFactoryProvider and its own typed local,
        // because the cart repository takes this factory object directly instead of re-reading
        // cartSupplierStorageProvider.
        Provider<datastore.DataStoreFactory> supplierDataStoreFactory = dataStoreFactoryProvider;
        StorageEntryFactory cartSupplierStorage = (StorageEntryFactory) (cartSupplierStorageProvider = (Provider<cartstorage.CartSupplierStorage>) (Provider) new StorageEntryFactory(storageModule, supplierDataStoreFactory, 9));
        // These locals re-read the eight storage fields assigned above, so those assignments must
        // stay earlier in the method or the cart repository would capture null.
        Provider<cartstorage.CartItemsStorage> cartItemsStorage = cartItemsStorageProvider;
        Provider<cartstorage.CartCommentStorage> cartCommentStorage = cartCommentStorageProvider;
        Provider<cartstorage.CartAddressStorage> cartAddressStorage = cartAddressStorageProvider;
        Provider<cartstorage.CartDeliveryStorage> cartDeliveryStorage = cartDeliveryStorageProvider;
        Provider<cartstorage.CartPaymentStorage> cartPaymentStorage = cartPaymentStorageProvider;
        Provider<giftstorage.GiftStorage> giftStorage = giftStorageProvider;
        Provider<giftstorage.CutleryStorage> cutleryStorage = cutleryStorageProvider;
        Provider<giftstorage.PromoStorage> promoStorage = promoStorageProvider;
        // The cart repository combines nine storages with the scoped app scope, in the factory's
        // parameter order; the raw Provider local lets the same variable hold the ScopedProvider
        // wrapper after the next check.
        Provider cartRepository = new StorageRepositoryFactory(storageModule, cartItemsStorage, cartCommentStorage, cartAddressStorage, cartDeliveryStorage, cartPaymentStorage, giftStorage, cutleryStorage, promoStorage, scopedAppScope, cartSupplierStorage);
        if (!(cartRepository instanceof ScopedProvider)) {
            cartRepository = new ScopedProvider<>(cartRepository);
        }
        cartRepositoryProvider = cartRepository;
        // getCart receives the scoped repository through the local; the later cart use cases
        // re-read cartRepositoryProvider, which holds that same wrapper, so all of them reach one
        // scoped repository.
        getCartUseCaseProvider = (Provider<cart.GetCartUseCase>) (Provider) new cart.CartProviderFactory(cartRepository, 2);
        Provider<network.RestClient> userRestClient = restClientProvider;
        // The user API factory is stored both in a local and in userApiProvider without scoping;
        // the three user data sources and the composite user data source below all receive this
        // one factory object.
        ApiServiceFactory userApi = new ApiServiceFactory(apiServiceModule, userRestClient, 4);
        userApiProvider = (Provider<api.UserApi>) (Provider) userApi;
        usermapping.UserMapper userMapper = usermapping.UserMapper.InstanceHolder.INSTANCE;
        // The profile data source pairs the user API with the UserMapper instance; the composite
        // factory below receives the same mapper object.
        PairProviderFactory userProfileDataSource = (PairProviderFactory) (userProfileDataSourceProvider = (Provider<userremote.UserProfileDataSource>) (Provider) new PairProviderFactory(userApi, userMapper, 12));
        linking.LinkedProviderFactory userSettingsDataSource = (linking.LinkedProviderFactory) (userSettingsDataSourceProvider = (Provider<userremote.UserSettingsDataSource>) (Provider) new linking.LinkedProviderFactory(userApi, 27));
        linking.LinkedProviderFactory userAddressDataSource = (linking.LinkedProviderFactory) (userAddressDataSourceProvider = (Provider<userremote.UserAddressDataSource>) (Provider) new linking.LinkedProviderFactory(userApi, 26));
        Provider<preferences.AppPreferences> userAppPreferences = appPreferencesProvider;
        Provider<locale.LocaleSource> localeSource = localeSourceProvider;
        // The composite factory is assigned to userDataSourceProvider as is, and
        // ScopedProvider.wrap of it goes to the userRepository local and field, so one factory is
        // exposed both unscoped and scoped.
        Provider userRepository = ScopedProvider.wrap(userDataSourceProvider = (Provider<userlocal.UserDataSource>) (Provider) new composite.CompositeProviderFactory(userApi, userAppPreferences, userProfileDataSource, userSettingsDataSource, userAddressDataSource, userMapper, localeSource, 3));
        userRepositoryProvider = userRepository;
        Provider<config.FeatureConfig> userFeatureConfig = featureConfigProvider;
        Provider<time.Clock> clock = clockProvider;
        // getUser builds on the scoped user repository plus feature config and clock; observeUser
        // is then derived from the getUser factory, not from the repository directly.
        subscription.TripleUseCaseFactory getUser = (subscription.TripleUseCaseFactory) (getUserUseCaseProvider = (Provider<user.GetUserUseCase>) (Provider) new subscription.TripleUseCaseFactory(userRepository, userFeatureConfig, clock, 5));
        usecases.UseCaseProviderFactory observeUser = (usecases.UseCaseProviderFactory) (observeUserUseCaseProvider = (Provider<user.ObserveUserUseCase>) (Provider) new usecases.UseCaseProviderFactory(getUser, 14));
        // Addresses and settings use cases are built straight from the scoped user repository by
        // the same factory class, distinguished by trailing integers 13 and 12.
        usecases.UseCaseProviderFactory userAddresses = (usecases.UseCaseProviderFactory) (userAddressesUseCaseProvider = (Provider<user.UserAddressesUseCase>) (Provider) new usecases.UseCaseProviderFactory(userRepository, 13));
        usecases.UseCaseProviderFactory userSettings = (usecases.UseCaseProviderFactory) (userSettingsUseCaseProvider = (Provider<user.UserSettingsUseCase>) (Provider) new usecases.UseCaseProviderFactory(userRepository, 12));
        // cartRepo re-reads the scoped cart repository; the cart items use case is built from it,
        // and updateCart combines it with the get-cart factory.
        Provider<persisted.CartRepository> cartRepo = cartRepositoryProvider;
        events.EventProviderFactory cartItems = (events.EventProviderFactory) (cartItemsUseCaseProvider = (Provider<cart.CartItemsUseCase>) (Provider) new events.EventProviderFactory(cartRepo, 23));
        Provider<cart.GetCartUseCase> getCart = getCartUseCaseProvider;
        PairProviderFactory updateCart = (PairProviderFactory) (updateCartUseCaseProvider = (Provider<cart.UpdateCartUseCase>) (Provider) new PairProviderFactory(getCart, cartRepo, 24));
        Provider<analytics.AnalyticsTracker> cartAnalyticsTracker = analyticsTrackerProvider;
        eventfactory.AnalyticsProviderFactory cartAnalytics = (eventfactory.AnalyticsProviderFactory) (cartAnalyticsProvider = (Provider<cartanalytics.CartAnalytics>) (Provider) new eventfactory.AnalyticsProviderFactory(cartAnalyticsTracker, 24));
        Provider<time.TimeFormatter> timeFormatter = timeFormatterProvider;
        Provider<coroutines.CoroutineDispatchers> cartDispatchers = dispatchersProvider;
        // The cart view model consumes the time formatter, the get-cart, observe-user, addresses,
        // settings, cart-items and update-cart factories and the cart analytics; each of these
        // locals must already be assigned when this line runs.
        cartViewModelProvider = new cartui.CartViewModelFactory(timeFormatter, getCart, observeUser, userAddresses, userSettings, cartItems, updateCart, cartAnalytics, cartDispatchers, cartDispatchers, 0);
        Provider<SelroNix> selroNix = selroNixProvider;
        // channelModule builds the push token source from selroNixProvider; the conditional
        // expression that follows applies the same wrap-once rule as the if/else blocks.
        Provider pushTokenSource = new ChannelSourceFactory(channelModule, selroNix, 1);
        pushTokenSourceProvider = !(pushTokenSource instanceof ScopedProvider) ? new ScopedProvider<>(pushTokenSource) : pushTokenSource;
        Provider<Interceptor> interceptor = interceptorProvider;
        Provider<Interceptor> networkInterceptor = networkInterceptorProvider;
        Provider<SelroNix> clientApp = selroNixProvider;
        // The HTTP client takes the application interceptor, the network interceptor and
        // selroNixProvider, read again into clientApp; it is scoped so every later reader of
        // okHttpClientProvider shares one wrapper.
        Provider okHttpClient = new NetworkClientFactory(networkModule, interceptor, networkInterceptor, clientApp, 1);
        okHttpClientProvider = !(okHttpClient instanceof ScopedProvider) ? new ScopedProvider<>(okHttpClient) : okHttpClient;
        Provider<Context> context = contextProvider;
        // The base URL factory depends only on the Android Context provider and is scoped like the
        // other singletons in this method.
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
        // The content stack is a chain: the scoped HTTP client, Moshi and the scoped base URL make
        // the content REST client, which makes the content API, which with the session store makes
        // the content repository on orderModule, which feeds the content config use case.
        NetworkClientFactory contentRestClient = (NetworkClientFactory) (contentRestClientProvider = new NetworkClientFactory(networkModule, client, contentMoshi, scopedBaseUrl, 0));
        ApiServiceFactory contentApi = (ApiServiceFactory) (contentApiProvider = (Provider<api.ContentApi>) (Provider) new ApiServiceFactory(apiServiceModule, contentRestClient, 5));
        Provider<session.SessionStore> contentSessionStore = sessionStoreProvider;
        OrderRemoteRepositoryFactory contentRepository = (OrderRemoteRepositoryFactory) (contentRepositoryProvider = new OrderRemoteRepositoryFactory(orderModule, contentApi, contentSessionStore, 0));
        events.EventProviderFactory contentConfig = (events.EventProviderFactory) (contentConfigUseCaseProvider = (Provider<config.ContentConfigUseCase>) (Provider) new events.EventProviderFactory(contentRepository, 14));
        Provider<persisted.ConfigRepository> configRepository = configRepositoryProvider;
        // Get and observe remote config both come from configRepositoryProvider through the same
        // factory class with different trailing integers; refresh remote config later uses that
        // field with a third integer.
        events.EventProviderFactory getRemoteConfig = (events.EventProviderFactory) (getRemoteConfigUseCaseProvider = (Provider<config.GetRemoteConfigUseCase>) (Provider) new events.EventProviderFactory(configRepository, 16));
        events.EventProviderFactory observeRemoteConfig = (events.EventProviderFactory) (observeRemoteConfigUseCaseProvider = (Provider<config.ObserveRemoteConfigUseCase>) (Provider) new events.EventProviderFactory(configRepository, 18));
        Provider<push.PushTokenSource> pushTokens = pushTokenSourceProvider;
        Provider<appanalytics.NavigationAnalytics> navigationAnalytics = navigationAnalyticsProvider;
        Provider<coroutines.CoroutineDispatchers> contentDispatchers = dispatchersProvider;
        // pushTokens is read back from the field just assigned, so the content interactor gets the
        // scoped push token source, along with the three config use cases, navigation analytics
        // and the dispatchers provider twice.
        contentInteractorProvider = new composite.CompositeProviderFactory(pushTokens, contentConfig, getRemoteConfig, observeRemoteConfig, navigationAnalytics, contentDispatchers, contentDispatchers, 0);
        Provider<analytics.AnalyticsTracker> paymentAnalyticsTracker = analyticsTrackerProvider;
        eventfactory.AnalyticsProviderFactory paymentAnalytics = (eventfactory.AnalyticsProviderFactory) (paymentAnalyticsProvider = (Provider<paymentanalytics.PaymentAnalytics>) (Provider) new eventfactory.AnalyticsProviderFactory(paymentAnalyticsTracker, 26));
        Provider<repository.PaymentRepository> paymentRepository = paymentRepositoryProvider;
        // Payment methods come from the payment repository; availability is derived from payment
        // methods, and payment method analytics pairs the payment tracker with that availability
        // factory.
        cart.CartProviderFactory paymentMethods = (cart.CartProviderFactory) (paymentMethodsUseCaseProvider = (Provider<payment.PaymentMethodsUseCase>) (Provider) new cart.CartProviderFactory(paymentRepository, 15));
        events.EventProviderFactory availabilityUseCase = (events.EventProviderFactory) (availabilityUseCaseProvider = (Provider<availability.AvailabilityUseCase>) (Provider) new events.EventProviderFactory(paymentMethods, 9));
        PairProviderFactory paymentMethodAnalytics = (PairProviderFactory) (paymentMethodAnalyticsProvider = (Provider<paymentanalytics.PaymentMethodAnalytics>) (Provider) new PairProviderFactory(paymentAnalyticsTracker, availabilityUseCase, 17));
        Provider<user.GetUserUseCase> paymentUser = getUserUseCaseProvider;
        Provider<cart.GetCartUseCase> paymentCart = getCartUseCaseProvider;
        // The payment view model reads the user and cart use cases back from their fields, so
        // getUserUseCaseProvider and getCartUseCaseProvider must be assigned above;
        // contentDispatchers comes from the same dispatchersProvider field as the other dispatcher
        // locals.
        paymentViewModelProvider = (Provider<paymentui.PaymentViewModel>) (Provider) new paymentwiring.PaymentViewModelFactory(paymentUser, paymentAnalytics, paymentCart, paymentMethodAnalytics, contentDispatchers, contentDispatchers, 1);
        // users re-reads userRepositoryProvider, so the update, phone, name, birthday and bonus
        // use cases built next all go through the scoped user repository.
        Provider<repository.UserRepository> users = userRepositoryProvider;
        user.UserValidator userValidator = user.UserValidator.InstanceHolder.INSTANCE;
        // The update use case receives the UserValidator instance and is built by
        // SubscriptionProviderFactory, the class that also builds getSubscription and the bonus
        // and offers use cases, so the class name says nothing about which binding comes out.
        updateUserUseCaseProvider = (Provider<user.UpdateUserUseCase>) (Provider) new subscription.SubscriptionProviderFactory(users, userValidator, 11);
        userPhoneUseCaseProvider = (Provider<user.UserPhoneUseCase>) (Provider) new usecases.UseCaseProviderFactory(users, 10);
        usecases.UseCaseProviderFactory userName = (usecases.UseCaseProviderFactory) (userNameUseCaseProvider = (Provider<user.UserNameUseCase>) (Provider) new usecases.UseCaseProviderFactory(users, 8));
        // The email use case is built from the user name factory instead of the repository, so it
        // depends on the userName binding built on the previous line.
        userEmailUseCaseProvider = (Provider<user.UserEmailUseCase>) (Provider) new usecases.UseCaseProviderFactory(userName, 6);
        userBirthdayUseCaseProvider = (Provider<user.UserBirthdayUseCase>) (Provider) new usecases.UseCaseProviderFactory(users, 9);
        Provider<persisted.CartRepository> itemsCartRepository = cartRepositoryProvider;
        // Adding and removing cart items share one read of the scoped cart repository and one
        // factory class, distinguished by trailing integers 22 and 26.
        addCartItemUseCaseProvider = (Provider<cart.AddCartItemUseCase>) (Provider) new events.EventProviderFactory(itemsCartRepository, 22);
        removeCartItemUseCaseProvider = (Provider<cart.RemoveCartItemUseCase>) (Provider) new events.EventProviderFactory(itemsCartRepository, 26);
        Provider<time.Clock> bonusClock = clockProvider;
        // The bonus use case pairs the scoped user repository with clockProvider, which getUser
        // above and the support interactor below also read.
        userBonusUseCaseProvider = (Provider<user.UserBonusUseCase>) (Provider) new subscription.SubscriptionProviderFactory(users, bonusClock, 10);
        Provider<network.RestClient> promoRestClient = restClientProvider;
        // The promo API is built on the shared REST client; its data source is stored unscoped in
        // promoDataSourceProvider, while ScopedProvider.wrap of the same factory goes to
        // promoRepositoryProvider and to the promoRepository local that applyPromo receives.
        ApiServiceFactory promoApi = (ApiServiceFactory) (promoApiProvider = (Provider<app.api.PromoApi>) (Provider) new ApiServiceFactory(apiServiceModule, promoRestClient, 3));
        Provider promoRepository = promoRepositoryProvider = ScopedProvider.wrap(promoDataSourceProvider = (Provider<promoremote.PromoDataSource>) (Provider) new linking.LinkedProviderFactory(promoApi, 25));
        Provider<repository.UserRepository> promoUsers = userRepositoryProvider;
        usecases.UseCaseProviderFactory userPromo = (usecases.UseCaseProviderFactory) (userPromoUseCaseProvider = (Provider<user.UserPromoUseCase>) (Provider) new usecases.UseCaseProviderFactory(promoUsers, 11));
        Provider<config.FeatureConfig> promoFeatureConfig = featureConfigProvider;
        // applyPromo combines the scoped promo repository, the user promo use case built from the
        // scoped user repository, and the feature config provider.
        subscription.TripleUseCaseFactory applyPromo = (subscription.TripleUseCaseFactory) (applyPromoUseCaseProvider = (Provider<promo.ApplyPromoUseCase>) (Provider) new subscription.TripleUseCaseFactory(promoRepository, userPromo, promoFeatureConfig, 2));
        Provider<analytics.AnalyticsTracker> checkoutAnalyticsTracker = analyticsTrackerProvider;
        // Screen analytics and promo analytics are built from the same tracker local but by two
        // different factory classes; both are handed to the checkout interactor below.
        eventfactory.AnalyticsProviderFactory screenAnalytics = (eventfactory.AnalyticsProviderFactory) (screenAnalyticsProvider = (Provider<appanalytics.ScreenAnalytics>) (Provider) new eventfactory.AnalyticsProviderFactory(checkoutAnalyticsTracker, 16));
        events.EventProviderFactory promoAnalytics = (events.EventProviderFactory) (promoAnalyticsProvider = (Provider<promoanalytics.PromoAnalytics>) (Provider) new events.EventProviderFactory(checkoutAnalyticsTracker, 2));
        // Every checkout local here is re-read from a field assigned earlier in this method;
        // moving any of those assignments below this block would make the checkout interactor
        // capture null.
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
        // Several arguments are cast to raw Provider to fit the factory's parameters; those casts
        // are unchecked, so the compiler does not confirm what these providers produce.
        checkout.CheckoutInteractorFactory checkoutInteractor = (checkout.CheckoutInteractorFactory) (checkoutInteractorProvider = new checkout.CheckoutInteractorFactory(updateUser, userPhone, userNavigator, userEmail, checkoutCart, userFormatter, userBirthday, addCartItem, removeCartItem, userBonus, checkoutCartItems, (Provider) checkoutSessionStore,
                (Provider) applyPromo, (Provider) screenAnalytics, (Provider) promoAnalytics, promoFeatureConfig));
        Provider<persisted.CartRepository> paymentCartRepository = cartRepositoryProvider;
        // cartPayment is kept as a local because two further bindings, the payment options use
        // case and the checkout payment use case, take this very factory object.
        cart.CartProviderFactory cartPayment = new cart.CartProviderFactory(paymentCartRepository, 1);
        cartPaymentUseCaseProvider = (Provider<cart.CartPaymentUseCase>) (Provider) cartPayment;
        events.EventProviderFactory cartPaymentOptions = (events.EventProviderFactory) (cartPaymentOptionsUseCaseProvider = (Provider<cart.CartPaymentOptionsUseCase>) (Provider) new events.EventProviderFactory(cartPayment, 28));
        PairProviderFactory checkoutPayment = (PairProviderFactory) (checkoutPaymentUseCaseProvider = (Provider<checkout.CheckoutPaymentUseCase>) (Provider) new PairProviderFactory(cartPayment, cartPaymentOptions, 3));
        Provider<KeyValueStore> checkoutKeyValueStore = keyValueStoreProvider;
        checkout.CheckoutMapper checkoutMapper = checkout.CheckoutMapper.InstanceHolder.INSTANCE;
        // The checkout store combines the key-value store, the checkout interactor factory, the
        // CheckoutMapper instance and checkout payment; the checkout view model is then derived
        // from the store factory alone.
        factory.QuadProviderFactory checkoutStore = (factory.QuadProviderFactory) (checkoutStoreProvider = (Provider<checkout.CheckoutStore>) (Provider) new factory.QuadProviderFactory(checkoutKeyValueStore, checkoutInteractor, checkoutMapper, checkoutPayment, 2));
        checkoutViewModelProvider = (Provider<checkout.CheckoutViewModel>) (Provider) new DerivedProviderFactory(checkoutStore, 10);
        Provider<analytics.AnalyticsTracker> eventsTracker = analyticsTrackerProvider;
        // Click and cart-view analytics are both built from one tracker local by the analytics
        // factory class, distinguished by trailing integers 5 and 22.
        clickAnalyticsProvider = (Provider<appanalytics.ClickAnalytics>) (Provider) new eventfactory.AnalyticsProviderFactory(eventsTracker, 5);
        cartViewAnalyticsProvider = (Provider<cartanalytics.CartViewAnalytics>) (Provider) new eventfactory.AnalyticsProviderFactory(eventsTracker, 22);
        Provider<persisted.ConfigRepository> remoteConfigRepository = configRepositoryProvider;
        refreshRemoteConfigUseCaseProvider = (Provider<config.RefreshRemoteConfigUseCase>) (Provider) new events.EventProviderFactory(remoteConfigRepository, 17);
        // searchAnalytics is kept in a local because the app config use case below takes it as one
        // of its seven inputs, so it must be assigned before that line.
        eventfactory.AnalyticsProviderFactory searchAnalytics = (eventfactory.AnalyticsProviderFactory) (searchAnalyticsProvider = (Provider<appanalytics.SearchAnalytics>) (Provider) new eventfactory.AnalyticsProviderFactory(eventsTracker, 8));
        Provider<preferences.AppPreferences> configAppPreferences = appPreferencesProvider;
        Provider<repository.OrderRepository> orderRepository = orderRepositoryProvider;
        Provider<repository.AddressRepository> addressRepository = addressRepositoryProvider;
        Provider<availability.AvailabilityChecker> availabilityChecker = availabilityCheckerProvider;
        Provider<geo.GeoLocator> geoLocator = geoLocatorProvider;
        // App config combines app preferences, the remote config repository, the order and address
        // repositories, search analytics, the availability checker and the geo locator.
        appConfigUseCaseProvider = (Provider<config.AppConfigUseCase>) (Provider) new composite.CompositeProviderFactory(configAppPreferences, remoteConfigRepository, orderRepository, addressRepository, searchAnalytics, availabilityChecker, geoLocator, 4);
        // Subscription preferences come from storageModule alone and are scoped; the activation
        // factory takes the scoped local directly, and the offers use case later reads the same
        // wrapper back from subscriptionPreferencesProvider.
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
        // The session store field is read once and held under two names, a typed local for the
        // activation factory and a raw alias for the cart subscription factory; both refer to the
        // same provider object.
        Provider rawSessionStore = subscriptionSessionStore = sessionStoreProvider;
        // Activation combines the scoped subscription repository, the get-subscription factory,
        // the session store and the scoped subscription preferences; the typed local is kept for
        // the cart subscription use case.
        factory.QuadProviderFactory activateSubscription = (factory.QuadProviderFactory) (activateSubscriptionUseCaseProvider = (Provider<subscription.ActivateSubscriptionUseCase>) (Provider) new factory.QuadProviderFactory(subscriptions, currentSubscription, subscriptionSessionStore, scopedSubscriptionPreferences, 19));
        Provider<persisted.CartRepository> subscriptionCartRepository = cartRepositoryProvider;
        // The cart subscription use case ties the scoped cart repository to the activation factory
        // and the raw session store alias.
        cartSubscriptionUseCaseProvider = (Provider<cart.CartSubscriptionUseCase>) (Provider) new assembly.TripleProviderFactory(subscriptionCartRepository, activateSubscription, rawSessionStore, 26);
        Provider<repository.SupplierRepository> supplierRepository = supplierRepositoryProvider;
        // The promo code use case is built from supplierRepositoryProvider, not from the promo
        // repository or promo API created above.
        promoCodeUseCaseProvider = (Provider<promo.PromoCodeUseCase>) (Provider) new cart.CartProviderFactory(supplierRepository, 28);
        Provider<cart.GetCartUseCase> startupCart = getCartUseCaseProvider;
        Provider<location.LocationSource> startupLocation = locationSourceProvider;
        Provider<user.ObserveUserUseCase> startupObserveUser = observeUserUseCaseProvider;
        payment.PaymentMethodMapper paymentMethodMapper = payment.PaymentMethodMapper.InstanceHolder.INSTANCE;
        Provider<repository.UserRepository> startupUsers = userRepositoryProvider;
        Provider<promo.ApplyPromoUseCase> startupApplyPromo = applyPromoUseCaseProvider;
        // channelModule builds the startup interactor from the get-cart, location, observe-user,
        // user repository and apply-promo bindings plus the PaymentMethodMapper instance; it is
        // scoped on the next line.
        Provider startupInteractor = new ChannelUseCaseFactory(channelModule, startupCart, startupLocation, startupObserveUser, paymentMethodMapper, startupUsers, startupApplyPromo);
        startupInteractorProvider = !(startupInteractor instanceof ScopedProvider) ? new ScopedProvider<>(startupInteractor) : startupInteractor;
        Provider<persisted.CartRepository> cartForItems = cartRepositoryProvider;
        // Increase, decrease, delete and clear all share one read of the scoped cart repository;
        // the first three come from CartProviderFactory and clear from EventProviderFactory.
        increaseCartItemUseCaseProvider = (Provider<cart.IncreaseCartItemUseCase>) (Provider) new cart.CartProviderFactory(cartForItems, 8);
        decreaseCartItemUseCaseProvider = (Provider<cart.DecreaseCartItemUseCase>) (Provider) new cart.CartProviderFactory(cartForItems, 6);
        deleteCartItemUseCaseProvider = (Provider<cart.DeleteCartItemUseCase>) (Provider) new cart.CartProviderFactory(cartForItems, 7);
        clearCartUseCaseProvider = (Provider<app.cart.usecase.ClearCartUseCase>) (Provider) new events.EventProviderFactory(cartForItems, 25);
        Provider<persisted.CartRepository> cutleryCartRepository = cartRepositoryProvider;
        // Adding cutlery uses the scoped cart repository through its own local, like the other
        // cart mutations.
        addCutleryUseCaseProvider = (Provider<cart.AddCutleryUseCase>) (Provider) new events.EventProviderFactory(cutleryCartRepository, 21);
        Provider<repository.UserRepository> offerUsers = userRepositoryProvider;
        Provider<preferences.SubscriptionPreferences> offerPreferences = subscriptionPreferencesProvider;
        // Subscription offers combine the scoped user repository with the scoped subscription
        // preferences read back from the field.
        subscriptionOffersUseCaseProvider = (Provider<subscription.SubscriptionOffersUseCase>) (Provider) new subscription.SubscriptionProviderFactory(offerUsers, offerPreferences, 1);
        Provider<analytics.AnalyticsTracker> checkoutTracker = analyticsTrackerProvider;
        // Checkout analytics is built from yet another read of analyticsTrackerProvider; all
        // analytics bindings in this method share that field.
        checkoutAnalyticsProvider = (Provider<analytics.events2.CheckoutAnalytics>) (Provider) new eventfactory.AnalyticsProviderFactory(checkoutTracker, 23);
        Provider<persisted.CartRepository> orderCartRepository = cartRepositoryProvider;
        // Comment, change and gift use cases share one read of the scoped cart repository and come
        // from two factory classes distinguished by trailing integers.
        setCommentUseCaseProvider = (Provider<cart.SetCommentUseCase>) (Provider) new cart.CartProviderFactory(orderCartRepository, 3);
        setChangeUseCaseProvider = (Provider<cart.SetChangeUseCase>) (Provider) new events.EventProviderFactory(orderCartRepository, 24);
        restoreGiftUseCaseProvider = (Provider<cart.RestoreGiftUseCase>) (Provider) new cart.CartProviderFactory(orderCartRepository, 5);
        takeAwayGiftUseCaseProvider = (Provider<cart.TakeAwayGiftUseCase>) (Provider) new cart.CartProviderFactory(orderCartRepository, 9);
        Provider<config.FeatureConfig> supportFeatureConfig = featureConfigProvider;
        Provider<time.Clock> supportClock = clockProvider;
        Provider<persisted.ConfigRepository> supportConfigRepository = configRepositoryProvider;
        // The support interactor depends on feature config, clock and the remote config
        // repository, each read from its field just before.
        supportInteractorProvider = (Provider<support.SupportInteractor>) (Provider) new assembly.TripleProviderFactory(supportFeatureConfig, supportClock, supportConfigRepository, 1);
        Provider<preferences.UserPreferences> deliveryPreferences = userPreferencesProvider;
        Provider<session.SessionStore> deliverySessionStore = sessionStoreProvider;
        // Delivery time is the last binding and pairs user preferences with the session store; no
        // binding in this method reads deliveryTimeUseCaseProvider, so nothing here depends on its
        // position.
        deliveryTimeUseCaseProvider = (Provider<delivery.DeliveryTimeUseCase>) (Provider) new PairProviderFactory(deliveryPreferences, deliverySessionStore, 21);
    }

    /**
     * Application dependency graph. Each screen has a factory that creates the
     * members injector filling in that screen's dependencies.
     */

    public Provider2<ModuleFactory> moduleFactoryProvider;
    /**
     * Unlike the providers, the modules are final and are fixed when this component is built.
     */
    public final AppModule appModule;
    /**
     * Passed to UtilityModuleFactory by the phone authorization injector on each injection to
     * produce the phone number utility.
     */
    public final NetworkModule networkModule;

    /**
     * Stores only the two modules and assigns none of the provider fields, so every provider
     * remains null until something sets it; an injector that reads one before then throws
     * NullPointerException.
     */
    public ServiceModule(AppModule appModule, NetworkModule networkModule) {
        this.appModule = appModule;
        this.networkModule = networkModule;
    }
    public Provider2<Object> addressProvider4;
    public Provider2<Object> subcomponentFactoryProvider;
    public Provider2<Object> bindingProvider;
    public Provider2<Object> instanceProvider;
    public Provider2<Object> objectProvider;
    /**
     * Read by most screen injectors; each injected logger field makes its own get() call, so
     * whether two fields get the same logger depends on how this provider is scoped.
     */
    public Provider2<CompositeLogger> analyticsLoggerProvider;
    public Provider2<TriggerApi> triggerApiProvider;
    public Provider2<SendSupplierViewedStatusWorker.SendSupplierViewedStatusWorkerFactory> sendSupplierProvider;
    public Provider2<AddressRepository> bannerProvider2;
    public Provider2<FirebaseTokenProvider> firebaseTokenProvider;
    public Provider2<PaymentValidationApi> analyticsProvider6;
    public Provider2<PushNotificationsProvider> pushNotificationsProvider;
    /**
     * Several injectors call get() on this during injection and wrap the result in a new object:
     * the verify email, add promocode, phone authorization, notice dialog and payment option
     * screens.
     */
    public Provider2<ResultListener> apiServiceProvider3;

    /**
     * The marker argument is not stored; the factory is stateless and only decides which injector
     * a DeleteAccountPhoneFragment receives.
     */
    public final class DeleteAccountPhoneFactory implements Component.Factory {
        public DeleteAccountPhoneFactory(DeleteAccountPhoneFactoryMarker marker) {}

        /**
         * A null instance passes the cast and is rejected by requireNonNull; an object of another
         * type fails with ClassCastException before that.
         */
        @Override
        public Component create(Object instance) {
            DeleteAccountPhoneFragment deleteAccountPhoneFragment = (DeleteAccountPhoneFragment) instance;
            Objects.requireNonNull(deleteAccountPhoneFragment);
            return new DeleteAccountPhoneInjector(deleteAccountPhoneFragment);
        }
    }

    /**
     * The constructor argument is dropped, so injectMembers relies only on the instance it is
     * given, which need not be the fragment passed to the factory.
     */
    public final class VerifyEmailFragmentInjector implements Component {
        public VerifyEmailFragmentInjector(VerifyEmailFragment fragment) {}

        @Override
        public void injectMembers(Object instance) {
            VerifyEmailFragment verifyEmailFragment = (VerifyEmailFragment) instance;
            // buildFragmentInjectorMap runs again on every injection, so each screen receives the
            // result of its own call rather than a map cached here.
            verifyEmailFragment.fragmentInjector = ServiceModule.this.buildFragmentInjectorMap();
            verifyEmailFragment.uiLogger = ServiceModule.this.analyticsLoggerProvider.get();
            verifyEmailFragment.internalLogger = ServiceModule.this.analyticsLoggerProvider.get();
            Gson gson = ServiceModule.this.gsonProvider.get();
            // The deep-link handler is built by a static helper that takes this ServiceModule, so
            // it is created per injection rather than read from a provider field.
            verifyEmailFragment.deepLinkHandler = ServiceModule.createDeepLinkHandler(ServiceModule.this);
            // A new PromocodeCartAnalytics wraps the current apiServiceProvider3 value each time
            // this screen is injected; the second argument is a fixed integer.
            verifyEmailFragment.viewAnalytics = new PromocodeCartAnalytics(ServiceModule.this.apiServiceProvider3.get(), 5);
        }
    }

    /**
     * Fills an AddPromocodeFragment with the view model provider map and a new
     * CartPromocodeAnalytics around the current apiServiceProvider3 value.
     */
    public final class ContractInjector implements Component {
        public ContractInjector(AddPromocodeFragment fragment) {}

        @Override
        public void injectMembers(Object instance) {
            AddPromocodeFragment addPromocodeFragment = (AddPromocodeFragment) instance;
            addPromocodeFragment.viewModelFactory = ServiceModule.buildProviderMap(ServiceModule.this);
            addPromocodeFragment.binding = new CartPromocodeAnalytics(ServiceModule.this.apiServiceProvider3.get(), 2);
        }
    }

    /**
     * Returns a ContractInjector for AddPromocodeFragment instances, after the same
     * cast-then-null-check sequence as the other factories.
     */
    public final class ContractFactory implements Component.Factory {
        public ContractFactory(AddPromocodeFactoryMarker marker) {}

        @Override
        public Component create(Object instance) {
            AddPromocodeFragment addPromocodeFragment = (AddPromocodeFragment) instance;
            Objects.requireNonNull(addPromocodeFragment);
            return new ContractInjector(addPromocodeFragment);
        }
    }

    /**
     * Injects only two logger fields, both from analyticsLoggerProvider; no view model map or
     * fragment-injector map is set.
     */
    public final class BottomDialogFragmentInjector implements Component {
        public BottomDialogFragmentInjector(BottomDialogFragment bottomDialogFragment) {}

        @Override
        public void injectMembers(Object instance) {
            // The object is cast to BottomDialogFragment but held as LoggingBottomSheetFragment,
            // so tag and uiLogger are fields reached through that type; BottomDialogFragment has
            // to stay assignable to LoggingBottomSheetFragment for this to compile.
            LoggingBottomSheetFragment fragment = (BottomDialogFragment) instance;
            fragment.tag = ServiceModule.this.analyticsLoggerProvider.get();
            fragment.uiLogger = ServiceModule.this.analyticsLoggerProvider.get();
        }
    }

    /**
     * The phone authorization screen receives the most dependencies: both maps, two loggers, a
     * phone number utility, a deep-link handler and a router.
     */
    public final class AuthorizationPhoneFragmentInjector implements Component {
        public AuthorizationPhoneFragmentInjector(AuthorizationPhoneFragment fragment) {}

        @Override
        public void injectMembers(Object instance) {
            AuthorizationPhoneFragment authorizationPhoneFragment = (AuthorizationPhoneFragment) instance;
            authorizationPhoneFragment.fragmentInjector = ServiceModule.this.buildFragmentInjectorMap();
            authorizationPhoneFragment.uiLogger = ServiceModule.this.analyticsLoggerProvider.get();
            authorizationPhoneFragment.internalLogger = ServiceModule.this.analyticsLoggerProvider.get();
            Gson gson = ServiceModule.this.gsonProvider.get();
            authorizationPhoneFragment.viewModelFactory = ServiceModule.buildProviderMap(ServiceModule.this);
            // The phone number utility comes from a static module method over this component's
            // networkModule, not from a provider field, so no provider assignment affects it.
            authorizationPhoneFragment.phoneNumberUtil = UtilityModuleFactory.providePhoneNumberUtil(ServiceModule.this.networkModule);
            authorizationPhoneFragment.deepLinkHandler = ServiceModule.createDeepLinkHandler(ServiceModule.this);
            // The router is a new PermissionAnalyticsUseCase around the current
            // apiServiceProvider3 value, created again on every injection.
            authorizationPhoneFragment.router = new PermissionAnalyticsUseCase(ServiceModule.this.apiServiceProvider3.get());
        }
    }

    /**
     * Sets the fragment-injector map, both loggers and the view model provider map on the address
     * edit screen.
     */
    public final class AddressEditFragmentInjector implements Component {
        public AddressEditFragmentInjector(AddressEditFragment fragment) {}

        @Override
        public void injectMembers(Object instance) {
            AddressEditFragment addressEditFragment = (AddressEditFragment) instance;
            addressEditFragment.fragmentInjector = ServiceModule.this.buildFragmentInjectorMap();
            addressEditFragment.uiLogger = ServiceModule.this.analyticsLoggerProvider.get();
            addressEditFragment.internalLogger = ServiceModule.this.analyticsLoggerProvider.get();
            Gson gson = ServiceModule.this.gsonProvider.get();
            addressEditFragment.viewModelFactory = ServiceModule.buildProviderMap(ServiceModule.this);
        }
    }

    /**
     * Returns a new AddressEditFragmentInjector per call; the marker argument is ignored.
     */
    public final class AddressEditFragmentInjectorFactory implements Component.Factory {
        public AddressEditFragmentInjectorFactory(AddressEditFactoryMarker marker) {}

        @Override
        public Component create(Object instance) {
            AddressEditFragment addressEditFragment = (AddressEditFragment) instance;
            Objects.requireNonNull(addressEditFragment);
            return new AddressEditFragmentInjector(addressEditFragment);
        }
    }

    /**
     * Pairs with VerifyEmailFragmentInjector; the fragment passed to create is checked here but
     * not kept by the injector.
     */
    public final class VerifyEmailFactory implements Component.Factory {
        public VerifyEmailFactory(VerifyEmailFactoryMarker marker) {}

        @Override
        public Component create(Object instance) {
            VerifyEmailFragment verifyEmailFragment = (VerifyEmailFragment) instance;
            Objects.requireNonNull(verifyEmailFragment);
            return new VerifyEmailFragmentInjector(verifyEmailFragment);
        }
    }

    /**
     * Besides the usual maps and loggers, gives the notification settings screen its own
     * preferences object.
     */
    public final class NotificationSettingsFragmentMembersInjector implements Component {
        public NotificationSettingsFragmentMembersInjector(NotificationSettingsFragment fragment) {}

        @Override
        public void injectMembers(Object instance) {
            NotificationSettingsFragment notificationSettingsFragment = (NotificationSettingsFragment) instance;
            notificationSettingsFragment.fragmentInjector = ServiceModule.this.buildFragmentInjectorMap();
            notificationSettingsFragment.uiLogger = ServiceModule.this.analyticsLoggerProvider.get();
            notificationSettingsFragment.internalLogger = ServiceModule.this.analyticsLoggerProvider.get();
            Gson gson = ServiceModule.this.gsonProvider.get();
            // A fresh PreferencesFactory is created on every injection rather than taken from a
            // provider, so screens do not share it through this component.
            notificationSettingsFragment.preferences = new PreferencesFactory(5);
            notificationSettingsFragment.viewModelFactory = ServiceModule.buildProviderMap(ServiceModule.this);
        }
    }

    /**
     * Cast and null check, then a new members injector for NotificationSettingsFragment.
     */
    public final class NotificationSettingsFactory implements Component.Factory {
        public NotificationSettingsFactory(NotificationSettingsFactoryMarker marker) {}

        @Override
        public Component create(Object instance) {
            NotificationSettingsFragment notificationSettingsFragment = (NotificationSettingsFragment) instance;
            Objects.requireNonNull(notificationSettingsFragment);
            return new NotificationSettingsFragmentMembersInjector(notificationSettingsFragment);
        }
    }

    /**
     * The beta agreement dialog receives only one logger and the view model provider map.
     */
    public final class BetaAgreementDialogInjector implements Component {
        public BetaAgreementDialogInjector(BetaAgreementDialogFragment fragment) {}

        @Override
        public void injectMembers(Object instance) {
            BetaAgreementDialogFragment betaAgreementDialogFragment = (BetaAgreementDialogFragment) instance;
            betaAgreementDialogFragment.logger = ServiceModule.this.analyticsLoggerProvider.get();
            betaAgreementDialogFragment.viewModelFactory = ServiceModule.buildProviderMap(ServiceModule.this);
        }
    }

    /**
     * Creates the injector for BetaAgreementDialogFragment; a wrong type fails at the cast, a null
     * at requireNonNull.
     */
    public final class BetaAgreementDialogFactory implements Component.Factory {
        public BetaAgreementDialogFactory(BetaAgreementDialogFactoryMarker marker) {}

        @Override
        public Component create(Object instance) {
            BetaAgreementDialogFragment betaAgreementDialogFragment = (BetaAgreementDialogFragment) instance;
            Objects.requireNonNull(betaAgreementDialogFragment);
            return new BetaAgreementDialogInjector(betaAgreementDialogFragment);
        }
    }

    /**
     * The payment details screen gets both maps and both loggers, the common set used by several
     * fragments here.
     */
    public final class IDealDetailsInjector implements Component {
        public IDealDetailsInjector(IDealDetailsFragment fragment) {}

        @Override
        public void injectMembers(Object instance) {
            IDealDetailsFragment iDealDetailsFragment = (IDealDetailsFragment) instance;
            iDealDetailsFragment.fragmentInjector = ServiceModule.this.buildFragmentInjectorMap();
            iDealDetailsFragment.uiLogger = ServiceModule.this.analyticsLoggerProvider.get();
            iDealDetailsFragment.internalLogger = ServiceModule.this.analyticsLoggerProvider.get();
            Gson gson = ServiceModule.this.gsonProvider.get();
            iDealDetailsFragment.viewModelFactory = ServiceModule.buildProviderMap(ServiceModule.this);
        }
    }

    /**
     * Returns a new IDealDetailsInjector per call; the marker argument is ignored.
     */
    public final class IDealDetailsFactory implements Component.Factory {
        public IDealDetailsFactory(IDealDetailsFactoryMarker marker) {}

        @Override
        public Component create(Object instance) {
            IDealDetailsFragment iDealDetailsFragment = (IDealDetailsFragment) instance;
            Objects.requireNonNull(iDealDetailsFragment);
            return new IDealDetailsInjector(iDealDetailsFragment);
        }
    }

    /**
     * Neither field is read from a provider map; the popup manager is constructed inline and the
     * analytics wraps apiServiceProvider3.
     */
    public final class NoticeDialogInjector implements Component {
        public NoticeDialogInjector(NoticeDialog dialog) {}

        @Override
        public void injectMembers(Object instance) {
            NoticeDialog noticeDialog = (NoticeDialog) instance;
            // The popup manager and its OrderItemsBuilder are built anew on each injection, so two
            // dialogs never share them through this component.
            noticeDialog.popupManager = new PopupManager(new OrderItemsBuilder(11));
            noticeDialog.logNoticeShown = new PopupAnalytics(ServiceModule.this.apiServiceProvider3.get());
        }
    }

    /**
     * Creates the injector for NoticeDialog after the usual cast and null check.
     */
    public final class NoticeDialogFactory implements Component.Factory {
        public NoticeDialogFactory(NoticeDialogFactoryMarker marker) {}

        @Override
        public Component create(Object instance) {
            NoticeDialog noticeDialog = (NoticeDialog) instance;
            Objects.requireNonNull(noticeDialog);
            return new NoticeDialogInjector(noticeDialog);
        }
    }

    /**
     * The personal data edit screen receives both maps and both loggers.
     */
    public final class ProfileEditPersonalFragmentInjector implements Component {
        public ProfileEditPersonalFragmentInjector(ProfileEditPersonalFragment fragment) {}

        @Override
        public void injectMembers(Object instance) {
            ProfileEditPersonalFragment profileEditPersonalFragment = (ProfileEditPersonalFragment) instance;
            profileEditPersonalFragment.fragmentInjector = ServiceModule.this.buildFragmentInjectorMap();
            profileEditPersonalFragment.uiLogger = ServiceModule.this.analyticsLoggerProvider.get();
            profileEditPersonalFragment.internalLogger = ServiceModule.this.analyticsLoggerProvider.get();
            Gson gson = ServiceModule.this.gsonProvider.get();
            profileEditPersonalFragment.viewModelFactory = ServiceModule.buildProviderMap(ServiceModule.this);
        }
    }

    /**
     * Returns a new ProfileEditPersonalFragmentInjector per call; the marker argument is ignored.
     */
    public final class ProfileEditPersonalFactory implements Component.Factory {
        public ProfileEditPersonalFactory(ProfileEditPersonalFactoryMarker marker) {}

        @Override
        public Component create(Object instance) {
            ProfileEditPersonalFragment profileEditPersonalFragment = (ProfileEditPersonalFragment) instance;
            Objects.requireNonNull(profileEditPersonalFragment);
            return new ProfileEditPersonalFragmentInjector(profileEditPersonalFragment);
        }
    }

    /**
     * Same dependency set as the edit screen: fragment-injector map, two loggers and the view
     * model provider map.
     */
    public final class ProfilePersonalFragmentInjector implements Component {
        public ProfilePersonalFragmentInjector(ProfilePersonalFragment fragment) {}

        @Override
        public void injectMembers(Object instance) {
            ProfilePersonalFragment profilePersonalFragment = (ProfilePersonalFragment) instance;
            profilePersonalFragment.fragmentInjector = ServiceModule.this.buildFragmentInjectorMap();
            profilePersonalFragment.uiLogger = ServiceModule.this.analyticsLoggerProvider.get();
            profilePersonalFragment.internalLogger = ServiceModule.this.analyticsLoggerProvider.get();
            Gson gson = ServiceModule.this.gsonProvider.get();
            profilePersonalFragment.viewModelFactory = ServiceModule.buildProviderMap(ServiceModule.this);
        }
    }

    /**
     * Creates the injector for ProfilePersonalFragment after the cast and null check.
     */
    public final class ProfilePersonalFactory implements Component.Factory {
        public ProfilePersonalFactory(ProfilePersonalFactoryMarker marker) {}

        @Override
        public Component create(Object instance) {
            ProfilePersonalFragment profilePersonalFragment = (ProfilePersonalFragment) instance;
            Objects.requireNonNull(profilePersonalFragment);
            return new ProfilePersonalFragmentInjector(profilePersonalFragment);
        }
    }

    /**
     * Sets only the popup manager, built the same inline way as in NoticeDialogInjector but
     * without the analytics object.
     */
    public final class PromotionDetailsDialogInjector implements Component {
        public PromotionDetailsDialogInjector(PromotionDetailsDialog dialog) {}

        @Override
        public void injectMembers(Object instance) {
            ((PromotionDetailsDialog) instance).popupManager = new PopupManager(new OrderItemsBuilder(11));
        }
    }

    /**
     * Returns a new PromotionDetailsDialogInjector per call; the marker argument is ignored.
     */
    public final class PromotionDetailsDialogFactory implements Component.Factory {
        public PromotionDetailsDialogFactory(PromotionDetailsDialogFactoryMarker marker) {}

        @Override
        public Component create(Object instance) {
            PromotionDetailsDialog promotionDetailsDialog = (PromotionDetailsDialog) instance;
            Objects.requireNonNull(promotionDetailsDialog);
            return new PromotionDetailsDialogInjector(promotionDetailsDialog);
        }
    }

    /**
     * The invoice screen receives a single logger and the view model provider map.
     */
    public final class SendInvoiceFragmentInjector implements Component {
        public SendInvoiceFragmentInjector(SendInvoiceFragment fragment) {}

        @Override
        public void injectMembers(Object instance) {
            SendInvoiceFragment sendInvoiceFragment = (SendInvoiceFragment) instance;
            sendInvoiceFragment.logger = ServiceModule.this.analyticsLoggerProvider.get();
            sendInvoiceFragment.viewModelFactory = ServiceModule.buildProviderMap(ServiceModule.this);
        }
    }

    /**
     * Creates the injector for SendInvoiceFragment after the cast and null check.
     */
    public final class SendInvoiceFactory implements Component.Factory {
        public SendInvoiceFactory(SendInvoiceFactoryMarker marker) {}

        @Override
        public Component create(Object instance) {
            SendInvoiceFragment sendInvoiceFragment = (SendInvoiceFragment) instance;
            Objects.requireNonNull(sendInvoiceFragment);
            return new SendInvoiceFragmentInjector(sendInvoiceFragment);
        }
    }

    /**
     * The rate-the-app dialog receives one logger and the view model provider map, like the
     * invoice screen.
     */
    public final class RateTheAppDialogInjector implements Component {
        public RateTheAppDialogInjector(RateTheAppDialogFragment fragment) {}

        @Override
        public void injectMembers(Object instance) {
            RateTheAppDialogFragment fragment = (RateTheAppDialogFragment) instance;
            fragment.logger = ServiceModule.this.analyticsLoggerProvider.get();
            fragment.viewModelFactory = ServiceModule.buildProviderMap(ServiceModule.this);
        }
    }

    /**
     * Returns a new RateTheAppDialogInjector per call; the marker argument is ignored.
     */
    public final class RateTheAppDialogFactory implements Component.Factory {
        public RateTheAppDialogFactory(RateTheAppDialogFactoryMarker marker) {}

        @Override
        public Component create(Object instance) {
            RateTheAppDialogFragment rateTheAppDialogFragment = (RateTheAppDialogFragment) instance;
            Objects.requireNonNull(rateTheAppDialogFragment);
            return new RateTheAppDialogInjector(rateTheAppDialogFragment);
        }
    }

    /**
     * This add-card screen gets one logger and the view model provider map, unlike the other
     * add-card injector, which also sets the fragment-injector map and a second logger.
     */
    public final class StripeAddCardInjector implements Component {
        public StripeAddCardInjector(StripeAddCardFragment fragment) {}

        @Override
        public void injectMembers(Object instance) {
            StripeAddCardFragment stripeAddCardFragment = (StripeAddCardFragment) instance;
            stripeAddCardFragment.logger = ServiceModule.this.analyticsLoggerProvider.get();
            stripeAddCardFragment.viewModelFactory = ServiceModule.buildProviderMap(ServiceModule.this);
        }
    }

    /**
     * Creates the injector for StripeAddCardFragment; a null instance fails at requireNonNull.
     */
    public final class StripeAddCardFactory implements Component.Factory {
        public StripeAddCardFactory(StripeAddCardFactoryMarker marker) {}

        @Override
        public Component create(Object instance) {
            StripeAddCardFragment stripeAddCardFragment = (StripeAddCardFragment) instance;
            Objects.requireNonNull(stripeAddCardFragment);
            return new StripeAddCardInjector(stripeAddCardFragment);
        }
    }

    /**
     * The language screen receives both maps and both loggers.
     */
    public final class LanguageInjector implements Component {
        public LanguageInjector(LanguageFragment fragment) {}

        @Override
        public void injectMembers(Object instance) {
            LanguageFragment languageFragment = (LanguageFragment) instance;
            languageFragment.fragmentInjector = ServiceModule.this.buildFragmentInjectorMap();
            languageFragment.uiLogger = ServiceModule.this.analyticsLoggerProvider.get();
            languageFragment.internalLogger = ServiceModule.this.analyticsLoggerProvider.get();
            Gson gson = ServiceModule.this.gsonProvider.get();
            languageFragment.viewModelFactory = ServiceModule.buildProviderMap(ServiceModule.this);
        }
    }

    /**
     * Returns a new LanguageInjector per call; the marker argument is ignored.
     */
    public final class LanguageFactory implements Component.Factory {
        public LanguageFactory(LanguageFactoryMarker marker) {}

        @Override
        public Component create(Object instance) {
            LanguageFragment languageFragment = (LanguageFragment) instance;
            Objects.requireNonNull(languageFragment);
            return new LanguageInjector(languageFragment);
        }
    }

    /**
     * This add-card screen gets the full common set: fragment-injector map, two loggers and the
     * view model provider map.
     */
    public final class FondyAddCardInjector implements Component {
        public FondyAddCardInjector(FondyAddCardFragment fragment) {}

        @Override
        public void injectMembers(Object instance) {
            FondyAddCardFragment fondyAddCardFragment = (FondyAddCardFragment) instance;
            fondyAddCardFragment.fragmentInjector = ServiceModule.this.buildFragmentInjectorMap();
            fondyAddCardFragment.uiLogger = ServiceModule.this.analyticsLoggerProvider.get();
            fondyAddCardFragment.internalLogger = ServiceModule.this.analyticsLoggerProvider.get();
            Gson gson = ServiceModule.this.gsonProvider.get();
            fondyAddCardFragment.viewModelFactory = ServiceModule.buildProviderMap(ServiceModule.this);
        }
    }

    /**
     * Creates the injector for FondyAddCardFragment after the cast and null check.
     */
    public final class FondyAddCardFactory implements Component.Factory {
        public FondyAddCardFactory(FondyAddCardFactoryMarker marker) {}

        @Override
        public Component create(Object instance) {
            FondyAddCardFragment fondyAddCardFragment = (FondyAddCardFragment) instance;
            Objects.requireNonNull(fondyAddCardFragment);
            return new FondyAddCardInjector(fondyAddCardFragment);
        }
    }

    /**
     * The consent screen receives one logger and the view model provider map.
     */
    public final class PushNotificationsConsentInjector implements Component {
        public PushNotificationsConsentInjector(PushNotificationsConsentFragment fragment) {}

        @Override
        public void injectMembers(Object instance) {
            PushNotificationsConsentFragment consentFragment = (PushNotificationsConsentFragment) instance;
            consentFragment.logger = ServiceModule.this.analyticsLoggerProvider.get();
            consentFragment.viewModelFactory = ServiceModule.buildProviderMap(ServiceModule.this);
        }
    }

    /**
     * Returns a new PushNotificationsConsentInjector per call; the marker argument is ignored.
     */
    public final class PushNotificationsConsentFactory implements Component.Factory {
        public PushNotificationsConsentFactory(PushNotificationsConsentFactoryMarker marker) {}

        @Override
        public Component create(Object instance) {
            PushNotificationsConsentFragment consentFragment = (PushNotificationsConsentFragment) instance;
            Objects.requireNonNull(consentFragment);
            return new PushNotificationsConsentInjector(consentFragment);
        }
    }

    /**
     * On top of the common set, the payment option screen gets a lifecycle helper and a RentaLia,
     * both constructed during injection.
     */
    public final class PaymentOptionInjector implements Component {
        public PaymentOptionInjector(PaymentOptionFragment fragment) {}

        @Override
        public void injectMembers(Object instance) {
            PaymentOptionFragment paymentOptionFragment = (PaymentOptionFragment) instance;
            paymentOptionFragment.fragmentInjector = ServiceModule.this.buildFragmentInjectorMap();
            paymentOptionFragment.uiLogger = ServiceModule.this.analyticsLoggerProvider.get();
            paymentOptionFragment.internalLogger = ServiceModule.this.analyticsLoggerProvider.get();
            Gson gson = ServiceModule.this.gsonProvider.get();
            paymentOptionFragment.viewModelFactory = ServiceModule.buildProviderMap(ServiceModule.this);
            // Built inline on each injection, like the dialogs' popup managers, so no provider
            // field controls it.
            paymentOptionFragment.lifecycleHelper = new androidx.lifecycle.g0_2(21, null);
            // RentaLia wraps the current apiServiceProvider3 result. Each fragment
            // gets a new instance.
            paymentOptionFragment.rentaLia = new RentaLia(ServiceModule.this.apiServiceProvider3.get());
        }
    }

    /**
     * Creates the injector for PaymentOptionFragment after the cast and null check.
     */
    public final class PaymentOptionFactory implements Component.Factory {
        public PaymentOptionFactory(PaymentOptionFactoryMarker marker) {}

        @Override
        public Component create(Object instance) {
            PaymentOptionFragment paymentOptionFragment = (PaymentOptionFragment) instance;
            Objects.requireNonNull(paymentOptionFragment);
            return new PaymentOptionInjector(paymentOptionFragment);
        }
    }

    /**
     * Sets only the view model provider map; no loggers are injected for this screen.
     */
    public final class TipsInputInjector implements Component {
        public TipsInputInjector(TipsInputFragment fragment) {}

        @Override
        public void injectMembers(Object instance) {
            ((TipsInputFragment) instance).viewModelFactory = ServiceModule.buildProviderMap(ServiceModule.this);
        }
    }

    /**
     * Returns a new TipsInputInjector per call; the marker argument is ignored.
     */
    public final class TipsInputFactory implements Component.Factory {
        public TipsInputFactory(TipsInputFactoryMarker marker) {}

        @Override
        public Component create(Object instance) {
            TipsInputFragment tipsInputFragment = (TipsInputFragment) instance;
            Objects.requireNonNull(tipsInputFragment);
            return new TipsInputInjector(tipsInputFragment);
        }
    }

    public final class ReviewCommentInputInjector implements Component {
        public ReviewCommentInputInjector(ReviewCommentInputFragment fragment) {}

        @Override
        public void injectMembers(Object instance) {
            // The cast is the only action, so an instance of another type fails here with
            // ClassCastException and no field is assigned.
            ReviewCommentInputFragment reviewCommentInputFragment = (ReviewCommentInputFragment) instance;
        }
    }

    /**
     * Creates the injector for ReviewCommentInputFragment; a null instance still fails at
     * requireNonNull.
     */
    public final class ReviewCommentInputFactory implements Component.Factory {
        public ReviewCommentInputFactory(ReviewCommentInputFactoryMarker marker) {}

        @Override
        public Component create(Object instance) {
            ReviewCommentInputFragment reviewCommentInputFragment = (ReviewCommentInputFragment) instance;
            Objects.requireNonNull(reviewCommentInputFragment);
            return new ReviewCommentInputInjector(reviewCommentInputFragment);
        }
    }

    /**
     * The order review screen receives both maps and both loggers.
     */
    public final class OrderReviewInjector implements Component {
        public OrderReviewInjector(OrderReviewFragment fragment) {}

        @Override
        public void injectMembers(Object instance) {
            OrderReviewFragment orderReviewFragment = (OrderReviewFragment) instance;
            orderReviewFragment.fragmentInjector = ServiceModule.this.buildFragmentInjectorMap();
            orderReviewFragment.uiLogger = ServiceModule.this.analyticsLoggerProvider.get();
            orderReviewFragment.internalLogger = ServiceModule.this.analyticsLoggerProvider.get();
            Gson gson = ServiceModule.this.gsonProvider.get();
            orderReviewFragment.viewModelFactory = ServiceModule.buildProviderMap(ServiceModule.this);
        }
    }

    /**
     * Returns a new OrderReviewInjector per call; the marker argument is ignored.
     */
    public final class OrderReviewFactory implements Component.Factory {
        public OrderReviewFactory(OrderReviewFactoryMarker marker) {}

        @Override
        public Component create(Object instance) {
            OrderReviewFragment orderReviewFragment = (OrderReviewFragment) instance;
            Objects.requireNonNull(orderReviewFragment);
            return new OrderReviewInjector(orderReviewFragment);
        }
    }

    /**
     * The supplier feedback screen receives both maps and both loggers, the same set as the order
     * review screen.
     */
    public final class SupplierFeedbackInjector implements Component {
        public SupplierFeedbackInjector(SupplierFeedbackFragment fragment) {}

        @Override
        public void injectMembers(Object instance) {
            SupplierFeedbackFragment supplierFeedbackFragment = (SupplierFeedbackFragment) instance;
            supplierFeedbackFragment.fragmentInjector = ServiceModule.this.buildFragmentInjectorMap();
            supplierFeedbackFragment.uiLogger = ServiceModule.this.analyticsLoggerProvider.get();
            supplierFeedbackFragment.internalLogger = ServiceModule.this.analyticsLoggerProvider.get();
            Gson gson = ServiceModule.this.gsonProvider.get();
            supplierFeedbackFragment.viewModelFactory = ServiceModule.buildProviderMap(ServiceModule.this);
        }
    }

    /**
     * Creates the injector for SupplierFeedbackFragment after the cast and null check, returning a
     * new one on every call.
     */
    public final class SupplierFeedbackFactory implements Component.Factory {
        public SupplierFeedbackFactory(SupplierFeedbackFactoryMarker marker) {}

        @Override
        public Component create(Object instance) {
            SupplierFeedbackFragment supplierFeedbackFragment = (SupplierFeedbackFragment) instance;
            Objects.requireNonNull(supplierFeedbackFragment);
            return new SupplierFeedbackInjector(supplierFeedbackFragment);
        }
    }
}
