package app.di;

import android.content.Context;

import profile.account.UserLoggedOutUseCase;
import analytics.ActionAnalytics;
import analytics.ScreenAnalytics;
import api.OrderStatusApi;
import api.SupplierApi;
import cache.PaymentOptionsCache;
import cache.SessionDataSource;
import com.google.gson.Gson;
import common.CommonModule;
import config.RemoteConfig;
import deletion.DeleteAccountAnalytics;
import device.AppInfoProvider;
import dialog.ViewModelDialogFragment;
import injection.Injector;
import interactor.UserInteractor;
import interactor.UserInteractorFacade;
import java.util.Objects;
import app.ui.layout.ToolbarState;
import zendesk.DepartmentProviderImpl;
import zendesk.ZendeskChatBootHelper;
import logging.composite.CompositeLogger;
import network.ConnectionMonitor;
import orders.ActiveOrdersApi;
import orderstatus.ActiveOrderProvider;
import app.ui.payment.AddPromocodeFragment;
import app.ui.stripe.PopupManager;
import preferences.AppPreferences;
import provision.InstanceProvider;
import app.push.handlers.ZendeskPushHandler;
import reporting.AnalyticsReporter;
import repository.OrderRepository;
import repository.SupplierRepository;
import repository.UserRepository;
import session.SessionCache;
import sheet.LoggingSheetFragment;
import app.authorization.sms.SmsCodeRelay;
import tracking.AnalyticsTracker;
import ua.obdavo.app.notification.InstanceIDService;
import ua.obdavo.app.notification.MessagingService;
import ua.obdavo.app.ui.activity.MainActivity;
import ua.obdavo.app.ui.cart.CartFragment;
import ua.obdavo.app.ui.obnovik.category.SupplierCategoryListFragment;
import ua.obdavo.app.ui.obnovik.categorydetails.SupplierItemListFragment;
import ua.obdavo.app.ui.profile.about.AboutFragment;
import ua.obdavo.app.ui.profile.addresses.edit.AddressEditFragment;
import ua.obdavo.app.ui.profile.authorization.email.VerifyEmailFragment;
import ua.obdavo.app.ui.profile.authorization.sms.AuthorizationSMSCodeFragment;
import ua.obdavo.app.ui.profile.authorization.sms.SmsBroadcastReceiver;
import ua.obdavo.app.ui.profile.deleteaccount.alert.DeleteAccountConfirmFragment;
import ua.obdavo.app.ui.profile.deleteaccount.code.DeleteAccountCodeFragment;
import ua.obdavo.app.ui.profile.deleteaccount.info.DeleteAccountConfirmationInfoFragment;
import ua.obdavo.app.ui.profile.deleteaccount.phone.DeleteAccountPhoneFragment;
import ua.obdavo.app.ui.profile.subscription.cancellation.CalneVikReasonsFragment;
import ua.obdavo.app.ui.rate.nps.NPSRateFragment;
import ua.obdavo.app.ui.step.ExplanationByStepFragment;
import ua.obdavo.app.workers.SendSupplierViewedStatusWorker;
import ua.obdavo.app.workers.UpdateActiveOrdersWorker;
import util.Checks;
import zendesk.chat.Chat;
import zendesk.chat.ChatConfiguration;
import zendesk.chat.ChatEngine;
import zendesk.chat.ChatProvider;
import zendesk.chat.PreChatFormFieldStatus;
import zendesk.chat.ProfileProvider;
import zendesk.chat.Providers;
import zendesk.chat.PushNotificationsProvider;
import zendesk.support.Support;

/**
 * Application component: holds the shared providers and the member injectors
 * for activities, fragments, services and receivers.
 */
public final class AppComponent2 implements Injector {
    /**
     * Providers are plain mutable fields, so each must be assigned before any injector below runs.
     * An unset one fails with a NullPointerException at its first get().
     */
    public InstanceProvider<UserRepository> userRepositoryProvider;
    public InstanceProvider<ConnectionMonitor> connectionMonitorProvider;
    public InstanceProvider<PaymentOptionsCache> paymentOptionsCacheProvider;
    /**
     * These three final fields are the only state fixed at construction; everything else is
     * reached through the providers above.
     */
    public final ViewModelModule viewModelModule;
    public final CommonModule commonModule;
    public final Context context;
    public InstanceProvider<Object> mainActivityInjectorFactoryProvider;
    public InstanceProvider<Object> messagingServiceInjectorFactoryProvider;
    public InstanceProvider<Object> instanceIdServiceInjectorFactoryProvider;
    public InstanceProvider<Object> smsBroadcastReceiverInjectorFactoryProvider;
    public InstanceProvider<Object> cartInjectorFactoryProvider;
    public InstanceProvider<Object> aboutInjectorFactoryProvider;
    public InstanceProvider<Object> addressEditInjectorFactoryProvider;
    public InstanceProvider<Object> authorizationSmsCodeInjectorFactoryProvider;
    public InstanceProvider<Object> calneVikInjectorFactoryProvider;
    public InstanceProvider<Object> npsRateInjectorFactoryProvider;
    public InstanceProvider<Object> supplierItemListInjectorFactoryProvider;
    public InstanceProvider<Object> supplierCategoryListInjectorFactoryProvider;
    public InstanceProvider<Object> deleteAccountCodeInjectorFactoryProvider;
    public InstanceProvider<Object> verifyEmailInjectorFactoryProvider;
    public InstanceProvider<CompositeLogger> analyticsLoggerProvider;
    public InstanceProvider<SessionCache> sessionCacheProvider;
    public InstanceProvider<UserLoggedOutUseCase> userLoggedOutUseCaseProvider;
    public InstanceProvider<ActiveOrdersApi> activeOrdersApiProvider;
    public InstanceProvider<OrderRepository> orderRepositoryProvider;
    public InstanceProvider<UpdateActiveOrdersWorker.UpdateActiveOrdersWorkerFactory> updateActiveOrdersWorkerFactoryProvider;
    public InstanceProvider<OrderStatusApi> orderStatusApiProvider;
    public InstanceProvider<SupplierRepository> supplierRepositoryProvider;
    public InstanceProvider<SendSupplierViewedStatusWorker.SendSupplierViewedStatusWorkerFactory> sendSupplierViewedStatusWorkerFactoryProvider;
    public InstanceProvider<SupplierApi> supplierApiProvider;
    public InstanceProvider<RemoteConfig> remoteConfigProvider;
    public InstanceProvider<AnalyticsTracker> analyticsTrackerProvider;
    public InstanceProvider<Gson> gsonProvider;
    public InstanceProvider<SmsCodeRelay> smsCodeRelayProvider;
    public InstanceProvider<AppInfoProvider> appInfoProvider;

    public final class ViewModelDialogFragmentInjector implements Injector {
        /**
         * Injector constructors drop their argument. The same object is passed again to inject(),
         * and only that call is used.
         */
        public ViewModelDialogFragmentInjector(ViewModelDialogFragment fragment) {}

        @Override
        public void inject(Object instance) {
            ViewModelDialogFragment fragment = (ViewModelDialogFragment) instance;
            // Loggers come from the provider on each inject. Whether objects get one shared logger
            // depends on that provider's scope.
            fragment.logger = AppComponent2.this.analyticsLoggerProvider.get();
            // The provider map is requested on every inject, never cached in this component.
            fragment.viewModelFactory = AppComponent2.buildProviderMap(AppComponent2.this);
        }
    }

    /**
     * Each factory casts before the null check. A wrong type fails with ClassCastException, and
     * null passes the cast but stops at requireNonNull.
     */
    public final class CartFragmentInjectorFactory implements Injector.Factory {
        /**
         * The module argument is ignored by this factory and by every factory below.
         */
        public CartFragmentInjectorFactory(CartFragmentModule module) {}

        @Override
        public Injector create(Object instance) {
            CartFragment fragment = (CartFragment) instance;
            Objects.requireNonNull(fragment);
            // A fresh injector is returned per create call; none are reused across instances.
            return new CartFragmentInjector(fragment);
        }
    }

    public final class AddPromocodeFragmentInjector implements Injector {
        public AddPromocodeFragmentInjector(AddPromocodeFragment fragment) {}

        @Override
        public void inject(Object instance) {
            AddPromocodeFragment fragment = (AddPromocodeFragment) instance;
            fragment.viewModelFactory = AppComponent2.buildProviderMap(AppComponent2.this);
            // A new ActionAnalytics is built per injected fragment around the shared tracker
            // provider.
            fragment.promocodeAnalytics = new ActionAnalytics(AppComponent2.this.analyticsTrackerProvider.get(), 2);
        }
    }

    public final class AboutFragmentInjector implements Injector {
        public AboutFragmentInjector(AboutFragment fragment) {}

        @Override
        public void inject(Object instance) {
            AboutFragment fragment = (AboutFragment) instance;
            // The fragment injector map is requested per inject, so each screen holds whatever
            // this call returns at injection time.
            fragment.fragmentInjector = AppComponent2.this.buildFragmentInjectorMap();
            // uiLogger and internalLogger come from one provider. They are the same object only if
            // that provider returns a shared one.
            fragment.uiLogger = AppComponent2.this.analyticsLoggerProvider.get();
            fragment.internalLogger = AppComponent2.this.analyticsLoggerProvider.get();
            Gson gson = AppComponent2.this.gsonProvider.get();
            fragment.viewModelFactory = AppComponent2.buildProviderMap(AppComponent2.this);
        }
    }

    public final class AboutFragmentInjectorFactory implements Injector.Factory {
        public AboutFragmentInjectorFactory(AboutFragmentModule module) {}

        @Override
        public Injector create(Object instance) {
            AboutFragment fragment = (AboutFragment) instance;
            Objects.requireNonNull(fragment);
            return new AboutFragmentInjector(fragment);
        }
    }

    public final class AuthorizationSmsCodeFragmentInjectorFactory implements Injector.Factory {
        public AuthorizationSmsCodeFragmentInjectorFactory(AuthorizationSmsCodeFragmentModule module) {}

        @Override
        public Injector create(Object instance) {
            AuthorizationSMSCodeFragment fragment = (AuthorizationSMSCodeFragment) instance;
            Objects.requireNonNull(fragment);
            return new AuthorizationSmsCodeFragmentInjector(fragment);
        }
    }

    public final class AddressEditFragmentInjector implements Injector {
        public AddressEditFragmentInjector(AddressEditFragment fragment) {}

        @Override
        public void inject(Object instance) {
            AddressEditFragment fragment = (AddressEditFragment) instance;
            fragment.fragmentInjector = AppComponent2.this.buildFragmentInjectorMap();
            fragment.uiLogger = AppComponent2.this.analyticsLoggerProvider.get();
            fragment.internalLogger = AppComponent2.this.analyticsLoggerProvider.get();
            Gson gson = AppComponent2.this.gsonProvider.get();
            fragment.viewModelFactory = AppComponent2.buildProviderMap(AppComponent2.this);
        }
    }

    public final class AddressEditFragmentInjectorFactory implements Injector.Factory {
        public AddressEditFragmentInjectorFactory(AddressEditFragmentModule module) {}

        @Override
        public Injector create(Object instance) {
            AddressEditFragment fragment = (AddressEditFragment) instance;
            Objects.requireNonNull(fragment);
            return new AddressEditFragmentInjector(fragment);
        }
    }

    /**
     * Each call builds a new reporter. Only the tracker and the preferences it receives may be
     * shared.
     */
    public final AnalyticsReporter analyticsReporter() {
        return new AnalyticsReporter(analyticsTrackerProvider.get(), appPreferences());
    }

    /**
     * Every facade wraps a new UserInteractor, not one held by this component.
     */
    public final UserInteractorFacade userInteractorFacade() {
        return new UserInteractorFacade(userInteractor());
    }

    /**
     * A new interactor per call; the repository instance depends on userRepositoryProvider's
     * scope.
     */
    public final UserInteractor userInteractor() {
        return new UserInteractor(userRepositoryProvider.get(), appPreferences(), resourceProvider());
    }

    public final class SmsBroadcastReceiverInjector implements Injector {
        public SmsBroadcastReceiverInjector(SmsBroadcastReceiver receiver) {}

        @Override
        public void inject(Object instance) {
            SmsBroadcastReceiver receiver = (SmsBroadcastReceiver) instance;
            receiver.logger = AppComponent2.this.analyticsLoggerProvider.get();
            // This is the same provider DeleteAccountCodeFragmentInjector uses for its
            // smsProvider. The receiver and that fragment see one relay only if the provider
            // returns a shared instance.
            receiver.smsProvider = AppComponent2.this.smsCodeRelayProvider.get();
        }
    }

    public final class SmsBroadcastReceiverInjectorFactory implements Injector.Factory {
        public SmsBroadcastReceiverInjectorFactory(SmsBroadcastReceiverModule module) {}

        @Override
        public Injector create(Object instance) {
            SmsBroadcastReceiver receiver = (SmsBroadcastReceiver) instance;
            Objects.requireNonNull(receiver);
            return new SmsBroadcastReceiverInjector(receiver);
        }
    }

    public final class MessagingServiceInjector implements Injector {
        public MessagingServiceInjector(MessagingService service) {}

        @Override
        public void inject(Object instance) {
            MessagingService service = (MessagingService) instance;
            // sessionCache is read twice in this method, here and as the SessionDataSource below.
            // Both reads go through the same provider.
            service.sessionCache = AppComponent2.this.sessionCacheProvider.get();
            service.logger = AppComponent2.this.analyticsLoggerProvider.get();
            Objects.requireNonNull(AppComponent2.this);
            // The chat is requested here only to reach its push provider. It must be non-null, or
            // the check below throws before any field is set.
            Chat chat = ChatModule.provideChat();
            Checks.checkParameterIsNotNull(chat, "chat");
            // Chat providers may be absent before the chat SDK is initialized
            Providers providers = chat.providers();
            // A null push provider is passed on as is, so ZendeskDependencies must accept null.
            PushNotificationsProvider pushProvider = providers != null ? providers.pushNotificationsProvider() : null;
            // SessionCache is used where a SessionDataSource is expected, so SessionCache must
            // stay assignable to that type.
            SessionDataSource sessionDataSource = AppComponent2.this.sessionCacheProvider.get();
            AppInfoProvider appInfo = AppComponent2.this.appInfoProvider.get();
            OrderRepository orderRepository = AppComponent2.this.orderRepositoryProvider.get();
            // Active orders for chat boot are read through a new ActiveOrderProvider over the
            // order repository.
            ActiveOrderProvider activeOrderProvider = new ActiveOrderProvider(orderRepository);
            AppPreferences preferences = AppComponent2.this.appPreferences();
            // The department provider reads from app preferences, so its value follows what is
            // stored there when it is queried.
            DepartmentProviderImpl departmentProvider = new DepartmentProviderImpl(preferences);
            Checks.checkParameterIsNotNull(departmentProvider, "departmentProviderImpl");
            // A second provideChat call for the boot helper. It is the same object as the first
            // only if ChatModule returns one.
            Chat bootChat = ChatModule.provideChat();
            ProfileProvider profileProvider = AppComponent2.provideProfileProvider(AppComponent2.this);
            ChatProvider chatProvider = AppComponent2.provideChatProvider(AppComponent2.this);
            ChatEngine engine = ChatEngine.engine();
            // The pre-chat form hides the email field for every chat booted from push.
            ChatConfiguration configuration = ChatConfiguration.builder()
                    .withEmailFieldStatus(PreChatFormFieldStatus.HIDDEN).build();
            // The string is only the failure message naming the builder expression; the check
            // throws if build() gave null.
            Checks.checkExpressionValueIsNotNull(configuration, "ChatConfiguration.builde\u2026.HIDDEN)\n        .build()");
            // Argument order must match the ZendeskChatBootHelper constructor exactly, since
            // several parameters are provider types from the same SDK.
            ZendeskChatBootHelper bootHelper = new ZendeskChatBootHelper(sessionDataSource, appInfo, activeOrderProvider, departmentProvider, bootChat, profileProvider, chatProvider, engine, configuration);
            // Assigned last. If any step above throws, zendeskNotificationHandlerFactory stays
            // unset while sessionCache and logger are already filled in.
            service.zendeskNotificationHandlerFactory = new ZendeskPushHandler.ZendeskDependencies(pushProvider, bootHelper);
        }
    }

    public final class MessagingServiceInjectorFactory implements Injector.Factory {
        public MessagingServiceInjectorFactory(MessagingServiceModule module) {}

        @Override
        public Injector create(Object instance) {
            MessagingService service = (MessagingService) instance;
            Objects.requireNonNull(service);
            return new MessagingServiceInjector(service);
        }
    }

    public final class InstanceIdServiceInjector implements Injector {
        public InstanceIdServiceInjector(InstanceIDService service) {}

        @Override
        public void inject(Object instance) {
            // Only the cast runs. No fields are set, but a wrong type still fails with
            // ClassCastException.
            InstanceIDService service = (InstanceIDService) instance;
        }
    }

    public final class InstanceIdServiceInjectorFactory implements Injector.Factory {
        public InstanceIdServiceInjectorFactory(InstanceIdServiceModule module) {}

        @Override
        public Injector create(Object instance) {
            InstanceIDService service = (InstanceIDService) instance;
            Objects.requireNonNull(service);
            return new InstanceIdServiceInjector(service);
        }
    }

    public final class MainActivityInjector implements Injector {
        public MainActivityInjector(MainActivity activity) {}

        @Override
        public void inject(Object instance) {
            MainActivity activity = (MainActivity) instance;
            // The activity receives the fragment injector map, the provider map and both loggers,
            // like the fragments below.
            activity.fragmentInjector = AppComponent2.this.buildFragmentInjectorMap();
            activity.viewModelFactory = AppComponent2.buildProviderMap(AppComponent2.this);
            activity.uiLogger = AppComponent2.this.analyticsLoggerProvider.get();
            activity.internalLogger = AppComponent2.this.analyticsLoggerProvider.get();
            Gson gson = AppComponent2.this.gsonProvider.get();
            activity.sessionCache = AppComponent2.this.sessionCacheProvider.get();
            activity.paymentOptionsCache = AppComponent2.this.paymentOptionsCacheProvider.get();
            // The deep link handler is created per inject by the static helper;
            // VerifyEmailFragmentInjector uses the same helper.
            activity.deepLinkHandler = AppComponent2.createDeepLinkHandler(AppComponent2.this);
            // PopupManager gets its own new CommonModule, not the component's commonModule field.
            activity.popupManager = new PopupManager(new CommonModule(11));
            activity.logoutUseCase = AppComponent2.this.userLoggedOutUseCaseProvider.get();
            // Support comes from the SDK's static instance. If that is null at injection time,
            // requireNonNull throws and zendeskSupport is never set.
            Support support = Support.INSTANCE;
            // The message text is the one this component uses for any provided value that must not
            // be null.
            Objects.requireNonNull(support, "Cannot return null from a non-@Nullable @Provides method");
            activity.zendeskSupport = support;
        }
    }

    public final class MainActivityInjectorFactory implements Injector.Factory {
        public MainActivityInjectorFactory(MainActivityModule module) {}

        @Override
        public Injector create(Object instance) {
            MainActivity activity = (MainActivity) instance;
            Objects.requireNonNull(activity);
            return new MainActivityInjector(activity);
        }
    }

    public final class CalneVikReasonsFragmentInjector implements Injector {
        public CalneVikReasonsFragmentInjector(CalneVikReasonsFragment fragment) {}

        @Override
        public void inject(Object instance) {
            CalneVikReasonsFragment fragment = (CalneVikReasonsFragment) instance;
            fragment.fragmentInjector = AppComponent2.this.buildFragmentInjectorMap();
            fragment.uiLogger = AppComponent2.this.analyticsLoggerProvider.get();
            fragment.internalLogger = AppComponent2.this.analyticsLoggerProvider.get();
            Gson gson = AppComponent2.this.gsonProvider.get();
            fragment.viewModelFactory = AppComponent2.buildProviderMap(AppComponent2.this);
            // This screen gets ToolbarState(1), while ExplanationByStepFragment gets
            // ToolbarState(0). Each inject creates a new state object.
            fragment.toolbarState = new ToolbarState(1);
        }
    }

    public final class CalneVikReasonsFragmentInjectorFactory implements Injector.Factory {
        public CalneVikReasonsFragmentInjectorFactory(CalneVikReasonsFragmentModule module) {}

        @Override
        public Injector create(Object instance) {
            CalneVikReasonsFragment fragment = (CalneVikReasonsFragment) instance;
            Objects.requireNonNull(fragment);
            return new CalneVikReasonsFragmentInjector(fragment);
        }
    }

    public final class LoggingSheetFragmentInjector implements Injector {
        public LoggingSheetFragmentInjector(LoggingSheetFragment fragment) {}

        @Override
        public void inject(Object instance) {
            ((LoggingSheetFragment) instance).logger = AppComponent2.this.analyticsLoggerProvider.get();
        }
    }

    public final class LoggingSheetFragmentInjectorFactory implements Injector.Factory {
        public LoggingSheetFragmentInjectorFactory(LoggingSheetFragmentModule module) {}

        @Override
        public Injector create(Object instance) {
            LoggingSheetFragment fragment = (LoggingSheetFragment) instance;
            Objects.requireNonNull(fragment);
            return new LoggingSheetFragmentInjector(fragment);
        }
    }

    public final class NpsRateFragmentInjector implements Injector {
        public NpsRateFragmentInjector(NPSRateFragment fragment) {}

        @Override
        public void inject(Object instance) {
            NPSRateFragment fragment = (NPSRateFragment) instance;
            fragment.fragmentInjector = AppComponent2.this.buildFragmentInjectorMap();
            fragment.uiLogger = AppComponent2.this.analyticsLoggerProvider.get();
            fragment.internalLogger = AppComponent2.this.analyticsLoggerProvider.get();
            Gson gson = AppComponent2.this.gsonProvider.get();
            fragment.viewModelFactory = AppComponent2.buildProviderMap(AppComponent2.this);
        }
    }

    public final class NpsRateFragmentInjectorFactory implements Injector.Factory {
        public NpsRateFragmentInjectorFactory(NpsRateFragmentModule module) {}

        @Override
        public Injector create(Object instance) {
            NPSRateFragment fragment = (NPSRateFragment) instance;
            Objects.requireNonNull(fragment);
            return new NpsRateFragmentInjector(fragment);
        }
    }

    public final class SupplierItemListFragmentInjector implements Injector {
        public SupplierItemListFragmentInjector(SupplierItemListFragment fragment) {}

        @Override
        public void inject(Object instance) {
            SupplierItemListFragment fragment = (SupplierItemListFragment) instance;
            fragment.fragmentInjector = AppComponent2.this.buildFragmentInjectorMap();
            fragment.uiLogger = AppComponent2.this.analyticsLoggerProvider.get();
            fragment.internalLogger = AppComponent2.this.analyticsLoggerProvider.get();
            Gson gson = AppComponent2.this.gsonProvider.get();
            fragment.viewModelFactory = AppComponent2.buildProviderMap(AppComponent2.this);
            // A new Checks instance is created per injected fragment.
            fragment.checks = new Checks(27);
        }
    }

    public final class SupplierItemListFragmentInjectorFactory implements Injector.Factory {
        public SupplierItemListFragmentInjectorFactory(SupplierItemListFragmentModule module) {}

        @Override
        public Injector create(Object instance) {
            SupplierItemListFragment fragment = (SupplierItemListFragment) instance;
            Objects.requireNonNull(fragment);
            return new SupplierItemListFragmentInjector(fragment);
        }
    }

    public final class SupplierCategoryListFragmentInjector implements Injector {
        public SupplierCategoryListFragmentInjector(SupplierCategoryListFragment fragment) {}

        @Override
        public void inject(Object instance) {
            SupplierCategoryListFragment fragment = (SupplierCategoryListFragment) instance;
            fragment.fragmentInjector = AppComponent2.this.buildFragmentInjectorMap();
            fragment.uiLogger = AppComponent2.this.analyticsLoggerProvider.get();
            fragment.internalLogger = AppComponent2.this.analyticsLoggerProvider.get();
            Gson gson = AppComponent2.this.gsonProvider.get();
            fragment.viewModelFactory = AppComponent2.buildProviderMap(AppComponent2.this);
        }
    }

    public final class SupplierCategoryListFragmentInjectorFactory implements Injector.Factory {
        public SupplierCategoryListFragmentInjectorFactory(SupplierCategoryListFragmentModule module) {}

        @Override
        public Injector create(Object instance) {
            SupplierCategoryListFragment fragment = (SupplierCategoryListFragment) instance;
            Objects.requireNonNull(fragment);
            return new SupplierCategoryListFragmentInjector(fragment);
        }
    }

    public final class DeleteAccountConfirmationInfoFragmentInjector implements Injector {
        public DeleteAccountConfirmationInfoFragmentInjector(DeleteAccountConfirmationInfoFragment fragment) {}

        @Override
        public void inject(Object instance) {
            DeleteAccountConfirmationInfoFragment fragment = (DeleteAccountConfirmationInfoFragment) instance;
            fragment.fragmentInjector = AppComponent2.this.buildFragmentInjectorMap();
            fragment.uiLogger = AppComponent2.this.analyticsLoggerProvider.get();
            fragment.internalLogger = AppComponent2.this.analyticsLoggerProvider.get();
            Gson gson = AppComponent2.this.gsonProvider.get();
            AppComponent2 component = AppComponent2.this;
            // Delete-account analytics is a new object per inject, built on the shared tracker
            // provider.
            fragment.deleteAccountAnalytics = new DeleteAccountAnalytics(component.analyticsTrackerProvider.get());
        }
    }

    public final class DeleteAccountConfirmationInfoFragmentInjectorFactory implements Injector.Factory {
        public DeleteAccountConfirmationInfoFragmentInjectorFactory(DeleteAccountConfirmationInfoFragmentModule module) {}

        @Override
        public Injector create(Object instance) {
            DeleteAccountConfirmationInfoFragment fragment = (DeleteAccountConfirmationInfoFragment) instance;
            Objects.requireNonNull(fragment);
            return new DeleteAccountConfirmationInfoFragmentInjector(fragment);
        }
    }

    public final class DeleteAccountCodeFragmentInjector implements Injector {
        public DeleteAccountCodeFragmentInjector(DeleteAccountCodeFragment fragment) {}

        @Override
        public void inject(Object instance) {
            DeleteAccountCodeFragment fragment = (DeleteAccountCodeFragment) instance;
            fragment.fragmentInjector = AppComponent2.this.buildFragmentInjectorMap();
            fragment.uiLogger = AppComponent2.this.analyticsLoggerProvider.get();
            fragment.internalLogger = AppComponent2.this.analyticsLoggerProvider.get();
            Gson gson = AppComponent2.this.gsonProvider.get();
            fragment.viewModelFactory = AppComponent2.buildProviderMap(AppComponent2.this);
            // This is the same provider SmsBroadcastReceiverInjector uses, so a shared relay would
            // link received SMS codes to this screen.
            fragment.smsProvider = AppComponent2.this.smsCodeRelayProvider.get();
        }
    }

    public final class DeleteAccountCodeFragmentInjectorFactory implements Injector.Factory {
        public DeleteAccountCodeFragmentInjectorFactory(DeleteAccountCodeFragmentModule module) {}

        @Override
        public Injector create(Object instance) {
            DeleteAccountCodeFragment fragment = (DeleteAccountCodeFragment) instance;
            Objects.requireNonNull(fragment);
            return new DeleteAccountCodeFragmentInjector(fragment);
        }
    }

    public final class DeleteAccountPhoneFragmentInjector implements Injector {
        public DeleteAccountPhoneFragmentInjector(DeleteAccountPhoneFragment fragment) {}

        @Override
        public void inject(Object instance) {
            DeleteAccountPhoneFragment fragment = (DeleteAccountPhoneFragment) instance;
            fragment.fragmentInjector = AppComponent2.this.buildFragmentInjectorMap();
            fragment.uiLogger = AppComponent2.this.analyticsLoggerProvider.get();
            fragment.internalLogger = AppComponent2.this.analyticsLoggerProvider.get();
            Gson gson = AppComponent2.this.gsonProvider.get();
            fragment.viewModelFactory = AppComponent2.buildProviderMap(AppComponent2.this);
            UtilityModuleFactory.provide(AppComponent2.this.commonModule);
        }
    }

    public final class DeleteAccountPhoneFragmentInjectorFactory implements Injector.Factory {
        public DeleteAccountPhoneFragmentInjectorFactory(DeleteAccountPhoneFragmentModule module) {}

        @Override
        public Injector create(Object instance) {
            DeleteAccountPhoneFragment fragment = (DeleteAccountPhoneFragment) instance;
            Objects.requireNonNull(fragment);
            return new DeleteAccountPhoneFragmentInjector(fragment);
        }
    }

    public final class DeleteAccountConfirmFragmentInjector implements Injector {
        public DeleteAccountConfirmFragmentInjector(DeleteAccountConfirmFragment fragment) {}

        @Override
        public void inject(Object instance) {
            // Only the fragment injector map and the two loggers are set for this screen.
            DeleteAccountConfirmFragment fragment = (DeleteAccountConfirmFragment) instance;
            fragment.fragmentInjector = AppComponent2.this.buildFragmentInjectorMap();
            fragment.uiLogger = AppComponent2.this.analyticsLoggerProvider.get();
            fragment.internalLogger = AppComponent2.this.analyticsLoggerProvider.get();
            Gson gson = AppComponent2.this.gsonProvider.get();
        }
    }

    public final class DeleteAccountConfirmFragmentInjectorFactory implements Injector.Factory {
        public DeleteAccountConfirmFragmentInjectorFactory(DeleteAccountConfirmFragmentModule module) {}

        @Override
        public Injector create(Object instance) {
            DeleteAccountConfirmFragment fragment = (DeleteAccountConfirmFragment) instance;
            Objects.requireNonNull(fragment);
            return new DeleteAccountConfirmFragmentInjector(fragment);
        }
    }

    public final class ExplanationByStepFragmentInjector implements Injector {
        public ExplanationByStepFragmentInjector(ExplanationByStepFragment fragment) {}

        @Override
        public void inject(Object instance) {
            ExplanationByStepFragment fragment = (ExplanationByStepFragment) instance;
            fragment.fragmentInjector = AppComponent2.this.buildFragmentInjectorMap();
            fragment.uiLogger = AppComponent2.this.analyticsLoggerProvider.get();
            fragment.internalLogger = AppComponent2.this.analyticsLoggerProvider.get();
            Gson gson = AppComponent2.this.gsonProvider.get();
            // The toolbar state differs from CalneVikReasonsFragment, which gets
            // ToolbarState(1).
            fragment.toolbarState = new ToolbarState(0);
        }
    }

    public final class ExplanationByStepFragmentInjectorFactory implements Injector.Factory {
        public ExplanationByStepFragmentInjectorFactory(ExplanationByStepFragmentModule module) {}

        @Override
        public Injector create(Object instance) {
            ExplanationByStepFragment fragment = (ExplanationByStepFragment) instance;
            Objects.requireNonNull(fragment);
            return new ExplanationByStepFragmentInjector(fragment);
        }
    }

    public final class VerifyEmailFragmentInjector implements Injector {
        public VerifyEmailFragmentInjector(VerifyEmailFragment fragment) {}

        @Override
        public void inject(Object instance) {
            VerifyEmailFragment fragment = (VerifyEmailFragment) instance;
            fragment.fragmentInjector = AppComponent2.this.buildFragmentInjectorMap();
            fragment.uiLogger = AppComponent2.this.analyticsLoggerProvider.get();
            fragment.internalLogger = AppComponent2.this.analyticsLoggerProvider.get();
            Gson gson = AppComponent2.this.gsonProvider.get();
            // The deep link handler comes from the same static helper MainActivityInjector uses.
            fragment.deepLinkHandler = AppComponent2.createDeepLinkHandler(AppComponent2.this);
            // A new ScreenAnalytics per inject, built on the shared tracker provider.
            fragment.viewAnalytics = new ScreenAnalytics(AppComponent2.this.analyticsTrackerProvider.get(), 5);
        }
    }
}
