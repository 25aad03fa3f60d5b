package app.di;

import com.google.gson.Gson;
import java.util.Objects;
import ua.obdavo.app.ui.cart.CartFragment;
import ua.obdavo.app.ui.obnovik.CyraNorDetailsFragment;
import ua.obdavo.app.ui.main.v2.HomeScreenFragment;
import ua.obdavo.app.ui.profile.about.AboutFragment;
import ua.obdavo.app.ui.profile.addresses.edit.AddressEditFragment;
import ua.obdavo.app.ui.profile.addresses.list.AddressesFragment;
import ua.obdavo.app.ui.profile.authorization.sms.AuthorizationSMSCodeFragment;
import ua.obdavo.app.ui.profile.order.details.dynamic.OrderDetailsDynamicFragment;
import ua.obdavo.app.ui.profile.order.list.OrderListFragment;
import ua.obdavo.app.ui.support.SupportFragment;
import ua.obdavo.app.ui.support.article.SupportArticleFragment;
import ua.obdavo.app.ui.support.orders.SelvoRixFragment;
import ua.obdavo.app.ui.support.section.SupportSectionFragment;
import ua.obdavo.app.workers.SendSupplierViewedStatusWorker;

import app.analytics5.ResultListener;
import app.api.InvoiceStore;
import app.api.OrderApi;
import app.api.PaymentValidationApi;
import app.api.RegistrationApi;
import app.api.SettingsStorage;
import app.api.StoreApi;
import app.cart.usecase.CartUseCase;
import app.cart.usecase.GetOrderByIdUseCase;
import app.factory.DataSourceFactory;
import app.launch.GetActiveOrdersCountUseCase;
import app.order.usecase.OrderListUseCase;
import app.order.view.OrderItemsBuilder;
import support.SharePromocodeEvents;
import app.session.SessionCacheLifecycleWrapper;
import app.suppliers.presentation.ItemMapper;
import app.ui.FirebaseTokenProvider;
import app.ui.optionsdialog.BottomOptionsDialog;
import app.ui.order.CategoriesDialog;
import app.ui.payment.AddPromocodeFragment;
import app.ui.profile2.BottomAlertDialogFragment;
import app.ui.sms.BetaAgreementDialogFragment;
import app.ui.stripe.PopupManager;
import app.ui.tips.TipsFragment;
import analytics.events2.AnalyticsActionLogger;
import analytics.events2.AnalyticsEventLogger;
import analytics.events2.OrdersInfoAnalyticsUseCase;
import analytics.cart.CartAnalyticsLogger;
import analytics.cart.ClickAddMoreAnalytics;
import analytics.cart.SubmitOrderLogUseCase;
import analytics.mainscreen.HomeScreenItemsClickLogger;
import analytics.mainscreen.NavigationClickLogger;
import cache.SessionCache;
import zendesk.DepartmentProviderImpl;
import zendesk.ZendeskChatBootHelper;
import checks.NullChecks;
import config.ConfigRepository;
import countries.GetCountryInfoUseCase;
import deeplink.DeepLinkHandler;
import deeplink.HomeDeepLinkRouter;
import helpers.DialogHelper;
import injection.Component;
import links.DeepLinkProvider;
import logging.composite.CompositeLogger;
import mappers.AddressItemMapper;
import modifiers.ModifierMapper;
import modules.AppModule;
import providers.Provider2;
import regions.AddressRepository;
import repositories.BannerRepository;
import repositories.CartRepository;
import resultlisteners.ResultListenerImpl;
import deeplink.DeepLinkRouter;
import api.TriggerApi;
import sources.DataSource;
import app.model.address.GetSupplierChainNearestUseCase;
import supplieritems.SupplierItemsFragment;
import testing.TestingDeepLinkHandler;
import util.log.Logger;
import versions.VersionProvider;
import zendesk.chat.Chat;
import zendesk.chat.ChatConfiguration;
import zendesk.chat.ChatEngine;
import zendesk.chat.ChatProvider;
import zendesk.chat.PreChatFormFieldStatus;
import zendesk.chat.ProfileProvider;

/**
 * Hands out per-screen injectors. Each Factory casts its target to one fragment type and rejects
 * null. The matching injector then fills that fragment's fields from the Provider2 fields held
 * here. Small helpers such as mappers and loggers are created anew on every injection.
 */
public final class AppComponent2 implements Component {

    public final AppModule appModule;

    public final OrderItemsBuilder networkModule;

    public Provider2<Object> aboutInjector;

    public Provider2<Object> addressProvider4;

    public Provider2<Object> apiProvider3;

    public Provider2<Object> authPhoneInjector;

    public Provider2<Object> authSmsCodeInjector;

    public Provider2<Object> bannerProvider5;

    public Provider2<Object> cacheProvider3;

    public Provider2<Object> dispatcherProvider2;

    public Provider2<Object> dialogInjector;

    public Provider2<Object> loggerProvider;

    public Provider2<Object> screenInjector;

    public Provider2<Object> workerProvider;

    /**
     * One provider serves every logger and uiLogger field below, as well as internalLogger.
     */
    public Provider2<CompositeLogger> analyticsLoggerProvider;

    public Provider2<SessionCacheLifecycleWrapper> sessionCacheProvider2;

    /**
     * Supplies the OrderApi used for order lookups in support chat and for the home screen's
     * active-orders count.
     */
    public Provider2<OrderApi> chatSessionProvider;

    public Provider2<TriggerApi> chatProviderHolder;

    public Provider2<PaymentValidationApi> analyticsProvider6;

    public Provider2<SendSupplierViewedStatusWorker.SendSupplierViewedStatusWorkerFactory> sendSupplierProvider;

    public Provider2<DeepLinkRouter> deepLinkProvider;

    public Provider2<BannerRepository> bannerProvider2;

    public Provider2<FirebaseTokenProvider> firebaseTokenProvider;

    public Provider2<RegistrationApi> handlerProvider;

    /**
     * Supplies the ResultListener that every analytics logger built below is handed.
     */
    public Provider2<ResultListener> apiServiceProvider3;

    public Provider2<Gson> gsonProvider;

    /**
     * Supplies the VersionProvider for the support chat boot helper.
     */
    public Provider2<VersionProvider> chatEngineProvider;

    /**
     * Supplies the StoreApi used by GetSupplierChainNearestUseCase on the home screen.
     */
    public Provider2<StoreApi> cityRepositoryProvider;

    public Provider2<DataSourceFactory> dataSourceProvider2;

    public Provider2<DataSource> dataSourceProvider;

    /**
     * The constructor argument is not kept. injectMembers writes to whatever object it receives,
     * which must be a BetaAgreementDialogFragment or the cast throws ClassCastException.
     */
    public final class ChatSettingsInjector implements Component {

        public ChatSettingsInjector(BetaAgreementDialogFragment fragment) {}

        @Override
        public void injectMembers(Object targetObject) {
            BetaAgreementDialogFragment fragment = (BetaAgreementDialogFragment) targetObject;
            // This dialog receives only the logger and a view-model factory; no injector map is
            // set.
            fragment.logger = analyticsLoggerProvider.get();
            fragment.viewModelFactory = buildProviderMap(AppComponent2.this);
        }
    }

    public final class AddressesFragmentInjector implements Component {

        public AddressesFragmentInjector(AddressesFragment fragment) {}

        @Override
        public void injectMembers(Object targetObject) {
            AddressesFragment fragment = (AddressesFragment) targetObject;
            // Full-screen fragments here get the injector map, two loggers and a view-model
            // factory. The dialogs get only a logger, or a logger and a factory.
            fragment.fragmentInjectorMap = buildFragmentInjectorMap();
            fragment.uiLogger = analyticsLoggerProvider.get();
            // This is a second get() call rather than reuse of the first value. The two loggers
            // share one instance only if the provider returns the same object each time.
            fragment.internalLogger = analyticsLoggerProvider.get();
            Gson gson = gsonProvider.get();
            fragment.viewModelFactory = buildProviderMap(AppComponent2.this);
            // The mapper is built anew on each injection, so it is never shared between two
            // AddressesFragment instances.
            fragment.itemMapper = new AddressItemMapper(5);
        }
    }

    public final class AddressesFragmentSubcomponentFactory implements Component.Factory {

        public AddressesFragmentSubcomponentFactory(AddressesModule module) {}

        /**
         * A cast lets null through, so requireNonNull is what turns a null target into a
         * NullPointerException. A target of another type fails earlier with ClassCastException.
         * Every factory in this class follows the same cast-then-check order.
         */
        @Override
        public Component create(Object targetObject) {
            AddressesFragment fragment = (AddressesFragment) targetObject;
            Objects.requireNonNull(fragment);
            return new AddressesFragmentInjector(fragment);
        }
    }

    public final class BottomAlertDialogInjector implements Component {

        public BottomAlertDialogInjector(BottomAlertDialogFragment fragment) {}

        @Override
        public void injectMembers(Object targetObject) {
            ((BottomAlertDialogFragment) targetObject).logger = analyticsLoggerProvider.get();
        }
    }

    public final class ContractInjector implements Component {

        public ContractInjector(AddPromocodeFragment fragment) {}

        @Override
        public void injectMembers(Object targetObject) {
            AddPromocodeFragment fragment = (AddPromocodeFragment) targetObject;
            fragment.viewModelFactory = buildProviderMap(AppComponent2.this);
            // AnalyticsEventLogger is also built with 1 and 3 on the cart screen. Only the int
            // argument distinguishes these instances.
            fragment.promocodeAnalytics = new AnalyticsEventLogger(apiServiceProvider3.get(), 2);
        }
    }

    public final class AboutFragmentInjector implements Component {

        public AboutFragmentInjector(AboutFragment fragment) {}

        @Override
        public void injectMembers(Object targetObject) {
            AboutFragment fragment = (AboutFragment) targetObject;
            fragment.fragmentInjectorMap = buildFragmentInjectorMap();
            fragment.uiLogger = analyticsLoggerProvider.get();
            fragment.internalLogger = analyticsLoggerProvider.get();
            Gson gson = gsonProvider.get();
            fragment.viewModelFactory = buildProviderMap(AppComponent2.this);
        }
    }

    public final class AboutFragmentInjectorFactory implements Component.Factory {

        public AboutFragmentInjectorFactory(AboutModule module) {}

        @Override
        public Component create(Object targetObject) {
            AboutFragment fragment = (AboutFragment) targetObject;
            Objects.requireNonNull(fragment);
            return new AboutFragmentInjector(fragment);
        }
    }

    public final class AuthSmsInjectorFactory implements Component.Factory {

        public AuthSmsInjectorFactory(AuthorizationSmsModule module) {}

        @Override
        public Component create(Object targetObject) {
            AuthorizationSMSCodeFragment fragment = (AuthorizationSMSCodeFragment) targetObject;
            Objects.requireNonNull(fragment);
            return new SmsInjector(fragment);
        }
    }

    public final class AddressEditFragmentInjector implements Component {

        public AddressEditFragmentInjector(AddressEditFragment fragment) {}

        @Override
        public void injectMembers(Object targetObject) {
            AddressEditFragment fragment = (AddressEditFragment) targetObject;
            fragment.fragmentInjectorMap = buildFragmentInjectorMap();
            fragment.uiLogger = analyticsLoggerProvider.get();
            fragment.internalLogger = analyticsLoggerProvider.get();
            Gson gson = gsonProvider.get();
            fragment.viewModelFactory = buildProviderMap(AppComponent2.this);
        }
    }

    public final class AddressEditFragmentInjectorFactory implements Component.Factory {

        public AddressEditFragmentInjectorFactory(AddressEditModule module) {}

        @Override
        public Component create(Object targetObject) {
            AddressEditFragment fragment = (AddressEditFragment) targetObject;
            Objects.requireNonNull(fragment);
            return new AddressEditFragmentInjector(fragment);
        }
    }

    public final class OrderListInjector implements Component {

        public OrderListInjector(OrderListFragment fragment) {}

        @Override
        public void injectMembers(Object targetObject) {
            OrderListFragment fragment = (OrderListFragment) targetObject;
            fragment.fragmentInjectorMap = buildFragmentInjectorMap();
            fragment.uiLogger = analyticsLoggerProvider.get();
            fragment.internalLogger = analyticsLoggerProvider.get();
            Gson gson = gsonProvider.get();
            fragment.viewModelFactory = buildProviderMap(AppComponent2.this);
            // OrdersInfoAnalyticsUseCase gets its ResultListener from apiServiceProvider3, the
            // same source the cart and home-screen loggers use.
            fragment.orderAnalytics = new OrdersInfoAnalyticsUseCase(apiServiceProvider3.get());
            fragment.dialogHelper = new DialogHelper(10);
        }
    }

    public final class OrderListInjectorFactory implements Component.Factory {

        public OrderListInjectorFactory(OrderListModule module) {}

        @Override
        public Component create(Object targetObject) {
            OrderListFragment fragment = (OrderListFragment) targetObject;
            Objects.requireNonNull(fragment);
            return new OrderListInjector(fragment);
        }
    }

    public final class SupportArticleInjector implements Component {

        public SupportArticleInjector(SupportArticleFragment fragment) {}

        @Override
        public void injectMembers(Object targetObject) {
            SupportArticleFragment fragment = (SupportArticleFragment) targetObject;
            fragment.fragmentInjectorMap = buildFragmentInjectorMap();
            fragment.uiLogger = analyticsLoggerProvider.get();
            fragment.internalLogger = analyticsLoggerProvider.get();
            Gson gson = gsonProvider.get();
            fragment.viewModelFactory = buildProviderMap(AppComponent2.this);
            SessionCache sessionCache = sessionCacheProvider2.get();
            VersionProvider versionProvider = chatEngineProvider.get();
            // chatSessionProvider supplies the OrderApi. GetOrderByIdUseCase wraps it for the boot
            // helper below.
            OrderApi orderApi = chatSessionProvider.get();
            GetOrderByIdUseCase getOrderByIdUseCase = new GetOrderByIdUseCase(orderApi);
            // createViewModelFactory returns the ConfigRepository here, and DepartmentProviderImpl
            // is built on it.
            ConfigRepository configRepository = createViewModelFactory();
            DepartmentProviderImpl departmentProvider = new DepartmentProviderImpl(configRepository);
            NullChecks.checkParameter(departmentProvider, "departmentProviderImpl");
            Chat chat = ChatModuleFactory.provideChat();
            ProfileProvider profileProvider = AppComponent2.profileProvider(AppComponent2.this);
            ChatProvider chatProvider = AppComponent2.chatProvider(AppComponent2.this);
            ChatEngine engine = ChatEngine.engine();
            // Hides the email field of the pre-chat form. Every boot helper built for support
            // articles gets this configuration.
            ChatConfiguration configuration = ChatConfiguration.builder()
                    .withEmailFieldStatus(PreChatFormFieldStatus.HIDDEN).build();
            // This check runs before the helper is constructed, so a failing check leaves
            // chatBootHelper unset.
            NullChecks.checkExpression(configuration, "ChatConfiguration.builde\u2026.HIDDEN)\n        .build()");
            fragment.chatBootHelper = new ZendeskChatBootHelper(sessionCache, versionProvider, getOrderByIdUseCase,
                    departmentProvider, chat, profileProvider, chatProvider, engine, configuration);
        }
    }

    public final class SupportArticleInjectorFactory implements Component.Factory {

        public SupportArticleInjectorFactory(SupportArticleModule module) {}

        @Override
        public Component create(Object targetObject) {
            SupportArticleFragment fragment = (SupportArticleFragment) targetObject;
            Objects.requireNonNull(fragment);
            return new SupportArticleInjector(fragment);
        }
    }

    public final class SupportSectionInjector implements Component {

        public SupportSectionInjector(SupportSectionFragment fragment) {}

        @Override
        public void injectMembers(Object targetObject) {
            SupportSectionFragment fragment = (SupportSectionFragment) targetObject;
            fragment.fragmentInjectorMap = buildFragmentInjectorMap();
            fragment.uiLogger = analyticsLoggerProvider.get();
            fragment.internalLogger = analyticsLoggerProvider.get();
            Gson gson = gsonProvider.get();
            fragment.viewModelFactory = buildProviderMap(AppComponent2.this);
        }
    }

    public final class SupportSectionInjectorFactory implements Component.Factory {

        public SupportSectionInjectorFactory(SupportSectionModule module) {}

        @Override
        public Component create(Object targetObject) {
            SupportSectionFragment fragment = (SupportSectionFragment) targetObject;
            Objects.requireNonNull(fragment);
            return new SupportSectionInjector(fragment);
        }
    }

    public final class SelvoRixInjector implements Component {

        public SelvoRixInjector(SelvoRixFragment fragment) {}

        @Override
        public void injectMembers(Object targetObject) {
            SelvoRixFragment fragment = (SelvoRixFragment) targetObject;
            fragment.fragmentInjectorMap = buildFragmentInjectorMap();
            fragment.uiLogger = analyticsLoggerProvider.get();
            fragment.internalLogger = analyticsLoggerProvider.get();
            Gson gson = gsonProvider.get();
            fragment.viewModelFactory = buildProviderMap(AppComponent2.this);
        }
    }

    public final class SelvoRixInjectorFactory implements Component.Factory {

        public SelvoRixInjectorFactory(SelvoRixModule module) {}

        @Override
        public Component create(Object targetObject) {
            SelvoRixFragment fragment = (SelvoRixFragment) targetObject;
            Objects.requireNonNull(fragment);
            return new SelvoRixInjector(fragment);
        }
    }

    public final class SupportInjector implements Component {

        public SupportInjector(SupportFragment fragment) {}

        @Override
        public void injectMembers(Object targetObject) {
            SupportFragment fragment = (SupportFragment) targetObject;
            fragment.fragmentInjectorMap = buildFragmentInjectorMap();
            fragment.uiLogger = analyticsLoggerProvider.get();
            fragment.internalLogger = analyticsLoggerProvider.get();
            Gson gson = gsonProvider.get();
            fragment.viewModelFactory = buildProviderMap(AppComponent2.this);
            // A new SharePromocodeEvents is created per injection; it does not come from any
            // provider of this component.
            fragment.sharePromocodeEvents = new SharePromocodeEvents();
        }
    }

    public final class SupportInjectorFactory implements Component.Factory {

        public SupportInjectorFactory(SupportModule module) {}

        @Override
        public Component create(Object targetObject) {
            SupportFragment fragment = (SupportFragment) targetObject;
            Objects.requireNonNull(fragment);
            return new SupportInjector(fragment);
        }
    }

    public final class SupplierItemsInjector implements Component {

        public SupplierItemsInjector(SupplierItemsFragment fragment) {}

        @Override
        public void injectMembers(Object targetObject) {
            SupplierItemsFragment fragment = (SupplierItemsFragment) targetObject;
            fragment.logger = analyticsLoggerProvider.get();
            fragment.viewModelFactory = buildProviderMap(AppComponent2.this);
            // ModifierMapper is created per injection and takes no dependencies.
            fragment.selbeRio = new ModifierMapper();
        }
    }

    public final class SupplierItemsInjectorFactory implements Component.Factory {

        public SupplierItemsInjectorFactory(SupplierItemsModule module) {}

        @Override
        public Component create(Object targetObject) {
            SupplierItemsFragment fragment = (SupplierItemsFragment) targetObject;
            Objects.requireNonNull(fragment);
            return new SupplierItemsInjector(fragment);
        }
    }

    public final class TipsInjector implements Component {

        public TipsInjector(TipsFragment fragment) {}

        @Override
        public void injectMembers(Object targetObject) {
            TipsFragment fragment = (TipsFragment) targetObject;
            fragment.logger = analyticsLoggerProvider.get();
            fragment.viewModelFactory = buildProviderMap(AppComponent2.this);
        }
    }

    public final class TipsInjectorFactory implements Component.Factory {

        public TipsInjectorFactory(TipsModule module) {}

        @Override
        public Component create(Object targetObject) {
            TipsFragment fragment = (TipsFragment) targetObject;
            Objects.requireNonNull(fragment);
            return new TipsInjector(fragment);
        }
    }

    public final class HomeScreenInjector implements Component {

        public HomeScreenInjector(HomeScreenFragment fragment) {}

        @Override
        public void injectMembers(Object targetObject) {
            HomeScreenFragment fragment = (HomeScreenFragment) targetObject;
            fragment.fragmentInjectorMap = buildFragmentInjectorMap();
            fragment.uiLogger = analyticsLoggerProvider.get();
            fragment.internalLogger = analyticsLoggerProvider.get();
            Gson gson = gsonProvider.get();
            fragment.viewModelFactory = buildProviderMap(AppComponent2.this);
            // The active-orders count for the navigation logger comes from OrderListUseCase, over
            // the OrderApi from chatSessionProvider.
            fragment.logClickNavigation = new NavigationClickLogger(apiServiceProvider3.get(),
                    new GetActiveOrdersCountUseCase(new OrderListUseCase(chatSessionProvider.get())));
            fragment.logAnalyticsClickHomeScreenItems = new HomeScreenItemsClickLogger(apiServiceProvider3.get());
            createNavigationController();
            AppModule module = appModule;
            // The router is built before the checks below. Its GetSupplierChainNearestUseCase
            // takes the StoreApi from cityRepositoryProvider plus the results of
            // createViewModelFactory and createNavigationController.
            HomeDeepLinkRouter homeDeepLinkRouter = new HomeDeepLinkRouter(
                    sessionCacheProvider2.get(),
                    createProfileRepository(),
                    createFoodRepository(),
                    new GetSupplierChainNearestUseCase(
                            cityRepositoryProvider.get(),
                            createViewModelFactory(),
                            createNavigationController()
                    ),
                    createProfileService()
            );
            SessionCache sessionCache = sessionCacheProvider2.get();
            SettingsStorage settingsStorage = settingsStorageProvider.get();
            Logger logger = analyticsLoggerProvider.get();
            // This handler is created directly rather than from a provider, so each
            // HomeScreenFragment gets its own.
            TestingDeepLinkHandler testingDeepLinkHandler = new TestingDeepLinkHandler(5);
            DeepLinkProvider linkProvider = createDeepLinkProvider();
            // appModule must be set before any home screen is injected; requireNonNull throws
            // NullPointerException otherwise.
            Objects.requireNonNull(module);
            // Each check is labelled with the constructor parameter it guards. All of them run
            // before DeepLinkHandler is built.
            NullChecks.checkParameter(homeDeepLinkRouter, "homeDeepLinkRouter");
            NullChecks.checkParameter(sessionCache, "sessionCache");
            NullChecks.checkParameter(settingsStorage, "settingsStorage");
            NullChecks.checkParameter(logger, "logger");
            NullChecks.checkParameter(testingDeepLinkHandler, "testingDeepLinkHandler");
            NullChecks.checkParameter(linkProvider, "deepLinkProvider");
            // Arguments follow the DeepLinkHandler constructor: session, settings, logger, testing
            // handler, link provider, and the home router last.
            fragment.deepLinkHandler = new DeepLinkHandler(sessionCache, settingsStorage, logger,
                    testingDeepLinkHandler, linkProvider, homeDeepLinkRouter);
            // PopupManager gets its own OrderItemsBuilder, not the networkModule field.
            fragment.popupManager = new PopupManager(new OrderItemsBuilder(11));
        }
    }

    public final class HomeScreenInjectorFactory implements Component.Factory {

        public HomeScreenInjectorFactory(HomeScreenModule module) {}

        @Override
        public Component create(Object targetObject) {
            HomeScreenFragment fragment = (HomeScreenFragment) targetObject;
            Objects.requireNonNull(fragment);
            return new HomeScreenInjector(fragment);
        }
    }

    public final class BottomOptionsDialogInjector implements Component {

        public BottomOptionsDialogInjector(BottomOptionsDialog fragment) {}

        @Override
        public void injectMembers(Object targetObject) {
            ((BottomOptionsDialog) targetObject).logger = analyticsLoggerProvider.get();
        }
    }

    public final class BottomOptionsDialogInjectorFactory implements Component.Factory {

        public BottomOptionsDialogInjectorFactory(BottomOptionsModule module) {}

        @Override
        public Component create(Object targetObject) {
            BottomOptionsDialog fragment = (BottomOptionsDialog) targetObject;
            Objects.requireNonNull(fragment);
            return new BottomOptionsDialogInjector(fragment);
        }
    }

    public final class CartInjector implements Component {

        public CartInjector(CartFragment fragment) {}

        @Override
        public void injectMembers(Object targetObject) {
            CartFragment fragment = (CartFragment) targetObject;
            fragment.fragmentInjectorMap = buildFragmentInjectorMap();
            fragment.uiLogger = analyticsLoggerProvider.get();
            fragment.internalLogger = analyticsLoggerProvider.get();
            Gson gson = gsonProvider.get();
            fragment.viewModelFactory = buildProviderMap(AppComponent2.this);
            // CartAnalyticsLogger is built four times here with 0, 1, 3 and 2, and
            // AnalyticsEventLogger twice with 1 and 3. Only the int argument tells these instances
            // apart, so keep each value paired with its field when moving lines.
            fragment.cartAnalyticsLogger = new CartAnalyticsLogger(apiServiceProvider3.get(), 0);
            fragment.legacyEventAnalytics = AppComponent2.legacyEventAnalytics(AppComponent2.this);
            fragment.promocodeCartAnalytics = new AnalyticsActionLogger(apiServiceProvider3.get(), 2);
            fragment.promoEventLogger = new CartAnalyticsLogger(apiServiceProvider3.get(), 1);
            fragment.cartPromocodeAnalytics = new AnalyticsEventLogger(apiServiceProvider3.get(), 1);
            // The order-submit logger takes its ResultListener in its own get() call. Every other
            // cart logger uses the same provider.
            ResultListener tracker = apiServiceProvider3.get();
            CartRepository cartRepository = cartRepositoryProvider.get();
            CartUseCase cartUseCase = new CartUseCase(cartRepository);
            ConfigRepository configRepository = createViewModelFactory();
            InvoiceStore invoiceStore = invoiceStoreProvider.get();
            AddressRepository addressRepository = addressRepositoryProvider.get();
            // Country info needs config, the invoice store and the address repository together.
            // All three providers must be able to supply them when the cart screen is injected.
            GetCountryInfoUseCase getCountryInfoUseCase =
                    new GetCountryInfoUseCase(configRepository, invoiceStore, addressRepository);
            SessionCache sessionCache = sessionCacheProvider2.get();
            fragment.submitOrderLogUseCase =
                    new SubmitOrderLogUseCase(tracker, cartUseCase, getCountryInfoUseCase, sessionCache);
            fragment.clickAddMoreAnalytics = new ClickAddMoreAnalytics(apiServiceProvider3.get());
            fragment.supplierClickLogger = new CartAnalyticsLogger(apiServiceProvider3.get(), 3);
            fragment.promocodeAnalytics = new AnalyticsEventLogger(apiServiceProvider3.get(), 3);
            fragment.promoCartLogger = new CartAnalyticsLogger(apiServiceProvider3.get(), 2);
            // This is a new ResultListenerImpl, separate from the ResultListener that
            // apiServiceProvider3 hands the analytics loggers.
            fragment.resultListener = new ResultListenerImpl();
        }
    }

    public final class CartFragmentFactory implements Component.Factory {

        public CartFragmentFactory(CartModule module) {}

        @Override
        public Component create(Object targetObject) {
            CartFragment fragment = (CartFragment) targetObject;
            Objects.requireNonNull(fragment);
            return new CartInjector(fragment);
        }
    }

    public final class CategoriesDialogInjector implements Component {

        public CategoriesDialogInjector(CategoriesDialog fragment) {}

        @Override
        public void injectMembers(Object targetObject) {
            ((CategoriesDialog) targetObject).logger = analyticsLoggerProvider.get();
        }
    }

    public final class CategoriesDialogInjectorFactory implements Component.Factory {

        public CategoriesDialogInjectorFactory(CategoriesModule module) {}

        @Override
        public Component create(Object targetObject) {
            CategoriesDialog fragment = (CategoriesDialog) targetObject;
            Objects.requireNonNull(fragment);
            return new CategoriesDialogInjector(fragment);
        }
    }

    public final class CyraNorInjector implements Component {

        public CyraNorInjector(CyraNorDetailsFragment fragment) {}

        @Override
        public void injectMembers(Object targetObject) {
            CyraNorDetailsFragment fragment = (CyraNorDetailsFragment) targetObject;
            fragment.fragmentInjectorMap = buildFragmentInjectorMap();
            fragment.uiLogger = analyticsLoggerProvider.get();
            fragment.internalLogger = analyticsLoggerProvider.get();
            Gson gson = gsonProvider.get();
            fragment.itemMapper = new ItemMapper(9);
            fragment.viewModelFactory = buildProviderMap(AppComponent2.this);
        }
    }

    public final class CyraNorInjectorFactory implements Component.Factory {

        public CyraNorInjectorFactory(CyraNorModule module) {}

        @Override
        public Component create(Object targetObject) {
            CyraNorDetailsFragment fragment = (CyraNorDetailsFragment) targetObject;
            Objects.requireNonNull(fragment);
            return new CyraNorInjector(fragment);
        }
    }

    public final class OrderDetailsDynamicFragmentMembersInjector implements Component {

        public OrderDetailsDynamicFragmentMembersInjector(OrderDetailsDynamicFragment fragment) {}

        @Override
        public void injectMembers(Object targetObject) {
            OrderDetailsDynamicFragment fragment = (OrderDetailsDynamicFragment) targetObject;
            fragment.fragmentInjectorMap = buildFragmentInjectorMap();
            fragment.uiLogger = analyticsLoggerProvider.get();
            fragment.internalLogger = analyticsLoggerProvider.get();
            Gson gson = gsonProvider.get();
            // This screen receives two factories: viewModelFactory from
            // orderDetailsViewModelFactory, and viewModelProvider from buildProviderMap. Every
            // other screen here puts buildProviderMap into viewModelFactory, so don't copy this
            // block to another screen unchanged.
            fragment.viewModelFactory = AppComponent2.orderDetailsViewModelFactory(AppComponent2.this);
            fragment.viewModelProvider = buildProviderMap(AppComponent2.this);
            // A new builder is made per injection, distinct from the networkModule field.
            fragment.orderItemsBuilder = new OrderItemsBuilder(10);
            fragment.analyticsTracker = new AnalyticsActionLogger(apiServiceProvider3.get(), 4);
        }
    }
}
