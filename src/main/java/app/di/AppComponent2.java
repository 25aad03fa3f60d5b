/*
 * Builds the whole object graph by hand. The constructor creates the shared base providers:
 * logging, session, settings, HTTP and socket clients, the local database and caches. It hands
 * many of them to ServiceModule, then builds the view-model and store providers on top, and last
 * binds one injector-factory provider per injectable Android class. At injection time the
 * application and screens receive dispatchingAndroidInjector(), whose class-keyed map leads to a
 * per-target injector; that injector's a(Object) writes loggers, deep link handlers and
 * MapViewModelFactory objects built by viewModelFactory(). Most providers read their dependencies
 * only when get() runs, so assignment order matters mainly where a field's value is copied at
 * construction, as with the aliases and the hand-offs to ServiceModule. Helpers such as
 * getDeliveryAddressUseCase build a new use case on every call over the shared providers.
 */
package app.di;

import android.content.Context;
import com.google.gson.Gson;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import zendesk.DepartmentProviderImpl;
import zendesk.ZendeskChatBootHelper;
import zendesk.chat.Chat;
import zendesk.chat.ChatConfiguration;
import zendesk.chat.ChatEngine;
import zendesk.chat.ChatProvider;
import zendesk.chat.PreChatFormFieldStatus;
import zendesk.chat.ProfileProvider;
import zendesk.chat.Providers;
import zendesk.chat.PushNotificationsProvider;
import zendesk.support.Support;
import adapters.AdapterFactory;
import address2.GetCountryByGeoIpUseCase;
import address2.GetDeliveryAddressUseCase;
import addresses.AddressEditor;
import analytics.ScreenAnalytics;
import analytics.cart.CartAnalyticsLogger;
import analytics.cart.ClickAddMoreAnalytics;
import analytics.cart.SubmitOrderLogUseCase;
import analytics.events2.CartAnalytics;
import analytics.events2.CartPromocodeAnalytics;
import analytics.events2.OrderEventParams;
import analytics.events2.OrdersInfoAnalyticsUseCase;
import analytics.events2.PermissionAnalyticsUseCase;
import analytics.events2.ProfileAnalytics;
import analytics.events2.PromocodeCartAnalytics;
import analytics.events2.RestaurantAnalytics;
import analytics.mainscreen.HomeScreenItemsClickLogger;
import analytics.mainscreen.NavigationClickLogger;
import animation.AnimationConfig;
import animation.AnimationSettings;
import api.BannerApi;
import api.HomeGroupsApi;
import api.OrderStatusApi;
import api.SupplierApi;
import api.TriggerApi;
import app.account.analytics.DeleteAccountErrorReporter;
import app.analytics.settings.LogAnalyticsSettingsUseCase;
import app.analytics5.ResultListener;
import app.api.OrderApi;
import app.api.PaymentValidationApi;
import app.api.PushTokenApi;
import app.api.RegistrationApi;
import app.api.StoreApi;
import app.api.UserApi;
import app.authorization.sms.SmsCodeRelay;
import app.build.VersionProvider;
import app.cart.usecase.CartUseCase;
import app.cart.usecase.GetOrderByIdUseCase;
import app.coroutines.ChannelHelpers;
import app.factory.DataSourceFactory;
import app.flags.FeatureFlag;
import app.launch.GetActiveOrdersCountUseCase;
import app.model.address.GetModifierSchemesUseCase;
import app.model.address.GetSupplierChainNearestUseCase;
import app.model.address.GetSupplierUseCase;
import app.model.address.SearchItemsUseCase;
import app.model.cart.OrderReviewAnalyticsUseCase;
import app.model.legal.RangeReader;
import app.model.search.CourierDetailsUseCase;
import app.model.search.GetOrderStateFlowUseCase;
import app.model.step.OrderDetailsStaticViewModel;
import app.model.subscription.GetPaymentOptionsUseCase;
import app.order.usecase.OrderListUseCase;
import app.order.view.OrderItemsBuilder;
import app.profile3.GetProfileUseCase;
import app.push.handlers.ZendeskPushHandler;
import app.rate.RateTheAppDialogFragment;
import app.repository.CartRepository;
import app.settings.SettingsStorage;
import app.supplierdetails.DynamicPriceNoticeDialog;
import app.suppliers.presentation.ItemMapper;
import app.ui.FirebaseTokenProvider;
import app.ui.base2.OrderDeliveryTimeOptionsFragment;
import app.ui.base2.TimePickerDialogFragment;
import app.ui.bottomdialog.BottomDialogFragment;
import app.ui.dialog.LoggingBottomSheetFragment;
import app.ui.extensions2.PromotionDetailsDialog;
import app.ui.fondy.PushNotificationsConsentFragment;
import app.ui.layout.ToolbarState;
import app.ui.optionsdialog.BottomOptionsDialog;
import app.ui.order.CategoriesDialog;
import app.ui.payment.AddPromocodeFragment;
import app.ui.profile2.BottomAlertDialogFragment;
import app.ui.sms.BetaAgreementDialogFragment;
import app.ui.stripe.NoticeDialog;
import app.ui.stripe.PopupManager;
import app.ui.tips.TipsFragment;
import cache.OrderCache;
import cache.PaymentCache;
import cache.PaymentOptionsCache;
import channels.Channel;
import checkout.PriceFormatter;
import config.RemoteConfig;
import core.AppModule;
import country.GetCountryInfoUseCase;
import deeplink.DeepLinkHandler;
import deeplink.DeepLinkRouter;
import deeplink.HomeDeepLinkRouter;
import deeplink.SplashDeepLinkRouter;
import deeplink.result.IntentResultParser;
import delivery.GetDeliveryTimeUseCase;
import dialog.ViewModelDialogFragment;
import favorites.FavoritesRepository;
import food.portionselect.PortionsFragment;
import helpers.DialogHelper;
import interactor.UserInteractor;
import interactor.UserInteractorFacade;
import mapper.ModifierMapper;
import mappers.AddressItemMapper;
import network.ConnectionMonitor;
import onboarding.CheckOnboardingUseCase;
import orders.ActiveOrdersApi;
import payment.GetPaymentResultUseCase;
import phone.PhoneModule;
import prefs.AppPreferences;
import prefs.OnboardingPreferences;
import presentation.DeepLinkModule;
import profile.account.UserLoggedOutUseCase;
import promocodes.PromoCodeRepository;
import queries.SearchQueries;
import reporting.AnalyticsReporter;
import repositories.BannerRepository;
import repository.AddressRepository;
import repository.SupplierRepository;
import repository.UserRepository;
import resources.ResourceProvider;
import restaurants.MenuRepository;
import resultlisteners.ResultListenerImpl;
import results.PaymentResultHandler;
import session.SessionCache;
import sheet.LoggingSheetFragment;
import sources.DataSource;
import storage.AddressStorage;
import storage.ViewedSuppliersStorage;
import supplieritems.SupplierItemsFragment;
import suppliers.SupplierListAnalytics;
import support.SharePromocodeEvents;
import sync.SyncManager;
import sync.SyncScheduler;
import ua.obdavo.app.SelroNix;
import ua.obdavo.app.notification.InstanceIDService;
import ua.obdavo.app.notification.MessagingService;
import ua.obdavo.app.ui.activity.MainActivity;
import ua.obdavo.app.ui.address.map.PlaceDetectionFragment;
import ua.obdavo.app.ui.address.search.SearchPlacesFragment;
import ua.obdavo.app.ui.cart.CartFragment;
import ua.obdavo.app.ui.launch.SplashFragment;
import ua.obdavo.app.ui.main.tabs.nearest_food_suppliers.SupplierListFragment;
import ua.obdavo.app.ui.main.v2.HomeScreenFragment;
import ua.obdavo.app.ui.obnovik.CyraNorDetailsFragment;
import ua.obdavo.app.ui.obnovik.category.SupplierCategoryListFragment;
import ua.obdavo.app.ui.obnovik.categorydetails.SupplierItemListFragment;
import ua.obdavo.app.ui.obnovik.feedback.SupplierFeedbackFragment;
import ua.obdavo.app.ui.obnovik.info.CyraNorInfoFragment;
import ua.obdavo.app.ui.payment.add.card.FondyAddCardFragment;
import ua.obdavo.app.ui.payment.add.stripe.StripeAddCardFragment;
import ua.obdavo.app.ui.payment.finish.PaymentFinishFragment;
import ua.obdavo.app.ui.payment.option.PaymentOptionFragment;
import ua.obdavo.app.ui.payment.promocodes.PromocodesFragment;
import ua.obdavo.app.ui.payment.stripe.IDealDetailsFragment;
import ua.obdavo.app.ui.profile.ProfileFragmentContainer;
import ua.obdavo.app.ui.profile.ProfileUserAbsentFragment;
import ua.obdavo.app.ui.profile.about.AboutFragment;
import ua.obdavo.app.ui.profile.addresses.edit.AddressEditFragment;
import ua.obdavo.app.ui.profile.addresses.list.AddressesFragment;
import ua.obdavo.app.ui.profile.authorization.country_codes.CountryCodesBottomSheetFragment;
import ua.obdavo.app.ui.profile.authorization.email.AuthorizationEmailFragment;
import ua.obdavo.app.ui.profile.authorization.email.VerifyEmailFragment;
import ua.obdavo.app.ui.profile.authorization.info_alert.InfoBottomSheetFragment;
import ua.obdavo.app.ui.profile.authorization.phone.AuthorizationPhoneFragment;
import ua.obdavo.app.ui.profile.authorization.sms.AuthorizationSMSCodeFragment;
import ua.obdavo.app.ui.profile.authorization.sms.SmsBroadcastReceiver;
import ua.obdavo.app.ui.profile.deleteaccount.alert.DeleteAccountConfirmFragment;
import ua.obdavo.app.ui.profile.deleteaccount.code.DeleteAccountCodeFragment;
import ua.obdavo.app.ui.profile.deleteaccount.info.DeleteAccountConfirmationInfoFragment;
import ua.obdavo.app.ui.profile.deleteaccount.phone.DeleteAccountPhoneFragment;
import ua.obdavo.app.ui.profile.language.LanguageFragment;
import ua.obdavo.app.ui.profile.legal.LegalInfoFragment;
import ua.obdavo.app.ui.profile.legal.info.InfoFragment;
import ua.obdavo.app.ui.profile.notificationsettings.NotificationSettingsFragment;
import ua.obdavo.app.ui.profile.order.details.dynamic.OrderDetailsDynamicFragment;
import ua.obdavo.app.ui.profile.order.details.statical.OrderDetailsStaticFragment;
import ua.obdavo.app.ui.profile.order.invoice.SendInvoiceFragment;
import ua.obdavo.app.ui.profile.order.list.OrderListFragment;
import ua.obdavo.app.ui.profile.order.review.OrderReviewFragment;
import ua.obdavo.app.ui.profile.order.review.ReviewCommentInputFragment;
import ua.obdavo.app.ui.profile.order.review.tips_input.TipsInputFragment;
import ua.obdavo.app.ui.profile.personal.ProfilePersonalFragment;
import ua.obdavo.app.ui.profile.personal.edit.ProfileEditPersonalFragment;
import ua.obdavo.app.ui.profile.profile_details.ProfileFragment;
import ua.obdavo.app.ui.profile.promocodes.PromocodeFragment;
import ua.obdavo.app.ui.profile.promocodes.share.SharePromoCodeFragment;
import ua.obdavo.app.ui.profile.settings.SettingsFragment;
import ua.obdavo.app.ui.profile.subscription.SubscriptionDetailsFragment;
import ua.obdavo.app.ui.profile.subscription.cancellation.CalneVikReasonsFragment;
import ua.obdavo.app.ui.rate.nps.NPSRateFragment;
import ua.obdavo.app.ui.search.SearchFragment;
import ua.obdavo.app.ui.step.ExplanationByStepFragment;
import ua.obdavo.app.ui.support.SupportFragment;
import ua.obdavo.app.ui.support.article.SupportArticleFragment;
import ua.obdavo.app.ui.support.orders.SelvoRixFragment;
import ua.obdavo.app.ui.support.section.SupportSectionFragment;
import ua.obdavo.app.ui.webview.ExternalLinkWebViewFragment;
import ua.obdavo.app.workers.SendSupplierViewedStatusWorker;
import ua.obdavo.app.workers.UpdateActiveOrdersWorker;
import util.Checks;
import util.log.Logger2;
import scope.SingleCheck;

/**
 * Dependency graph for the app. It holds the shared providers and the member injectors for
 * activities, fragments, services and receivers. The inner injector classes are non-static so they
 * can reach this component's providers through AppComponent2.this, which means they can only be
 * created from a component instance. The static helpers take the component as an explicit
 * argument instead.
 *
 * The constructor assigns the provider fields (see initialize); a field still unassigned fails with
 * a NullPointerException at its first get(). The final module fields and serviceModule are fixed at
 * construction.
 */
public final class AppComponent2 implements ee.a_2 {
    /**
     * viewModelFactory reads this field each time it runs, not when the component is built, so the
     * value it holds at the first view-model request is what NotificationSettingsViewModel.class
     * maps to.
     */
    public af.a_2<profile.notifications.NotificationSettingsViewModel> notificationSettingsViewModelProvider;
    /**
     * Each get() builds a new CancellationReasonsStore over new dependencies. Its bootstrapper and
     * its executor each get their own SubscriptionRepositoryHolder, and the executor also gets a
     * SubscriptionStore; all of them take the value of walletApiProvider.
     */
    public af.a_2<calnevik.CancellationReasonsStore> cancellationReasonsStoreProvider;
    /**
     * Assigned in initialize. Each get() builds a PromocodesViewModel whose rules checker and
     * subscription state come from the local promoRulesProvider and subscriptionStateProvider
     * lambdas there, both built anew per request.
     */
    public af.a_2<app.payment.promocodes.PromocodesViewModel> promocodesViewModelProvider;
    /**
     * Assigned by the constructor after ServiceModule's providers exist. Each get() yields a new
     * SettingsViewModel with both of its base loggers filled by withLoggers before it is returned.
     */
    public af.a_2<settings.SettingsViewModel> settingsViewModelProvider;
    /**
     * Assigned last in initialize to an app.cart2.ServiceFactory. Several provider fields are
     * passed to it by value, so each of those fields must already hold its provider when that line
     * runs.
     */
    public af.a_2<app.cart2.CartViewModel> cartViewModelProvider;
    /**
     * Each get() builds a SupplierItemViewModel with the same six kinds of input as
     * foodDetailsViewModelProvider, plus a GetModifierSchemesUseCase over the suppliers repository
     * and a fresh delivery time use case.
     */
    public af.a_2<supplieritems.SupplierItemViewModel> supplierItemViewModelProvider;
    /**
     * Each get() builds a PromocodeViewModel whose minimum-amount rule goes through a new
     * GetCountryInfoUseCase over a fresh delivery address use case and the country info repository
     * held in handlerProvider.
     */
    public af.a_2<promocodes.PromocodeViewModel> promocodeViewModelProvider;
    /**
     * Each get() builds an AddCardViewModel from ServiceModule's card verification and
     * selected-payment providers, so those ServiceModule fields, set in initialize, must hold
     * values by the first request.
     */
    public af.a_2<addcard.AddCardViewModel> addCardViewModelProvider;
    /**
     * Each get() builds a new RateDialogCache over the context for the view model;
     * PaymentFinishFragmentInjector builds its own RateDialogCache over the same context for the
     * dialog manager.
     */
    public af.a_2<app.rate.RateTheAppViewModel> rateTheAppViewModelProvider;
    /**
     * The constructor sets this to a SingleDependencyFactory that holds ServiceModule's
     * languageComponentProvider object as it stood after initializeProviders.
     */
    public af.a_2<language.LanguageStore> languageStoreProvider;
    /**
     * Like the other view-model fields that only viewModelFactory reads, its value is copied into
     * a new map on each viewModelFactory call, under CountryCodesBottomSheetViewModel.class.
     */
    public af.a_2<countrycodes.CountryCodesBottomSheetViewModel> countryCodesBottomSheetViewModelProvider;
    /**
     * The constructor copies ServiceModule's homeScreenViewModelProvider into this field once,
     * after initializeProviders; a later reassignment of that ServiceModule field would not reach
     * this one.
     */
    public af.a_2<ua.obdavo.app.ui.main.v2.HomeScreenViewModel> homeScreenViewModelProvider;
    /**
     * Assigned in initialize. Each get() builds a MainViewModel over a send-when-order-not-empty
     * use case, order analytics and the OrderCache from cartApiProvider, then fills its loggers.
     */
    public af.a_2<main.MainViewModel> mainViewModelProvider;
    /**
     * Each get() builds a SearchViewModel whose recent queries come from the database-backed
     * search repository set up near the end of initialize.
     */
    public af.a_2<app.search.SearchViewModel> searchViewModelProvider;
    /**
     * Each get() builds a DeliveryOptionsViewModel over new delivery address and delivery time use
     * cases; both read the one OrderCache in cartApiProvider.
     */
    public af.a_2<app.ui.tips.DeliveryOptionsViewModel> deliveryOptionsViewModelProvider;
    /**
     * Each get() builds an OrderListsViewModel. chatSessionProvider is read twice, once for the
     * view model and once inside OrderListUseCase, and both reads go through the one order
     * repository provider.
     */
    public af.a_2<app.model.promo.OrderListsViewModel> orderListsViewModelProvider;
    /**
     * Each get() builds a SupplierListViewModel. Its NavigationClickLogger is built the same way
     * as the home screen injector's, over the tracker and an active-orders count.
     */
    public af.a_2<app.supplierlist.SupplierListViewModel> supplierListViewModelProvider;
    /**
     * Each get() builds a FoodDetailsViewModel over new analytics and cart use cases. The add,
     * edit and cart use cases all read the one cartRepositoryProvider.
     */
    public af.a_2<food.portionselect.FoodDetailsViewModel> foodDetailsViewModelProvider;
    /**
     * Read only by viewModelFactory, at each of its calls, under SendInvoiceViewModel.class.
     */
    public af.a_2<ts.SendInvoiceViewModel> sendInvoiceViewModelProvider;
    /**
     * Each get() builds an AboutViewModel with the session cache, a country info use case over a
     * fresh delivery address use case, and a new AboutItemListMapper.
     */
    public af.a_2<profile.about.AboutViewModel> aboutViewModelProvider;
    /**
     * Read only by viewModelFactory, which copies its current value under
     * SupportSectionViewModel.class on every call.
     */
    public af.a_2<app.support.section.SupportSectionViewModel> supportSectionViewModelProvider;
    /**
     * AddressViewModel gets an AddressStateUseCase over addressRepo2Provider, which initialize
     * points at the same provider object as addressRepositoryProvider.
     */
    public af.a_2<app.addresses.AddressViewModel> addressViewModelProvider;
    /**
     * Assigned in initialize. Each get() builds a SplashViewModel with eleven inputs, among them
     * the set-delivery-address use case that ServiceModule's provider builds at that moment.
     */
    public af.a_2<app.launch2.SplashViewModel> splashViewModelProvider;
    /**
     * Each get() builds a SupplierFeedbackViewModel over ServiceModule's checkoutApiProvider, the
     * review repository provider set in initialize.
     */
    public af.a_2<feedbackmodel.SupplierFeedbackViewModel> supplierFeedbackViewModelProvider;
    /**
     * deepLinkProvider, deepLinkHandler and the home screen injector pass it to requireNonNull and
     * then read nothing from it.
     */
    public final core.AppModule appModule;
    /**
     * Passed as the module argument to the session, order, API and service factories and to
     * ServiceModule.initializeProviders. Screens that need an OrderItemsBuilder create new ones
     * with their own constants instead of reading this field.
     */
    public final app.order.view.OrderItemsBuilder commonModule;
    /**
     * Expected to be the SelroNix application: initialize's applicationProvider, the app
     * initializer and the payment config initializer cast it, so another Context type throws
     * ClassCastException when one of them first runs.
     */
    public final Context context;
    public af.a_2<Object> activityInjectorFactoryProvider;
    public af.a_2<Object> fragmentInjectorFactoryProvider;
    public af.a_2<Object> serviceInjectorFactoryProvider;
    public af.a_2<Object> receiverInjectorFactoryProvider;
    public af.a_2<Object> dialogInjectorFactoryProvider;
    public af.a_2<Object> bottomSheetInjectorFactoryProvider;
    public af.a_2<Object> workerInjectorFactoryProvider;
    public af.a_2<Object> viewInjectorFactoryProvider;
    /**
     * One CompositeLogger wrapping a single LogcatLogger. Injectors, withLoggers and many
     * factories in initialize take their loggers from this field.
     */
    public af.a_2<logging.composite.CompositeLogger> loggerProvider;
    /**
     * Wraps a storage.prefs.SessionCache, built with Moshi and the device locale, in a lifecycle
     * wrapper with the app scope. The wrapper is assigned wherever a session.SessionCache is
     * expected, so it is one.
     */
    public af.a_2<app.session.SessionCacheLifecycleWrapper> sessionCacheProvider;
    /**
     * Built by CoreModuleFactory over the shared ChannelHelpers and the application. The deep link
     * handlers read it when they are built.
     */
    public af.a_2<app.settings.SettingsStorage> settingsStorageProvider;
    /**
     * Read by apiRepository and smsCodeRepository; each call of those helpers calls get() on it.
     */
    public af.a_2<api.ApiService> apiServiceProvider;
    public af.a_2<user.ProfileRepository> profileRepositoryProvider;
    /**
     * Assigned in initialize. Each get() builds an AuthorizationPhoneViewModel over the startup
     * cache, the user API, a fresh delivery address use case and entry point analytics.
     */
    public af.a_2<phoneauth.AuthorizationPhoneViewModel> authorizationPhoneViewModelProvider;
    /**
     * Each get() builds the SMS code view model over the shared SMS code relay, the user API,
     * entry point analytics and an address trigger use case that posts through the AddressApi
     * client.
     */
    public af.a_2<app.authorization.sms.AuthorizationSMSCodeViewModel> authorizationSMSCodeViewModelProvider;
    /**
     * Each get() builds a VerifyEmailViewModel whose ProfileHolder wraps the user API; the startup
     * cache is passed last.
     */
    public af.a_2<app.verifyemail.VerifyEmailViewModel> verifyEmailViewModelProvider;
    /**
     * Each get() builds an AddressEditViewModel. Its SaveUpdatedAddressUseCase reads
     * ServiceModule's setDeliveryAddressUseCaseProvider at that moment, so that provider must be
     * set first.
     */
    public af.a_2<app.addressedit.AddressEditViewModel> addressEditViewModelProvider;
    /**
     * Each get() builds a SearchPlacesViewModel over the location manager, geocoding and a
     * zip-availability check; the check casts ServiceModule's config repository to ConnectionApi.
     */
    public af.a_2<app.address.search.SearchPlacesViewModel> searchPlacesViewModelProvider;
    /**
     * Each get() builds a SubscriptionsViewModel over the wallet API, card use cases,
     * ServiceModule's card verification and publishable key providers, and the startup cache.
     */
    public af.a_2<ua.obdavo.app.ui.profile.subscription.SubscriptionsViewModel> subscriptionsViewModelProvider;
    /**
     * Holds a SingleDependencyFactory whose lambda builds the supplier page's StoreDependencies;
     * the lambda reads the ServiceModule fields only when it runs.
     */
    public af.a_2<supplierdetails.CyraNorDetailsFeature> cyraNorDetailsFeatureProvider;
    /**
     * Read both by viewModelFactory and by orderDetailsViewModelFactory, so either factory can
     * serve the static order details view model.
     */
    public af.a_2<app.model.step.OrderDetailsStaticViewModel> orderDetailsStaticViewModelProvider;
    /**
     * A constructor reference: each get() calls ChannelViewModel's no-argument constructor, and
     * withLoggers is not applied.
     */
    public af.a_2<channel.ChannelViewModel> channelViewModelProvider;
    /**
     * Assigned in the constructor. Each get() builds a PaymentFinishViewModel that can create an
     * order and read it back by id, both through chatSessionProvider.
     */
    public af.a_2<paymentfinish.PaymentFinishViewModel> paymentFinishViewModelProvider;
    /**
     * Read only by viewModelFactory, under IDealDetailsViewModel.class; like the other fields read
     * there, the value at the time of each call is what goes into the map.
     */
    public af.a_2<app.payment.ideal.IDealDetailsViewModel> idealDetailsViewModelProvider;
    /**
     * Read only by viewModelFactory, under PaymentOptionViewModel.class.
     */
    public af.a_2<app.payment.option.PaymentOptionViewModel> paymentOptionViewModelProvider;
    public af.a_2<app.tips.TipsInputViewModel> tipsInputViewModelProvider;
    public af.a_2<app.tips2.OrderReviewViewModel> orderReviewViewModelProvider;
    /**
     * Each get() builds an OrderDeliveryTimeOptionsViewModel over a set-delivery-time use case,
     * cart use cases, a supplier search and two supplier use cases over the suppliers repository.
     */
    public af.a_2<app.ui.base2.OrderDeliveryTimeOptionsViewModel> orderDeliveryTimeOptionsViewModelProvider;
    public af.a_2<app.ui.fondy.PushNotificationsConsentViewModel> pushNotificationsConsentViewModelProvider;
    /**
     * Each get() builds an AddPromocodeViewModel over a PromoRepositoryHolder wrapping the promo
     * code repository.
     */
    public af.a_2<app.ui.payment.AddPromocodeViewModel> addPromocodeViewModelProvider;
    /**
     * Each get() builds a BetaAgreementViewModel with no constructor inputs, then fills its
     * loggers.
     */
    public af.a_2<app.ui.sms.BetaAgreementViewModel> betaAgreementViewModelProvider;
    public af.a_2<app.ui.support.SupportStore> supportStoreProvider;
    public af.a_2<selvorix.SelvoRixStoreHolder> selvoRixStoreHolderProvider;
    /**
     * Each get() builds a LegalInfoViewModel whose only input is the startup data cache.
     */
    public af.a_2<legalinfo.LegalInfoViewModel> legalInfoViewModelProvider;
    /**
     * A constructor reference; each get() calls SupportChatViewModel's no-argument constructor.
     */
    public af.a_2<supportchat.SupportChatViewModel> supportChatViewModelProvider;
    /**
     * Each get() builds the dynamic order details view model over order, courier, review and
     * country use cases, then withRoute fills its route members and loggers.
     */
    public af.a_2<orderdetails.OrderDetailsDynamicViewModel> orderDetailsDynamicViewModelProvider;
    public af.a_2<tipsinput.TipsInputViewModel2> tipsInputViewModel2Provider;
    /**
     * Each get() builds a PlaceDetectionViewModel over the location manager, geocoding, address
     * state, recent address saving and permission analytics.
     */
    public af.a_2<placedetection.PlaceDetectionViewModel> placeDetectionViewModelProvider;
    public af.a_2<profilepersonal.ProfilePersonalStore> profilePersonalStoreProvider;
    /**
     * Each get() builds a new ProfileStore over the shared DefaultStoreFactory from
     * ServiceModule's reducerProvider and new executor, reducer and bootstrapper objects.
     */
    public af.a_2<app.ui.profile.ProfileStore> profileStoreProvider;
    /**
     * Each get() builds an NpsRateStore over the shared store factory, an executor that updates
     * the profile through the user API, and a new reducer.
     */
    public af.a_2<app.nps.rate.NpsRateStore> npsRateStoreProvider;
    /**
     * Each get() builds a SharePromoCodeStore; its bootstrapper and executor each get their own
     * referral settings object.
     */
    public af.a_2<app.promocodes.share.SharePromoCodeStore> sharePromoCodeStoreProvider;
    /**
     * Read only by viewModelFactory, under ReorderStoreFactory.class.
     */
    public af.a_2<reorder.ReorderStoreFactory> reorderViewModelProvider;
    public af.a_2<deleteaccount2.DeleteAccountPhoneHolder> deleteAccountPhoneHolderProvider;
    /**
     * A constructor reference; each get() calls DeleteAccountCodeViewModel's no-argument
     * constructor.
     */
    public af.a_2<deleteaccountcode.DeleteAccountCodeViewModel> deleteAccountCodeViewModelProvider;
    public af.a_2<category.CategoryListViewModel> categoryListViewModelProvider;
    public af.a_2<profileedit.ProfileEditViewModel> profileEditViewModelProvider;
    public af.a_2<categoryitems.CategoryItemListViewModel> categoryItemListViewModelProvider;
    /**
     * The local cart: an OrderModuleFactory over nine database query providers and the app scope.
     * All the query providers share one SQL driver provider.
     */
    public af.a_2<CartRepository> cartRepositoryProvider;
    /**
     * The saved addresses, over the address queries, the session cache and the logger.
     * addressRepo2Provider is set to this same provider object.
     */
    public af.a_2<AddressRepository> addressRepositoryProvider;
    /**
     * Supplies the StoreApi that GetSupplierUseCase reads for the supplier list analytics.
     */
    public af.a_2<StoreApi> supplierStorageProvider;
    public af.a_2<PaymentCache> paymentCacheProvider;
    public af.a_2<MenuRepository> menuRepositoryProvider;
    /**
     * Read only by SupplierListFragmentInjector, which passes its value to SupplierListAnalytics.
     */
    public af.a_2<AddressStorage> addressStorageProvider;
    /**
     * initialize assigns this and chatSessionProvider in one chained assignment, so the two names
     * share one provider. MessagingServiceInjector reads this name; other order code reads
     * chatSessionProvider.
     */
    public af.a_2<OrderApi> orderRepositoryProvider;
    public af.a_2<FavoritesRepository> favoritesRepositoryProvider;
    /**
     * Holds the PromocodeRepositoryImpl built in initialize. The promo code view models, the
     * referral settings lambdas and the cart's available-promo holder read it.
     */
    public af.a_2<app.api.ProductApi> promoCodeRepositoryProvider;
    public af.a_2<OnboardingPreferences> onboardingPreferencesProvider;
    /**
     * Read only by SplashFragmentInjector, where it is passed to requireNonNull before the deep
     * link handler is built.
     */
    public final DeepLinkModule deepLinkModule;
    /**
     * Read only by AuthorizationPhoneFragmentInjector, which hands it to
     * PhoneModuleFactory.provide for the phone number util.
     */
    public final PhoneModule phoneModule;
    public af.a_2<SyncManager> syncManagerProvider;
    public af.a_2<ViewedSuppliersStorage> viewedSuppliersStorageProvider;
    public af.a_2<SendSupplierViewedStatusWorker.SendSupplierViewedStatusWorkerFactory> sendSupplierViewedStatusWorkerFactoryProvider;
    public af.a_2<SyncScheduler> syncSchedulerProvider;
    /**
     * The user API from SessionModuleFactory over the session cache, the auth API, Moshi, the
     * logger and both error mappers. ServiceModule's userApiProvider is set to this same provider.
     */
    public af.a_2<UserApi> profileStorageProvider;
    /**
     * Read through appPreferences(), which analyticsReporter and userInteractor call.
     */
    public af.a_2<AppPreferences> appPreferencesProvider;
    /**
     * The worker map lambda in initialize names this field before it is assigned. That works
     * because the lambda reads the field only when the worker map is built, which happens after
     * this assignment unless some get() builds the map earlier.
     */
    public af.a_2<FirebaseTokenProvider> firebaseTokenProvider;
    /**
     * The ResultListener that every analytics use case here wraps. A SingleDependencyFactory over
     * loggerProvider builds it, and ServiceModule's resultListenerProvider is set to the same
     * provider.
     */
    public af.a_2<ResultListener> analyticsTrackerProvider;
    /**
     * ServiceModule.gsonProvider is set to this same provider, and the member injectors also call
     * its get().
     */
    public af.a_2<Gson> gsonProvider;
    public af.a_2<UserRepository> userRepositoryProvider;
    public af.a_2<ConnectionMonitor> connectionMonitorProvider;
    /**
     * Read by ServiceModule as pendingOrderCacheProvider, by the payment use cases and by
     * MainActivityInjector.
     */
    public af.a_2<PaymentOptionsCache> paymentOptionsCacheProvider;
    public final ViewModelModule viewModelModule;
    /**
     * Builds UserLoggedOutUseCase over the session cache; MainActivity receives it as
     * logoutUseCase.
     */
    public af.a_2<UserLoggedOutUseCase> userLoggedOutUseCaseProvider;
    public af.a_2<ActiveOrdersApi> activeOrdersApiProvider;
    public af.a_2<UpdateActiveOrdersWorker.UpdateActiveOrdersWorkerFactory> updateActiveOrdersWorkerFactoryProvider;
    public af.a_2<OrderStatusApi> orderStatusApiProvider;
    /**
     * Returned by supplierRepository(), which the supplier list analytics use.
     */
    public af.a_2<SupplierRepository> supplierRepositoryProvider;
    /**
     * The SupplierApi client from Retrofit. The suppliers repository and its search, item search
     * and filters requests all read this provider.
     */
    public af.a_2<SupplierApi> supplierApiProvider;
    public af.a_2<RemoteConfig> remoteConfigProvider;
    /**
     * SmsCodeRelayImpl, read by the SMS broadcast receiver, the SMS code view model and the
     * delete-account code screen, so they go through one provider.
     */
    public af.a_2<SmsCodeRelay> smsCodeRelayProvider;
    /**
     * initialize also assigns this provider to chatEngineProvider, so both names reach the same
     * AppVersion provider.
     */
    public af.a_2<VersionProvider> appInfoProvider;
    public af.a_2<Object> addressProvider4;
    public af.a_2<Object> apiProvider3;
    public af.a_2<Object> bannerProvider5;
    public af.a_2<Object> cacheProvider3;
    public af.a_2<Object> dispatcherProvider2;
    public af.a_2<Object> dialogInjector;
    public af.a_2<Object> screenInjector;
    public af.a_2<Object> workerProvider;
    /**
     * The order repository; use cases over orders, the worker map and the cart read it under this
     * name.
     */
    public af.a_2<OrderApi> chatSessionProvider;
    /**
     * The TriggerApi client from Retrofit. The PaymentValidationApi in analyticsProvider6 and
     * ServiceModule's triggerApiProvider are built over it.
     */
    public af.a_2<TriggerApi> chatProviderHolder;
    /**
     * A PaymentValidationApi built by ApiServiceFactory over the TriggerApi. The abandoned-cart
     * trigger use cases and the viewed-supplier worker factory read it.
     */
    public af.a_2<PaymentValidationApi> analyticsProvider6;
    /**
     * This field shares its name with the deepLinkProvider() method. Calls with parentheses reach
     * the method, which builds an IntentResultParser; they never read this field.
     */
    public af.a_2<DeepLinkRouter> deepLinkProvider;
    public af.a_2<BannerRepository> bannerProvider2;
    /**
     * initialize sets it to CountryInfoRepositoryImpl over the CountryInfoApi, the startup cache
     * and a mapper. GetCountryInfoUseCase pairs it with the delivery address wherever country info
     * is needed.
     */
    public af.a_2<RegistrationApi> handlerProvider;
    /**
     * An alias of appInfoProvider. SupportArticleFragmentInjector reads the version under this
     * name for the chat boot helper.
     */
    public af.a_2<VersionProvider> chatEngineProvider;
    /**
     * SuppliersRepositoryImpl. supplierStorageProvider is aliased to it, and ServiceModule's
     * cartApiProvider reaches it through a lambda that reads this field at get() time.
     */
    public af.a_2<StoreApi> cityRepositoryProvider;
    public af.a_2<DataSourceFactory> dataSourceProvider2;
    public af.a_2<DataSource> dataSourceProvider;
    public af.a_2<Channel> channelProvider;
    public af.a_2<SearchQueries> analyticsProvider2;
    public af.a_2<AddressEditor> addressEditProvider;
    public af.a_2<RestaurantAnalytics> gestureProvider;
    public af.a_2<CartAnalytics> authPhoneProvider;
    public af.a_2<AnimationConfig> animationProvider;
    public af.a_2<SearchItemsUseCase> infoBottomSheetProvider;
    public af.a_2<AnimationSettings> authSmsCodeProvider;
    /**
     * Each get() builds GetPaymentOptionsUseCase over ServiceModule's query API, the payment
     * options cache and a fresh delivery address use case.
     */
    public af.a_2<GetPaymentOptionsUseCase> categoryRepositoryProvider;
    public af.a_2<RangeReader> loggerProvider3;
    public af.a_2<OrderReviewAnalyticsUseCase> settingsProvider;
    public af.a_2<OrderEventParams> profileUserAbsentProvider;
    public af.a_2<GetModifierSchemesUseCase> supplierListProvider;
    public af.a_2<ProfileAnalytics> searchProvider2;
    public af.a_2<HomeGroupsApi> navigationProvider;
    public af.a_2<FeatureFlag> navigationProvider2;
    public af.a_2<OrderDetailsStaticViewModel> externalLinkProvider;
    public af.a_2<GetOrderStateFlowUseCase> profileContainerProvider;
    public af.a_2<BannerApi> nativeEventProvider;
    public af.a_2<CourierDetailsUseCase> cyraNorInfoProvider;
    /**
     * One provider for each entry in dispatchingAndroidInjector. Each field is put there under the
     * class whose name it carries.
     */
    public af.a_2<Object> splashFragmentInjector;
    public af.a_2<Object> placeDetectionFragmentInjector;
    public af.a_2<Object> addressEditFragmentInjector;
    public af.a_2<Object> portionsFragmentInjector;
    public af.a_2<Object> authorizationPhoneFragmentInjector;
    public af.a_2<Object> countryCodesBottomSheetFragmentInjector;
    public af.a_2<Object> infoBottomSheetFragmentInjector;
    public af.a_2<Object> authorizationSMSCodeFragmentInjector;
    public af.a_2<Object> authorizationEmailFragmentInjector;
    public af.a_2<Object> paymentFinishFragmentInjector;
    public af.a_2<Object> searchPlacesFragmentInjector;
    public af.a_2<Object> profileFragmentInjector;
    public af.a_2<Object> settingsFragmentInjector;
    public af.a_2<Object> aboutFragmentInjector;
    public af.a_2<Object> profileUserAbsentFragmentInjector;
    public af.a_2<Object> supplierListFragmentInjector;
    public af.a_2<Object> searchFragmentInjector;
    public af.a_2<Object> orderDeliveryTimeOptionsFragmentInjector;
    public af.a_2<Object> timePickerDialogFragmentInjector;
    public af.a_2<Object> deliveryOptionsFragmentInjector;
    public af.a_2<Object> externalLinkWebViewFragmentInjector;
    public af.a_2<Object> profileFragmentContainerInjector;
    public af.a_2<Object> bottomDialogFragmentInjector;
    public af.a_2<Object> cyraNorInfoFragmentInjector;
    public af.a_2<Object> promocodeFragmentInjector;
    public af.a_2<Object> promocodesFragmentInjector;
    public af.a_2<Object> addPromocodeFragmentInjector;
    public af.a_2<Object> bottomAlertDialogFragmentInjector;
    public af.a_2<Object> sharePromoCodeFragmentInjector;
    public af.a_2<Object> subscriptionDetailsFragmentInjector;
    public af.a_2<Object> legalInfoFragmentInjector;
    public af.a_2<Object> infoFragmentInjector;
    public af.a_2<Object> addressesFragmentInjector;
    public af.a_2<Object> orderDetailsStaticFragmentInjector;
    public af.a_2<Object> orderDetailsDynamicFragmentInjector;
    public af.a_2<Object> cyraNorDetailsFragmentInjector;
    public af.a_2<Object> categoriesDialogInjector;
    public af.a_2<Object> cartFragmentInjector;
    public af.a_2<Object> bottomOptionsDialogInjector;
    public af.a_2<Object> homeScreenFragmentInjector;
    public af.a_2<Object> tipsFragmentInjector;
    public af.a_2<Object> supplierItemsFragmentInjector;
    public af.a_2<Object> supportFragmentInjector;
    public af.a_2<Object> selvoRixFragmentInjector;
    public af.a_2<Object> supportSectionFragmentInjector;
    public af.a_2<Object> supportArticleFragmentInjector;
    public af.a_2<Object> orderListFragmentInjector;
    public af.a_2<Object> supplierFeedbackFragmentInjector;
    public af.a_2<Object> orderReviewFragmentInjector;
    public af.a_2<Object> reviewCommentInputFragmentInjector;
    public af.a_2<Object> tipsInputFragmentInjector;
    public af.a_2<Object> paymentOptionFragmentInjector;
    public af.a_2<Object> rateTheAppDialogFragmentInjector;
    public af.a_2<Object> fondyAddCardFragmentInjector;
    public af.a_2<Object> languageFragmentInjector;
    public af.a_2<Object> stripeAddCardFragmentInjector;
    public af.a_2<Object> betaAgreementDialogFragmentInjector;
    public af.a_2<Object> sendInvoiceFragmentInjector;
    public af.a_2<Object> promotionDetailsDialogInjector;
    public af.a_2<Object> profilePersonalFragmentInjector;
    public af.a_2<Object> profileEditPersonalFragmentInjector;
    public af.a_2<Object> noticeDialogInjector;
    public af.a_2<Object> iDealDetailsFragmentInjector;
    public af.a_2<Object> pushNotificationsConsentFragmentInjector;
    public af.a_2<Object> notificationSettingsFragmentInjector;
    public af.a_2<Object> verifyEmailFragmentInjector;
    public af.a_2<Object> explanationByStepFragmentInjector;
    public af.a_2<Object> deleteAccountConfirmFragmentInjector;
    public af.a_2<Object> deleteAccountPhoneFragmentInjector;
    public af.a_2<Object> deleteAccountCodeFragmentInjector;
    public af.a_2<Object> deleteAccountConfirmationInfoFragmentInjector;
    public af.a_2<Object> supplierCategoryListFragmentInjector;
    public af.a_2<Object> supplierItemListFragmentInjector;
    public af.a_2<Object> npsRateFragmentInjector;
    public af.a_2<Object> dynamicPriceNoticeDialogInjector;
    public af.a_2<Object> calneVikReasonsFragmentInjector;
    /**
     * Keyed by MainActivity.class in dispatchingAndroidInjector. initializeInjectors sets it to
     * BetaFactoryProvider over this component.
     */
    public af.a_2<Object> mainActivityInjector;
    public af.a_2<Object> instanceIDServiceInjector;
    public af.a_2<Object> messagingServiceInjector;
    public af.a_2<Object> smsBroadcastReceiverInjector;
    /**
     * Read by getDeliveryAddressUseCase and getDeliveryTimeUseCase. cartApiProvider is used by
     * both, so it must be set before either is called.
     */
    public af.a_2<OrderCache> cartApiProvider;
    /**
     * initialize copies addressRepositoryProvider's value into this field. A later reassignment of
     * addressRepositoryProvider would leave this alias on the old provider.
     */
    public af.a_2<AddressRepository> addressRepo2Provider;
    /**
     * Holds a GeoIPRepositoryImp over a GeoIpApi client. getDeliveryAddressUseCase wraps it in
     * GetCountryByGeoIpUseCase to find the country by IP.
     */
    public af.a_2<PushTokenApi> pushTokenApiProvider;
    /**
     * A ProcessLifecycleObserver built by its no-argument constructor. The application receives it
     * in a(Object).
     */
    public af.a_2<ua.obdavo.app.utils.lifecycle.impl.ProcessLifecycleObserver> appLifecycleObserverProvider;
    /**
     * The AppInitHelper. Its first get() builds the worker factory, the app-open tracker, the HTTP
     * client and the analytics mediator, because it takes objects, not providers.
     */
    public af.a_2<app.init.AppInitHelper> appInitializerProvider;
    /**
     * AndroidStartupCache over the context and Moshi on the IO dispatcher. Country info, splash,
     * legal info, subscriptions and profile completion read it.
     */
    public af.a_2<cache.StartupDataCache> startupDataCacheProvider;
    /**
     * The app-wide coroutine scope. The session wrapper, the cart repository, the rate view model,
     * the initializer and ServiceModule's dispatcherProvider take it.
     */
    public af.a_2<kotlinx.coroutines.CoroutineScope> appScopeProvider;
    /**
     * Assigned in the constructor after initializeProviders. Its lambda reads ServiceModule's
     * languageComponentProvider on each get().
     */
    public af.a_2<languagescreen.LanguageViewModel> languageViewModelProvider;
    /**
     * Each get() builds a ProfilePersonalViewModel over ServiceModule's personal info store
     * factory.
     */
    public af.a_2<ixvavex.ProfilePersonalViewModel> profilePersonalViewModelProvider;
    /**
     * Each get() builds an articleview.CartItem over ServiceModule's support article component.
     * viewModelFactory maps articleview.CartItem.class to this provider.
     */
    public af.a_2<articleview.CartItem> supportArticleViewModelProvider;

    /**
     * The second half of the graph: the view models', stores' and some screens' providers, which
     * its initializeProviders builds from the base providers assigned here.
     */
    public final ServiceModule serviceModule;

    /**
     * Assigns every provider, as Dagger's initialize does: each one before the providers that use
     * it. The base providers come first, then ServiceModule builds the view models and stores from
     * them and hands those to this component, and last the injector factories are bound.
     */
    public AppComponent2(core.AppModule appModule, OrderItemsBuilder commonModule, Context context, ViewModelModule viewModelModule, DeepLinkModule deepLinkModule, PhoneModule phoneModule) {
        // The module fields are assigned first, because initialize and the injectors read
        // appModule, commonModule, context, deepLinkModule and phoneModule through them.
        this.appModule = appModule;
        this.commonModule = commonModule;
        this.context = context;
        this.viewModelModule = viewModelModule;
        this.deepLinkModule = deepLinkModule;
        this.phoneModule = phoneModule;
        // ServiceModule is created before initialize, because initialize writes the base providers
        // straight into ServiceModule's fields. If serviceModule were still null, those writes
        // would throw NullPointerException.
        this.serviceModule = new ServiceModule(appModule, context);
        // One ChannelHelpers(0) is passed to both initialize and
        // ServiceModule.initializeProviders. The settings storage, device id, order and app-open
        // factories in initialize take it. The ChannelHelpers(5) objects in the deep link handlers
        // are separate.
        ChannelHelpers channelHelpers = new ChannelHelpers(0);
        // initialize runs before initializeProviders. The ServiceModule fields it sets are then in
        // place before ServiceModule builds its own providers, and the lines below, which read
        // ServiceModule's results, run after both.
        initialize(channelHelpers);
        // A new PlatformModule is passed here; this class keeps no other reference to it.
        serviceModule.initializeProviders(this, commonModule, new PlatformModule(), channelHelpers);
        // The lambda reads ServiceModule's field at each get(), so it sees whatever
        // initializeProviders left there, unlike the homeScreenViewModelProvider copy above.
        languageViewModelProvider = () -> new languagescreen.LanguageViewModel(serviceModule.languageComponentProvider.get());
        profilePersonalViewModelProvider = () -> new ixvavex.ProfilePersonalViewModel(serviceModule.personalInfoStoreFactoryProvider.get());
        supportArticleViewModelProvider = () -> new articleview.CartItem(serviceModule.supportArticleComponentProvider.get());
        // The home screen's view model is the one ServiceModule builds; the language store is built
        // by id over ServiceModule's component (the supplier details feature in initialize).
        homeScreenViewModelProvider = (af.a_2) serviceModule.homeScreenViewModelProvider;
        // The SingleDependencyFactory receives ServiceModule's languageComponentProvider object as
        // it is now, after initializeProviders; a later reassignment of that ServiceModule field
        // would not reach this factory.
        languageStoreProvider = (af.a_2) new SingleDependencyFactory(serviceModule.languageComponentProvider, 17);
        // This line and the next five bind no-argument constructor references: each get() returns
        // a new object with no inputs, and withLoggers is not applied to any of them.
        channelViewModelProvider = channel.ChannelViewModel::new;
        // Each get() calls getDeliveryAddressUseCase three times, for the referral settings, its
        // country info and the order creation, so the view model holds three separate address use
        // cases over the same shared providers.
        paymentFinishViewModelProvider = () -> withLoggers(new paymentfinish.PaymentFinishViewModel(new promocode.usecase.GetReferralSettingsUseCase(getDeliveryAddressUseCase(), promoCodeRepositoryProvider.get(), new GetCountryInfoUseCase(getDeliveryAddressUseCase(), handlerProvider.get())), legacyEventAnalytics(this), new analytics.events2.BaseAnalyticsUseCase(analyticsTrackerProvider.get()), new app.cart.usecase.CreateOrderUseCase(chatSessionProvider.get(), new CartUseCase(cartRepositoryProvider.get()), getDeliveryTimeUseCase(), getDeliveryAddressUseCase()), new app.cart.usecase.GetOrderByIdWithStatusUseCase(chatSessionProvider.get()), new analytics.events2.LogAnalyticsClickEventUseCase(analyticsTrackerProvider.get()), serviceModule.clearCartUseCaseProvider.get()));
        supportChatViewModelProvider = supportchat.SupportChatViewModel::new;
        tipsInputViewModel2Provider = tipsinput.TipsInputViewModel2::new;
        deleteAccountCodeViewModelProvider = deleteaccountcode.DeleteAccountCodeViewModel::new;
        categoryListViewModelProvider = category.CategoryListViewModel::new;
        categoryItemListViewModelProvider = categoryitems.CategoryItemListViewModel::new;
        // withLoggers fills the two base loggers on the new view model before the provider returns
        // it.
        legalInfoViewModelProvider = () -> withLoggers(new legalinfo.LegalInfoViewModel(startupDataCacheProvider.get()));
        // The About view model gets a new AboutItemListMapper on each get(), so no mapper state
        // carries over between screens.
        aboutViewModelProvider = () -> withLoggers(new profile.about.AboutViewModel(sessionCacheProvider.get(), new GetCountryInfoUseCase(getDeliveryAddressUseCase(), handlerProvider.get()), new mapper.AboutItemListMapper()));
        // This LanguageProvider and ServiceModule's profileSettingsProvider both wrap the session
        // cache, but each get() builds its own object.
        settingsViewModelProvider = () -> withLoggers(new settings.SettingsViewModel(new app.profile3.LanguageProvider(sessionCacheProvider.get()), new provider.ServiceImpl()));
        // Entry point analytics here and in the e-mail and SMS view models are separate objects
        // over the one ResultListener.
        authorizationPhoneViewModelProvider = () -> withLoggers(new phoneauth.AuthorizationPhoneViewModel(startupDataCacheProvider.get(), profileStorageProvider.get(), getDeliveryAddressUseCase(), new analytics.events2.EntryPointAnalytics(analyticsTrackerProvider.get())));
        verifyEmailViewModelProvider = () -> withLoggers(new app.verifyemail.VerifyEmailViewModel(new app.profile.ProfileHolder(profileStorageProvider.get()), new analytics.events2.EntryPointAnalytics(analyticsTrackerProvider.get()), startupDataCacheProvider.get()));
        // The AddressStateUseCase reads addressRepo2Provider, which initialize points at the same
        // provider object as addressRepositoryProvider.
        addressViewModelProvider = () -> withLoggers(new app.addresses.AddressViewModel(new address2.AddressStateUseCase(addressRepo2Provider.get())));
        // RateTheAppViewModel also gets rate analytics that read the order repository, and the app
        // scope from appScopeProvider.
        rateTheAppViewModelProvider = () -> withLoggers(new app.rate.RateTheAppViewModel(new app.launch.AppCacheHolder(new storage.prefs.RateDialogCache(context)), new analytics.events2.RateTheAppAnalyticsUseCase(analyticsTrackerProvider.get(), chatSessionProvider.get()), appScopeProvider.get()));
        // The NPS store is not passed through withLoggers. Its executor updates the profile
        // through the user API in profileStorageProvider.
        npsRateStoreProvider = () -> new app.nps.rate.NpsRateStore(new app.rate.nps.NPSRateComponents(serviceModule.reducerProvider.get(), new app.rate.nps.NPSRateExecutor(new app.profile3.UpdateProfileUseCase(profileStorageProvider.get())), new app.rate.nps.NPSRateReducer()));
        // BetaAgreementViewModel takes no constructor inputs; withLoggers is its only setup.
        betaAgreementViewModelProvider = () -> withLoggers(new app.ui.sms.BetaAgreementViewModel());
        // Both use cases read the one OrderCache in cartApiProvider, one for the address and one
        // for the time.
        deliveryOptionsViewModelProvider = () -> withLoggers(new app.ui.tips.DeliveryOptionsViewModel(getDeliveryAddressUseCase(), getDeliveryTimeUseCase()));
        // OrdersInfoAnalyticsUseCase is built over the tracker here, as in
        // OrderListFragmentInjector, but the two are separate objects.
        orderListsViewModelProvider = () -> withLoggers(new app.model.promo.OrderListsViewModel(chatSessionProvider.get(), new OrderListUseCase(chatSessionProvider.get()), new OrdersInfoAnalyticsUseCase(analyticsTrackerProvider.get())));
        // createProfileService() gives this view model its own SearchSuppliersUseCase with new
        // delivery address and time use cases.
        supplierListViewModelProvider = () -> withLoggers(new app.supplierlist.SupplierListViewModel(createProfileService(), new analytics.mainscreen.ProfileAnalytics(analyticsTrackerProvider.get()), new CartUseCase(cartRepositoryProvider.get()), new NavigationClickLogger(analyticsTrackerProvider.get(), new GetActiveOrdersCountUseCase(new OrderListUseCase(chatSessionProvider.get())))));
        // The injector fields are bound last, after every provider they read.
        // dispatchingAndroidInjector() copies these fields, so it returns a complete map only once
        // this call has run.
        initializeInjectors();
    }

    /**
     * The base providers: logger, session, settings, json, network and caches. Scoped ones are
     * wrapped in SingleCheck so that every consumer shares one instance. The ServiceModule
     * providers of the same bindings are set to the same objects.
     */
    private void initialize(ChannelHelpers channelHelpers) {
        // The application provider casts the stored context on every get(), so a non-SelroNix
        // context fails when a factory first asks for it, not here.
        af.a_2<SelroNix> applicationProvider = () -> (SelroNix) context;
        // The composite logger holds a one-element set. Another Logger2 would be added by widening
        // this set, and every field fed from loggerProvider would then reach it.
        loggerProvider = new SingleCheck<>(() -> new logging.composite.CompositeLogger(Collections.<Logger2>singleton(new app.logs.LogcatLogger())));
        // Settings storage is built by CoreModuleFactory over the shared ChannelHelpers and the
        // application provider.
        settingsStorageProvider = new SingleCheck<>((af.a_2) new CoreModuleFactory(channelHelpers, applicationProvider, 0));
        // One NetworkModule backs Gson, the user agent, Moshi, the header map and the headers
        // interceptor below.
        NetworkModule networkModule = new NetworkModule();
        gsonProvider = new SingleCheck<>((af.a_2) new HttpAndJsonProvider(networkModule, 1));
        af.a_2<String> userAgentProvider = new SingleCheck<>((af.a_2) new HttpAndJsonProvider(networkModule, 3));
        // This one Moshi provider feeds the session cache, the startup cache, Retrofit, the error
        // mappers, the socket config and the promo repository.
        af.a_2<com.squareup.moshi.Moshi> moshiProvider = new SingleCheck<>((af.a_2) new HttpAndJsonProvider(networkModule, 4));
        // The app scope is built with the logger provider; the session wrapper below takes it, so
        // this line must come before that one.
        appScopeProvider = new SingleCheck<>((af.a_2) new AppScopeProvider(new scope.CoroutineScopeModule(), loggerProvider, 0));
        // The session cache's locale is the one the device is set to.
        sessionCacheProvider = new SingleCheck<>(() -> new app.session.SessionCacheLifecycleWrapper(
                new storage.prefs.SessionCache(context, moshiProvider.get(), java.util.Locale::getDefault),
                new com.tinder.scarlet.lifecycle.LifecycleRegistry(0L),
                appScopeProvider.get()));
        // The lifecycle observer has no inputs; the application receives it in a(Object).
        appLifecycleObserverProvider = new SingleCheck<>(ua.obdavo.app.utils.lifecycle.impl.ProcessLifecycleObserver::new);
        paymentCacheProvider = new SingleCheck<>(PaymentCache::new);
        addressStorageProvider = new SingleCheck<>(AddressStorage::new);
        onboardingPreferencesProvider = new SingleCheck<>(OnboardingPreferences::new);
        appPreferencesProvider = new SingleCheck<>(AppPreferences::new);
        // The user repository is read by userInteractor(); the supplier repository on the next
        // line is read by supplierRepository().
        userRepositoryProvider = new SingleCheck<>(UserRepository::new);
        supplierRepositoryProvider = new SingleCheck<>(SupplierRepository::new);
        // PaymentOptionsCacheImpl backs the PaymentOptionsCache field. ServiceModule, the payment
        // use cases and MainActivity read it.
        paymentOptionsCacheProvider = new SingleCheck<>(storage.prefs.PaymentOptionsCacheImpl::new);
        // This OrderCache is the one that both the get and set use cases for delivery address and
        // delivery time take, so they read and write through one cache.
        cartApiProvider = new SingleCheck<>(() -> new storage.prefs.OrderCache(context));
        // The database: the driver over the app's database file, its queries, and the local cart
        // repository over them.
        DataModule dataModule = new DataModule();
        // Every database query provider built below takes this one driver provider.
        af.a_2<Object> sqlDriverProvider = new SingleCheck<>((af.a_2) new DataModuleFactory(dataModule, applicationProvider, 1));
        // The cart repository takes nine query providers and the app scope in OrderModuleFactory's
        // parameter order. The raw casts mean a swapped argument is not caught at compile time.
        cartRepositoryProvider = new SingleCheck<>((af.a_2) new OrderModuleFactory(new DatabaseModule(),
                new SingleCheck<>((af.a_2) new DataModuleFactory(dataModule, sqlDriverProvider, 13)),
                new SingleCheck<>((af.a_2) new DataModuleFactory(dataModule, sqlDriverProvider, 6)),
                new SingleCheck<>((af.a_2) new DataModuleFactory(dataModule, sqlDriverProvider, 0)),
                new SingleCheck<>((af.a_2) new DataModuleFactory(dataModule, sqlDriverProvider, 10)),
                new SingleCheck<>((af.a_2) new DataModuleFactory(dataModule, sqlDriverProvider, 9)),
                new SingleCheck<>((af.a_2) new DataModuleFactory(dataModule, sqlDriverProvider, 12)),
                new SingleCheck<>((af.a_2) new DataModuleFactory(dataModule, sqlDriverProvider, 7)),
                new SingleCheck<>((af.a_2) new DataModuleFactory(dataModule, sqlDriverProvider, 5)),
                appScopeProvider,
                new SingleCheck<>((af.a_2) new DataModuleFactory(dataModule, sqlDriverProvider, 8))));
        // The saved addresses: AddressRepositoryImpl over the address queries.
        addressRepositoryProvider = new SingleCheck<>((af.a_2) new MultiDependencyFactory(dataModule,
                new SingleCheck<>((af.a_2) new DataModuleFactory(dataModule, sqlDriverProvider, 11)), sessionCacheProvider, loggerProvider, 0));
        // Copies the provider object now; both fields then name the same saved-address repository
        // provider.
        addressRepo2Provider = addressRepositoryProvider;
        smsCodeRelayProvider = new SingleCheck<>(app.authorization.sms.SmsCodeRelayImpl::new);
        appInfoProvider = new SingleCheck<>(app.version.AppVersion::new);
        // chatEngineProvider and appInfoProvider now name one provider, so both return the
        // AppVersion it yields.
        chatEngineProvider = appInfoProvider;
        // The logout use case wraps the session cache provider's value at each first build.
        userLoggedOutUseCaseProvider = new SingleCheck<>(() -> new UserLoggedOutUseCase(sessionCacheProvider.get()));
        // Network: the headers, the client, Retrofit at base_url and the APIs built on it.
        af.a_2<Object> deviceIdProvider = new SingleCheck<>((af.a_2) new UiServiceFactory(channelHelpers, loggerProvider, applicationProvider));
        // The header map combines the user agent and the device id.
        af.a_2<Object> headersMapProvider = new SingleCheck<>((af.a_2) new ApiDependencyProvider(networkModule, userAgentProvider, deviceIdProvider, 0));
        // The headers interceptor gets the header map and the session cache provider.
        af.a_2<Object> headersInterceptorProvider = new SingleCheck<>((af.a_2) new ApiDependencyProvider(networkModule, headersMapProvider, sessionCacheProvider, 2));
        // The logging interceptor is shared by the main OkHttpClient and the geo-IP client built
        // later in initialize.
        af.a_2<Object> loggingInterceptorProvider = new SingleCheck<>((af.a_2) new AppConfigFactory(this, applicationProvider, 0));
        // The OkHttpClient is shared by Retrofit, the socket config, the geocoding Retrofit and
        // the app initializer.
        af.a_2<okhttp3.OkHttpClient> okHttpClientProvider = new SingleCheck<>((af.a_2) new OkHttpClientFactory(this, headersInterceptorProvider, loggingInterceptorProvider, applicationProvider, 1));
        af.a_2<String> baseUrlProvider = new SingleCheck<>((af.a_2) new AppConfigFactory(this, applicationProvider, 1));
        // Retrofit joins the shared client, Moshi and the base URL. The ApiServiceProvider clients
        // below read it, apart from geocoding and geo-IP, which are built on their own factories.
        af.a_2<retrofit2.Retrofit> retrofitProvider = new SingleCheck<>((af.a_2) new OkHttpClientFactory(this, okHttpClientProvider, moshiProvider, baseUrlProvider, 0));
        ApiModule apiModule = new ApiModule();
        // authApiProvider feeds only SessionModuleFactory, which builds the user API.
        af.a_2<Object> authApiProvider = new SingleCheck<>((af.a_2) new ApiServiceProvider(apiModule, retrofitProvider, 9));
        // The promo codes: PromocodeApi is ApiServiceProvider's index 8, its repository the ProductApi.
        af.a_2<Object> promocodeApiProvider = new SingleCheck<>((af.a_2) new ApiServiceProvider(apiModule, retrofitProvider, 8));
        // The repository reads promocodeApiProvider twice, once directly and once inside
        // GetPromocodesRequest; both reads go through the one provider.
        promoCodeRepositoryProvider = new SingleCheck<>(() -> new app.promocode.PromocodeRepositoryImpl((api.PromocodeApi) promocodeApiProvider.get(), new promocode.GetPromocodesRequest((api.PromocodeApi) promocodeApiProvider.get()), moshiProvider.get(), loggerProvider.get()));
        // Both error mappers wrap the same Moshi. The server one goes to the suppliers repository,
        // the user API and the order repository; the validation one goes to the user API and the
        // order repository.
        af.a_2<Object> serverErrorMapperProvider = new SingleCheck<>((af.a_2) new SingleDependencyFactory(moshiProvider, 0));
        // The suppliers: SupplierApi is ApiServiceProvider's index 4; the repository reads it through
        // the supplier search, item search and filters requests.
        supplierApiProvider = new SingleCheck<>((af.a_2) new ApiServiceProvider(apiModule, retrofitProvider, 4));
        // The suppliers repository reads supplierApiProvider four times and builds two
        // SupplierMapper objects, one for the search use case and one for itself.
        cityRepositoryProvider = new SingleCheck<>(() -> new suppliers.SuppliersRepositoryImpl(supplierApiProvider.get(), cartApiProvider.get(),
                new supplier.search.SupplierSearchUseCase(supplierApiProvider.get(), new ua.obdavo.data.model.supplier.SupplierMapper()),
                new supplier.search.SearchItemsRequest(supplierApiProvider.get()), new supplier.search.GetFiltersRequest(supplierApiProvider.get()),
                new ua.obdavo.data.model.supplier.SupplierMapper(), (apiexception.ExceptionMapper) serverErrorMapperProvider.get()));
        // The validation error mapper is built like the server one, over the same Moshi provider.
        af.a_2<Object> validationErrorMapperProvider = new SingleCheck<>((af.a_2) new SingleDependencyFactory(moshiProvider, 1));
        // SessionModuleFactory receives the user API's inputs in this order;
        // profileStorageProvider is the result.
        profileStorageProvider = new SingleCheck<>((af.a_2) new SessionModuleFactory(commonModule, sessionCacheProvider, authApiProvider, moshiProvider, loggerProvider, serverErrorMapperProvider, validationErrorMapperProvider));
        // Every analytics use case built in this class takes its ResultListener from this
        // provider.
        analyticsTrackerProvider = new SingleCheck<>((af.a_2) new SingleDependencyFactory(loggerProvider, 23));
        // Country info: the startup cache on the IO dispatcher and CountryInfoApi's repository.
        startupDataCacheProvider = new SingleCheck<>(() -> new storage.prefs.AndroidStartupCache(context, moshiProvider.get(), kotlinx.coroutines.Dispatchers.getIO()));
        // The CountryInfoApi client is read only by the country info repository on the next line.
        af.a_2<Object> countryInfoApiProvider = new SingleCheck<>((af.a_2) new ApiServiceProvider(apiModule, retrofitProvider, 2));
        // The country info repository reads the API, the startup cache and a new mapper. Country
        // info use cases everywhere here pair it with a fresh delivery address use case.
        handlerProvider = new SingleCheck<>(() -> new app.data.countryinfo.CountryInfoRepositoryImpl((startup.CountryInfoApi) countryInfoApiProvider.get(), startupDataCacheProvider.get(), new app.data.countryinfo.CountryInfoMapper()));
        // The triggers: TriggerApi is ApiServiceProvider's default, its repository ApiServiceFactory's.
        chatProviderHolder = new SingleCheck<>((af.a_2) new ApiServiceProvider(apiModule, retrofitProvider, 17));
        // The orders: OrderApi is ApiServiceProvider's index 6; the repository (OrderModuleFactory id 0) takes its live order
        // channels from the cable at socket_connection_url (AppConfigFactory's default variant over ServiceProvider).
        af.a_2<Object> orderApiProvider = new SingleCheck<>((af.a_2) new ApiServiceProvider(apiModule, retrofitProvider, 6));
        // A plain lambda, not SingleCheck: each get() builds a new NetworkOrderMapper with its own
        // SupplierMapper.
        af.a_2<Object> orderMapperProvider = () -> new app.orders.NetworkOrderMapper(new ua.obdavo.data.model.supplier.SupplierMapper());
        // Also unscoped: each get() builds a new ScarletConfig and reads the socket URL through a
        // new AppConfigFactory created inside the lambda.
        af.a_2<Object> scarletConfigProvider = () -> new core.ServiceScarlet.ScarletConfig(okHttpClientProvider.get(), (String) new AppConfigFactory(this, applicationProvider, 5).get(), moshiProvider.get());
        // The cable client is shared by the order repository and the courier updates API built
        // later in initialize.
        af.a_2<Object> cableClientProvider = new SingleCheck<>((af.a_2) new AppConfigFactory(this, (af.a_2) new ServiceProvider(new ServiceModuleBase(), (af.a_2) scarletConfigProvider, moshiProvider), 6));
        // A chained assignment: the right side is evaluated once, so orderRepositoryProvider and
        // chatSessionProvider hold the same provider. The this::getDeliveryTimeUseCase argument
        // gives the factory a fresh delivery time use case whenever it asks.
        chatSessionProvider = orderRepositoryProvider = new SingleCheck<>((af.a_2) new OrderModuleFactory(commonModule, orderApiProvider, this::getDeliveryTimeUseCase, loggerProvider, moshiProvider,
                orderMapperProvider, new SingleDependencyFactory(moshiProvider, 2), serverErrorMapperProvider,
                new ApiServiceFactory(commonModule, orderApiProvider, new CoreModuleFactory(channelHelpers, applicationProvider, 3), orderMapperProvider, 0),
                cableClientProvider, validationErrorMapperProvider));
        // The validation API takes chatProviderHolder, so the TriggerApi provider must be assigned
        // before this line.
        analyticsProvider6 = new SingleCheck<>((af.a_2) new ApiServiceFactory(commonModule, chatProviderHolder, moshiProvider, loggerProvider, 5));
        // What the app starts with: the worker factory over the workers' factories, the app-open
        // tracker, remote config, Sentry, the analytics mediator and the support SDKs.
        af.a_2<Object> workerMapProvider = () -> {
            // The size given to MapBuilder matches the five workers put below.
            MapBuilder workers = MapBuilder.newMapBuilder(5);
            // Each worker class is keyed to a factory provider; the active-orders worker reads the
            // order repository and the viewed-supplier worker reads the validation API.
            workers.put(UpdateActiveOrdersWorker.class, new ua.obdavo.app.workers.UpdateActiveOrdersWorkerFactoryProvider((af.a_2) chatSessionProvider, (af.a_2) loggerProvider));
            workers.put(SendSupplierViewedStatusWorker.class, new ua.obdavo.app.workers.SendSupplierViewedStatusWorkerFactoryProvider((af.a_2) analyticsProvider6, (af.a_2) loggerProvider));
            // The install referrer (RocketDeviceApi is ApiServiceProvider's index 1), the new push token and the eSputnik push statuses.
            workers.put(ua.obdavo.app.workers.ReferrerWorker.class, new ua.obdavo.app.workers.ReferrerWorkerFactoryProvider((af.a_2) loggerProvider,
                    () -> new analytics.data.RetrofitAnalyticsRepository((api.RocketDeviceApi) new ApiServiceProvider(apiModule, retrofitProvider, 1).get(), sessionCacheProvider.get())));
            // The Firebase token worker gets getDeliveryAddressUseCase as a method reference, so
            // each time it asks it gets a new use case.
            workers.put(ua.obdavo.app.workers.SendNewFirebaseTokenWorker.class, new ua.obdavo.app.workers.SendNewFirebaseTokenWorkerFactoryProvider((af.a_2) profileStorageProvider,
                    this::getDeliveryAddressUseCase, (af.a_2) firebaseTokenProvider, (af.a_2) sessionCacheProvider, (af.a_2) new SingleDependencyFactory(ChatModuleFactory.Holder.INSTANCE, 4)));
            // Each get() returns a new anonymous PushApi with an empty body.
            af.a_2<Object> pushApiProvider = () -> new messaging.PushApi() { };
            // The last worker's factory is built as soon as its provider's get() runs: it builds
            // the ESputnik client and reads the logger right away.
            workers.put(ua.obdavo.app.workers.SendEsputnikPushStatusWorker.class, (af.a_2) () -> new ua.obdavo.app.workers.SendEsputnikPushStatusWorker.WorkerFactory(
                    (app.esputnik.ESputnik) new UiServiceFactory(new PushModule(), pushApiProvider, loggerProvider).get(), loggerProvider.get()));
            // The lambda has no SingleCheck of its own, so each get() builds a new map;
            // workerFactoryProvider below wraps the result in SingleCheck.
            return workers.build();
        };
        // The delegating worker factory is built over the worker map lambda.
        af.a_2<Object> workerFactoryProvider = new SingleCheck<>((af.a_2) new SingleDependencyFactory(workerMapProvider, 5));
        // The Firebase token provider runs its work on the IO dispatcher. The worker map, the
        // opened-app use case and ServiceModule read it.
        firebaseTokenProvider = new SingleCheck<>(() -> new FirebaseTokenProvider(kotlinx.coroutines.Dispatchers.getIO()));
        // Unscoped: every get() builds a new OpenedAppUseCase, including the one that
        // ServiceModule's set-delivery-address use case casts and uses.
        af.a_2<Object> openedAppUseCaseProvider = () -> new app.launch.OpenedAppUseCase(profileStorageProvider.get(), firebaseTokenProvider.get(), getDeliveryAddressUseCase());
        // The app-open tracker is shared; it takes the ChannelHelpers, the logger, the application
        // and the opened-app use case provider.
        af.a_2<Object> appOpenTrackerProvider = new SingleCheck<>((af.a_2) new MultiDependencyFactory(channelHelpers, loggerProvider, applicationProvider, openedAppUseCaseProvider));
        // The initializer takes built objects, not providers. Its first get() therefore forces the
        // logger, worker factory, app-open tracker, HTTP client, scope, session cache and
        // analytics mediator to be built.
        appInitializerProvider = new SingleCheck<>(() -> new app.init.AppInitHelper(
                loggerProvider.get(),
                (app.worker.DelegatingWorkerFactory) workerFactoryProvider.get(),
                (SelroNix) context,
                (app.init.AppOpenTracker) appOpenTrackerProvider.get(),
                new config.FirebaseRemoteConfigInitializer(kotlinx.coroutines.Dispatchers.getIO(), new com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings()),
                new maps.GoogleMapCrashFixHack(),
                okHttpClientProvider.get(),
                new PermissionAnalyticsUseCase(analyticsTrackerProvider.get()),
                (minEventLevel, minBreadcrumbLevel) -> new app.logging.sentry.SentryLoggerIntegration(minEventLevel, minBreadcrumbLevel, loggerProvider.get()),
                appScopeProvider.get(),
                new analytics2.AnalyticsMediator(appScopeProvider.get(), sessionCacheProvider.get(), com.google.firebase.analytics.FirebaseAnalytics.getInstance(context), loggerProvider.get()),
                ChatModuleFactory.provideChat(),
                Support.INSTANCE,
                sessionCacheProvider.get()));
        // From here ServiceModule receives this component's base providers. Each assignment copies
        // the provider object, so ServiceModule and this component read the same providers.
        serviceModule.compositeLoggerProvider = loggerProvider;
        serviceModule.sessionCacheWrapper = sessionCacheProvider;
        serviceModule.gsonProvider = gsonProvider;
        serviceModule.userApiProvider = profileStorageProvider;
        // A new lambda over the stored context; unlike the application provider it does not cast.
        serviceModule.appContextProvider = () -> context;
        // Method references give ServiceModule providers that call this component's builders, so
        // each get() returns a new use case.
        serviceModule.getDeliveryAddressUseCaseProvider = this::getDeliveryAddressUseCase;
        serviceModule.cachePropertyFactoryProvider = this::getDeliveryTimeUseCase;
        serviceModule.resultListenerProvider = analyticsTrackerProvider;
        serviceModule.pendingOrderCacheProvider = paymentOptionsCacheProvider;
        serviceModule.moshiProvider = (af.a_2) moshiProvider;
        serviceModule.triggerApiProvider = chatProviderHolder;
        serviceModule.paymentValidationApiProvider = analyticsProvider6;
        // MainViewModel's send-when-not-empty use case pulls the abandoned-cart trigger through
        // the validation API.
        mainViewModelProvider = () -> withLoggers(new main.MainViewModel(
                new app.cart.usecase.SendWhenOrderNotEmptyUseCase(new app.cart.usecase.GetPendingOrderUseCase(cartRepositoryProvider.get()), new app.cart.usecase.PullAbandonCartTriggerUseCase(analyticsProvider6.get())),
                new analytics.events2.OrderAnalytics(analyticsTrackerProvider.get()),
                cartApiProvider.get()));
        // The base bindings that ServiceModule reads and this component holds: each reads this
        // component's provider at get() time.
        serviceModule.cartApiProvider = () -> cityRepositoryProvider.get();
        serviceModule.orderApi = () -> chatSessionProvider.get();
        serviceModule.cartRepositoryProvider = () -> cartRepositoryProvider.get();
        // The use cases and analytics that ServiceModule reads, each built anew over this
        // component's providers.
        serviceModule.searchSuppliersUseCaseProvider = this::createProfileService;
        // createProfileRepository returns a SearchSupplierUseCase that wraps a new
        // SearchSuppliersUseCase on each call.
        serviceModule.supplierUseCaseOneProvider = this::createProfileRepository;
        // These ServiceModule providers build a new use case on each get(), reading the suppliers
        // repository and fresh delivery time use cases.
        serviceModule.getSupplierUseCaseProvider = () -> new GetSupplierUseCase(cityRepositoryProvider.get());
        serviceModule.supplierRepositoryProvider = () -> new GetModifierSchemesUseCase(cityRepositoryProvider.get(), getDeliveryTimeUseCase());
        serviceModule.getCategoriesUseCaseProvider = () -> new app.model.address.GetSupplierTreeCategoryUseCase(cityRepositoryProvider.get(), getDeliveryTimeUseCase());
        // ServiceModule's clear-cart provider is also read by the payment finish and supplier page
        // view models, so it must be set before they are requested.
        serviceModule.clearCartUseCaseProvider = () -> new app.cart.usecase.ClearCartUseCase(cartRepositoryProvider.get());
        serviceModule.getPendingOrderStateFlowUseCaseProvider = () -> new app.cart.usecase.GetPendingOrderStateFlowUseCase(cartRepositoryProvider.get());
        // GiftAddedFlowUseCase wraps its own GetPendingOrderStateFlowUseCase rather than reading
        // getPendingOrderStateFlowUseCaseProvider.
        serviceModule.pendingOrderUseCaseProvider = () -> new app.cart.usecase.GiftAddedFlowUseCase(new app.cart.usecase.GetPendingOrderStateFlowUseCase(cartRepositoryProvider.get()));
        serviceModule.cartUseCaseProvider = () -> new CartUseCase(cartRepositoryProvider.get());
        // The order use cases ServiceModule reads go through chatSessionProvider, the shared order
        // repository provider.
        serviceModule.cartItemsUseCaseProvider = () -> new GetOrderByIdUseCase(chatSessionProvider.get());
        serviceModule.orderHistoryRepositoryProvider = () -> new OrderListUseCase(chatSessionProvider.get());
        serviceModule.getRecentOrdersUseCaseProvider = () -> new app.order.usecase.GetRecentOrdersUseCase(chatSessionProvider.get(), getDeliveryAddressUseCase());
        // The delivery state sources read the current address, time and stored addresses together.
        serviceModule.deliveryStateSourcesProvider = () -> new app.analytics.homeerror.DeliveryStateSources(getDeliveryAddressUseCase(), getDeliveryTimeUseCase(), addressRepo2Provider.get());
        serviceModule.saveAddressUseCaseProvider = () -> new address2.SaveAddressUseCase(addressRepo2Provider.get());
        serviceModule.getCountryInfoUseCaseProvider = () -> new GetCountryInfoUseCase(getDeliveryAddressUseCase(), handlerProvider.get());
        serviceModule.profileSettingsProvider = () -> new app.profile3.LanguageProvider(sessionCacheProvider.get());
        serviceModule.profileCompletionUseCaseProvider = () -> new app.profile3.ProfileCompletionUseCase(sessionCacheProvider.get());
        // getProfileUseCase builds a new GetProfileUseCase over the session cache and the user API
        // on each call.
        serviceModule.profileUseCaseProvider = this::getProfileUseCase;
        // Analytics use cases handed to ServiceModule each wrap the shared ResultListener in a new
        // object per get().
        serviceModule.logHomeErrorStateUseCaseProvider = () -> new app.analytics.homeerror.LogHomeErrorStateUseCase(analyticsTrackerProvider.get(), getDeliveryAddressUseCase());
        serviceModule.categoryAnalyticsProvider = () -> new app.analytics9.SupplierCategoryTracker(analyticsTrackerProvider.get());
        serviceModule.eventSenderProvider = () -> new OrdersInfoAnalyticsUseCase(analyticsTrackerProvider.get());
        serviceModule.inputValidatorProvider = () -> new profile.analytics.ProfileAnalytics(analyticsTrackerProvider.get());
        serviceModule.invoiceEventsProvider = () -> new OrderEventParams(analyticsTrackerProvider.get(), sessionCacheProvider.get());
        serviceModule.reviewSettingsProvider = () -> new OrderReviewAnalyticsUseCase(analyticsTrackerProvider.get());
        // The Firebase token provider reaches ServiceModule under two names:
        // preferencesApiProvider here and authApiProvider further down.
        serviceModule.preferencesApiProvider = (af.a_2) firebaseTokenProvider;
        // The LocationNoticeApi client; the popup repository on the next line casts its result to
        // that type.
        af.a_2<Object> locationNoticeApiProvider = new SingleCheck<>((af.a_2) new ApiServiceProvider(apiModule, retrofitProvider, 16));
        serviceModule.popupRepositoryProvider = () -> new app.popup.data.PopupRepositoryImpl((api.LocationNoticeApi) locationNoticeApiProvider.get());
        af.a_2<Object> paymentApiProvider = new SingleCheck<>((af.a_2) new ApiServiceProvider(apiModule, retrofitProvider, 7));
        // The payment API client through ApiServiceFactory. Card verification, default payment,
        // credit cards and payment options read it as ServiceModule.queryApiProvider.
        serviceModule.queryApiProvider = new SingleCheck<>((af.a_2) new ApiServiceFactory(commonModule, paymentApiProvider, moshiProvider, loggerProvider, 1));
        // The card verification use case reads ServiceModule's query API at get() time, so it
        // works once the line above has run.
        serviceModule.getCardVerificationUseCaseProvider = () -> new app.launch.GetCardVerificationUseCase(serviceModule.queryApiProvider.get(), getDeliveryAddressUseCase());
        // This is built the same way as MainViewModel's first input, but each provider creates its
        // own objects.
        serviceModule.sendWhenOrderNotEmptyUseCaseProvider = () -> new app.cart.usecase.SendWhenOrderNotEmptyUseCase(new app.cart.usecase.GetPendingOrderUseCase(cartRepositoryProvider.get()), new app.cart.usecase.PullAbandonCartTriggerUseCase(analyticsProvider6.get()));
        // The publishable key provider reads the startup data cache.
        serviceModule.stripePublishableKeyProvider = () -> new stripe.StripePublishableKeyProvider(startupDataCacheProvider.get());
        // This provider builds GetPaymentLimitUseCase. supplierProductsUseCaseProvider is later
        // set to this same provider object.
        serviceModule.paymentMethodsUseCaseProvider = () -> new app.model.subscription.GetPaymentLimitUseCase(cityRepositoryProvider.get(), paymentOptionsCacheProvider.get());
        // One DefaultStoreFactory is shared by the NPS, profile, share promo code, cancellation
        // and supplier page stores built in this class.
        serviceModule.reducerProvider = new SingleCheck<>(com.arkivanov.mvikotlin.main.store.DefaultStoreFactory::new);
        // The repositories over the remaining APIs (ApiServiceProvider's index each), and the
        // use cases of the splash, home, supplier and cart screens that ServiceModule reads.
        af.a_2<Object> reviewApiProvider = new SingleCheck<>((af.a_2) new ApiServiceProvider(apiModule, retrofitProvider, 10));
        // The wallet API client, through ApiServiceFactory over its own Retrofit client. The
        // subscription gateway, repository, state, subscriptions view model and cancellation store
        // read it.
        af.a_2<app.api.WalletApi> walletApiProvider = new SingleCheck<>((af.a_2) new ApiServiceFactory(commonModule, new SingleCheck<>((af.a_2) new ApiServiceProvider(apiModule, retrofitProvider, 13)), moshiProvider, loggerProvider, 3));
        // The StartupInfoApi client; the splash view model casts its result to that type.
        af.a_2<Object> startupInfoApiProvider = new SingleCheck<>((af.a_2) new ApiServiceProvider(apiModule, retrofitProvider, 11));
        // The AddressApi client; the set-delivery-address and SMS code view models cast it for the
        // address trigger repository.
        af.a_2<Object> addressApiProvider = new SingleCheck<>((af.a_2) new ApiServiceProvider(apiModule, retrofitProvider, 0));
        // The DiscountApi client, read by ServiceModule's discount use case.
        af.a_2<Object> discountApiProvider = new SingleCheck<>((af.a_2) new ApiServiceProvider(apiModule, retrofitProvider, 3));
        // The HomeGroupsApi client, read by the home suppliers use case.
        af.a_2<Object> homeGroupsApiProvider = new SingleCheck<>((af.a_2) new ApiServiceProvider(apiModule, retrofitProvider, 15));
        // ServiceModule's search API comes from ApiServiceFactory over its own Retrofit client;
        // the banners use case reads it.
        serviceModule.searchApiProvider = new SingleCheck<>((af.a_2) new ApiServiceFactory(commonModule, new SingleCheck<>((af.a_2) new ApiServiceProvider(apiModule, retrofitProvider, 14)), moshiProvider, loggerProvider, 4));
        // The remote config repository reads Moshi on the IO dispatcher. The home suppliers use
        // case reads it, and the zip check casts it.
        serviceModule.configApiProvider = new SingleCheck<>(() -> new config.FirebaseRemoteConfigRepository(new config.RemoteConfigProvider(moshiProvider.get(), kotlinx.coroutines.Dispatchers.getIO())));
        // Unscoped: each get() makes a new RetrofitReviewRepository over the shared ReviewApi. The
        // dynamic order details view model builds another one directly.
        serviceModule.checkoutApiProvider = () -> new app.data.review.RetrofitReviewRepository((api.ReviewApi) reviewApiProvider.get());
        // ServiceModule receives the OrderCache as orderCacheProvider; here it is cartApiProvider,
        // the same provider object.
        serviceModule.orderCacheProvider = cartApiProvider;
        // Aliased after cityRepositoryProvider is set, so the supplier list analytics'
        // GetSupplierUseCase reads the suppliers repository.
        supplierStorageProvider = cityRepositoryProvider;
        // The country by IP for the delivery address: NetworkModuleFactory's GeoIpApi client over
        // the logging, pass-through and Sentry interceptors.
        pushTokenApiProvider = new SingleCheck<>(() -> new app.repository.GeoIPRepositoryImp((api.GeoIpApi) new NetworkModuleFactory(new GeoIpModule(), loggingInterceptorProvider,
                () -> app.http.PassthroughInterceptor.INSTANCE, () -> new io.sentry.android.okhttp.SentryOkHttpInterceptor(), moshiProvider).get()));
        // The location manager over the context is shared; search places, place detection, the
        // cart and the address alert analytics read it through ServiceModule.
        serviceModule.locationManagerProvider = new SingleCheck<>(() -> new app.location.LocationManager(context));
        // ServiceModule calls the startup cache orderHistoryCacheProvider;
        // AuthorizationSMSCodeFragmentInjector reads it under that name.
        serviceModule.orderHistoryCacheProvider = startupDataCacheProvider;
        serviceModule.dispatcherProvider = appScopeProvider;
        serviceModule.httpClientHolderProvider = retrofitProvider;
        serviceModule.authApiProvider = (af.a_2) firebaseTokenProvider;
        // Each get() builds a SetDeliveryAddressUseCase. It casts the opened-app provider's result
        // and builds a PaymentConfigInitializer over the context cast to SelroNix.
        serviceModule.setDeliveryAddressUseCaseProvider = () -> new address2.SetDeliveryAddressUseCase(cartApiProvider.get(), addressRepo2Provider.get(), new addressrepo.AddressTriggerRepositoryImpl((api.AddressApi) addressApiProvider.get()), handlerProvider.get(), new analytics.events2.PromotionAnalytics(analyticsTrackerProvider.get()), (app.launch.OpenedAppUseCase) openedAppUseCaseProvider.get(), new app.payment3.PaymentConfigInitializer((SelroNix) context));
        // Each get() calls getDeliveryAddressUseCase twice, once for the home suppliers and once
        // inside GetBannersUseCase, so the two hold separate use cases over the same OrderCache,
        // address repository and geo-IP repository.
        serviceModule.homeSuppliersUseCaseProvider = () -> new app.analytics.homeerror.HomeSuppliersUseCase(new home.data.RetrofitHomeScreenRepository((HomeGroupsApi) homeGroupsApiProvider.get()), getDeliveryAddressUseCase(), getDeliveryTimeUseCase(), sessionCacheProvider.get(), serviceModule.configApiProvider.get(), new banners.GetBannersUseCase(serviceModule.searchApiProvider.get(), getDeliveryAddressUseCase()));
        // The filters source builds GetFiltersUseCase over the suppliers repository and a fresh
        // address use case.
        serviceModule.filtersSourceProvider = () -> new app.analytics.homeerror.FiltersSource(new filters.GetFiltersUseCase(cityRepositoryProvider.get(), getDeliveryAddressUseCase()));
        // The main-screen view analytics count active orders through a new OrderListUseCase.
        serviceModule.orderNotesUseCaseProvider = () -> new analytics.mainscreen.LogAnalyticsViewMainScreenUseCase(analyticsTrackerProvider.get(), getDeliveryAddressUseCase(), new GetActiveOrdersCountUseCase(new OrderListUseCase(chatSessionProvider.get())));
        // The address alert analytics read location state through ServiceModule's location manager
        // at get() time.
        serviceModule.addressConfirmAlertAnalyticsProvider = () -> new analytics.mainscreen.AddressConfirmAlertAnalytics(analyticsTrackerProvider.get(), getDeliveryAddressUseCase(), new app.launch.GetLocationStateUseCase(serviceModule.locationManagerProvider.get()));
        // The subscription gateway and repository read the wallet API, so walletApiProvider must
        // be set before them.
        serviceModule.subscriptionGatewayProvider = () -> new app.subscription.usecase.SubscriptionGateway(walletApiProvider.get());
        serviceModule.subscriptionRepositoryProvider = () -> new app.subscription.usecase.GetUserSubscriptionUseCase(getDeliveryAddressUseCase(), walletApiProvider.get());
        // The discount use case reads the DiscountApi, a supplier use case and the delivery
        // address.
        serviceModule.getDiscountUseCaseProvider = () -> new promocode.usecase.GetDiscountUseCase(new data.discount.DiscountRepositoryImpl((api.DiscountApi) discountApiProvider.get()), new GetSupplierUseCase(cityRepositoryProvider.get()), getDeliveryAddressUseCase());
        // The increase and decrease use cases both work on the shared cart repository.
        serviceModule.increaseQuantityUseCaseProvider = () -> new app.cart.usecase.AddOrIncreasePendingOrderItemUseCase(cartRepositoryProvider.get());
        serviceModule.decreaseQuantityUseCaseProvider = () -> new app.cart.usecase.DecreaseOrDeletePendingOrderItemUseCase(cartRepositoryProvider.get());
        // supplierProductsUseCaseProvider and paymentMethodsUseCaseProvider now name one provider,
        // so both build GetPaymentLimitUseCase.
        serviceModule.supplierProductsUseCaseProvider = serviceModule.paymentMethodsUseCaseProvider;
        // Removing a card resets the payment method through a new ResetPaymentMethodUseCase over
        // the cart repository.
        serviceModule.selectedPaymentUseCaseProvider = () -> new app.model.subscription.RemoveCreditCardUseCase(serviceModule.queryApiProvider.get(), cartRepositoryProvider.get(), new app.model.subscription.ResetPaymentMethodUseCase(cartRepositoryProvider.get()));
        // The default payment use case reads the query API twice, once directly and once inside
        // GetCreditCardsUseCase.
        serviceModule.getDefaultPaymentUseCaseProvider = () -> new app.model.subscription.GetDefaultPaymentUseCase(serviceModule.queryApiProvider.get(), new app.model.subscription.GetCreditCardsUseCase(serviceModule.queryApiProvider.get(), getDeliveryAddressUseCase()), sessionCacheProvider.get(), paymentOptionsCacheProvider.get());
        // paymentMethodsRepositoryProvider now names the same provider as
        // getDefaultPaymentUseCaseProvider.
        serviceModule.paymentMethodsRepositoryProvider = serviceModule.getDefaultPaymentUseCaseProvider;
        // categoryRepositoryProvider builds GetPaymentOptionsUseCase on each get().
        categoryRepositoryProvider = () -> new GetPaymentOptionsUseCase(serviceModule.queryApiProvider.get(), paymentOptionsCacheProvider.get(), getDeliveryAddressUseCase());
        // A local lambda that the profile store, promo codes, supplier page and cart lambdas
        // capture, so it is still reached after initialize returns.
        af.a_2<app.subscription.usecase.GetUserSubscriptionStateUseCase> subscriptionStateProvider = () -> new app.subscription.usecase.GetUserSubscriptionStateUseCase(new app.subscription.usecase.GetGlobalSubscriptionUseCase(getDeliveryAddressUseCase(), walletApiProvider.get()), serviceModule.subscriptionRepositoryProvider.get(), getDeliveryAddressUseCase());
        // The splash view model calls ServiceModule's set-delivery-address provider at get() time;
        // it is set earlier in initialize.
        splashViewModelProvider = () -> withLoggers(new app.launch2.SplashViewModel(new storage.prefs.FeaturesCache(context), new app.data.startupinfo.StartupInfoRepositoryImpl((startup.StartupInfoApi) startupInfoApiProvider.get(), startupDataCacheProvider.get()), serviceModule.setDeliveryAddressUseCaseProvider.get(), getDeliveryAddressUseCase(), new delivery.SetDeliveryTimeUseCase(cartApiProvider.get()), new address2.SaveAddressUseCase(addressRepo2Provider.get()), new GetCountryInfoUseCase(getDeliveryAddressUseCase(), handlerProvider.get()), new session.SessionCacheHolder(sessionCacheProvider.get()), new session.SessionCacheWrapper(sessionCacheProvider.get()), getProfileUseCase(), new OrderListUseCase(chatSessionProvider.get())));
        // SubscriptionsViewModel reads ServiceModule's card verification and publishable key
        // providers at get() time; both are assigned earlier in initialize.
        subscriptionsViewModelProvider = () -> withLoggers(new ua.obdavo.app.ui.profile.subscription.SubscriptionsViewModel(walletApiProvider.get(), new app.model.subscription.GetCreditCardsUseCase(serviceModule.queryApiProvider.get(), getDeliveryAddressUseCase()), new app.model.subscription.GetCreditCardByIdUseCase(serviceModule.queryApiProvider.get()), new app.subscription.usecase.GetGlobalSubscriptionUseCase(getDeliveryAddressUseCase(), walletApiProvider.get()), getDeliveryAddressUseCase(), serviceModule.getCardVerificationUseCaseProvider.get(), serviceModule.stripePublishableKeyProvider.get(), new app.analytics8.RentaLia(analyticsTrackerProvider.get()), startupDataCacheProvider.get()));
        // Built through withRoute, which sets the route members and then the loggers.
        orderDetailsStaticViewModelProvider = () -> withRoute(new app.model.step.OrderDetailsStaticViewModel(serviceModule.checkoutApiProvider.get(), new GetCountryInfoUseCase(getDeliveryAddressUseCase(), handlerProvider.get()), new GetPaymentOptionsUseCase(serviceModule.queryApiProvider.get(), paymentOptionsCacheProvider.get(), getDeliveryAddressUseCase()), new app.factory.IsCourierTipsAvailableUseCase(new app.factory.GetValidPaymentOptionForCourierTipUseCase()), new OrderReviewAnalyticsUseCase(analyticsTrackerProvider.get()), new app.model.search.SupplierDetailsUseCase(analyticsTrackerProvider.get()), new OrderEventParams(analyticsTrackerProvider.get(), sessionCacheProvider.get()), new GetOrderByIdUseCase(chatSessionProvider.get())));
        // The courier's live position and route come over the cable (CourierRepositoryImpl, ServiceFactory's default variant).
        af.a_2<Object> courierUpdatesProvider = new SingleCheck<>((af.a_2) new ServiceFactory(commonModule, loggerProvider, cableClientProvider, 1));
        // The courier route use case reads the order repository and the courier updates API
        // together.
        orderDetailsDynamicViewModelProvider = () -> withRoute(new orderdetails.OrderDetailsDynamicViewModel(new app.model.search.GetOrderStateFlowUseCase(chatSessionProvider.get()),
                new app.model.search.CourierDetailsUseCase((app.api.OrderUpdatesApi) courierUpdatesProvider.get()), new app.data.review.RetrofitReviewRepository((api.ReviewApi) reviewApiProvider.get()),
                new GetCountryInfoUseCase(getDeliveryAddressUseCase(), handlerProvider.get()), new app.model.search.GetOrderUseCase(chatSessionProvider.get()),
                new app.model.search.GetCourierRouteUseCase(chatSessionProvider.get(), (app.api.OrderUpdatesApi) courierUpdatesProvider.get()), new app.model.search.GetDelayedAlertUseCase(chatSessionProvider.get()),
                new app.order.usecase.OrderStatusUseCase(chatSessionProvider.get())));
        // The promocode view model's analytics wrap the shared ResultListener in a
        // ProfileAnalyticsHolder.
        promocodeViewModelProvider = () -> withLoggers(new promocodes.PromocodeViewModel(promoCodeRepositoryProvider.get(), new promocode.usecase.GetMinAmountToUsePromocodeUseCase(new GetCountryInfoUseCase(getDeliveryAddressUseCase(), handlerProvider.get())), new app.analytics7.ProfileAnalyticsHolder(analyticsTrackerProvider.get())));
        // The supplier feedback view model reads reviews through ServiceModule's
        // checkoutApiProvider.
        supplierFeedbackViewModelProvider = () -> withLoggers(new feedbackmodel.SupplierFeedbackViewModel(serviceModule.checkoutApiProvider.get()));
        // The profile tab's store: its executor over the orders, its bootstrapper over the menu,
        // the subscription state and the referral settings.
        af.a_2<promocode.usecase.GetReferralSettingsUseCase> referralSettingsProvider = () -> new promocode.usecase.GetReferralSettingsUseCase(getDeliveryAddressUseCase(), promoCodeRepositoryProvider.get(), new GetCountryInfoUseCase(getDeliveryAddressUseCase(), handlerProvider.get()));
        // The profile store calls referralSettingsProvider twice, for the menu use case and for
        // the bootstrapper, so they hold separate referral objects.
        profileStoreProvider = () -> new app.ui.profile.ProfileStore(new app.profile.bootstrap.ProfileStoreDependencies(serviceModule.reducerProvider.get(),
                new app.profile.bootstrap.ProfileExecutor(new app.order.usecase.OrderRepositoryUseCase(chatSessionProvider.get()), new OrdersInfoAnalyticsUseCase(analyticsTrackerProvider.get()), new profile.analytics.ProfileAnalytics(analyticsTrackerProvider.get()),
                        new app.analytics.support.SupportClickUseCase(analyticsTrackerProvider.get()), chatSessionProvider.get()),
                new app.profile.bootstrap.ProfileReducer(),
                new app.profile.bootstrap.ProfileBootstrapper(new app.profile3.ProfileMenuUseCase(new app.profile3.ProfileCompletionUseCase(sessionCacheProvider.get()), new GetCountryInfoUseCase(getDeliveryAddressUseCase(), handlerProvider.get()), chatSessionProvider.get(), appInfoProvider.get(), referralSettingsProvider.get()),
                        new app.profile3.ProfileCompletionUseCase(sessionCacheProvider.get()), getDeliveryAddressUseCase(), subscriptionStateProvider.get(), referralSettingsProvider.get())));
        // The share store also reads referral settings twice, for its bootstrapper and for its
        // executor.
        sharePromoCodeStoreProvider = () -> new app.promocodes.share.SharePromoCodeStore(new app.promocode.share.SharePromocodeDependencies(serviceModule.reducerProvider.get(), new app.promocode.share.SharePromocodeBootstrapper(referralSettingsProvider.get()),
                new app.promocode.share.SharePromocodeReducer(), new app.promocode.share.SharePromocodeExecutor(referralSettingsProvider.get(), new app.analytics7.CartAnalyticsHolder(analyticsTrackerProvider.get()))));
        // The cancellation executor gets a SubscriptionStore over the same wallet API as its
        // repository holder.
        cancellationReasonsStoreProvider = () -> new calnevik.CancellationReasonsStore(new app.cancellation.CancellationReasonsDependencies(serviceModule.reducerProvider.get(), new app.cancellation.CancellationReasonsBootstrapper(new app.subscription.usecase.SubscriptionRepositoryHolder(walletApiProvider.get())),
                new app.cancellation.CancellationReducer(), new app.cancellation.CancellationReasonsExecutor(new app.subscription.usecase.SubscriptionRepositoryHolder(walletApiProvider.get()), new app.subscription.usecase.SubscriptionStore(walletApiProvider.get()))));
        // FoodDetailsViewModel logs item views, add-to-cart and alcohol permission through three
        // separate analytics objects.
        foodDetailsViewModelProvider = () -> withLoggers(new food.portionselect.FoodDetailsViewModel(new analytics.events2.ViewItemAnalytics(analyticsTrackerProvider.get()), new analytics.events2.AddToCartAnalytics(analyticsTrackerProvider.get()),
                new app.cart.usecase.AddOrIncreasePendingOrderItemUseCase(cartRepositoryProvider.get()), new app.cart.usecase.EditCartItemUseCase(cartRepositoryProvider.get()), new CartUseCase(cartRepositoryProvider.get()), new analytics.events2.AlcoholPermissionAnalytics(analyticsTrackerProvider.get())));
        // The modifier schemes use case reads the suppliers repository and a fresh delivery time
        // use case.
        supplierItemViewModelProvider = () -> withLoggers(new supplieritems.SupplierItemViewModel(new analytics.events2.ViewItemAnalytics(analyticsTrackerProvider.get()), new analytics.events2.AddToCartAnalytics(analyticsTrackerProvider.get()),
                new app.cart.usecase.AddOrIncreasePendingOrderItemUseCase(cartRepositoryProvider.get()), new app.cart.usecase.EditCartItemUseCase(cartRepositoryProvider.get()), new CartUseCase(cartRepositoryProvider.get()), new analytics.events2.AlcoholPermissionAnalytics(analyticsTrackerProvider.get()),
                new GetModifierSchemesUseCase(cityRepositoryProvider.get(), getDeliveryTimeUseCase())));
        // The add-card view model's selected-payment use case comes from ServiceModule's provider
        // at get() time.
        addCardViewModelProvider = () -> withLoggers(new addcard.AddCardViewModel(new app.launch.GetCardStatusVerificationUseCase(serviceModule.queryApiProvider.get()), serviceModule.getCardVerificationUseCaseProvider.get(), new analytics.events2.BaseAnalyticsUseCase(analyticsTrackerProvider.get()),
                serviceModule.selectedPaymentUseCaseProvider.get(), new app.model.subscription.GetCreditCardByIdUseCase(serviceModule.queryApiProvider.get())));
        // The delivery time options view model gets three cart-repository use cases and two
        // supplier use cases over the suppliers repository.
        orderDeliveryTimeOptionsViewModelProvider = () -> withLoggers(new app.ui.base2.OrderDeliveryTimeOptionsViewModel(new delivery.SetDeliveryTimeUseCase(cartApiProvider.get()), new app.cart.usecase.GetPendingOrderUseCase(cartRepositoryProvider.get()),
                createProfileRepository(), new app.model.address.SupplierUseCaseFour(cityRepositoryProvider.get()), new app.model.address.SupplierUseCaseThree(cityRepositoryProvider.get()), new app.cart.usecase.ClearCartUseCase(cartRepositoryProvider.get()),
                new app.cart.usecase.UpdateCartAfterDeliveryTimeChangeUseCase(new app.cart.usecase.GetPendingOrderUseCase(cartRepositoryProvider.get()), cartRepositoryProvider.get()), new analytics.cart.ShareRefAnalytics(analyticsTrackerProvider.get())));
        // The address screens: geocoding through GeocodingApi (ApiServiceProvider's index 5) at
        // geocode_api_url, and the address use cases over the stored addresses.
        af.a_2<Object> geocodingRepositoryProvider = new SingleCheck<>((af.a_2) new ServiceFactory(commonModule, new SingleCheck<>((af.a_2) new ApiServiceProvider(apiModule,
                new SingleCheck<>((af.a_2) new OkHttpClientFactory(this, okHttpClientProvider, moshiProvider, new AppConfigFactory(this, applicationProvider, 2), 0)), 5)), sessionCacheProvider, 0));
        // The geocoding repository is cast to LocationApi twice here, for the current-address and
        // geocoding use cases. The zip check casts ServiceModule's config repository to
        // ConnectionApi, and that cast fails at get() if the repository is not one.
        searchPlacesViewModelProvider = () -> withLoggers(new app.address.search.SearchPlacesViewModel(serviceModule.locationManagerProvider.get(), getDeliveryAddressUseCase(), new address2.AddressStateUseCase(addressRepo2Provider.get()),
                new address2.SaveRecentAddressUseCase(addressRepo2Provider.get()), new app.launch.GetCurrentAddressUseCase(serviceModule.locationManagerProvider.get(), (app.api.LocationApi) geocodingRepositoryProvider.get()),
                new address2.GeocodingUseCase((app.api.LocationApi) geocodingRepositoryProvider.get()), new zipcode.IsZipAvailableUseCase((app.api.ConnectionApi) serviceModule.configApiProvider.get())));
        // The place detection view model's permission analytics are built over the tracker, like
        // the fragment's own permission analytics.
        placeDetectionViewModelProvider = () -> withLoggers(new placedetection.PlaceDetectionViewModel(serviceModule.locationManagerProvider.get(), new address2.GeocodingUseCase((app.api.LocationApi) geocodingRepositoryProvider.get()),
                new address2.AddressStateUseCase(addressRepo2Provider.get()), new address2.SaveRecentAddressUseCase(addressRepo2Provider.get()), new PermissionAnalyticsUseCase(analyticsTrackerProvider.get())));
        // The address edit view model gets the repository, the cart, a supplier use case and the
        // save-updated-address use case.
        addressEditViewModelProvider = () -> withLoggers(new app.addressedit.AddressEditViewModel(addressRepo2Provider.get(), getDeliveryAddressUseCase(), createProfileRepository(), new CartUseCase(cartRepositoryProvider.get()),
                new GetSupplierUseCase(cityRepositoryProvider.get()), new app.cart.usecase.ClearCartUseCase(cartRepositoryProvider.get()), new address2.SaveUpdatedAddressUseCase(addressRepo2Provider.get(), cartApiProvider.get(), serviceModule.setDeliveryAddressUseCaseProvider.get())));
        // The SMS code view model's address trigger posts through the AddressApi client.
        authorizationSMSCodeViewModelProvider = () -> withLoggers(new app.authorization.sms.AuthorizationSMSCodeViewModel(smsCodeRelayProvider.get(), profileStorageProvider.get(), new analytics.events2.EntryPointAnalytics(analyticsTrackerProvider.get()),
                new address2.CurrentAddressTriggerUseCase(addressRepo2Provider.get(), cartApiProvider.get(), new addressrepo.AddressTriggerRepositoryImpl((api.AddressApi) addressApiProvider.get()))));
        // The search: its recent queries in the database (DataModuleFactory's search queries, id 4,
        // and their repository, id 3).
        af.a_2<Object> searchRepositoryProvider = new SingleCheck<>((af.a_2) new DataModuleFactory(dataModule, new SingleCheck<>((af.a_2) new DataModuleFactory(dataModule, sqlDriverProvider, 4)), 3));
        // The search view model reads the search repository twice, directly and inside
        // GetSearchQueriesUseCase.
        searchViewModelProvider = () -> withLoggers(new app.search.SearchViewModel((repository.SearchRepository) searchRepositoryProvider.get(), new RestaurantAnalytics(analyticsTrackerProvider.get()), new CartAnalytics(analyticsTrackerProvider.get()),
                new filters.GetSearchQueriesUseCase((repository.SearchRepository) searchRepositoryProvider.get()), createProfileService(), new SearchItemsUseCase(cityRepositoryProvider.get(), getDeliveryAddressUseCase()),
                new filters.GetFiltersUseCase(cityRepositoryProvider.get(), getDeliveryAddressUseCase()), serviceModule.getDiscountUseCaseProvider.get()));
        // A local lambda: the promo rules checker takes six inputs, among them a new
        // DeliveryFeeCalculator and ServiceModule's discount use case; the promo codes view model
        // and the cart read it.
        af.a_2<app.payment.promocodes.PromoRepository> promoRulesProvider = () -> new app.payment.promocodes.PromoRulesCheckerImpl(new CartUseCase(cartRepositoryProvider.get()), new GetCountryInfoUseCase(getDeliveryAddressUseCase(), handlerProvider.get()), createProfileRepository(), new app.order.usecase.DeliveryFeeCalculator(), cityRepositoryProvider.get(), serviceModule.getDiscountUseCaseProvider.get());
        // AddPromocodeViewModel reads only the promo code repository, through a
        // PromoRepositoryHolder.
        addPromocodeViewModelProvider = () -> withLoggers(new app.ui.payment.AddPromocodeViewModel(new promocode.usecase.PromoRepositoryHolder(promoCodeRepositoryProvider.get())));
        // The promo codes view model reads the rules checker and the subscription state through
        // the local lambdas above.
        promocodesViewModelProvider = () -> withLoggers(new app.payment.promocodes.PromocodesViewModel(new promocode.usecase.GetMinAmountToUsePromocodeUseCase(new GetCountryInfoUseCase(getDeliveryAddressUseCase(), handlerProvider.get())), new promocode.usecase.AvailablePromoHolder(promoCodeRepositoryProvider.get()), promoRulesProvider.get(), new CartUseCase(cartRepositoryProvider.get()), createProfileRepository(), subscriptionStateProvider.get()));
        // The supplier page's store: its executor over the supplier, menu, cart, payment limit,
        // discount and analytics use cases, its reducer and its bootstrapper over the cart flows.
        cyraNorDetailsFeatureProvider = (af.a_2) new SingleDependencyFactory(() -> new supplierdetails.StoreDependencies(serviceModule.reducerProvider.get(),
                new supplierdetails.CyraNorDetailsExecutor(new app.model.address.GetSupplierWithAvailabilityUseCase(cityRepositoryProvider.get(), new app.model.address.SupplierScheduleFinder()), new suppliers.GetSupplierPromotionsUseCase(cityRepositoryProvider.get()), subscriptionStateProvider.get(),
                        new app.model.address.GenerateSupplierMenuUseCase(new app.model.address.GetSupplierMenuUseCase(cityRepositoryProvider.get())), new CartUseCase(cartRepositoryProvider.get()), new app.model.address.MenuItemGrouper(), serviceModule.paymentMethodsUseCaseProvider.get(),
                        serviceModule.increaseQuantityUseCaseProvider.get(), serviceModule.decreaseQuantityUseCaseProvider.get(), serviceModule.getCategoriesUseCaseProvider.get(), serviceModule.clearCartUseCaseProvider.get(), sessionCacheProvider.get(),
                        serviceModule.getDiscountUseCaseProvider.get(), new analytics.events2.ItemListViewAnalytics(analyticsTrackerProvider.get()), serviceModule.categoryAnalyticsProvider.get(), getDeliveryAddressUseCase()),
                new supplierdetails.CyraNorDetailsReducer(), new supplierdetails.CyraNorDetailsBootstrapper(serviceModule.getPendingOrderStateFlowUseCaseProvider.get(), serviceModule.pendingOrderUseCaseProvider.get())), 10);
        // The cart's view model, its inputs in CartViewModel's order.
        af.a_2<app.repository.CartRepository> carts = cartRepositoryProvider;
        // The arguments are positional and cast through raw types, so inserting or swapping one
        // shifts every later input without a compile error. loggerProvider is passed twice as the
        // last two arguments.
        cartViewModelProvider = (af.a_2) new app.cart2.ServiceFactory(cartApiProvider, (af.a_2) sessionCacheProvider, cityRepositoryProvider, () -> new analytics.events2.CheckoutAnalytics(analyticsTrackerProvider.get()), () -> new ClickAddMoreAnalytics(analyticsTrackerProvider.get()),
                this::getDeliveryAddressUseCase, () -> serviceModule.clearCartUseCaseProvider.get(), addressRepo2Provider, () -> serviceModule.saveAddressUseCaseProvider.get(), () -> serviceModule.setDeliveryAddressUseCaseProvider.get(),
                () -> new app.cart.usecase.GetPendingOrderWithPaymentUseCase(carts.get(), serviceModule.getDefaultPaymentUseCaseProvider.get(), sessionCacheProvider.get()), () -> serviceModule.getPendingOrderStateFlowUseCaseProvider.get(),
                () -> new promocode.usecase.AvailablePromoHolder(promoCodeRepositoryProvider.get()), promoRulesProvider, () -> new app.cart.usecase.SetSupplierCommentPendingOrderUseCase(carts.get()), () -> new app.cart.usecase.SetChangePendingOrderUseCase(carts.get()),
                () -> new app.cart.usecase.SetPaymentOptionUseCase(carts.get()), () -> new app.cart.usecase.DecreaseOrDeletePendingOrderCutleryUseCase(carts.get()), () -> new app.cart.usecase.AddOrIncreasePendingOrderCutleryUseCase(carts.get()),
                () -> serviceModule.increaseQuantityUseCaseProvider.get(), () -> serviceModule.decreaseQuantityUseCaseProvider.get(), this::createProfileRepository, () -> serviceModule.getCardVerificationUseCaseProvider.get(), () -> serviceModule.paymentMethodsUseCaseProvider.get(),
                () -> serviceModule.getSupplierUseCaseProvider.get(), paymentOptionsCacheProvider, () -> new analytics.cart.ClickPaymentTypeAnalytics(analyticsTrackerProvider.get()), () -> new app.cart.usecase.IncreaseBogoItemUseCase(carts.get()),
                () -> new app.cart.usecase.DecreaseBogoItemUseCase(carts.get()), () -> new app.cart.usecase.RestoreGiftItemUseCase(carts.get()), () -> new app.cart.usecase.TakeAwayGiftItemUseCase(carts.get()), app.order.usecase.DeliveryFeeCalculator::new,
                app.order.usecase.OrderPriceCalculator::new, () -> serviceModule.locationManagerProvider.get(), () -> serviceModule.deliveryStateSourcesProvider.get(), () -> serviceModule.getDiscountUseCaseProvider.get(),
                () -> new app.profile.ProfileCompletion(startupDataCacheProvider.get(), sessionCacheProvider.get()), subscriptionStateProvider, () -> serviceModule.subscriptionRepositoryProvider.get(), () -> profileInteractor(this),
                () -> new app.cart.usecase.CreateOrderUseCase(chatSessionProvider.get(), new CartUseCase(carts.get()), getDeliveryTimeUseCase(), getDeliveryAddressUseCase()), () -> serviceModule.subscriptionGatewayProvider.get(), (af.a_2) loggerProvider, (af.a_2) loggerProvider);
    }

    /**
     * Fills the base view model's two loggers, which it takes as members rather than in its
     * constructor.
     */
    private <T extends app.ui2.BaseViewModel> T withLoggers(T viewModel) {
        // Both fields read loggerProvider. Callers wrap a newly built view model, so the loggers
        // are set before the provider returns it.
        viewModel.uiLogger = loggerProvider.get();
        viewModel.internalLogger = loggerProvider.get();
        return viewModel;
    }

    /** Gives the supplier info view model its review repository, which it takes as a member. */
    private app.cyranor.info.CyraNorInfoViewModel withReviews(app.cyranor.info.CyraNorInfoViewModel viewModel) {
        // ServiceModule's checkoutApiProvider builds a new review repository on each call, so each
        // info view model gets its own.
        viewModel.reviewRepository = serviceModule.checkoutApiProvider.get();
        return viewModel;
    }

    /**
     * Fills the order details view models' route analytics and call check, which they take as
     * members, and their loggers.
     */
    private <T extends app.order.route.OrderRouteMapper> T withRoute(T viewModel) {
        // Each call builds new route analytics, a new telephony checker and new profile analytics
        // for the view model.
        viewModel.routeSource = new OrdersInfoAnalyticsUseCase(analyticsTrackerProvider.get());
        // HasTelephonyChecker is built over the component's context.
        viewModel.routeTracker = new app.telephony.HasTelephonyChecker(context);
        viewModel.routeSettings = new ProfileAnalytics(analyticsTrackerProvider.get());
        // withRoute ends with withLoggers, so the order details view models also get their base
        // loggers.
        return withLoggers(viewModel);
    }

    /** Binds each injectable class's injector factory; dispatchingAndroidInjector() reads these fields. */
    private void initializeInjectors() {
        // The providers from here down to cyraNorDetailsFragmentInjector take this component;
        // initializeInjectors assigns each field once per component.
        aboutFragmentInjector = new A0InstanceProvider(this);
        authorizationEmailFragmentInjector = new A2InstanceProvider(this);
        authorizationSMSCodeFragmentInjector = new A5InstanceProvider(this);
        addressEditFragmentInjector = new C0InstanceProvider(this);
        addressesFragmentInjector = new G0InstanceProvider(this);
        addPromocodeFragmentInjector = new G2InstanceProvider(this);
        supplierListFragmentInjector = new I0InstanceProvider(this);
        profileUserAbsentFragmentInjector = new K3InstanceProvider(this);
        settingsFragmentInjector = new K4InstanceProvider(this);
        profileFragmentInjector = new M0InstanceProvider(this);
        searchPlacesFragmentInjector = new M4InstanceProvider(this);
        paymentFinishFragmentInjector = new O0InstanceProvider(this);
        infoBottomSheetFragmentInjector = new O4InstanceProvider(this);
        countryCodesBottomSheetFragmentInjector = new Q4InstanceProvider(this);
        authorizationPhoneFragmentInjector = new S2InstanceProvider(this);
        portionsFragmentInjector = new S4InstanceProvider(this);
        placeDetectionFragmentInjector = new U4InstanceProvider(this);
        splashFragmentInjector = new W3InstanceProvider(this);
        smsBroadcastReceiverInjector = new W4InstanceProvider(this);
        messagingServiceInjector = new Y1InstanceProvider(this);
        instanceIDServiceInjector = new YInstanceProvider(this);
        mainActivityInjector = new BetaFactoryProvider(this);
        calneVikReasonsFragmentInjector = new EpsilonFactoryProvider(this);
        npsRateFragmentInjector = new EtaFactoryProvider(this);
        supplierItemListFragmentInjector = new GammaFactoryProvider(this);
        supplierCategoryListFragmentInjector = new IotaFactoryProvider(this);
        deleteAccountConfirmationInfoFragmentInjector = new KappaFactoryProvider(this);
        deleteAccountCodeFragmentInjector = new LambdaFactoryProvider(this);
        deleteAccountPhoneFragmentInjector = new MuFactoryProvider(this);
        deleteAccountConfirmFragmentInjector = new NuFactoryProvider(this);
        explanationByStepFragmentInjector = new OmicronFactoryProvider(this);
        orderListFragmentInjector = new ThetaFactoryProvider(this);
        supportArticleFragmentInjector = new XiFactoryProvider(this);
        supportSectionFragmentInjector = new ZetaFactoryProvider(this);
        selvoRixFragmentInjector = new BoundInjectorFactoryProvider(this);
        supportFragmentInjector = new ChildComponentFactoryProvider(this);
        supplierItemsFragmentInjector = new ContributorFactoryProvider(this);
        tipsFragmentInjector = new InjectorFactoryProvider(this);
        homeScreenFragmentInjector = new MemberInjectorFactoryProvider(this);
        bottomOptionsDialogInjector = new NestedComponentFactoryProvider(this);
        cartFragmentInjector = new ScopedComponentFactoryProvider(this);
        categoriesDialogInjector = new SubcomponentFactoryProvider(this);
        cyraNorDetailsFragmentInjector = new TargetInjectorFactoryProvider(this);
        // From here to searchFragmentInjector the providers take serviceModule instead of this
        // component.
        orderDetailsDynamicFragmentInjector = new AlphaFactoryProvider(serviceModule);
        orderDetailsStaticFragmentInjector = new BravoFactoryProvider(serviceModule);
        infoFragmentInjector = new CharlieFactoryProvider(serviceModule);
        legalInfoFragmentInjector = new DeltaFactoryProvider(serviceModule);
        subscriptionDetailsFragmentInjector = new EchoFactoryProvider(serviceModule);
        sharePromoCodeFragmentInjector = new FoxtrotFactoryProvider(serviceModule);
        bottomAlertDialogFragmentInjector = new GolfFactoryProvider(serviceModule);
        promocodesFragmentInjector = new HotelFactoryProvider(serviceModule);
        promocodeFragmentInjector = new IndiaFactoryProvider(serviceModule);
        cyraNorInfoFragmentInjector = new JulietFactoryProvider(serviceModule);
        orderDeliveryTimeOptionsFragmentInjector = new KiloFactoryProvider(serviceModule);
        profileFragmentContainerInjector = new LimaFactoryProvider(serviceModule);
        externalLinkWebViewFragmentInjector = new MikeFactoryProvider(serviceModule);
        bottomDialogFragmentInjector = new NovemberFactoryProvider(serviceModule);
        searchFragmentInjector = new OscarFactoryProvider(serviceModule);
        // These six take this component again.
        verifyEmailFragmentInjector = new ProvidesE1Factory(this);
        betaAgreementDialogFragmentInjector = new ProvidesG1Factory(this);
        notificationSettingsFragmentInjector = new ProvidesGFactory(this);
        noticeDialogInjector = new ProvidesOFactory(this);
        promotionDetailsDialogInjector = new ProvidesU3Factory(this);
        languageFragmentInjector = new ProvidesY3Factory(this);
        // Lambdas: each get() creates a new injector factory for this component, so a factory
        // object is not reused between lookups.
        timePickerDialogFragmentInjector = () -> new TimePickerDialogFragmentInjectorFactory(this);
        deliveryOptionsFragmentInjector = () -> new DeliveryOptionsFragmentInjectorFactory(this);
        supplierFeedbackFragmentInjector = () -> new SupplierFeedbackFragmentInjectorFactory(this);
        orderReviewFragmentInjector = () -> new OrderReviewFragmentInjectorFactory(this);
        reviewCommentInputFragmentInjector = () -> new ReviewCommentInputFragmentInjectorFactory(this);
        tipsInputFragmentInjector = () -> new TipsInputFragmentInjectorFactory(this);
        paymentOptionFragmentInjector = () -> new PaymentOptionFragmentInjectorFactory(this);
        rateTheAppDialogFragmentInjector = () -> new RateTheAppDialogFragmentInjectorFactory(this);
        fondyAddCardFragmentInjector = () -> new FondyAddCardFragmentInjectorFactory(this);
        stripeAddCardFragmentInjector = () -> new StripeAddCardFragmentInjectorFactory(this);
        sendInvoiceFragmentInjector = () -> new SendInvoiceFragmentInjectorFactory(this);
        profilePersonalFragmentInjector = () -> new ProfilePersonalFragmentInjectorFactory(this);
        profileEditPersonalFragmentInjector = () -> new ProfileEditPersonalFragmentInjectorFactory(this);
        iDealDetailsFragmentInjector = () -> new IDealDetailsFragmentInjectorFactory(this);
        pushNotificationsConsentFragmentInjector = () -> new PushNotificationsConsentFragmentInjectorFactory(this);
        dynamicPriceNoticeDialogInjector = () -> new DynamicPriceNoticeDialogInjectorFactory(this);
    }

    /**
     * Writes AboutFragment's members: a dispatching injector, four logger fields from
     * loggerProvider and two MapViewModelFactory objects from two separate viewModelFactory calls.
     */
    public final class AboutFragmentInjector implements ee.a_2 {
        public AboutFragmentInjector(AboutFragment instance) {}

        @Override
        public void a(Object instance) {
            AboutFragment fragment = (AboutFragment) instance;
            // dispatchingAndroidInjector() builds its class-keyed map anew on every call, so each
            // injected fragment gets its own DispatchingAndroidInjector over the injector fields'
            // current values.
            fragment.androidInjector = AppComponent2.this.dispatchingAndroidInjector();
            fragment.logger = AppComponent2.this.loggerProvider.get();
            fragment.errorReporter = AppComponent2.this.loggerProvider.get();
            Gson gson = AppComponent2.this.gsonProvider.get();
            // A new MapViewModelFactory, with a freshly built map of 61 entries, is created on
            // every injection.
            fragment.viewModelFactory = AppComponent2.viewModelFactory(AppComponent2.this);
            fragment.factory = AppComponent2.viewModelFactory(AppComponent2.this);
            fragment.uiLogger = AppComponent2.this.loggerProvider.get();
            fragment.internalLogger = AppComponent2.this.loggerProvider.get();
        }
    }

    /**
     * The factory casts before requireNonNull: a null target passes the cast and is then rejected
     * with NullPointerException, while a SearchFragment, say, throws ClassCastException at the
     * cast.
     */
    public final class AboutFragmentInjectorFactory implements ee.a_2.a_3 {
        public AboutFragmentInjectorFactory(AppComponent2 component) {}

        @Override
        public ee.a_2 a(Object instance) {
            AboutFragment target = (AboutFragment) instance;
            Objects.requireNonNull(target);
            return new AboutFragmentInjector(target);
        }
    }

    /**
     * The e-mail sign-in screen gets the same members as AboutFragment plus a deep link handler.
     */
    public final class AuthorizationEmailFragmentInjector implements ee.a_2 {
        public AuthorizationEmailFragmentInjector(AuthorizationEmailFragment instance) {}

        @Override
        public void a(Object instance) {
            AuthorizationEmailFragment fragment = (AuthorizationEmailFragment) instance;
            fragment.androidInjector = AppComponent2.this.dispatchingAndroidInjector();
            fragment.logger = AppComponent2.this.loggerProvider.get();
            fragment.errorReporter = AppComponent2.this.loggerProvider.get();
            Gson gson = AppComponent2.this.gsonProvider.get();
            fragment.viewModelFactory = AppComponent2.viewModelFactory(AppComponent2.this);
            fragment.factory = AppComponent2.viewModelFactory(AppComponent2.this);
            // deepLinkHandler(component) builds a new DeepLinkRouter and DeepLinkHandler per call,
            // each with a fresh supplier search and inaccessible-supplier logger.
            fragment.deepLinkHandler = AppComponent2.deepLinkHandler(AppComponent2.this);
            fragment.uiLogger = AppComponent2.this.loggerProvider.get();
            fragment.internalLogger = AppComponent2.this.loggerProvider.get();
        }
    }

    public final class AuthorizationEmailFragmentInjectorFactory implements ee.a_2.a_3 {
        public AuthorizationEmailFragmentInjectorFactory(AppComponent2 component) {}

        @Override
        public ee.a_2 a(Object instance) {
            AuthorizationEmailFragment target = (AuthorizationEmailFragment) instance;
            Objects.requireNonNull(target);
            return new AuthorizationEmailFragmentInjector(target);
        }
    }

    /**
     * The SMS code screen gets the standard members, a deep link handler, sign-up analytics and
     * the e-mail-needed check.
     */
    public final class AuthorizationSMSCodeFragmentInjector implements ee.a_2 {
        public AuthorizationSMSCodeFragmentInjector(AuthorizationSMSCodeFragment instance) {}

        @Override
        public void a(Object instance) {
            AuthorizationSMSCodeFragment fragment = (AuthorizationSMSCodeFragment) instance;
            fragment.androidInjector = AppComponent2.this.dispatchingAndroidInjector();
            fragment.logger = AppComponent2.this.loggerProvider.get();
            fragment.errorReporter = AppComponent2.this.loggerProvider.get();
            Gson gson = AppComponent2.this.gsonProvider.get();
            fragment.viewModelFactory = AppComponent2.viewModelFactory(AppComponent2.this);
            fragment.factory = AppComponent2.viewModelFactory(AppComponent2.this);
            fragment.deepLinkHandler = AppComponent2.deepLinkHandler(AppComponent2.this);
            // The e-mail check reads the startup data cache and the session cache.
            fragment.analyticsSignUpSuccessUseCase = new ScreenAnalytics(AppComponent2.this.analyticsTrackerProvider.get(), 0);
            // ProfileCompletion here reads ServiceModule.orderHistoryCacheProvider, which
            // initialize points at startupDataCacheProvider; the cart builds the same class
            // straight from startupDataCacheProvider.
            fragment.isNeedEnterEmailUseCase = new app.profile.ProfileCompletion(AppComponent2.this.serviceModule.orderHistoryCacheProvider.get(), AppComponent2.this.sessionCacheProvider.get());
            fragment.uiLogger = AppComponent2.this.loggerProvider.get();
            fragment.internalLogger = AppComponent2.this.loggerProvider.get();
        }
    }

    public final class AuthorizationSMSCodeFragmentInjectorFactory implements ee.a_2.a_3 {
        public AuthorizationSMSCodeFragmentInjectorFactory(AppComponent2 component) {}

        @Override
        public ee.a_2 a(Object instance) {
            AuthorizationSMSCodeFragment target = (AuthorizationSMSCodeFragment) instance;
            Objects.requireNonNull(target);
            return new AuthorizationSMSCodeFragmentInjector(target);
        }
    }

    /**
     * The address edit screen gets the standard members; its view model comes from the map
     * factory.
     */
    public final class AddressEditFragmentInjector implements ee.a_2 {
        public AddressEditFragmentInjector(AddressEditFragment instance) {}

        @Override
        public void a(Object instance) {
            AddressEditFragment fragment = (AddressEditFragment) instance;
            fragment.androidInjector = AppComponent2.this.dispatchingAndroidInjector();
            fragment.logger = AppComponent2.this.loggerProvider.get();
            fragment.errorReporter = AppComponent2.this.loggerProvider.get();
            Gson gson = AppComponent2.this.gsonProvider.get();
            fragment.viewModelFactory = AppComponent2.viewModelFactory(AppComponent2.this);
            fragment.factory = AppComponent2.viewModelFactory(AppComponent2.this);
            fragment.uiLogger = AppComponent2.this.loggerProvider.get();
            fragment.internalLogger = AppComponent2.this.loggerProvider.get();
        }
    }

    public final class AddressEditFragmentInjectorFactory implements ee.a_2.a_3 {
        public AddressEditFragmentInjectorFactory(AppComponent2 component) {}

        @Override
        public ee.a_2 a(Object instance) {
            AddressEditFragment target = (AddressEditFragment) instance;
            Objects.requireNonNull(target);
            return new AddressEditFragmentInjector(target);
        }
    }

    /**
     * Full-screen injectors set androidInjector first so the fragment can dispatch injection to
     * its own children. logger and errorReporter come from two separate
     * loggerProvider.get() calls. They are the same object only if the provider returns
     * one.
     */
    public final class AddressesFragmentInjector implements ee.a_2 {
        public AddressesFragmentInjector(AddressesFragment instance) {}

        @Override
        public void a(Object instance) {
            AddressesFragment fragment = (AddressesFragment) instance;
            fragment.androidInjector = AppComponent2.this.dispatchingAndroidInjector();
            fragment.logger = AppComponent2.this.loggerProvider.get();
            fragment.errorReporter = AppComponent2.this.loggerProvider.get();
            Gson gson = AppComponent2.this.gsonProvider.get();
            fragment.viewModelFactory = AppComponent2.viewModelFactory(AppComponent2.this);
            // AdapterFactory and AddressItemMapper are created per injection with the constant 5
            // each; keep each constant with its line if the line moves.
            fragment.adapterFactory = new AdapterFactory(5);
            // Unqualified loggerProvider here is the enclosing component's field, the same one
            // that AppComponent2.this.loggerProvider names above.
            fragment.uiLogger = loggerProvider.get();
            fragment.internalLogger = loggerProvider.get();
            fragment.itemMapper = new AddressItemMapper(5);
        }
    }

    public final class AddressesFragmentInjectorFactory implements ee.a_2.a_3 {
        public AddressesFragmentInjectorFactory(AppComponent2 component) {}

        @Override
        public ee.a_2 a(Object instance) {
            AddressesFragment target = (AddressesFragment) instance;
            Objects.requireNonNull(target);
            return new AddressesFragmentInjector(target);
        }
    }

    /**
     * Only the view model factory and the promocode analytics are set here. No androidInjector,
     * logger or errorReporter is assigned by this injector.
     */
    public final class AddPromocodeFragmentInjector implements ee.a_2 {
        public AddPromocodeFragmentInjector(AddPromocodeFragment instance) {}

        @Override
        public void a(Object instance) {
            AddPromocodeFragment fragment = (AddPromocodeFragment) instance;
            // Only factory is set, from a new MapViewModelFactory; this injector writes no
            // viewModelFactory field.
            fragment.factory = AppComponent2.viewModelFactory(AppComponent2.this);
            // Each injection creates a new CartPromocodeAnalytics over the shared tracker
            // provider. The constant 2 selects the event it logs, so keep it with this screen when
            // copying this line.
            fragment.analytics = new CartPromocodeAnalytics(AppComponent2.this.analyticsTrackerProvider.get(), 2);
        }
    }

    public final class AddPromocodeFragmentInjectorFactory implements ee.a_2.a_3 {
        public AddPromocodeFragmentInjectorFactory(AppComponent2 component) {}

        @Override
        public ee.a_2 a(Object instance) {
            AddPromocodeFragment target = (AddPromocodeFragment) instance;
            Objects.requireNonNull(target);
            return new AddPromocodeFragmentInjector(target);
        }
    }

    public final class BottomDialogFragmentInjector implements ee.a_2 {
        public BottomDialogFragmentInjector(BottomDialogFragment instance) {}

        @Override
        public void a(Object instance) {
            // The variable is typed as LoggingBottomSheetFragment, so only the base class's
            // uiLogger and fallbackLogger are written.
            LoggingBottomSheetFragment fragment = (BottomDialogFragment) instance;
            fragment.uiLogger = AppComponent2.this.loggerProvider.get();
            fragment.fallbackLogger = AppComponent2.this.loggerProvider.get();
        }
    }

    /**
     * The supplier list gets the standard members plus a delivery time use case, ServiceModule's
     * discount use case and supplier list analytics.
     */
    public final class SupplierListFragmentInjector implements ee.a_2 {
        public SupplierListFragmentInjector(SupplierListFragment instance) {}

        @Override
        public void a(Object instance) {
            SupplierListFragment fragment = (SupplierListFragment) instance;
            fragment.androidInjector = AppComponent2.this.dispatchingAndroidInjector();
            fragment.logger = AppComponent2.this.loggerProvider.get();
            fragment.errorReporter = AppComponent2.this.loggerProvider.get();
            Gson gson = AppComponent2.this.gsonProvider.get();
            fragment.viewModelFactory = AppComponent2.viewModelFactory(AppComponent2.this);
            fragment.factory = AppComponent2.viewModelFactory(AppComponent2.this);
            // A new GetDeliveryTimeUseCase over the OrderCache, separate from the ones the view
            // models build.
            fragment.getDeliveryTimeUseCase = AppComponent2.this.getDeliveryTimeUseCase();
            // Read from ServiceModule at injection time, so initialize must have set
            // getDiscountUseCaseProvider before the list is injected.
            fragment.getDiscountUseCase = AppComponent2.this.serviceModule.getDiscountUseCaseProvider.get();
            AppComponent2 component = AppComponent2.this;
            // supplierStorageProvider is the suppliers repository alias set in initialize, and
            // supplierRepository() returns the value of supplierRepositoryProvider.
            fragment.supplierListAnalytics = new SupplierListAnalytics(component.addressStorageProvider.get(), new GetSupplierUseCase(component.supplierStorageProvider.get()), component.supplierRepository());
            fragment.uiLogger = AppComponent2.this.loggerProvider.get();
            fragment.internalLogger = AppComponent2.this.loggerProvider.get();
        }
    }

    public final class SupplierListFragmentInjectorFactory implements ee.a_2.a_3 {
        public SupplierListFragmentInjectorFactory(AppComponent2 component) {}

        @Override
        public ee.a_2 a(Object instance) {
            SupplierListFragment target = (SupplierListFragment) instance;
            Objects.requireNonNull(target);
            return new SupplierListFragmentInjector(target);
        }
    }

    /**
     * The signed-out profile writes no view model factory. It gets sign-in and support click
     * analytics, a deep link handler and a profile items mapper.
     */
    public final class ProfileUserAbsentFragmentInjector implements ee.a_2 {
        public ProfileUserAbsentFragmentInjector(ProfileUserAbsentFragment instance) {}

        @Override
        public void a(Object instance) {
            ProfileUserAbsentFragment fragment = (ProfileUserAbsentFragment) instance;
            fragment.androidInjector = AppComponent2.this.dispatchingAndroidInjector();
            fragment.logger = AppComponent2.this.loggerProvider.get();
            fragment.errorReporter = AppComponent2.this.loggerProvider.get();
            Gson gson = AppComponent2.this.gsonProvider.get();
            AppComponent2 component = AppComponent2.this;
            // Sign-in and support click analytics are two objects over the same ResultListener.
            fragment.logAnalyticsLoginUseCase = new analytics.events2.EntryPointAnalytics(component.analyticsTrackerProvider.get());
            fragment.logAnalyticsClickProfileSupportUseCase = new app.analytics.support.SupportClickUseCase(component.analyticsTrackerProvider.get());
            fragment.deepLinkHandler = AppComponent2.deepLinkHandler(AppComponent2.this);
            // The signed-out screen's rows use its own click ids.
            fragment.mapper = new mappers.ProfileItemsMapper(false);
            fragment.uiLogger = AppComponent2.this.loggerProvider.get();
            fragment.internalLogger = AppComponent2.this.loggerProvider.get();
        }
    }

    public final class ProfileUserAbsentFragmentInjectorFactory implements ee.a_2.a_3 {
        public ProfileUserAbsentFragmentInjectorFactory(AppComponent2 component) {}

        @Override
        public ee.a_2 a(Object instance) {
            ProfileUserAbsentFragment target = (ProfileUserAbsentFragment) instance;
            Objects.requireNonNull(target);
            return new ProfileUserAbsentFragmentInjector(target);
        }
    }

    /**
     * Settings logs through a LogAnalyticsSettingsUseCase that reads the profile through a
     * GetProfileUseCase built inline with the same inputs as getProfileUseCase().
     */
    public final class SettingsFragmentInjector implements ee.a_2 {
        public SettingsFragmentInjector(SettingsFragment instance) {}

        @Override
        public void a(Object instance) {
            SettingsFragment fragment = (SettingsFragment) instance;
            fragment.androidInjector = AppComponent2.this.dispatchingAndroidInjector();
            fragment.logger = AppComponent2.this.loggerProvider.get();
            fragment.errorReporter = AppComponent2.this.loggerProvider.get();
            Gson gson = AppComponent2.this.gsonProvider.get();
            AppComponent2 component = AppComponent2.this;
            fragment.logAnalyticsSettingsUseCase = new LogAnalyticsSettingsUseCase(component.analyticsTrackerProvider.get(), new GetProfileUseCase(component.sessionCacheProvider.get(), component.profileStorageProvider.get()));
            fragment.viewModelFactory = AppComponent2.viewModelFactory(AppComponent2.this);
            fragment.factory = AppComponent2.viewModelFactory(AppComponent2.this);
            fragment.uiLogger = AppComponent2.this.loggerProvider.get();
            fragment.internalLogger = AppComponent2.this.loggerProvider.get();
        }
    }

    public final class SettingsFragmentInjectorFactory implements ee.a_2.a_3 {
        public SettingsFragmentInjectorFactory(AppComponent2 component) {}

        @Override
        public ee.a_2 a(Object instance) {
            SettingsFragment target = (SettingsFragment) instance;
            Objects.requireNonNull(target);
            return new SettingsFragmentInjector(target);
        }
    }

    public final class ProfileFragmentInjector implements ee.a_2 {
        public ProfileFragmentInjector(ProfileFragment instance) {}

        @Override
        public void a(Object instance) {
            ProfileFragment fragment = (ProfileFragment) instance;
            fragment.androidInjector = AppComponent2.this.dispatchingAndroidInjector();
            fragment.logger = AppComponent2.this.loggerProvider.get();
            fragment.errorReporter = AppComponent2.this.loggerProvider.get();
            Gson gson = AppComponent2.this.gsonProvider.get();
            fragment.viewModelFactory = AppComponent2.viewModelFactory(AppComponent2.this);
            fragment.factory = AppComponent2.viewModelFactory(AppComponent2.this);
            // The same mapper class as the signed-out screen, built with true where that screen
            // passes false.
            fragment.mapper = new mappers.ProfileItemsMapper(true);
            fragment.uiLogger = AppComponent2.this.loggerProvider.get();
            fragment.internalLogger = AppComponent2.this.loggerProvider.get();
        }
    }

    public final class ProfileFragmentInjectorFactory implements ee.a_2.a_3 {
        public ProfileFragmentInjectorFactory(AppComponent2 component) {}

        @Override
        public ee.a_2 a(Object instance) {
            ProfileFragment target = (ProfileFragment) instance;
            Objects.requireNonNull(target);
            return new ProfileFragmentInjector(target);
        }
    }

    /**
     * The place search screen gets the standard members; geocoding and location come in through
     * its view model.
     */
    public final class SearchPlacesFragmentInjector implements ee.a_2 {
        public SearchPlacesFragmentInjector(SearchPlacesFragment instance) {}

        @Override
        public void a(Object instance) {
            SearchPlacesFragment fragment = (SearchPlacesFragment) instance;
            fragment.androidInjector = AppComponent2.this.dispatchingAndroidInjector();
            fragment.logger = AppComponent2.this.loggerProvider.get();
            fragment.errorReporter = AppComponent2.this.loggerProvider.get();
            Gson gson = AppComponent2.this.gsonProvider.get();
            fragment.viewModelFactory = AppComponent2.viewModelFactory(AppComponent2.this);
            fragment.factory = AppComponent2.viewModelFactory(AppComponent2.this);
            fragment.uiLogger = AppComponent2.this.loggerProvider.get();
            fragment.internalLogger = AppComponent2.this.loggerProvider.get();
        }
    }

    public final class SearchPlacesFragmentInjectorFactory implements ee.a_2.a_3 {
        public SearchPlacesFragmentInjectorFactory(AppComponent2 component) {}

        @Override
        public ee.a_2 a(Object instance) {
            SearchPlacesFragment target = (SearchPlacesFragment) instance;
            Objects.requireNonNull(target);
            return new SearchPlacesFragmentInjector(target);
        }
    }

    /**
     * The finish screen also gets a component builder, a StripeIdealPayment helper and a
     * rate-the-app dialog manager, each new per injection.
     */
    public final class PaymentFinishFragmentInjector implements ee.a_2 {
        public PaymentFinishFragmentInjector(PaymentFinishFragment instance) {}

        @Override
        public void a(Object instance) {
            PaymentFinishFragment fragment = (PaymentFinishFragment) instance;
            fragment.androidInjector = AppComponent2.this.dispatchingAndroidInjector();
            fragment.logger = AppComponent2.this.loggerProvider.get();
            fragment.errorReporter = AppComponent2.this.loggerProvider.get();
            Gson gson = AppComponent2.this.gsonProvider.get();
            fragment.viewModelFactory = AppComponent2.viewModelFactory(AppComponent2.this);
            fragment.factory = AppComponent2.viewModelFactory(AppComponent2.this);
            // The screen's base logs through uiLogger/internalLogger; it has no payment result
            // handler or price formatter field.
            fragment.uiLogger = AppComponent2.this.loggerProvider.get();
            fragment.internalLogger = AppComponent2.this.loggerProvider.get();
            fragment.bottomDialogFactory = new components.ComponentBuilder();
            fragment.stripeIdealPayment = new app.payment.ideal.StripeIdealPayment();
            // The manager's conditions read a RateDialogCache over the component's context, the
            // same cache class the rate-the-app view model is built with.
            fragment.rateTheAppDialogManager = new app.rate.RateTheAppDialogManager(new app.launch.RateTheAppConditions(new storage.prefs.RateDialogCache(context)));
        }
    }

    public final class PaymentFinishFragmentInjectorFactory implements ee.a_2.a_3 {
        public PaymentFinishFragmentInjectorFactory(AppComponent2 component) {}

        @Override
        public ee.a_2 a(Object instance) {
            PaymentFinishFragment target = (PaymentFinishFragment) instance;
            Objects.requireNonNull(target);
            return new PaymentFinishFragmentInjector(target);
        }
    }

    /**
     * Only uiLogger is set. This sheet gets no view model factory or androidInjector from this
     * component.
     */
    public final class InfoBottomSheetFragmentInjector implements ee.a_2 {
        public InfoBottomSheetFragmentInjector(InfoBottomSheetFragment instance) {}

        @Override
        public void a(Object instance) {
            ((InfoBottomSheetFragment) instance).uiLogger = AppComponent2.this.loggerProvider.get();
        }
    }

    public final class InfoBottomSheetFragmentInjectorFactory implements ee.a_2.a_3 {
        public InfoBottomSheetFragmentInjectorFactory(AppComponent2 component) {}

        @Override
        public ee.a_2 a(Object instance) {
            InfoBottomSheetFragment target = (InfoBottomSheetFragment) instance;
            Objects.requireNonNull(target);
            return new InfoBottomSheetFragmentInjector(target);
        }
    }

    /**
     * Sets uiLogger and the view model factory, but no androidInjector.
     */
    public final class CountryCodesBottomSheetFragmentInjector implements ee.a_2 {
        public CountryCodesBottomSheetFragmentInjector(CountryCodesBottomSheetFragment instance) {}

        @Override
        public void a(Object instance) {
            CountryCodesBottomSheetFragment fragment = (CountryCodesBottomSheetFragment) instance;
            fragment.uiLogger = AppComponent2.this.loggerProvider.get();
            fragment.viewModelFactory = AppComponent2.viewModelFactory(AppComponent2.this);
        }
    }

    public final class CountryCodesBottomSheetFragmentInjectorFactory implements ee.a_2.a_3 {
        public CountryCodesBottomSheetFragmentInjectorFactory(AppComponent2 component) {}

        @Override
        public ee.a_2 a(Object instance) {
            CountryCodesBottomSheetFragment target = (CountryCodesBottomSheetFragment) instance;
            Objects.requireNonNull(target);
            return new CountryCodesBottomSheetFragmentInjector(target);
        }
    }

    /**
     * The phone sign-in screen gets the standard members, a phone number util and a deep link
     * handler.
     */
    public final class AuthorizationPhoneFragmentInjector implements ee.a_2 {
        public AuthorizationPhoneFragmentInjector(AuthorizationPhoneFragment instance) {}

        @Override
        public void a(Object instance) {
            AuthorizationPhoneFragment fragment = (AuthorizationPhoneFragment) instance;
            fragment.androidInjector = AppComponent2.this.dispatchingAndroidInjector();
            fragment.logger = AppComponent2.this.loggerProvider.get();
            fragment.errorReporter = AppComponent2.this.loggerProvider.get();
            Gson gson = AppComponent2.this.gsonProvider.get();
            fragment.viewModelFactory = AppComponent2.viewModelFactory(AppComponent2.this);
            fragment.factory = AppComponent2.viewModelFactory(AppComponent2.this);
            // PhoneModuleFactory.provide takes the phoneModule given to the constructor; this is
            // the module's only reader in this class.
            fragment.phoneNumberUtil = PhoneModuleFactory.provide(AppComponent2.this.phoneModule);
            fragment.deepLinkHandler = AppComponent2.deepLinkHandler(AppComponent2.this);
            AppComponent2 component = AppComponent2.this;
            // PermissionAnalyticsUseCase is created per injection from the shared tracker provider.
            fragment.router = new PermissionAnalyticsUseCase(component.analyticsTrackerProvider.get());
            fragment.uiLogger = AppComponent2.this.loggerProvider.get();
            fragment.internalLogger = AppComponent2.this.loggerProvider.get();
        }
    }

    public final class AuthorizationPhoneFragmentInjectorFactory implements ee.a_2.a_3 {
        public AuthorizationPhoneFragmentInjectorFactory(AppComponent2 component) {}

        @Override
        public ee.a_2 a(Object instance) {
            AuthorizationPhoneFragment target = (AuthorizationPhoneFragment) instance;
            Objects.requireNonNull(target);
            return new AuthorizationPhoneFragmentInjector(target);
        }
    }

    /**
     * Portions gets only the view model factory, with no loggers or dispatching injector.
     */
    public final class PortionsFragmentInjector implements ee.a_2 {
        public PortionsFragmentInjector(PortionsFragment instance) {}

        @Override
        public void a(Object instance) {
            ((PortionsFragment) instance).factory = AppComponent2.viewModelFactory(AppComponent2.this);
        }
    }

    public final class PortionsFragmentInjectorFactory implements ee.a_2.a_3 {
        public PortionsFragmentInjectorFactory(AppComponent2 component) {}

        @Override
        public ee.a_2 a(Object instance) {
            PortionsFragment target = (PortionsFragment) instance;
            Objects.requireNonNull(target);
            return new PortionsFragmentInjector(target);
        }
    }

    /**
     * Place detection gets the standard members plus its own permission analytics.
     */
    public final class PlaceDetectionFragmentInjector implements ee.a_2 {
        public PlaceDetectionFragmentInjector(PlaceDetectionFragment instance) {}

        @Override
        public void a(Object instance) {
            PlaceDetectionFragment fragment = (PlaceDetectionFragment) instance;
            fragment.androidInjector = AppComponent2.this.dispatchingAndroidInjector();
            fragment.logger = AppComponent2.this.loggerProvider.get();
            fragment.errorReporter = AppComponent2.this.loggerProvider.get();
            Gson gson = AppComponent2.this.gsonProvider.get();
            fragment.viewModelFactory = AppComponent2.viewModelFactory(AppComponent2.this);
            fragment.factory = AppComponent2.viewModelFactory(AppComponent2.this);
            fragment.permissionAnalytics = new PermissionAnalyticsUseCase(AppComponent2.this.analyticsTrackerProvider.get());
            fragment.uiLogger = AppComponent2.this.loggerProvider.get();
            fragment.internalLogger = AppComponent2.this.loggerProvider.get();
        }
    }

    public final class PlaceDetectionFragmentInjectorFactory implements ee.a_2.a_3 {
        public PlaceDetectionFragmentInjectorFactory(AppComponent2 component) {}

        @Override
        public ee.a_2 a(Object instance) {
            PlaceDetectionFragment target = (PlaceDetectionFragment) instance;
            Objects.requireNonNull(target);
            return new PlaceDetectionFragmentInjector(target);
        }
    }

    /**
     * Splash builds its deep link handler inline with a SplashDeepLinkRouter, and sets
     * viewModelFactory but not factory.
     */
    public final class SplashFragmentInjector implements ee.a_2 {
        public SplashFragmentInjector(SplashFragment instance) {}

        @Override
        public void a(Object instance) {
            SplashFragment fragment = (SplashFragment) instance;
            fragment.androidInjector = AppComponent2.this.dispatchingAndroidInjector();
            fragment.logger = AppComponent2.this.loggerProvider.get();
            fragment.errorReporter = AppComponent2.this.loggerProvider.get();
            Gson gson = AppComponent2.this.gsonProvider.get();
            fragment.viewModelFactory = AppComponent2.viewModelFactory(AppComponent2.this);
            AppComponent2 component = AppComponent2.this;
            // The module's deep link handler provision, inlined with its parameter checks.
            DeepLinkModule module = component.deepLinkModule;
            // The splash router takes the session cache, a new supplier search, the
            // inaccessible-supplier logger and a cart use case.
            SplashDeepLinkRouter splashDeepLinkRouter = new SplashDeepLinkRouter(component.sessionCacheProvider.get(), component.createProfileRepository(), component.createFoodRepository(), new CartUseCase(component.cartRepositoryProvider.get()));
            SessionCache sessionCache = component.sessionCacheProvider.get();
            SettingsStorage settingsStorage = component.settingsStorageProvider.get();
            Logger2 logger = component.loggerProvider.get();
            // A new ChannelHelpers is built with a fixed constant on every injection. It
            // does not come from a provider, so it cannot be replaced through this component's
            // fields.
            ChannelHelpers testingDeepLinkHandler = new ChannelHelpers(5);
            // deepLinkProvider() builds a new provider facade on every call; it is the method, not
            // the field of the same name.
            IntentResultParser deepLinkProvider = component.deepLinkProvider();
            Objects.requireNonNull(module);
            ja.b_2.E(splashDeepLinkRouter, "splashDeepLinkRouter");
            ja.b_2.E(sessionCache, "sessionCache");
            ja.b_2.E(settingsStorage, "settingsStorage");
            ja.b_2.E(logger, "logger");
            ja.b_2.E(testingDeepLinkHandler, "testingDeepLinkHandler");
            ja.b_2.E(deepLinkProvider, "deepLinkProvider");
            // DeepLinkHandler takes its router last; the other five arguments come in the same
            // order as in deepLinkHandler(component).
            fragment.deepLinkHandler = new DeepLinkHandler(sessionCache, settingsStorage, logger, testingDeepLinkHandler, deepLinkProvider, splashDeepLinkRouter);
        }
    }

    public final class SplashFragmentInjectorFactory implements ee.a_2.a_3 {
        public SplashFragmentInjectorFactory(AppComponent2 component) {}

        @Override
        public ee.a_2 a(Object instance) {
            SplashFragment target = (SplashFragment) instance;
            Objects.requireNonNull(target);
            return new SplashFragmentInjector(target);
        }
    }

    /**
     * Writes only the logger and a view model factory.
     */
    public final class ViewModelDialogFragmentInjector implements ee.a_2 {
        public ViewModelDialogFragmentInjector(ViewModelDialogFragment instance) {}

        @Override
        public void a(Object instance) {
            ViewModelDialogFragment fragment = (ViewModelDialogFragment) instance;
            fragment.logger = AppComponent2.this.loggerProvider.get();
            fragment.viewModelFactory = AppComponent2.viewModelFactory(AppComponent2.this);
        }
    }

    public final class SmsBroadcastReceiverInjector implements ee.a_2 {
        public SmsBroadcastReceiverInjector(SmsBroadcastReceiver instance) {}

        @Override
        public void a(Object instance) {
            SmsBroadcastReceiver receiver = (SmsBroadcastReceiver) instance;
            receiver.logger = AppComponent2.this.loggerProvider.get();
            // smsProvider comes from smsCodeRelayProvider, which the SMS code view model and the
            // delete-account code screen also read.
            receiver.smsProvider = AppComponent2.this.smsCodeRelayProvider.get();
        }
    }

    public final class SmsBroadcastReceiverInjectorFactory implements ee.a_2.a_3 {
        public SmsBroadcastReceiverInjectorFactory(AppComponent2 component) {}

        @Override
        public ee.a_2 a(Object instance) {
            SmsBroadcastReceiver target = (SmsBroadcastReceiver) instance;
            Objects.requireNonNull(target);
            return new SmsBroadcastReceiverInjector(target);
        }
    }

    /**
     * The push service gets the session cache, the logger and a chat push handler built from the
     * chat SDK and a boot helper.
     */
    public final class MessagingServiceInjector implements ee.a_2 {
        public MessagingServiceInjector(MessagingService instance) {}

        @Override
        public void a(Object instance) {
            MessagingService service = (MessagingService) instance;
            // sessionCache is read twice in this method, here and as the SessionCache below.
            // Both reads go through the same provider.
            service.sessionCache = AppComponent2.this.sessionCacheProvider.get();
            service.logger = AppComponent2.this.loggerProvider.get();
            Objects.requireNonNull(AppComponent2.this);
            Chat chat = ChatModuleFactory.provideChat();
            ja.b_2.E(chat, "chat");
            // Chat providers may be absent before the chat SDK is initialized
            Providers providers = chat.providers();
            // When providers() is null the push handler gets a null provider, and profileProvider
            // and chatProvider below return null the same way.
            PushNotificationsProvider pushProvider = providers != null ? providers.pushNotificationsProvider() : null;
            SessionCache sessionDataSource = AppComponent2.this.sessionCacheProvider.get();
            VersionProvider appInfo = AppComponent2.this.appInfoProvider.get();
            OrderApi orderRepository = AppComponent2.this.orderRepositoryProvider.get();
            // Active orders for chat boot are read through a new GetOrderByIdUseCase over the
            // order repository.
            GetOrderByIdUseCase activeOrderProvider = new GetOrderByIdUseCase(orderRepository);
            // getDeliveryAddressUseCase returns a new use case, which the department provider then
            // reads.
            GetDeliveryAddressUseCase preferences = AppComponent2.this.getDeliveryAddressUseCase();
            // The department provider reads the delivery address, so its value follows what that
            // use case returns when it is queried.
            DepartmentProviderImpl departmentProvider = new DepartmentProviderImpl(preferences);
            ja.b_2.E(departmentProvider, "departmentProviderImpl");
            // A second provideChat call for the boot helper. It is the same object as the first
            // only if ChatModuleFactory returns one.
            Chat bootChat = ChatModuleFactory.provideChat();
            ProfileProvider profileProvider = AppComponent2.profileProvider(AppComponent2.this);
            ChatProvider chatProvider = AppComponent2.chatProvider(AppComponent2.this);
            ChatEngine engine = ChatEngine.engine();
            // The configuration hides the e-mail field of the pre-chat form; the support article
            // injector builds the same configuration.
            ChatConfiguration configuration = ChatConfiguration.builder()
                    .withEmailFieldStatus(PreChatFormFieldStatus.HIDDEN).build();
            ja.b_2.D(configuration, "ChatConfiguration.builde\u2026.HIDDEN)\n        .build()");
            // The boot helper takes nine inputs in this order. SupportArticleFragmentInjector
            // passes the same kinds through chatEngineProvider and chatSessionProvider, which
            // alias appInfoProvider and orderRepositoryProvider.
            ZendeskChatBootHelper bootHelper = new ZendeskChatBootHelper(sessionDataSource, appInfo, activeOrderProvider, departmentProvider, bootChat, profileProvider, chatProvider, engine, configuration);
            // The handler dependencies pair the push provider, possibly null, with the boot
            // helper.
            service.zendeskNotificationHandlerFactory = new ZendeskPushHandler.ZendeskDependencies(pushProvider, bootHelper);
        }
    }

    public final class MessagingServiceInjectorFactory implements ee.a_2.a_3 {
        public MessagingServiceInjectorFactory(AppComponent2 component) {}

        @Override
        public ee.a_2 a(Object instance) {
            MessagingService target = (MessagingService) instance;
            Objects.requireNonNull(target);
            return new MessagingServiceInjector(target);
        }
    }

    /**
     * Only casts the instance: a non-InstanceIDService argument throws ClassCastException, and
     * nothing is written.
     */
    public final class InstanceIDServiceInjector implements ee.a_2 {
        public InstanceIDServiceInjector(InstanceIDService instance) {}

        @Override
        public void a(Object instance) {
            InstanceIDService service = (InstanceIDService) instance;
        }
    }

    public final class InstanceIDServiceInjectorFactory implements ee.a_2.a_3 {
        public InstanceIDServiceInjectorFactory(AppComponent2 component) {}

        @Override
        public ee.a_2 a(Object instance) {
            InstanceIDService target = (InstanceIDService) instance;
            Objects.requireNonNull(target);
            return new InstanceIDServiceInjector(target);
        }
    }

    /**
     * MainActivity gets a dispatching injector, one view model factory, loggers, caches, a deep
     * link handler, a popup manager, the logout use case and the support SDK.
     */
    public final class MainActivityInjector implements ee.a_2 {
        public MainActivityInjector(MainActivity instance) {}

        @Override
        public void a(Object instance) {
            MainActivity activity = (MainActivity) instance;
            // The activity's fragmentInjector is a new DispatchingAndroidInjector, built over the
            // injector fields as they are at this call.
            activity.fragmentInjector = AppComponent2.this.dispatchingAndroidInjector();
            activity.factory = AppComponent2.viewModelFactory(AppComponent2.this);
            activity.uiLogger = AppComponent2.this.loggerProvider.get();
            activity.internalLogger = AppComponent2.this.loggerProvider.get();
            Gson gson = AppComponent2.this.gsonProvider.get();
            activity.sessionCache = AppComponent2.this.sessionCacheProvider.get();
            activity.paymentOptionsCache = AppComponent2.this.paymentOptionsCacheProvider.get();
            // deepLinkHandler(component) builds a new handler here, separate from any screen's
            // handler.
            activity.deepLinkHandler = AppComponent2.deepLinkHandler(AppComponent2.this);
            // PopupManager gets its own new OrderItemsBuilder, not the component's commonModule field.
            activity.popupManager = new PopupManager(new OrderItemsBuilder(11));
            // The logout use case wraps the session cache.
            activity.logoutUseCase = AppComponent2.this.userLoggedOutUseCaseProvider.get();
            Support support = Support.INSTANCE;
            // requireNonNull with this message guards Support.INSTANCE before it is stored.
            Objects.requireNonNull(support, "Cannot return null from a non-@Nullable @Provides method");
            activity.zendeskSupport = support;
        }
    }

    public final class MainActivityInjectorFactory implements ee.a_2.a_3 {
        public MainActivityInjectorFactory(AppComponent2 component) {}

        @Override
        public ee.a_2 a(Object instance) {
            MainActivity target = (MainActivity) instance;
            Objects.requireNonNull(target);
            return new MainActivityInjector(target);
        }
    }

    /**
     * The cancellation reasons screen gets the standard members plus a ToolbarState as its reasons
     * mapper.
     */
    public final class CalneVikReasonsFragmentInjector implements ee.a_2 {
        public CalneVikReasonsFragmentInjector(CalneVikReasonsFragment instance) {}

        @Override
        public void a(Object instance) {
            CalneVikReasonsFragment fragment = (CalneVikReasonsFragment) instance;
            fragment.androidInjector = AppComponent2.this.dispatchingAndroidInjector();
            fragment.uiLogger = AppComponent2.this.loggerProvider.get();
            fragment.internalLogger = AppComponent2.this.loggerProvider.get();
            Gson gson = AppComponent2.this.gsonProvider.get();
            fragment.viewModelFactory = AppComponent2.viewModelFactory(AppComponent2.this);
            fragment.factory = AppComponent2.viewModelFactory(AppComponent2.this);
            // This screen gets ToolbarState(1). Each inject creates a new state object.
            fragment.reasonsMapper = new ToolbarState(1);
        }
    }

    public final class CalneVikReasonsFragmentInjectorFactory implements ee.a_2.a_3 {
        public CalneVikReasonsFragmentInjectorFactory(AppComponent2 component) {}

        @Override
        public ee.a_2 a(Object instance) {
            CalneVikReasonsFragment target = (CalneVikReasonsFragment) instance;
            Objects.requireNonNull(target);
            return new CalneVikReasonsFragmentInjector(target);
        }
    }

    /**
     * Writes only the logger on a LoggingSheetFragment.
     */
    public final class LoggingSheetFragmentInjector implements ee.a_2 {
        public LoggingSheetFragmentInjector(LoggingSheetFragment instance) {}

        @Override
        public void a(Object instance) {
            ((LoggingSheetFragment) instance).logger = AppComponent2.this.loggerProvider.get();
        }
    }

    public final class LoggingSheetFragmentInjectorFactory implements ee.a_2.a_3 {
        public LoggingSheetFragmentInjectorFactory(AppComponent2 component) {}

        @Override
        public ee.a_2 a(Object instance) {
            LoggingSheetFragment target = (LoggingSheetFragment) instance;
            Objects.requireNonNull(target);
            return new LoggingSheetFragmentInjector(target);
        }
    }

    /**
     * The NPS rating, supplier item list and supplier category list injectors write the same five
     * members: androidInjector, uiLogger, internalLogger and two view model factories.
     */
    public final class NPSRateFragmentInjector implements ee.a_2 {
        public NPSRateFragmentInjector(NPSRateFragment instance) {}

        @Override
        public void a(Object instance) {
            NPSRateFragment fragment = (NPSRateFragment) instance;
            fragment.androidInjector = AppComponent2.this.dispatchingAndroidInjector();
            fragment.uiLogger = AppComponent2.this.loggerProvider.get();
            fragment.internalLogger = AppComponent2.this.loggerProvider.get();
            Gson gson = AppComponent2.this.gsonProvider.get();
            fragment.viewModelFactory = AppComponent2.viewModelFactory(AppComponent2.this);
            fragment.factory = AppComponent2.viewModelFactory(AppComponent2.this);
        }
    }

    public final class NPSRateFragmentInjectorFactory implements ee.a_2.a_3 {
        public NPSRateFragmentInjectorFactory(AppComponent2 component) {}

        @Override
        public ee.a_2 a(Object instance) {
            NPSRateFragment target = (NPSRateFragment) instance;
            Objects.requireNonNull(target);
            return new NPSRateFragmentInjector(target);
        }
    }

    public final class SupplierItemListFragmentInjector implements ee.a_2 {
        public SupplierItemListFragmentInjector(SupplierItemListFragment instance) {}

        @Override
        public void a(Object instance) {
            SupplierItemListFragment fragment = (SupplierItemListFragment) instance;
            fragment.androidInjector = AppComponent2.this.dispatchingAndroidInjector();
            fragment.uiLogger = AppComponent2.this.loggerProvider.get();
            fragment.internalLogger = AppComponent2.this.loggerProvider.get();
            Gson gson = AppComponent2.this.gsonProvider.get();
            fragment.viewModelFactory = AppComponent2.viewModelFactory(AppComponent2.this);
            fragment.factory = AppComponent2.viewModelFactory(AppComponent2.this);
        }
    }

    public final class SupplierItemListFragmentInjectorFactory implements ee.a_2.a_3 {
        public SupplierItemListFragmentInjectorFactory(AppComponent2 component) {}

        @Override
        public ee.a_2 a(Object instance) {
            SupplierItemListFragment target = (SupplierItemListFragment) instance;
            Objects.requireNonNull(target);
            return new SupplierItemListFragmentInjector(target);
        }
    }

    public final class SupplierCategoryListFragmentInjector implements ee.a_2 {
        public SupplierCategoryListFragmentInjector(SupplierCategoryListFragment instance) {}

        @Override
        public void a(Object instance) {
            SupplierCategoryListFragment fragment = (SupplierCategoryListFragment) instance;
            fragment.androidInjector = AppComponent2.this.dispatchingAndroidInjector();
            fragment.uiLogger = AppComponent2.this.loggerProvider.get();
            fragment.internalLogger = AppComponent2.this.loggerProvider.get();
            Gson gson = AppComponent2.this.gsonProvider.get();
            fragment.viewModelFactory = AppComponent2.viewModelFactory(AppComponent2.this);
            fragment.factory = AppComponent2.viewModelFactory(AppComponent2.this);
        }
    }

    public final class SupplierCategoryListFragmentInjectorFactory implements ee.a_2.a_3 {
        public SupplierCategoryListFragmentInjectorFactory(AppComponent2 component) {}

        @Override
        public ee.a_2 a(Object instance) {
            SupplierCategoryListFragment target = (SupplierCategoryListFragment) instance;
            Objects.requireNonNull(target);
            return new SupplierCategoryListFragmentInjector(target);
        }
    }

    /**
     * No view model factory: besides the base members this screen gets only a
     * DeleteAccountErrorReporter over the tracker.
     */
    public final class DeleteAccountConfirmationInfoFragmentInjector implements ee.a_2 {
        public DeleteAccountConfirmationInfoFragmentInjector(DeleteAccountConfirmationInfoFragment instance) {}

        @Override
        public void a(Object instance) {
            DeleteAccountConfirmationInfoFragment fragment = (DeleteAccountConfirmationInfoFragment) instance;
            fragment.androidInjector = AppComponent2.this.dispatchingAndroidInjector();
            fragment.uiLogger = AppComponent2.this.loggerProvider.get();
            fragment.internalLogger = AppComponent2.this.loggerProvider.get();
            Gson gson = AppComponent2.this.gsonProvider.get();
            AppComponent2 component = AppComponent2.this;
            fragment.deleteAccountAnalyticsUseCase = new DeleteAccountErrorReporter(component.analyticsTrackerProvider.get());
        }
    }

    public final class DeleteAccountConfirmationInfoFragmentInjectorFactory implements ee.a_2.a_3 {
        public DeleteAccountConfirmationInfoFragmentInjectorFactory(AppComponent2 component) {}

        @Override
        public ee.a_2 a(Object instance) {
            DeleteAccountConfirmationInfoFragment target = (DeleteAccountConfirmationInfoFragment) instance;
            Objects.requireNonNull(target);
            return new DeleteAccountConfirmationInfoFragmentInjector(target);
        }
    }

    /**
     * The delete-account code screen also gets the SMS code relay, the same one the sign-in SMS
     * screen's view model reads.
     */
    public final class DeleteAccountCodeFragmentInjector implements ee.a_2 {
        public DeleteAccountCodeFragmentInjector(DeleteAccountCodeFragment instance) {}

        @Override
        public void a(Object instance) {
            DeleteAccountCodeFragment fragment = (DeleteAccountCodeFragment) instance;
            fragment.androidInjector = AppComponent2.this.dispatchingAndroidInjector();
            fragment.uiLogger = AppComponent2.this.loggerProvider.get();
            fragment.internalLogger = AppComponent2.this.loggerProvider.get();
            Gson gson = AppComponent2.this.gsonProvider.get();
            fragment.viewModelFactory = AppComponent2.viewModelFactory(AppComponent2.this);
            fragment.factory = AppComponent2.viewModelFactory(AppComponent2.this);
            fragment.smsProvider = AppComponent2.this.smsCodeRelayProvider.get();
        }
    }

    public final class DeleteAccountCodeFragmentInjectorFactory implements ee.a_2.a_3 {
        public DeleteAccountCodeFragmentInjectorFactory(AppComponent2 component) {}

        @Override
        public ee.a_2 a(Object instance) {
            DeleteAccountCodeFragment target = (DeleteAccountCodeFragment) instance;
            Objects.requireNonNull(target);
            return new DeleteAccountCodeFragmentInjector(target);
        }
    }

    /**
     * The delete-account phone screen gets the base members and two view model factories.
     */
    public final class DeleteAccountPhoneFragmentInjector implements ee.a_2 {
        public DeleteAccountPhoneFragmentInjector(DeleteAccountPhoneFragment instance) {}

        @Override
        public void a(Object instance) {
            DeleteAccountPhoneFragment fragment = (DeleteAccountPhoneFragment) instance;
            fragment.androidInjector = AppComponent2.this.dispatchingAndroidInjector();
            fragment.uiLogger = AppComponent2.this.loggerProvider.get();
            fragment.internalLogger = AppComponent2.this.loggerProvider.get();
            Gson gson = AppComponent2.this.gsonProvider.get();
            fragment.viewModelFactory = AppComponent2.viewModelFactory(AppComponent2.this);
            fragment.factory = AppComponent2.viewModelFactory(AppComponent2.this);
            UtilityModuleFactory.provide(AppComponent2.this.commonModule);
        }
    }

    public final class DeleteAccountPhoneFragmentInjectorFactory implements ee.a_2.a_3 {
        public DeleteAccountPhoneFragmentInjectorFactory(AppComponent2 component) {}

        @Override
        public ee.a_2 a(Object instance) {
            DeleteAccountPhoneFragment target = (DeleteAccountPhoneFragment) instance;
            Objects.requireNonNull(target);
            return new DeleteAccountPhoneFragmentInjector(target);
        }
    }

    /**
     * The delete-account confirm screen gets only androidInjector and the two base loggers.
     */
    public final class DeleteAccountConfirmFragmentInjector implements ee.a_2 {
        public DeleteAccountConfirmFragmentInjector(DeleteAccountConfirmFragment instance) {}

        @Override
        public void a(Object instance) {
            DeleteAccountConfirmFragment fragment = (DeleteAccountConfirmFragment) instance;
            fragment.androidInjector = AppComponent2.this.dispatchingAndroidInjector();
            fragment.uiLogger = AppComponent2.this.loggerProvider.get();
            fragment.internalLogger = AppComponent2.this.loggerProvider.get();
            Gson gson = AppComponent2.this.gsonProvider.get();
        }
    }

    public final class DeleteAccountConfirmFragmentInjectorFactory implements ee.a_2.a_3 {
        public DeleteAccountConfirmFragmentInjectorFactory(AppComponent2 component) {}

        @Override
        public ee.a_2 a(Object instance) {
            DeleteAccountConfirmFragment target = (DeleteAccountConfirmFragment) instance;
            Objects.requireNonNull(target);
            return new DeleteAccountConfirmFragmentInjector(target);
        }
    }

    /**
     * The step-by-step explanation screen gets a new ExplanationByStepsMapper and no view model
     * factory.
     */
    public final class ExplanationByStepFragmentInjector implements ee.a_2 {
        public ExplanationByStepFragmentInjector(ExplanationByStepFragment instance) {}

        @Override
        public void a(Object instance) {
            ExplanationByStepFragment fragment = (ExplanationByStepFragment) instance;
            fragment.androidInjector = AppComponent2.this.dispatchingAndroidInjector();
            fragment.uiLogger = AppComponent2.this.loggerProvider.get();
            fragment.internalLogger = AppComponent2.this.loggerProvider.get();
            Gson gson = AppComponent2.this.gsonProvider.get();
            fragment.explanationByStepsMapper = new ua.obdavo.app.ui.step.ExplanationByStepsMapper();
        }
    }

    public final class ExplanationByStepFragmentInjectorFactory implements ee.a_2.a_3 {
        public ExplanationByStepFragmentInjectorFactory(AppComponent2 component) {}

        @Override
        public ee.a_2 a(Object instance) {
            ExplanationByStepFragment target = (ExplanationByStepFragment) instance;
            Objects.requireNonNull(target);
            return new ExplanationByStepFragmentInjector(target);
        }
    }

    /**
     * No view model factory is written; the screen gets a deep link handler and verify-email
     * analytics.
     */
    public final class VerifyEmailFragmentInjector implements ee.a_2 {
        public VerifyEmailFragmentInjector(VerifyEmailFragment instance) {}

        @Override
        public void a(Object instance) {
            VerifyEmailFragment fragment = (VerifyEmailFragment) instance;
            fragment.androidInjector = AppComponent2.this.dispatchingAndroidInjector();
            fragment.uiLogger = AppComponent2.this.loggerProvider.get();
            fragment.internalLogger = AppComponent2.this.loggerProvider.get();
            Gson gson = AppComponent2.this.gsonProvider.get();
            fragment.deepLinkHandler = AppComponent2.deepLinkHandler(AppComponent2.this);
            // A new PromocodeCartAnalytics per inject, built on the shared tracker provider.
            fragment.viewVerifyEmailAnalytics = new PromocodeCartAnalytics(AppComponent2.this.analyticsTrackerProvider.get(), 5);
        }
    }

    /**
     * The constructor argument is not kept. a() writes to whatever object it receives,
     * which must be a BetaAgreementDialogFragment or the cast throws ClassCastException.
     */
    public final class BetaAgreementDialogFragmentInjector implements ee.a_2 {
        public BetaAgreementDialogFragmentInjector(BetaAgreementDialogFragment instance) {}

        @Override
        public void a(Object instance) {
            BetaAgreementDialogFragment fragment = (BetaAgreementDialogFragment) instance;
            fragment.uiLogger = loggerProvider.get();
            fragment.factory = viewModelFactory(AppComponent2.this);
        }
    }

    /**
     * Writes only uiLogger on the bottom alert dialog.
     */
    public final class BottomAlertDialogFragmentInjector implements ee.a_2 {
        public BottomAlertDialogFragmentInjector(BottomAlertDialogFragment instance) {}

        @Override
        public void a(Object instance) {
            ((BottomAlertDialogFragment) instance).uiLogger = loggerProvider.get();
        }
    }

    /**
     * The order list gets the standard members, order analytics and a DialogHelper.
     */
    public final class OrderListFragmentInjector implements ee.a_2 {
        public OrderListFragmentInjector(OrderListFragment instance) {}

        @Override
        public void a(Object instance) {
            OrderListFragment fragment = (OrderListFragment) instance;
            fragment.androidInjector = AppComponent2.this.dispatchingAndroidInjector();
            fragment.uiLogger = loggerProvider.get();
            fragment.internalLogger = loggerProvider.get();
            Gson gson = gsonProvider.get();
            fragment.viewModelFactory = viewModelFactory(AppComponent2.this);
            fragment.factory = viewModelFactory(AppComponent2.this);
            // OrdersInfoAnalyticsUseCase gets its ResultListener from analyticsTrackerProvider, the
            // same source the cart and home-screen loggers use.
            fragment.orderAnalytics = new OrdersInfoAnalyticsUseCase(analyticsTrackerProvider.get());
            // DialogHelper is built with 10 for this screen; keep the constant with the line if it
            // moves.
            fragment.dialogHelper = new DialogHelper(10);
        }
    }

    public final class OrderListFragmentInjectorFactory implements ee.a_2.a_3 {
        public OrderListFragmentInjectorFactory(AppComponent2 component) {}

        @Override
        public ee.a_2 a(Object instance) {
            OrderListFragment target = (OrderListFragment) instance;
            Objects.requireNonNull(target);
            return new OrderListFragmentInjector(target);
        }
    }

    /**
     * The support article screen gets the standard members and a chat boot helper as its
     * textRenderer.
     */
    public final class SupportArticleFragmentInjector implements ee.a_2 {
        public SupportArticleFragmentInjector(SupportArticleFragment instance) {}

        @Override
        public void a(Object instance) {
            SupportArticleFragment fragment = (SupportArticleFragment) instance;
            fragment.androidInjector = AppComponent2.this.dispatchingAndroidInjector();
            fragment.uiLogger = loggerProvider.get();
            fragment.internalLogger = loggerProvider.get();
            Gson gson = gsonProvider.get();
            fragment.viewModelFactory = viewModelFactory(AppComponent2.this);
            fragment.factory = viewModelFactory(AppComponent2.this);
            // The boot helper's inputs come from chatEngineProvider and chatSessionProvider,
            // aliases of appInfoProvider and orderRepositoryProvider, so they match
            // MessagingServiceInjector's.
            SessionCache sessionCache = sessionCacheProvider.get();
            VersionProvider versionProvider = chatEngineProvider.get();
            OrderApi orderApi = chatSessionProvider.get();
            GetOrderByIdUseCase getOrderByIdUseCase = new GetOrderByIdUseCase(orderApi);
            // getDeliveryAddressUseCase returns a new use case here, and DepartmentProviderImpl is
            // built on it.
            GetDeliveryAddressUseCase configRepository = getDeliveryAddressUseCase();
            DepartmentProviderImpl departmentProvider = new DepartmentProviderImpl(configRepository);
            ja.b_2.E(departmentProvider, "departmentProviderImpl");
            // provideChat is called once here; MessagingServiceInjector calls it twice.
            Chat chat = ChatModuleFactory.provideChat();
            ProfileProvider profileProvider = AppComponent2.profileProvider(AppComponent2.this);
            ChatProvider chatProvider = AppComponent2.chatProvider(AppComponent2.this);
            ChatEngine engine = ChatEngine.engine();
            ChatConfiguration configuration = ChatConfiguration.builder()
                    .withEmailFieldStatus(PreChatFormFieldStatus.HIDDEN).build();
            ja.b_2.D(configuration, "ChatConfiguration.builde\u2026.HIDDEN)\n        .build()");
            fragment.textRenderer = new ZendeskChatBootHelper(sessionCache, versionProvider, getOrderByIdUseCase,
                    departmentProvider, chat, profileProvider, chatProvider, engine, configuration);
        }
    }

    public final class SupportArticleFragmentInjectorFactory implements ee.a_2.a_3 {
        public SupportArticleFragmentInjectorFactory(AppComponent2 component) {}

        @Override
        public ee.a_2 a(Object instance) {
            SupportArticleFragment target = (SupportArticleFragment) instance;
            Objects.requireNonNull(target);
            return new SupportArticleFragmentInjector(target);
        }
    }

    /**
     * The support section screen gets only the standard members.
     */
    public final class SupportSectionFragmentInjector implements ee.a_2 {
        public SupportSectionFragmentInjector(SupportSectionFragment instance) {}

        @Override
        public void a(Object instance) {
            SupportSectionFragment fragment = (SupportSectionFragment) instance;
            fragment.androidInjector = AppComponent2.this.dispatchingAndroidInjector();
            fragment.uiLogger = loggerProvider.get();
            fragment.internalLogger = loggerProvider.get();
            Gson gson = gsonProvider.get();
            fragment.viewModelFactory = viewModelFactory(AppComponent2.this);
            fragment.factory = viewModelFactory(AppComponent2.this);
        }
    }

    public final class SupportSectionFragmentInjectorFactory implements ee.a_2.a_3 {
        public SupportSectionFragmentInjectorFactory(AppComponent2 component) {}

        @Override
        public ee.a_2 a(Object instance) {
            SupportSectionFragment target = (SupportSectionFragment) instance;
            Objects.requireNonNull(target);
            return new SupportSectionFragmentInjector(target);
        }
    }

    /**
     * This screen gets the same five members as the support section screen.
     */
    public final class SelvoRixFragmentInjector implements ee.a_2 {
        public SelvoRixFragmentInjector(SelvoRixFragment instance) {}

        @Override
        public void a(Object instance) {
            SelvoRixFragment fragment = (SelvoRixFragment) instance;
            fragment.androidInjector = AppComponent2.this.dispatchingAndroidInjector();
            fragment.uiLogger = loggerProvider.get();
            fragment.internalLogger = loggerProvider.get();
            Gson gson = gsonProvider.get();
            fragment.viewModelFactory = viewModelFactory(AppComponent2.this);
            fragment.factory = viewModelFactory(AppComponent2.this);
        }
    }

    public final class SelvoRixFragmentInjectorFactory implements ee.a_2.a_3 {
        public SelvoRixFragmentInjectorFactory(AppComponent2 component) {}

        @Override
        public ee.a_2 a(Object instance) {
            SelvoRixFragment target = (SelvoRixFragment) instance;
            Objects.requireNonNull(target);
            return new SelvoRixFragmentInjector(target);
        }
    }

    /**
     * Support also gets a new SharePromocodeEvents per injection.
     */
    public final class SupportFragmentInjector implements ee.a_2 {
        public SupportFragmentInjector(SupportFragment instance) {}

        @Override
        public void a(Object instance) {
            SupportFragment fragment = (SupportFragment) instance;
            fragment.androidInjector = AppComponent2.this.dispatchingAndroidInjector();
            fragment.uiLogger = loggerProvider.get();
            fragment.internalLogger = loggerProvider.get();
            Gson gson = gsonProvider.get();
            fragment.viewModelFactory = viewModelFactory(AppComponent2.this);
            fragment.factory = viewModelFactory(AppComponent2.this);
            fragment.sharePromocodeEvents = new SharePromocodeEvents();
        }
    }

    public final class SupportFragmentInjectorFactory implements ee.a_2.a_3 {
        public SupportFragmentInjectorFactory(AppComponent2 component) {}

        @Override
        public ee.a_2 a(Object instance) {
            SupportFragment target = (SupportFragment) instance;
            Objects.requireNonNull(target);
            return new SupportFragmentInjector(target);
        }
    }

    /**
     * Writes uiLogger, factory and a new ModifierMapper into selbeRio; no androidInjector.
     */
    public final class SupplierItemsFragmentInjector implements ee.a_2 {
        public SupplierItemsFragmentInjector(SupplierItemsFragment instance) {}

        @Override
        public void a(Object instance) {
            SupplierItemsFragment fragment = (SupplierItemsFragment) instance;
            fragment.uiLogger = loggerProvider.get();
            fragment.factory = viewModelFactory(AppComponent2.this);
            fragment.selbeRio = new ModifierMapper();
        }
    }

    public final class SupplierItemsFragmentInjectorFactory implements ee.a_2.a_3 {
        public SupplierItemsFragmentInjectorFactory(AppComponent2 component) {}

        @Override
        public ee.a_2 a(Object instance) {
            SupplierItemsFragment target = (SupplierItemsFragment) instance;
            Objects.requireNonNull(target);
            return new SupplierItemsFragmentInjector(target);
        }
    }

    /**
     * Tips uses logger and errorReporter instead of uiLogger and internalLogger, and writes only
     * viewModelFactory, not factory.
     */
    public final class TipsFragmentInjector implements ee.a_2 {
        public TipsFragmentInjector(TipsFragment instance) {}

        @Override
        public void a(Object instance) {
            TipsFragment fragment = (TipsFragment) instance;
            fragment.androidInjector = AppComponent2.this.dispatchingAndroidInjector();
            fragment.logger = loggerProvider.get();
            fragment.errorReporter = loggerProvider.get();
            fragment.viewModelFactory = viewModelFactory(AppComponent2.this);
        }
    }

    public final class TipsFragmentInjectorFactory implements ee.a_2.a_3 {
        public TipsFragmentInjectorFactory(AppComponent2 component) {}

        @Override
        public ee.a_2 a(Object instance) {
            TipsFragment target = (TipsFragment) instance;
            Objects.requireNonNull(target);
            return new TipsFragmentInjector(target);
        }
    }

    /**
     * The home screen gets the standard members, click loggers, a deep link handler built inline
     * over a HomeDeepLinkRouter, and a popup manager.
     */
    public final class HomeScreenFragmentInjector implements ee.a_2 {
        public HomeScreenFragmentInjector(HomeScreenFragment instance) {}

        @Override
        public void a(Object instance) {
            HomeScreenFragment fragment = (HomeScreenFragment) instance;
            fragment.androidInjector = AppComponent2.this.dispatchingAndroidInjector();
            // The screen logs unsupported title actions through its base fragment's logger.
            fragment.logger = loggerProvider.get();
            fragment.uiLogger = loggerProvider.get();
            fragment.internalLogger = loggerProvider.get();
            Gson gson = gsonProvider.get();
            fragment.viewModelFactory = viewModelFactory(AppComponent2.this);
            fragment.factory = viewModelFactory(AppComponent2.this);
            // Built as in SupplierListViewModel: a click logger over the tracker and an
            // active-orders count over a new OrderListUseCase.
            fragment.logClickNavigation = new NavigationClickLogger(analyticsTrackerProvider.get(),
                    new GetActiveOrdersCountUseCase(new OrderListUseCase(chatSessionProvider.get())));
            // The home items click logger is a separate object over the same ResultListener.
            fragment.logAnalyticsClickHomeScreenItems = new HomeScreenItemsClickLogger(analyticsTrackerProvider.get());
            getDeliveryTimeUseCase();
            AppModule module = appModule;
            // The router is built before the checks below. Its GetSupplierChainNearestUseCase
            // takes the StoreApi from cityRepositoryProvider plus the results of
            // getDeliveryAddressUseCase and getDeliveryTimeUseCase.
            HomeDeepLinkRouter homeDeepLinkRouter = new HomeDeepLinkRouter(
                    sessionCacheProvider.get(),
                    createProfileRepository(),
                    createFoodRepository(),
                    new GetSupplierChainNearestUseCase(
                            cityRepositoryProvider.get(),
                            getDeliveryAddressUseCase(),
                            getDeliveryTimeUseCase()
                    ),
                    createProfileService()
            );
            // Read again after the router's own session cache read; both reads go through
            // sessionCacheProvider.
            SessionCache sessionCache = sessionCacheProvider.get();
            SettingsStorage settingsStorage = settingsStorageProvider.get();
            Logger2 logger = loggerProvider.get();
            ChannelHelpers testingDeepLinkHandler = new ChannelHelpers(5);
            IntentResultParser linkProvider = deepLinkProvider();
            Objects.requireNonNull(module);
            ja.b_2.E(homeDeepLinkRouter, "homeDeepLinkRouter");
            ja.b_2.E(sessionCache, "sessionCache");
            ja.b_2.E(settingsStorage, "settingsStorage");
            ja.b_2.E(logger, "logger");
            ja.b_2.E(testingDeepLinkHandler, "testingDeepLinkHandler");
            ja.b_2.E(linkProvider, "deepLinkProvider");
            fragment.deepLinkHandler = new DeepLinkHandler(sessionCache, settingsStorage, logger,
                    testingDeepLinkHandler, linkProvider, homeDeepLinkRouter);
            // PopupManager gets its own OrderItemsBuilder, not the commonModule field.
            fragment.popupManager = new PopupManager(new OrderItemsBuilder(11));
        }
    }

    public final class HomeScreenFragmentInjectorFactory implements ee.a_2.a_3 {
        public HomeScreenFragmentInjectorFactory(AppComponent2 component) {}

        @Override
        public ee.a_2 a(Object instance) {
            HomeScreenFragment target = (HomeScreenFragment) instance;
            Objects.requireNonNull(target);
            return new HomeScreenFragmentInjector(target);
        }
    }

    /**
     * Writes only uiLogger on the bottom options dialog.
     */
    public final class BottomOptionsDialogInjector implements ee.a_2 {
        public BottomOptionsDialogInjector(BottomOptionsDialog instance) {}

        @Override
        public void a(Object instance) {
            ((BottomOptionsDialog) instance).uiLogger = loggerProvider.get();
        }
    }

    public final class BottomOptionsDialogInjectorFactory implements ee.a_2.a_3 {
        public BottomOptionsDialogInjectorFactory(AppComponent2 component) {}

        @Override
        public ee.a_2 a(Object instance) {
            BottomOptionsDialog target = (BottomOptionsDialog) instance;
            Objects.requireNonNull(target);
            return new BottomOptionsDialogInjector(target);
        }
    }

    /**
     * The cart gets the dispatching injector, loggers, one view model factory and ten analytics
     * use cases, all new per injection.
     */
    public final class CartFragmentInjector implements ee.a_2 {
        public CartFragmentInjector(CartFragment instance) {}

        @Override
        public void a(Object instance) {
            CartFragment fragment = (CartFragment) instance;
            fragment.androidInjector = AppComponent2.this.dispatchingAndroidInjector();
            fragment.uiLogger = loggerProvider.get();
            fragment.internalLogger = loggerProvider.get();
            Gson gson = gsonProvider.get();
            fragment.factory = viewModelFactory(AppComponent2.this);
            // CartAnalyticsLogger is built four times here with 0, 1, 3 and 2, and
            // CartPromocodeAnalytics twice with 1 and 3. Only the int argument tells these instances
            // apart, so keep each value paired with its field when moving lines.
            fragment.logAnalyticsCartViewUseCase = new CartAnalyticsLogger(analyticsTrackerProvider.get(), 0);
            // legacyEventAnalytics builds a new LegacyEventAnalytics over the tracker.
            fragment.logAnalyticsLegacyEventUseCase = AppComponent2.legacyEventAnalytics(AppComponent2.this);
            // PromocodeCartAnalytics is a different class from CartPromocodeAnalytics, which the
            // clean and free delivery fields use.
            fragment.logAnalyticsCartClickPromoUseCase = new PromocodeCartAnalytics(analyticsTrackerProvider.get(), 2);
            fragment.logAnalyticsCartClickPaymentTypeUseCase = new CartAnalyticsLogger(analyticsTrackerProvider.get(), 1);
            fragment.logAnalyticsCartClickCleanUseCase = new CartPromocodeAnalytics(analyticsTrackerProvider.get(), 1);
            fragment.logAnalyticsCartClickAddMoreUseCase = new ClickAddMoreAnalytics(analyticsTrackerProvider.get());
            fragment.logAnalyticsCartSupplierUseCase = new CartAnalyticsLogger(analyticsTrackerProvider.get(), 3);
            fragment.logFreeDeliveryRules = new CartPromocodeAnalytics(analyticsTrackerProvider.get(), 3);
            fragment.logAnalyticsClickTryRocketPlusCart = new CartAnalyticsLogger(analyticsTrackerProvider.get(), 2);
            // Built with 0 like logAnalyticsCartViewUseCase; the two fields hold separate objects
            // with the same argument.
            fragment.logAnalyticsCartChangeAddressUseCase = new CartAnalyticsLogger(analyticsTrackerProvider.get(), 0);
        }
    }

    public final class CartFragmentInjectorFactory implements ee.a_2.a_3 {
        public CartFragmentInjectorFactory(AppComponent2 component) {}

        @Override
        public ee.a_2 a(Object instance) {
            CartFragment target = (CartFragment) instance;
            Objects.requireNonNull(target);
            return new CartFragmentInjector(target);
        }
    }

    /**
     * Writes only uiLogger on the categories dialog.
     */
    public final class CategoriesDialogInjector implements ee.a_2 {
        public CategoriesDialogInjector(CategoriesDialog instance) {}

        @Override
        public void a(Object instance) {
            ((CategoriesDialog) instance).uiLogger = loggerProvider.get();
        }
    }

    public final class CategoriesDialogInjectorFactory implements ee.a_2.a_3 {
        public CategoriesDialogInjectorFactory(AppComponent2 component) {}

        @Override
        public ee.a_2 a(Object instance) {
            CategoriesDialog target = (CategoriesDialog) instance;
            Objects.requireNonNull(target);
            return new CategoriesDialogInjector(target);
        }
    }

    /**
     * The supplier page gets the standard members and an ItemMapper built with 9.
     */
    public final class CyraNorDetailsFragmentInjector implements ee.a_2 {
        public CyraNorDetailsFragmentInjector(CyraNorDetailsFragment instance) {}

        @Override
        public void a(Object instance) {
            CyraNorDetailsFragment fragment = (CyraNorDetailsFragment) instance;
            fragment.androidInjector = AppComponent2.this.dispatchingAndroidInjector();
            fragment.uiLogger = loggerProvider.get();
            fragment.internalLogger = loggerProvider.get();
            Gson gson = gsonProvider.get();
            fragment.itemMapper = new ItemMapper(9);
            fragment.viewModelFactory = viewModelFactory(AppComponent2.this);
            fragment.factory = viewModelFactory(AppComponent2.this);
        }
    }

    public final class CyraNorDetailsFragmentInjectorFactory implements ee.a_2.a_3 {
        public CyraNorDetailsFragmentInjectorFactory(AppComponent2 component) {}

        @Override
        public ee.a_2 a(Object instance) {
            CyraNorDetailsFragment target = (CyraNorDetailsFragment) instance;
            Objects.requireNonNull(target);
            return new CyraNorDetailsFragmentInjector(target);
        }
    }

    /**
     * The dynamic order details screen gets loggers, two factories, an item builder and map-switch
     * analytics.
     */
    public final class OrderDetailsDynamicFragmentInjector implements ee.a_2 {
        public OrderDetailsDynamicFragmentInjector(OrderDetailsDynamicFragment instance) {}

        @Override
        public void a(Object instance) {
            OrderDetailsDynamicFragment fragment = (OrderDetailsDynamicFragment) instance;
            fragment.androidInjector = AppComponent2.this.dispatchingAndroidInjector();
            fragment.uiLogger = loggerProvider.get();
            fragment.internalLogger = loggerProvider.get();
            Gson gson = gsonProvider.get();
            // This screen receives two factories: viewModelFactory from
            // orderDetailsViewModelFactory, and factory from viewModelFactory. Every other screen
            // here puts viewModelFactory into viewModelFactory, so don't copy this
            // block to another screen unchanged.
            fragment.viewModelFactory = AppComponent2.orderDetailsViewModelFactory(AppComponent2.this);
            fragment.factory = viewModelFactory(AppComponent2.this);
            // A new builder is made per injection, distinct from the commonModule field.
            fragment.itemMapper = new OrderItemsBuilder(10);
            // Map-switch analytics use the PromocodeCartAnalytics class with 4, a value that no
            // other injector here passes to it.
            fragment.logMapSwitcherEvent = new PromocodeCartAnalytics(analyticsTrackerProvider.get(), 4);
        }
    }

    /**
     * Creates one VerifyEmailFragmentInjector per call, for the fragment it is given.
     */
    public final class VerifyEmailFragmentInjectorFactory implements ee.a_2.a_3 {
        public VerifyEmailFragmentInjectorFactory(AppComponent2 component) {}

        @Override
        public ee.a_2 a(Object instance) {
            VerifyEmailFragment target = (VerifyEmailFragment) instance;
            Objects.requireNonNull(target);
            return new VerifyEmailFragmentInjector(target);
        }
    }

    /**
     * Creates one BetaAgreementDialogFragmentInjector per call, for the dialog it is given.
     */
    public final class BetaAgreementDialogFragmentInjectorFactory implements ee.a_2.a_3 {
        public BetaAgreementDialogFragmentInjectorFactory(AppComponent2 component) {}

        @Override
        public ee.a_2 a(Object instance) {
            BetaAgreementDialogFragment target = (BetaAgreementDialogFragment) instance;
            Objects.requireNonNull(target);
            return new BetaAgreementDialogFragmentInjector(target);
        }
    }

    /**
     * The notification settings screen is injected by ServiceModule's injector, which reads its providers.
     */
    public final class NotificationSettingsFragmentInjectorFactory implements ee.a_2.a_3 {
        public NotificationSettingsFragmentInjectorFactory(AppComponent2 component) {}

        @Override
        public ee.a_2 a(Object instance) {
            NotificationSettingsFragment target = (NotificationSettingsFragment) instance;
            Objects.requireNonNull(target);
            // serviceModule.new makes the injector an inner instance of this component's
            // ServiceModule, so it reads that module's providers.
            return serviceModule.new NotificationSettingsFragmentMembersInjector(target);
        }
    }

    /**
     * The notice popup gets the popup manager, built as for the activity, and its shown-event
     * analytics.
     */
    public final class NoticeDialogInjector implements ee.a_2 {
        public NoticeDialogInjector(NoticeDialog instance) {}

        @Override
        public void a(Object instance) {
            NoticeDialog dialog = (NoticeDialog) instance;
            // Each injection builds a new PopupManager over a new OrderItemsBuilder(11), as
            // MainActivity and the home screen do.
            dialog.popupManager = new PopupManager(new OrderItemsBuilder(11));
            dialog.logNoticeShown = new analytics.mainscreen.PopupAnalytics(analyticsTrackerProvider.get());
        }
    }

    /**
     * Creates one NoticeDialogInjector per call, for the dialog it is given.
     */
    public final class NoticeDialogInjectorFactory implements ee.a_2.a_3 {
        public NoticeDialogInjectorFactory(AppComponent2 component) {}

        @Override
        public ee.a_2 a(Object instance) {
            NoticeDialog target = (NoticeDialog) instance;
            Objects.requireNonNull(target);
            return new NoticeDialogInjector(target);
        }
    }

    /**
     * The promotion popup gets only the popup manager, built as for the activity.
     */
    public final class PromotionDetailsDialogInjector implements ee.a_2 {
        public PromotionDetailsDialogInjector(PromotionDetailsDialog instance) {}

        @Override
        public void a(Object instance) {
            PromotionDetailsDialog dialog = (PromotionDetailsDialog) instance;
            dialog.popupManager = new PopupManager(new OrderItemsBuilder(11));
        }
    }

    /**
     * Creates one PromotionDetailsDialogInjector per call, for the dialog it is given.
     */
    public final class PromotionDetailsDialogInjectorFactory implements ee.a_2.a_3 {
        public PromotionDetailsDialogInjectorFactory(AppComponent2 component) {}

        @Override
        public ee.a_2 a(Object instance) {
            PromotionDetailsDialog target = (PromotionDetailsDialog) instance;
            Objects.requireNonNull(target);
            return new PromotionDetailsDialogInjector(target);
        }
    }

    /**
     * The language sheet gets the logger of its base and the view-model factory.
     */
    public final class LanguageFragmentInjector implements ee.a_2 {
        public LanguageFragmentInjector(LanguageFragment instance) {}

        @Override
        public void a(Object instance) {
            LanguageFragment fragment = (LanguageFragment) instance;
            fragment.uiLogger = loggerProvider.get();
            fragment.factory = viewModelFactory(AppComponent2.this);
        }
    }

    /**
     * Creates one LanguageFragmentInjector per call, for the sheet it is given.
     */
    public final class LanguageFragmentInjectorFactory implements ee.a_2.a_3 {
        public LanguageFragmentInjectorFactory(AppComponent2 component) {}

        @Override
        public ee.a_2 a(Object instance) {
            LanguageFragment target = (LanguageFragment) instance;
            Objects.requireNonNull(target);
            return new LanguageFragmentInjector(target);
        }
    }

    /**
     * Injectors for the screens whose only members are the loggers of their base and, where they
     * declare one, the view-model factory. Those with no members get an injector that sets nothing.
     */
    public final class TimePickerDialogFragmentInjector implements ee.a_2 {
        public TimePickerDialogFragmentInjector(TimePickerDialogFragment instance) {}

        @Override
        public void a(Object instance) {
            // The dialog declares no injected members; the cast rejects any other type.
            TimePickerDialogFragment.class.cast(instance);
        }
    }

    public final class TimePickerDialogFragmentInjectorFactory implements ee.a_2.a_3 {
        public TimePickerDialogFragmentInjectorFactory(AppComponent2 component) {}

        @Override
        public ee.a_2 a(Object instance) {
            TimePickerDialogFragment target = (TimePickerDialogFragment) instance;
            Objects.requireNonNull(target);
            return new TimePickerDialogFragmentInjector(target);
        }
    }

    /**
     * The delivery options sheet gets its base uiLogger and the view model factory.
     */
    public final class DeliveryOptionsFragmentInjector implements ee.a_2 {
        public DeliveryOptionsFragmentInjector(app.ui.tips.DeliveryOptionsFragment instance) {}

        @Override
        public void a(Object instance) {
            app.ui.tips.DeliveryOptionsFragment fragment = (app.ui.tips.DeliveryOptionsFragment) instance;
            fragment.uiLogger = loggerProvider.get();
            fragment.factory = viewModelFactory(AppComponent2.this);
        }
    }

    public final class DeliveryOptionsFragmentInjectorFactory implements ee.a_2.a_3 {
        public DeliveryOptionsFragmentInjectorFactory(AppComponent2 component) {}

        @Override
        public ee.a_2 a(Object instance) {
            app.ui.tips.DeliveryOptionsFragment target = (app.ui.tips.DeliveryOptionsFragment) instance;
            Objects.requireNonNull(target);
            return new DeliveryOptionsFragmentInjector(target);
        }
    }

    /**
     * Supplier feedback gets both base loggers and one view model factory.
     */
    public final class SupplierFeedbackFragmentInjector implements ee.a_2 {
        public SupplierFeedbackFragmentInjector(SupplierFeedbackFragment instance) {}

        @Override
        public void a(Object instance) {
            SupplierFeedbackFragment fragment = (SupplierFeedbackFragment) instance;
            fragment.uiLogger = loggerProvider.get();
            fragment.internalLogger = loggerProvider.get();
            fragment.factory = viewModelFactory(AppComponent2.this);
        }
    }

    public final class SupplierFeedbackFragmentInjectorFactory implements ee.a_2.a_3 {
        public SupplierFeedbackFragmentInjectorFactory(AppComponent2 component) {}

        @Override
        public ee.a_2 a(Object instance) {
            SupplierFeedbackFragment target = (SupplierFeedbackFragment) instance;
            Objects.requireNonNull(target);
            return new SupplierFeedbackFragmentInjector(target);
        }
    }

    /**
     * The order review screen gets the same three members as supplier feedback.
     */
    public final class OrderReviewFragmentInjector implements ee.a_2 {
        public OrderReviewFragmentInjector(OrderReviewFragment instance) {}

        @Override
        public void a(Object instance) {
            OrderReviewFragment fragment = (OrderReviewFragment) instance;
            fragment.uiLogger = loggerProvider.get();
            fragment.internalLogger = loggerProvider.get();
            fragment.factory = viewModelFactory(AppComponent2.this);
        }
    }

    public final class OrderReviewFragmentInjectorFactory implements ee.a_2.a_3 {
        public OrderReviewFragmentInjectorFactory(AppComponent2 component) {}

        @Override
        public ee.a_2 a(Object instance) {
            OrderReviewFragment target = (OrderReviewFragment) instance;
            Objects.requireNonNull(target);
            return new OrderReviewFragmentInjector(target);
        }
    }

    public final class ReviewCommentInputFragmentInjector implements ee.a_2 {
        public ReviewCommentInputFragmentInjector(ReviewCommentInputFragment instance) {}

        @Override
        public void a(Object instance) {
            // The dialog declares no injected members; the cast rejects any other type.
            ReviewCommentInputFragment.class.cast(instance);
        }
    }

    public final class ReviewCommentInputFragmentInjectorFactory implements ee.a_2.a_3 {
        public ReviewCommentInputFragmentInjectorFactory(AppComponent2 component) {}

        @Override
        public ee.a_2 a(Object instance) {
            ReviewCommentInputFragment target = (ReviewCommentInputFragment) instance;
            Objects.requireNonNull(target);
            return new ReviewCommentInputFragmentInjector(target);
        }
    }

    public final class TipsInputFragmentInjector implements ee.a_2 {
        public TipsInputFragmentInjector(TipsInputFragment instance) {}

        @Override
        public void a(Object instance) {
            // The dialog's view model factory; the cast rejects any other type.
            TipsInputFragment.class.cast(instance).factory = AppComponent2.viewModelFactory(AppComponent2.this);
        }
    }

    public final class TipsInputFragmentInjectorFactory implements ee.a_2.a_3 {
        public TipsInputFragmentInjectorFactory(AppComponent2 component) {}

        @Override
        public ee.a_2 a(Object instance) {
            TipsInputFragment target = (TipsInputFragment) instance;
            Objects.requireNonNull(target);
            return new TipsInputFragmentInjector(target);
        }
    }

    /**
     * Writes nine members. The uiLogger and internalLogger pair and the logger and errorReporter
     * pair all come from loggerProvider, and the two factories come from separate viewModelFactory
     * calls.
     */
    public final class PaymentOptionFragmentInjector implements ee.a_2 {
        public PaymentOptionFragmentInjector(PaymentOptionFragment instance) {}

        @Override
        public void a(Object instance) {
            PaymentOptionFragment fragment = (PaymentOptionFragment) instance;
            fragment.androidInjector = AppComponent2.this.dispatchingAndroidInjector();
            fragment.uiLogger = loggerProvider.get();
            fragment.internalLogger = loggerProvider.get();
            fragment.factory = viewModelFactory(AppComponent2.this);
            // logSubscription uses the same RentaLia class that the subscriptions view model
            // takes, over the shared ResultListener.
            fragment.logSubscription = new app.analytics8.RentaLia(analyticsTrackerProvider.get());
            fragment.stateUiMapper = new app.payment.option.PaymentOptionStateUiMapper();
            fragment.logger = loggerProvider.get();
            fragment.errorReporter = loggerProvider.get();
            fragment.viewModelFactory = viewModelFactory(AppComponent2.this);
        }
    }

    public final class PaymentOptionFragmentInjectorFactory implements ee.a_2.a_3 {
        public PaymentOptionFragmentInjectorFactory(AppComponent2 component) {}

        @Override
        public ee.a_2 a(Object instance) {
            PaymentOptionFragment target = (PaymentOptionFragment) instance;
            Objects.requireNonNull(target);
            return new PaymentOptionFragmentInjector(target);
        }
    }

    /**
     * The rate-the-app sheet gets uiLogger and one view model factory.
     */
    public final class RateTheAppDialogFragmentInjector implements ee.a_2 {
        public RateTheAppDialogFragmentInjector(RateTheAppDialogFragment instance) {}

        @Override
        public void a(Object instance) {
            RateTheAppDialogFragment sheet = (RateTheAppDialogFragment) instance;
            sheet.uiLogger = loggerProvider.get();
            sheet.factory = AppComponent2.viewModelFactory(AppComponent2.this);
        }
    }

    public final class RateTheAppDialogFragmentInjectorFactory implements ee.a_2.a_3 {
        public RateTheAppDialogFragmentInjectorFactory(AppComponent2 component) {}

        @Override
        public ee.a_2 a(Object instance) {
            RateTheAppDialogFragment target = (RateTheAppDialogFragment) instance;
            Objects.requireNonNull(target);
            return new RateTheAppDialogFragmentInjector(target);
        }
    }

    /**
     * The Fondy card screen gets both base loggers and one view model factory.
     */
    public final class FondyAddCardFragmentInjector implements ee.a_2 {
        public FondyAddCardFragmentInjector(FondyAddCardFragment instance) {}

        @Override
        public void a(Object instance) {
            FondyAddCardFragment fragment = (FondyAddCardFragment) instance;
            fragment.uiLogger = loggerProvider.get();
            fragment.internalLogger = loggerProvider.get();
            fragment.factory = viewModelFactory(AppComponent2.this);
        }
    }

    public final class FondyAddCardFragmentInjectorFactory implements ee.a_2.a_3 {
        public FondyAddCardFragmentInjectorFactory(AppComponent2 component) {}

        @Override
        public ee.a_2 a(Object instance) {
            FondyAddCardFragment target = (FondyAddCardFragment) instance;
            Objects.requireNonNull(target);
            return new FondyAddCardFragmentInjector(target);
        }
    }

    /**
     * The Stripe card screen gets uiLogger and one view model factory.
     */
    public final class StripeAddCardFragmentInjector implements ee.a_2 {
        public StripeAddCardFragmentInjector(StripeAddCardFragment instance) {}

        @Override
        public void a(Object instance) {
            StripeAddCardFragment sheet = (StripeAddCardFragment) instance;
            sheet.uiLogger = loggerProvider.get();
            sheet.factory = AppComponent2.viewModelFactory(AppComponent2.this);
        }
    }

    public final class StripeAddCardFragmentInjectorFactory implements ee.a_2.a_3 {
        public StripeAddCardFragmentInjectorFactory(AppComponent2 component) {}

        @Override
        public ee.a_2 a(Object instance) {
            StripeAddCardFragment target = (StripeAddCardFragment) instance;
            Objects.requireNonNull(target);
            return new StripeAddCardFragmentInjector(target);
        }
    }

    /**
     * The invoice sheet gets uiLogger and one view model factory.
     */
    public final class SendInvoiceFragmentInjector implements ee.a_2 {
        public SendInvoiceFragmentInjector(SendInvoiceFragment instance) {}

        @Override
        public void a(Object instance) {
            SendInvoiceFragment sheet = (SendInvoiceFragment) instance;
            sheet.uiLogger = loggerProvider.get();
            sheet.factory = viewModelFactory(AppComponent2.this);
        }
    }

    public final class SendInvoiceFragmentInjectorFactory implements ee.a_2.a_3 {
        public SendInvoiceFragmentInjectorFactory(AppComponent2 component) {}

        @Override
        public ee.a_2 a(Object instance) {
            SendInvoiceFragment target = (SendInvoiceFragment) instance;
            Objects.requireNonNull(target);
            return new SendInvoiceFragmentInjector(target);
        }
    }

    /**
     * The personal profile screen gets both base loggers and one factory, but no androidInjector.
     */
    public final class ProfilePersonalFragmentInjector implements ee.a_2 {
        public ProfilePersonalFragmentInjector(ProfilePersonalFragment instance) {}

        @Override
        public void a(Object instance) {
            ProfilePersonalFragment fragment = (ProfilePersonalFragment) instance;
            fragment.uiLogger = loggerProvider.get();
            fragment.internalLogger = loggerProvider.get();
            fragment.factory = viewModelFactory(AppComponent2.this);
        }
    }

    public final class ProfilePersonalFragmentInjectorFactory implements ee.a_2.a_3 {
        public ProfilePersonalFragmentInjectorFactory(AppComponent2 component) {}

        @Override
        public ee.a_2 a(Object instance) {
            ProfilePersonalFragment target = (ProfilePersonalFragment) instance;
            Objects.requireNonNull(target);
            return new ProfilePersonalFragmentInjector(target);
        }
    }

    /**
     * Unlike ProfilePersonalFragment, the edit screen also gets androidInjector.
     */
    public final class ProfileEditPersonalFragmentInjector implements ee.a_2 {
        public ProfileEditPersonalFragmentInjector(ProfileEditPersonalFragment instance) {}

        @Override
        public void a(Object instance) {
            ProfileEditPersonalFragment fragment = (ProfileEditPersonalFragment) instance;
            fragment.androidInjector = AppComponent2.this.dispatchingAndroidInjector();
            fragment.uiLogger = loggerProvider.get();
            fragment.internalLogger = loggerProvider.get();
            fragment.factory = viewModelFactory(AppComponent2.this);
        }
    }

    public final class ProfileEditPersonalFragmentInjectorFactory implements ee.a_2.a_3 {
        public ProfileEditPersonalFragmentInjectorFactory(AppComponent2 component) {}

        @Override
        public ee.a_2 a(Object instance) {
            ProfileEditPersonalFragment target = (ProfileEditPersonalFragment) instance;
            Objects.requireNonNull(target);
            return new ProfileEditPersonalFragmentInjector(target);
        }
    }

    /**
     * The iDEAL details screen gets both base loggers and one view model factory.
     */
    public final class IDealDetailsFragmentInjector implements ee.a_2 {
        public IDealDetailsFragmentInjector(IDealDetailsFragment instance) {}

        @Override
        public void a(Object instance) {
            IDealDetailsFragment fragment = (IDealDetailsFragment) instance;
            fragment.uiLogger = loggerProvider.get();
            fragment.internalLogger = loggerProvider.get();
            fragment.factory = viewModelFactory(AppComponent2.this);
        }
    }

    public final class IDealDetailsFragmentInjectorFactory implements ee.a_2.a_3 {
        public IDealDetailsFragmentInjectorFactory(AppComponent2 component) {}

        @Override
        public ee.a_2 a(Object instance) {
            IDealDetailsFragment target = (IDealDetailsFragment) instance;
            Objects.requireNonNull(target);
            return new IDealDetailsFragmentInjector(target);
        }
    }

    /**
     * The push consent sheet gets uiLogger and one view model factory.
     */
    public final class PushNotificationsConsentFragmentInjector implements ee.a_2 {
        public PushNotificationsConsentFragmentInjector(PushNotificationsConsentFragment instance) {}

        @Override
        public void a(Object instance) {
            PushNotificationsConsentFragment sheet = (PushNotificationsConsentFragment) instance;
            sheet.uiLogger = loggerProvider.get();
            sheet.factory = viewModelFactory(AppComponent2.this);
        }
    }

    public final class PushNotificationsConsentFragmentInjectorFactory implements ee.a_2.a_3 {
        public PushNotificationsConsentFragmentInjectorFactory(AppComponent2 component) {}

        @Override
        public ee.a_2 a(Object instance) {
            PushNotificationsConsentFragment target = (PushNotificationsConsentFragment) instance;
            Objects.requireNonNull(target);
            return new PushNotificationsConsentFragmentInjector(target);
        }
    }

    /**
     * Writes only uiLogger on the dynamic price notice.
     */
    public final class DynamicPriceNoticeDialogInjector implements ee.a_2 {
        public DynamicPriceNoticeDialogInjector(DynamicPriceNoticeDialog instance) {}

        @Override
        public void a(Object instance) {
            DynamicPriceNoticeDialog sheet = (DynamicPriceNoticeDialog) instance;
            sheet.uiLogger = loggerProvider.get();
        }
    }

    public final class DynamicPriceNoticeDialogInjectorFactory implements ee.a_2.a_3 {
        public DynamicPriceNoticeDialogInjectorFactory(AppComponent2 component) {}

        @Override
        public ee.a_2 a(Object instance) {
            DynamicPriceNoticeDialog target = (DynamicPriceNoticeDialog) instance;
            Objects.requireNonNull(target);
            return new DynamicPriceNoticeDialogInjector(target);
        }
    }

    /**
     * The component is only null-checked. The chat comes from ChatModuleFactory, and a null
     * providers() yields a null ChatProvider instead of an exception.
     */
    public static ChatProvider chatProvider(AppComponent2 component) {
        Objects.requireNonNull(component);
        Chat chat = ChatModuleFactory.provideChat();
        ja.b_2.E(chat, "chat");
        Providers providers = chat.providers();
        return providers != null ? providers.chatProvider() : null;
    }

    /**
     * A new ProfileInteractor over the user API and the session cache on each call; the cart reads
     * it through a lambda.
     */
    public static interactor.ProfileInteractor profileInteractor(AppComponent2 component) {
        return new interactor.ProfileInteractor(component.profileStorageProvider.get(), component.sessionCacheProvider.get());
    }

    /**
     * A new ApiRepository on each call, over apiServiceProvider's value.
     */
    public static app.analytics.support.ApiRepository apiRepository(AppComponent2 component) {
        return new app.analytics.support.ApiRepository(component.apiServiceProvider.get());
    }

    /**
     * A new SmsCodeRepository on each call, over apiServiceProvider's value.
     */
    public static smscode.SmsCodeRepository smsCodeRepository(AppComponent2 component) {
        return new smscode.SmsCodeRepository(component.apiServiceProvider.get());
    }

    /**
     * Builds a new DeepLinkHandler on each call; the auth screens, MainActivity and the signed-out
     * profile use it.
     */
    public static deeplink.DeepLinkHandler deepLinkHandler(AppComponent2 component) {
        core.AppModule appModule = component.appModule;
        // The router gets screenRouter() and navigator(), which build the same supplier search and
        // inaccessible-supplier logger as the home router.
        deeplink.DeepLinkRouter deepLinkRouter = new deeplink.DeepLinkRouter(component.sessionCacheProvider.get(), component.screenRouter(), component.navigator());
        session.SessionCache sessionCache = component.sessionCacheProvider.get();
        app.settings.SettingsStorage settingsStorage = component.settingsStorageProvider.get();
        util.log.Logger2 logger = component.loggerProvider.get();
        // ChannelHelpers(5) here, as in the splash and home injectors; each call builds a new one.
        app.coroutines.ChannelHelpers testingDeepLinkHandler = new app.coroutines.ChannelHelpers(5);
        deeplink.result.IntentResultParser deepLinkProvider = component.deepLinkProvider();
        Objects.requireNonNull(appModule);
        ja.b_2.E(deepLinkRouter, "deepLinkRouter");
        ja.b_2.E(sessionCache, "sessionCache");
        ja.b_2.E(settingsStorage, "settingsStorage");
        ja.b_2.E(logger, "logger");
        ja.b_2.E(testingDeepLinkHandler, "testingDeepLinkHandler");
        ja.b_2.E(deepLinkProvider, "deepLinkProvider");
        return new deeplink.DeepLinkHandler(sessionCache, settingsStorage, logger, testingDeepLinkHandler, deepLinkProvider, deepLinkRouter);
    }

    /**
     * Like chatProvider, it returns null when the chat has no providers yet.
     */
    public static ProfileProvider profileProvider(AppComponent2 component) {
        Objects.requireNonNull(component);
        Chat chat = ChatModuleFactory.provideChat();
        ja.b_2.E(chat, "chat");
        Providers providers = chat.providers();
        return providers != null ? providers.profileProvider() : null;
    }

    // Builds the view model factory from a map of each view model class to its provider.
    public static viewmodel.MapViewModelFactory viewModelFactory(AppComponent2 component) {
        // Every call builds a new map and factory, reading each provider field's value at that
        // moment; an About injection, for example, calls this twice and builds two maps.
        Objects.requireNonNull(component);
        // The 62 passed here equals the number of put calls below. Keep the two in step when an
        // entry is added or removed.
        MapBuilder mapBuilder = MapBuilder.newMapBuilder(62);
        af.a_2<phoneauth.AuthorizationPhoneViewModel> authorizationPhoneViewModelProvider = component.authorizationPhoneViewModelProvider;
        mapBuilder.put(phoneauth.AuthorizationPhoneViewModel.class, authorizationPhoneViewModelProvider);
        af.a_2<app.authorization.sms.AuthorizationSMSCodeViewModel> authorizationSMSCodeViewModelProvider = component.authorizationSMSCodeViewModelProvider;
        mapBuilder.put(app.authorization.sms.AuthorizationSMSCodeViewModel.class, authorizationSMSCodeViewModelProvider);
        af.a_2<app.verifyemail.VerifyEmailViewModel> verifyEmailViewModelProvider = component.verifyEmailViewModelProvider;
        mapBuilder.put(app.verifyemail.VerifyEmailViewModel.class, verifyEmailViewModelProvider);
        af.a_2<profile.about.AboutViewModel> aboutViewModelProvider = component.aboutViewModelProvider;
        mapBuilder.put(profile.about.AboutViewModel.class, aboutViewModelProvider);
        af.a_2<app.addresses.AddressViewModel> addressViewModelProvider = component.addressViewModelProvider;
        mapBuilder.put(app.addresses.AddressViewModel.class, addressViewModelProvider);
        af.a_2<app.addressedit.AddressEditViewModel> addressEditViewModelProvider = component.addressEditViewModelProvider;
        mapBuilder.put(app.addressedit.AddressEditViewModel.class, addressEditViewModelProvider);
        af.a_2<app.address.search.SearchPlacesViewModel> searchPlacesViewModelProvider = component.searchPlacesViewModelProvider;
        mapBuilder.put(app.address.search.SearchPlacesViewModel.class, searchPlacesViewModelProvider);
        af.a_2<ua.obdavo.app.ui.profile.subscription.SubscriptionsViewModel> subscriptionsViewModelProvider = component.subscriptionsViewModelProvider;
        mapBuilder.put(ua.obdavo.app.ui.profile.subscription.SubscriptionsViewModel.class, subscriptionsViewModelProvider);
        af.a_2<app.cart2.CartViewModel> cartViewModelProvider = component.cartViewModelProvider;
        mapBuilder.put(app.cart2.CartViewModel.class, cartViewModelProvider);
        af.a_2<ua.obdavo.app.ui.main.v2.HomeScreenViewModel> homeScreenViewModelProvider = component.homeScreenViewModelProvider;
        mapBuilder.put(ua.obdavo.app.ui.main.v2.HomeScreenViewModel.class, homeScreenViewModelProvider);
        af.a_2<app.launch2.SplashViewModel> splashViewModelProvider = component.splashViewModelProvider;
        mapBuilder.put(app.launch2.SplashViewModel.class, splashViewModelProvider);
        af.a_2<supplierdetails.CyraNorDetailsFeature> cyraNorDetailsFeatureProvider = component.cyraNorDetailsFeatureProvider;
        mapBuilder.put(supplierdetails.CyraNorDetailsFeature.class, cyraNorDetailsFeatureProvider);
        af.a_2<main.MainViewModel> mainViewModelProvider = component.mainViewModelProvider;
        mapBuilder.put(main.MainViewModel.class, mainViewModelProvider);
        af.a_2<app.model.promo.OrderListsViewModel> orderListsViewModelProvider = component.orderListsViewModelProvider;
        mapBuilder.put(app.model.promo.OrderListsViewModel.class, orderListsViewModelProvider);
        af.a_2<app.model.step.OrderDetailsStaticViewModel> orderDetailsStaticViewModelProvider = component.orderDetailsStaticViewModelProvider;
        mapBuilder.put(app.model.step.OrderDetailsStaticViewModel.class, orderDetailsStaticViewModelProvider);
        af.a_2<channel.ChannelViewModel> channelViewModelProvider = component.channelViewModelProvider;
        mapBuilder.put(channel.ChannelViewModel.class, channelViewModelProvider);
        af.a_2<paymentfinish.PaymentFinishViewModel> paymentFinishViewModelProvider = component.paymentFinishViewModelProvider;
        mapBuilder.put(paymentfinish.PaymentFinishViewModel.class, paymentFinishViewModelProvider);
        af.a_2<app.payment.ideal.IDealDetailsViewModel> idealDetailsViewModelProvider = component.idealDetailsViewModelProvider;
        mapBuilder.put(app.payment.ideal.IDealDetailsViewModel.class, idealDetailsViewModelProvider);
        af.a_2<app.payment.option.PaymentOptionViewModel> paymentOptionViewModelProvider = component.paymentOptionViewModelProvider;
        mapBuilder.put(app.payment.option.PaymentOptionViewModel.class, paymentOptionViewModelProvider);
        af.a_2<app.payment.promocodes.PromocodesViewModel> promocodesViewModelProvider = component.promocodesViewModelProvider;
        mapBuilder.put(app.payment.promocodes.PromocodesViewModel.class, promocodesViewModelProvider);
        af.a_2<promocodes.PromocodeViewModel> promocodeViewModelProvider = component.promocodeViewModelProvider;
        mapBuilder.put(promocodes.PromocodeViewModel.class, promocodeViewModelProvider);
        af.a_2<app.rate.RateTheAppViewModel> rateTheAppViewModelProvider = component.rateTheAppViewModelProvider;
        mapBuilder.put(app.rate.RateTheAppViewModel.class, rateTheAppViewModelProvider);
        af.a_2<app.search.SearchViewModel> searchViewModelProvider = component.searchViewModelProvider;
        mapBuilder.put(app.search.SearchViewModel.class, searchViewModelProvider);
        af.a_2<app.supplierlist.SupplierListViewModel> supplierListViewModelProvider = component.supplierListViewModelProvider;
        mapBuilder.put(app.supplierlist.SupplierListViewModel.class, supplierListViewModelProvider);
        af.a_2<app.support.section.SupportSectionViewModel> supportSectionViewModelProvider = component.supportSectionViewModelProvider;
        mapBuilder.put(app.support.section.SupportSectionViewModel.class, supportSectionViewModelProvider);
        af.a_2<app.tips.TipsInputViewModel> tipsInputViewModelProvider = component.tipsInputViewModelProvider;
        mapBuilder.put(app.tips.TipsInputViewModel.class, tipsInputViewModelProvider);
        af.a_2<app.tips2.OrderReviewViewModel> orderReviewViewModelProvider = component.orderReviewViewModelProvider;
        mapBuilder.put(app.tips2.OrderReviewViewModel.class, orderReviewViewModelProvider);
        af.a_2<app.ui.base2.OrderDeliveryTimeOptionsViewModel> orderDeliveryTimeOptionsViewModelProvider = component.orderDeliveryTimeOptionsViewModelProvider;
        mapBuilder.put(app.ui.base2.OrderDeliveryTimeOptionsViewModel.class, orderDeliveryTimeOptionsViewModelProvider);
        af.a_2<app.ui.fondy.PushNotificationsConsentViewModel> pushNotificationsConsentViewModelProvider = component.pushNotificationsConsentViewModelProvider;
        mapBuilder.put(app.ui.fondy.PushNotificationsConsentViewModel.class, pushNotificationsConsentViewModelProvider);
        af.a_2<app.ui.payment.AddPromocodeViewModel> addPromocodeViewModelProvider = component.addPromocodeViewModelProvider;
        mapBuilder.put(app.ui.payment.AddPromocodeViewModel.class, addPromocodeViewModelProvider);
        af.a_2<app.ui.sms.BetaAgreementViewModel> betaAgreementViewModelProvider = component.betaAgreementViewModelProvider;
        mapBuilder.put(app.ui.sms.BetaAgreementViewModel.class, betaAgreementViewModelProvider);
        af.a_2<app.ui.tips.DeliveryOptionsViewModel> deliveryOptionsViewModelProvider = component.deliveryOptionsViewModelProvider;
        mapBuilder.put(app.ui.tips.DeliveryOptionsViewModel.class, deliveryOptionsViewModelProvider);
        af.a_2<food.portionselect.FoodDetailsViewModel> foodDetailsViewModelProvider = component.foodDetailsViewModelProvider;
        mapBuilder.put(food.portionselect.FoodDetailsViewModel.class, foodDetailsViewModelProvider);
        af.a_2<app.ui.support.SupportStore> supportStoreProvider = component.supportStoreProvider;
        mapBuilder.put(app.ui.support.SupportStore.class, supportStoreProvider);
        af.a_2<selvorix.SelvoRixStoreHolder> selvoRixStoreHolderProvider = component.selvoRixStoreHolderProvider;
        mapBuilder.put(selvorix.SelvoRixStoreHolder.class, selvoRixStoreHolderProvider);
        af.a_2<legalinfo.LegalInfoViewModel> legalInfoViewModelProvider = component.legalInfoViewModelProvider;
        mapBuilder.put(legalinfo.LegalInfoViewModel.class, legalInfoViewModelProvider);
        af.a_2<supportchat.SupportChatViewModel> supportChatViewModelProvider = component.supportChatViewModelProvider;
        mapBuilder.put(supportchat.SupportChatViewModel.class, supportChatViewModelProvider);
        af.a_2<orderdetails.OrderDetailsDynamicViewModel> orderDetailsDynamicViewModelProvider = component.orderDetailsDynamicViewModelProvider;
        mapBuilder.put(orderdetails.OrderDetailsDynamicViewModel.class, orderDetailsDynamicViewModelProvider);
        af.a_2<tipsinput.TipsInputViewModel2> tipsInputViewModel2Provider = component.tipsInputViewModel2Provider;
        mapBuilder.put(tipsinput.TipsInputViewModel2.class, tipsInputViewModel2Provider);
        af.a_2<placedetection.PlaceDetectionViewModel> placeDetectionViewModelProvider = component.placeDetectionViewModelProvider;
        mapBuilder.put(placedetection.PlaceDetectionViewModel.class, placeDetectionViewModelProvider);
        af.a_2<profile.notifications.NotificationSettingsViewModel> notificationSettingsViewModelProvider = component.notificationSettingsViewModelProvider;
        mapBuilder.put(profile.notifications.NotificationSettingsViewModel.class, notificationSettingsViewModelProvider);
        af.a_2<settings.SettingsViewModel> settingsViewModelProvider = component.settingsViewModelProvider;
        mapBuilder.put(settings.SettingsViewModel.class, settingsViewModelProvider);
        af.a_2<supplieritems.SupplierItemViewModel> supplierItemViewModelProvider = component.supplierItemViewModelProvider;
        mapBuilder.put(supplieritems.SupplierItemViewModel.class, supplierItemViewModelProvider);
        af.a_2<addcard.AddCardViewModel> addCardViewModelProvider = component.addCardViewModelProvider;
        mapBuilder.put(addcard.AddCardViewModel.class, addCardViewModelProvider);
        af.a_2<language.LanguageStore> languageStoreProvider = component.languageStoreProvider;
        mapBuilder.put(language.LanguageStore.class, languageStoreProvider);
        af.a_2<countrycodes.CountryCodesBottomSheetViewModel> countryCodesBottomSheetViewModelProvider = component.countryCodesBottomSheetViewModelProvider;
        mapBuilder.put(countrycodes.CountryCodesBottomSheetViewModel.class, countryCodesBottomSheetViewModelProvider);
        af.a_2<ts.SendInvoiceViewModel> sendInvoiceViewModelProvider = component.sendInvoiceViewModelProvider;
        mapBuilder.put(ts.SendInvoiceViewModel.class, sendInvoiceViewModelProvider);
        af.a_2<profilepersonal.ProfilePersonalStore> profilePersonalStoreProvider = component.profilePersonalStoreProvider;
        mapBuilder.put(profilepersonal.ProfilePersonalStore.class, profilePersonalStoreProvider);
        // The language, personal info and support article screens ask for their view models by
        // these classes; each is built over the store or component that ServiceModule provides.
        mapBuilder.put(languagescreen.LanguageViewModel.class, component.languageViewModelProvider);
        mapBuilder.put(ixvavex.ProfilePersonalViewModel.class, component.profilePersonalViewModelProvider);
        mapBuilder.put(articleview.CartItem.class, component.supportArticleViewModelProvider);
        af.a_2<app.ui.profile.ProfileStore> profileStoreProvider = component.profileStoreProvider;
        mapBuilder.put(app.ui.profile.ProfileStore.class, profileStoreProvider);
        af.a_2<app.nps.rate.NpsRateStore> npsRateStoreProvider = component.npsRateStoreProvider;
        mapBuilder.put(app.nps.rate.NpsRateStore.class, npsRateStoreProvider);
        af.a_2<app.promocodes.share.SharePromoCodeStore> sharePromoCodeStoreProvider = component.sharePromoCodeStoreProvider;
        mapBuilder.put(app.promocodes.share.SharePromoCodeStore.class, sharePromoCodeStoreProvider);
        af.a_2<reorder.ReorderStoreFactory> reorderViewModelProvider = component.reorderViewModelProvider;
        mapBuilder.put(reorder.ReorderStoreFactory.class, reorderViewModelProvider);
        af.a_2<deleteaccount2.DeleteAccountPhoneHolder> deleteAccountPhoneHolderProvider = component.deleteAccountPhoneHolderProvider;
        mapBuilder.put(deleteaccount2.DeleteAccountPhoneHolder.class, deleteAccountPhoneHolderProvider);
        af.a_2<deleteaccountcode.DeleteAccountCodeViewModel> deleteAccountCodeViewModelProvider = component.deleteAccountCodeViewModelProvider;
        mapBuilder.put(deleteaccountcode.DeleteAccountCodeViewModel.class, deleteAccountCodeViewModelProvider);
        af.a_2<calnevik.CancellationReasonsStore> cancellationReasonsStoreProvider = component.cancellationReasonsStoreProvider;
        mapBuilder.put(calnevik.CancellationReasonsStore.class, cancellationReasonsStoreProvider);
        af.a_2<category.CategoryListViewModel> categoryListViewModelProvider = component.categoryListViewModelProvider;
        mapBuilder.put(category.CategoryListViewModel.class, categoryListViewModelProvider);
        af.a_2<profileedit.ProfileEditViewModel> profileEditViewModelProvider = component.profileEditViewModelProvider;
        mapBuilder.put(profileedit.ProfileEditViewModel.class, profileEditViewModelProvider);
        af.a_2<categoryitems.CategoryItemListViewModel> categoryItemListViewModelProvider = component.categoryItemListViewModelProvider;
        mapBuilder.put(categoryitems.CategoryItemListViewModel.class, categoryItemListViewModelProvider);
        // CyraNorInfoViewModel has no field: a lambda builds it, fills the loggers, then the
        // review repository, on each get().
        mapBuilder.put(app.cyranor.info.CyraNorInfoViewModel.class, (af.a_2<app.cyranor.info.CyraNorInfoViewModel>) () -> component.withReviews(component.withLoggers(new app.cyranor.info.CyraNorInfoViewModel())));
        mapBuilder.put(feedbackmodel.SupplierFeedbackViewModel.class, component.supplierFeedbackViewModelProvider);
        // The next two entries read ServiceModule's providers directly, at this call.
        mapBuilder.put(app.profileedit.ProfileEditStoreHolder.class, component.serviceModule.profileEditStoreHolderProvider);
        mapBuilder.put(deleteaccount.code.DeleteAccountCodeController.class, component.serviceModule.deleteAccountCodeControllerProvider);
        // SessionCacheHolder is built per get() over the session cache and passed through
        // withLoggers.
        mapBuilder.put(app.profile.navigation.SessionCacheHolder.class, (af.a_2<app.profile.navigation.SessionCacheHolder>) () -> component.withLoggers(new app.profile.navigation.SessionCacheHolder(component.sessionCacheProvider.get())));
        // The supplier's category list and item list fragments ask by their own view model classes.
        mapBuilder.put(supplier.category.helpers.CategoryListController.class, component.serviceModule.categoryListComponentProvider);
        // Each viewModelFactory call wraps ServiceModule's supplier menu store factory in a new
        // SingleDependencyFactory.
        mapBuilder.put(app.ui.categoryitemlist.CategoryItemStoreProvider.class, new SingleDependencyFactory(component.serviceModule.supplierMenuStoreFactoryProvider, 8));
        Map map = mapBuilder.build();
        // MapViewModelFactory receives the raw map.
        return new viewmodel.MapViewModelFactory(map);
    }

    /**
     * Members injection for the application: the dispatching injector, logger, lifecycle observer,
     * initializer and session cache are written in this order.
     */
    @Override
    public void a(Object instance) {
        // Passing anything other than a SelroNix throws ClassCastException before any field is
        // assigned.
        SelroNix app = (SelroNix) instance;
        app.androidInjector = dispatchingAndroidInjector();
        app.logger = loggerProvider.get();
        app.appLifecycleObserver = appLifecycleObserverProvider.get();
        // The first appInitializerProvider get() builds the worker factory, the app-open tracker,
        // the HTTP client and the analytics mediator.
        app.appInitializer = appInitializerProvider.get();
        app.sessionCache = sessionCacheProvider.get();
    }

    /**
     * Builds a new IntentResultParser on each call; appModule is only null-checked.
     */
    public final deeplink.result.IntentResultParser deepLinkProvider() {
        core.AppModule appModule = this.appModule;
        util.log.Logger2 logger = loggerProvider.get();
        Objects.requireNonNull(appModule);
        ja.b_2.E(logger, "logger");
        // The facade receives the instrument, Firebase and base providers in that order, and each
        // is built with the same logger instance. The version code and name come from their
        // default providers.
        return new app.deeplink.provider.DeepLinkProviderFacade(new app.deeplink.provider.InstrumentDeepLinkProvider(logger), new app.deeplink.provider.FirebaseDeepLinkProvider(logger, app.deeplink.provider.VersionCodeProvider.INSTANCE), new app.deeplink.provider.BaseDeepLinkProvider(logger, app.deeplink.provider.VersionNameProvider.INSTANCE));
    }

    /**
     * A new AnalyticsReporter on each call over the ResultListener and the app preferences.
     */
    public final AnalyticsReporter analyticsReporter() {
        return new AnalyticsReporter(analyticsTrackerProvider.get(), appPreferences());
    }

    /**
     * A new facade over a new UserInteractor on each call.
     */
    public final UserInteractorFacade userInteractorFacade() {
        return new UserInteractorFacade(userInteractor());
    }

    /**
     * UserInteractor takes the user repository, the app preferences and a new ResourceProvider.
     */
    public final UserInteractor userInteractor() {
        return new UserInteractor(userRepositoryProvider.get(), appPreferences(), resourceProvider());
    }

    /** Maps each injectable class to the provider of its injector factory. */
    public final DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
        // 80 is the number of entries put below, one for each injectable class. When a class is
        // added or removed, the put, its provider field and this number should change together.
        // Each put stores the provider field's value at this moment, so every injector field must
        // be assigned before this method runs. Assigning a field later does not reach a map that
        // is already built. The raw Map casts let Class keys and af.a_2<Object> values in
        // without compile-time generic checks, so a key put under the wrong provider is not caught
        // by the compiler.
        MapBuilder b = MapBuilder.newMapBuilder(80);
        b.put(SplashFragment.class, splashFragmentInjector);
        b.put(PlaceDetectionFragment.class, placeDetectionFragmentInjector);
        b.put(AddressEditFragment.class, addressEditFragmentInjector);
        b.put(PortionsFragment.class, portionsFragmentInjector);
        b.put(AuthorizationPhoneFragment.class, authorizationPhoneFragmentInjector);
        b.put(CountryCodesBottomSheetFragment.class, countryCodesBottomSheetFragmentInjector);
        b.put(InfoBottomSheetFragment.class, infoBottomSheetFragmentInjector);
        b.put(AuthorizationSMSCodeFragment.class, authorizationSMSCodeFragmentInjector);
        b.put(AuthorizationEmailFragment.class, authorizationEmailFragmentInjector);
        b.put(PaymentFinishFragment.class, paymentFinishFragmentInjector);
        b.put(SearchPlacesFragment.class, searchPlacesFragmentInjector);
        b.put(ProfileFragment.class, profileFragmentInjector);
        b.put(SettingsFragment.class, settingsFragmentInjector);
        b.put(AboutFragment.class, aboutFragmentInjector);
        b.put(ProfileUserAbsentFragment.class, profileUserAbsentFragmentInjector);
        b.put(SupplierListFragment.class, supplierListFragmentInjector);
        b.put(SearchFragment.class, searchFragmentInjector);
        b.put(OrderDeliveryTimeOptionsFragment.class, orderDeliveryTimeOptionsFragmentInjector);
        b.put(TimePickerDialogFragment.class, timePickerDialogFragmentInjector);
        b.put(app.ui.tips.DeliveryOptionsFragment.class, deliveryOptionsFragmentInjector);
        b.put(ExternalLinkWebViewFragment.class, externalLinkWebViewFragmentInjector);
        b.put(ProfileFragmentContainer.class, profileFragmentContainerInjector);
        b.put(BottomDialogFragment.class, bottomDialogFragmentInjector);
        b.put(CyraNorInfoFragment.class, cyraNorInfoFragmentInjector);
        b.put(PromocodeFragment.class, promocodeFragmentInjector);
        b.put(PromocodesFragment.class, promocodesFragmentInjector);
        b.put(AddPromocodeFragment.class, addPromocodeFragmentInjector);
        b.put(BottomAlertDialogFragment.class, bottomAlertDialogFragmentInjector);
        b.put(SharePromoCodeFragment.class, sharePromoCodeFragmentInjector);
        b.put(SubscriptionDetailsFragment.class, subscriptionDetailsFragmentInjector);
        b.put(LegalInfoFragment.class, legalInfoFragmentInjector);
        b.put(InfoFragment.class, infoFragmentInjector);
        b.put(AddressesFragment.class, addressesFragmentInjector);
        b.put(OrderDetailsStaticFragment.class, orderDetailsStaticFragmentInjector);
        b.put(OrderDetailsDynamicFragment.class, orderDetailsDynamicFragmentInjector);
        b.put(CyraNorDetailsFragment.class, cyraNorDetailsFragmentInjector);
        b.put(CategoriesDialog.class, categoriesDialogInjector);
        b.put(CartFragment.class, cartFragmentInjector);
        b.put(BottomOptionsDialog.class, bottomOptionsDialogInjector);
        b.put(HomeScreenFragment.class, homeScreenFragmentInjector);
        b.put(TipsFragment.class, tipsFragmentInjector);
        b.put(SupplierItemsFragment.class, supplierItemsFragmentInjector);
        b.put(SupportFragment.class, supportFragmentInjector);
        b.put(SelvoRixFragment.class, selvoRixFragmentInjector);
        b.put(SupportSectionFragment.class, supportSectionFragmentInjector);
        b.put(SupportArticleFragment.class, supportArticleFragmentInjector);
        b.put(OrderListFragment.class, orderListFragmentInjector);
        b.put(SupplierFeedbackFragment.class, supplierFeedbackFragmentInjector);
        b.put(OrderReviewFragment.class, orderReviewFragmentInjector);
        b.put(ReviewCommentInputFragment.class, reviewCommentInputFragmentInjector);
        b.put(TipsInputFragment.class, tipsInputFragmentInjector);
        b.put(PaymentOptionFragment.class, paymentOptionFragmentInjector);
        b.put(RateTheAppDialogFragment.class, rateTheAppDialogFragmentInjector);
        b.put(FondyAddCardFragment.class, fondyAddCardFragmentInjector);
        b.put(LanguageFragment.class, languageFragmentInjector);
        b.put(StripeAddCardFragment.class, stripeAddCardFragmentInjector);
        b.put(BetaAgreementDialogFragment.class, betaAgreementDialogFragmentInjector);
        b.put(SendInvoiceFragment.class, sendInvoiceFragmentInjector);
        b.put(PromotionDetailsDialog.class, promotionDetailsDialogInjector);
        b.put(ProfilePersonalFragment.class, profilePersonalFragmentInjector);
        b.put(ProfileEditPersonalFragment.class, profileEditPersonalFragmentInjector);
        b.put(NoticeDialog.class, noticeDialogInjector);
        b.put(IDealDetailsFragment.class, iDealDetailsFragmentInjector);
        b.put(PushNotificationsConsentFragment.class, pushNotificationsConsentFragmentInjector);
        b.put(NotificationSettingsFragment.class, notificationSettingsFragmentInjector);
        b.put(VerifyEmailFragment.class, verifyEmailFragmentInjector);
        b.put(ExplanationByStepFragment.class, explanationByStepFragmentInjector);
        b.put(DeleteAccountConfirmFragment.class, deleteAccountConfirmFragmentInjector);
        b.put(DeleteAccountPhoneFragment.class, deleteAccountPhoneFragmentInjector);
        b.put(DeleteAccountCodeFragment.class, deleteAccountCodeFragmentInjector);
        b.put(DeleteAccountConfirmationInfoFragment.class, deleteAccountConfirmationInfoFragmentInjector);
        b.put(SupplierCategoryListFragment.class, supplierCategoryListFragmentInjector);
        b.put(SupplierItemListFragment.class, supplierItemListFragmentInjector);
        b.put(NPSRateFragment.class, npsRateFragmentInjector);
        b.put(DynamicPriceNoticeDialog.class, dynamicPriceNoticeDialogInjector);
        b.put(CalneVikReasonsFragment.class, calneVikReasonsFragmentInjector);
        // The activity, the two services and the SMS receiver share the same class-keyed map as
        // the fragments.
        b.put(MainActivity.class, mainActivityInjector);
        b.put(InstanceIDService.class, instanceIDServiceInjector);
        b.put(MessagingService.class, messagingServiceInjector);
        b.put(SmsBroadcastReceiver.class, smsBroadcastReceiverInjector);
        Map map = b.build();
        // The second map given to DispatchingAndroidInjector is always empty in this component. Only the
        // class-keyed map carries entries.
        Map map1 = Collections.emptyMap();
        return DispatchingAndroidInjector_Factory.newInstance(map, map1);
    }

    /**
     * Each call builds a new use case over the OrderCache, the saved addresses and a geo-IP
     * lookup, so callers never share one; the home suppliers provider, for example, holds two.
     */
    public final GetDeliveryAddressUseCase getDeliveryAddressUseCase() {
        return new GetDeliveryAddressUseCase(
            cartApiProvider.get(),
            addressRepo2Provider.get(),
            new GetCountryByGeoIpUseCase(pushTokenApiProvider.get())
        );
    }

    /**
     * Each call builds a new GetDeliveryTimeUseCase over the OrderCache that the delivery address
     * use case also reads.
     */
    public final GetDeliveryTimeUseCase getDeliveryTimeUseCase() {
        return new GetDeliveryTimeUseCase(cartApiProvider.get());
    }

    /**
     * Each call builds a new GetProfileUseCase over the current session cache and the user API.
     */
    public final GetProfileUseCase getProfileUseCase() {
        return new GetProfileUseCase(sessionCacheProvider.get(), profileStorageProvider.get());
    }

    /**
     * The app preferences from appPreferencesProvider, which must be set first.
     */
    public final AppPreferences appPreferences() {
        // Returns appPreferencesProvider's value at each call.
        return appPreferencesProvider.get();
    }

    /**
     * A new ResourceProvider over the component's context on each call, as the injectors build it.
     */
    public final ResourceProvider resourceProvider() {
        return new ResourceProvider(context, 1);
    }

    /**
     * The supplier repository from supplierRepositoryProvider, which must be set first.
     */
    public final SupplierRepository supplierRepository() {
        return supplierRepositoryProvider.get();
    }

    /**
     * A new SearchSuppliersUseCase on each call over the StoreApi from cityRepositoryProvider and
     * the delivery address and delivery time use cases.
     */
    public final app.model.address.SearchSuppliersUseCase createProfileService() {
        // Each call reads the suppliers repository and builds new delivery address and time use
        // cases, so two calls never share them.
        return new app.model.address.SearchSuppliersUseCase(cityRepositoryProvider.get(), getDeliveryAddressUseCase(), getDeliveryTimeUseCase());
    }

    /**
     * A new SearchSupplierUseCase on each call, over a new SearchSuppliersUseCase. It is the
     * supplier search that the home deep link router is given.
     */
    public final app.model.address.SearchSupplierUseCase createProfileRepository() {
        // screenRouter() and the splash and home routers reach this builder.
        return new app.model.address.SearchSupplierUseCase(createProfileService());
    }

    /**
     * A new InaccessibleSupplierLogger on each call over the shared ResultListener and the
     * delivery address use case. It is the fallback that the home deep link router is given.
     */
    public final analytics.mainscreen.InaccessibleSupplierLogger createFoodRepository() {
        // navigator() and the splash and home routers reach this builder.
        return new analytics.mainscreen.InaccessibleSupplierLogger(analyticsTrackerProvider.get(), getDeliveryAddressUseCase());
    }

    /**
     * The supplier search that DeepLinkRouter is given, built as for the home router.
     */
    public final app.model.address.SearchSupplierUseCase screenRouter() {
        return createProfileRepository();
    }

    /**
     * The fallback that DeepLinkRouter is given, built as for the home router.
     */
    public final analytics.mainscreen.InaccessibleSupplierLogger navigator() {
        return createFoodRepository();
    }

    /**
     * A new LegacyEventAnalytics on each call over the shared ResultListener.
     */
    public static analytics.events2.LegacyEventAnalytics legacyEventAnalytics(AppComponent2 component) {
        // The payment finish view model and the cart screen call this.
        return new analytics.events2.LegacyEventAnalytics(component.analyticsTrackerProvider.get());
    }

    /**
     * The factory of the order details screens: it serves the static and the dynamic order details
     * view models from their providers, which must be set first.
     */
    public static viewmodel.MapViewModelFactory orderDetailsViewModelFactory(AppComponent2 component) {
        Objects.requireNonNull(component);
        // Two entries, for the static and dynamic order details view models.
        MapBuilder mapBuilder = MapBuilder.newMapBuilder(2);
        mapBuilder.put(app.model.step.OrderDetailsStaticViewModel.class, component.orderDetailsStaticViewModelProvider);
        mapBuilder.put(orderdetails.OrderDetailsDynamicViewModel.class, component.orderDetailsDynamicViewModelProvider);
        Map map = mapBuilder.build();
        return new viewmodel.MapViewModelFactory(map);
    }

    /**
     * A new AuthorizationRouter on each call.
     */
    public static auth.AuthorizationRouter authorizationRouter(AppComponent2 component) {
        return new auth.AuthorizationRouter();
    }

    /**
     * A new LaunchAnalytics on each call over the shared ResultListener.
     */
    public static events.LaunchAnalytics launchAnalytics(AppComponent2 component) {
        return new events.LaunchAnalytics(component.analyticsTrackerProvider.get());
    }

    /**
     * A new LocationProvider on each call.
     */
    public final location.LocationProvider locationProvider() {
        return new location.LocationProvider();
    }

    /**
     * A new SmsCodeReader on each call.
     */
    public static sms.SmsCodeReader smsCodeReader(AppComponent2 component) {
        return new sms.SmsCodeReader();
    }
}
