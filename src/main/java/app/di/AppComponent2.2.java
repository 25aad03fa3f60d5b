package app.di;

import address2.GetCountryByGeoIpUseCase;
import address2.GetDeliveryAddressUseCase;
import addresses.AddressEditor;
import addresses.AddressRepository;
import analytics.events2.CartAnalytics;
import analytics.events2.OrderEventParams;
import analytics.events2.ProfileAnalytics;
import analytics.events2.RestaurantAnalytics;
import animation.AnimationConfig;
import animation.AnimationSettings;
import api.BannerApi;
import api.HomeGroupsApi;
import app.api.PushTokenApi;
import app.flags.FeatureFlag;
import app.model.address.GetModifierSchemesUseCase;
import app.model.address.SearchItemsUseCase;
import app.model.cart.OrderReviewAnalyticsUseCase;
import app.model.legal.RangeReader;
import app.model.promo.OrderListsViewModel;
import app.model.search.AnalyticsTracker;
import app.model.search.CourierDetailsUseCase;
import app.model.search.GetOrderStateFlowUseCase;
import app.model.step.OrderDetailsStaticViewModel;
import app.model.subscription.GetPaymentOptionsUseCase;
import app.rate.RateTheAppDialogFragment;
import app.search.SearchViewModel;
import app.supplierdetails.DynamicPriceNoticeDialog;
import app.ui.base2.OrderDeliveryTimeOptionsFragment;
import app.ui.base2.TimePickerDialogFragment;
import app.ui.bottomdialog.BottomDialogFragment;
import app.ui.extensions2.PromotionDetailsDialog;
import app.ui.fondy.PushNotificationsConsentFragment;
import app.ui.optionsdialog.BottomOptionsDialog;
import app.ui.order.CategoriesDialog;
import app.ui.payment.AddPromocodeFragment;
import app.ui.profile2.BottomAlertDialogFragment;
import app.ui.sms.BetaAgreementDialogFragment;
import app.ui.stripe.NoticeDialog;
import app.ui.tips.TipsFragment;
import builder.ComponentBuilder;
import channels.Channel;
import delivery.GetDeliveryTimeUseCase;
import food.portionselect.PortionsFragment;
import injector.Component;
import injector.FragmentInjectorMap;
import orders.OrderCache;
import provider.Provider2;
import queries.SearchQueries;
import supplieritems.SupplierItemsFragment;
import ua.obdavo.app.notification.InstanceIDService;
import ua.obdavo.app.notification.MessagingService;
import ua.obdavo.app.ui.activity.MainActivity;
import ua.obdavo.app.ui.address.map.PlaceDetectionFragment;
import ua.obdavo.app.ui.address.search.SearchPlacesFragment;
import ua.obdavo.app.ui.cart.CartFragment;
import ua.obdavo.app.ui.obnovik.CyraNorDetailsFragment;
import ua.obdavo.app.ui.obnovik.category.SupplierCategoryListFragment;
import ua.obdavo.app.ui.obnovik.categorydetails.SupplierItemListFragment;
import ua.obdavo.app.ui.obnovik.feedback.SupplierFeedbackFragment;
import ua.obdavo.app.ui.obnovik.info.CyraNorInfoFragment;
import ua.obdavo.app.ui.launch.SplashFragment;
import ua.obdavo.app.ui.main.tabs.nearest_food_suppliers.SupplierListFragment;
import ua.obdavo.app.ui.main.v2.HomeScreenFragment;
import ua.obdavo.app.ui.payment.add.card.FondyAddCardFragment;
import ua.obdavo.app.ui.payment.add.stripe.SolreLorFragment;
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
import java.util.Collections;
import java.util.Map;
import java.util.Objects;

/**
 * Holds the provider fields for the app's dependency graph. From them it builds the
 * class-to-injector map and two use cases. Every field is public, mutable and starts as null, so
 * whoever creates this component must fill the fields before calling the methods that read them.
 */
public final class AppComponent2 implements Component {

    /**
     * Creates an AboutFragmentInjector for a single AboutFragment instance passed to create.
     */
    public final class AboutFragmentInjectorFactory implements Component.Factory {

        public AboutFragmentInjectorFactory(AppComponent component) {}

        @Override
        public Component create(Object instance) {
            // The caller must pass an AboutFragment. Any other type fails here with a
            // ClassCastException.
            AboutFragment fragment = (AboutFragment) instance;
            // A null instance gets through the cast above without error. This check is what
            // rejects it, with a NullPointerException, before any injector is built around it.
            Objects.requireNonNull(fragment);
            var c = new AboutFragmentInjector(fragment);
            return c;
        }
    }

    /** Maps each injectable class to the provider of its injector factory. */
    public final FragmentInjectorMap<Object> buildFragmentInjectorMap() {
        // 79 is the number of entries put below, one for each injectable class. When a class is
        // added or removed, the put, its provider field and this number should change together.
        // Each put stores the provider field's value at this moment, so every injector field must
        // be assigned before this method runs. Assigning a field later does not reach a map that
        // is already built. The raw Map casts let Class keys and Provider2<Object> values in
        // without compile-time generic checks, so a key put under the wrong provider is not caught
        // by the compiler.
        var b = new ComponentBuilder(79);
        ((Map) b.map).put(SplashFragment.class, splashFragmentInjector);
        ((Map) b.map).put(PlaceDetectionFragment.class, placeDetectionFragmentInjector);
        ((Map) b.map).put(AddressEditFragment.class, addressEditFragmentInjector);
        ((Map) b.map).put(PortionsFragment.class, portionsFragmentInjector);
        ((Map) b.map).put(AuthorizationPhoneFragment.class, authorizationPhoneFragmentInjector);
        ((Map) b.map).put(CountryCodesBottomSheetFragment.class, countryCodesBottomSheetFragmentInjector);
        ((Map) b.map).put(InfoBottomSheetFragment.class, infoBottomSheetFragmentInjector);
        ((Map) b.map).put(AuthorizationSMSCodeFragment.class, authorizationSMSCodeFragmentInjector);
        ((Map) b.map).put(AuthorizationEmailFragment.class, authorizationEmailFragmentInjector);
        ((Map) b.map).put(PaymentFinishFragment.class, paymentFinishFragmentInjector);
        ((Map) b.map).put(SearchPlacesFragment.class, searchPlacesFragmentInjector);
        ((Map) b.map).put(ProfileFragment.class, profileFragmentInjector);
        ((Map) b.map).put(SettingsFragment.class, settingsFragmentInjector);
        ((Map) b.map).put(AboutFragment.class, aboutFragmentInjector);
        ((Map) b.map).put(ProfileUserAbsentFragment.class, profileUserAbsentFragmentInjector);
        ((Map) b.map).put(SupplierListFragment.class, supplierListFragmentInjector);
        ((Map) b.map).put(SearchFragment.class, searchFragmentInjector);
        ((Map) b.map).put(OrderDeliveryTimeOptionsFragment.class, orderDeliveryTimeOptionsFragmentInjector);
        ((Map) b.map).put(TimePickerDialogFragment.class, timePickerDialogFragmentInjector);
        ((Map) b.map).put(ExternalLinkWebViewFragment.class, externalLinkWebViewFragmentInjector);
        ((Map) b.map).put(ProfileFragmentContainer.class, profileFragmentContainerInjector);
        ((Map) b.map).put(BottomDialogFragment.class, bottomDialogFragmentInjector);
        ((Map) b.map).put(CyraNorInfoFragment.class, cyraNorInfoFragmentInjector);
        ((Map) b.map).put(PromocodeFragment.class, promocodeFragmentInjector);
        ((Map) b.map).put(PromocodesFragment.class, promocodesFragmentInjector);
        ((Map) b.map).put(AddPromocodeFragment.class, addPromocodeFragmentInjector);
        ((Map) b.map).put(BottomAlertDialogFragment.class, bottomAlertDialogFragmentInjector);
        ((Map) b.map).put(SharePromoCodeFragment.class, sharePromoCodeFragmentInjector);
        ((Map) b.map).put(SubscriptionDetailsFragment.class, subscriptionDetailsFragmentInjector);
        ((Map) b.map).put(LegalInfoFragment.class, legalInfoFragmentInjector);
        ((Map) b.map).put(InfoFragment.class, infoFragmentInjector);
        ((Map) b.map).put(AddressesFragment.class, addressesFragmentInjector);
        ((Map) b.map).put(OrderDetailsStaticFragment.class, orderDetailsStaticFragmentInjector);
        ((Map) b.map).put(OrderDetailsDynamicFragment.class, orderDetailsDynamicFragmentInjector);
        ((Map) b.map).put(CyraNorDetailsFragment.class, cyraNorDetailsFragmentInjector);
        ((Map) b.map).put(CategoriesDialog.class, categoriesDialogInjector);
        ((Map) b.map).put(CartFragment.class, cartFragmentInjector);
        ((Map) b.map).put(BottomOptionsDialog.class, bottomOptionsDialogInjector);
        ((Map) b.map).put(HomeScreenFragment.class, homeScreenFragmentInjector);
        ((Map) b.map).put(TipsFragment.class, tipsFragmentInjector);
        ((Map) b.map).put(SupplierItemsFragment.class, supplierItemsFragmentInjector);
        ((Map) b.map).put(SupportFragment.class, supportFragmentInjector);
        ((Map) b.map).put(SelvoRixFragment.class, selvoRixFragmentInjector);
        ((Map) b.map).put(SupportSectionFragment.class, supportSectionFragmentInjector);
        ((Map) b.map).put(SupportArticleFragment.class, supportArticleFragmentInjector);
        ((Map) b.map).put(OrderListFragment.class, orderListFragmentInjector);
        ((Map) b.map).put(SupplierFeedbackFragment.class, supplierFeedbackFragmentInjector);
        ((Map) b.map).put(OrderReviewFragment.class, orderReviewFragmentInjector);
        ((Map) b.map).put(ReviewCommentInputFragment.class, reviewCommentInputFragmentInjector);
        ((Map) b.map).put(TipsInputFragment.class, tipsInputFragmentInjector);
        ((Map) b.map).put(PaymentOptionFragment.class, paymentOptionFragmentInjector);
        ((Map) b.map).put(RateTheAppDialogFragment.class, rateTheAppDialogFragmentInjector);
        ((Map) b.map).put(FondyAddCardFragment.class, fondyAddCardFragmentInjector);
        ((Map) b.map).put(LanguageFragment.class, languageFragmentInjector);
        ((Map) b.map).put(SolreLorFragment.class, solreLorFragmentInjector);
        ((Map) b.map).put(BetaAgreementDialogFragment.class, betaAgreementDialogFragmentInjector);
        ((Map) b.map).put(SendInvoiceFragment.class, sendInvoiceFragmentInjector);
        ((Map) b.map).put(PromotionDetailsDialog.class, promotionDetailsDialogInjector);
        ((Map) b.map).put(ProfilePersonalFragment.class, profilePersonalFragmentInjector);
        ((Map) b.map).put(ProfileEditPersonalFragment.class, profileEditPersonalFragmentInjector);
        ((Map) b.map).put(NoticeDialog.class, noticeDialogInjector);
        ((Map) b.map).put(IDealDetailsFragment.class, iDealDetailsFragmentInjector);
        ((Map) b.map).put(PushNotificationsConsentFragment.class, pushNotificationsConsentFragmentInjector);
        ((Map) b.map).put(NotificationSettingsFragment.class, notificationSettingsFragmentInjector);
        ((Map) b.map).put(VerifyEmailFragment.class, verifyEmailFragmentInjector);
        ((Map) b.map).put(ExplanationByStepFragment.class, explanationByStepFragmentInjector);
        ((Map) b.map).put(DeleteAccountConfirmFragment.class, deleteAccountConfirmFragmentInjector);
        ((Map) b.map).put(DeleteAccountPhoneFragment.class, deleteAccountPhoneFragmentInjector);
        ((Map) b.map).put(DeleteAccountCodeFragment.class, deleteAccountCodeFragmentInjector);
        ((Map) b.map).put(DeleteAccountConfirmationInfoFragment.class, deleteAccountConfirmationInfoFragmentInjector);
        ((Map) b.map).put(SupplierCategoryListFragment.class, supplierCategoryListFragmentInjector);
        ((Map) b.map).put(SupplierItemListFragment.class, supplierItemListFragmentInjector);
        ((Map) b.map).put(NPSRateFragment.class, npsRateFragmentInjector);
        ((Map) b.map).put(DynamicPriceNoticeDialog.class, dynamicPriceNoticeDialogInjector);
        ((Map) b.map).put(CalneVikReasonsFragment.class, calneVikReasonsFragmentInjector);
        ((Map) b.map).put(MainActivity.class, mainActivityInjector);
        ((Map) b.map).put(InstanceIDService.class, instanceIDServiceInjector);
        ((Map) b.map).put(MessagingService.class, messagingServiceInjector);
        ((Map) b.map).put(SmsBroadcastReceiver.class, smsBroadcastReceiverInjector);
        Map map = b.build();
        // The second map given to FragmentInjectorMap is always empty in this component. Only the
        // class-keyed map carries entries.
        Map map1 = Collections.emptyMap();
        return new FragmentInjectorMap<>(map, map1);
    }

    /**
     * Each call builds new use-case objects and calls get() on cartApiProvider,
     * addressRepo2Provider and pushTokenApiProvider, so all three must be set first.
     * GetCountryByGeoIpUseCase is created here and passed straight into GetDeliveryAddressUseCase
     * rather than taken from a provider.
     */
    public final GetDeliveryAddressUseCase createViewModelFactory() {
        return new GetDeliveryAddressUseCase(
            cartApiProvider.get(),
            addressRepo2Provider.get(),
            new GetCountryByGeoIpUseCase(pushTokenApiProvider.get())
        );
    }

    /**
     * Each call builds a new GetDeliveryTimeUseCase from cartApiProvider, which must already be
     * set.
     */
    public final GetDeliveryTimeUseCase createNavigationController() {
        return new GetDeliveryTimeUseCase(cartApiProvider.get());
    }

    public Provider2<Channel> channelProvider;
    public Provider2<SearchQueries> analyticsProvider2;
    public Provider2<AddressEditor> addressEditProvider;
    public Provider2<RestaurantAnalytics> gestureProvider;
    public Provider2<CartAnalytics> authPhoneProvider;
    public Provider2<AnimationConfig> animationProvider;
    public Provider2<SearchItemsUseCase> infoBottomSheetProvider;
    public Provider2<AnimationSettings> authSmsCodeProvider;
    public Provider2<SearchViewModel> authEmailProvider;
    public Provider2<OrderListsViewModel> paymentFinishProvider;
    public Provider2<GetPaymentOptionsUseCase> categoryRepositoryProvider;
    public Provider2<RangeReader> loggerProvider3;
    public Provider2<OrderReviewAnalyticsUseCase> settingsProvider;
    public Provider2<AnalyticsTracker> aboutProvider;
    public Provider2<OrderEventParams> profileUserAbsentProvider;
    public Provider2<GetModifierSchemesUseCase> supplierListProvider;
    public Provider2<ProfileAnalytics> searchProvider2;
    public Provider2<HomeGroupsApi> navigationProvider;
    public Provider2<FeatureFlag> navigationProvider2;
    public Provider2<OrderDetailsStaticViewModel> externalLinkProvider;
    public Provider2<GetOrderStateFlowUseCase> profileContainerProvider;
    public Provider2<BannerApi> nativeEventProvider;
    public Provider2<CourierDetailsUseCase> cyraNorInfoProvider;
    /**
     * One provider for each entry in buildFragmentInjectorMap. Each field is put there under the
     * class whose name it carries.
     */
    public Provider2<Object> splashFragmentInjector;
    public Provider2<Object> placeDetectionFragmentInjector;
    public Provider2<Object> addressEditFragmentInjector;
    public Provider2<Object> portionsFragmentInjector;
    public Provider2<Object> authorizationPhoneFragmentInjector;
    public Provider2<Object> countryCodesBottomSheetFragmentInjector;
    public Provider2<Object> infoBottomSheetFragmentInjector;
    public Provider2<Object> authorizationSMSCodeFragmentInjector;
    public Provider2<Object> authorizationEmailFragmentInjector;
    public Provider2<Object> paymentFinishFragmentInjector;
    public Provider2<Object> searchPlacesFragmentInjector;
    public Provider2<Object> profileFragmentInjector;
    public Provider2<Object> settingsFragmentInjector;
    public Provider2<Object> aboutFragmentInjector;
    public Provider2<Object> profileUserAbsentFragmentInjector;
    public Provider2<Object> supplierListFragmentInjector;
    public Provider2<Object> searchFragmentInjector;
    public Provider2<Object> orderDeliveryTimeOptionsFragmentInjector;
    public Provider2<Object> timePickerDialogFragmentInjector;
    public Provider2<Object> externalLinkWebViewFragmentInjector;
    public Provider2<Object> profileFragmentContainerInjector;
    public Provider2<Object> bottomDialogFragmentInjector;
    public Provider2<Object> cyraNorInfoFragmentInjector;
    public Provider2<Object> promocodeFragmentInjector;
    public Provider2<Object> promocodesFragmentInjector;
    public Provider2<Object> addPromocodeFragmentInjector;
    public Provider2<Object> bottomAlertDialogFragmentInjector;
    public Provider2<Object> sharePromoCodeFragmentInjector;
    public Provider2<Object> subscriptionDetailsFragmentInjector;
    public Provider2<Object> legalInfoFragmentInjector;
    public Provider2<Object> infoFragmentInjector;
    public Provider2<Object> addressesFragmentInjector;
    public Provider2<Object> orderDetailsStaticFragmentInjector;
    public Provider2<Object> orderDetailsDynamicFragmentInjector;
    public Provider2<Object> cyraNorDetailsFragmentInjector;
    public Provider2<Object> categoriesDialogInjector;
    public Provider2<Object> cartFragmentInjector;
    public Provider2<Object> bottomOptionsDialogInjector;
    public Provider2<Object> homeScreenFragmentInjector;
    public Provider2<Object> tipsFragmentInjector;
    public Provider2<Object> supplierItemsFragmentInjector;
    public Provider2<Object> supportFragmentInjector;
    public Provider2<Object> selvoRixFragmentInjector;
    public Provider2<Object> supportSectionFragmentInjector;
    public Provider2<Object> supportArticleFragmentInjector;
    public Provider2<Object> orderListFragmentInjector;
    public Provider2<Object> supplierFeedbackFragmentInjector;
    public Provider2<Object> orderReviewFragmentInjector;
    public Provider2<Object> reviewCommentInputFragmentInjector;
    public Provider2<Object> tipsInputFragmentInjector;
    public Provider2<Object> paymentOptionFragmentInjector;
    public Provider2<Object> rateTheAppDialogFragmentInjector;
    public Provider2<Object> fondyAddCardFragmentInjector;
    public Provider2<Object> languageFragmentInjector;
    public Provider2<Object> solreLorFragmentInjector;
    public Provider2<Object> betaAgreementDialogFragmentInjector;
    public Provider2<Object> sendInvoiceFragmentInjector;
    public Provider2<Object> promotionDetailsDialogInjector;
    public Provider2<Object> profilePersonalFragmentInjector;
    public Provider2<Object> profileEditPersonalFragmentInjector;
    public Provider2<Object> noticeDialogInjector;
    public Provider2<Object> iDealDetailsFragmentInjector;
    public Provider2<Object> pushNotificationsConsentFragmentInjector;
    public Provider2<Object> notificationSettingsFragmentInjector;
    public Provider2<Object> verifyEmailFragmentInjector;
    public Provider2<Object> explanationByStepFragmentInjector;
    public Provider2<Object> deleteAccountConfirmFragmentInjector;
    public Provider2<Object> deleteAccountPhoneFragmentInjector;
    public Provider2<Object> deleteAccountCodeFragmentInjector;
    public Provider2<Object> deleteAccountConfirmationInfoFragmentInjector;
    public Provider2<Object> supplierCategoryListFragmentInjector;
    public Provider2<Object> supplierItemListFragmentInjector;
    public Provider2<Object> npsRateFragmentInjector;
    public Provider2<Object> dynamicPriceNoticeDialogInjector;
    public Provider2<Object> calneVikReasonsFragmentInjector;
    public Provider2<Object> mainActivityInjector;
    public Provider2<Object> instanceIDServiceInjector;
    public Provider2<Object> messagingServiceInjector;
    public Provider2<Object> smsBroadcastReceiverInjector;
    /**
     * Read by createViewModelFactory and createNavigationController. cartApiProvider is used by
     * both, so it must be set before either is called.
     */
    public Provider2<OrderCache> cartApiProvider;
    public Provider2<AddressRepository> addressRepo2Provider;
    public Provider2<PushTokenApi> pushTokenApiProvider;
}
