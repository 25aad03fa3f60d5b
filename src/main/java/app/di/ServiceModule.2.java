package app.di;

import address.AddressRepository;
import adapter.AddressAdapterFactory;
import analytics.cart.CartAnalyticsLogger;
import analytics.events2.CartPromocodeAnalytics;
import analytics.events2.PromocodeCartAnalytics;
import android.content.Context;
import api.ChatApi;
import api.GeoIpApi;
import api.TriggerApi;
import app.analytics5.ResultListener;
import app.analytics7.ProfileAnalyticsHolder;
import app.analytics8.RentaLia;
import app.api.AuthApi;
import app.api.PaymentValidationApi;
import app.api.SearchApi;
import app.api.UserApi;
import app.factory.DataSourceFactory;
import app.order.view.OrderItemsBuilder;
import app.repository.GeoIPRepositoryImpl;
import app.ui.base2.OrderDeliveryTimeOptionsFragment;
import app.ui.bottomdialog.BottomDialogFragment;
import app.ui.bottomdialog.ProfileCallRequestDialogFragment;
import app.ui.dialog.LoggingBottomSheetFragment;
import app.ui.payment.AddPromocodeFragment;
import app.ui.profile2.BottomAlertDialogFragment;
import com.google.gson.Gson;
import core.AppModule;
import data.OrderCache;
import data.ProfileRepository;
import app.payment.ideal.IdealDetailsViewModel;
import injection.Component;
import java.util.Objects;
import legal.LegalInfoHelper;
import logging.composite.CompositeLogger;
import notifications.NotificationPreferences;
import provider.Provider2;
import share.ShareHelper;
import store.CartStore;
import subscription.SubscriptionRouter;
import supplier.SupplierInfoRouter;
import ua.obdavo.app.ui.cart.CartFragment;
import ua.obdavo.app.ui.obnovik.info.CyraNorInfoFragment;
import ua.obdavo.app.ui.payment.promocodes.PromocodesFragment;
import ua.obdavo.app.ui.profile.ProfileFragmentContainer;
import ua.obdavo.app.ui.profile.about.AboutFragment;
import ua.obdavo.app.ui.profile.addresses.edit.AddressEditFragment;
import ua.obdavo.app.ui.profile.addresses.list.AddressesFragment;
import ua.obdavo.app.ui.profile.legal.LegalInfoFragment;
import ua.obdavo.app.ui.profile.legal.info.InfoFragment;
import ua.obdavo.app.ui.profile.notificationsettings.NotificationSettingsFragment;
import ua.obdavo.app.ui.profile.order.details.dynamic.OrderDetailsDynamicFragment;
import ua.obdavo.app.ui.profile.order.details.statical.OrderDetailsStaticFragment;
import ua.obdavo.app.ui.profile.promocodes.PromocodeFragment;
import ua.obdavo.app.ui.profile.promocodes.share.SharePromoCodeFragment;
import ua.obdavo.app.ui.profile.subscription.SubscriptionDetailsFragment;
import ua.obdavo.app.ui.search.SearchFragment;
import ua.obdavo.app.ui.webview.ExternalLinkWebViewFragment;
import ua.obdavo.app.workers.SendSupplierViewedStatusWorker;
import zendesk.chat.PushNotificationsProvider;

/**
 * Root component that wires fragments. Each nested Factory turns a fragment into a member
 * injector, and each injector fills that fragment's fields from the providers held here. The
 * nested classes are inner, not static, so they read these provider fields through
 * ServiceModule.this each time injectMembers runs. If a provider field is replaced after a factory
 * is created, later injections see the new one. If a field it uses is still null at that point,
 * get() fails with NullPointerException.
 */
public final class ServiceModule implements Component {
    public Provider2<IdealDetailsViewModel> profileStore;
    public Provider2<DataSourceFactory> dataSourceFactoryProvider;
    public Provider2<UserApi> userApiProvider;
    public final AppModule appModule;
    public final Context context;
    public Provider2<Object> addressEditInjector;
    public Provider2<Object> aboutInjector;
    public Provider2<Object> dispatcherProvider2;
    public Provider2<Object> analyticsProvider4;
    public Provider2<Object> authPhoneInjector;
    public Provider2<Object> accountProvider2;
    public Provider2<Object> analyticsProvider6;
    public Provider2<Object> cartProvider4;
    public Provider2<Object> addressProvider4;
    public Provider2<CompositeLogger> analyticsLoggerProvider;
    public Provider2<OrderCache> cartApiProvider;
    public Provider2<GeoIpApi> geoIpApiProvider;
    public Provider2<SearchApi> searchApiProvider;
    public Provider2<SendSupplierViewedStatusWorker.SendSupplierViewedStatusWorkerFactory> sendSupplierProvider;
    public Provider2<TriggerApi> triggerApiProvider;
    public Provider2<PaymentValidationApi> paymentValidationApiProvider;
    public Provider2<AddressRepository> localDataProvider;
    public Provider2<ChatApi> chatApiProvider;
    public Provider2<GeoIPRepositoryImpl> geoIpRepositoryProvider;
    public Provider2<CartStore> cartStoreProvider;
    public Provider2<AuthApi> authApiProvider;
    public Provider2<PushNotificationsProvider> pushNotificationsProvider;
    public Provider2<ResultListener> apiServiceProvider3;
    public Provider2<Gson> gsonProvider;
    public Provider2<ProfileRepository> profileRepository;

    /**
     * Injector for NotificationSettingsFragment. The constructor argument is not kept; the target
     * arrives again through injectMembers, so this injector fills whatever
     * NotificationSettingsFragment it is handed.
     */
    public final class NotificationSettingsFragmentMembersInjector implements Component {
        public NotificationSettingsFragmentMembersInjector(NotificationSettingsFragment notificationSettingsFragment) {
        }

        @Override
        public void injectMembers(Object instance) {
            // The cast is the only type check here. Another fragment type throws
            // ClassCastException, and a null instance passes the cast and then throws
            // NullPointerException on the first field write.
            NotificationSettingsFragment result = (NotificationSettingsFragment) instance;
            result.androidInjector = ServiceModule.this.buildFragmentInjectorMap();
            // uiLogger and internalLogger each make their own get() call on the same provider.
            // Whether they end up as one object depends on how that provider is scoped.
            result.uiLogger = ServiceModule.this.analyticsLoggerProvider.get();
            result.internalLogger = ServiceModule.this.analyticsLoggerProvider.get();
            Gson gson = ServiceModule.this.gsonProvider.get();
            // A new NotificationPreferences is built on every injection, so two fragment instances
            // never share one.
            result.preferences = new NotificationPreferences(5);
            result.viewModelFactory = ServiceModule.buildProviderMap(ServiceModule.this);
        }
    }

    /**
     * Factory for CartFragment. The module argument is not stored; create needs only the fragment.
     */
    public final class CartFragmentFactory implements Component.Factory {
        public CartFragmentFactory(CartFragmentModule cartFragmentModule) {
        }

        @Override
        public Component create(Object instance) {
            // The cast runs before requireNonNull. A wrong type fails with ClassCastException,
            // while null passes the cast and is then rejected with NullPointerException, before
            // any injector is built. Every factory below follows this order.
            CartFragment cartFragment = (CartFragment) instance;
            Objects.requireNonNull(cartFragment);
            return new CartInjector(cartFragment);
        }
    }

    /**
     * Injector for the dynamic order details screen. It sets everything the static variant sets
     * plus analyticsTracker.
     */
    public final class OrderDetailsDynamicFragmentMembersInjector implements Component {
        public OrderDetailsDynamicFragmentMembersInjector(OrderDetailsDynamicFragment orderDetailsDynamicFragment) {
        }

        @Override
        public void injectMembers(Object instance) {
            OrderDetailsDynamicFragment result = (OrderDetailsDynamicFragment) instance;
            result.androidInjector = ServiceModule.this.buildFragmentInjectorMap();
            result.uiLogger = ServiceModule.this.analyticsLoggerProvider.get();
            result.internalLogger = ServiceModule.this.analyticsLoggerProvider.get();
            Gson gson = ServiceModule.this.gsonProvider.get();
            result.supportClickUseCase = ServiceModule.createSupportClickUseCase(ServiceModule.this);
            result.viewModelFactory = ServiceModule.buildProviderMap(ServiceModule.this);
            // A new OrderItemsBuilder is created per injection rather than shared between
            // fragments.
            result.orderItemsBuilder = new OrderItemsBuilder(10);
            // Every PromocodeCartAnalytics in this class reads the same ResultListener provider
            // and differs only in the integer (0, 1, 3 and 4 here). Keep each value paired with
            // the field it feeds.
            result.analyticsTracker = new PromocodeCartAnalytics(ServiceModule.this.apiServiceProvider3.get(), 4);
        }
    }

    /**
     * AboutFragment gets only the common fields: the android injector, both loggers and the view
     * model factory.
     */
    public final class AboutFragmentInjector implements Component {
        public AboutFragmentInjector(AboutFragment aboutFragment) {
        }

        @Override
        public void injectMembers(Object instance) {
            AboutFragment result = (AboutFragment) instance;
            result.androidInjector = ServiceModule.this.buildFragmentInjectorMap();
            result.uiLogger = ServiceModule.this.analyticsLoggerProvider.get();
            result.internalLogger = ServiceModule.this.analyticsLoggerProvider.get();
            Gson gson = ServiceModule.this.gsonProvider.get();
            result.viewModelFactory = ServiceModule.buildProviderMap(ServiceModule.this);
        }
    }

    /**
     * Factory for AboutFragment. The module argument is ignored.
     */
    public final class AboutFragmentInjectorFactory implements Component.Factory {
        public AboutFragmentInjectorFactory(AboutFragmentModule aboutFragmentModule) {
        }

        @Override
        public Component create(Object instance) {
            AboutFragment aboutFragment = (AboutFragment) instance;
            Objects.requireNonNull(aboutFragment);
            return new AboutFragmentInjector(aboutFragment);
        }
    }

    /**
     * AddressEditFragment gets the same common fields as AboutFragment and nothing else.
     */
    public final class AddressEditFragmentInjector implements Component {
        public AddressEditFragmentInjector(AddressEditFragment addressEditFragment) {
        }

        @Override
        public void injectMembers(Object instance) {
            AddressEditFragment result = (AddressEditFragment) instance;
            result.androidInjector = ServiceModule.this.buildFragmentInjectorMap();
            result.uiLogger = ServiceModule.this.analyticsLoggerProvider.get();
            result.internalLogger = ServiceModule.this.analyticsLoggerProvider.get();
            Gson gson = ServiceModule.this.gsonProvider.get();
            result.viewModelFactory = ServiceModule.buildProviderMap(ServiceModule.this);
        }
    }

    /**
     * Factory for AddressEditFragment. The module argument is ignored.
     */
    public final class AddressEditFragmentInjectorFactory implements Component.Factory {
        public AddressEditFragmentInjectorFactory(AddressEditModule addressEditModule) {
        }

        @Override
        public Component create(Object instance) {
            AddressEditFragment addressEditFragment = (AddressEditFragment) instance;
            Objects.requireNonNull(addressEditFragment);
            return new AddressEditFragmentInjector(addressEditFragment);
        }
    }

    /**
     * Factory for the dynamic order details fragment.
     */
    public final class OrderDetailsDynamicFragmentSubcomponentFactory implements Component.Factory {
        public OrderDetailsDynamicFragmentSubcomponentFactory(OrderDetailsDynamicModule orderDetailsDynamicModule) {
        }

        @Override
        public Component create(Object instance) {
            OrderDetailsDynamicFragment orderDetailsDynamicFragment = (OrderDetailsDynamicFragment) instance;
            Objects.requireNonNull(orderDetailsDynamicFragment);
            return new OrderDetailsDynamicFragmentMembersInjector(orderDetailsDynamicFragment);
        }
    }

    /**
     * Static order details injector. Unlike the dynamic one, it sets no analyticsTracker.
     */
    public final class OrderDetailsStaticFragmentMembersInjector implements Component {
        public OrderDetailsStaticFragmentMembersInjector(OrderDetailsStaticFragment orderDetailsStaticFragment) {
        }

        @Override
        public void injectMembers(Object instance) {
            OrderDetailsStaticFragment result = (OrderDetailsStaticFragment) instance;
            result.androidInjector = ServiceModule.this.buildFragmentInjectorMap();
            result.uiLogger = ServiceModule.this.analyticsLoggerProvider.get();
            result.internalLogger = ServiceModule.this.analyticsLoggerProvider.get();
            Gson gson = ServiceModule.this.gsonProvider.get();
            result.supportClickUseCase = ServiceModule.createSupportClickUseCase(ServiceModule.this);
            result.viewModelFactory = ServiceModule.buildProviderMap(ServiceModule.this);
            result.orderItemsBuilder = new OrderItemsBuilder(10);
        }
    }

    /**
     * Factory for the static order details fragment.
     */
    public final class OrderDetailsStaticFragmentSubcomponentFactory implements Component.Factory {
        public OrderDetailsStaticFragmentSubcomponentFactory(OrderDetailsStaticModule orderDetailsStaticModule) {
        }

        @Override
        public Component create(Object instance) {
            OrderDetailsStaticFragment orderDetailsStaticFragment = (OrderDetailsStaticFragment) instance;
            Objects.requireNonNull(orderDetailsStaticFragment);
            return new OrderDetailsStaticFragmentMembersInjector(orderDetailsStaticFragment);
        }
    }

    /**
     * AddressesFragment gets the common fields plus its own adapter factory.
     */
    public final class AddressesFragmentInjector implements Component {
        public AddressesFragmentInjector(AddressesFragment addressesFragment) {
        }

        @Override
        public void injectMembers(Object instance) {
            AddressesFragment result = (AddressesFragment) instance;
            result.androidInjector = ServiceModule.this.buildFragmentInjectorMap();
            result.uiLogger = ServiceModule.this.analyticsLoggerProvider.get();
            result.internalLogger = ServiceModule.this.analyticsLoggerProvider.get();
            Gson gson = ServiceModule.this.gsonProvider.get();
            result.viewModelFactory = ServiceModule.buildProviderMap(ServiceModule.this);
            // A new AddressAdapterFactory is built for each fragment instance.
            result.addressAdapterFactory = new AddressAdapterFactory(5);
        }
    }

    public final class AddressesFragmentSubcomponentFactory implements Component.Factory {
        public AddressesFragmentSubcomponentFactory(AddressesModule addressesModule) {
        }

        @Override
        public Component create(Object instance) {
            AddressesFragment addressesFragment = (AddressesFragment) instance;
            Objects.requireNonNull(addressesFragment);
            return new AddressesFragmentInjector(addressesFragment);
        }
    }

    /**
     * InfoFragment gets the injector map and both loggers, but no view model factory.
     */
    public final class InfoFragmentMembersInjector implements Component {
        public InfoFragmentMembersInjector(InfoFragment infoFragment) {
        }

        @Override
        public void injectMembers(Object instance) {
            InfoFragment result = (InfoFragment) instance;
            result.androidInjector = ServiceModule.this.buildFragmentInjectorMap();
            result.uiLogger = ServiceModule.this.analyticsLoggerProvider.get();
            result.internalLogger = ServiceModule.this.analyticsLoggerProvider.get();
            Gson gson = ServiceModule.this.gsonProvider.get();
        }
    }

    public final class InfoFragmentSubcomponentFactory implements Component.Factory {
        public InfoFragmentSubcomponentFactory(InfoModule infoModule) {
        }

        @Override
        public Component create(Object instance) {
            InfoFragment infoFragment = (InfoFragment) instance;
            Objects.requireNonNull(infoFragment);
            return new InfoFragmentMembersInjector(infoFragment);
        }
    }

    public final class LegalInfoFragmentMembersInjector implements Component {
        public LegalInfoFragmentMembersInjector(LegalInfoFragment legalInfoFragment) {
        }

        @Override
        public void injectMembers(Object instance) {
            LegalInfoFragment result = (LegalInfoFragment) instance;
            result.androidInjector = ServiceModule.this.buildFragmentInjectorMap();
            result.uiLogger = ServiceModule.this.analyticsLoggerProvider.get();
            result.internalLogger = ServiceModule.this.analyticsLoggerProvider.get();
            Gson gson = ServiceModule.this.gsonProvider.get();
            // controller comes from the profileRepository provider instead of being constructed
            // here, so its lifetime follows that provider's scope.
            result.controller = ServiceModule.this.profileRepository.get();
            result.viewModelFactory = ServiceModule.buildProviderMap(ServiceModule.this);
            // A new LegalInfoHelper is built per injection.
            result.helper = new LegalInfoHelper(28);
        }
    }

    public final class LegalInfoFragmentSubcomponentFactory implements Component.Factory {
        public LegalInfoFragmentSubcomponentFactory(LegalInfoModule legalInfoModule) {
        }

        @Override
        public Component create(Object instance) {
            LegalInfoFragment legalInfoFragment = (LegalInfoFragment) instance;
            Objects.requireNonNull(legalInfoFragment);
            return new LegalInfoFragmentMembersInjector(legalInfoFragment);
        }
    }

    public final class SubscriptionDetailsFragmentMembersInjector implements Component {
        public SubscriptionDetailsFragmentMembersInjector(SubscriptionDetailsFragment subscriptionDetailsFragment) {
        }

        @Override
        public void injectMembers(Object instance) {
            SubscriptionDetailsFragment result = (SubscriptionDetailsFragment) instance;
            result.androidInjector = ServiceModule.this.buildFragmentInjectorMap();
            result.uiLogger = ServiceModule.this.analyticsLoggerProvider.get();
            result.internalLogger = ServiceModule.this.analyticsLoggerProvider.get();
            Gson gson = ServiceModule.this.gsonProvider.get();
            result.viewModelFactory = ServiceModule.buildProviderMap(ServiceModule.this);
            // A new SubscriptionRouter is built per injection.
            result.router = new SubscriptionRouter(10);
            // RentaLia takes the ResultListener with no integer argument, unlike the
            // cart analytics types in this class.
            result.logSubscription = new RentaLia(ServiceModule.this.apiServiceProvider3.get());
        }
    }

    public final class SubscriptionDetailsFragmentSubcomponentFactory implements Component.Factory {
        public SubscriptionDetailsFragmentSubcomponentFactory(SubscriptionDetailsModule subscriptionDetailsModule) {
        }

        @Override
        public Component create(Object instance) {
            SubscriptionDetailsFragment subscriptionDetailsFragment = (SubscriptionDetailsFragment) instance;
            Objects.requireNonNull(subscriptionDetailsFragment);
            return new SubscriptionDetailsFragmentMembersInjector(subscriptionDetailsFragment);
        }
    }

    public final class SharePromoCodeFragmentMembersInjector implements Component {
        public SharePromoCodeFragmentMembersInjector(SharePromoCodeFragment sharePromoCodeFragment) {
        }

        @Override
        public void injectMembers(Object instance) {
            SharePromoCodeFragment result = (SharePromoCodeFragment) instance;
            result.androidInjector = ServiceModule.this.buildFragmentInjectorMap();
            result.uiLogger = ServiceModule.this.analyticsLoggerProvider.get();
            result.internalLogger = ServiceModule.this.analyticsLoggerProvider.get();
            Gson gson = ServiceModule.this.gsonProvider.get();
            // CartAnalyticsLogger reads the same ResultListener provider as the promo code
            // trackers.
            result.analyticsLogger = new CartAnalyticsLogger(ServiceModule.this.apiServiceProvider3.get(), 4);
            // ShareHelper receives the module-wide context held by ServiceModule, not the fragment
            // itself.
            result.shareHelper = new ShareHelper(ServiceModule.this.context, 1);
            result.viewModelFactory = ServiceModule.buildProviderMap(ServiceModule.this);
        }
    }

    public final class SharePromoCodeFragmentSubcomponentFactory implements Component.Factory {
        public SharePromoCodeFragmentSubcomponentFactory(SharePromoCodeModule sharePromoCodeModule) {
        }

        @Override
        public Component create(Object instance) {
            SharePromoCodeFragment sharePromoCodeFragment = (SharePromoCodeFragment) instance;
            Objects.requireNonNull(sharePromoCodeFragment);
            return new SharePromoCodeFragmentMembersInjector(sharePromoCodeFragment);
        }
    }

    /**
     * BottomAlertDialogFragment receives only uiLogger. It gets no android injector, internal
     * logger or view model factory.
     */
    public final class BottomAlertDialogFragmentInjector implements Component {
        public BottomAlertDialogFragmentInjector(BottomAlertDialogFragment bottomAlertDialogFragment) {
        }

        @Override
        public void injectMembers(Object instance) {
            ((BottomAlertDialogFragment) instance).uiLogger = ServiceModule.this.analyticsLoggerProvider.get();
        }
    }

    /**
     * This factory serves BottomAlertDialogFragment and returns a
     * BottomAlertDialogFragmentInjector.
     */
    public final class ZendeskChatSubcomponentFactory implements Component.Factory {
        public ZendeskChatSubcomponentFactory(BottomAlertDialogModule bottomAlertDialogModule) {
        }

        @Override
        public Component create(Object instance) {
            BottomAlertDialogFragment bottomAlertDialogFragment = (BottomAlertDialogFragment) instance;
            Objects.requireNonNull(bottomAlertDialogFragment);
            return new BottomAlertDialogFragmentInjector(bottomAlertDialogFragment);
        }
    }

    /**
     * Fills AddPromocodeFragment with only the view model factory and binding. It sets no android
     * injector and no loggers.
     */
    public final class ContractInjector implements Component {
        public ContractInjector(AddPromocodeFragment addPromocodeFragment) {
        }

        @Override
        public void injectMembers(Object instance) {
            AddPromocodeFragment result = (AddPromocodeFragment) instance;
            result.viewModelFactory = ServiceModule.buildProviderMap(ServiceModule.this);
            // binding receives a CartPromocodeAnalytics built with the integer 2.
            result.binding = new CartPromocodeAnalytics(ServiceModule.this.apiServiceProvider3.get(), 2);
        }
    }

    /**
     * Factory for AddPromocodeFragment, returning a ContractInjector.
     */
    public final class ContractFactory implements Component.Factory {
        public ContractFactory(AddPromocodeModule addPromocodeModule) {
        }

        @Override
        public Component create(Object instance) {
            AddPromocodeFragment addPromocodeFragment = (AddPromocodeFragment) instance;
            Objects.requireNonNull(addPromocodeFragment);
            return new ContractInjector(addPromocodeFragment);
        }
    }

    /**
     * PromocodesFragment gets the common fields plus two promo code trackers.
     */
    public final class PromocodesFragmentMembersInjector implements Component {
        public PromocodesFragmentMembersInjector(PromocodesFragment promocodesFragment) {
        }

        @Override
        public void injectMembers(Object instance) {
            PromocodesFragment result = (PromocodesFragment) instance;
            result.androidInjector = ServiceModule.this.buildFragmentInjectorMap();
            result.uiLogger = ServiceModule.this.analyticsLoggerProvider.get();
            result.internalLogger = ServiceModule.this.analyticsLoggerProvider.get();
            Gson gson = ServiceModule.this.gsonProvider.get();
            result.viewModelFactory = ServiceModule.buildProviderMap(ServiceModule.this);
            // The two trackers differ only in their integer, 1 here and 3 below. Swapping the
            // values swaps what the two fields receive.
            result.logAnalyticsCartClickAddNewPromoUseCase = new PromocodeCartAnalytics(ServiceModule.this.apiServiceProvider3.get(), 1);
            result.logAnalyticsCartPromoUseCase = new PromocodeCartAnalytics(ServiceModule.this.apiServiceProvider3.get(), 3);
        }
    }

    public final class PromocodesFragmentSubcomponentFactory implements Component.Factory {
        public PromocodesFragmentSubcomponentFactory(PromocodesModule promocodesModule) {
        }

        @Override
        public Component create(Object instance) {
            PromocodesFragment promocodesFragment = (PromocodesFragment) instance;
            Objects.requireNonNull(promocodesFragment);
            return new PromocodesFragmentMembersInjector(promocodesFragment);
        }
    }

    /**
     * PromocodeFragment gets the common fields plus two analytics objects that share one provider.
     */
    public final class PromocodeFragmentMembersInjector implements Component {
        public PromocodeFragmentMembersInjector(PromocodeFragment promocodeFragment) {
        }

        @Override
        public void injectMembers(Object instance) {
            PromocodeFragment result = (PromocodeFragment) instance;
            result.androidInjector = ServiceModule.this.buildFragmentInjectorMap();
            result.uiLogger = ServiceModule.this.analyticsLoggerProvider.get();
            result.internalLogger = ServiceModule.this.analyticsLoggerProvider.get();
            Gson gson = ServiceModule.this.gsonProvider.get();
            result.cartPromocodeAnalytics = new CartPromocodeAnalytics(ServiceModule.this.apiServiceProvider3.get(), 4);
            // ProfileAnalyticsHolder and the CartPromocodeAnalytics above each call get() on
            // apiServiceProvider3 separately.
            result.profileAnalyticsHolder = new ProfileAnalyticsHolder(ServiceModule.this.apiServiceProvider3.get());
            result.viewModelFactory = ServiceModule.buildProviderMap(ServiceModule.this);
        }
    }

    public final class PromocodeFragmentSubcomponentFactory implements Component.Factory {
        public PromocodeFragmentSubcomponentFactory(PromocodeModule promocodeModule) {
        }

        @Override
        public Component create(Object instance) {
            PromocodeFragment promocodeFragment = (PromocodeFragment) instance;
            Objects.requireNonNull(promocodeFragment);
            return new PromocodeFragmentMembersInjector(promocodeFragment);
        }
    }

    /**
     * CyraNorInfoFragment gets the common fields plus a router.
     */
    public final class CyraNorInfoFragmentMembersInjector implements Component {
        public CyraNorInfoFragmentMembersInjector(CyraNorInfoFragment cyraNorInfoFragment) {
        }

        @Override
        public void injectMembers(Object instance) {
            CyraNorInfoFragment result = (CyraNorInfoFragment) instance;
            result.androidInjector = ServiceModule.this.buildFragmentInjectorMap();
            result.uiLogger = ServiceModule.this.analyticsLoggerProvider.get();
            result.internalLogger = ServiceModule.this.analyticsLoggerProvider.get();
            Gson gson = ServiceModule.this.gsonProvider.get();
            result.viewModelFactory = ServiceModule.buildProviderMap(ServiceModule.this);
            // A new SupplierInfoRouter is built per injection.
            result.router = new SupplierInfoRouter(9);
        }
    }

    public final class CyraNorInfoFragmentSubcomponentFactory implements Component.Factory {
        public CyraNorInfoFragmentSubcomponentFactory(CyraNorInfoModule cyraNorInfoModule) {
        }

        @Override
        public Component create(Object instance) {
            CyraNorInfoFragment cyraNorInfoFragment = (CyraNorInfoFragment) instance;
            Objects.requireNonNull(cyraNorInfoFragment);
            return new CyraNorInfoFragmentMembersInjector(cyraNorInfoFragment);
        }
    }

    /**
     * Serves OrderDeliveryTimeOptionsFragment and sets only the two logger fields, which it
     * reaches through the LoggingBottomSheetFragment supertype.
     */
    public final class SupplierMembersInjector implements Component {
        public SupplierMembersInjector(OrderDeliveryTimeOptionsFragment orderDeliveryTimeOptionsFragment) {
        }

        @Override
        public void injectMembers(Object instance) {
            // The cast targets the subtype. Any other LoggingBottomSheetFragment passed here
            // throws ClassCastException, even though only supertype fields are written.
            LoggingBottomSheetFragment result = (OrderDeliveryTimeOptionsFragment) instance;
            result.uiLogger = ServiceModule.this.analyticsLoggerProvider.get();
            result.internalLogger = ServiceModule.this.analyticsLoggerProvider.get();
        }
    }

    /**
     * Factory for OrderDeliveryTimeOptionsFragment, returning a SupplierMembersInjector.
     */
    public final class SupplierSubcomponentFactory implements Component.Factory {
        public SupplierSubcomponentFactory(OrderDeliveryTimeOptionsModule orderDeliveryTimeOptionsModule) {
        }

        @Override
        public Component create(Object instance) {
            OrderDeliveryTimeOptionsFragment orderDeliveryTimeOptionsFragment = (OrderDeliveryTimeOptionsFragment) instance;
            Objects.requireNonNull(orderDeliveryTimeOptionsFragment);
            return new SupplierMembersInjector(orderDeliveryTimeOptionsFragment);
        }
    }

    /**
     * ProfileFragmentContainer gets the common fields plus a deep link handler and
     * isNeedEnterEmailUseCase.
     */
    public final class ProfileFragmentContainerMembersInjector implements Component {
        public ProfileFragmentContainerMembersInjector(ProfileFragmentContainer profileFragmentContainer) {
        }

        @Override
        public void injectMembers(Object instance) {
            ProfileFragmentContainer result = (ProfileFragmentContainer) instance;
            result.androidInjector = ServiceModule.this.buildFragmentInjectorMap();
            result.uiLogger = ServiceModule.this.analyticsLoggerProvider.get();
            result.internalLogger = ServiceModule.this.analyticsLoggerProvider.get();
            Gson gson = ServiceModule.this.gsonProvider.get();
            result.viewModelFactory = ServiceModule.buildProviderMap(ServiceModule.this);
            // Both this value and the next come from static builders that take this module
            // explicitly.
            result.deepLinkHandler = ServiceModule.createDeepLinkHandler(ServiceModule.this);
            // isNeedEnterEmailUseCase is produced by createChatBridge.
            result.isNeedEnterEmailUseCase = ServiceModule.createChatBridge(ServiceModule.this);
        }
    }

    public final class ProfileFragmentContainerSubcomponentFactory implements Component.Factory {
        public ProfileFragmentContainerSubcomponentFactory(ProfileFragmentContainerModule profileFragmentContainerModule) {
        }

        @Override
        public Component create(Object instance) {
            ProfileFragmentContainer profileFragmentContainer = (ProfileFragmentContainer) instance;
            Objects.requireNonNull(profileFragmentContainer);
            return new ProfileFragmentContainerMembersInjector(profileFragmentContainer);
        }
    }

    /**
     * ExternalLinkWebViewFragment gets the injector map and both loggers, but no view model
     * factory.
     */
    public final class ExternalLinkWebViewFragmentMembersInjector implements Component {
        public ExternalLinkWebViewFragmentMembersInjector(ExternalLinkWebViewFragment externalLinkWebViewFragment) {
        }

        @Override
        public void injectMembers(Object instance) {
            ExternalLinkWebViewFragment result = (ExternalLinkWebViewFragment) instance;
            result.androidInjector = ServiceModule.this.buildFragmentInjectorMap();
            result.uiLogger = ServiceModule.this.analyticsLoggerProvider.get();
            result.internalLogger = ServiceModule.this.analyticsLoggerProvider.get();
            Gson gson = ServiceModule.this.gsonProvider.get();
        }
    }

    public final class ExternalLinkWebViewFragmentSubcomponentFactory implements Component.Factory {
        public ExternalLinkWebViewFragmentSubcomponentFactory(ExternalLinkWebViewModule externalLinkWebViewModule) {
        }

        @Override
        public Component create(Object instance) {
            ExternalLinkWebViewFragment externalLinkWebViewFragment = (ExternalLinkWebViewFragment) instance;
            Objects.requireNonNull(externalLinkWebViewFragment);
            return new ExternalLinkWebViewFragmentMembersInjector(externalLinkWebViewFragment);
        }
    }

    public final class ProfileCallRequestDialogFragmentMembersInjector implements Component {
        public ProfileCallRequestDialogFragmentMembersInjector(ProfileCallRequestDialogFragment profileCallRequestDialogFragment) {
        }

        @Override
        public void injectMembers(Object instance) {
            ProfileCallRequestDialogFragment result = (ProfileCallRequestDialogFragment) instance;
        }
    }

    /**
     * This factory serves ProfileCallRequestDialogFragment and returns its members injector.
     */
    public final class LegalInfoWebViewFragmentSubcomponentFactory implements Component.Factory {
        public LegalInfoWebViewFragmentSubcomponentFactory(ProfileCallRequestDialogModule profileCallRequestDialogModule) {
        }

        @Override
        public Component create(Object instance) {
            ProfileCallRequestDialogFragment profileCallRequestDialogFragment = (ProfileCallRequestDialogFragment) instance;
            Objects.requireNonNull(profileCallRequestDialogFragment);
            return new ProfileCallRequestDialogFragmentMembersInjector(profileCallRequestDialogFragment);
        }
    }

    /**
     * Serves BottomDialogFragment and sets only uiLogger and viewModelFactory. It sets no internal
     * logger and no android injector.
     */
    public final class AccountMembersInjector implements Component {
        public AccountMembersInjector(BottomDialogFragment bottomDialogFragment) {
        }

        @Override
        public void injectMembers(Object instance) {
            BottomDialogFragment result = (BottomDialogFragment) instance;
            result.uiLogger = ServiceModule.this.analyticsLoggerProvider.get();
            result.viewModelFactory = ServiceModule.buildProviderMap(ServiceModule.this);
        }
    }

    /**
     * Factory for BottomDialogFragment, returning an AccountMembersInjector.
     */
    public final class AccountSubcomponentFactory implements Component.Factory {
        public AccountSubcomponentFactory(BottomDialogModule bottomDialogModule) {
        }

        @Override
        public Component create(Object instance) {
            BottomDialogFragment bottomDialogFragment = (BottomDialogFragment) instance;
            Objects.requireNonNull(bottomDialogFragment);
            return new AccountMembersInjector(bottomDialogFragment);
        }
    }

    /**
     * SearchFragment gets the common fields plus the listener, tab state and use cases below.
     */
    public final class SearchFragmentMembersInjector implements Component {
        public SearchFragmentMembersInjector(SearchFragment searchFragment) {
        }

        @Override
        public void injectMembers(Object instance) {
            SearchFragment result = (SearchFragment) instance;
            result.androidInjector = ServiceModule.this.buildFragmentInjectorMap();
            result.uiLogger = ServiceModule.this.analyticsLoggerProvider.get();
            result.internalLogger = ServiceModule.this.analyticsLoggerProvider.get();
            Gson gson = ServiceModule.this.gsonProvider.get();
            result.viewModelFactory = ServiceModule.buildProviderMap(ServiceModule.this);
            // supplierSelectListener is taken from cartApiProvider, which is typed
            // Provider2<OrderCache>, so the object assigned is an OrderCache.
            result.supplierSelectListener = ServiceModule.this.cartApiProvider.get();
            // tabsState receives a PromocodeCartAnalytics built with the integer 0.
            result.tabsState = new PromocodeCartAnalytics(ServiceModule.this.apiServiceProvider3.get(), 0);
            // createNavigationController is called as an instance method. The other builders in
            // this class are static and take the module as an argument.
            result.deliveryTimeUseCase = ServiceModule.this.createNavigationController();
            result.logAnalyticsLegacyEventUseCase = ServiceModule.createLegacyEventUseCase(ServiceModule.this);
        }
    }

    /**
     * Factory for SearchFragment. The module argument is ignored.
     */
    public final class SearchFragmentSubcomponentFactory implements Component.Factory {
        public SearchFragmentSubcomponentFactory(SearchFragmentModule searchFragmentModule) {
        }

        @Override
        public Component create(Object instance) {
            SearchFragment searchFragment = (SearchFragment) instance;
            Objects.requireNonNull(searchFragment);
            return new SearchFragmentMembersInjector(searchFragment);
        }
    }
}
