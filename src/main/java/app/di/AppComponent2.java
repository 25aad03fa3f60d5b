package app.di;
import android.content.Context;

import com.google.gson.Gson;
import java.util.Map;
import java.util.Objects;

import ua.obdavo.app.SelroNix;
import ua.obdavo.app.ui.profile.about.AboutFragment;
import ua.obdavo.app.ui.profile.addresses.edit.AddressEditFragment;
import ua.obdavo.app.ui.profile.authorization.email.AuthorizationEmailFragment;
import ua.obdavo.app.ui.profile.authorization.sms.AuthorizationSMSCodeFragment;

import zendesk.chat.Chat;
import zendesk.chat.ChatProvider;
import zendesk.chat.ProfileProvider;
import zendesk.chat.Providers;

/**
 * Dependency graph for the app. The inner injector classes are non-static so they can reach this
 * component's providers through AppComponent2.this, which means they can only be created from a
 * component instance. The static helpers take the component as an explicit argument instead.
 */
public final class AppComponent2 implements ee.a_2 {
    public af.a_2<profile.notifications.NotificationSettingsViewModel> notificationSettingsViewModelProvider;
    public af.a_2<calnevik.CancellationReasonsStore> cancellationReasonsStoreProvider;
    public af.a_2<app.payment.promocodes.PromocodesViewModel> promocodesViewModelProvider;
    public af.a_2<settings.SettingsViewModel> settingsViewModelProvider;
    public af.a_2<app.cart2.CartViewModel> cartViewModelProvider;
    public af.a_2<supplieritems.SupplierItemViewModel> supplierItemViewModelProvider;
    public af.a_2<promocodes.PromocodeViewModel> promocodeViewModelProvider;
    public af.a_2<addcard.AddCardViewModel> addCardViewModelProvider;
    public af.a_2<app.rate.RateTheAppViewModel> rateTheAppViewModelProvider;
    public af.a_2<languagescreen.LanguageStore> languageStoreProvider;
    public af.a_2<countrycodes.CountryCodesBottomSheetViewModel> countryCodesBottomSheetViewModelProvider;
    public af.a_2<home.HomeScreenViewModel> homeScreenViewModelProvider;
    public af.a_2<main.MainViewModel> mainViewModelProvider;
    public af.a_2<app.search.SearchViewModel> searchViewModelProvider;
    public af.a_2<app.ui.tips.DeliveryOptionsViewModel> deliveryOptionsViewModelProvider;
    public af.a_2<app.model.promo.OrderListsViewModel> orderListsViewModelProvider;
    public af.a_2<app.supplierlist.SupplierListViewModel> supplierListViewModelProvider;
    public af.a_2<food.portionselect.FoodDetailsViewModel> foodDetailsViewModelProvider;
    public af.a_2<ts.SendInvoiceViewModel> sendInvoiceViewModelProvider;
    public af.a_2<profile.about.AboutViewModel> aboutViewModelProvider;
    public af.a_2<app.support.section.SupportSectionViewModel> supportSectionViewModelProvider;
    public af.a_2<app.addresses.AddressViewModel> addressViewModelProvider;
    public af.a_2<app.launch2.SplashViewModel> splashViewModelProvider;
    public final core.AppModule appModule;
    public final common.CommonModule commonModule;
    public final Context context;
    public af.a_2<Object> activityInjectorFactoryProvider;
    public af.a_2<Object> fragmentInjectorFactoryProvider;
    public af.a_2<Object> serviceInjectorFactoryProvider;
    public af.a_2<Object> receiverInjectorFactoryProvider;
    public af.a_2<Object> dialogInjectorFactoryProvider;
    public af.a_2<Object> bottomSheetInjectorFactoryProvider;
    public af.a_2<Object> workerInjectorFactoryProvider;
    public af.a_2<Object> viewInjectorFactoryProvider;
    public af.a_2<logging.composite.CompositeLogger> loggerProvider;
    public af.a_2<app.session.SessionCacheLifecycleWrapper> sessionCacheProvider;
    public af.a_2<storage.SettingsStorage> settingsStorageProvider;
    public af.a_2<api.ApiService> apiServiceProvider;
    public af.a_2<user.ProfileRepository> profileRepositoryProvider;

    /**
     * The constructor argument is not stored. Injection works on the object passed to a(), so the
     * fragment given here and the one injected need not be the same.
     */
    public final class AboutFragmentInjector implements ee.a_2 {
        public AboutFragmentInjector(AboutFragment fragment) {}

        @Override
        public void a(Object instance) {
            // Passing anything other than an AboutFragment throws ClassCastException before any
            // field is set.
            AboutFragment fragment = (AboutFragment) instance;
            fragment.androidInjector = AppComponent2.this.dispatchingAndroidInjector();
            // logger and errorReporter are both filled from loggerProvider. A single
            // CompositeLogger provider therefore backs both roles, and changing it changes both.
            fragment.logger = AppComponent2.this.loggerProvider.get();
            fragment.errorReporter = AppComponent2.this.loggerProvider.get();
            Gson gson = AppComponent2.this.gsonProvider.get();
            // A new MapViewModelFactory, with a freshly built map of 58 entries, is created on
            // every injection.
            fragment.viewModelFactory = AppComponent2.viewModelFactory(AppComponent2.this);
        }
    }

    /**
     * Creates one AboutFragmentInjector per call, for the fragment it is given.
     */
    public final class AboutFragmentInjectorFactory implements ee.a_2.a_3 {
        public AboutFragmentInjectorFactory(AboutFactoryMarker marker) {}

        @Override
        public ee.a_2 a(Object instance) {
            AboutFragment fragment = (AboutFragment) instance;
            // A null fragment fails here with NullPointerException, so no injector is ever built
            // for null.
            Objects.requireNonNull(fragment);
            return new AboutFragmentInjector(fragment);
        }
    }

    /**
     * Same fields as the About injector, plus a deep link handler that is built anew on every
     * injection.
     */
    public final class AuthorizationEmailFragmentInjector implements ee.a_2 {
        public AuthorizationEmailFragmentInjector(AuthorizationEmailFragment fragment) {}

        @Override
        public void a(Object instance) {
            AuthorizationEmailFragment fragment = (AuthorizationEmailFragment) instance;
            fragment.androidInjector = AppComponent2.this.dispatchingAndroidInjector();
            fragment.logger = AppComponent2.this.loggerProvider.get();
            fragment.errorReporter = AppComponent2.this.loggerProvider.get();
            Gson gson = AppComponent2.this.gsonProvider.get();
            fragment.viewModelFactory = AppComponent2.viewModelFactory(AppComponent2.this);
            fragment.deepLinkHandler = AppComponent2.deepLinkHandler(AppComponent2.this);
        }
    }

    /**
     * Same fields as the email injector, plus an SMS code use case and a profile interactor, both
     * created per injection.
     */
    public final class AuthorizationSMSCodeFragmentInjector implements ee.a_2 {
        public AuthorizationSMSCodeFragmentInjector(AuthorizationSMSCodeFragment fragment) {}

        @Override
        public void a(Object instance) {
            AuthorizationSMSCodeFragment fragment = (AuthorizationSMSCodeFragment) instance;
            fragment.androidInjector = AppComponent2.this.dispatchingAndroidInjector();
            fragment.logger = AppComponent2.this.loggerProvider.get();
            fragment.errorReporter = AppComponent2.this.loggerProvider.get();
            Gson gson = AppComponent2.this.gsonProvider.get();
            fragment.viewModelFactory = AppComponent2.viewModelFactory(AppComponent2.this);
            fragment.deepLinkHandler = AppComponent2.deepLinkHandler(AppComponent2.this);
            // Every injection builds its own use case, but all of them draw the ApiService from
            // the same apiServiceProvider.
            fragment.smsCodeUseCase = new smscode.SmsCodeUseCase(AppComponent2.this.apiServiceProvider.get(), 0);
            fragment.profileInteractor = AppComponent2.profileInteractor(AppComponent2.this);
        }
    }

    /**
     * A null fragment throws NullPointerException here, before an injector is created.
     */
    public final class AuthorizationSMSCodeFragmentInjectorFactory implements ee.a_2.a_3 {
        public AuthorizationSMSCodeFragmentInjectorFactory(AuthorizationSmsCodeFactoryMarker marker) {}

        @Override
        public ee.a_2 a(Object instance) {
            AuthorizationSMSCodeFragment fragment = (AuthorizationSMSCodeFragment) instance;
            Objects.requireNonNull(fragment);
            return new AuthorizationSMSCodeFragmentInjector(fragment);
        }
    }

    /**
     * Fills the same base fields as the About injector; it gets no deep link handler.
     */
    public final class AddressEditFragmentInjector implements ee.a_2 {
        public AddressEditFragmentInjector(AddressEditFragment fragment) {}

        @Override
        public void a(Object instance) {
            AddressEditFragment fragment = (AddressEditFragment) instance;
            fragment.androidInjector = AppComponent2.this.dispatchingAndroidInjector();
            fragment.logger = AppComponent2.this.loggerProvider.get();
            fragment.errorReporter = AppComponent2.this.loggerProvider.get();
            Gson gson = AppComponent2.this.gsonProvider.get();
            fragment.viewModelFactory = AppComponent2.viewModelFactory(AppComponent2.this);
        }
    }

    /**
     * A null fragment throws NullPointerException here, before an injector is created.
     */
    public final class AddressEditFragmentInjectorFactory implements ee.a_2.a_3 {
        public AddressEditFragmentInjectorFactory(AddressEditFactoryMarker marker) {}

        @Override
        public ee.a_2 a(Object instance) {
            AddressEditFragment fragment = (AddressEditFragment) instance;
            Objects.requireNonNull(fragment);
            return new AddressEditFragmentInjector(fragment);
        }
    }

    /**
     * Returns null when chat.providers() returns null, so callers must handle a null ChatProvider.
     * The component is only null-checked; the chat instance comes from ZendeskChat, not from this
     * component.
     */
    public static ChatProvider chatProvider(AppComponent2 component) {
        Objects.requireNonNull(component);
        Chat chat = ZendeskChat.getChat();
        ja.b_2.E(chat, "chat");
        Providers providers = chat.providers();
        return providers != null ? providers.chatProvider() : null;
    }

    /**
     * Creates a new interactor on each call from the current profile repository and session cache.
     */
    public static interactor.ProfileInteractor profileInteractor(AppComponent2 component) {
        return new interactor.ProfileInteractor(component.profileRepositoryProvider.get(), component.sessionCacheProvider.get());
    }

    public static app.analytics.support.ApiRepository apiRepository(AppComponent2 component) {
        return new app.analytics.support.ApiRepository(component.apiServiceProvider.get());
    }

    public static smscode.SmsCodeRepository smsCodeRepository(AppComponent2 component) {
        return new smscode.SmsCodeRepository(component.apiServiceProvider.get());
    }

    /**
     * Every call builds a new DeepLinkRouter and a new DeepLinkHandler. sessionCacheProvider is
     * read twice: once for the router and once for the handler.
     */
    public static deeplink.DeepLinkHandler deepLinkHandler(AppComponent2 component) {
        core.AppModule appModule = component.appModule;
        // The router is built before the null checks below, so a null from screenRouter() or
        // navigator() is not checked here.
        deeplink.DeepLinkRouter deepLinkRouter = new deeplink.DeepLinkRouter(component.sessionCacheProvider.get(), component.screenRouter(), component.navigator());
        user.SessionCache sessionCache = component.sessionCacheProvider.get();
        storage.SettingsStorage settingsStorage = component.settingsStorageProvider.get();
        log.Logger logger = component.loggerProvider.get();
        testing.TestingDeepLinkHandler testingDeepLinkHandler = new testing.TestingDeepLinkHandler(5);
        deeplinkprovider.DeepLinkProvider deepLinkProvider = component.deepLinkProvider();
        // appModule is read only for this null check. A component without an AppModule fails here
        // with NullPointerException.
        Objects.requireNonNull(appModule);
        ja.b_2.E(deepLinkRouter, "deepLinkRouter");
        ja.b_2.E(sessionCache, "sessionCache");
        ja.b_2.E(settingsStorage, "settingsStorage");
        ja.b_2.E(logger, "logger");
        ja.b_2.E(testingDeepLinkHandler, "testingDeepLinkHandler");
        ja.b_2.E(deepLinkProvider, "deepLinkProvider");
        // The handler receives the router as its last argument, after the deep link provider.
        return new deeplink.DeepLinkHandler(sessionCache, settingsStorage, logger, testingDeepLinkHandler, deepLinkProvider, deepLinkRouter);
    }

    /**
     * Same pattern as chatProvider: it returns null when chat.providers() is null, and the
     * component is only null-checked.
     */
    public static ProfileProvider profileProvider(AppComponent2 component) {
        Objects.requireNonNull(component);
        Chat chat = ZendeskChat.getChat();
        ja.b_2.E(chat, "chat");
        Providers providers = chat.providers();
        return providers != null ? providers.profileProvider() : null;
    }

    // Builds the view model factory from a map of each view model class to its provider.
    public static viewmodel.MapViewModelFactory viewModelFactory(AppComponent2 component) {
        Objects.requireNonNull(component);
        // The 58 passed here equals the number of put calls below. Keep the two in step when an
        // entry is added or removed.
        o3.d_2 mapBuilder = new o3.d_2(58);
        // Each key is the exact class object, and Map.put replaces an earlier value. If a class is
        // listed twice, only the last provider survives.
        af.a_2<phoneauth.AuthorizationPhoneViewModel> authorizationPhoneViewModelProvider = component.authorizationPhoneViewModelProvider;
        ((Map) mapBuilder.c).put(phoneauth.AuthorizationPhoneViewModel.class, authorizationPhoneViewModelProvider);
        af.a_2<app.authorization.sms.AuthorizationSMSCodeViewModel> authorizationSMSCodeViewModelProvider = component.authorizationSMSCodeViewModelProvider;
        ((Map) mapBuilder.c).put(app.authorization.sms.AuthorizationSMSCodeViewModel.class, authorizationSMSCodeViewModelProvider);
        af.a_2<app.verifyemail.VerifyEmailViewModel> verifyEmailViewModelProvider = component.verifyEmailViewModelProvider;
        ((Map) mapBuilder.c).put(app.verifyemail.VerifyEmailViewModel.class, verifyEmailViewModelProvider);
        af.a_2<profile.about.AboutViewModel> aboutViewModelProvider = component.aboutViewModelProvider;
        ((Map) mapBuilder.c).put(profile.about.AboutViewModel.class, aboutViewModelProvider);
        af.a_2<app.addresses.AddressViewModel> addressViewModelProvider = component.addressViewModelProvider;
        ((Map) mapBuilder.c).put(app.addresses.AddressViewModel.class, addressViewModelProvider);
        af.a_2<app.addressedit.AddressEditViewModel> addressEditViewModelProvider = component.addressEditViewModelProvider;
        ((Map) mapBuilder.c).put(app.addressedit.AddressEditViewModel.class, addressEditViewModelProvider);
        af.a_2<app.address.search.SearchPlacesViewModel> searchPlacesViewModelProvider = component.searchPlacesViewModelProvider;
        ((Map) mapBuilder.c).put(app.address.search.SearchPlacesViewModel.class, searchPlacesViewModelProvider);
        af.a_2<ua.obdavo.app.ui.profile.subscription.SubscriptionsViewModel> subscriptionsViewModelProvider = component.subscriptionsViewModelProvider;
        ((Map) mapBuilder.c).put(ua.obdavo.app.ui.profile.subscription.SubscriptionsViewModel.class, subscriptionsViewModelProvider);
        af.a_2<app.cart2.CartViewModel> cartViewModelProvider = component.cartViewModelProvider;
        ((Map) mapBuilder.c).put(app.cart2.CartViewModel.class, cartViewModelProvider);
        af.a_2<home.HomeScreenViewModel> homeScreenViewModelProvider = component.homeScreenViewModelProvider;
        ((Map) mapBuilder.c).put(home.HomeScreenViewModel.class, homeScreenViewModelProvider);
        af.a_2<app.launch2.SplashViewModel> splashViewModelProvider = component.splashViewModelProvider;
        ((Map) mapBuilder.c).put(app.launch2.SplashViewModel.class, splashViewModelProvider);
        // Keys are not limited to view models. Feature, Store and Holder classes are registered
        // the same way, and each key is paired with the provider for its own type.
        af.a_2<supplierdetails.CyraNorDetailsFeature> cyraNorDetailsFeatureProvider = component.cyraNorDetailsFeatureProvider;
        ((Map) mapBuilder.c).put(supplierdetails.CyraNorDetailsFeature.class, cyraNorDetailsFeatureProvider);
        af.a_2<main.MainViewModel> mainViewModelProvider = component.mainViewModelProvider;
        ((Map) mapBuilder.c).put(main.MainViewModel.class, mainViewModelProvider);
        af.a_2<app.model.promo.OrderListsViewModel> orderListsViewModelProvider = component.orderListsViewModelProvider;
        ((Map) mapBuilder.c).put(app.model.promo.OrderListsViewModel.class, orderListsViewModelProvider);
        af.a_2<app.model.step.OrderDetailsStaticViewModel> orderDetailsStaticViewModelProvider = component.orderDetailsStaticViewModelProvider;
        ((Map) mapBuilder.c).put(app.model.step.OrderDetailsStaticViewModel.class, orderDetailsStaticViewModelProvider);
        af.a_2<channel.ChannelViewModel> channelViewModelProvider = component.channelViewModelProvider;
        ((Map) mapBuilder.c).put(channel.ChannelViewModel.class, channelViewModelProvider);
        af.a_2<paymentfinish.PaymentFinishViewModel> paymentFinishViewModelProvider = component.paymentFinishViewModelProvider;
        ((Map) mapBuilder.c).put(paymentfinish.PaymentFinishViewModel.class, paymentFinishViewModelProvider);
        af.a_2<app.payment.ideal.IdealDetailsViewModel> idealDetailsViewModelProvider = component.idealDetailsViewModelProvider;
        ((Map) mapBuilder.c).put(app.payment.ideal.IdealDetailsViewModel.class, idealDetailsViewModelProvider);
        af.a_2<app.payment.option.PaymentOptionViewModel> paymentOptionViewModelProvider = component.paymentOptionViewModelProvider;
        ((Map) mapBuilder.c).put(app.payment.option.PaymentOptionViewModel.class, paymentOptionViewModelProvider);
        af.a_2<app.payment.promocodes.PromocodesViewModel> promocodesViewModelProvider = component.promocodesViewModelProvider;
        ((Map) mapBuilder.c).put(app.payment.promocodes.PromocodesViewModel.class, promocodesViewModelProvider);
        af.a_2<promocodes.PromocodeViewModel> promocodeViewModelProvider = component.promocodeViewModelProvider;
        ((Map) mapBuilder.c).put(promocodes.PromocodeViewModel.class, promocodeViewModelProvider);
        af.a_2<app.rate.RateTheAppViewModel> rateTheAppViewModelProvider = component.rateTheAppViewModelProvider;
        ((Map) mapBuilder.c).put(app.rate.RateTheAppViewModel.class, rateTheAppViewModelProvider);
        af.a_2<app.search.SearchViewModel> searchViewModelProvider = component.searchViewModelProvider;
        ((Map) mapBuilder.c).put(app.search.SearchViewModel.class, searchViewModelProvider);
        af.a_2<app.supplierlist.SupplierListViewModel> supplierListViewModelProvider = component.supplierListViewModelProvider;
        ((Map) mapBuilder.c).put(app.supplierlist.SupplierListViewModel.class, supplierListViewModelProvider);
        af.a_2<app.support.section.SupportSectionViewModel> supportSectionViewModelProvider = component.supportSectionViewModelProvider;
        ((Map) mapBuilder.c).put(app.support.section.SupportSectionViewModel.class, supportSectionViewModelProvider);
        af.a_2<app.tips.TipsInputViewModel> tipsInputViewModelProvider = component.tipsInputViewModelProvider;
        ((Map) mapBuilder.c).put(app.tips.TipsInputViewModel.class, tipsInputViewModelProvider);
        af.a_2<orderreview.OrderReviewViewModel> orderReviewViewModelProvider = component.orderReviewViewModelProvider;
        ((Map) mapBuilder.c).put(orderreview.OrderReviewViewModel.class, orderReviewViewModelProvider);
        af.a_2<app.ui.base2.OrderDeliveryTimeOptionsViewModel> orderDeliveryTimeOptionsViewModelProvider = component.orderDeliveryTimeOptionsViewModelProvider;
        ((Map) mapBuilder.c).put(app.ui.base2.OrderDeliveryTimeOptionsViewModel.class, orderDeliveryTimeOptionsViewModelProvider);
        af.a_2<app.ui.fondy.PushNotificationsConsentViewModel> pushNotificationsConsentViewModelProvider = component.pushNotificationsConsentViewModelProvider;
        ((Map) mapBuilder.c).put(app.ui.fondy.PushNotificationsConsentViewModel.class, pushNotificationsConsentViewModelProvider);
        af.a_2<app.ui.payment.AddPromocodeViewModel> addPromocodeViewModelProvider = component.addPromocodeViewModelProvider;
        ((Map) mapBuilder.c).put(app.ui.payment.AddPromocodeViewModel.class, addPromocodeViewModelProvider);
        af.a_2<app.ui.sms.BetaAgreementViewModel> betaAgreementViewModelProvider = component.betaAgreementViewModelProvider;
        ((Map) mapBuilder.c).put(app.ui.sms.BetaAgreementViewModel.class, betaAgreementViewModelProvider);
        af.a_2<app.ui.tips.DeliveryOptionsViewModel> deliveryOptionsViewModelProvider = component.deliveryOptionsViewModelProvider;
        ((Map) mapBuilder.c).put(app.ui.tips.DeliveryOptionsViewModel.class, deliveryOptionsViewModelProvider);
        af.a_2<food.portionselect.FoodDetailsViewModel> foodDetailsViewModelProvider = component.foodDetailsViewModelProvider;
        ((Map) mapBuilder.c).put(food.portionselect.FoodDetailsViewModel.class, foodDetailsViewModelProvider);
        af.a_2<app.ui.support.SupportStore> supportStoreProvider = component.supportStoreProvider;
        ((Map) mapBuilder.c).put(app.ui.support.SupportStore.class, supportStoreProvider);
        af.a_2<selvorix.SelvoRixStoreHolder> selvoRixStoreHolderProvider = component.selvoRixStoreHolderProvider;
        ((Map) mapBuilder.c).put(selvorix.SelvoRixStoreHolder.class, selvoRixStoreHolderProvider);
        af.a_2<legalinfo.LegalInfoViewModel> legalInfoViewModelProvider = component.legalInfoViewModelProvider;
        ((Map) mapBuilder.c).put(legalinfo.LegalInfoViewModel.class, legalInfoViewModelProvider);
        af.a_2<supportchat.SupportChatViewModel> supportChatViewModelProvider = component.supportChatViewModelProvider;
        ((Map) mapBuilder.c).put(supportchat.SupportChatViewModel.class, supportChatViewModelProvider);
        af.a_2<orderdetails.OrderDetailsDynamicViewModel> orderDetailsDynamicViewModelProvider = component.orderDetailsDynamicViewModelProvider;
        ((Map) mapBuilder.c).put(orderdetails.OrderDetailsDynamicViewModel.class, orderDetailsDynamicViewModelProvider);
        af.a_2<tipsinput.TipsInputViewModel2> tipsInputViewModel2Provider = component.tipsInputViewModel2Provider;
        ((Map) mapBuilder.c).put(tipsinput.TipsInputViewModel2.class, tipsInputViewModel2Provider);
        af.a_2<placedetection.PlaceDetectionViewModel> placeDetectionViewModelProvider = component.placeDetectionViewModelProvider;
        ((Map) mapBuilder.c).put(placedetection.PlaceDetectionViewModel.class, placeDetectionViewModelProvider);
        af.a_2<profile.notifications.NotificationSettingsViewModel> notificationSettingsViewModelProvider = component.notificationSettingsViewModelProvider;
        ((Map) mapBuilder.c).put(profile.notifications.NotificationSettingsViewModel.class, notificationSettingsViewModelProvider);
        af.a_2<settings.SettingsViewModel> settingsViewModelProvider = component.settingsViewModelProvider;
        ((Map) mapBuilder.c).put(settings.SettingsViewModel.class, settingsViewModelProvider);
        af.a_2<supplieritems.SupplierItemViewModel> supplierItemViewModelProvider = component.supplierItemViewModelProvider;
        ((Map) mapBuilder.c).put(supplieritems.SupplierItemViewModel.class, supplierItemViewModelProvider);
        af.a_2<addcard.AddCardViewModel> addCardViewModelProvider = component.addCardViewModelProvider;
        ((Map) mapBuilder.c).put(addcard.AddCardViewModel.class, addCardViewModelProvider);
        af.a_2<languagescreen.LanguageStore> languageStoreProvider = component.languageStoreProvider;
        ((Map) mapBuilder.c).put(languagescreen.LanguageStore.class, languageStoreProvider);
        af.a_2<countrycodes.CountryCodesBottomSheetViewModel> countryCodesBottomSheetViewModelProvider = component.countryCodesBottomSheetViewModelProvider;
        ((Map) mapBuilder.c).put(countrycodes.CountryCodesBottomSheetViewModel.class, countryCodesBottomSheetViewModelProvider);
        af.a_2<ts.SendInvoiceViewModel> sendInvoiceViewModelProvider = component.sendInvoiceViewModelProvider;
        ((Map) mapBuilder.c).put(ts.SendInvoiceViewModel.class, sendInvoiceViewModelProvider);
        af.a_2<ixvavex.ProfilePersonalStore> profilePersonalStoreProvider = component.profilePersonalStoreProvider;
        ((Map) mapBuilder.c).put(ixvavex.ProfilePersonalStore.class, profilePersonalStoreProvider);
        af.a_2<app.ui.profile.ProfileStore> profileStoreProvider = component.profileStoreProvider;
        ((Map) mapBuilder.c).put(app.ui.profile.ProfileStore.class, profileStoreProvider);
        af.a_2<app.nps.rate.NpsRateStore> npsRateStoreProvider = component.npsRateStoreProvider;
        ((Map) mapBuilder.c).put(app.nps.rate.NpsRateStore.class, npsRateStoreProvider);
        af.a_2<app.promocodes.share.SharePromoCodeStore> sharePromoCodeStoreProvider = component.sharePromoCodeStoreProvider;
        ((Map) mapBuilder.c).put(app.promocodes.share.SharePromoCodeStore.class, sharePromoCodeStoreProvider);
        af.a_2<reorder.ReorderViewModel> reorderViewModelProvider = component.reorderViewModelProvider;
        ((Map) mapBuilder.c).put(reorder.ReorderViewModel.class, reorderViewModelProvider);
        af.a_2<deleteaccount2.DeleteAccountPhoneHolder> deleteAccountPhoneHolderProvider = component.deleteAccountPhoneHolderProvider;
        ((Map) mapBuilder.c).put(deleteaccount2.DeleteAccountPhoneHolder.class, deleteAccountPhoneHolderProvider);
        af.a_2<deleteaccountcode.DeleteAccountCodeViewModel> deleteAccountCodeViewModelProvider = component.deleteAccountCodeViewModelProvider;
        ((Map) mapBuilder.c).put(deleteaccountcode.DeleteAccountCodeViewModel.class, deleteAccountCodeViewModelProvider);
        af.a_2<calnevik.CancellationReasonsStore> cancellationReasonsStoreProvider = component.cancellationReasonsStoreProvider;
        ((Map) mapBuilder.c).put(calnevik.CancellationReasonsStore.class, cancellationReasonsStoreProvider);
        af.a_2<category.CategoryListViewModel> categoryListViewModelProvider = component.categoryListViewModelProvider;
        ((Map) mapBuilder.c).put(category.CategoryListViewModel.class, categoryListViewModelProvider);
        af.a_2<profileedit.ProfileEditViewModel> profileEditViewModelProvider = component.profileEditViewModelProvider;
        ((Map) mapBuilder.c).put(profileedit.ProfileEditViewModel.class, profileEditViewModelProvider);
        af.a_2<categoryitems.CategoryItemListViewModel> categoryItemListViewModelProvider = component.categoryItemListViewModelProvider;
        ((Map) mapBuilder.c).put(categoryitems.CategoryItemListViewModel.class, categoryItemListViewModelProvider);
        // The finished map is the factory's only source of providers. A class without an entry
        // above has no provider in it.
        Map map = mapBuilder.q();
        return new viewmodel.MapViewModelFactory(map);
    }

    /**
     * Member injection for the application object. Every field is filled from this component's
     * providers.
     */
    @Override
    public void a(Object instance) {
        // Passing anything other than a SelroNix throws ClassCastException before any field is
        // assigned.
        SelroNix app = (SelroNix) instance;
        app.androidInjector = dispatchingAndroidInjector();
        app.logger = loggerProvider.get();
        app.appLifecycleObserver = appLifecycleObserverProvider.get();
        app.appInitializer = appInitializerProvider.get();
        app.sessionCache = sessionCacheProvider.get();
    }

    /**
     * Builds a new facade and three new providers on every call. The only shared dependency is the
     * logger from loggerProvider.
     */
    public final deeplinkprovider.DeepLinkProvider deepLinkProvider() {
        core.AppModule appModule = this.appModule;
        log.Logger logger = loggerProvider.get();
        // appModule is only null-checked here; it is not passed to anything.
        Objects.requireNonNull(appModule);
        ja.b_2.E(logger, "logger");
        // The facade receives the Firebase, instrument and base providers in that order, and each
        // is built with the same logger instance.
        return new app.deeplink.provider.DeepLinkProviderFacade(new app.deeplink.provider.FirebaseDeepLinkProvider(logger), new app.deeplink.provider.InstrumentDeepLinkProvider(logger, null, 2), new app.deeplink.provider.BaseDeepLinkProvider(logger, null, 2));
    }
}
