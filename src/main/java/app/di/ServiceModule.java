/*
 * Assembles the screen-level object graph for view models and MVI stores, and fills the fields of
 * a set of fragments and dialogs. A caller constructs it with an AppModule and a Context, assigns
 * the input provider fields (API clients, caches, use cases, the composite logger and the result
 * listener), then calls initializeProviders. That method chains those inputs through small
 * reusable factory classes, keeps most intermediate factories in fields, and at the end copies the
 * view model and store providers into the AppComponent2 it was given. The helper methods and
 * several injectors reach back into that same component for the Android dispatching injector, the
 * view model factory, the deep link handler and a few use cases, so the component must be stored
 * before any injection runs. initializeProviders reads each input once, at the moment it runs,
 * while the nested injectors read provider fields again on every injection.
 */
package app.di;

import android.content.Context;
import scope.SingleCheck;
import zendesk.support.HelpCenterProvider;
import address.AddressRepository;
import analytics.cart.CartAnalyticsLogger;
import analytics.events2.CartPromocodeAnalytics;
import analytics.events2.PromocodeCartAnalytics;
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
import app.ui.base2.OrderDeliveryTimeOptionsFragment;
import app.ui.bottomdialog.BottomDialogFragment;
import app.ui.base2.TimePickerDialogFragment;
import app.ui.dialog.LoggingBottomSheetFragment;
import app.ui.payment.AddPromocodeFragment;
import app.ui.profile2.BottomAlertDialogFragment;
import com.google.gson.Gson;
import core.AppModule;
import app.payment.ideal.IDealDetailsViewModel;
import java.util.Objects;
import logging.composite.CompositeLogger;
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
 * Component that keeps one provider per binding in a public field. Reference fields start out null
 * until initializeProviders assigns them, so no binding can be resolved through a field before
 * that call.
 *
 * Root component that wires fragments. Each nested Factory turns a fragment into a member
 * injector, and each injector fills that fragment's fields from the providers held here. The
 * nested classes are inner, not static, so they read these provider fields through
 * ServiceModule.this each time a(instance) runs. If a provider field is replaced after a factory
 * is created, later injections see the new one. If a field it uses is still null at that point,
 * get() fails with NullPointerException.
 */
public final class ServiceModule implements ee.a_2 {
    /**
     * Input read by initializeProviders twice, for the reorder add-to-pocket use case and for the
     * supplier details factory. The factories receive the reference held at that moment, so this
     * field must be assigned beforehand, and a later reassignment does not reach them.
     */
    public af.a_2<app.api.StoreApi> cartApiProvider;
    /**
     * Filled by initializeProviders with a TrackingFactory over the result listener. The same
     * object is then passed positionally into the payment option view model factory.
     */
    public af.a_2<cardanalytics.LogAnalyticsCardsUseCase> billingAnalyticsProvider;
    public af.a_2<app.supplier.category.SupplierCategoryListBootstrapper> categoryListBootstrapperProvider;
    public af.a_2<app.model.address.SearchSuppliersUseCase> searchSuppliersUseCaseProvider;
    public af.a_2<app.analytics.homeerror.HomeSuppliersUseCase> homeSuppliersUseCaseProvider;
    /**
     * Output of initializeProviders that is also copied into the component's
     * paymentOptionViewModelProvider. The copy is a plain reference assignment, so replacing this
     * field afterwards leaves the component's copy unchanged.
     */
    public af.a_2<app.payment.option.PaymentOptionViewModel> paymentOptionViewModelProvider;
    public af.a_2<app.supplier.category.StoreComponents> categoryListStoreFactoryProvider;
    public af.a_2<app.model.address.SearchSupplierUseCase> supplierUseCaseOneProvider;
    public af.a_2<app.analytics.homeerror.FiltersSource> filtersSourceProvider;
    /**
     * Holds the PhoneNumberUtil binding built from the OrderItemsBuilder argument. The country
     * codes mapper, the country codes bottom sheet view model and the delete-account phone
     * bootstrapper are all built on it, so it has to be set before those three.
     */
    public af.a_2<com.google.i18n.phonenumbers.PhoneNumberUtil> countryCodesSourceProvider;
    public af.a_2<supplier.category.helpers.CategoryListController> categoryListComponentProvider;
    public af.a_2<analytics.mainscreen.LogAnalyticsViewMainScreenUseCase> orderNotesUseCaseProvider;
    public af.a_2<app.profile.countrycodes.CountryCodesMapper> countryCodesMapperProvider;
    public af.a_2<app.model.address.SupplierRepositoryHolder> supplierDetailsUseCaseProvider;
    public af.a_2<countrycodes.CountryCodesBottomSheetViewModel> countryCodesBottomSheetViewModelProvider;
    public af.a_2<obnovik.categorydetails.mvi.SupplierItemListExecutor> supplierMenuExecutorProvider;
    public af.a_2<app.cart.usecase.ClearCartUseCase> clearCartUseCaseProvider;
    public af.a_2<analytics.mainscreen.AddressConfirmAlertAnalytics> addressConfirmAlertAnalyticsProvider;
    /**
     * One of the few outputs that initializeProviders wraps in SingleCheck. The saved cards holder
     * is built on the wrapped object, not on the bare PlatformContextFactory underneath it.
     */
    public af.a_2<storage.prefs.RateDialogCache> orderPreferencesProvider;
    public af.a_2<obnovik.categorydetails.mvi.SupplierItemListReducer> supplierMenuReducerProvider;
    public af.a_2<app.order.usecase.GetRecentOrdersUseCase> getRecentOrdersUseCaseProvider;
    public af.a_2<app.launch.AppCacheHolder> savedCardsUseCaseProvider;
    public af.a_2<obnovik.categorydetails.mvi.SupplierItemListBootstrapper> supplierMenuBootstrapperProvider;
    public af.a_2<app.analytics.homeerror.LogHomeErrorStateUseCase> logHomeErrorStateUseCaseProvider;
    public af.a_2<analytics.events2.RateTheAppAnalyticsUseCase> orderEventsProvider;
    public af.a_2<obnovik.categorydetails.mvi.StoreDependencies> supplierMenuStoreFactoryProvider;
    /**
     * Has the same type as supplierProductsUseCaseProvider, but the two are separate inputs.
     * initializeProviders feeds this one to the order review factory and the other one to the
     * supplier menu executor, so the two fields may hold different providers.
     */
    public af.a_2<app.model.subscription.GetPaymentLimitUseCase> paymentMethodsUseCaseProvider;
    public af.a_2<app.model.subscription.RemoveCreditCardUseCase> selectedPaymentUseCaseProvider;
    public af.a_2<app.rate.RateTheAppViewModel> savedCardsViewModelProvider;
    /**
     * Input holding a PaymentStatusApi binding. It is read only for the home screen view model
     * factory, where it takes a fixed position among that factory's thirty arguments.
     */
    public af.a_2<app.api.PaymentStatusApi> locationManagerProvider;
    public af.a_2<app.cart.usecase.SendWhenOrderNotEmptyUseCase> sendWhenOrderNotEmptyUseCaseProvider;
    public af.a_2<analytics.events2.OrderAnalytics> cartEventsProvider;
    public af.a_2<main.MainViewModel> orderNotEmptyNotifierProvider;
    /**
     * Input holding a RouteApi binding. It is paired with the delivery address provider to build
     * the notices use case at the top of initializeProviders.
     */
    public af.a_2<app.api.RouteApi> popupRepositoryProvider;
    public af.a_2<app.profile3.RefreshDeviceRegistrationUseCase> userProfileRepositoryProvider;
    public af.a_2<home.GetNoticesUseCase> getNoticesUseCaseProvider;
    public af.a_2<analytics.events2.SessionAnalytics> profileEventsProvider;
    public af.a_2<app.popup.domain.GetHomePopupsToShowUseCase> getHomePopupsToShowUseCaseProvider;
    public af.a_2<language.LanguageExecutor> languageExecutorProvider;
    public af.a_2<app.analytics.homeerror.DeliveryStateSources> deliveryStateSourcesProvider;
    public af.a_2<app.domain.notificationsconsent.GetNotificationsConsentUseCase> getNotificationsConsentUseCaseProvider;
    public af.a_2<language.LanguageReducer> languageBootstrapperProvider;
    public af.a_2<home.EmailConfirmationBannerRequiredUseCase> emailConfirmationBannerRequiredUseCaseProvider;
    public af.a_2<language.LanguageComponent> languageComponentProvider;
    public af.a_2<home.DynamicPriceBannerUseCase> getNoticeBannersUseCaseProvider;
    public af.a_2<language.LanguageStore> languageScreenComponentProvider;
    public af.a_2<home.HomeBannersUseCase.Analytics> homeAnalyticsProvider;
    public af.a_2<app.ui.sms.BetaAgreementViewModel> appUpdateViewModelProvider;
    public af.a_2<app.subscription.usecase.SubscriptionGateway> subscriptionGatewayProvider;
    public af.a_2<home.HomeBannersUseCase> homeScreenViewModelDependenciesHolderProvider;
    public af.a_2<app.profile.EmailValidation> deviceDataUseCaseProvider;
    public af.a_2<ua.obdavo.app.ui.main.v2.HomeScreenViewModel> homeScreenViewModelProvider;
    public af.a_2<app.order.usecase.ProfileUseCase> invoiceOrdersUseCaseProvider;
    public af.a_2<app.order.usecase.OrderListUseCase> orderHistoryRepositoryProvider;
    public af.a_2<app.ui.tips.DeliveryOptionsViewModel> addressCacheUpdaterProvider;
    public af.a_2<ts.SendInvoiceViewModel> sendInvoiceViewModelProvider;
    /**
     * Set to the same SingleFactory object that backs both the FAQ sections loader and the
     * articles fetcher. These three bindings therefore share one help center factory instance.
     */
    public af.a_2<HelpCenterProvider> helpCenterProvider;
    public af.a_2<profilepersonal.ProfilePersonalBootstrapper> personalInfoBootstrapperProvider;
    public af.a_2<app.profile3.LanguageProvider> profileSettingsProvider;
    public af.a_2<app.faq.FaqSectionsLoader> faqSectionsLoaderProvider;
    public af.a_2<app.profile3.LogoutUseCase> logoutUseCaseProvider;
    public af.a_2<app.analytics.support.OrderSupportClickUseCase> supportHomeAnalyticsProvider;
    public af.a_2<profilepersonal.ProfilePersonalExecutor> personalInfoExecutorProvider;
    public af.a_2<app.analytics.support.OtherOrdersClickUseCase> selvoRixAnalyticsProvider;
    public af.a_2<profilepersonal.ProfilePersonalDependencies> personalInfoStoreFactoryProvider;
    public af.a_2<app.analytics.support.OtherProblemsClickUseCase> supportContactAnalyticsProvider;
    public af.a_2<profilepersonal.ProfilePersonalStore> personalInfoComponentProvider;
    public af.a_2<app.inject.SupportExecutor> supportExecutorProvider;
    public af.a_2<profile.ProfileEditBootstrapper> profileEditBootstrapperProvider;
    public af.a_2<app.api.CreditCardApi> queryApiProvider;
    public af.a_2<app.inject.SupportStoreDependencies> supportStoreDependenciesProvider;
    public af.a_2<app.profile3.ProfileUseCaseHolder> profileUseCaseHolderProvider;
    public af.a_2<app.model.subscription.GetPaymentLimitUseCase> supplierProductsUseCaseProvider;
    public af.a_2<app.api.ShipmentApi> checkoutApiProvider;
    public af.a_2<app.ui.support.SupportStore> supportStoreProvider;
    public af.a_2<app.account.analytics.DeleteAccountErrorReporter> accountAnalyticsProvider;
    public af.a_2<app.cart.usecase.AddOrIncreasePendingOrderItemUseCase> increaseQuantityUseCaseProvider;
    public af.a_2<draroza.SelvoRixExecutor> selvoRixExecutorProvider;
    public af.a_2<profileedit.ProfileEditViewModel> profileEditViewModelProvider;
    public af.a_2<app.launch.GetCardVerificationUseCase> getCardVerificationUseCaseProvider;
    public af.a_2<app.cart.usecase.DecreaseOrDeletePendingOrderItemUseCase> decreaseQuantityUseCaseProvider;
    public af.a_2<draroza.StoreDependencies> selvoRixStoreHolderProvider;
    public af.a_2<profile.ProfileEditPersonalComponent> profileEditPersonalComponentProvider;
    public af.a_2<stripe.StripePublishableKeyProvider> stripePublishableKeyProvider;
    public af.a_2<app.model.address.GetSupplierTreeCategoryUseCase> getCategoriesUseCaseProvider;
    public af.a_2<selvorix.SelvoRixStoreHolder> selvoRixComponentProvider;
    public af.a_2<app.profileedit.ProfileEditStoreHolder> profileEditStoreHolderProvider;
    public af.a_2<app.faq.ArticlesFetcher> articlesFetcherProvider;
    /**
     * Output of initializeProviders, built from the component and httpClientHolderProvider. Both
     * fields are typed for Retrofit, but only this one is passed into the API client factory.
     */
    public af.a_2<retrofit2.Retrofit> networkConfigProvider;
    public af.a_2<app.analytics.support.ProblemClickUseCase> supportSectionAnalyticsProvider;
    /**
     * Holds the SingleCheck-wrapped network client factory. The Stripe details factory is built on
     * this wrapped object, not on the raw factory.
     */
    public af.a_2<app.api.SettingsApi> apiClientProvider;
    public af.a_2<support.section.mvi.SupportSectionExecutor> supportSectionExecutorProvider;
    public af.a_2<app.stripe.StripeDetailsUseCase> stripeClientProvider;
    public af.a_2<app.model.address.GetSupplierUseCase> getSupplierUseCaseProvider;
    public af.a_2<support.section.mvi.SupportSectionComponent> supportSectionComponentProvider;
    public af.a_2<app.payment.ideal.IDealDetailsViewModel> idealDetailsViewModelProvider;
    public af.a_2<promocode.usecase.GetDiscountUseCase> getDiscountUseCaseProvider;
    public af.a_2<app.support.section.SupportSectionViewModel> supportSectionViewModelProvider;
    public af.a_2<app.domain.notificationsconsent.UpdateNotificationsConsentUseCase> updateNotificationsConsentUseCaseProvider;
    public af.a_2<app.analytics.support.OpenChatClickUseCase> supportArticleAnalyticsProvider;
    public af.a_2<app.ui.fondy.PushNotificationsConsentViewModel> pushNotificationsConsentViewModelProvider;
    public af.a_2<app.analytics9.SupplierCategoryTracker> categoryAnalyticsProvider;
    public af.a_2<article.SupportArticleExecutor> supportArticleExecutorProvider;
    public af.a_2<app.analytics.settings.LogAnalyticsSettingsUseCase> notificationAnalyticsProvider;
    public af.a_2<app.model.subscription.GetDefaultPaymentUseCase> getDefaultPaymentUseCaseProvider;
    // The remaining providers that initializeProviders reads or fills.
    public af.a_2<experiment.AbTestHolder> abTestHolderProvider;
    public af.a_2<profile.account.ConfirmAccountDeleteUseCase> accountPasswordUseCaseProvider;
    public af.a_2<profile.account.RequestDeleteAccountCodeUseCase> accountUseCaseProvider;
    public af.a_2<app.cart.usecase.AddReorderItemsToPocketUseCase> addToCartUseCaseProvider;
    public af.a_2<app.ui.ContextHolder> androidIdProvider;
    public af.a_2<Context> appContextProvider;
    public af.a_2<delivery.GetDeliveryTimeUseCase> cachePropertyFactoryProvider;
    public af.a_2<app.cart.usecase.GetOrderByIdUseCase> cartItemsUseCaseProvider;
    public af.a_2<app.repository.CartRepository> cartRepositoryProvider;
    public af.a_2<app.cart.usecase.CartUseCase> cartUseCaseProvider;
    public af.a_2<app.supplier.category.SupplierCategoryListExecutor> categoryListExecutorProvider;
    public af.a_2<analytics.events2.DeliveryAnalytics> checkoutEventsProvider;
    public af.a_2<app.api.SessionApi> configApiProvider;
    public af.a_2<deleteaccount.code.DeleteAccountCodeController> deleteAccountCodeControllerProvider;
    public af.a_2<deleteaccount.code.DeleteAccountCodeExecutor> deleteAccountCodeExecutorProvider;
    public af.a_2<deleteaccount.code.StoreComponents> deleteAccountCodeStoreFactoryProvider;
    /**
     * Input holding a CoroutineScope binding. Among the factories in initializeProviders, only the
     * rate-the-app view model factory receives it.
     */
    public af.a_2<kotlinx.coroutines.CoroutineScope> dispatcherProvider;
    public af.a_2<deleteaccount2.DeleteAccountPhoneBootstrapper> emailChangeBootstrapperProvider;
    public af.a_2<deleteaccount2.DeleteAccountPhoneHolder> emailChangeComponentProvider;
    public af.a_2<deleteaccount2.DeleteAccountPhoneExecutor> emailChangeExecutorProvider;
    public af.a_2<deleteaccount2.DeleteAccountPhoneReducer> emailChangeMessagesProvider;
    public af.a_2<deleteaccount2.StoreDependencies> emailChangeStoreFactoryProvider;
    public af.a_2<analytics.events2.OrdersInfoAnalyticsUseCase> eventSenderProvider;
    public af.a_2<country.GetCountryInfoUseCase> getCountryInfoUseCaseProvider;
    public af.a_2<address2.GetDeliveryAddressUseCase> getDeliveryAddressUseCaseProvider;
    public af.a_2<app.order.usecase.OrderDetailsUseCase> getLastOrderUseCaseProvider;
    public af.a_2<app.cart.usecase.GetPendingOrderStateFlowUseCase> getPendingOrderStateFlowUseCaseProvider;
    /**
     * Input that must be assigned before initializeProviders runs. That method reads it only to
     * build the network config factory, which is stored in networkConfigProvider.
     */
    public af.a_2<retrofit2.Retrofit> httpClientHolderProvider;
    public af.a_2<profile.analytics.ProfileAnalytics> inputValidatorProvider;
    public af.a_2<analytics.events2.OrderEventParams> invoiceEventsProvider;
    /**
     * Input read once, for the network client factory, where it sits between the Retrofit config
     * and the composite logger.
     */
    public af.a_2<com.squareup.moshi.Moshi> moshiProvider;
    public af.a_2<profile.notifications.NotificationSettingsViewModel> notificationSettingsViewModelProvider;
    /**
     * Input read four times by initializeProviders: for the support executor, which also passes it
     * to the selvoRix executor, for the reorder items use case, for the last-order use case and
     * for the rate-the-app analytics.
     */
    public af.a_2<app.api.OrderApi> orderApi;
    public af.a_2<cache.OrderCache> orderCacheProvider;
    public af.a_2<cache.StartupDataCache> orderHistoryCacheProvider;
    public af.a_2<app.tips2.OrderReviewViewModel> orderReviewViewModelProvider;
    /**
     * Input read for the payment option view model only. The order review and payment option
     * factories take their payment options use case from the component's
     * categoryRepositoryProvider instead.
     */
    public af.a_2<app.model.subscription.GetDefaultPaymentUseCase> paymentMethodsRepositoryProvider;
    public af.a_2<cache.PaymentOptionsCache> pendingOrderCacheProvider;
    public af.a_2<app.cart.usecase.GiftAddedFlowUseCase> pendingOrderUseCaseProvider;
    public af.a_2<app.api.AuthApi> preferencesApiProvider;
    public af.a_2<app.profile3.ProfileCompletionUseCase> profileCompletionUseCaseProvider;
    public af.a_2<app.profile3.GetProfileUseCase> profileUseCaseProvider;
    /**
     * StoreFactory input that comes first in each of the twelve store dependency factories built
     * by initializeProviders. A null here would pass into all of them, since nothing checks it.
     */
    public af.a_2<com.arkivanov.mvikotlin.core.store.StoreFactory> reducerProvider;
    public af.a_2<analytics.events2.ReorderAnalytics> reorderEventsProvider;
    public af.a_2<reorder.ReorderExecutor> reorderExecutorProvider;
    public af.a_2<app.cart.usecase.GetReorderItemsUseCase> reorderItemsUseCaseProvider;
    public af.a_2<reorder.ReorderDependencies> reorderStoreFactoryProvider;
    public af.a_2<reorder.ReorderStoreFactory> reorderViewModelComponentProvider;
    public af.a_2<app.model.cart.OrderReviewAnalyticsUseCase> reviewSettingsProvider;
    public af.a_2<address2.SaveAddressUseCase> saveAddressUseCaseProvider;
    /**
     * Input read by initializeProviders for the support executor, the session analytics, logout,
     * the consent update and the delete-account code request. createChatBridge also calls get() on
     * it directly during every profile container injection.
     */
    public af.a_2<app.session.SessionCacheLifecycleWrapper> sessionCacheWrapper;
    public af.a_2<address2.SetDeliveryAddressUseCase> setDeliveryAddressUseCaseProvider;
    public af.a_2<app.subscription.usecase.GetUserSubscriptionUseCase> subscriptionRepositoryProvider;
    public af.a_2<app.model.address.GetModifierSchemesUseCase> supplierRepositoryProvider;
    public af.a_2<article.SupportArticleComponent> supportArticleComponentProvider;
    public af.a_2<articleview.CartItem> supportArticleInjectorProvider;
    public af.a_2<app.tips.TipsInputViewModel> tipsInputViewModelProvider;
    /**
     * Each input field is read into a local right before it is used, so all inputs must be
     * assigned before this call. Outputs built earlier feed later ones, either through locals or
     * by reading their fields back, so the order of the blocks follows their dependencies. Calling
     * this method a second time replaces every output field, and the component's copies, with
     * newly built objects.
     */
    public final void initializeProviders(final AppComponent2 appComponent, app.order.view.OrderItemsBuilder orderItemsBuilder, final PlatformModule platformModule, final app.coroutines.ChannelHelpers channelHelpers) {
        // Stored first because the delegating methods and most injectors reach the component
        // through this field. The constructor leaves it null.
        this.component = appComponent;
        af.a_2<address2.GetDeliveryAddressUseCase> deliveryAddress1 = getDeliveryAddressUseCaseProvider;
        af.a_2<app.api.RouteApi> popupRepository = popupRepositoryProvider;
        // The notices use case pairs the delivery address and route providers. PairFactory binds
        // many unrelated types in this method, and uses of it that bind different types differ in
        // the trailing integer, such as 26 here and 27 for the consent use case just below.
        af.a_2 noticesProvider = new PairFactory(deliveryAddress1, popupRepository, 26);
        Object singleCheck = SingleCheck.UNINITIALIZED;
        // Scoped bindings are wrapped once so every consumer shares one instance.
        if (!(noticesProvider instanceof SingleCheck)) {
            noticesProvider = new SingleCheck<>(noticesProvider);
        }
        // The banners use case below reads this field back, so it receives the wrapped provider
        // rather than the raw PairFactory.
        getNoticesUseCaseProvider = noticesProvider;
        af.a_2<address2.GetDeliveryAddressUseCase> deliveryAddress2 = getDeliveryAddressUseCaseProvider;
        // Takes the wrapped notices provider from the local, so the popups use case and the
        // banners use case draw on the same wrapped notices provider.
        af.a_2 homePopupsProvider = new payment.PaymentPairFactory(noticesProvider, deliveryAddress2, 2);
        // Same wrap-unless-already-wrapped step as above, written as a conditional expression.
        getHomePopupsToShowUseCaseProvider = !(homePopupsProvider instanceof SingleCheck) ? new SingleCheck<>(homePopupsProvider) : homePopupsProvider;
        af.a_2<app.api.UserApi> userApi1 = userApiProvider;
        af.a_2<app.api.AuthApi> preferencesApi1 = preferencesApiProvider;
        // Left unwrapped, unlike the two bindings above. The home screen factory and the
        // notification settings factory both read this field back later and so receive this same
        // PairFactory object.
        getNotificationsConsentUseCaseProvider = (af.a_2<app.domain.notificationsconsent.GetNotificationsConsentUseCase>) (af.a_2) new PairFactory(userApi1, preferencesApi1, 27);
        af.a_2<app.profile3.GetProfileUseCase> profileUseCase1 = this.profileUseCaseProvider;
        // Assigning inside the expression sets the field and also keeps a typed local for the
        // holder built below. The cast goes through the raw af.a_2, so it is unchecked. The
        // compiler does not confirm that the factory yields an
        // EmailConfirmationBannerRequiredUseCase, and a wrong pairing surfaces only as a
        // ClassCastException where the value is used. The same holds for every double cast in this
        // method.
        cart.CartFactory emailBannerFactory = (cart.CartFactory) (emailConfirmationBannerRequiredUseCaseProvider = (af.a_2<home.EmailConfirmationBannerRequiredUseCase>) (af.a_2) new cart.CartFactory(profileUseCase1, 13));
        af.a_2<address2.GetDeliveryAddressUseCase> deliveryAddress3 = getDeliveryAddressUseCaseProvider;
        // Read back from the field assigned above, not from the local, which gives the same
        // wrapped object because nothing in between reassigns the field.
        af.a_2<home.GetNoticesUseCase> notices = getNoticesUseCaseProvider;
        PairFactory noticeBannersFactory = (PairFactory) (getNoticeBannersUseCaseProvider = (af.a_2<home.DynamicPriceBannerUseCase>) (af.a_2) new PairFactory(deliveryAddress3, notices, 25));
        af.a_2<app.analytics5.ResultListener> resultListener1 = resultListenerProvider;
        // TrackingFactory with 25 gives the home analytics. The same class appears further down
        // with 6, 21, 4 and 28 for the delivery, card, cart and account error trackers.
        tracking.TrackingFactory homeAnalyticsFactory = (tracking.TrackingFactory) (homeAnalyticsProvider = (af.a_2<home.HomeBannersUseCase.Analytics>) (af.a_2) new tracking.TrackingFactory(resultListener1, 25));
        // The dependencies holder combines the three factories kept in locals by the inline
        // assignments. These are the very objects now stored in their fields, not copies.
        af.a_2 dependenciesHolder = new wiring.TripleFactory(emailBannerFactory, noticeBannersFactory, homeAnalyticsFactory, 28);
        if (!(dependenciesHolder instanceof SingleCheck)) {
            dependenciesHolder = new SingleCheck<>(dependenciesHolder);
        }
        // The home screen factory receives this wrapped holder, and also, separately, the
        // unwrapped email banner provider read back from its field.
        homeScreenViewModelDependenciesHolderProvider = dependenciesHolder;
        // Each field read from here to the logger must already hold its final value. A null field
        // is passed on as null, since nothing in this method checks it.
        af.a_2<address2.SaveAddressUseCase> saveAddress = saveAddressUseCaseProvider;
        af.a_2<address2.SetDeliveryAddressUseCase> setDeliveryAddress = setDeliveryAddressUseCaseProvider;
        af.a_2<app.analytics.homeerror.HomeSuppliersUseCase> homeSuppliers = homeSuppliersUseCaseProvider;
        af.a_2<app.analytics.homeerror.FiltersSource> filtersSource = filtersSourceProvider;
        af.a_2<app.cart.usecase.ClearCartUseCase> clearCart1 = clearCartUseCaseProvider;
        af.a_2<cache.OrderCache> orderCache1 = orderCacheProvider;
        af.a_2<analytics.mainscreen.LogAnalyticsViewMainScreenUseCase> orderNotes = orderNotesUseCaseProvider;
        af.a_2<analytics.mainscreen.AddressConfirmAlertAnalytics> addressConfirmAlertAnalytics = addressConfirmAlertAnalyticsProvider;
        af.a_2<app.model.address.SearchSuppliersUseCase> searchSuppliers = searchSuppliersUseCaseProvider;
        af.a_2<app.order.usecase.GetRecentOrdersUseCase> recentOrders = getRecentOrdersUseCaseProvider;
        af.a_2<app.api.PaymentStatusApi> locationManager = locationManagerProvider;
        af.a_2<app.analytics.homeerror.DeliveryStateSources> deliveryStateSources = deliveryStateSourcesProvider;
        af.a_2<app.analytics.homeerror.LogHomeErrorStateUseCase> logHomeErrorState = logHomeErrorStateUseCaseProvider;
        af.a_2<app.cart.usecase.GetPendingOrderStateFlowUseCase> pendingOrderStateFlow1 = getPendingOrderStateFlowUseCaseProvider;
        af.a_2<app.cart.usecase.CartUseCase> cartUseCase1 = cartUseCaseProvider;
        af.a_2<country.GetCountryInfoUseCase> countryInfo1 = getCountryInfoUseCaseProvider;
        af.a_2<app.model.address.SearchSupplierUseCase> supplierUseCaseOne = supplierUseCaseOneProvider;
        af.a_2<app.model.address.GetSupplierUseCase> getSupplier1 = getSupplierUseCaseProvider;
        af.a_2<app.cart.usecase.SendWhenOrderNotEmptyUseCase> sendWhenOrderNotEmpty1 = sendWhenOrderNotEmptyUseCaseProvider;
        af.a_2<app.popup.domain.GetHomePopupsToShowUseCase> homePopups = getHomePopupsToShowUseCaseProvider;
        af.a_2<app.domain.notificationsconsent.GetNotificationsConsentUseCase> notificationsConsent1 = getNotificationsConsentUseCaseProvider;
        af.a_2<app.profile3.ProfileCompletionUseCase> profileCompletion1 = profileCompletionUseCaseProvider;
        af.a_2<app.subscription.usecase.SubscriptionGateway> subscriptionGateway = subscriptionGatewayProvider;
        af.a_2<home.EmailConfirmationBannerRequiredUseCase> emailBanner = emailConfirmationBannerRequiredUseCaseProvider;
        af.a_2<promocode.usecase.GetDiscountUseCase> discountUseCase = getDiscountUseCaseProvider;
        af.a_2<logging.composite.CompositeLogger> logger1 = compositeLoggerProvider;
        // The 30 providers are matched to the factory's constructor by position only. Because of
        // the raw casts, two swapped providers of different types still compile, so this order
        // must stay in step with HomeScreenViewModelFactory. The composite logger provider fills
        // slots 26 and 27; the search API and delivery address providers, which the banners use
        // case is built from, the last two. The holder passed here is the wrapped one from above. Every field
        // read for this call must already be assigned, including those set earlier in this method.
        homeScreenViewModelProvider = new homescreen.HomeScreenViewModelFactory(saveAddress, setDeliveryAddress, homeSuppliers, filtersSource, clearCart1, orderCache1, orderNotes, addressConfirmAlertAnalytics, searchSuppliers, recentOrders, locationManager, deliveryStateSources, logHomeErrorState, pendingOrderStateFlow1, cartUseCase1, countryInfo1,
                supplierUseCaseOne, getSupplier1, sendWhenOrderNotEmpty1, homePopups, notificationsConsent1, profileCompletion1, subscriptionGateway, emailBanner, discountUseCase, dependenciesHolder, (af.a_2) logger1, (af.a_2) logger1, searchApiProvider, getDeliveryAddressUseCaseProvider);
        // A fresh read of the same field as before. Its value cannot have changed, because this
        // method never assigns to it.
        af.a_2<address2.GetDeliveryAddressUseCase> deliveryAddress4 = getDeliveryAddressUseCaseProvider;
        af.a_2<delivery.GetDeliveryTimeUseCase> cachePropertyFactory1 = cachePropertyFactoryProvider;
        // The delivery options view model receives the composite logger in its third and fourth
        // slots. It is later copied into the component under the name
        // deliveryOptionsViewModelProvider.
        addressCacheUpdaterProvider = (af.a_2<app.ui.tips.DeliveryOptionsViewModel>) (af.a_2) new catalog.QuadFactory(deliveryAddress4, cachePropertyFactory1, logger1, logger1, 3);
        // HelpCenterModule comes from its static Holder rather than from a parameter, so this
        // binding needs no input field.
        HelpCenterModule helpCenterModule = HelpCenterModule.Holder.INSTANCE;
        // This one SingleFactory is shared. It becomes helpCenterProvider and also backs both the
        // FAQ sections loader and the articles fetcher.
        SingleFactory helpCenterFactory = new SingleFactory(helpCenterModule, 3);
        helpCenterProvider = (af.a_2<HelpCenterProvider>) (af.a_2) helpCenterFactory;
        // SupportFactory is reused for several support bindings. With 15 it builds the FAQ
        // sections loader from the help center factory.
        support.SupportFactory faqSectionsFactory = new support.SupportFactory(helpCenterFactory, 15);
        faqSectionsLoaderProvider = (af.a_2<app.faq.FaqSectionsLoader>) (af.a_2) faqSectionsFactory;
        af.a_2<app.analytics5.ResultListener> resultListener2 = resultListenerProvider;
        // All four support click trackers built in this block take the same resultListener2
        // reference and differ only in the integers 4, 5, 6 and 7.
        analyticsfactory.AnalyticsFactory supportHomeAnalytics = new analyticsfactory.AnalyticsFactory(resultListener2, 4);
        supportHomeAnalyticsProvider = (af.a_2<app.analytics.support.OrderSupportClickUseCase>) (af.a_2) supportHomeAnalytics;
        analyticsfactory.AnalyticsFactory selvoRixAnalytics = (analyticsfactory.AnalyticsFactory) (selvoRixAnalyticsProvider = (af.a_2<app.analytics.support.OtherOrdersClickUseCase>) (af.a_2) new analyticsfactory.AnalyticsFactory(resultListener2, 5));
        analyticsfactory.AnalyticsFactory supportContactAnalytics = (analyticsfactory.AnalyticsFactory) (supportContactAnalyticsProvider = (af.a_2<app.analytics.support.OtherProblemsClickUseCase>) (af.a_2) new analyticsfactory.AnalyticsFactory(resultListener2, 6));
        af.a_2<app.session.SessionCacheLifecycleWrapper> sessionCache1 = sessionCacheWrapper;
        af.a_2<app.order.usecase.OrderListUseCase> orderHistory = orderHistoryRepositoryProvider;
        af.a_2<app.api.OrderApi> orderApi1 = orderApi;
        af.a_2<app.api.OrderApi> orderApi2;
        // The support executor takes seven inputs by position and ends with the three click
        // trackers. orderApi2 is assigned inside the argument list so the selvoRix executor below
        // can reuse the same OrderApi reference.
        assembly.SevenArgFactory supportExecutorFactory = (assembly.SevenArgFactory) (this.supportExecutorProvider = (af.a_2<app.inject.SupportExecutor>) (af.a_2) new assembly.SevenArgFactory(sessionCache1, orderHistory, orderApi2 = orderApi1, faqSectionsFactory, supportHomeAnalytics, selvoRixAnalytics, supportContactAnalytics,
                2));
        af.a_2<com.arkivanov.mvikotlin.core.store.StoreFactory> reducer1 = reducerProvider;
        // The reducer is constructed once, here, and passed as an object rather than as a
        // provider. The dependency factory therefore holds this single instance.
        app.inject.StateReducer supportHomeReducer = new app.inject.StateReducer();
        // As in each store chain in this method, the StoreFactory provider comes first. The
        // support, selvoRix, section and article stores then pass the executor and the reducer, in
        // that order.
        wiring.TripleFactory supportStoreDependencies = (wiring.TripleFactory) (supportStoreDependenciesProvider = (af.a_2<app.inject.SupportStoreDependencies>) (af.a_2) new wiring.TripleFactory(reducer1, supportExecutorFactory, supportHomeReducer, 14));
        // One more SupportFactory step over the store dependencies gives the provider that is
        // copied into the component as supportStoreProvider.
        supportStoreProvider = (af.a_2<app.ui.support.SupportStore>) (af.a_2) new support.SupportFactory(supportStoreDependencies, 7);
        // Built from the same FAQ loader, order history, OrderApi and support-home tracker objects
        // as the support executor, so both screens share those factory instances.
        catalog.QuadFactory selvoRixExecutor = new catalog.QuadFactory(faqSectionsFactory, orderHistory, orderApi2, supportHomeAnalytics, 15);
        catalog.QuadFactory selvoRixExecutorCopy1 = selvoRixExecutor;
        catalog.QuadFactory selvoRixExecutorCopy2 = selvoRixExecutor;
        selvoRixExecutorProvider = (af.a_2<draroza.SelvoRixExecutor>) (af.a_2) selvoRixExecutor;
        draroza.OrdersReducer selvoRixReducer = new draroza.OrdersReducer();
        wiring.TripleFactory selvoRixStoreHolder = (wiring.TripleFactory) (selvoRixStoreHolderProvider = (af.a_2<draroza.StoreDependencies>) (af.a_2) new wiring.TripleFactory(reducer1, selvoRixExecutor, selvoRixReducer, 15));
        // Published to the component under the name selvoRixStoreHolderProvider.
        selvoRixComponentProvider = (af.a_2<selvorix.SelvoRixStoreHolder>) (af.a_2) new support.SupportFactory(selvoRixStoreHolder, 10);
        // A second SupportFactory over the help center factory, this time with 14, gives the
        // articles fetcher that the support section executor needs.
        support.SupportFactory articlesFetcher = (support.SupportFactory) (articlesFetcherProvider = (af.a_2<app.faq.ArticlesFetcher>) (af.a_2) new support.SupportFactory(helpCenterFactory, 14));
        analyticsfactory.AnalyticsFactory supportSectionAnalytics = (analyticsfactory.AnalyticsFactory) (supportSectionAnalyticsProvider = (af.a_2<app.analytics.support.ProblemClickUseCase>) (af.a_2) new analyticsfactory.AnalyticsFactory(resultListener2, 7));
        PairFactory supportSectionExecutor = (PairFactory) (supportSectionExecutorProvider = (af.a_2<support.section.mvi.SupportSectionExecutor>) (af.a_2) new PairFactory(articlesFetcher, supportSectionAnalytics, 9));
        support.section.mvi.SupportSectionReducer supportSectionReducer = new support.section.mvi.SupportSectionReducer();
        wiring.TripleFactory supportSectionComponent = (wiring.TripleFactory) (supportSectionComponentProvider = (af.a_2<support.section.mvi.SupportSectionComponent>) (af.a_2) new wiring.TripleFactory(reducer1, supportSectionExecutor, supportSectionReducer, 16));
        // The support section view model is published to the component under the same name.
        supportSectionViewModelProvider = (af.a_2<app.support.section.SupportSectionViewModel>) (af.a_2) new support.SupportFactory(supportSectionComponent, 11);
        af.a_2<app.analytics5.ResultListener> resultListener3 = resultListenerProvider;
        // resultListener3 holds the same reference as resultListener2, because nothing in this
        // method reassigns resultListenerProvider.
        analyticsfactory.AnalyticsFactory supportArticleAnalytics = (analyticsfactory.AnalyticsFactory) (supportArticleAnalyticsProvider = (af.a_2<app.analytics.support.OpenChatClickUseCase>) (af.a_2) new analyticsfactory.AnalyticsFactory(resultListener3, 3));
        support.SupportFactory supportArticleExecutor = (support.SupportFactory) (supportArticleExecutorProvider = (af.a_2<article.SupportArticleExecutor>) (af.a_2) new support.SupportFactory(supportArticleAnalytics, 9));
        article.SupportArticleReducer supportArticleReducer = new article.SupportArticleReducer();
        wiring.TripleFactory supportArticleComponent = (wiring.TripleFactory) (supportArticleComponentProvider = (af.a_2<article.SupportArticleComponent>) (af.a_2) new wiring.TripleFactory(reducer1, supportArticleExecutor, supportArticleReducer, 13));
        // The article screen's top provider is stored in a field typed for articleview.CartItem.
        // It is not among the providers copied into the component at the end.
        supportArticleInjectorProvider = (af.a_2<articleview.CartItem>) (af.a_2) new support.SupportFactory(supportArticleComponent, 8);
        af.a_2<app.api.OrderApi> orderApi3 = orderApi;
        af.a_2<app.cart.usecase.CartUseCase> cartUseCase2 = cartUseCaseProvider;
        af.a_2<app.model.address.GetSupplierUseCase> getSupplier2 = getSupplierUseCaseProvider;
        af.a_2<app.cart.usecase.GetOrderByIdUseCase> cartItems = cartItemsUseCaseProvider;
        af.a_2<delivery.GetDeliveryTimeUseCase> cachePropertyFactory2 = cachePropertyFactoryProvider;
        // A single SupplierScheduleFinder instance is handed directly to the reorder items
        // factory, in the sixth of its seven slots.
        app.model.address.SupplierScheduleFinder supplierMapper = new app.model.address.SupplierScheduleFinder();
        af.a_2<address2.GetDeliveryAddressUseCase> deliveryAddress5 = getDeliveryAddressUseCaseProvider;
        assembly.SevenArgFactory reorderItems = (assembly.SevenArgFactory) (reorderItemsUseCaseProvider = (af.a_2<app.cart.usecase.GetReorderItemsUseCase>) (af.a_2) new assembly.SevenArgFactory(orderApi3, cartUseCase2, getSupplier2, cartItems, cachePropertyFactory2, supplierMapper, deliveryAddress5, 5));
        af.a_2<app.repository.CartRepository> cartRepository = cartRepositoryProvider;
        af.a_2<app.api.StoreApi> cartApi1 = cartApiProvider;
        af.a_2<app.model.address.GetModifierSchemesUseCase> supplierRepository = this.supplierRepositoryProvider;
        // The add-to-pocket use case combines the cart repository, StoreApi and modifier-schemes
        // inputs. cartApiProvider is read again later for the supplier details factory.
        wiring.TripleFactory addToCart = (wiring.TripleFactory) (addToCartUseCaseProvider = (af.a_2<app.cart.usecase.AddReorderItemsToPocketUseCase>) (af.a_2) new wiring.TripleFactory(cartRepository, cartApi1, supplierRepository, 25));
        af.a_2<app.api.SessionApi> configApi = this.configApiProvider;
        // The A/B test holder built from the SessionApi input is passed by its local into both the
        // reorder analytics and the reorder executor. Both therefore receive this exact object,
        // the same one stored in abTestHolderProvider.
        analyticsfactory.AnalyticsFactory abTestHolder = new analyticsfactory.AnalyticsFactory(configApi, 13);
        abTestHolderProvider = (af.a_2<experiment.AbTestHolder>) (af.a_2) abTestHolder;
        af.a_2<app.analytics5.ResultListener> resultListener4 = resultListenerProvider;
        af.a_2<analytics.events2.OrdersInfoAnalyticsUseCase> eventSender = eventSenderProvider;
        wiring.TripleFactory reorderEvents = (wiring.TripleFactory) (reorderEventsProvider = (af.a_2<analytics.events2.ReorderAnalytics>) (af.a_2) new wiring.TripleFactory(resultListener4, eventSender, abTestHolder, 18));
        af.a_2<app.cart.usecase.ClearCartUseCase> clearCart2 = clearCartUseCaseProvider;
        // The reorder executor takes the items use case, add-to-pocket, clear cart, the reorder
        // analytics and the A/B test holder, all by position.
        composition.QuintFactory reorderExecutor = (composition.QuintFactory) (reorderExecutorProvider = (af.a_2<reorder.ReorderExecutor>) (af.a_2) new composition.QuintFactory(reorderItems, addToCart, clearCart2, reorderEvents, abTestHolder, 5));
        af.a_2<com.arkivanov.mvikotlin.core.store.StoreFactory> reducer2 = reducerProvider;
        reorder.ReorderReducer reorderReducer = new reorder.ReorderReducer();
        wiring.TripleFactory reorderStoreFactory = (wiring.TripleFactory) (reorderStoreFactoryProvider = (af.a_2<reorder.ReorderDependencies>) (af.a_2) new wiring.TripleFactory(reducer2, reorderExecutor, reorderReducer, 10));
        // Published below as the component's reorderViewModelProvider.
        reorderViewModelComponentProvider = (af.a_2<reorder.ReorderStoreFactory>) (af.a_2) new SingleFactory(reorderStoreFactory, 24);
        af.a_2<logging.composite.CompositeLogger> logger2 = compositeLoggerProvider;
        // The tips validator is passed as an object, not as a provider, so the tips factory
        // receives this one instance and has no way to ask for another.
        app.factory.ValidateTipsInputUseCase tipsValidator = new app.factory.ValidateTipsInputUseCase();
        // The composite logger fills three of the four slots: the first, third and fourth. The
        // validator goes in the second.
        tipsInputViewModelProvider = (af.a_2<app.tips.TipsInputViewModel>) (af.a_2) new catalog.QuadFactory(logger2, tipsValidator, logger2, logger2, 8);
        af.a_2<app.api.OrderApi> orderApi4 = orderApi;
        // This last-order factory is passed by its local into the order review factory.
        cart.CartFactory lastOrder = (cart.CartFactory) (getLastOrderUseCaseProvider = (af.a_2<app.order.usecase.OrderDetailsUseCase>) (af.a_2) new cart.CartFactory(orderApi4, 17));
        af.a_2<app.api.ShipmentApi> checkoutApi = this.checkoutApiProvider;
        af.a_2<app.api.CreditCardApi> queryApi = queryApiProvider;
        // The payment options and review screens take the payment options use case here.
        af.a_2<app.model.subscription.GetPaymentOptionsUseCase> defaultPayment = appComponent.categoryRepositoryProvider;
        af.a_2<app.model.subscription.GetPaymentLimitUseCase> paymentMethods = paymentMethodsUseCaseProvider;
        app.factory.GetValidPaymentOptionForCourierTipUseCase completeOrderRequestBuilder = new app.factory.GetValidPaymentOptionForCourierTipUseCase();
        af.a_2<app.launch.GetCardVerificationUseCase> cardVerification = getCardVerificationUseCaseProvider;
        af.a_2<cache.StartupDataCache> orderHistoryCache = orderHistoryCacheProvider;
        af.a_2<app.model.cart.OrderReviewAnalyticsUseCase> reviewSettings = this.reviewSettingsProvider;
        // The order review factory takes eleven arguments plus 1 and ends with the composite
        // logger twice. Its payment options provider comes from the component, while its payment
        // limit provider comes from this module.
        orderReviewViewModelProvider = (af.a_2<app.tips2.OrderReviewViewModel>) (af.a_2) new reviewwiring.OrderReviewViewModelFactory(checkoutApi, queryApi, lastOrder, defaultPayment, paymentMethods, completeOrderRequestBuilder, cardVerification, orderHistoryCache, reviewSettings, logger2, logger2, 1);
        af.a_2<app.analytics5.ResultListener> resultListener5 = resultListenerProvider;
        tracking.TrackingFactory checkoutEvents = (tracking.TrackingFactory) (checkoutEventsProvider = (af.a_2<analytics.events2.DeliveryAnalytics>) (af.a_2) new tracking.TrackingFactory(resultListener5, 6));
        // Both trackers share resultListener5, with 6 for the delivery analytics and 21 for the
        // card analytics. Both go into the payment option factory through raw casts.
        tracking.TrackingFactory billingAnalytics = (tracking.TrackingFactory) (billingAnalyticsProvider = (af.a_2<cardanalytics.LogAnalyticsCardsUseCase>) (af.a_2) new tracking.TrackingFactory(resultListener5, 21));
        af.a_2<app.model.subscription.RemoveCreditCardUseCase> selectedPayment = selectedPaymentUseCaseProvider;
        af.a_2<app.model.subscription.GetDefaultPaymentUseCase> paymentMethodsRepository = paymentMethodsRepositoryProvider;
        af.a_2<cache.PaymentOptionsCache> pendingOrderCache = pendingOrderCacheProvider;
        af.a_2<app.cart.usecase.CartUseCase> cartUseCase3 = cartUseCaseProvider;
        af.a_2<stripe.StripePublishableKeyProvider> stripeKey = stripePublishableKeyProvider;
        af.a_2<app.subscription.usecase.GetUserSubscriptionUseCase> subscriptionRepository = subscriptionRepositoryProvider;
        af.a_2<logging.composite.CompositeLogger> logger3 = compositeLoggerProvider;
        // defaultPayment is the same component provider that the order review factory received.
        // The other eleven arguments are matched by position only.
        paymentOptionViewModelProvider = new paymentoptions.PaymentOptionViewModelFactory(defaultPayment, selectedPayment, cardVerification, paymentMethodsRepository, pendingOrderCache, cartUseCase3, (af.a_2) checkoutEvents, stripeKey, subscriptionRepository, (af.a_2) billingAnalytics, (af.a_2) logger3,
                (af.a_2) logger3);
        // The orderItemsBuilder argument is used only here and in the network client factory.
        CountryCodesSourceFactory countryCodesSource = (CountryCodesSourceFactory) (countryCodesSourceProvider = new CountryCodesSourceFactory(orderItemsBuilder));
        // The mapper is built on the country codes source object itself, taken from the local
        // rather than the field.
        countryCodesMapperProvider = (af.a_2<app.profile.countrycodes.CountryCodesMapper>) (af.a_2) new SingleFactory(countryCodesSource, 12);
        // Reading the field back yields that same source object, since it was assigned two steps
        // earlier.
        af.a_2<com.google.i18n.phonenumbers.PhoneNumberUtil> countryCodes1 = countryCodesSourceProvider;
        af.a_2<app.profile.countrycodes.CountryCodesMapper> countryCodesMapper = countryCodesMapperProvider;
        af.a_2<logging.composite.CompositeLogger> logger4 = compositeLoggerProvider;
        countryCodesBottomSheetViewModelProvider = (af.a_2<countrycodes.CountryCodesBottomSheetViewModel>) (af.a_2) new catalog.QuadFactory(countryCodes1, countryCodesMapper, logger4, logger4, 4);
        af.a_2<Context> context1 = appContextProvider;
        // platformModule is used only here. The preferences cache is built from it and the
        // application Context provider, and then receives the SingleCheck wrap.
        af.a_2 orderPreferences = new PlatformContextFactory(platformModule, context1, 2);
        if (!(orderPreferences instanceof SingleCheck)) {
            orderPreferences = new SingleCheck<>(orderPreferences);
        }
        orderPreferencesProvider = orderPreferences;
        // Built on the wrapped preferences provider, so it goes through the same SingleCheck as
        // the orderPreferencesProvider field.
        savedCardsUseCaseProvider = (af.a_2<app.launch.AppCacheHolder>) (af.a_2) new analyticsfactory.AnalyticsFactory(orderPreferences, 12);
        af.a_2<app.analytics5.ResultListener> resultListener6 = resultListenerProvider;
        af.a_2<app.api.OrderApi> orderApi5 = orderApi;
        // The rate-the-app analytics combine the result listener with the OrderApi input.
        orderEventsProvider = (af.a_2<analytics.events2.RateTheAppAnalyticsUseCase>) (af.a_2) new PairFactory(resultListener6, orderApi5, 15);
        af.a_2<app.launch.AppCacheHolder> savedCards = savedCardsUseCaseProvider;
        af.a_2<analytics.events2.RateTheAppAnalyticsUseCase> orderEvents = orderEventsProvider;
        af.a_2<kotlinx.coroutines.CoroutineScope> dispatcher = dispatcherProvider;
        af.a_2<logging.composite.CompositeLogger> logger5 = compositeLoggerProvider;
        // The CoroutineScope provider and the logger, given twice, complete this view model's five
        // inputs. It is published as rateTheAppViewModelProvider.
        savedCardsViewModelProvider = (af.a_2<app.rate.RateTheAppViewModel>) (af.a_2) new composition.QuintFactory(savedCards, orderEvents, dispatcher, logger5, logger5, 10);
        af.a_2<app.analytics5.ResultListener> resultListener7 = resultListenerProvider;
        cartEventsProvider = (af.a_2<analytics.events2.OrderAnalytics>) (af.a_2) new tracking.TrackingFactory(resultListener7, 4);
        af.a_2<app.cart.usecase.SendWhenOrderNotEmptyUseCase> sendWhenOrderNotEmpty2 = sendWhenOrderNotEmptyUseCaseProvider;
        af.a_2<analytics.events2.OrderAnalytics> cartEvents = cartEventsProvider;
        af.a_2<cache.OrderCache> orderCache2 = orderCacheProvider;
        af.a_2<logging.composite.CompositeLogger> logger6 = compositeLoggerProvider;
        // Assigned without a cast and published as mainViewModelProvider. It reads
        // cartEventsProvider right after that field is set, which is why the tracker is built
        // first.
        orderNotEmptyNotifierProvider = new composition.QuintFactory(sendWhenOrderNotEmpty2, cartEvents, orderCache2, logger6, logger6, 0);
        af.a_2<app.api.UserApi> userApi2 = userApiProvider;
        af.a_2<address2.GetDeliveryAddressUseCase> deliveryAddress6 = getDeliveryAddressUseCaseProvider;
        af.a_2<app.api.AuthApi> preferencesApi2 = preferencesApiProvider;
        // The device registration refresh takes the user API, delivery address and AuthApi inputs.
        // The logout and consent update factories below read those same three fields.
        userProfileRepositoryProvider = (af.a_2<app.profile3.RefreshDeviceRegistrationUseCase>) (af.a_2) new payment.PaymentTripleFactory(userApi2, deliveryAddress6, preferencesApi2, 1);
        af.a_2<app.analytics5.ResultListener> resultListener8 = resultListenerProvider;
        af.a_2<app.session.SessionCacheLifecycleWrapper> sessionCache2 = sessionCacheWrapper;
        profileEventsProvider = (af.a_2<analytics.events2.SessionAnalytics>) (af.a_2) new PairFactory(resultListener8, sessionCache2, 14);
        af.a_2<app.profile3.LanguageProvider> profileSettings = profileSettingsProvider;
        af.a_2<app.profile3.RefreshDeviceRegistrationUseCase> userProfileRepository = userProfileRepositoryProvider;
        af.a_2<analytics.events2.SessionAnalytics> profileEvents = profileEventsProvider;
        // The language executor reads back the two fields set just above, so those must come
        // first.
        languageExecutorProvider = (af.a_2<language.LanguageExecutor>) (af.a_2) new wiring.TripleFactory(profileSettings, userProfileRepository, profileEvents, 8);
        // A LanguageListMapper instance backs the binding stored in languageBootstrapperProvider.
        mapper.LanguageListMapper localeProvider = new mapper.LanguageListMapper();
        languageBootstrapperProvider = (af.a_2<language.LanguageReducer>) (af.a_2) new SingleFactory(localeProvider, 18);
        af.a_2<com.arkivanov.mvikotlin.core.store.StoreFactory> reducer3 = reducerProvider;
        af.a_2<language.LanguageExecutor> languageExecutor = languageExecutorProvider;
        af.a_2<language.LanguageReducer> languageBootstrapper = languageBootstrapperProvider;
        // A constructor reference used as a provider. Each call of the interface's one method runs
        // new LanguageBootstrapper(), so no instance is shared between calls. The local
        // languageReducer holds this reference and languageBootstrapper holds the LanguageReducer
        // field, and the QuadFactory below takes them in that order.
        af.a_2<language.LanguageBootstrapper> languageReducer = language.LanguageBootstrapper::new;
        catalog.QuadFactory languageComponent = (catalog.QuadFactory) (languageComponentProvider = (af.a_2<language.LanguageComponent>) (af.a_2) new catalog.QuadFactory(reducer3, languageExecutor, languageBootstrapper, languageReducer, 7));
        // Published as the component's languageStoreProvider.
        languageScreenComponentProvider = (af.a_2<language.LanguageStore>) (af.a_2) new SingleFactory(languageComponent, 17);
        af.a_2<logging.composite.CompositeLogger> logger7 = compositeLoggerProvider;
        // The beta agreement view model needs only the composite logger, passed in both slots.
        appUpdateViewModelProvider = (af.a_2<app.ui.sms.BetaAgreementViewModel>) (af.a_2) new PairFactory(logger7, logger7, 4);
        // An EmailValidator instance is passed as an object. The email validation binding built on
        // it serves both the invoice view model and the iDEAL view model.
        app.api.InputValidator deviceInfo = new app.ui.EmailValidator();
        deviceDataUseCaseProvider = (af.a_2<app.profile.EmailValidation>) (af.a_2) new analyticsfactory.AnalyticsFactory(deviceInfo, 19);
        af.a_2<app.api.UserApi> userApi3 = userApiProvider;
        invoiceOrdersUseCaseProvider = (af.a_2<app.order.usecase.ProfileUseCase>) (af.a_2) new cart.CartFactory(userApi3, 18);
        af.a_2<app.profile.EmailValidation> deviceData1 = deviceDataUseCaseProvider;
        af.a_2<analytics.events2.OrderEventParams> invoiceEvents = this.invoiceEventsProvider;
        af.a_2<app.order.usecase.ProfileUseCase> invoiceOrders = invoiceOrdersUseCaseProvider;
        af.a_2<app.profile3.GetProfileUseCase> profileUseCase2 = this.profileUseCaseProvider;
        af.a_2<logging.composite.CompositeLogger> logger8 = compositeLoggerProvider;
        // The invoice view model takes email validation, invoice params, orders, profile and the
        // logger twice. SixArgFactory is reused with 5 for notification settings and with 0 for
        // the supplier menu executor.
        sendInvoiceViewModelProvider = (af.a_2<ts.SendInvoiceViewModel>) (af.a_2) new suppliermenu.SixArgFactory(deviceData1, invoiceEvents, invoiceOrders, profileUseCase2, logger8, logger8, 6);
        af.a_2<app.profile3.ProfileCompletionUseCase> profileCompletion2 = profileCompletionUseCaseProvider;
        // The personal info bootstrapper depends only on the profile completion input.
        personalInfoBootstrapperProvider = (af.a_2<profilepersonal.ProfilePersonalBootstrapper>) (af.a_2) new SingleFactory(profileCompletion2, 29);
        af.a_2<app.session.SessionCacheLifecycleWrapper> sessionCache3 = sessionCacheWrapper;
        af.a_2<app.api.UserApi> userApi4 = userApiProvider;
        af.a_2<app.api.AuthApi> preferencesApi3 = preferencesApiProvider;
        af.a_2<address2.GetDeliveryAddressUseCase> deliveryAddress7 = getDeliveryAddressUseCaseProvider;
        af.a_2<app.cart.usecase.ClearCartUseCase> clearCart3 = clearCartUseCaseProvider;
        // Logout is built from the session cache, user API, AuthApi, delivery address and
        // clear-cart inputs. Its field is read back for the personal info executor and for the
        // delete-account password use case.
        logoutUseCaseProvider = (af.a_2<app.profile3.LogoutUseCase>) (af.a_2) new composition.QuintFactory(sessionCache3, userApi4, preferencesApi3, deliveryAddress7, clearCart3, 12);
        af.a_2<app.profile3.GetProfileUseCase> profileUseCase3 = this.profileUseCaseProvider;
        af.a_2<app.profile3.LogoutUseCase> logout1 = logoutUseCaseProvider;
        af.a_2<profile.analytics.ProfileAnalytics> inputValidator1 = inputValidatorProvider;
        personalInfoExecutorProvider = (af.a_2<profilepersonal.ProfilePersonalExecutor>) (af.a_2) new wiring.TripleFactory(profileUseCase3, logout1, inputValidator1, 11);
        af.a_2<com.arkivanov.mvikotlin.core.store.StoreFactory> reducer4 = reducerProvider;
        af.a_2<profilepersonal.ProfilePersonalBootstrapper> personalInfoBootstrapper = personalInfoBootstrapperProvider;
        af.a_2<profilepersonal.ProfilePersonalExecutor> personalInfoExecutor = personalInfoExecutorProvider;
        profilepersonal.ProfilePersonalReducer personalInfoReducer = new profilepersonal.ProfilePersonalReducer();
        // Personal info passes its store inputs as StoreFactory, bootstrapper, executor, reducer.
        // The other QuadFactory stores in this method use other orders, so, because the arguments
        // are matched only by position, each call's order has to stay as written.
        catalog.QuadFactory personalInfoStoreFactory = (catalog.QuadFactory) (personalInfoStoreFactoryProvider = (af.a_2<profilepersonal.ProfilePersonalDependencies>) (af.a_2) new catalog.QuadFactory(reducer4, personalInfoBootstrapper, personalInfoExecutor, personalInfoReducer, 10));
        // Published under a different name, as the component's profilePersonalStoreProvider.
        personalInfoComponentProvider = (af.a_2<profilepersonal.ProfilePersonalStore>) (af.a_2) new SingleFactory(personalInfoStoreFactory, 26);
        af.a_2<app.profile3.GetProfileUseCase> profileUseCase4 = this.profileUseCaseProvider;
        this.profileEditBootstrapperProvider = (af.a_2<profile.ProfileEditBootstrapper>) (af.a_2) new SingleFactory(profileUseCase4, 28);
        af.a_2<app.api.UserApi> userApi5 = userApiProvider;
        this.profileUseCaseHolderProvider = (af.a_2<app.profile3.ProfileUseCaseHolder>) (af.a_2) new cart.CartFactory(userApi5, 25);
        af.a_2<app.analytics5.ResultListener> resultListener9 = resultListenerProvider;
        // This tracker is read back from its field three times: for the profile edit view model
        // and for both delete-account executors.
        this.accountAnalyticsProvider = (af.a_2<app.account.analytics.DeleteAccountErrorReporter>) (af.a_2) new tracking.TrackingFactory(resultListener9, 28);
        af.a_2<app.profile3.GetProfileUseCase> profileUseCase5 = this.profileUseCaseProvider;
        af.a_2<app.profile3.ProfileUseCaseHolder> profileUseCaseHolder = this.profileUseCaseHolderProvider;
        af.a_2<profile.analytics.ProfileAnalytics> inputValidator2 = inputValidatorProvider;
        af.a_2<Context> context2 = appContextProvider;
        af.a_2<app.account.analytics.DeleteAccountErrorReporter> accountAnalytics1 = this.accountAnalyticsProvider;
        // Besides the profile, holder, validator and error reporter providers, the profile edit
        // view model takes the application Context provider.
        this.profileEditViewModelProvider = (af.a_2<profileedit.ProfileEditViewModel>) (af.a_2) new composition.QuintFactory(profileUseCase5, profileUseCaseHolder, inputValidator2, context2, accountAnalytics1, 6);
        af.a_2<com.arkivanov.mvikotlin.core.store.StoreFactory> reducer5 = reducerProvider;
        af.a_2<profile.ProfileEditBootstrapper> profileEditBootstrapper = this.profileEditBootstrapperProvider;
        // ProfileEditReducer comes from its static Holder, so it is shared with anything else that
        // reads Holder.INSTANCE. The other reducers in this method are created with new.
        profile.ProfileEditReducer profileEditReducer = profile.ProfileEditReducer.Holder.INSTANCE;
        af.a_2<profileedit.ProfileEditViewModel> profileEditViewModel = this.profileEditViewModelProvider;
        // The profile edit component takes the view model provider as its fourth input. That is
        // the same provider that is published to the component.
        catalog.QuadFactory profileEditComponent = (catalog.QuadFactory) (profileEditPersonalComponentProvider = (af.a_2<profile.ProfileEditPersonalComponent>) (af.a_2) new catalog.QuadFactory(reducer5, profileEditBootstrapper, profileEditReducer, profileEditViewModel, 9));
        profileEditStoreHolderProvider = (af.a_2<app.profileedit.ProfileEditStoreHolder>) (af.a_2) new SingleFactory(profileEditComponent, 27);
        af.a_2<retrofit2.Retrofit> httpClientHolder = httpClientHolderProvider;
        // Besides the providers handed to it at the end, the appComponent parameter is used only
        // here, as input to the network config factory.
        AppFactory networkConfig = (AppFactory) (networkConfigProvider = (af.a_2<retrofit2.Retrofit>) (af.a_2) new AppFactory(appComponent, httpClientHolder, 12));
        af.a_2<com.squareup.moshi.Moshi> moshi = moshiProvider;
        af.a_2<logging.composite.CompositeLogger> logger9 = compositeLoggerProvider;
        // The API client combines orderItemsBuilder, the Retrofit config, Moshi and the logger,
        // and is then wrapped in SingleCheck.
        af.a_2 apiClient = new NetworkClientFactory(orderItemsBuilder, networkConfig, moshi, logger9, 2);
        if (!(apiClient instanceof SingleCheck)) {
            apiClient = new SingleCheck<>(apiClient);
        }
        apiClientProvider = apiClient;
        // StripeFactory with 2 builds the Stripe details use case on the wrapped client. The same
        // class with 7 builds the supplier repository holder further down.
        this.stripeClientProvider = (af.a_2<app.stripe.StripeDetailsUseCase>) (af.a_2) new stripewiring.StripeFactory(apiClient, 2);
        af.a_2<app.profile.EmailValidation> deviceData2 = deviceDataUseCaseProvider;
        af.a_2<app.stripe.StripeDetailsUseCase> stripeClient = this.stripeClientProvider;
        af.a_2<country.GetCountryInfoUseCase> countryInfo2 = getCountryInfoUseCaseProvider;
        af.a_2<logging.composite.CompositeLogger> logger10 = compositeLoggerProvider;
        // The iDEAL view model reads email validation and country info from their fields, plus the
        // Stripe details provider set just above.
        idealDetailsViewModelProvider = (af.a_2<app.payment.ideal.IDealDetailsViewModel>) (af.a_2) new composition.QuintFactory(deviceData2, stripeClient, countryInfo2, logger10, logger10, 1);
        af.a_2<app.session.SessionCacheLifecycleWrapper> sessionCache4 = sessionCacheWrapper;
        af.a_2<app.api.UserApi> userApi6 = userApiProvider;
        af.a_2<address2.GetDeliveryAddressUseCase> deliveryAddress8 = getDeliveryAddressUseCaseProvider;
        af.a_2<app.api.AuthApi> preferencesApi4 = preferencesApiProvider;
        // The consent update takes the session cache, user API, delivery address and AuthApi
        // inputs. The push consent view model and notification settings both use it.
        catalog.QuadFactory updateConsent = (catalog.QuadFactory) (this.updateNotificationsConsentUseCaseProvider = (af.a_2<app.domain.notificationsconsent.UpdateNotificationsConsentUseCase>) (af.a_2) new catalog.QuadFactory(sessionCache4, userApi6, deliveryAddress8, preferencesApi4, 18));
        af.a_2<logging.composite.CompositeLogger> logger11 = compositeLoggerProvider;
        pushNotificationsConsentViewModelProvider = (af.a_2<app.ui.fondy.PushNotificationsConsentViewModel>) (af.a_2) new wiring.TripleFactory(updateConsent, logger11, logger11, 2);
        af.a_2<app.analytics5.ResultListener> resultListener10 = resultListenerProvider;
        af.a_2<app.profile3.GetProfileUseCase> profileUseCase6 = this.profileUseCaseProvider;
        // The settings analytics pair the result listener with the profile use case.
        this.notificationAnalyticsProvider = (af.a_2<app.analytics.settings.LogAnalyticsSettingsUseCase>) (af.a_2) new PairFactory(resultListener10, profileUseCase6, 18);
        af.a_2<app.domain.notificationsconsent.GetNotificationsConsentUseCase> notificationsConsent2 = getNotificationsConsentUseCaseProvider;
        af.a_2<app.domain.notificationsconsent.UpdateNotificationsConsentUseCase> updateNotificationsConsent = this.updateNotificationsConsentUseCaseProvider;
        af.a_2<app.profile3.GetProfileUseCase> profileUseCase7 = this.profileUseCaseProvider;
        af.a_2<app.analytics.settings.LogAnalyticsSettingsUseCase> notificationAnalytics = this.notificationAnalyticsProvider;
        af.a_2<logging.composite.CompositeLogger> logger12 = compositeLoggerProvider;
        // Notification settings combine the unwrapped consent reader from the top of the method
        // with the consent updater built above.
        notificationSettingsViewModelProvider = (af.a_2<profile.notifications.NotificationSettingsViewModel>) (af.a_2) new suppliermenu.SixArgFactory(notificationsConsent2, updateNotificationsConsent, profileUseCase7, notificationAnalytics, logger12, logger12, 5);
        af.a_2<app.session.SessionCacheLifecycleWrapper> sessionCache5 = sessionCacheWrapper;
        af.a_2<app.api.UserApi> userApi7 = userApiProvider;
        // The delete-account code request needs only the session cache and the user API.
        this.accountUseCaseProvider = (af.a_2<profile.account.RequestDeleteAccountCodeUseCase>) (af.a_2) new payment.PaymentPairFactory(sessionCache5, userApi7, 5);
        af.a_2<Context> context3 = appContextProvider;
        // channelHelpers is used only here, together with the application Context provider.
        this.androidIdProvider = (af.a_2<app.ui.ContextHolder>) (af.a_2) new DeviceContextFactory(channelHelpers, context3, 3);
        af.a_2<profile.account.RequestDeleteAccountCodeUseCase> accountUseCase1 = this.accountUseCaseProvider;
        af.a_2<app.ui.ContextHolder> androidId1 = this.androidIdProvider;
        af.a_2<app.account.analytics.DeleteAccountErrorReporter> accountAnalytics2 = this.accountAnalyticsProvider;
        emailChangeExecutorProvider = (af.a_2<deleteaccount2.DeleteAccountPhoneExecutor>) (af.a_2) new wiring.TripleFactory(accountUseCase1, androidId1, accountAnalytics2, 7);
        af.a_2<com.google.i18n.phonenumbers.PhoneNumberUtil> countryCodes2 = countryCodesSourceProvider;
        // The phone bootstrapper is built on the PhoneNumberUtil field set earlier, so the country
        // codes block must run before this one.
        this.emailChangeBootstrapperProvider = (af.a_2<deleteaccount2.DeleteAccountPhoneBootstrapper>) (af.a_2) new SingleFactory(countryCodes2, 15);
        af.a_2<address2.GetDeliveryAddressUseCase> deliveryAddress9 = getDeliveryAddressUseCaseProvider;
        this.emailChangeMessagesProvider = (af.a_2<deleteaccount2.DeleteAccountPhoneReducer>) (af.a_2) new SingleFactory(deliveryAddress9, 14);
        af.a_2<com.arkivanov.mvikotlin.core.store.StoreFactory> reducer6 = reducerProvider;
        af.a_2<deleteaccount2.DeleteAccountPhoneExecutor> emailChangeExecutor = emailChangeExecutorProvider;
        af.a_2<deleteaccount2.DeleteAccountPhoneBootstrapper> emailChangeBootstrapper = this.emailChangeBootstrapperProvider;
        af.a_2<deleteaccount2.DeleteAccountPhoneReducer> emailChangeMessages = this.emailChangeMessagesProvider;
        // The email change store takes StoreFactory, executor, bootstrapper, reducer, an order
        // that differs from the personal info store.
        catalog.QuadFactory emailChangeStoreFactory = (catalog.QuadFactory) (emailChangeStoreFactoryProvider = (af.a_2<deleteaccount2.StoreDependencies>) (af.a_2) new catalog.QuadFactory(reducer6, emailChangeExecutor, emailChangeBootstrapper, emailChangeMessages, 6));
        // Published under a different name, as the component's deleteAccountPhoneHolderProvider.
        emailChangeComponentProvider = (af.a_2<deleteaccount2.DeleteAccountPhoneHolder>) (af.a_2) new SingleFactory(emailChangeStoreFactory, 16);
        af.a_2<app.api.UserApi> userApi8 = userApiProvider;
        af.a_2<app.profile3.LogoutUseCase> logout2 = logoutUseCaseProvider;
        // The delete confirmation combines the user API with the logout provider built earlier.
        this.accountPasswordUseCaseProvider = (af.a_2<profile.account.ConfirmAccountDeleteUseCase>) (af.a_2) new payment.PaymentPairFactory(userApi8, logout2, 4);
        af.a_2<profile.account.RequestDeleteAccountCodeUseCase> accountUseCase2 = this.accountUseCaseProvider;
        af.a_2<app.ui.ContextHolder> androidId2 = this.androidIdProvider;
        af.a_2<profile.account.ConfirmAccountDeleteUseCase> accountPassword = this.accountPasswordUseCaseProvider;
        af.a_2<app.account.analytics.DeleteAccountErrorReporter> accountAnalytics3 = this.accountAnalyticsProvider;
        // The code executor reuses the request use case, the Context holder and the error tracker
        // from the phone flow, and adds the confirmation use case.
        this.deleteAccountCodeExecutorProvider = (af.a_2<deleteaccount.code.DeleteAccountCodeExecutor>) (af.a_2) new catalog.QuadFactory(accountUseCase2, androidId2, accountPassword, accountAnalytics3, 5);
        af.a_2<com.arkivanov.mvikotlin.core.store.StoreFactory> reducer7 = reducerProvider;
        af.a_2<deleteaccount.code.DeleteAccountCodeExecutor> deleteAccountCodeExecutor = this.deleteAccountCodeExecutorProvider;
        deleteaccount.code.DeleteAccountReducer deleteAccountCodeReducer = new deleteaccount.code.DeleteAccountReducer();
        wiring.TripleFactory deleteAccountCodeStoreFactory = (wiring.TripleFactory) (deleteAccountCodeStoreFactoryProvider = (af.a_2<deleteaccount.code.StoreComponents>) (af.a_2) new wiring.TripleFactory(reducer7, deleteAccountCodeExecutor, deleteAccountCodeReducer, 6));
        // This controller stays in its field. It is not among the providers copied into the
        // component below.
        deleteAccountCodeControllerProvider = (af.a_2<deleteaccount.code.DeleteAccountCodeController>) (af.a_2) new SingleFactory(deleteAccountCodeStoreFactory, 13);
        af.a_2<app.model.address.GetSupplierTreeCategoryUseCase> getCategories = getCategoriesUseCaseProvider;
        af.a_2<app.analytics9.SupplierCategoryTracker> categoryAnalytics = categoryAnalyticsProvider;
        // The category list executor pairs the category tree use case with the category tracker.
        this.categoryListExecutorProvider = (af.a_2<app.supplier.category.SupplierCategoryListExecutor>) (af.a_2) new PairFactory(getCategories, categoryAnalytics, 1);
        af.a_2<app.cart.usecase.GetPendingOrderStateFlowUseCase> pendingOrderStateFlow2 = getPendingOrderStateFlowUseCaseProvider;
        categoryListBootstrapperProvider = (af.a_2<app.supplier.category.SupplierCategoryListBootstrapper>) (af.a_2) new SingleFactory(pendingOrderStateFlow2, 7);
        af.a_2<com.arkivanov.mvikotlin.core.store.StoreFactory> reducer8 = reducerProvider;
        af.a_2<app.supplier.category.SupplierCategoryListExecutor> categoryListExecutor = this.categoryListExecutorProvider;
        app.supplier.category.SupplierCategoryListReducer categoryListReducer = new app.supplier.category.SupplierCategoryListReducer();
        af.a_2<app.supplier.category.SupplierCategoryListBootstrapper> categoryListBootstrapper = categoryListBootstrapperProvider;
        // Assigned without a cast. The store inputs here run StoreFactory, executor, reducer,
        // bootstrapper.
        catalog.QuadFactory categoryListStoreFactory = (catalog.QuadFactory) (categoryListStoreFactoryProvider = new catalog.QuadFactory(reducer8, categoryListExecutor, categoryListReducer, categoryListBootstrapper, 0));
        categoryListComponentProvider = (af.a_2<supplier.category.helpers.CategoryListController>) (af.a_2) new SingleFactory(categoryListStoreFactory, 6);
        af.a_2<app.api.StoreApi> cartApi2 = cartApiProvider;
        // Built from the StoreApi input. The factory is kept in a local so the supplier menu
        // executor receives this exact object.
        stripewiring.StripeFactory supplierDetails = (stripewiring.StripeFactory) (supplierDetailsUseCaseProvider = (af.a_2<app.model.address.SupplierRepositoryHolder>) (af.a_2) new stripewiring.StripeFactory(cartApi2, 7));
        af.a_2<app.cart.usecase.CartUseCase> cartUseCase4 = cartUseCaseProvider;
        af.a_2<app.model.subscription.GetPaymentLimitUseCase> supplierProducts = supplierProductsUseCaseProvider;
        af.a_2<app.cart.usecase.AddOrIncreasePendingOrderItemUseCase> increaseQuantity = increaseQuantityUseCaseProvider;
        af.a_2<app.cart.usecase.DecreaseOrDeletePendingOrderItemUseCase> decreaseQuantity = decreaseQuantityUseCaseProvider;
        af.a_2<app.cart.usecase.ClearCartUseCase> clearCart4 = clearCartUseCaseProvider;
        // Its first input is the supplier details factory from the local just above. The other
        // five are cart use cases read from fields.
        supplierMenuExecutorProvider = new suppliermenu.SixArgFactory(supplierDetails, cartUseCase4, supplierProducts, increaseQuantity, decreaseQuantity, clearCart4, 0);
        app.model.address.MenuItemGrouper supplierMenuMapper = new app.model.address.MenuItemGrouper();
        // The supplier item list reducer binding is built from the MenuItemGrouper instance.
        supplierMenuReducerProvider = (af.a_2<obnovik.categorydetails.mvi.SupplierItemListReducer>) (af.a_2) new SingleFactory(supplierMenuMapper, 9);
        af.a_2<app.cart.usecase.GetPendingOrderStateFlowUseCase> pendingOrderStateFlow3 = getPendingOrderStateFlowUseCaseProvider;
        af.a_2<app.cart.usecase.GiftAddedFlowUseCase> pendingOrder = pendingOrderUseCaseProvider;
        // The supplier menu bootstrapper pairs the pending order state flow with the gift-added
        // flow.
        supplierMenuBootstrapperProvider = (af.a_2<obnovik.categorydetails.mvi.SupplierItemListBootstrapper>) (af.a_2) new PairFactory(pendingOrderStateFlow3, pendingOrder, 2);
        af.a_2<com.arkivanov.mvikotlin.core.store.StoreFactory> reducer9 = reducerProvider;
        af.a_2<obnovik.categorydetails.mvi.SupplierItemListExecutor> supplierMenuExecutor = supplierMenuExecutorProvider;
        af.a_2<obnovik.categorydetails.mvi.SupplierItemListReducer> supplierMenuReducer = supplierMenuReducerProvider;
        af.a_2<obnovik.categorydetails.mvi.SupplierItemListBootstrapper> supplierMenuBootstrapper = supplierMenuBootstrapperProvider;
        // Kept in this field only. Like the category list chain, it is not published to the
        // component.
        supplierMenuStoreFactoryProvider = (af.a_2<obnovik.categorydetails.mvi.StoreDependencies>) (af.a_2) new catalog.QuadFactory(reducer9, supplierMenuExecutor, supplierMenuReducer, supplierMenuBootstrapper, 1);
        // The component's view model and store providers of the same names, which its
        // viewModelFactory reads, are the ones built here.
        appComponent.countryCodesBottomSheetViewModelProvider = countryCodesBottomSheetViewModelProvider;
        // Several providers are published under different names: the personal info component
        // becomes profilePersonalStoreProvider, and the email change component becomes
        // deleteAccountPhoneHolderProvider.
        appComponent.profilePersonalStoreProvider = personalInfoComponentProvider;
        appComponent.deleteAccountPhoneHolderProvider = emailChangeComponentProvider;
        appComponent.idealDetailsViewModelProvider = idealDetailsViewModelProvider;
        appComponent.notificationSettingsViewModelProvider = notificationSettingsViewModelProvider;
        appComponent.orderReviewViewModelProvider = orderReviewViewModelProvider;
        appComponent.paymentOptionViewModelProvider = paymentOptionViewModelProvider;
        appComponent.profileEditViewModelProvider = profileEditViewModelProvider;
        appComponent.pushNotificationsConsentViewModelProvider = pushNotificationsConsentViewModelProvider;
        appComponent.selvoRixStoreHolderProvider = selvoRixComponentProvider;
        appComponent.sendInvoiceViewModelProvider = sendInvoiceViewModelProvider;
        appComponent.supportSectionViewModelProvider = supportSectionViewModelProvider;
        appComponent.supportStoreProvider = supportStoreProvider;
        appComponent.tipsInputViewModelProvider = tipsInputViewModelProvider;
        // The reorder store view model is what the component keys as the reorder view model.
        appComponent.reorderViewModelProvider = reorderViewModelComponentProvider;
        // The component's fields are written only here, at the end. An exception earlier in the
        // method leaves the component's view model providers as they were, although this.component
        // is already set.
        appComponent.homeScreenViewModelProvider = homeScreenViewModelProvider;
        // mainViewModelProvider, rateTheAppViewModelProvider, deliveryOptionsViewModelProvider and
        // betaAgreementViewModelProvider receive the fields orderNotEmptyNotifierProvider,
        // savedCardsViewModelProvider, addressCacheUpdaterProvider and appUpdateViewModelProvider.
        appComponent.mainViewModelProvider = orderNotEmptyNotifierProvider;
        appComponent.rateTheAppViewModelProvider = savedCardsViewModelProvider;
        appComponent.deliveryOptionsViewModelProvider = addressCacheUpdaterProvider;
        appComponent.betaAgreementViewModelProvider = appUpdateViewModelProvider;
        appComponent.languageStoreProvider = languageScreenComponentProvider;
    }


    public af.a_2<IDealDetailsViewModel> profileStore;
    public af.a_2<DataSourceFactory> dataSourceFactoryProvider;
    /**
     * Input read by initializeProviders for the consent use cases, device registration, invoice
     * orders, logout, profile holder and delete-account flows. It must be assigned before that
     * call.
     */
    public af.a_2<UserApi> userApiProvider;
    public final AppModule appModule;
    /**
     * The Context kept here is handed to ReferralInstructionProvider during SharePromoCodeFragment
     * injection. initializeProviders uses appContextProvider instead.
     */
    public final Context context;
    public af.a_2<Object> addressEditInjector;
    public af.a_2<Object> aboutInjector;
    public af.a_2<Object> dispatcherProvider2;
    public af.a_2<Object> analyticsProvider4;
    public af.a_2<Object> authPhoneInjector;
    public af.a_2<Object> accountProvider2;
    public af.a_2<Object> analyticsProvider6;
    public af.a_2<Object> cartProvider4;
    public af.a_2<Object> addressProvider4;
    /**
     * initializeProviders passes this into many factories, often twice in adjacent slots. Most
     * injectors call get() on it separately for each logger field, so those fields share one
     * object only if this provider returns one.
     */
    public af.a_2<CompositeLogger> compositeLoggerProvider;
    public af.a_2<GeoIpApi> geoIpApiProvider;
    public af.a_2<SearchApi> searchApiProvider;
    public af.a_2<SendSupplierViewedStatusWorker.SendSupplierViewedStatusWorkerFactory> sendSupplierProvider;
    public af.a_2<TriggerApi> triggerApiProvider;
    public af.a_2<PaymentValidationApi> paymentValidationApiProvider;
    public af.a_2<AddressRepository> localDataProvider;
    public af.a_2<AuthApi> authApiProvider;
    public af.a_2<PushNotificationsProvider> pushNotificationsProvider;
    /**
     * initializeProviders reads this field ten times into locals. Each analytics object built by
     * the injectors calls get() on it again at injection time.
     */
    public af.a_2<ResultListener> resultListenerProvider;
    public af.a_2<Gson> gsonProvider;

    /**
     * Keeps the two modules whose fields are final; every provider field starts out null.
     */
    /** The component whose view models and injectors these providers serve; set by initializeProviders. */
    private AppComponent2 component;

    /**
     * Called on every injection by the injectors that set androidInjector, so each fragment
     * receives whatever the component returns at that moment. It throws NullPointerException until
     * initializeProviders has stored the component.
     */
    private dagger.android.DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
        return component.dispatchingAndroidInjector();
    }

    // Injects through the component these providers serve.
    @Override
    public void a(Object instance) {
        // Delegates this module's own member injection to the component. Before
        // initializeProviders stores it, component is null and this line throws
        // NullPointerException.
        component.a(instance);
    }

    /**
     * Static and takes the module explicitly. Most injectors call it twice, once for
     * viewModelFactory and once for factory, so whether those two fields hold one object depends
     * on AppComponent2.viewModelFactory.
     */
    private static viewmodel.MapViewModelFactory viewModelFactory(ServiceModule module) {
        return AppComponent2.viewModelFactory(module.component);
    }

    /**
     * Used only by the profile container injector, once per injection.
     */
    private static deeplink.DeepLinkHandler deepLinkHandler(ServiceModule module) {
        return AppComponent2.deepLinkHandler(module.component);
    }

    /**
     * Used only by the search fragment injector.
     */
    private static analytics.events2.LegacyEventAnalytics createLegacyEventUseCase(ServiceModule module) {
        return AppComponent2.legacyEventAnalytics(module.component);
    }

    /**
     * Also used only by the search fragment injector. It asks the component afresh on each call.
     */
    private delivery.GetDeliveryTimeUseCase getDeliveryTimeUseCase() {
        return component.getDeliveryTimeUseCase();
    }

    // A new ProfileCompletion over the startup cache and the session cache.
    private static app.profile.ProfileCompletion createChatBridge(ServiceModule module) {
        // Both get() calls happen on each profile container injection, not during
        // initializeProviders. The constructor takes the startup cache first and the session cache
        // second.
        return new app.profile.ProfileCompletion(module.orderHistoryCacheProvider.get(), module.sessionCacheWrapper.get());
    }

    /**
     * No provider field is set here. The caller must still assign the inputs and call
     * initializeProviders before any injector or delegating method is used.
     */
    public ServiceModule(AppModule appModule, Context context) {
        this.appModule = appModule;
        this.context = context;
    }
    /**
     * Injector for NotificationSettingsFragment. The constructor argument is not kept; the target
     * arrives again through a(instance), so this injector fills whatever
     * NotificationSettingsFragment it is handed.
     */
    public final class NotificationSettingsFragmentMembersInjector implements ee.a_2 {
        public NotificationSettingsFragmentMembersInjector(NotificationSettingsFragment notificationSettingsFragment) {
        }

        /**
         * The four logger fields each come from a separate get() call. androidInjector and both
         * view model factory fields are requested from the component at this moment, so a fragment
         * injected later may receive different objects.
         */
        @Override
        public void a(Object instance) {
            NotificationSettingsFragment result = (NotificationSettingsFragment) instance;
            result.androidInjector = ServiceModule.this.dispatchingAndroidInjector();
            result.logger = ServiceModule.this.compositeLoggerProvider.get();
            result.errorReporter = ServiceModule.this.compositeLoggerProvider.get();
            result.uiLogger = ServiceModule.this.compositeLoggerProvider.get();
            result.internalLogger = ServiceModule.this.compositeLoggerProvider.get();
            Gson gson = ServiceModule.this.gsonProvider.get();
            // A new Preferences is built on every injection, so two fragment instances never share
            // one.
            result.preferences = new prefs.Preferences();
            result.viewModelFactory = ServiceModule.viewModelFactory(ServiceModule.this);
            result.factory = ServiceModule.viewModelFactory(ServiceModule.this);
        }
    }

    /**
     * Factory for CartFragment; create needs only the fragment.
     */
    public final class CartFragmentFactory implements ee.a_2.a_3 {
        public CartFragmentFactory() {
        }

        /**
         * Unlike the other factories in this class, this one builds an injector class that belongs
         * to the component, not to this module.
         */
        @Override
        public ee.a_2 a(Object instance) {
            CartFragment cartFragment = (CartFragment) instance;
            // Casting null succeeds, so a null fragment reaches requireNonNull and fails there
            // with NullPointerException. An object of another type fails earlier, at the cast.
            Objects.requireNonNull(cartFragment);
            // The qualified creation binds the new injector to the component as it is read now. If
            // initializeProviders has not run, component is null and this creation throws
            // NullPointerException.
            return component.new CartFragmentInjector(cartFragment);
        }
    }

    /**
     * Injector for the dynamic order details screen. It sets everything the static variant sets
     * plus logMapSwitcherEvent.
     */
    public final class OrderDetailsDynamicFragmentMembersInjector implements ee.a_2 {
        public OrderDetailsDynamicFragmentMembersInjector(OrderDetailsDynamicFragment orderDetailsDynamicFragment) {
        }

        @Override
        public void a(Object instance) {
            // Casting an object of any other type throws ClassCastException before any field is
            // touched, so this injector can only fill an OrderDetailsDynamicFragment.
            OrderDetailsDynamicFragment result = (OrderDetailsDynamicFragment) instance;
            result.androidInjector = ServiceModule.this.dispatchingAndroidInjector();
            result.logger = ServiceModule.this.compositeLoggerProvider.get();
            result.errorReporter = ServiceModule.this.compositeLoggerProvider.get();
            result.uiLogger = ServiceModule.this.compositeLoggerProvider.get();
            result.internalLogger = ServiceModule.this.compositeLoggerProvider.get();
            Gson gson = ServiceModule.this.gsonProvider.get();
            // The support click use case and the map switcher analytics each make their own get()
            // call on resultListenerProvider at injection time.
            result.logAnalyticsClickSupportUseCase = new app.analytics.support.SupportClickUseCase(ServiceModule.this.resultListenerProvider.get());
            result.viewModelFactory = ServiceModule.viewModelFactory(ServiceModule.this);
            result.factory = ServiceModule.viewModelFactory(ServiceModule.this);
            // A new OrderItemsBuilder(10) per injection. The static variant builds one the same
            // way.
            result.itemMapper = new OrderItemsBuilder(10);
            // PromocodeCartAnalytics with 4. The promocodes list screen uses the same class with 1
            // and 3.
            result.logMapSwitcherEvent = new PromocodeCartAnalytics(ServiceModule.this.resultListenerProvider.get(), 4);
        }
    }

    /**
     * Fills androidInjector, the four logger fields and both view model factory fields, and
     * nothing beyond them.
     */
    public final class AboutFragmentInjector implements ee.a_2 {
        public AboutFragmentInjector(AboutFragment aboutFragment) {
        }

        @Override
        public void a(Object instance) {
            AboutFragment result = (AboutFragment) instance;
            result.androidInjector = ServiceModule.this.dispatchingAndroidInjector();
            result.logger = ServiceModule.this.compositeLoggerProvider.get();
            result.errorReporter = ServiceModule.this.compositeLoggerProvider.get();
            result.uiLogger = ServiceModule.this.compositeLoggerProvider.get();
            result.internalLogger = ServiceModule.this.compositeLoggerProvider.get();
            Gson gson = ServiceModule.this.gsonProvider.get();
            result.viewModelFactory = ServiceModule.viewModelFactory(ServiceModule.this);
            result.factory = ServiceModule.viewModelFactory(ServiceModule.this);
        }
    }

    /**
     * Factory for AboutFragment.
     */
    public final class AboutFragmentInjectorFactory implements ee.a_2.a_3 {
        public AboutFragmentInjectorFactory() {
        }

        @Override
        public ee.a_2 a(Object instance) {
            AboutFragment aboutFragment = (AboutFragment) instance;
            // requireNonNull rejects a null fragment before any injector is built, because the
            // cast above lets null through.
            Objects.requireNonNull(aboutFragment);
            return new AboutFragmentInjector(aboutFragment);
        }
    }

    /**
     * Fills the same fields as the About injector: androidInjector, four loggers and both view
     * model factory fields.
     */
    public final class AddressEditFragmentInjector implements ee.a_2 {
        public AddressEditFragmentInjector(AddressEditFragment addressEditFragment) {
        }

        @Override
        public void a(Object instance) {
            AddressEditFragment result = (AddressEditFragment) instance;
            result.androidInjector = ServiceModule.this.dispatchingAndroidInjector();
            result.logger = ServiceModule.this.compositeLoggerProvider.get();
            result.errorReporter = ServiceModule.this.compositeLoggerProvider.get();
            result.uiLogger = ServiceModule.this.compositeLoggerProvider.get();
            result.internalLogger = ServiceModule.this.compositeLoggerProvider.get();
            Gson gson = ServiceModule.this.gsonProvider.get();
            result.viewModelFactory = ServiceModule.viewModelFactory(ServiceModule.this);
            result.factory = ServiceModule.viewModelFactory(ServiceModule.this);
        }
    }

    /**
     * Factory for AddressEditFragment.
     */
    public final class AddressEditFragmentInjectorFactory implements ee.a_2.a_3 {
        public AddressEditFragmentInjectorFactory() {
        }

        @Override
        public ee.a_2 a(Object instance) {
            AddressEditFragment addressEditFragment = (AddressEditFragment) instance;
            Objects.requireNonNull(addressEditFragment);
            // Each call returns a new injector. The injector declares no fields of its own, so
            // nothing carries over from one fragment to the next.
            return new AddressEditFragmentInjector(addressEditFragment);
        }
    }

    /**
     * Builds the dynamic order details injector. The static variant has a matching factory below.
     */
    public final class OrderDetailsDynamicFragmentSubcomponentFactory implements ee.a_2.a_3 {
        public OrderDetailsDynamicFragmentSubcomponentFactory() {
        }

        @Override
        public ee.a_2 a(Object instance) {
            OrderDetailsDynamicFragment orderDetailsDynamicFragment = (OrderDetailsDynamicFragment) instance;
            Objects.requireNonNull(orderDetailsDynamicFragment);
            return new OrderDetailsDynamicFragmentMembersInjector(orderDetailsDynamicFragment);
        }
    }

    /**
     * Also builds a SupportClickUseCase around a freshly fetched result listener on each
     * injection, so each order details screen gets its own instance.
     */
    public final class OrderDetailsStaticFragmentMembersInjector implements ee.a_2 {
        public OrderDetailsStaticFragmentMembersInjector(OrderDetailsStaticFragment orderDetailsStaticFragment) {
        }

        @Override
        public void a(Object instance) {
            OrderDetailsStaticFragment result = (OrderDetailsStaticFragment) instance;
            result.androidInjector = ServiceModule.this.dispatchingAndroidInjector();
            result.logger = ServiceModule.this.compositeLoggerProvider.get();
            result.errorReporter = ServiceModule.this.compositeLoggerProvider.get();
            result.uiLogger = ServiceModule.this.compositeLoggerProvider.get();
            result.internalLogger = ServiceModule.this.compositeLoggerProvider.get();
            Gson gson = ServiceModule.this.gsonProvider.get();
            result.logAnalyticsClickSupportUseCase = new app.analytics.support.SupportClickUseCase(ServiceModule.this.resultListenerProvider.get());
            result.viewModelFactory = ServiceModule.viewModelFactory(ServiceModule.this);
            result.factory = ServiceModule.viewModelFactory(ServiceModule.this);
            result.itemMapper = new OrderItemsBuilder(10);
        }
    }

    public final class OrderDetailsStaticFragmentSubcomponentFactory implements ee.a_2.a_3 {
        public OrderDetailsStaticFragmentSubcomponentFactory() {
        }

        @Override
        public ee.a_2 a(Object instance) {
            OrderDetailsStaticFragment orderDetailsStaticFragment = (OrderDetailsStaticFragment) instance;
            Objects.requireNonNull(orderDetailsStaticFragment);
            return new OrderDetailsStaticFragmentMembersInjector(orderDetailsStaticFragment);
        }
    }

    /**
     * Sets viewModelFactory but, unlike most injectors here, not factory.
     */
    public final class AddressesFragmentInjector implements ee.a_2 {
        public AddressesFragmentInjector(AddressesFragment addressesFragment) {
        }

        @Override
        public void a(Object instance) {
            AddressesFragment result = (AddressesFragment) instance;
            result.androidInjector = ServiceModule.this.dispatchingAndroidInjector();
            result.logger = ServiceModule.this.compositeLoggerProvider.get();
            result.errorReporter = ServiceModule.this.compositeLoggerProvider.get();
            result.uiLogger = ServiceModule.this.compositeLoggerProvider.get();
            result.internalLogger = ServiceModule.this.compositeLoggerProvider.get();
            Gson gson = ServiceModule.this.gsonProvider.get();
            result.viewModelFactory = ServiceModule.viewModelFactory(ServiceModule.this);
            // A new AdapterFactory and item mapper are built for each fragment instance.
            result.adapterFactory = new adapters.AdapterFactory(5);
            result.itemMapper = new mappers.AddressItemMapper(5);
        }
    }

    public final class AddressesFragmentSubcomponentFactory implements ee.a_2.a_3 {
        public AddressesFragmentSubcomponentFactory() {
        }

        @Override
        public ee.a_2 a(Object instance) {
            AddressesFragment addressesFragment = (AddressesFragment) instance;
            Objects.requireNonNull(addressesFragment);
            return new AddressesFragmentInjector(addressesFragment);
        }
    }

    /**
     * Fills only androidInjector and the four loggers. InfoFragment receives no view model factory
     * from this injector.
     */
    public final class InfoFragmentMembersInjector implements ee.a_2 {
        public InfoFragmentMembersInjector(InfoFragment infoFragment) {
        }

        @Override
        public void a(Object instance) {
            InfoFragment result = (InfoFragment) instance;
            result.androidInjector = ServiceModule.this.dispatchingAndroidInjector();
            result.logger = ServiceModule.this.compositeLoggerProvider.get();
            result.errorReporter = ServiceModule.this.compositeLoggerProvider.get();
            result.uiLogger = ServiceModule.this.compositeLoggerProvider.get();
            result.internalLogger = ServiceModule.this.compositeLoggerProvider.get();
            Gson gson = ServiceModule.this.gsonProvider.get();
        }
    }

    public final class InfoFragmentSubcomponentFactory implements ee.a_2.a_3 {
        public InfoFragmentSubcomponentFactory() {
        }

        @Override
        public ee.a_2 a(Object instance) {
            InfoFragment infoFragment = (InfoFragment) instance;
            Objects.requireNonNull(infoFragment);
            return new InfoFragmentMembersInjector(infoFragment);
        }
    }

    /**
     * Adds viewModelFactory to the shared fields but leaves factory as it is.
     */
    public final class LegalInfoFragmentMembersInjector implements ee.a_2 {
        public LegalInfoFragmentMembersInjector(LegalInfoFragment legalInfoFragment) {
        }

        @Override
        public void a(Object instance) {
            LegalInfoFragment result = (LegalInfoFragment) instance;
            result.androidInjector = ServiceModule.this.dispatchingAndroidInjector();
            result.logger = ServiceModule.this.compositeLoggerProvider.get();
            result.errorReporter = ServiceModule.this.compositeLoggerProvider.get();
            result.uiLogger = ServiceModule.this.compositeLoggerProvider.get();
            result.internalLogger = ServiceModule.this.compositeLoggerProvider.get();
            Gson gson = ServiceModule.this.gsonProvider.get();
            result.viewModelFactory = ServiceModule.viewModelFactory(ServiceModule.this);
        }
    }

    public final class LegalInfoFragmentSubcomponentFactory implements ee.a_2.a_3 {
        public LegalInfoFragmentSubcomponentFactory() {
        }

        @Override
        public ee.a_2 a(Object instance) {
            LegalInfoFragment legalInfoFragment = (LegalInfoFragment) instance;
            Objects.requireNonNull(legalInfoFragment);
            return new LegalInfoFragmentMembersInjector(legalInfoFragment);
        }
    }

    /**
     * Among the logger fields, sets only uiLogger and internalLogger. It adds factory and the
     * subscription logger.
     */
    public final class SubscriptionDetailsFragmentMembersInjector implements ee.a_2 {
        public SubscriptionDetailsFragmentMembersInjector(SubscriptionDetailsFragment subscriptionDetailsFragment) {
        }

        @Override
        public void a(Object instance) {
            SubscriptionDetailsFragment result = (SubscriptionDetailsFragment) instance;
            result.androidInjector = ServiceModule.this.dispatchingAndroidInjector();
            result.uiLogger = ServiceModule.this.compositeLoggerProvider.get();
            result.internalLogger = ServiceModule.this.compositeLoggerProvider.get();
            Gson gson = ServiceModule.this.gsonProvider.get();
            result.factory = ServiceModule.viewModelFactory(ServiceModule.this);
            // RentaLia takes the ResultListener with no integer argument, unlike the
            // cart analytics types in this class.
            result.logSubscription = new RentaLia(ServiceModule.this.resultListenerProvider.get());
        }
    }

    /**
     * Builds the subscription details injector after the null check.
     */
    public final class SubscriptionDetailsFragmentSubcomponentFactory implements ee.a_2.a_3 {
        public SubscriptionDetailsFragmentSubcomponentFactory() {
        }

        @Override
        public ee.a_2 a(Object instance) {
            SubscriptionDetailsFragment subscriptionDetailsFragment = (SubscriptionDetailsFragment) instance;
            Objects.requireNonNull(subscriptionDetailsFragment);
            return new SubscriptionDetailsFragmentMembersInjector(subscriptionDetailsFragment);
        }
    }

    /**
     * The share screen gets, per injection, a CartAnalyticsLogger with 4 and a new
     * ReferralInstructionProvider.
     */
    public final class SharePromoCodeFragmentMembersInjector implements ee.a_2 {
        public SharePromoCodeFragmentMembersInjector(SharePromoCodeFragment sharePromoCodeFragment) {
        }

        @Override
        public void a(Object instance) {
            SharePromoCodeFragment result = (SharePromoCodeFragment) instance;
            result.androidInjector = ServiceModule.this.dispatchingAndroidInjector();
            result.uiLogger = ServiceModule.this.compositeLoggerProvider.get();
            result.internalLogger = ServiceModule.this.compositeLoggerProvider.get();
            Gson gson = ServiceModule.this.gsonProvider.get();
            // CartAnalyticsLogger with 4 wraps a result listener fetched now.
            result.openShareRefPromoCode = new CartAnalyticsLogger(ServiceModule.this.resultListenerProvider.get(), 4);
            // The instruction provider receives the module-wide context held by ServiceModule, not
            // the fragment itself.
            result.referralInstructionProvider = new referral.ReferralInstructionProvider(ServiceModule.this.context);
            result.factory = ServiceModule.viewModelFactory(ServiceModule.this);
        }
    }

    public final class SharePromoCodeFragmentSubcomponentFactory implements ee.a_2.a_3 {
        public SharePromoCodeFragmentSubcomponentFactory() {
        }

        @Override
        public ee.a_2 a(Object instance) {
            SharePromoCodeFragment sharePromoCodeFragment = (SharePromoCodeFragment) instance;
            Objects.requireNonNull(sharePromoCodeFragment);
            return new SharePromoCodeFragmentMembersInjector(sharePromoCodeFragment);
        }
    }

    /**
     * Sets the single uiLogger field and nothing else.
     */
    public final class BottomAlertDialogFragmentInjector implements ee.a_2 {
        public BottomAlertDialogFragmentInjector(BottomAlertDialogFragment bottomAlertDialogFragment) {
        }

        @Override
        public void a(Object instance) {
            ((BottomAlertDialogFragment) instance).uiLogger = ServiceModule.this.compositeLoggerProvider.get();
        }
    }

    /**
     * Builds the injector for BottomAlertDialogFragment.
     */
    public final class ZendeskChatSubcomponentFactory implements ee.a_2.a_3 {
        public ZendeskChatSubcomponentFactory() {
        }

        @Override
        public ee.a_2 a(Object instance) {
            BottomAlertDialogFragment bottomAlertDialogFragment = (BottomAlertDialogFragment) instance;
            Objects.requireNonNull(bottomAlertDialogFragment);
            return new BottomAlertDialogFragmentInjector(bottomAlertDialogFragment);
        }
    }

    /**
     * Serves AddPromocodeFragment and sets only factory and analytics. No android injector or
     * logger fields are filled.
     */
    public final class ContractInjector implements ee.a_2 {
        public ContractInjector(AddPromocodeFragment addPromocodeFragment) {
        }

        @Override
        public void a(Object instance) {
            AddPromocodeFragment result = (AddPromocodeFragment) instance;
            result.factory = ServiceModule.viewModelFactory(ServiceModule.this);
            // analytics receives a CartPromocodeAnalytics built with the integer 2.
            result.analytics = new CartPromocodeAnalytics(ServiceModule.this.resultListenerProvider.get(), 2);
        }
    }

    /**
     * Builds ContractInjector for AddPromocodeFragment.
     */
    public final class ContractFactory implements ee.a_2.a_3 {
        public ContractFactory() {
        }

        @Override
        public ee.a_2 a(Object instance) {
            AddPromocodeFragment addPromocodeFragment = (AddPromocodeFragment) instance;
            Objects.requireNonNull(addPromocodeFragment);
            return new ContractInjector(addPromocodeFragment);
        }
    }

    /**
     * Sets the shared fields plus two PromocodeCartAnalytics, with 1 and 3. Each gets its own
     * get() on the result listener provider.
     */
    public final class PromocodesFragmentMembersInjector implements ee.a_2 {
        public PromocodesFragmentMembersInjector(PromocodesFragment promocodesFragment) {
        }

        @Override
        public void a(Object instance) {
            PromocodesFragment result = (PromocodesFragment) instance;
            result.androidInjector = ServiceModule.this.dispatchingAndroidInjector();
            result.logger = ServiceModule.this.compositeLoggerProvider.get();
            result.errorReporter = ServiceModule.this.compositeLoggerProvider.get();
            result.uiLogger = ServiceModule.this.compositeLoggerProvider.get();
            result.internalLogger = ServiceModule.this.compositeLoggerProvider.get();
            Gson gson = ServiceModule.this.gsonProvider.get();
            result.viewModelFactory = ServiceModule.viewModelFactory(ServiceModule.this);
            result.factory = ServiceModule.viewModelFactory(ServiceModule.this);
            result.logAnalyticsCartClickAddNewPromoUseCase = new PromocodeCartAnalytics(ServiceModule.this.resultListenerProvider.get(), 1);
            result.logAnalyticsCartPromoUseCase = new PromocodeCartAnalytics(ServiceModule.this.resultListenerProvider.get(), 3);
        }
    }

    public final class PromocodesFragmentSubcomponentFactory implements ee.a_2.a_3 {
        public PromocodesFragmentSubcomponentFactory() {
        }

        @Override
        public ee.a_2 a(Object instance) {
            PromocodesFragment promocodesFragment = (PromocodesFragment) instance;
            Objects.requireNonNull(promocodesFragment);
            return new PromocodesFragmentMembersInjector(promocodesFragment);
        }
    }

    /**
     * Sets the shared fields plus two analytics objects, each built around its own fetched result
     * listener.
     */
    public final class PromocodeFragmentMembersInjector implements ee.a_2 {
        public PromocodeFragmentMembersInjector(PromocodeFragment promocodeFragment) {
        }

        @Override
        public void a(Object instance) {
            PromocodeFragment result = (PromocodeFragment) instance;
            result.androidInjector = ServiceModule.this.dispatchingAndroidInjector();
            result.logger = ServiceModule.this.compositeLoggerProvider.get();
            result.errorReporter = ServiceModule.this.compositeLoggerProvider.get();
            result.uiLogger = ServiceModule.this.compositeLoggerProvider.get();
            result.internalLogger = ServiceModule.this.compositeLoggerProvider.get();
            Gson gson = ServiceModule.this.gsonProvider.get();
            // CartPromocodeAnalytics with 4 for opening the promo code list. The add-promocode
            // screen uses the same class with 2.
            result.openListPromoCodes = new CartPromocodeAnalytics(ServiceModule.this.resultListenerProvider.get(), 4);
            // ProfileAnalyticsHolder and the CartPromocodeAnalytics above each call get() on
            // resultListenerProvider separately.
            result.openRules = new ProfileAnalyticsHolder(ServiceModule.this.resultListenerProvider.get());
            result.viewModelFactory = ServiceModule.viewModelFactory(ServiceModule.this);
            result.factory = ServiceModule.viewModelFactory(ServiceModule.this);
        }
    }

    public final class PromocodeFragmentSubcomponentFactory implements ee.a_2.a_3 {
        public PromocodeFragmentSubcomponentFactory() {
        }

        @Override
        public ee.a_2 a(Object instance) {
            PromocodeFragment promocodeFragment = (PromocodeFragment) instance;
            Objects.requireNonNull(promocodeFragment);
            return new PromocodeFragmentMembersInjector(promocodeFragment);
        }
    }

    /**
     * CyraNorInfoFragment gets the common fields plus a router.
     */
    public final class CyraNorInfoFragmentMembersInjector implements ee.a_2 {
        public CyraNorInfoFragmentMembersInjector(CyraNorInfoFragment cyraNorInfoFragment) {
        }

        /**
         * Among the logger fields, only uiLogger and internalLogger are set, and no
         * androidInjector.
         */
        @Override
        public void a(Object instance) {
            CyraNorInfoFragment result = (CyraNorInfoFragment) instance;
            result.uiLogger = ServiceModule.this.compositeLoggerProvider.get();
            result.internalLogger = ServiceModule.this.compositeLoggerProvider.get();
            Gson gson = ServiceModule.this.gsonProvider.get();
            result.factory = ServiceModule.viewModelFactory(ServiceModule.this);
            // A new SupplierInfoRouter(9) per injection.
            result.router = new SupplierInfoRouter(9);
        }
    }

    /**
     * Builds the CyraNorInfoFragment injector.
     */
    public final class CyraNorInfoFragmentSubcomponentFactory implements ee.a_2.a_3 {
        public CyraNorInfoFragmentSubcomponentFactory() {
        }

        @Override
        public ee.a_2 a(Object instance) {
            CyraNorInfoFragment cyraNorInfoFragment = (CyraNorInfoFragment) instance;
            Objects.requireNonNull(cyraNorInfoFragment);
            return new CyraNorInfoFragmentMembersInjector(cyraNorInfoFragment);
        }
    }

    /**
     * Serves OrderDeliveryTimeOptionsFragment and sets the logger of its bottom sheet supertype
     * and its view model factory.
     */
    public final class SupplierMembersInjector implements ee.a_2 {
        public SupplierMembersInjector(OrderDeliveryTimeOptionsFragment orderDeliveryTimeOptionsFragment) {
        }

        @Override
        public void a(Object instance) {
            OrderDeliveryTimeOptionsFragment result = (OrderDeliveryTimeOptionsFragment) instance;
            result.uiLogger = ServiceModule.this.compositeLoggerProvider.get();
            result.factory = ServiceModule.viewModelFactory(ServiceModule.this);
        }
    }

    /**
     * Builds SupplierMembersInjector for OrderDeliveryTimeOptionsFragment.
     */
    public final class SupplierSubcomponentFactory implements ee.a_2.a_3 {
        public SupplierSubcomponentFactory() {
        }

        @Override
        public ee.a_2 a(Object instance) {
            OrderDeliveryTimeOptionsFragment orderDeliveryTimeOptionsFragment = (OrderDeliveryTimeOptionsFragment) instance;
            Objects.requireNonNull(orderDeliveryTimeOptionsFragment);
            return new SupplierMembersInjector(orderDeliveryTimeOptionsFragment);
        }
    }

    /**
     * Besides the shared fields, sets a deep link handler and a ProfileCompletion, both resolved
     * at injection time through the module's static helpers.
     */
    public final class ProfileFragmentContainerMembersInjector implements ee.a_2 {
        public ProfileFragmentContainerMembersInjector(ProfileFragmentContainer profileFragmentContainer) {
        }

        @Override
        public void a(Object instance) {
            ProfileFragmentContainer result = (ProfileFragmentContainer) instance;
            result.androidInjector = ServiceModule.this.dispatchingAndroidInjector();
            result.logger = ServiceModule.this.compositeLoggerProvider.get();
            result.errorReporter = ServiceModule.this.compositeLoggerProvider.get();
            result.uiLogger = ServiceModule.this.compositeLoggerProvider.get();
            result.internalLogger = ServiceModule.this.compositeLoggerProvider.get();
            Gson gson = ServiceModule.this.gsonProvider.get();
            result.viewModelFactory = ServiceModule.viewModelFactory(ServiceModule.this);
            result.factory = ServiceModule.viewModelFactory(ServiceModule.this);
            result.deepLinkHandler = ServiceModule.deepLinkHandler(ServiceModule.this);
            // createChatBridge makes two get() calls each time, so the startup cache and session
            // cache providers must be assigned before a profile container is injected.
            result.isNeedEnterEmailUseCase = ServiceModule.createChatBridge(ServiceModule.this);
        }
    }

    public final class ProfileFragmentContainerSubcomponentFactory implements ee.a_2.a_3 {
        public ProfileFragmentContainerSubcomponentFactory() {
        }

        @Override
        public ee.a_2 a(Object instance) {
            ProfileFragmentContainer profileFragmentContainer = (ProfileFragmentContainer) instance;
            Objects.requireNonNull(profileFragmentContainer);
            return new ProfileFragmentContainerMembersInjector(profileFragmentContainer);
        }
    }

    /**
     * Sets androidInjector and the four logger fields only.
     */
    public final class ExternalLinkWebViewFragmentMembersInjector implements ee.a_2 {
        public ExternalLinkWebViewFragmentMembersInjector(ExternalLinkWebViewFragment externalLinkWebViewFragment) {
        }

        @Override
        public void a(Object instance) {
            ExternalLinkWebViewFragment result = (ExternalLinkWebViewFragment) instance;
            result.androidInjector = ServiceModule.this.dispatchingAndroidInjector();
            result.logger = ServiceModule.this.compositeLoggerProvider.get();
            result.errorReporter = ServiceModule.this.compositeLoggerProvider.get();
            result.uiLogger = ServiceModule.this.compositeLoggerProvider.get();
            result.internalLogger = ServiceModule.this.compositeLoggerProvider.get();
            Gson gson = ServiceModule.this.gsonProvider.get();
        }
    }

    public final class ExternalLinkWebViewFragmentSubcomponentFactory implements ee.a_2.a_3 {
        public ExternalLinkWebViewFragmentSubcomponentFactory() {
        }

        @Override
        public ee.a_2 a(Object instance) {
            ExternalLinkWebViewFragment externalLinkWebViewFragment = (ExternalLinkWebViewFragment) instance;
            Objects.requireNonNull(externalLinkWebViewFragment);
            return new ExternalLinkWebViewFragmentMembersInjector(externalLinkWebViewFragment);
        }
    }

    /**
     * Serves TimePickerDialogFragment. Its a(instance) performs the cast and sets no fields.
     */
    public final class ProfileCallRequestDialogFragmentMembersInjector implements ee.a_2 {
        public ProfileCallRequestDialogFragmentMembersInjector(TimePickerDialogFragment timePickerDialogFragment) {
        }

        @Override
        public void a(Object instance) {
            TimePickerDialogFragment result = (TimePickerDialogFragment) instance;
        }
    }

    /**
     * This factory serves TimePickerDialogFragment and returns its members injector.
     */
    public final class LegalInfoWebViewFragmentSubcomponentFactory implements ee.a_2.a_3 {
        public LegalInfoWebViewFragmentSubcomponentFactory() {
        }

        @Override
        public ee.a_2 a(Object instance) {
            TimePickerDialogFragment timePickerDialogFragment = (TimePickerDialogFragment) instance;
            Objects.requireNonNull(timePickerDialogFragment);
            return new ProfileCallRequestDialogFragmentMembersInjector(timePickerDialogFragment);
        }
    }

    /**
     * Serves BottomDialogFragment and sets only the two loggers of LoggingBottomSheetFragment. It
     * sets no android injector.
     */
    public final class AccountMembersInjector implements ee.a_2 {
        public AccountMembersInjector(BottomDialogFragment bottomDialogFragment) {
        }

        @Override
        public void a(Object instance) {
            BottomDialogFragment result = (BottomDialogFragment) instance;
            result.uiLogger = ServiceModule.this.compositeLoggerProvider.get();
            result.fallbackLogger = ServiceModule.this.compositeLoggerProvider.get();
        }
    }

    /**
     * Builds AccountMembersInjector for BottomDialogFragment.
     */
    public final class AccountSubcomponentFactory implements ee.a_2.a_3 {
        public AccountSubcomponentFactory() {
        }

        @Override
        public ee.a_2 a(Object instance) {
            BottomDialogFragment bottomDialogFragment = (BottomDialogFragment) instance;
            Objects.requireNonNull(bottomDialogFragment);
            return new AccountMembersInjector(bottomDialogFragment);
        }
    }

    /**
     * Sets the shared fields plus three search-specific ones: the delivery time use case, the
     * legacy event analytics and the shortcut search analytics. Each is fetched on this injection.
     */
    public final class SearchFragmentMembersInjector implements ee.a_2 {
        public SearchFragmentMembersInjector(SearchFragment searchFragment) {
        }

        @Override
        public void a(Object instance) {
            SearchFragment result = (SearchFragment) instance;
            result.androidInjector = ServiceModule.this.dispatchingAndroidInjector();
            result.logger = ServiceModule.this.compositeLoggerProvider.get();
            result.errorReporter = ServiceModule.this.compositeLoggerProvider.get();
            result.uiLogger = ServiceModule.this.compositeLoggerProvider.get();
            result.internalLogger = ServiceModule.this.compositeLoggerProvider.get();
            Gson gson = ServiceModule.this.gsonProvider.get();
            result.viewModelFactory = ServiceModule.viewModelFactory(ServiceModule.this);
            result.factory = ServiceModule.viewModelFactory(ServiceModule.this);
            // getDeliveryTimeUseCase is called as an instance method. The other builders in
            // this class are static and take the module as an argument.
            result.getDeliveryTimeUseCase = ServiceModule.this.getDeliveryTimeUseCase();
            result.logAnalyticsLegacyEventUseCase = ServiceModule.createLegacyEventUseCase(ServiceModule.this);
            // ShortcutSearchAnalytics takes the listener alone, with no integer.
            result.logAnalyticsShortcutSearchUseCase = new analytics.events2.ShortcutSearchAnalytics(ServiceModule.this.resultListenerProvider.get());
        }
    }

    /**
     * Factory for SearchFragment.
     */
    public final class SearchFragmentSubcomponentFactory implements ee.a_2.a_3 {
        public SearchFragmentSubcomponentFactory() {
        }

        @Override
        public ee.a_2 a(Object instance) {
            SearchFragment searchFragment = (SearchFragment) instance;
            // A null fragment fails here, before any injector exists.
            Objects.requireNonNull(searchFragment);
            return new SearchFragmentMembersInjector(searchFragment);
        }
    }
}
