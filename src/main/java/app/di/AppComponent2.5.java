package app.di;
import android.content.Context;

import account.CurrentUserUseCase;
import adapters.AdapterFactory;
import analytics.AnalyticsTracker;
import auth.AuthorizationRouter;
import app.ui.bottomdialog.BottomDialogFragment;
import cache.PaymentCache;
import cache.SessionCache;
import catalog.SupplierRepository;
import checkout.PriceFormatter;
import com.google.gson.Gson;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import deeplink.DeepLinkHandler;
import deeplink.SplashDeepLinkRouter;
import app.ui.dialog.LoggingBottomSheetFragment;
import events.LaunchAnalytics;
import events.PhoneAuthAnalytics;
import events.ProfileAnalytics;
import events.ScreenAnalytics;
import favorites.FavoritesRepository;
import app.ui.FirebaseTokenProvider;
import java.util.Objects;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import links.DeepLinkProvider;
import location.LocationProvider;
import logging.Logger;
import logging.composite.CompositeLogger;
import onboarding.CheckOnboardingUseCase;
import orders.OrderRepository;
import payment.GetPaymentResultUseCase;
import analytics.events2.PermissionAnalyticsUseCase;
import phone.PhoneModule;
import food.portionselect.PortionsFragment;
import prefs.AppPreferences;
import prefs.OnboardingPreferences;
import presentation.DeepLinkModule;
import presentation.ViewModelFactory;
import app.profile3.GetProfileUseCase;
import app.ui.payment.AddPromocodeFragment;
import promocodes.PromoCodeRepository;
import resources.ResourceProvider;
import restaurants.MenuRepository;
import results.PaymentResultHandler;
import session.AppSessionCache;
import settings.SettingsAnalytics;
import sms.SmsCodeReader;
import storage.AddressStorage;
import storage.ProfileStorage;
import storage.SettingsStorage;
import storage.SupplierStorage;
import storage.ViewedSuppliersStorage;
import suppliers.SupplierListAnalytics;
import sync.SyncManager;
import sync.SyncScheduler;
import testing.TestingDeepLinkHandler;
import ua.obdavo.app.ui.address.map.PlaceDetectionFragment;
import ua.obdavo.app.ui.address.search.SearchPlacesFragment;
import ua.obdavo.app.ui.launch.SplashFragment;
import ua.obdavo.app.ui.main.tabs.nearest_food_suppliers.SupplierListFragment;
import ua.obdavo.app.ui.payment.finish.PaymentFinishFragment;
import ua.obdavo.app.ui.profile.ProfileUserAbsentFragment;
import ua.obdavo.app.ui.profile.about.AboutFragment;
import ua.obdavo.app.ui.profile.addresses.edit.AddressEditFragment;
import ua.obdavo.app.ui.profile.addresses.list.AddressesFragment;
import ua.obdavo.app.ui.profile.authorization.country_codes.CountryCodesBottomSheetFragment;
import ua.obdavo.app.ui.profile.authorization.email.AuthorizationEmailFragment;
import ua.obdavo.app.ui.profile.authorization.info_alert.InfoBottomSheetFragment;
import ua.obdavo.app.ui.profile.authorization.phone.AuthorizationPhoneFragment;
import ua.obdavo.app.ui.profile.authorization.sms.AuthorizationSMSCodeFragment;
import ua.obdavo.app.ui.profile.profile_details.ProfileFragment;
import ua.obdavo.app.ui.profile.settings.SettingsFragment;
import address2.GetDeliveryAddressUseCase;
import app.model.address.GetSupplierUseCase;
import ua.obdavo.app.workers.SendSupplierViewedStatusWorker;

/**
 * This component holds the providers that every nested injector reads at inject time. The Provider
 * fields are public and non-final, and each must be assigned before any inject call that uses it.
 * A null provider shows up as a NullPointerException inside inject. All injectors and factories
 * are inner classes, so each one keeps a reference to this component.
 */
public final class AppComponent2 implements AndroidInjector {
    public Provider<SupplierStorage> supplierStorageProvider;
    public Provider<PaymentCache> paymentCacheProvider;
    public Provider<MenuRepository> menuRepositoryProvider;
    public Provider<AddressStorage> addressStorageProvider;
    public Provider<OrderRepository> orderRepositoryProvider;
    public Provider<FavoritesRepository> favoritesRepositoryProvider;
    public Provider<PromoCodeRepository> promoCodeRepositoryProvider;
    public Provider<OnboardingPreferences> onboardingPreferencesProvider;
    public final DeepLinkModule deepLinkModule;
    public final PhoneModule phoneModule;
    public final Context context;
    public Provider<Object> contractInjectorFactoryProvider;
    public Provider<Object> supplierListInjectorFactoryProvider;
    public Provider<Object> profileUserAbsentInjectorFactoryProvider;
    public Provider<Object> aboutInjectorFactoryProvider;
    public Provider<Object> settingsInjectorFactoryProvider;
    public Provider<Object> profileInjectorFactoryProvider;
    public Provider<Object> searchPlacesInjectorFactoryProvider;
    public Provider<Object> paymentFinishInjectorFactoryProvider;
    public Provider<Object> authorizationEmailInjectorFactoryProvider;
    public Provider<Object> authorizationSmsInjectorFactoryProvider;
    public Provider<Object> infoBottomSheetInjectorFactoryProvider;
    public Provider<Object> countryCodesInjectorFactoryProvider;
    public Provider<CompositeLogger> compositeLoggerProvider;
    public Provider<AppSessionCache> sessionCacheProvider;
    public Provider<SyncManager> syncManagerProvider;
    public Provider<ViewedSuppliersStorage> viewedSuppliersStorageProvider;
    public Provider<SendSupplierViewedStatusWorker.SendSupplierViewedStatusWorkerFactory> sendSupplierViewedStatusWorkerFactoryProvider;
    public Provider<SyncScheduler> syncSchedulerProvider;
    public Provider<ProfileStorage> profileStorageProvider;
    public Provider<AppPreferences> appPreferencesProvider;
    public Provider<FirebaseTokenProvider> firebaseTokenProvider;
    public Provider<SettingsStorage> settingsStorageProvider;
    public Provider<AnalyticsTracker> analyticsTrackerProvider;
    public Provider<Gson> gsonProvider;

    /**
     * Full-screen injectors set androidInjector first so the fragment can dispatch injection to
     * its own children. logger and eventLogger come from two separate
     * compositeLoggerProvider.get() calls. They are the same object only if the provider returns
     * one.
     */
    public final class AddressesFragmentInjector implements AndroidInjector {
        public AddressesFragmentInjector(AddressesFragment fragment) {}

        @Override
        public void inject(Object instance) {
            // A null instance passes the cast and then fails with a NullPointerException on the
            // first field write.
            AddressesFragment fragment = (AddressesFragment) instance;
            fragment.androidInjector = AppComponent2.this.dispatchingAndroidInjector();
            fragment.logger = AppComponent2.this.compositeLoggerProvider.get();
            fragment.eventLogger = AppComponent2.this.compositeLoggerProvider.get();
            Gson gson = AppComponent2.this.gsonProvider.get();
            fragment.viewModelFactory = AppComponent2.viewModelFactory(AppComponent2.this);
            // A new AdapterFactory is made for every injection, with a fixed constant passed as
            // is.
            fragment.adapterFactory = new AdapterFactory(5);
        }
    }

    /**
     * Only the view model factory and screen analytics are set here. No androidInjector, logger or
     * eventLogger is assigned by this injector.
     */
    public final class ContractInjector implements AndroidInjector {
        public ContractInjector(AddPromocodeFragment fragment) {}

        @Override
        public void inject(Object instance) {
            AddPromocodeFragment fragment = (AddPromocodeFragment) instance;
            fragment.viewModelFactory = AppComponent2.viewModelFactory(AppComponent2.this);
            // Each injection creates a new ScreenAnalytics over the tracker. The constant is 2
            // here and 0 on the SMS code screen, so keep it with its screen when copying this
            // line.
            fragment.screenAnalytics = new ScreenAnalytics(AppComponent2.this.analyticsTrackerProvider.get(), 2);
        }
    }

    public final class ContractFactory implements AndroidInjector.Factory {
        public ContractFactory(ContractFactoryMarker marker) {}

        @Override
        public AndroidInjector create(Object instance) {
            AddPromocodeFragment fragment = (AddPromocodeFragment) instance;
            // A cast lets null through, so requireNonNull is what rejects a null instance, with a
            // NullPointerException, before any injector exists. An instance of another type fails
            // earlier with ClassCastException.
            Objects.requireNonNull(fragment);
            return new ContractInjector(fragment);
        }
    }

    /**
     * Injector for bottom dialogs that fills only the two logger fields inherited from
     * LoggingBottomSheetFragment.
     */
    public final class AccountMembersInjector implements AndroidInjector {
        public AccountMembersInjector(BottomDialogFragment fragment) {}

        @Override
        public void inject(Object instance) {
            // The cast targets BottomDialogFragment, but the variable has its
            // LoggingBottomSheetFragment supertype, so only the logger fields declared there are
            // filled. An instance that is not a BottomDialogFragment throws ClassCastException.
            LoggingBottomSheetFragment fragment = (BottomDialogFragment) instance;
            fragment.logger = AppComponent2.this.compositeLoggerProvider.get();
            fragment.eventLogger = AppComponent2.this.compositeLoggerProvider.get();
        }
    }

    public final class SupplierListFragmentInjector implements AndroidInjector {
        public SupplierListFragmentInjector(SupplierListFragment fragment) {}

        @Override
        public void inject(Object instance) {
            SupplierListFragment fragment = (SupplierListFragment) instance;
            fragment.androidInjector = AppComponent2.this.dispatchingAndroidInjector();
            fragment.logger = AppComponent2.this.compositeLoggerProvider.get();
            fragment.eventLogger = AppComponent2.this.compositeLoggerProvider.get();
            Gson gson = AppComponent2.this.gsonProvider.get();
            fragment.viewModelFactory = AppComponent2.viewModelFactory(AppComponent2.this);
            fragment.locationProvider = AppComponent2.this.locationProvider();
            AppComponent2 component = AppComponent2.this;
            // All three inputs are resolved when the fragment is injected, not when an event is
            // logged: address storage, a GetSupplierUseCase wrapping supplier storage, and the
            // supplier repository. A later change to what these providers return does not reach an
            // already injected fragment.
            fragment.supplierListAnalytics = new SupplierListAnalytics(component.addressStorageProvider.get(), new GetSupplierUseCase(component.supplierStorageProvider.get()), component.supplierRepository());
        }
    }

    public final class SupplierListFragmentInjectorFactory implements AndroidInjector.Factory {
        public SupplierListFragmentInjectorFactory(SupplierListFactoryMarker marker) {}

        @Override
        public AndroidInjector create(Object instance) {
            SupplierListFragment fragment = (SupplierListFragment) instance;
            // Same rule as ContractFactory.create: null is rejected by requireNonNull, and a wrong
            // type fails at the cast.
            Objects.requireNonNull(fragment);
            return new SupplierListFragmentInjector(fragment);
        }
    }

    public final class ProfileUserAbsentFragmentInjector implements AndroidInjector {
        public ProfileUserAbsentFragmentInjector(ProfileUserAbsentFragment fragment) {}

        @Override
        public void inject(Object instance) {
            ProfileUserAbsentFragment fragment = (ProfileUserAbsentFragment) instance;
            fragment.androidInjector = AppComponent2.this.dispatchingAndroidInjector();
            fragment.logger = AppComponent2.this.compositeLoggerProvider.get();
            fragment.eventLogger = AppComponent2.this.compositeLoggerProvider.get();
            Gson gson = AppComponent2.this.gsonProvider.get();
            AppComponent2 component = AppComponent2.this;
            fragment.profileAnalytics = new ProfileAnalytics(component.analyticsTrackerProvider.get());
            fragment.authorizationRouter = AppComponent2.authorizationRouter(AppComponent2.this);
            fragment.deepLinkHandler = AppComponent2.deepLinkHandler(AppComponent2.this);
            // ResourceProvider receives the component's context, not the fragment's. A new one is
            // made for every injection.
            fragment.resourceProvider = new ResourceProvider(AppComponent2.this.context, 1);
        }
    }

    public final class ProfileUserAbsentFragmentInjectorFactory implements AndroidInjector.Factory {
        public ProfileUserAbsentFragmentInjectorFactory(ProfileUserAbsentFactoryMarker marker) {}

        @Override
        public AndroidInjector create(Object instance) {
            ProfileUserAbsentFragment fragment = (ProfileUserAbsentFragment) instance;
            Objects.requireNonNull(fragment);
            return new ProfileUserAbsentFragmentInjector(fragment);
        }
    }

    public final class AboutFragmentInjector implements AndroidInjector {
        public AboutFragmentInjector(AboutFragment fragment) {}

        @Override
        public void inject(Object instance) {
            AboutFragment fragment = (AboutFragment) instance;
            fragment.androidInjector = AppComponent2.this.dispatchingAndroidInjector();
            fragment.logger = AppComponent2.this.compositeLoggerProvider.get();
            fragment.eventLogger = AppComponent2.this.compositeLoggerProvider.get();
            Gson gson = AppComponent2.this.gsonProvider.get();
            fragment.viewModelFactory = AppComponent2.viewModelFactory(AppComponent2.this);
        }
    }

    public final class AboutFragmentInjectorFactory implements AndroidInjector.Factory {
        public AboutFragmentInjectorFactory(AboutFactoryMarker marker) {}

        @Override
        public AndroidInjector create(Object instance) {
            AboutFragment fragment = (AboutFragment) instance;
            Objects.requireNonNull(fragment);
            return new AboutFragmentInjector(fragment);
        }
    }

    public final class SettingsFragmentInjector implements AndroidInjector {
        public SettingsFragmentInjector(SettingsFragment fragment) {}

        @Override
        public void inject(Object instance) {
            SettingsFragment fragment = (SettingsFragment) instance;
            fragment.androidInjector = AppComponent2.this.dispatchingAndroidInjector();
            fragment.logger = AppComponent2.this.compositeLoggerProvider.get();
            fragment.eventLogger = AppComponent2.this.compositeLoggerProvider.get();
            Gson gson = AppComponent2.this.gsonProvider.get();
            AppComponent2 component = AppComponent2.this;
            // CurrentUserUseCase reads the session cache and profile storage obtained at injection
            // time, and a new one is made for every injected fragment.
            fragment.settingsAnalytics = new SettingsAnalytics(component.analyticsTrackerProvider.get(), new CurrentUserUseCase(component.sessionCacheProvider.get(), component.profileStorageProvider.get()));
            fragment.viewModelFactory = AppComponent2.viewModelFactory(AppComponent2.this);
        }
    }

    public final class SettingsFragmentInjectorFactory implements AndroidInjector.Factory {
        public SettingsFragmentInjectorFactory(SettingsFactoryMarker marker) {}

        @Override
        public AndroidInjector create(Object instance) {
            SettingsFragment fragment = (SettingsFragment) instance;
            Objects.requireNonNull(fragment);
            return new SettingsFragmentInjector(fragment);
        }
    }

    public final class ProfileFragmentInjector implements AndroidInjector {
        public ProfileFragmentInjector(ProfileFragment fragment) {}

        @Override
        public void inject(Object instance) {
            ProfileFragment fragment = (ProfileFragment) instance;
            fragment.androidInjector = AppComponent2.this.dispatchingAndroidInjector();
            fragment.logger = AppComponent2.this.compositeLoggerProvider.get();
            fragment.eventLogger = AppComponent2.this.compositeLoggerProvider.get();
            Gson gson = AppComponent2.this.gsonProvider.get();
            fragment.viewModelFactory = AppComponent2.viewModelFactory(AppComponent2.this);
            // As on the user-absent screen, ResourceProvider is bound to the component's context.
            fragment.resourceProvider = new ResourceProvider(AppComponent2.this.context, 1);
        }
    }

    public final class ProfileFragmentInjectorFactory implements AndroidInjector.Factory {
        public ProfileFragmentInjectorFactory(ProfileFactoryMarker marker) {}

        @Override
        public AndroidInjector create(Object instance) {
            ProfileFragment fragment = (ProfileFragment) instance;
            Objects.requireNonNull(fragment);
            return new ProfileFragmentInjector(fragment);
        }
    }

    public final class SearchPlacesFragmentInjector implements AndroidInjector {
        public SearchPlacesFragmentInjector(SearchPlacesFragment fragment) {}

        @Override
        public void inject(Object instance) {
            SearchPlacesFragment fragment = (SearchPlacesFragment) instance;
            fragment.androidInjector = AppComponent2.this.dispatchingAndroidInjector();
            fragment.logger = AppComponent2.this.compositeLoggerProvider.get();
            fragment.eventLogger = AppComponent2.this.compositeLoggerProvider.get();
            Gson gson = AppComponent2.this.gsonProvider.get();
            fragment.viewModelFactory = AppComponent2.viewModelFactory(AppComponent2.this);
        }
    }

    public final class SearchPlacesFragmentInjectorFactory implements AndroidInjector.Factory {
        public SearchPlacesFragmentInjectorFactory(SearchPlacesFactoryMarker marker) {}

        @Override
        public AndroidInjector create(Object instance) {
            SearchPlacesFragment fragment = (SearchPlacesFragment) instance;
            Objects.requireNonNull(fragment);
            return new SearchPlacesFragmentInjector(fragment);
        }
    }

    public final class PaymentFinishFragmentInjector implements AndroidInjector {
        public PaymentFinishFragmentInjector(PaymentFinishFragment fragment) {}

        @Override
        public void inject(Object instance) {
            PaymentFinishFragment fragment = (PaymentFinishFragment) instance;
            fragment.androidInjector = AppComponent2.this.dispatchingAndroidInjector();
            fragment.logger = AppComponent2.this.compositeLoggerProvider.get();
            fragment.eventLogger = AppComponent2.this.compositeLoggerProvider.get();
            Gson gson = AppComponent2.this.gsonProvider.get();
            fragment.viewModelFactory = AppComponent2.viewModelFactory(AppComponent2.this);
            // The payment chain is built bottom-up: first the cache, then the use case that reads
            // it, then the handler that wraps the use case. Every injection gets its own use case
            // and handler over whatever paymentCacheProvider returns.
            PaymentCache paymentCache = AppComponent2.this.paymentCacheProvider.get();
            GetPaymentResultUseCase getPaymentResultUseCase = new GetPaymentResultUseCase(paymentCache);
            fragment.paymentResultHandler = new PaymentResultHandler(getPaymentResultUseCase);
            // PriceFormatter takes no dependencies and is created once per injected fragment.
            fragment.priceFormatter = new PriceFormatter();
        }
    }

    public final class PaymentFinishFragmentInjectorFactory implements AndroidInjector.Factory {
        public PaymentFinishFragmentInjectorFactory(PaymentFinishFactoryMarker marker) {}

        @Override
        public AndroidInjector create(Object instance) {
            PaymentFinishFragment fragment = (PaymentFinishFragment) instance;
            Objects.requireNonNull(fragment);
            return new PaymentFinishFragmentInjector(fragment);
        }
    }

    public final class AuthorizationEmailFragmentInjector implements AndroidInjector {
        public AuthorizationEmailFragmentInjector(AuthorizationEmailFragment fragment) {}

        @Override
        public void inject(Object instance) {
            AuthorizationEmailFragment fragment = (AuthorizationEmailFragment) instance;
            fragment.androidInjector = AppComponent2.this.dispatchingAndroidInjector();
            fragment.logger = AppComponent2.this.compositeLoggerProvider.get();
            fragment.eventLogger = AppComponent2.this.compositeLoggerProvider.get();
            Gson gson = AppComponent2.this.gsonProvider.get();
            fragment.viewModelFactory = AppComponent2.viewModelFactory(AppComponent2.this);
            // The handler comes from the shared deepLinkHandler helper, unlike the splash screen,
            // which builds its own.
            fragment.deepLinkHandler = AppComponent2.deepLinkHandler(AppComponent2.this);
        }
    }

    public final class AuthorizationEmailFragmentInjectorFactory implements AndroidInjector.Factory {
        public AuthorizationEmailFragmentInjectorFactory(AuthorizationEmailFactoryMarker marker) {}

        @Override
        public AndroidInjector create(Object instance) {
            AuthorizationEmailFragment fragment = (AuthorizationEmailFragment) instance;
            Objects.requireNonNull(fragment);
            return new AuthorizationEmailFragmentInjector(fragment);
        }
    }

    public final class AuthorizationSMSCodeFragmentInjector implements AndroidInjector {
        public AuthorizationSMSCodeFragmentInjector(AuthorizationSMSCodeFragment fragment) {}

        @Override
        public void inject(Object instance) {
            AuthorizationSMSCodeFragment fragment = (AuthorizationSMSCodeFragment) instance;
            fragment.androidInjector = AppComponent2.this.dispatchingAndroidInjector();
            fragment.logger = AppComponent2.this.compositeLoggerProvider.get();
            fragment.eventLogger = AppComponent2.this.compositeLoggerProvider.get();
            Gson gson = AppComponent2.this.gsonProvider.get();
            fragment.viewModelFactory = AppComponent2.viewModelFactory(AppComponent2.this);
            // The deep link handler and SMS code reader come from component helpers. Screen
            // analytics here uses the constant 0.
            fragment.deepLinkHandler = AppComponent2.deepLinkHandler(AppComponent2.this);
            fragment.screenAnalytics = new ScreenAnalytics(AppComponent2.this.analyticsTrackerProvider.get(), 0);
            fragment.smsCodeReader = AppComponent2.smsCodeReader(AppComponent2.this);
        }
    }

    public final class AuthSmsInjectorFactory implements AndroidInjector.Factory {
        public AuthSmsInjectorFactory(AuthorizationSmsFactoryMarker marker) {}

        @Override
        public AndroidInjector create(Object instance) {
            AuthorizationSMSCodeFragment fragment = (AuthorizationSMSCodeFragment) instance;
            Objects.requireNonNull(fragment);
            return new AuthorizationSMSCodeFragmentInjector(fragment);
        }
    }

    /**
     * Only the logger is set. This sheet gets no eventLogger, view model factory or
     * androidInjector from this component.
     */
    public final class InfoBottomSheetFragmentInjector implements AndroidInjector {
        public InfoBottomSheetFragmentInjector(InfoBottomSheetFragment fragment) {}

        @Override
        public void inject(Object instance) {
            ((InfoBottomSheetFragment) instance).logger = AppComponent2.this.compositeLoggerProvider.get();
        }
    }

    public final class InfoBottomSheetFragmentInjectorFactory implements AndroidInjector.Factory {
        public InfoBottomSheetFragmentInjectorFactory(InfoBottomSheetFactoryMarker marker) {}

        @Override
        public AndroidInjector create(Object instance) {
            InfoBottomSheetFragment fragment = (InfoBottomSheetFragment) instance;
            Objects.requireNonNull(fragment);
            return new InfoBottomSheetFragmentInjector(fragment);
        }
    }

    /**
     * Sets the logger and the view model factory, but no eventLogger or androidInjector.
     */
    public final class CountryCodesBottomSheetFragmentInjector implements AndroidInjector {
        public CountryCodesBottomSheetFragmentInjector(CountryCodesBottomSheetFragment fragment) {}

        @Override
        public void inject(Object instance) {
            CountryCodesBottomSheetFragment fragment = (CountryCodesBottomSheetFragment) instance;
            fragment.logger = AppComponent2.this.compositeLoggerProvider.get();
            fragment.viewModelFactory = AppComponent2.viewModelFactory(AppComponent2.this);
        }
    }

    public final class CountryCodesBottomSheetFragmentInjectorFactory implements AndroidInjector.Factory {
        public CountryCodesBottomSheetFragmentInjectorFactory(CountryCodesFactoryMarker marker) {}

        @Override
        public AndroidInjector create(Object instance) {
            CountryCodesBottomSheetFragment fragment = (CountryCodesBottomSheetFragment) instance;
            Objects.requireNonNull(fragment);
            return new CountryCodesBottomSheetFragmentInjector(fragment);
        }
    }

    public final class AuthorizationPhoneFragmentInjector implements AndroidInjector {
        public AuthorizationPhoneFragmentInjector(AuthorizationPhoneFragment fragment) {}

        @Override
        public void inject(Object instance) {
            AuthorizationPhoneFragment fragment = (AuthorizationPhoneFragment) instance;
            fragment.androidInjector = AppComponent2.this.dispatchingAndroidInjector();
            fragment.logger = AppComponent2.this.compositeLoggerProvider.get();
            fragment.eventLogger = AppComponent2.this.compositeLoggerProvider.get();
            Gson gson = AppComponent2.this.gsonProvider.get();
            fragment.viewModelFactory = AppComponent2.viewModelFactory(AppComponent2.this);
            // The formatter is provided from the component's final phoneModule, so every phone
            // screen injected by this component uses the same module instance.
            fragment.phoneFormatter = PhoneModuleFactory.provide(AppComponent2.this.phoneModule);
            fragment.deepLinkHandler = AppComponent2.deepLinkHandler(AppComponent2.this);
            AppComponent2 component = AppComponent2.this;
            // PhoneAuthAnalytics is created per injection from the shared tracker provider.
            fragment.phoneAuthAnalytics = new PhoneAuthAnalytics(component.analyticsTrackerProvider.get());
        }
    }

    public final class AuthorizationPhoneFragmentInjectorFactory implements AndroidInjector.Factory {
        public AuthorizationPhoneFragmentInjectorFactory(AuthorizationPhoneFactoryMarker marker) {}

        @Override
        public AndroidInjector create(Object instance) {
            AuthorizationPhoneFragment fragment = (AuthorizationPhoneFragment) instance;
            Objects.requireNonNull(fragment);
            return new AuthorizationPhoneFragmentInjector(fragment);
        }
    }

    /**
     * This injector serves PortionsFragment and sets only its view model factory.
     */
    public final class BottomSheetInjector implements AndroidInjector {
        public BottomSheetInjector(PortionsFragment fragment) {}

        @Override
        public void inject(Object instance) {
            ((PortionsFragment) instance).viewModelFactory = AppComponent2.viewModelFactory(AppComponent2.this);
        }
    }

    /**
     * Builds a BottomSheetInjector for a PortionsFragment. Null and wrong types are rejected as in
     * the other factories.
     */
    public final class BottomSheetInjectorFactory implements AndroidInjector.Factory {
        public BottomSheetInjectorFactory(PortionsFactoryMarker marker) {}

        @Override
        public AndroidInjector create(Object instance) {
            PortionsFragment fragment = (PortionsFragment) instance;
            Objects.requireNonNull(fragment);
            return new BottomSheetInjector(fragment);
        }
    }

    public final class AddressEditFragmentInjector implements AndroidInjector {
        public AddressEditFragmentInjector(AddressEditFragment fragment) {}

        @Override
        public void inject(Object instance) {
            AddressEditFragment fragment = (AddressEditFragment) instance;
            fragment.androidInjector = AppComponent2.this.dispatchingAndroidInjector();
            fragment.logger = AppComponent2.this.compositeLoggerProvider.get();
            fragment.eventLogger = AppComponent2.this.compositeLoggerProvider.get();
            Gson gson = AppComponent2.this.gsonProvider.get();
            fragment.viewModelFactory = AppComponent2.viewModelFactory(AppComponent2.this);
        }
    }

    public final class AddressEditFragmentInjectorFactory implements AndroidInjector.Factory {
        public AddressEditFragmentInjectorFactory(AddressEditFactoryMarker marker) {}

        @Override
        public AndroidInjector create(Object instance) {
            AddressEditFragment fragment = (AddressEditFragment) instance;
            Objects.requireNonNull(fragment);
            return new AddressEditFragmentInjector(fragment);
        }
    }

    public final class PlaceDetectionFragmentInjector implements AndroidInjector {
        public PlaceDetectionFragmentInjector(PlaceDetectionFragment fragment) {}

        @Override
        public void inject(Object instance) {
            PlaceDetectionFragment fragment = (PlaceDetectionFragment) instance;
            fragment.androidInjector = AppComponent2.this.dispatchingAndroidInjector();
            fragment.logger = AppComponent2.this.compositeLoggerProvider.get();
            fragment.eventLogger = AppComponent2.this.compositeLoggerProvider.get();
            Gson gson = AppComponent2.this.gsonProvider.get();
            fragment.viewModelFactory = AppComponent2.viewModelFactory(AppComponent2.this);
            // PermissionAnalyticsUseCase is created per injection from the tracker provider.
            fragment.permissionAnalytics = new PermissionAnalyticsUseCase(AppComponent2.this.analyticsTrackerProvider.get());
        }
    }

    public final class PlaceDetectionFragmentInjectorFactory implements AndroidInjector.Factory {
        public PlaceDetectionFragmentInjectorFactory(PlaceDetectionFactoryMarker marker) {}

        @Override
        public AndroidInjector create(Object instance) {
            PlaceDetectionFragment fragment = (PlaceDetectionFragment) instance;
            Objects.requireNonNull(fragment);
            return new PlaceDetectionFragmentInjector(fragment);
        }
    }

    /**
     * Only the splash screen builds its DeepLinkHandler in place, with the splash router wired in.
     * Other screens take theirs from deepLinkHandler(...).
     */
    public final class SplashFragmentInjector implements AndroidInjector {
        public SplashFragmentInjector(SplashFragment fragment) {}

        @Override
        public void inject(Object instance) {
            SplashFragment fragment = (SplashFragment) instance;
            fragment.androidInjector = AppComponent2.this.dispatchingAndroidInjector();
            fragment.logger = AppComponent2.this.compositeLoggerProvider.get();
            fragment.eventLogger = AppComponent2.this.compositeLoggerProvider.get();
            Gson gson = AppComponent2.this.gsonProvider.get();
            fragment.viewModelFactory = AppComponent2.viewModelFactory(AppComponent2.this);
            AppComponent2 component = AppComponent2.this;
            // The module's deep link handler provision, inlined with its parameter checks.
            DeepLinkModule module = component.deepLinkModule;
            // sessionCacheProvider.get() is called here for the router and again on the next line
            // for the handler. Whether the router and the handler share one cache depends on how
            // that provider is scoped, not on this code.
            SplashDeepLinkRouter splashDeepLinkRouter = new SplashDeepLinkRouter(component.sessionCacheProvider.get(), component.getDeliveryAddressUseCase(), component.getProfileUseCase(), new CheckOnboardingUseCase(component.onboardingPreferencesProvider.get()));
            SessionCache sessionCache = component.sessionCacheProvider.get();
            SettingsStorage settingsStorage = component.settingsStorageProvider.get();
            Logger logger = component.compositeLoggerProvider.get();
            // A new TestingDeepLinkHandler is built with a fixed constant on every injection. It
            // does not come from a provider, so it cannot be replaced through this component's
            // fields.
            TestingDeepLinkHandler testingDeepLinkHandler = new TestingDeepLinkHandler(5);
            DeepLinkProvider deepLinkProvider = component.deepLinkProvider();
            // The module null check runs only after the router and every handler argument have
            // been built, so all the providers and helpers above have already been called by the
            // time a null module throws. Moving this check earlier would skip that work but would
            // also change when those providers are first asked.
            Objects.requireNonNull(module);
            // Each Kotlin parameter check throws a NullPointerException that names the parameter.
            // A null coming from any provider or helper therefore fails here with a readable name
            // instead of somewhere inside DeepLinkHandler.
            Intrinsics.checkNotNullParameter(splashDeepLinkRouter, "splashDeepLinkRouter");
            Intrinsics.checkNotNullParameter(sessionCache, "sessionCache");
            Intrinsics.checkNotNullParameter(settingsStorage, "settingsStorage");
            Intrinsics.checkNotNullParameter(logger, "logger");
            Intrinsics.checkNotNullParameter(testingDeepLinkHandler, "testingDeepLinkHandler");
            Intrinsics.checkNotNullParameter(deepLinkProvider, "deepLinkProvider");
            fragment.deepLinkHandler = new DeepLinkHandler(sessionCache, settingsStorage, logger, testingDeepLinkHandler, deepLinkProvider, splashDeepLinkRouter);
            // launchAnalytics is assigned after the handler, from the component helper.
            fragment.launchAnalytics = AppComponent2.launchAnalytics(AppComponent2.this);
        }
    }

    public final class SplashFragmentInjectorFactory implements AndroidInjector.Factory {
        public SplashFragmentInjectorFactory(SplashFactoryMarker marker) {}

        @Override
        public AndroidInjector create(Object instance) {
            SplashFragment fragment = (SplashFragment) instance;
            Objects.requireNonNull(fragment);
            return new SplashFragmentInjector(fragment);
        }
    }
}
