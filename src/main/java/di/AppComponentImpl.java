/*
 * Wires the app's object graph as hundreds of public provider fields covering networking, storage,
 * repositories, use cases, analytics events and screen view-model factories, so any holder of the
 * component can read them. The constructor stores only the two modules and the context, so every
 * provider field stays null until an initialization method assigns it. initializeFeatureProviders
 * builds its providers in dependency order. Each factory receives provider fields that earlier
 * statements assigned or that must already be set, and shared ones are wrapped in DoubleCheck. The
 * nested AboutFragmentInjectorFactory turns an AboutFragment passed as Object into an injector for
 * that fragment.
 */
package di;

import android.app.Application;
import android.content.Context;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import okhttp3.Cache;
import okhttp3.CertificatePinner;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import ua.obdavo.app.SelroNix;
import ua.obdavo.app.ui.profile.about.AboutFragment;
import ua.obdavo.app.workers.SendSupplierViewedStatusWorker;
import ua.obdavo.app.workers.UpdateActiveOrdersWorker;
import zendesk.support.HelpCenterProvider;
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

/**
 * Application-wide dependency graph: holds the providers of the app's dependencies.
 */
public final class AppComponentImpl implements ee.a_2 {

    // Creates the injector for an AboutFragment instance.
    public final class AboutFragmentInjectorFactory implements ee.a_2.a_3 {
        /**
         * Takes the builder but keeps nothing from it, so the factory holds no state of its own.
         * As a non-static inner class it still carries a hidden reference to the enclosing
         * AppComponentImpl, so it can only be created through an existing component, as in
         * component.new AboutFragmentInjectorFactory(builder).
         */
        public AboutFragmentInjectorFactory(app.flow.AppComponentBuilder appComponentBuilder) {}

        /**
         * Turns an arbitrary instance into an AboutFragmentInjector bound to it by casting the
         * Object, checking it for null and wrapping it, in that order. Each call builds a new
         * injector, so two calls with the same fragment return two distinct objects. The declared
         * return type is the same interface type the outer class implements.
         */
        @Override
        public ee.a_2 a(Object instance) {
            // The cast comes first. A non-AboutFragment argument fails here with
            // ClassCastException, while null passes the cast unchanged because casting null always
            // succeeds in Java.
            AboutFragment fragment = (AboutFragment) instance;
            // Catches the null that slipped through the cast and throws NullPointerException
            // before any injector exists, so an injector is never constructed around a null
            // fragment.
            Objects.requireNonNull(fragment);
            // Only the checked fragment is passed to the injector's constructor.
            return new AboutFragmentInjector(fragment);
        }
    }
    /**
     * These provider fields are public and not final, and the constructor assigns none of them, so
     * each reads null until some initialization code stores a provider; reading one too early
     * hands null to whatever factory consumes it. Reassigning a field later does not change the
     * provider object already passed to a factory built from the earlier value, because Java
     * passes the reference, not the field.
     */
    public af.a_2<cart.CartRepository> cartRepositoryProvider;
    public af.a_2<payments.PaymentMethodsRepository> paymentMethodsRepositoryProvider;
    public af.a_2<rating.RateAppUseCase> rateAppUseCaseProvider;
    public af.a_2<tips.TipsRepository> tipsRepositoryProvider;
    /**
     * catalogRepositoryProvider is among the most widely shared inputs of
     * initializeFeatureProviders. The observe-cart, account view-model, order status, search
     * query, suggestions, filters, recent searches, catalog loader, favorites and catalog
     * preloader factories all receive it, so it has to be set before that method runs.
     */
    public af.a_2<catalog.CatalogRepository> catalogRepositoryProvider;
    public af.a_2<address.AddressRepository> addressRepositoryProvider;
    public af.a_2<app.payment.promocodes.PromoRepository> promoRepositoryProvider;
    public af.a_2<suppliers.SupplierRepository> supplierRepositoryProvider;
    public af.a_2<search.SearchRepository> searchRepositoryProvider;
    public af.a_2<catalog.GetCategoryItemsUseCase> getCategoryItemsUseCaseProvider;
    public af.a_2<app.launch.GetCurrentAddressUseCase> getCurrentAddressUseCaseProvider;
    public af.a_2<favorites.FavoritesRepository> favoritesRepositoryProvider;
    public af.a_2<payments.SetPaymentMethodUseCase> setPaymentMethodUseCaseProvider;
    public af.a_2<app.model.address.GetSupplierUseCase> getSupplierUseCaseProvider;
    public af.a_2<banners.BannersRepository> bannersRepositoryProvider;
    public af.a_2<filters.FiltersRepository> filtersRepositoryProvider;
    public af.a_2<address2.SaveAddressUseCase> saveAddressUseCaseProvider;
    public af.a_2<profile.ProfileRepository> profileRepositoryProvider;
    /**
     * initializeFeatureProviders fills this field with a DoubleCheck over the review data source,
     * so every reader, including the checkout processor factory, shares one review repository
     * instance.
     */
    public af.a_2<reviews.ReviewRepository> reviewRepositoryProvider;
    public af.a_2<address.DeleteAddressUseCase> deleteAddressUseCaseProvider;
    public af.a_2<address.GetSavedAddressesUseCase> getSavedAddressesUseCaseProvider;
    public af.a_2<cart.AddCartItemUseCase> addCartItemUseCaseProvider;
    public af.a_2<notifications.NotificationsRepository> notificationsRepositoryProvider;
    /**
     * analyticsTrackerProvider feeds the delivery, coupon, product-click, order-screen, cart and
     * checkout event providers and the event sender. It also feeds the rating, search, store-open,
     * cart-screen, address-screen, store-screen and checkout trackers and the event logger. Most
     * of these are built as BindingsFactory(analyticsTrackerProvider, n) and differ only in n, so
     * copy such a statement only together with its own integer.
     */
    public af.a_2<app.model.search.AnalyticsTracker> analyticsTrackerProvider;
    public af.a_2<onboarding.OnboardingRepository> onboardingRepositoryProvider;
    public af.a_2<delivery.DeliveryRepository> deliveryRepositoryProvider;
    public af.a_2<cart.RemoveCartItemUseCase> removeCartItemUseCaseProvider;
    public af.a_2<analytics.AnalyticsLogger> analyticsLoggerProvider;
    public af.a_2<app.profile3.LogoutUseCase> logoutUseCaseProvider;
    public af.a_2<location.LocationProvider> locationProviderProvider;
    public af.a_2<delivery.GetDeliveryTimeUseCase> getDeliveryTimeUseCaseProvider;
    public af.a_2<cart.UpdateCartItemUseCase> updateCartItemUseCaseProvider;
    public af.a_2<cart.GetCartTotalUseCase> getCartTotalUseCaseProvider;
    public af.a_2<events.OrderEventsLogger> orderEventsLoggerProvider;
    public af.a_2<profile.UpdateProfileUseCase> updateProfileUseCaseProvider;
    public af.a_2<analytics.ScreenViewTracker> screenViewTrackerProvider;
    public af.a_2<delivery.DeliveryOptionsMapper> deliveryOptionsMapperProvider;
    public af.a_2<auth.AuthRepository> authRepositoryProvider;
    public af.a_2<cart.CartMapper> cartMapperProvider;
    public af.a_2<subscription.SubscriptionRepository> subscriptionRepositoryProvider;
    public af.a_2<app.model.address.SearchSuppliersUseCase> searchSuppliersUseCaseProvider;
    public af.a_2<events.CartEventsLogger> cartEventsLoggerProvider;
    public af.a_2<delivery.SetDeliveryTimeUseCase> setDeliveryTimeUseCaseProvider;
    public af.a_2<feedback.FeedbackRepository> feedbackRepositoryProvider;
    public af.a_2<subscription.GetSubscriptionUseCase> getSubscriptionUseCaseProvider;
    public af.a_2<subscription.CancelSubscriptionUseCase> cancelSubscriptionUseCaseProvider;
    public af.a_2<cart.ApplyPromoCodeUseCase> applyPromoCodeUseCaseProvider;
    public af.a_2<config.RemoteConfigRepository> remoteConfigRepositoryProvider;
    public af.a_2<auth.SendSmsCodeUseCase> sendSmsCodeUseCaseProvider;
    public af.a_2<courier.CourierRepository> courierRepositoryProvider;
    public af.a_2<cart.SetCartCommentUseCase> setCartCommentUseCaseProvider;
    public af.a_2<events.ProfileEventsLogger> profileEventsLoggerProvider;
    /**
     * This field and okHttpClientProvider share the OkHttpClient type, and externalBaseUrlProvider
     * and baseUrlProvider share String, so only the field name tells each pair apart and wiring
     * the wrong one still compiles.
     */
    public af.a_2<OkHttpClient> externalOkHttpClientProvider;
    public af.a_2<cart.SetCutleryCountUseCase> setCutleryCountUseCaseProvider;
    public af.a_2<events.SupplierEventsLogger> supplierEventsLoggerProvider;
    public af.a_2<preferences.UserPreferences> userPreferencesProvider;
    public af.a_2<push.PushTokenRepository> pushTokenRepositoryProvider;
    public af.a_2<String> externalBaseUrlProvider;
    public af.a_2<cart.GetCartItemsCountUseCase> getCartItemsCountUseCaseProvider;
    public af.a_2<events.SearchEventsLogger> searchEventsLoggerProvider;
    public af.a_2<deeplinks.DeepLinkParser> deepLinkParserProvider;
    public af.a_2<app.popup.data.PopupRepository> popupRepositoryProvider;
    public af.a_2<jm.a0_2> externalRetrofitProvider;
    public af.a_2<cart.SetCartPaymentUseCase> setCartPaymentUseCaseProvider;
    public af.a_2<events.PaymentEventsLogger> paymentEventsLoggerProvider;
    public af.a_2<language.LanguageRepository> languageRepositoryProvider;
    public af.a_2<events.CheckoutEventsLogger> checkoutEventsLoggerProvider;
    public af.a_2<preferences.OnboardingPreferences> onboardingPreferencesProvider;
    public af.a_2<cart.ValidateCartUseCase> validateCartUseCaseProvider;
    public af.a_2<app.cart.usecase.CreateOrderUseCase> createOrderUseCaseProvider;
    public af.a_2<legal.LegalInfoRepository> legalInfoRepositoryProvider;
    public af.a_2<faq.FaqRepository> faqRepositoryProvider;
    public af.a_2<app.model.address.GetSupplierMenuUseCase> getSupplierMenuUseCaseProvider;
    public af.a_2<events.PromoEventsLogger> promoEventsLoggerProvider;
    public af.a_2<consent.ConsentRepository> consentRepositoryProvider;
    public af.a_2<faq.GetFaqSectionsUseCase> getFaqSectionsUseCaseProvider;
    public af.a_2<geocoding.GeocodingRepository> geocodingRepositoryProvider;
    public af.a_2<cards.CardsRepository> cardsRepositoryProvider;
    public af.a_2<app.init.DeviceIdProvider> deviceIdProviderProvider;
    public af.a_2<language.GetLanguageUseCase> getLanguageUseCaseProvider;
    public af.a_2<faq.GetFaqArticlesUseCase> getFaqArticlesUseCaseProvider;
    public af.a_2<geocoding.ReverseGeocodeUseCase> reverseGeocodeUseCaseProvider;
    public af.a_2<loyalty.LoyaltyRepository> loyaltyRepositoryProvider;
    public af.a_2<checkout.CheckoutRepository> checkoutRepositoryProvider;
    public af.a_2<language.SetLanguageUseCase> setLanguageUseCaseProvider;
    public af.a_2<gifts.GiftsRepository> giftsRepositoryProvider;
    public af.a_2<geocoding.SearchPlacesUseCase> searchPlacesUseCaseProvider;
    public af.a_2<cart.GetPendingOrderUseCase> getPendingOrderUseCaseProvider;
    public af.a_2<promo.ActivatePromoCodeUseCase> activatePromoCodeUseCaseProvider;
    public af.a_2<session.RefreshTokenUseCase> refreshTokenUseCaseProvider;
    public af.a_2<reorder.ReorderRepository> reorderRepositoryProvider;
    public af.a_2<menu.MenuRepository> menuRepositoryProvider;
    public af.a_2<schedule.WorkingHoursRepository> workingHoursRepositoryProvider;
    public af.a_2<device.DeviceInfoProvider> deviceInfoProviderProvider;
    public af.a_2<language.GetAvailableLanguagesUseCase> getAvailableLanguagesUseCaseProvider;
    public af.a_2<cards.RemoveCardUseCase> removeCardUseCaseProvider;
    public af.a_2<session.SessionStore> sessionStoreProvider;
    public af.a_2<home.HomeRepository> homeRepositoryProvider;
    public af.a_2<stories.StoriesRepository> storiesRepositoryProvider;
    public af.a_2<receipts.ReceiptsRepository> receiptsRepositoryProvider;
    public af.a_2<app.profile3.GetProfileUseCase> getProfileUseCaseProvider;
    /**
     * initializeFeatureProviders assigns a DoubleCheck around the chat data source, which combines
     * the chat API and notification settings providers. The chat view-model factory receives this
     * single-instance provider.
     */
    public af.a_2<chat.ChatRepository> chatRepositoryProvider;
    public af.a_2<profile.DeleteAccountUseCase> deleteAccountUseCaseProvider;
    public af.a_2<referral.ReferralRepository> referralRepositoryProvider;
    public af.a_2<favorites.ToggleFavoriteUseCase> toggleFavoriteUseCaseProvider;
    public af.a_2<invoices.InvoiceRepository> invoiceRepositoryProvider;
    public af.a_2<tracking.OrderTrackingRepository> orderTrackingRepositoryProvider;
    public af.a_2<wallet.WalletRepository> walletRepositoryProvider;
    public af.a_2<analytics.AnalyticsFacade> analyticsFacadeProvider;
    public af.a_2<events.HomeEventsLogger> homeEventsLoggerProvider;
    public af.a_2<promo.GetPromoCodesUseCase> getPromoCodesUseCaseProvider;
    public af.a_2<HelpCenterProvider> helpCenterProviderProvider;
    public af.a_2<orderdetails.OrderDetailsRepository> orderDetailsRepositoryProvider;
    public af.a_2<popups.GetHomePopupsUseCase> getHomePopupsUseCaseProvider;
    public af.a_2<session.GuestSessionUseCase> guestSessionUseCaseProvider;
    public af.a_2<events.AddressEventsLogger> addressEventsLoggerProvider;
    public af.a_2<paymentstatus.PaymentStatusRepository> paymentStatusRepositoryProvider;
    public af.a_2<bonuses.BonusesRepository> bonusesRepositoryProvider;
    public af.a_2<popups.MarkPopupShownUseCase> markPopupShownUseCaseProvider;
    public af.a_2<collections.CollectionsRepository> collectionsRepositoryProvider;
    public af.a_2<categories.CategoriesRepository> categoriesRepositoryProvider;
    public af.a_2<cart.GetCartStateUseCase> getCartStateUseCaseProvider;
    public af.a_2<offers.OffersRepository> offersRepositoryProvider;
    public af.a_2<notices.NoticesRepository> noticesRepositoryProvider;
    public af.a_2<orderdetails.GetOrderDetailsUseCase> getOrderDetailsUseCaseProvider;
    public af.a_2<zones.DeliveryZonesRepository> deliveryZonesRepositoryProvider;
    public af.a_2<address.GetDeliveryAddressUseCase> getDeliveryAddressUseCaseProvider;
    public af.a_2<events.NavigationEventsLogger> navigationEventsLoggerProvider;
    public af.a_2<offers.GetOffersUseCase> getOffersUseCaseProvider;
    public af.a_2<home.GetNoticesUseCase> getNoticesUseCaseProvider;
    public af.a_2<orderdetails.CancelOrderUseCase> cancelOrderUseCaseProvider;
    public af.a_2<alerts.DelayAlertsRepository> delayAlertsRepositoryProvider;
    public af.a_2<address2.SetDeliveryAddressUseCase> setDeliveryAddressUseCaseProvider;
    public af.a_2<timeslots.TimeSlotsRepository> timeSlotsRepositoryProvider;
    public af.a_2<offers.ApplyOfferUseCase> applyOfferUseCaseProvider;
    public af.a_2<notices.DismissNoticeUseCase> dismissNoticeUseCaseProvider;
    public af.a_2<cutlery.CutleryRepository> cutleryRepositoryProvider;
    public af.a_2<preferences.AppSettingsPreferences> appSettingsPreferencesProvider;
    public af.a_2<address.UpdateAddressUseCase> updateAddressUseCaseProvider;
    public af.a_2<preferences.SessionPreferences> sessionPreferencesProvider;
    public af.a_2<comments.CommentsRepository> commentsRepositoryProvider;
    public af.a_2<phone.PhoneNumberFormatter> phoneNumberFormatterProvider;
    public af.a_2<settings.SettingsRepository> settingsRepositoryProvider;
    public af.a_2<orders.GetActiveOrdersUseCase> getActiveOrdersUseCaseProvider;
    public af.a_2<media.ImageUrlBuilder> imageUrlBuilderProvider;
    public af.a_2<analytics.EcommerceTracker> ecommerceTrackerProvider;
    public af.a_2<phone.PhoneValidator> phoneValidatorProvider;
    public af.a_2<popups.PopupMapper> popupMapperProvider;
    public af.a_2<subscription.SubscriptionMapper> subscriptionMapperProvider;
    public af.a_2<address.GetRecentAddressesUseCase> getRecentAddressesUseCaseProvider;
    public af.a_2<app.model.search.GetOrderUseCase> getOrderUseCaseProvider;
    public af.a_2<maps.MapsRepository> mapsRepositoryProvider;
    public af.a_2<routes.CourierRouteRepository> courierRouteRepositoryProvider;
    public af.a_2<errors.ErrorMapper> errorMapperProvider;
    public af.a_2<subscription.GetSubscriptionPlansUseCase> getSubscriptionPlansUseCaseProvider;
    public af.a_2<cart.CartStore> cartStoreProvider;
    public af.a_2<pricing.DynamicPriceRepository> dynamicPriceRepositoryProvider;
    public af.a_2<maps.GetStaticMapUseCase> getStaticMapUseCaseProvider;
    public af.a_2<coupons.CouponsRepository> couponsRepositoryProvider;
    public af.a_2<analytics.UserPropertiesTracker> userPropertiesTrackerProvider;
    public af.a_2<experiments.ExperimentsRepository> experimentsRepositoryProvider;
    public af.a_2<orders.OrderMapper> orderMapperProvider;
    public af.a_2<coupons.GetCouponsUseCase> getCouponsUseCaseProvider;
    public af.a_2<settings.UpdateSettingsUseCase> updateSettingsUseCaseProvider;
    public af.a_2<accounts.AccountRepository> accountRepositoryProvider;
    public af.a_2<address.ValidateAddressUseCase> validateAddressUseCaseProvider;
    public af.a_2<cache.MemoryCache> memoryCacheProvider;
    public af.a_2<ideal.IdealPaymentRepository> idealPaymentRepositoryProvider;
    public af.a_2<orderstatus.OrderStatusRepository> orderStatusRepositoryProvider;
    public af.a_2<share.ShareLinkBuilder> shareLinkBuilderProvider;
    public af.a_2<preferences.AddressPreferences> addressPreferencesProvider;
    public af.a_2<events.SessionEventsLogger> sessionEventsLoggerProvider;
    public af.a_2<pendingorder.PendingOrderRepository> pendingOrderRepositoryProvider;
    public af.a_2<bonuses.GetBonusBalanceUseCase> getBonusBalanceUseCaseProvider;
    public af.a_2<preferences.NotificationPreferences> notificationPreferencesProvider;
    public af.a_2<ua.obdavo.app.ui.profile.subscription.SubscriptionInteractor> subscriptionInteractorProvider;
    public af.a_2<connectivity.ConnectivityChecker> connectivityCheckerProvider;
    public af.a_2<events.RatingEventsLogger> ratingEventsLoggerProvider;
    public af.a_2<geocoding.GetPlaceDetailsUseCase> getPlaceDetailsUseCaseProvider;
    public af.a_2<notices.NoticeMapper> noticeMapperProvider;
    public af.a_2<orders.RepeatOrderUseCase> repeatOrderUseCaseProvider;
    public af.a_2<time.ServerTimeProvider> serverTimeProviderProvider;
    public af.a_2<orders.GetOrderHistoryUseCase> getOrderHistoryUseCaseProvider;
    public af.a_2<bogo.BogoRepository> bogoRepositoryProvider;
    public af.a_2<supplierpage.SupplierPageRepository> supplierPageRepositoryProvider;
    public af.a_2<pocket.PocketRepository> pocketRepositoryProvider;
    public af.a_2<accounts.GetAccountUseCase> getAccountUseCaseProvider;
    public af.a_2<scheduling.ActiveOrdersWorkScheduler> activeOrdersWorkSchedulerProvider;
    public af.a_2<address.GetAddressStateUseCase> getAddressStateUseCaseProvider;
    public af.a_2<address.DetectAddressUseCase> detectAddressUseCaseProvider;
    public af.a_2<dynamicpricing.DynamicPricingBannerUseCase> dynamicPricingBannerUseCaseProvider;
    public af.a_2<pocket.AddToPocketUseCase> addToPocketUseCaseProvider;
    public af.a_2<orderupdates.OrderUpdatesRepository> orderUpdatesRepositoryProvider;
    public af.a_2<scheduling.SupplierViewedWorkScheduler> supplierViewedWorkSchedulerProvider;
    public af.a_2<promo.SharePromoCodeUseCase> sharePromoCodeUseCaseProvider;
    public af.a_2<bogo.GetBogoItemsUseCase> getBogoItemsUseCaseProvider;
    public af.a_2<location.LocationPermissionChecker> locationPermissionCheckerProvider;
    public af.a_2<emailconfirm.EmailConfirmationRepository> emailConfirmationRepositoryProvider;
    public af.a_2<consent.GetConsentUseCase> getConsentUseCaseProvider;
    public af.a_2<scheduling.WorkManagerWrapper> workManagerWrapperProvider;
    public af.a_2<events.SearchResultsEventsLogger> searchResultsEventsLoggerProvider;
    public af.a_2<deliveryoptions.DeliveryOptionsRepository> deliveryOptionsRepositoryProvider;
    public af.a_2<fc.b_2> remoteSettingsProvider;
    public af.a_2<notices.NoticesCache> noticesCacheProvider;
    public af.a_2<campaigns.CampaignsRepository> campaignsRepositoryProvider;
    public af.a_2<scheduling.OrderStatusWorkScheduler> orderStatusWorkSchedulerProvider;
    public af.a_2<validation.EmailValidator> emailValidatorProvider;
    public af.a_2<shipment.ShipmentRepository> shipmentRepositoryProvider;
    public af.a_2<telephony.TelephonyChecker> telephonyCheckerProvider;
    public af.a_2<orderreview.OrderReviewRepository> orderReviewRepositoryProvider;
    public af.a_2<app.orders.NetworkOrderMapper> networkOrderMapperProvider;
    public af.a_2<scheduling.PushStatusWorkScheduler> pushStatusWorkSchedulerProvider;
    public af.a_2<cardverification.CardVerificationRepository> cardVerificationRepositoryProvider;
    public af.a_2<subscription.SubscribeUseCase> subscribeUseCaseProvider;
    public af.a_2<app.order.usecase.GetRecentOrdersUseCase> getRecentOrdersUseCaseProvider;
    public af.a_2<orderreview.SendOrderReviewUseCase> sendOrderReviewUseCaseProvider;
    public af.a_2<agreements.AgreementsRepository> agreementsRepositoryProvider;
    public af.a_2<sync.SyncManager> syncManagerProvider;
    public af.a_2<cart.IncreaseCartItemUseCase> increaseCartItemUseCaseProvider;
    public af.a_2<family.FamilyAccountRepository> familyAccountRepositoryProvider;
    public af.a_2<addresssearch.AddressSearchRepository> addressSearchRepositoryProvider;
    public af.a_2<placedetection.PlaceDetectionRepository> placeDetectionRepositoryProvider;
    public af.a_2<security.CertificatePinsProvider> certificatePinsProviderProvider;
    public af.a_2<sync.SyncScheduler> syncSchedulerProvider;
    public af.a_2<cart.DecreaseCartItemUseCase> decreaseCartItemUseCaseProvider;
    public af.a_2<countrycodes.CountryCodesRepository> countryCodesRepositoryProvider;
    public af.a_2<addresssearch.SearchAddressUseCase> searchAddressUseCaseProvider;
    public af.a_2<cart.SetCartChangeUseCase> setCartChangeUseCaseProvider;
    public af.a_2<sync.SyncStateHolder> syncStateHolderProvider;
    public af.a_2<app.launch.GetCardVerificationUseCase> getCardVerificationUseCaseProvider;
    public af.a_2<app.model.subscription.GetDefaultPaymentUseCase> getDefaultPaymentUseCaseProvider;
    public af.a_2<popups.GetPopupUseCase> getPopupUseCaseProvider;
    public af.a_2<supplieritems.SupplierItemsRepository> supplierItemsRepositoryProvider;
    public af.a_2<ai.g0_2> ioDispatcherProvider;
    public af.a_2<cardverification.VerifyCardUseCase> verifyCardUseCaseProvider;
    public af.a_2<events.DeliveryEventsLogger> deliveryEventsLoggerProvider;
    public af.a_2<portions.PortionSelectionRepository> portionSelectionRepositoryProvider;
    public af.a_2<deleteaccount.DeleteAccountRepository> deleteAccountRepositoryProvider;
    public af.a_2<supplieritems.GetSupplierItemsUseCase> getSupplierItemsUseCaseProvider;
    public af.a_2<scheduling.CartReminderWorkScheduler> cartReminderWorkSchedulerProvider;
    public af.a_2<cardverification.GetCardStatusUseCase> getCardStatusUseCaseProvider;
    public af.a_2<cart.GetCartSupplierUseCase> getCartSupplierUseCaseProvider;
    public af.a_2<address.GetAddressByIdUseCase> getAddressByIdUseCaseProvider;
    public af.a_2<events.SupportEventsLogger> supportEventsLoggerProvider;
    public af.a_2<supplieritems.SupplierItemMapper> supplierItemMapperProvider;
    public af.a_2<events.BannerEventsLogger> bannerEventsLoggerProvider;
    public af.a_2<events.CategoryEventsLogger> categoryEventsLoggerProvider;
    public af.a_2<limits.PaymentLimitRepository> paymentLimitRepositoryProvider;
    public af.a_2<activeorders.ActiveOrdersRepository> activeOrdersRepositoryProvider;
    public af.a_2<supplieritems.GetSupplierItemUseCase> getSupplierItemUseCaseProvider;
    public af.a_2<app.cart.usecase.EditCartItemUseCase> editCartItemUseCaseProvider;
    public af.a_2<auth.ConfirmSmsCodeUseCase> confirmSmsCodeUseCaseProvider;
    public af.a_2<imageloading.ImageLoader> imageLoaderProvider;
    public af.a_2<preferences.LanguagePreferences> languagePreferencesProvider;
    public af.a_2<app.launch.GetActiveOrdersCountUseCase> getActiveOrdersCountUseCaseProvider;
    public af.a_2<supplieritems.SearchSupplierItemsUseCase> searchSupplierItemsUseCaseProvider;
    public af.a_2<preferences.PromoPreferences> promoPreferencesProvider;
    public af.a_2<geocoding.GetAddressFromLocationUseCase> getAddressFromLocationUseCaseProvider;
    public af.a_2<launch.LaunchRepository> launchRepositoryProvider;
    public af.a_2<sms.SmsRetriever> smsRetrieverProvider;
    public af.a_2<activeorders.ObserveActiveOrdersUseCase> observeActiveOrdersUseCaseProvider;
    public af.a_2<security.TokenEncryptor> tokenEncryptorProvider;
    public af.a_2<network.NetworkErrorHandler> networkErrorHandlerProvider;
    public af.a_2<events.ErrorStateEventsLogger> errorStateEventsLoggerProvider;
    public af.a_2<business.BusinessAccountRepository> businessAccountRepositoryProvider;
    /**
     * Built in initializeFeatureProviders by EventsFactory from catalogRepositoryProvider with
     * integer 29, then handed to the store view-model factory.
     */
    public af.a_2<orders.GetOrderStatusUseCase> getOrderStatusUseCaseProvider;
    public af.a_2<corporate.CorporateRepository> corporateRepositoryProvider;
    public af.a_2<recent.RecentSearchesRepository> recentSearchesRepositoryProvider;
    public af.a_2<app.data.error.ServerErrorMapper> serverErrorMapperProvider;
    public af.a_2<app.launch.GetLocationStateUseCase> getLocationStateUseCaseProvider;
    public af.a_2<payments.PaymentOptionsMapper> paymentOptionsMapperProvider;
    public af.a_2<app.order.view.OrderItemsBuilder> orderItemsBuilderProvider;
    public af.a_2<profile.UpdateEmailUseCase> updateEmailUseCaseProvider;
    public af.a_2<recent.SaveRecentSearchUseCase> saveRecentSearchUseCaseProvider;
    public af.a_2<app.data.error.ValidationErrorMapper> validationErrorMapperProvider;
    public af.a_2<location.LocationSettingsChecker> locationSettingsCheckerProvider;
    public af.a_2<orders.GetOrderWithStatusUseCase> getOrderWithStatusUseCaseProvider;
    public af.a_2<preferences.CartPreferences> cartPreferencesProvider;
    public af.a_2<orderlist.OrderListRepository> orderListRepositoryProvider;
    public af.a_2<recent.ClearRecentSearchesUseCase> clearRecentSearchesUseCaseProvider;
    public af.a_2<headers.HeadersProvider> headersProviderProvider;
    public af.a_2<subscription.GetSubscriptionStatusUseCase> getSubscriptionStatusUseCaseProvider;
    public af.a_2<app.model.subscription.ResetPaymentMethodUseCase> resetPaymentMethodUseCaseProvider;
    public af.a_2<orders.OrderStatusMapper> orderStatusMapperProvider;
    public af.a_2<events.CheckoutErrorEventsLogger> checkoutErrorEventsLoggerProvider;
    public af.a_2<catalog.CatalogMapper> catalogMapperProvider;
    /**
     * These three fields are set once by the constructor and never reassigned, unlike the provider
     * fields, and they are the only non-null state a freshly built component has.
     */
    public final modules.AppModule appModule;
    public final datamodules.DataModule dataModule;
    public final Context context;

    /**
     * Stores the three arguments as given, without null checks and without building any provider,
     * so every provider field of a new component is null. Initialization such as
     * initializeFeatureProviders has to run before the graph is used.
     */
    public AppComponentImpl(modules.AppModule appModule, datamodules.DataModule dataModule, Context context) {
        this.appModule = appModule;
        this.dataModule = dataModule;
        this.context = context;
    }
    /**
     * These injector factory providers are typed to Object, so the compiler checks nothing about
     * what they yield and each reader has to cast the result to the factory type it expects.
     */
    public af.a_2<Object> mainActivityInjectorFactoryProvider;
    public af.a_2<Object> launchActivityInjectorFactoryProvider;
    public af.a_2<Object> onboardingActivityInjectorFactoryProvider;
    public af.a_2<Object> authActivityInjectorFactoryProvider;
    public af.a_2<Object> orderTrackingActivityInjectorFactoryProvider;
    public af.a_2<Object> webViewActivityInjectorFactoryProvider;
    public af.a_2<Object> fondyPaymentActivityInjectorFactoryProvider;
    public af.a_2<Object> idealPaymentActivityInjectorFactoryProvider;
    public af.a_2<Object> pushMessagingServiceInjectorFactoryProvider;
    public af.a_2<Object> homeFragmentInjectorFactoryProvider;
    public af.a_2<Object> supplierListFragmentInjectorFactoryProvider;
    public af.a_2<Object> supplierFragmentInjectorFactoryProvider;
    public af.a_2<Object> supplierCategoryListFragmentInjectorFactoryProvider;
    public af.a_2<Object> supplierItemFragmentInjectorFactoryProvider;
    public af.a_2<Object> categoryDetailsFragmentInjectorFactoryProvider;
    public af.a_2<Object> foodDetailsFragmentInjectorFactoryProvider;
    public af.a_2<Object> portionSelectFragmentInjectorFactoryProvider;
    public af.a_2<Object> searchFragmentInjectorFactoryProvider;
    public af.a_2<Object> searchFiltersFragmentInjectorFactoryProvider;
    public af.a_2<Object> cartFragmentInjectorFactoryProvider;
    public af.a_2<Object> checkoutFragmentInjectorFactoryProvider;
    public af.a_2<Object> cartCommentFragmentInjectorFactoryProvider;
    public af.a_2<Object> cutleryFragmentInjectorFactoryProvider;
    public af.a_2<Object> giftItemsFragmentInjectorFactoryProvider;
    public af.a_2<Object> bogoItemsFragmentInjectorFactoryProvider;
    public af.a_2<Object> paymentOptionFragmentInjectorFactoryProvider;
    public af.a_2<Object> paymentFinishFragmentInjectorFactoryProvider;
    public af.a_2<Object> addCardFragmentInjectorFactoryProvider;
    public af.a_2<Object> cardsFragmentInjectorFactoryProvider;
    public af.a_2<Object> idealDetailsFragmentInjectorFactoryProvider;
    public af.a_2<Object> tipsFragmentInjectorFactoryProvider;
    public af.a_2<Object> tipsInputFragmentInjectorFactoryProvider;
    public af.a_2<Object> deliveryOptionsFragmentInjectorFactoryProvider;
    public af.a_2<Object> deliveryTimeFragmentInjectorFactoryProvider;
    public af.a_2<Object> promocodesFragmentInjectorFactoryProvider;
    public af.a_2<Object> addPromocodeFragmentInjectorFactoryProvider;
    public af.a_2<Object> sharePromocodeFragmentInjectorFactoryProvider;
    public af.a_2<Object> profileFragmentInjectorFactoryProvider;
    public af.a_2<Object> profileEditFragmentInjectorFactoryProvider;
    public af.a_2<Object> profilePersonalFragmentInjectorFactoryProvider;
    public af.a_2<Object> aboutFragmentInjectorFactoryProvider;
    public af.a_2<Object> settingsFragmentInjectorFactoryProvider;
    public af.a_2<Object> languageFragmentInjectorFactoryProvider;
    public af.a_2<Object> notificationSettingsFragmentInjectorFactoryProvider;
    public af.a_2<Object> pushConsentFragmentInjectorFactoryProvider;
    public af.a_2<Object> subscriptionsFragmentInjectorFactoryProvider;
    public af.a_2<Object> legalInfoFragmentInjectorFactoryProvider;
    public af.a_2<Object> deleteAccountFragmentInjectorFactoryProvider;
    public af.a_2<Object> deleteAccountCodeFragmentInjectorFactoryProvider;
    public af.a_2<Object> countryCodesFragmentInjectorFactoryProvider;
    public af.a_2<Object> loginFragmentInjectorFactoryProvider;
    public af.a_2<Object> smsCodeFragmentInjectorFactoryProvider;
    public af.a_2<Object> betaAgreementFragmentInjectorFactoryProvider;
    public af.a_2<Object> addressesFragmentInjectorFactoryProvider;
    public af.a_2<Object> addressEditFragmentInjectorFactoryProvider;
    public af.a_2<Object> searchPlacesFragmentInjectorFactoryProvider;
    public af.a_2<Object> placeDetectionFragmentInjectorFactoryProvider;
    public af.a_2<Object> addressMapFragmentInjectorFactoryProvider;
    public af.a_2<Object> ordersFragmentInjectorFactoryProvider;
    public af.a_2<Object> orderDetailsFragmentInjectorFactoryProvider;
    public af.a_2<Object> orderReviewFragmentInjectorFactoryProvider;
    public af.a_2<Object> orderRouteFragmentInjectorFactoryProvider;
    public af.a_2<Object> reorderFragmentInjectorFactoryProvider;
    public af.a_2<Object> activeOrdersFragmentInjectorFactoryProvider;
    public af.a_2<Object> supportFragmentInjectorFactoryProvider;
    public af.a_2<Object> supportSectionFragmentInjectorFactoryProvider;
    public af.a_2<Object> faqFragmentInjectorFactoryProvider;
    public af.a_2<Object> faqArticleFragmentInjectorFactoryProvider;
    public af.a_2<Object> chatFragmentInjectorFactoryProvider;
    public af.a_2<Object> rateAppFragmentInjectorFactoryProvider;
    public af.a_2<Object> popupFragmentInjectorFactoryProvider;
    public af.a_2<Object> noticesFragmentInjectorFactoryProvider;
    public af.a_2<Object> storiesFragmentInjectorFactoryProvider;
    public af.a_2<Object> offersFragmentInjectorFactoryProvider;
    public af.a_2<Object> favoritesFragmentInjectorFactoryProvider;
    public af.a_2<Object> referralFragmentInjectorFactoryProvider;
    public af.a_2<Object> bonusesFragmentInjectorFactoryProvider;
    public af.a_2<Object> walletFragmentInjectorFactoryProvider;
    public af.a_2<Object> emailConfirmationFragmentInjectorFactoryProvider;
    /**
     * defaultDispatcherProvider shares its type with ioDispatcherProvider, so only the field name
     * distinguishes the two when wiring.
     */
    public af.a_2<ai.g0_2> defaultDispatcherProvider;
    public af.a_2<initializers.AppInitializer> appInitializerProvider;
    /**
     * A Set holds each initializer once by equals, and its iteration order depends on the Set
     * implementation the provider returns.
     */
    public af.a_2<Set<initializers.AppInitializer>> appInitializersProvider;
    public af.a_2<lifecycle.AppLifecycleObserver> appLifecycleObserverProvider;
    /**
     * Apart from appModule, selroNixProvider is the only input of the appSettingsProvider built in
     * initializeFeatureProviders. That provider is wrapped in DoubleCheck, so the settings object
     * derived from it is created once.
     */
    public af.a_2<SelroNix> selroNixProvider;
    public af.a_2<appstate.AppStateHolder> appStateHolderProvider;
    public af.a_2<String> appVersionProvider;
    public af.a_2<Map<String, String>> defaultHeadersProvider;
    /**
     * moshiProvider is read twice in initializeFeatureProviders. The key-value storage factory
     * reads it together with the storage defaults singleton, and the session remote source factory
     * reads it too; both results are DoubleCheck-wrapped.
     */
    public af.a_2<com.squareup.moshi.Moshi> moshiProvider;
    public af.a_2<serialization.JsonSerializer> jsonSerializerProvider;
    public af.a_2<jsonadapters.DateAdapter> dateAdapterProvider;
    /**
     * Four interceptor fields share the Interceptor type here, and pushInterceptorProvider adds a
     * fifth further down. The type system cannot tell them apart, so choosing the wrong field
     * compiles and only changes which interceptor a consumer receives.
     */
    public af.a_2<Interceptor> headersInterceptorProvider;
    public af.a_2<Interceptor> authInterceptorProvider;
    public af.a_2<Interceptor> languageInterceptorProvider;
    public af.a_2<Interceptor> loggingInterceptorProvider;
    public af.a_2<CertificatePinner> certificatePinnerProvider;
    public af.a_2<Context> applicationContextProvider;
    /**
     * OkHttp's Cache keeps HTTP responses in a directory on disk, and this field only holds a
     * provider of one for its consumer.
     */
    public af.a_2<Cache> httpCacheProvider;
    public af.a_2<security.SslConfig> sslConfigProvider;
    public af.a_2<certificates.TrustedCertificates> trustedCertificatesProvider;
    public af.a_2<OkHttpClient> okHttpClientProvider;
    public af.a_2<String> baseUrlProvider;
    public af.a_2<jm.a0_2.b_2> retrofitBuilderProvider;
    public af.a_2<ic.b_2> converterFactoryProvider;
    public af.a_2<hc.a_2> callAdapterFactoryProvider;
    public af.a_2<calladapters.ResultCallAdapterFactory> resultCallAdapterFactoryProvider;
    public af.a_2<jm.a0_2> retrofitProvider;
    public af.a_2<preferences.TokenPreferences> tokenPreferencesProvider;
    public af.a_2<location.LocationRepository> locationRepositoryProvider;
    public af.a_2<time.TimeProvider> timeProviderProvider;
    public af.a_2<serverstatus.ServerStatusRepository> serverStatusRepositoryProvider;
    public af.a_2<keys.ApiKeysProvider> apiKeysProviderProvider;
    public af.a_2<keys.KeysRepository> keysRepositoryProvider;
    public af.a_2<crash.CrashReporter> crashReporterProvider;
    public af.a_2<logging.LoggerFactory> loggerFactoryProvider;
    public af.a_2<environment.EnvironmentConfig> environmentConfigProvider;
    /**
     * The component can reach the application in three ways: the context field set by the
     * constructor, applicationContextProvider typed to Context, and applicationProvider typed to
     * Application. They are separate fields, and nothing here ties them to the same object.
     */
    public af.a_2<Application> applicationProvider;
    public af.a_2<Interceptor> pushInterceptorProvider;
    public af.a_2<String> pushApiKeyProvider;
    public af.a_2<id.f_2.a_2> pushSdkConfigBuilderProvider;
    public af.a_2<ac.b_2> pushSdkProvider;
    public af.a_2<pushregistration.PushRegistrationRepository> pushRegistrationRepositoryProvider;
    public af.a_2<keys.SaveKeysUseCase> saveKeysUseCaseProvider;
    public af.a_2<orders.UpdateActiveOrdersUseCase> updateActiveOrdersUseCaseProvider;
    public af.a_2<UpdateActiveOrdersWorker.Factory> updateActiveOrdersWorkerFactoryProvider;
    public af.a_2<preferences.ViewedSuppliersPreferences> viewedSuppliersPreferencesProvider;
    public af.a_2<orders.SendSupplierViewedStatusUseCase> sendSupplierViewedStatusUseCaseProvider;
    public af.a_2<SendSupplierViewedStatusWorker.Factory> sendSupplierViewedStatusWorkerFactoryProvider;
    public af.a_2<preferences.WorkerPreferences> workerPreferencesProvider;
    public af.a_2<orders.OrdersSyncUseCase> ordersSyncUseCaseProvider;
    public af.a_2<dd.d_2> workConfigurationProvider;
    public af.a_2<background.BackgroundWorkerFactory> backgroundWorkerFactoryProvider;
    public af.a_2<storage.EncryptedPreferences> encryptedPreferencesProvider;


    /**
     * From here on the fields use javax.inject.Provider instead of the earlier provider type.
     * initializeFeatureProviders assigns them through (Provider) casts that check no type
     * argument, so a provider of the wrong element type is accepted and fails only when its value
     * is used as the declared type.
     */
    public Provider<UserRepository> userRepositoryProvider;
    public Provider<GetOrdersUseCase> getOrdersUseCaseProvider;
    public Provider<SearchSuggestions> searchSuggestionsProvider;
    public Provider<SessionAddressSync> sessionAddressSyncProvider;
    public Provider<DeliverySlots> deliverySlotsProvider;
    /**
     * cartCalculatorProvider is read by the main-screen and checkout factories but not assigned in
     * initializeFeatureProviders, so it has to hold its provider before that method runs. The same
     * applies to deliveryZonesProvider, storeAvailabilityProvider, merchantServiceProvider and
     * other fields read there without an assignment.
     */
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
    /**
     * ClearCartUseCase comes from app.cart.usecase, while the other use cases in this block are
     * imported from usecase, so keep the two packages apart when changing this field's type.
     */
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
    /**
     * Read by the store-list, order-tracker and order-cancellation factories, but not assigned in
     * initializeFeatureProviders.
     */
    public Provider<OrderRepository> orderRepositoryProvider;
    public Provider<FeedDataSource> feedDataSourceProvider;
    public Provider<StoreRating> storeRatingProvider;
    /**
     * Holds the DoubleCheck built over feedDataSourceProvider, so the profile, store and search
     * view-model factories all see the same feed repository object.
     */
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
    /**
     * Built from deviceInfoProvider, which itself comes from crashReporterProvider. It feeds both
     * the coupon validator and the coupon view-model factory.
     */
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
        // Every factory receives the value its provider fields hold at the moment it is
        // constructed, so statements run in dependency order. For example, userDataStoreProvider,
        // observeCartUseCaseProvider and productDetailsProvider are built here before the
        // main-screen factory that takes all three. Moving a consumer above the assignment it
        // reads would hand it the earlier field value, which is null when nothing set it before.
        userDataStoreProvider = (Provider) new UseCaseFactory(profileRepositoryProvider, 14);
        // observeCartUseCaseProvider is shared later by the main-screen and cart factories. Its
        // WiringFactory combines the catalog repository with the user, account-status and
        // address-storage providers.
        observeCartUseCaseProvider = (Provider) new WiringFactory(catalogRepositoryProvider, getUserUseCaseProvider,
                accountStatusProvider, addressStorageProvider, 17);
        // Built through CouponFactory from productRepositoryProvider, the same class that makes
        // couponValidatorProvider from remoteConfigProvider further down. The two differ in input
        // and in trailing integer, 4 against 0.
        productDetailsProvider = (Provider) new CouponFactory(productRepositoryProvider, 4);
        // This is the largest consumer in the method. It takes dozens of providers by position,
        // including three singletons reached through InstanceHolder.INSTANCE and
        // appDispatchersProvider in both of the last two positions. An added or reordered
        // constructor parameter must be matched by position here, because the compiler cannot
        // catch a swap between providers it sees under the same type.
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
        // The settings view-model factory comes from ProfileScreenFactory. The same class builds
        // the profile, bonus and map factories, the address selector, order cancellation and the
        // address- and store-screen trackers. The dispatcher providers sit in different argument
        // positions from one call to another.
        settingsViewModelFactoryProvider = (Provider) new ProfileScreenFactory(userPreferencesProvider,
                appDispatchersProvider, appDispatchersProvider, 4);
        // The three delivery event providers differ only in their trailing integer (17, 3, 18).
        // They are assigned before DeliveryScreenFactory below and reused later by the tracking
        // view-model factory.
        deliveryShownEventProvider = (Provider) new BindingsFactory(analyticsTrackerProvider, 17);
        deliveryClickEventProvider = (Provider) new BindingsFactory(analyticsTrackerProvider, 3);
        // EventsFactory builds getSettingsUseCaseProvider from configRepositoryProvider. Like the
        // delivery events, it feeds both the delivery and the tracking view-model factories.
        getSettingsUseCaseProvider = (Provider) new EventsFactory(configRepositoryProvider, 27);
        deliveryChangeEventProvider = (Provider) new BindingsFactory(analyticsTrackerProvider, 18);
        // DeliveryScreenFactory here takes the delivery events, settings and user providers plus
        // appDispatchersProvider in two slots, with 0 last. The checkout view-model factory below
        // comes from the same class with 1 and different inputs.
        deliveryViewModelFactoryProvider = new DeliveryScreenFactory(deliveryShownEventProvider,
                deliveryClickEventProvider, getDeliveryUseCaseProvider, getSettingsUseCaseProvider,
                getUserUseCaseProvider, deliveryChangeEventProvider, appDispatchersProvider, appDispatchersProvider,
                0);
        // The feed chain has three steps: the API provider from the apiModule parameter, a data
        // source over it, and DoubleCheck around the data source as feedRepositoryProvider. With
        // the wrapper, the first get() on the repository provider asks the data source provider
        // once, and every later get() returns that same object.
        feedApiProvider = (Provider) new ApiModuleFactory(apiModule, apiClientProvider, 10);
        feedDataSourceProvider = (Provider) new BindingsFactory(feedApiProvider, 1);
        feedRepositoryProvider = DoubleCheck.provider((Provider) feedDataSourceProvider);
        // ProfileScreenFactory here places the two dispatcher slots first and the feed repository
        // last with integer 0, unlike the settings call above, so argument positions cannot be
        // copied between these calls.
        profileViewModelFactoryProvider = new ProfileScreenFactory(appDispatchersProvider, appDispatchersProvider,
                feedRepositoryProvider, 0);
        // In this method appModule is the AppModule parameter, which hides the modules.AppModule
        // field of the same name, and this chain uses the parameter. deviceInfoProvider must come
        // before remoteConfigProvider, which reads it.
        deviceInfoProvider = (Provider) new AppModuleUnaryFactory(appModule, crashReporterProvider, 11);
        remoteConfigProvider = (Provider) new AppModuleUnaryFactory(appModule, deviceInfoProvider, 3);
        // The coupon shown and applied events (20, 19) and couponValidatorProvider are prepared
        // here because the coupon view-model factory below consumes all three.
        couponShownEventProvider = (Provider) new BindingsFactory(analyticsTrackerProvider, 20);
        couponAppliedEventProvider = (Provider) new BindingsFactory(analyticsTrackerProvider, 19);
        couponValidatorProvider = new CouponFactory(remoteConfigProvider, 0);
        // OrderFactory builds deliveryEstimatorProvider and couponRepositoryProvider from the same
        // two inputs, userRepositoryProvider and addressStorageProvider, and they differ only by
        // 12 against 6. The checkout coupon handler reads couponRepositoryProvider again near the
        // end of the method.
        deliveryEstimatorProvider = (Provider) new OrderFactory(userRepositoryProvider, addressStorageProvider, 12);
        couponRepositoryProvider = (Provider) new OrderFactory(userRepositoryProvider, addressStorageProvider, 6);
        // The coupon view-model factory gathers remote config, both coupon events, the validator,
        // delivery slots, estimator, coupon repository and cart sync, then the dispatcher provider
        // twice and integer 1. All but deliverySlotsProvider, cartSyncProvider and the dispatcher
        // provider are assigned earlier in this method.
        couponViewModelFactoryProvider = (Provider) new PresentationFactory(remoteConfigProvider,
                couponShownEventProvider, couponAppliedEventProvider, couponValidatorProvider, deliverySlotsProvider,
                deliveryEstimatorProvider, couponRepositoryProvider, cartSyncProvider, appDispatchersProvider,
                appDispatchersProvider, 1);
        // ConnectorsFactory builds accountViewModelFactoryProvider from the catalog repository,
        // catalog cache and search event. The same class builds the promo view-model factory later
        // from cart inputs.
        accountViewModelFactoryProvider = (Provider) new ConnectorsFactory(catalogRepositoryProvider,
                catalogCacheProvider, searchEventProvider, appDispatchersProvider, appDispatchersProvider, 4);
        // Order cancellation, the loyalty program, the rating and search trackers, the store-open
        // event, the order status use case and the product-click event are all prepared here for
        // the store view-model factory below.
        orderCancellationProvider = (Provider) new ProfileScreenFactory(orderRepositoryProvider,
                regionSettingsProvider, addressStorageProvider, 29);
        // LoyaltyDefaultsFactory.InstanceHolder.INSTANCE is passed as a ready object rather than
        // read from a field, so this input does not depend on statement order.
        loyaltyProgramProvider = (Provider) new BinaryFactory(notificationSettingsProvider,
                LoyaltyDefaultsFactory.InstanceHolder.INSTANCE, 29);
        ratingTrackerProvider = (Provider) new UnaryFactory(analyticsTrackerProvider, 25);
        searchTrackerProvider = (Provider) new UnaryFactory(analyticsTrackerProvider, 23);
        storeOpenEventProvider = (Provider) new BinaryFactory(analyticsTrackerProvider, userPreferencesProvider, 16);
        getOrderStatusUseCaseProvider = (Provider) new EventsFactory(catalogRepositoryProvider, 29);
        productClickEventProvider = (Provider) new BindingsFactory(analyticsTrackerProvider, 7);
        // mediaStorageProvider, built from contextProvider, is wrapped in DoubleCheck as
        // imageCacheProvider. The store and search view-model factories both receive that wrapper
        // and so share the same cached object.
        mediaStorageProvider = (Provider) new ProvidersFactory(contextProvider, 20);
        imageCacheProvider = DoubleCheck.provider((Provider) mediaStorageProvider);
        // ViewModelsFactory builds the store view-model factory with integer 2. The same class
        // builds the search factory with 1 and the chat factory with 0, each from a different
        // argument list.
        storeViewModelFactoryProvider = (Provider) new ViewModelsFactory(feedRepositoryProvider, featureFlagsProvider,
                orderCancellationProvider, loyaltyProgramProvider, ratingTrackerProvider, searchTrackerProvider,
                storeOpenEventProvider, getOrderStatusUseCaseProvider, appDispatchersProvider, appDispatchersProvider,
                searchEventProvider, productClickEventProvider, imageCacheProvider, 2);
        // The search query, suggestions, recent searches and catalog loader all come from
        // catalogRepositoryProvider. The locale resolver and the filters also depend on the locale
        // repository built just after the query.
        searchQueryProvider = (Provider) new UnaryFactory(catalogRepositoryProvider, 21);
        // localeRepositoryProvider is a DoubleCheck over a RepositoryModule factory fed by the
        // dispatcher and localeSourceProvider. It must be assigned before the locale resolver and
        // the search filters read it.
        localeRepositoryProvider = DoubleCheck.provider(
                (Provider) new RepositoryModuleBinaryFactory(repositoryModule, appDispatchersProvider,
                        localeSourceProvider, 1));
        searchLocaleResolverProvider = (Provider) new UnaryFactory(localeRepositoryProvider, 22);
        searchSuggestionsProvider = (Provider) new UnaryFactory(catalogRepositoryProvider, 19);
        searchFiltersProvider = (Provider) new BinaryFactory(catalogRepositoryProvider, localeRepositoryProvider, 6);
        recentSearchesProvider = (Provider) new UnaryFactory(catalogRepositoryProvider, 20);
        catalogLoaderProvider = (Provider) new UseCaseFactory(catalogRepositoryProvider, 16);
        // The search view-model factory takes thirteen providers. They end with the search event,
        // the product-click event and the image cache it shares with the store factory.
        searchViewModelFactoryProvider = (Provider) new ViewModelsFactory(searchQueryProvider,
                searchLocaleResolverProvider, feedRepositoryProvider, featureFlagsProvider, searchSuggestionsProvider,
                searchFiltersProvider, recentSearchesProvider, catalogLoaderProvider, appDispatchersProvider,
                appDispatchersProvider, searchEventProvider, productClickEventProvider, imageCacheProvider, 1);
        // EventsFactory builds storeListProvider from orderRepositoryProvider, and the order
        // view-model factory below uses it.
        storeListProvider = (Provider) new EventsFactory(orderRepositoryProvider, 10);
        orderScreenEventProvider = (Provider) new BindingsFactory(analyticsTrackerProvider, 15);
        // The order timeline comes first because OrderTrackerFactory reads it together with the
        // order and config repositories. The tracker then joins the store list, the order screen
        // event and the order history in the order view-model factory.
        orderTimelineProvider = (Provider) new UseCaseFactory(configRepositoryProvider, 21);
        orderTrackerProvider = new OrderTrackerFactory(orderRepositoryProvider, configRepositoryProvider,
                orderTimelineProvider, 0);
        orderViewModelFactoryProvider = (Provider) new ScreensFactory(storeListProvider, storeAvailabilityProvider,
                orderScreenEventProvider, orderTrackerProvider, orderHistoryProvider, appDispatchersProvider,
                appDispatchersProvider, 1);
        // The cart open and close events (9, 10) must exist before the cart screen event, whose
        // WiringFactory also takes the payment repository provider.
        cartOpenEventProvider = (Provider) new BindingsFactory(analyticsTrackerProvider, 9);
        cartCloseEventProvider = (Provider) new BindingsFactory(analyticsTrackerProvider, 10);
        cartScreenEventProvider = (Provider) new WiringFactory(analyticsTrackerProvider, paymentRepositoryProvider,
                cartOpenEventProvider, cartCloseEventProvider, 16);
        getFavoritesUseCaseProvider = new UseCaseFactory(catalogRepositoryProvider, 0);
        checkoutEventProvider = (Provider) new BindingsFactory(analyticsTrackerProvider, 11);
        eventLoggerProvider = new EventsFactory(analyticsTrackerProvider, 0);
        // CartScreenFactory takes eleven providers plus 0. The eventLoggerProvider built just
        // above is also read later by the promo matcher, so it has to stay ahead of the promo
        // chain.
        cartViewModelFactoryProvider = new CartScreenFactory(observeCartUseCaseProvider, getCartUseCaseProvider,
                accountManagerProvider, cartScreenEventProvider, walletBalanceProvider, getFavoritesUseCaseProvider,
                checkoutEventProvider, cartStateProvider, eventLoggerProvider, appDispatchersProvider,
                appDispatchersProvider, 0);
        // cartStorageProvider, built from featureFlagsProvider, is read by both the promo and the
        // checkout view-model factories, so it has to come before both.
        cartStorageProvider = (Provider) new UseCaseFactory(featureFlagsProvider, 29);
        eventSenderProvider = (Provider) new BindingsFactory(analyticsTrackerProvider, 29);
        promoViewModelFactoryProvider = (Provider) new ConnectorsFactory(cartRepositoryProvider, cartStorageProvider,
                eventSenderProvider, appDispatchersProvider, appDispatchersProvider, 9);
        // The checkout view-model factory comes from DeliveryScreenFactory, the same class as the
        // delivery factory. It is told apart by integer 1 and by its inputs: cart storage,
        // calculator, checkout state, user, delivery zones and product prices.
        checkoutViewModelFactoryProvider = (Provider) new DeliveryScreenFactory(cartStorageProvider,
                cartCalculatorProvider, checkoutStateHolderProvider, getUserUseCaseProvider, deliveryZonesProvider,
                productPricesProvider, appDispatchersProvider, appDispatchersProvider, 1);
        // cartValidatorProvider, built over cartRepositoryProvider, is the only non-dispatcher
        // input of the bonus view-model factory.
        cartValidatorProvider = (Provider) new UseCaseFactory(cartRepositoryProvider, 27);
        bonusViewModelFactoryProvider = (Provider) new ProfileScreenFactory(cartValidatorProvider,
                appDispatchersProvider, appDispatchersProvider, 3);
        // In the promo chain, the loader and the matcher both read cartStateProvider, and the
        // matcher also reads the event logger. PromoManager's WiringFactory joins them with
        // appDatabaseProvider and the promo defaults singleton, and the banner controller is built
        // over the manager.
        promoLoaderProvider = (Provider) new ProvidersFactory(cartStateProvider, 2);
        promoMatcherProvider = (Provider) new BinaryFactory(cartStateProvider, eventLoggerProvider, 7);
        promoManagerProvider = (Provider) new WiringFactory(appDatabaseProvider, promoLoaderProvider,
                PromoDefaultsFactory.InstanceHolder.INSTANCE, promoMatcherProvider, 12);
        promoBannerControllerProvider = (Provider) new ProvidersFactory(promoManagerProvider, 1);
        // storeRatingProvider combines the merchant service and the merchant repository, and it is
        // ready before the home view-model factory reads it.
        storeRatingProvider = (Provider) new BinaryFactory(merchantServiceProvider, merchantRepositoryProvider, 20);
        // This storage chain makes two singletons. keyValueStorageProvider is a DoubleCheck over
        // the storage module factory fed by moshi and the storage defaults singleton.
        // secureStorageProvider is a DoubleCheck over a factory that reads the first wrapper, so
        // the secure storage is made once from the single key-value storage.
        keyValueStorageProvider = DoubleCheck.provider(
                (Provider) new StorageModuleBinaryFactory(storageModule, moshiProvider,
                        StorageDefaultsFactory.InstanceHolder.INSTANCE, 1));
        secureStorageProvider = DoubleCheck.provider((Provider) new ProvidersFactory(keyValueStorageProvider, 18));
        // The session and token repositories both come from RepositoryModule factories over
        // secureStorageProvider, with integers 1 and 0, so they sit after the storage chain.
        // sessionManagerProvider then builds on the session repository for the home factory.
        sessionRepositoryProvider = (Provider) new RepositoryModuleUnaryFactory(repositoryModule,
                secureStorageProvider, 1);
        sessionManagerProvider = (Provider) new UseCaseFactory(sessionRepositoryProvider, 10);
        // The home view-model factory needs storeRatingProvider and sessionManagerProvider from
        // just above, plus the address storage, validator, search and formatter providers.
        homeViewModelFactoryProvider = new HomeScreenFactory(merchantServiceProvider, addressStorageProvider,
                addressValidatorProvider, addressSearchProvider, storeRatingProvider, addressFormatterProvider,
                sessionManagerProvider, appDispatchersProvider, appDispatchersProvider, 0);
        // addressSelectorProvider is built before the address view-model factory because it is one
        // of that factory's inputs. Both address providers take appConfigProvider as their first
        // argument.
        addressSelectorProvider = (Provider) new ProfileScreenFactory(appConfigProvider, languageSettingsProvider,
                addressCacheProvider, 24);
        addressViewModelFactoryProvider = (Provider) new HomeScreenFactory(appConfigProvider, addressStorageProvider,
                deliveryZonesProvider, getUserUseCaseProvider, deliveryCostProvider, getCartUseCaseProvider,
                addressSelectorProvider, appDispatchersProvider, appDispatchersProvider, 2);
        // The map view-model factory needs only the address validator and the dispatcher provider
        // twice.
        mapViewModelFactoryProvider = (Provider) new ProfileScreenFactory(addressValidatorProvider,
                appDispatchersProvider, appDispatchersProvider, 5);
        // appSettingsProvider is a DoubleCheck over an AppModule factory fed by selroNixProvider,
        // so the chat factory sees one settings instance through this provider.
        appSettingsProvider = DoubleCheck.provider(
                (Provider) new AppModuleUnaryFactory(appModule, selroNixProvider, 14));
        // The chat chain mirrors the feed chain: an API from apiModule with 11, a data source
        // combining it with notification settings, and DoubleCheck around the data source as
        // chatRepositoryProvider.
        chatApiProvider = (Provider) new ApiModuleFactory(apiModule, apiClientProvider, 11);
        chatDataSourceProvider = (Provider) new BinaryFactory(chatApiProvider, notificationSettingsProvider, 13);
        chatRepositoryProvider = DoubleCheck.provider((Provider) chatDataSourceProvider);
        // The onboarding state and tracker (12, 13) read userPreferencesProvider, and
        // authStateHolderProvider joins user preferences with the profile repository. All three
        // are inputs of the chat view-model factory.
        onboardingStateProvider = (Provider) new ProvidersFactory(userPreferencesProvider, 12);
        onboardingTrackerProvider = (Provider) new ProvidersFactory(userPreferencesProvider, 13);
        authStateHolderProvider = (Provider) new OrderFactory(userPreferencesProvider, profileRepositoryProvider, 3);
        // ViewModelsFactory with 0 builds the chat view-model factory from the app settings and
        // chat repository singletons plus address, account, onboarding and auth providers.
        chatViewModelFactoryProvider = new ViewModelsFactory(appSettingsProvider, chatRepositoryProvider,
                addressCacheProvider, addressStorageProvider, accountManagerProvider, addressMapperProvider,
                featureFlagsProvider, onboardingStateProvider, onboardingTrackerProvider, authStateHolderProvider,
                catalogCacheProvider, appDispatchersProvider, appDispatchersProvider, 0);
        // deliveryTrackerProvider pairs the user repository with account status, and it is the one
        // input the tracking factory adds to the delivery factory's list.
        deliveryTrackerProvider = (Provider) new OrderFactory(userRepositoryProvider, accountStatusProvider, 9);
        // This factory is built with HomeScreenFactory and integer 1, not with
        // DeliveryScreenFactory. Its inputs repeat the delivery factory's list with
        // deliveryTrackerProvider inserted before the dispatcher slots.
        trackingViewModelFactoryProvider = (Provider) new HomeScreenFactory(deliveryShownEventProvider,
                deliveryClickEventProvider, getDeliveryUseCaseProvider, getSettingsUseCaseProvider,
                getUserUseCaseProvider, deliveryChangeEventProvider, deliveryTrackerProvider, appDispatchersProvider,
                appDispatchersProvider, 1);
        // The review chain is an API with 15, a ProvidersFactory data source, and DoubleCheck as
        // reviewRepositoryProvider, whose single instance goes into the checkout processor
        // factory.
        reviewApiProvider = (Provider) new ApiModuleFactory(apiModule, apiClientProvider, 15);
        reviewDataSourceProvider = (Provider) new ProvidersFactory(reviewApiProvider, 28);
        reviewRepositoryProvider = DoubleCheck.provider((Provider) reviewDataSourceProvider);
        tokenRepositoryProvider = new RepositoryModuleUnaryFactory(repositoryModule, secureStorageProvider, 0);
        // In the session remote chain, the session API (14), moshiProvider and the dispatcher feed
        // a RepositoryModule factory with 4, which is wrapped in DoubleCheck.
        // sessionAddressSyncProvider then pairs that single remote source with address storage.
        sessionApiProvider = (Provider) new ApiModuleFactory(apiModule, apiClientProvider, 14);
        sessionRemoteSourceProvider = DoubleCheck.provider(
                (Provider) new RepositoryModuleTernaryFactory(repositoryModule, sessionApiProvider, moshiProvider,
                        appDispatchersProvider, 4));
        sessionAddressSyncProvider = (Provider) new BinaryFactory(sessionRemoteSourceProvider,
                addressStorageProvider, 22);
        // The checkout processor gathers the review repository, token repository and session
        // address sync built above, together with address storage, account status and user
        // preferences, which is why it comes after all three chains.
        checkoutProcessorProvider = (Provider) new ComponentsFactory(reviewRepositoryProvider, addressStorageProvider,
                accountStatusProvider, userPreferencesProvider, tokenRepositoryProvider, sessionAddressSyncProvider,
                2);
        // The checkout coupon handler reuses couponRepositoryProvider from the coupon section near
        // the top of the method, so it depends on that earlier assignment.
        checkoutCouponHandlerProvider = (Provider) new UnaryFactory(couponRepositoryProvider, 11);
        // The address-screen and store-screen trackers both use ProfileScreenFactory with the
        // analytics tracker and address storage. They differ in the third input, storeInfoProvider
        // against storeScheduleProvider, and in the integer, 20 against 19, so the schedule is
        // built between them.
        addressScreenTrackerProvider = (Provider) new ProfileScreenFactory(analyticsTrackerProvider,
                addressStorageProvider, storeInfoProvider, 20);
        storeScheduleProvider = (Provider) new EventsFactory(merchantServiceProvider, 11);
        storeScreenTrackerProvider = (Provider) new ProfileScreenFactory(analyticsTrackerProvider,
                addressStorageProvider, storeScheduleProvider, 19);
        // The catalog preloader and the checkout tracker each pair one provider with address
        // storage through BinaryFactory (28 and 5), and no other statement in this method reads
        // either of them.
        catalogPreloaderProvider = (Provider) new BinaryFactory(catalogRepositoryProvider, addressStorageProvider, 28);
        checkoutTrackerProvider = (Provider) new BinaryFactory(analyticsTrackerProvider, addressStorageProvider, 5);
        // searchUseCaseProvider is assigned first because searchHistoryUseCaseProvider is built
        // from it together with getUserUseCaseProvider.
        searchUseCaseProvider = (Provider) new UseCaseFactory(searchRepositoryProvider, 4);
        searchHistoryUseCaseProvider = (Provider) new BinaryFactory(getUserUseCaseProvider, searchUseCaseProvider,
                23);
        // The support API follows the same ApiModule pattern with 16 and feeds a ProvidersFactory
        // support repository. Unlike the feed, chat and review repositories, that repository is
        // not wrapped in DoubleCheck.
        supportApiProvider = (Provider) new ApiModuleFactory(apiModule, apiClientProvider, 16);
        supportRepositoryProvider = (Provider) new ProvidersFactory(supportApiProvider, 29);
    }
}
