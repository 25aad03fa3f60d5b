package di;

import address2.CurrentAddressTriggerUseCase;
import address2.GetCountryByGeoIpUseCase;
import address2.GetDeliveryAddressUseCase;
import addressdata.AddressRemoteSource;
import analytics3.AdjustAnalyticsTracker;
import adjust.AdjustSettings;
import analytics.data.RetrofitAnalyticsRepository;
import analyticsevents.AnalyticsEventSender;
import analyticsevents.ScreenAnalytics;
import analyticsevents.UserAccountAnalytics;
import androidx.work.ListenableWorker;
import api.AddressApi;
import api.GeoIpApi;
import api.PromocodeApi;
import api.RocketDeviceApi;
import api.SubscriptionApi;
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

/**
 * Dependency injection component holding the providers for the application's dependencies.
 */
public final class ServiceModule implements Component {
  /**
   * Every provider field is public and not final and has no initializer, so it holds null until
   * assigned; reading a binding before it is set yields null, not a provider.
   */
  public Provider2<AuthRepository> authRepositoryProvider;

  /**
   * This is an inner class, not a static nested one, so an instance can only be made through an
   * existing ServiceModule, as in module.new AboutFragmentInjectorFactory(appComponent).
   */
  public final class AboutFragmentInjectorFactory implements Component.Factory {
    public AboutFragmentInjectorFactory(AppComponent appComponent) {}

    /**
     * Each call builds a new injector bound to the given fragment, so two fragments never share
     * one.
     */
    @Override
    public Component create(Object instance) {
      // The cast accepts null, so null would otherwise reach the injector; any non-null object
      // that is not an AboutFragment throws ClassCastException here.
      AboutFragment fragment = (AboutFragment) instance;
      // Throws NullPointerException when create is handed null, so the injector is never built
      // without a fragment.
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
   * The wildcard bound restricts keys to ListenableWorker subclasses. Each value is itself a
   * Provider2, so a WorkerProvider is fetched through it on each lookup rather than stored in the
   * map directly.
   */
  public Provider2<Map<Class<? extends ListenableWorker>, Provider2<WorkerProvider>>> workerProvidersMapProvider;
  public Provider2<DelegatingWorkerFactory> delegatingWorkerFactoryProvider;
  public Provider2<OpenedAppUseCase> openedAppUseCaseProvider;
  public Provider2<AppOpenTracker> appOpenTrackerProvider;
  public Provider2<AppsFlyerAnalyticsTracker> appsFlyerAnalyticsTrackerProvider;
  public Provider2<RemoteConfigHolder> remoteConfigHolderProvider;
  public Provider2<RequestInterceptor> requestInterceptorProvider;
  public Provider2<OkHttpClient> okHttpClientProvider;
  public Provider2<KeyValueStore> keyValueStoreProvider;
  public Provider2<FirebaseEventTracker> firebaseEventTrackerProvider;
  public Provider2<AdjustSettings> adjustSettingsProvider;
  /**
   * This binding is typed as a bare String, so its type alone cannot tell it apart from any other
   * String binding; the field name is what identifies it.
   */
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
  public Provider2<ScreenAnalytics> screenAnalyticsProvider;
  public Provider2<OrderRepositoryUseCase> orderRepositoryUseCaseProvider;
  public Provider2<OrdersInfoAnalyticsUseCase> ordersInfoAnalyticsUseCaseProvider;
  public Provider2<EntryPointAnalytics> entryPointAnalyticsProvider;
  public Provider2<ProfileCompletionUseCase> profileCompletionUseCaseProvider;
  public Provider2<ProfileUrlProvider> profileUrlProviderProvider;
  /**
   * This field is typed to the concrete CountryInfoRepositoryImpl, not to an interface, so code
   * that reads it depends on that class.
   */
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
  public Provider2<SubscriptionApi> subscriptionApiProvider;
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
}
