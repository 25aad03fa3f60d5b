package app.di;

import android.content.Context;
import inject.Provider2;
import scope.SingleCheck;
import zendesk.support.HelpCenterProvider;

/**
 * Component that keeps one provider per binding in a public field. Reference fields start out null
 * until initializeProviders assigns them, so no binding can be resolved through a field before
 * that call.
 */
public final class ServiceModule implements component.Component {
    public Provider2<api.CartApi> cartApiProvider;
    public Provider2<billing.BillingAnalytics> billingAnalyticsProvider;
    public Provider2<catalog.CategoryListBootstrapper> categoryListBootstrapperProvider;
    public Provider2<app.model.address.SearchSuppliersUseCase> searchSuppliersUseCaseProvider;
    public Provider2<app.analytics.homeerror.HomeSuppliersUseCase> homeSuppliersUseCaseProvider;
    public Provider2<app.payment.option.PaymentOptionViewModel> paymentOptionViewModelProvider;
    public Provider2<catalog.CategoryListStoreFactory> categoryListStoreFactoryProvider;
    public Provider2<app.model.address.SupplierUseCaseOne> supplierUseCaseOneProvider;
    public Provider2<app.analytics.homeerror.FiltersSource> filtersSourceProvider;
    public Provider2<countrycodes.CountryCodesSource> countryCodesSourceProvider;
    public Provider2<catalogui.CategoryListComponent> categoryListComponentProvider;
    public Provider2<homeanalytics.OrderNotesUseCase> orderNotesUseCaseProvider;
    public Provider2<app.profile.countrycodes.CountryCodesMapper> countryCodesMapperProvider;
    public Provider2<supplier.SupplierDetailsUseCase> supplierDetailsUseCaseProvider;
    public Provider2<countrycodes.CountryCodesBottomSheetViewModel> countryCodesBottomSheetViewModelProvider;
    public Provider2<suppliermenu.SupplierMenuExecutor> supplierMenuExecutorProvider;
    public Provider2<app.cart.usecase.ClearCartUseCase> clearCartUseCaseProvider;
    public Provider2<analytics.mainscreen.AddressConfirmAlertAnalytics> addressConfirmAlertAnalyticsProvider;
    public Provider2<orders.OrderPreferences> orderPreferencesProvider;
    public Provider2<suppliermenu.SupplierMenuReducer> supplierMenuReducerProvider;
    public Provider2<app.order.usecase.GetRecentOrdersUseCase> getRecentOrdersUseCaseProvider;
    public Provider2<card.SavedCardsUseCase> savedCardsUseCaseProvider;
    public Provider2<suppliermenu.SupplierMenuBootstrapper> supplierMenuBootstrapperProvider;
    public Provider2<app.analytics.homeerror.LogHomeErrorStateUseCase> logHomeErrorStateUseCaseProvider;
    public Provider2<events.OrderEvents> orderEventsProvider;
    public Provider2<suppliermenu.SupplierMenuStoreFactory> supplierMenuStoreFactoryProvider;
    public Provider2<payment.PaymentMethodsUseCase> paymentMethodsUseCaseProvider;
    public Provider2<payment.SelectedPaymentUseCase> selectedPaymentUseCaseProvider;
    public Provider2<savedcards.SavedCardsViewModel> savedCardsViewModelProvider;
    public Provider2<app.location.LocationManager2> locationManagerProvider;
    public Provider2<app.cart.usecase.SendWhenOrderNotEmptyUseCase> sendWhenOrderNotEmptyUseCaseProvider;
    public Provider2<events.CartEvents> cartEventsProvider;
    public Provider2<composition.OrderNotEmptyNotifier> orderNotEmptyNotifierProvider;
    public Provider2<app.popup.data.PopupRepository> popupRepositoryProvider;
    public Provider2<profile.UserProfileRepository> userProfileRepositoryProvider;
    public Provider2<home.GetNoticesUseCase> getNoticesUseCaseProvider;
    public Provider2<events.ProfileEvents> profileEventsProvider;
    public Provider2<app.popup.domain.GetHomePopupsToShowUseCase> getHomePopupsToShowUseCaseProvider;
    public Provider2<language.LanguageExecutor> languageExecutorProvider;
    public Provider2<app.analytics.homeerror.DeliveryStateSources> deliveryStateSourcesProvider;
    public Provider2<app.domain.notificationsconsent.GetNotificationsConsentUseCase> getNotificationsConsentUseCaseProvider;
    public Provider2<language.LanguageBootstrapper> languageBootstrapperProvider;
    public Provider2<home.EmailConfirmationBannerRequiredUseCase> emailConfirmationBannerRequiredUseCaseProvider;
    public Provider2<language.LanguageComponent> languageComponentProvider;
    public Provider2<notice.GetNoticeBannersUseCase> getNoticeBannersUseCaseProvider;
    public Provider2<languageui.LanguageScreenComponent> languageScreenComponentProvider;
    public Provider2<homeanalytics.HomeAnalytics> homeAnalyticsProvider;
    public Provider2<updates.AppUpdateViewModel> appUpdateViewModelProvider;
    public Provider2<app.subscription.usecase.SubscriptionGateway> subscriptionGatewayProvider;
    public Provider2<notice.HomeScreenViewModelDependenciesHolder> homeScreenViewModelDependenciesHolderProvider;
    public Provider2<devicedata.DeviceDataUseCase> deviceDataUseCaseProvider;
    public Provider2<app.home.HomeScreenViewModel> homeScreenViewModelProvider;
    public Provider2<orderhistory.InvoiceOrdersUseCase> invoiceOrdersUseCaseProvider;
    public Provider2<orderhistory.OrderHistoryRepository> orderHistoryRepositoryProvider;
    public Provider2<addresscache.AddressCacheUpdater> addressCacheUpdaterProvider;
    public Provider2<ts.SendInvoiceViewModel> sendInvoiceViewModelProvider;
    public Provider2<HelpCenterProvider> helpCenterProvider;
    public Provider2<personalinfo.PersonalInfoBootstrapper> personalInfoBootstrapperProvider;
    public Provider2<profile.ProfileSettings> profileSettingsProvider;
    public Provider2<app.faq.FaqSectionsLoader> faqSectionsLoaderProvider;
    public Provider2<app.profile3.LogoutUseCase> logoutUseCaseProvider;
    public Provider2<supportanalytics.SupportHomeAnalytics> supportHomeAnalyticsProvider;
    public Provider2<personalinfo.PersonalInfoExecutor> personalInfoExecutorProvider;
    public Provider2<supportanalytics.SelvoRixAnalytics> selvoRixAnalyticsProvider;
    public Provider2<personalinfo.PersonalInfoStoreFactory> personalInfoStoreFactoryProvider;
    public Provider2<supportanalytics.SupportContactAnalytics> supportContactAnalyticsProvider;
    public Provider2<personalinfoui.PersonalInfoComponent> personalInfoComponentProvider;
    public Provider2<app.inject.SupportExecutor> supportExecutorProvider;
    public Provider2<profile.ProfileEditBootstrapper> profileEditBootstrapperProvider;
    public Provider2<api.QueryApi> queryApiProvider;
    public Provider2<app.inject.SupportStoreDependencies> supportStoreDependenciesProvider;
    public Provider2<app.profile3.ProfileUseCaseHolder> profileUseCaseHolderProvider;
    public Provider2<supplier.SupplierProductsUseCase> supplierProductsUseCaseProvider;
    public Provider2<api.CheckoutApi> checkoutApiProvider;
    public Provider2<app.ui.support.SupportStore> supportStoreProvider;
    public Provider2<accountanalytics.AccountAnalytics> accountAnalyticsProvider;
    public Provider2<cart.IncreaseQuantityUseCase> increaseQuantityUseCaseProvider;
    public Provider2<draroza.SelvoRixExecutor> selvoRixExecutorProvider;
    public Provider2<profileedit.ProfileEditViewModel> profileEditViewModelProvider;
    public Provider2<app.launch.GetCardVerificationUseCase> getCardVerificationUseCaseProvider;
    public Provider2<cart.DecreaseQuantityUseCase> decreaseQuantityUseCaseProvider;
    public Provider2<selvorix.SelvoRixStoreHolder> selvoRixStoreHolderProvider;
    public Provider2<profile.ProfileEditPersonalComponent> profileEditPersonalComponentProvider;
    public Provider2<stripe.StripePublishableKeyProvider> stripePublishableKeyProvider;
    public Provider2<supplier.GetCategoriesUseCase> getCategoriesUseCaseProvider;
    public Provider2<supportordersui.SelvoRixComponent> selvoRixComponentProvider;
    public Provider2<app.profileedit.ProfileEditStoreHolder> profileEditStoreHolderProvider;
    public Provider2<app.faq.ArticlesFetcher> articlesFetcherProvider;
    public Provider2<network.NetworkConfig> networkConfigProvider;
    public Provider2<supportanalytics.SupportSectionAnalytics> supportSectionAnalyticsProvider;
    public Provider2<api.ApiClient> apiClientProvider;
    public Provider2<support.section.mvi.SupportSectionExecutor> supportSectionExecutorProvider;
    public Provider2<stripe.StripeClient> stripeClientProvider;
    public Provider2<app.model.address.GetSupplierUseCase> getSupplierUseCaseProvider;
    public Provider2<support.section.mvi.SupportSectionComponent> supportSectionComponentProvider;
    public Provider2<app.payment.ideal.IdealDetailsViewModel> idealDetailsViewModelProvider;
    public Provider2<promocode.usecase.GetDiscountUseCase> getDiscountUseCaseProvider;
    public Provider2<app.support.section.SupportSectionViewModel> supportSectionViewModelProvider;
    public Provider2<app.domain.notificationsconsent.UpdateNotificationsConsentUseCase> updateNotificationsConsentUseCaseProvider;
    public Provider2<supportanalytics.SupportArticleAnalytics> supportArticleAnalyticsProvider;
    public Provider2<app.ui.fondy.PushNotificationsConsentViewModel> pushNotificationsConsentViewModelProvider;
    public Provider2<categoryanalytics.CategoryAnalytics> categoryAnalyticsProvider;
    public Provider2<article.SupportArticleExecutor> supportArticleExecutorProvider;
    public Provider2<notificationanalytics.NotificationAnalytics> notificationAnalyticsProvider;
    public Provider2<app.model.subscription.GetDefaultPaymentUseCase> getDefaultPaymentUseCaseProvider;

    /**
     * Wires every binding of this component. Each factory receives the provider a field holds at
     * the moment the factory is built. The statements must therefore run in dependency order: a
     * field has to be assigned before any later statement reads it. Reassigning a field afterwards
     * does not reach factories that already captured the old value. Every field this method reads
     * without assigning it must already be set when the method is called.
     */
    public final void initializeProviders(final AppComponent appComponent, app.order.view.OrderItemsBuilder orderItemsBuilder, final PlatformModule platformModule, final app.coroutines.ChannelHelpers channelHelpers) {
        Provider2<address2.GetDeliveryAddressUseCase> deliveryAddress1 = getDeliveryAddressUseCaseProvider;
        Provider2<app.popup.data.PopupRepository> popupRepository = popupRepositoryProvider;
        // Captures the delivery address and popup repository providers as they stand now, so both
        // fields must be assigned before this line.
        Provider2 noticesProvider = new PairFactory(deliveryAddress1, popupRepository, 26);
        Object singleCheck = SingleCheck.UNINITIALIZED;
        // Scoped bindings are wrapped once so every consumer shares one instance.
        if (!(noticesProvider instanceof SingleCheck)) {
            noticesProvider = new SingleCheck<>(noticesProvider);
        }
        // From here on the field holds the wrapped provider. Later reads of it, such as the one
        // for the notice banners, therefore share the same GetNoticesUseCase instance.
        getNoticesUseCaseProvider = noticesProvider;
        Provider2<address2.GetDeliveryAddressUseCase> deliveryAddress2 = getDeliveryAddressUseCaseProvider;
        // Receives the local, which is already the wrapped provider, so home popups and notice
        // banners see one GetNoticesUseCase.
        Provider2 homePopupsProvider = new payment.PaymentPairFactory(noticesProvider, deliveryAddress2, 2);
        // Same wrapping, written inline. The instanceof test keeps an already scoped provider from
        // being wrapped a second time.
        getHomePopupsToShowUseCaseProvider = !(homePopupsProvider instanceof SingleCheck) ? new SingleCheck<>(homePopupsProvider) : homePopupsProvider;
        Provider2<app.api.UserApi> userApi1 = userApiProvider;
        Provider2<api.PreferencesApi> preferencesApi1 = preferencesApiProvider;
        // Not wrapped in SingleCheck, unlike the two bindings above. Both the home screen and the
        // notification settings view model read this same factory object.
        getNotificationsConsentUseCaseProvider = (Provider2<app.domain.notificationsconsent.GetNotificationsConsentUseCase>) (Provider2) new PairFactory(userApi1, preferencesApi1, 27);
        Provider2<app.order.usecase.ProfileUseCase> profileUseCase1 = this.profileUseCaseProvider;
        // Assigning inside the expression sets the field and also keeps a typed local for the
        // holder built below. The cast goes through the raw Provider2, so it is unchecked. The
        // compiler does not confirm that the factory yields an
        // EmailConfirmationBannerRequiredUseCase, and a wrong pairing surfaces only as a
        // ClassCastException where the value is used. The same holds for every double cast in this
        // method.
        cart.CartFactory emailBannerFactory = (cart.CartFactory) (emailConfirmationBannerRequiredUseCaseProvider = (Provider2<home.EmailConfirmationBannerRequiredUseCase>) (Provider2) new cart.CartFactory(profileUseCase1, 13));
        Provider2<address2.GetDeliveryAddressUseCase> deliveryAddress3 = getDeliveryAddressUseCaseProvider;
        Provider2<home.GetNoticesUseCase> notices = getNoticesUseCaseProvider;
        PairFactory noticeBannersFactory = (PairFactory) (getNoticeBannersUseCaseProvider = (Provider2<notice.GetNoticeBannersUseCase>) (Provider2) new PairFactory(deliveryAddress3, notices, 25));
        Provider2<app.analytics5.ResultListener> resultListener1 = resultListenerProvider;
        tracking.TrackingFactory homeAnalyticsFactory = (tracking.TrackingFactory) (homeAnalyticsProvider = (Provider2<homeanalytics.HomeAnalytics>) (Provider2) new tracking.TrackingFactory(resultListener1, 25));
        // Built from the three factory locals, which are the same objects now stored in their
        // fields. The holder is wrapped so that the home screen view model factory and any other
        // consumer share one holder.
        Provider2 dependenciesHolder = new wiring.TripleFactory(emailBannerFactory, noticeBannersFactory, homeAnalyticsFactory, 28);
        if (!(dependenciesHolder instanceof SingleCheck)) {
            dependenciesHolder = new SingleCheck<>(dependenciesHolder);
        }
        homeScreenViewModelDependenciesHolderProvider = dependenciesHolder;
        Provider2<address2.SaveAddressUseCase> saveAddress = saveAddressUseCaseProvider;
        Provider2<address2.SetDeliveryAddressUseCase> setDeliveryAddress = setDeliveryAddressUseCaseProvider;
        Provider2<app.analytics.homeerror.HomeSuppliersUseCase> homeSuppliers = homeSuppliersUseCaseProvider;
        Provider2<app.analytics.homeerror.FiltersSource> filtersSource = filtersSourceProvider;
        Provider2<app.cart.usecase.ClearCartUseCase> clearCart1 = clearCartUseCaseProvider;
        Provider2<orders.OrderCache> orderCache1 = orderCacheProvider;
        Provider2<homeanalytics.OrderNotesUseCase> orderNotes = orderNotesUseCaseProvider;
        Provider2<analytics.mainscreen.AddressConfirmAlertAnalytics> addressConfirmAlertAnalytics = addressConfirmAlertAnalyticsProvider;
        Provider2<app.model.address.SearchSuppliersUseCase> searchSuppliers = searchSuppliersUseCaseProvider;
        Provider2<app.order.usecase.GetRecentOrdersUseCase> recentOrders = getRecentOrdersUseCaseProvider;
        Provider2<app.location.LocationManager2> locationManager = locationManagerProvider;
        Provider2<app.analytics.homeerror.DeliveryStateSources> deliveryStateSources = deliveryStateSourcesProvider;
        Provider2<app.analytics.homeerror.LogHomeErrorStateUseCase> logHomeErrorState = logHomeErrorStateUseCaseProvider;
        Provider2<app.cart.usecase.GetPendingOrderStateFlowUseCase> pendingOrderStateFlow1 = getPendingOrderStateFlowUseCaseProvider;
        Provider2<app.cart.usecase.CartUseCase> cartUseCase1 = cartUseCaseProvider;
        Provider2<country.GetCountryInfoUseCase> countryInfo1 = getCountryInfoUseCaseProvider;
        Provider2<app.model.address.SupplierUseCaseOne> supplierUseCaseOne = supplierUseCaseOneProvider;
        Provider2<app.model.address.GetSupplierUseCase> getSupplier1 = getSupplierUseCaseProvider;
        Provider2<app.cart.usecase.SendWhenOrderNotEmptyUseCase> sendWhenOrderNotEmpty1 = sendWhenOrderNotEmptyUseCaseProvider;
        Provider2<app.popup.domain.GetHomePopupsToShowUseCase> homePopups = getHomePopupsToShowUseCaseProvider;
        Provider2<app.domain.notificationsconsent.GetNotificationsConsentUseCase> notificationsConsent1 = getNotificationsConsentUseCaseProvider;
        Provider2<app.profile3.ProfileCompletionUseCase> profileCompletion1 = profileCompletionUseCaseProvider;
        Provider2<app.subscription.usecase.SubscriptionGateway> subscriptionGateway = subscriptionGatewayProvider;
        Provider2<home.EmailConfirmationBannerRequiredUseCase> emailBanner = emailConfirmationBannerRequiredUseCaseProvider;
        Provider2<promocode.usecase.GetDiscountUseCase> discountUseCase = getDiscountUseCaseProvider;
        Provider2<logging.composite.CompositeLogger> logger1 = compositeLoggerProvider;
        // The 28 providers are matched to the factory's constructor by position only. Because of
        // the raw casts, two swapped providers of different types still compile, so this order
        // must stay in step with HomeScreenViewModelFactory. The composite logger provider fills
        // the last two slots. The holder passed here is the wrapped one from above. Every field
        // read for this call must already be assigned, including those set earlier in this method.
        homeScreenViewModelProvider = new homescreen.HomeScreenViewModelFactory(saveAddress, setDeliveryAddress, homeSuppliers, filtersSource, clearCart1, orderCache1, orderNotes, addressConfirmAlertAnalytics, searchSuppliers, recentOrders, locationManager, deliveryStateSources, logHomeErrorState, pendingOrderStateFlow1, cartUseCase1, countryInfo1,
                supplierUseCaseOne, getSupplier1, sendWhenOrderNotEmpty1, homePopups, notificationsConsent1, profileCompletion1, subscriptionGateway, emailBanner, discountUseCase, dependenciesHolder, (Provider2) logger1, (Provider2) logger1);
        Provider2<address2.GetDeliveryAddressUseCase> deliveryAddress4 = getDeliveryAddressUseCaseProvider;
        Provider2<cache.CachePropertyFactory> cachePropertyFactory1 = cachePropertyFactoryProvider;
        // Both of the last two slots take the composite logger provider.
        addressCacheUpdaterProvider = (Provider2<addresscache.AddressCacheUpdater>) (Provider2) new catalog.QuadFactory(deliveryAddress4, cachePropertyFactory1, logger1, logger1, 3);
        HelpCenterModule helpCenterModule = HelpCenterModule.Holder.INSTANCE;
        // One factory over the help center module singleton serves both the FAQ section loader and
        // the articles fetcher. It is not wrapped in SingleCheck.
        SingleFactory helpCenterFactory = new SingleFactory(helpCenterModule, 3);
        helpCenterProvider = (Provider2<HelpCenterProvider>) (Provider2) helpCenterFactory;
        support.SupportFactory faqSectionsFactory = new support.SupportFactory(helpCenterFactory, 15);
        faqSectionsLoaderProvider = (Provider2<app.faq.FaqSectionsLoader>) (Provider2) faqSectionsFactory;
        Provider2<app.analytics5.ResultListener> resultListener2 = resultListenerProvider;
        // The same result listener provider backs this factory, the orders and contact analytics
        // just below, and the section analytics further down. Among these four, only the trailing
        // integer differs.
        analyticsfactory.AnalyticsFactory supportHomeAnalytics = new analyticsfactory.AnalyticsFactory(resultListener2, 4);
        supportHomeAnalyticsProvider = (Provider2<supportanalytics.SupportHomeAnalytics>) (Provider2) supportHomeAnalytics;
        analyticsfactory.AnalyticsFactory selvoRixAnalytics = (analyticsfactory.AnalyticsFactory) (selvoRixAnalyticsProvider = (Provider2<supportanalytics.SelvoRixAnalytics>) (Provider2) new analyticsfactory.AnalyticsFactory(resultListener2, 5));
        analyticsfactory.AnalyticsFactory supportContactAnalytics = (analyticsfactory.AnalyticsFactory) (supportContactAnalyticsProvider = (Provider2<supportanalytics.SupportContactAnalytics>) (Provider2) new analyticsfactory.AnalyticsFactory(resultListener2, 6));
        Provider2<app.session.SessionCacheLifecycleWrapper> sessionCache1 = sessionCacheWrapper;
        Provider2<orderhistory.OrderHistoryRepository> orderHistory = orderHistoryRepositoryProvider;
        Provider2<app.api.OrderApi> orderApi1 = orderApi;
        Provider2<app.api.OrderApi> orderApi2;
        // orderApi2 is assigned inside this argument list. Under Java's definite assignment rule,
        // the support orders executor further down can read it only because this statement runs
        // first. Moving or removing the inline assignment stops the method from compiling.
        assembly.SevenArgFactory supportExecutorFactory = (assembly.SevenArgFactory) (this.supportExecutorProvider = (Provider2<app.inject.SupportExecutor>) (Provider2) new assembly.SevenArgFactory(sessionCache1, orderHistory, orderApi2 = orderApi1, faqSectionsFactory, supportHomeAnalytics, selvoRixAnalytics, supportContactAnalytics,
                2));
        Provider2<store.Reducer> reducer1 = reducerProvider;
        supporthome.SupportHomeReducer supportHomeReducer = supporthome.SupportHomeReducer.Holder.INSTANCE;
        // Store wiring used throughout this method. The shared reducer provider, the screen's
        // executor factory and a Holder singleton reducer go into one factory, and the next line
        // builds the store or component from that local. The next binding therefore always builds
        // on this factory, not on whatever the field holds later.
        wiring.TripleFactory supportStoreDependencies = (wiring.TripleFactory) (supportStoreDependenciesProvider = (Provider2<app.inject.SupportStoreDependencies>) (Provider2) new wiring.TripleFactory(reducer1, supportExecutorFactory, supportHomeReducer, 14));
        supportStoreProvider = (Provider2<app.ui.support.SupportStore>) (Provider2) new support.SupportFactory(supportStoreDependencies, 7);
        // Reuses the FAQ factory, the order history provider, the order API captured above and the
        // support home analytics factory. The support orders executor thus shares those factory
        // objects with the support executor.
        catalog.QuadFactory selvoRixExecutor = new catalog.QuadFactory(faqSectionsFactory, orderHistory, orderApi2, supportHomeAnalytics, 15);
        catalog.QuadFactory selvoRixExecutorCopy1 = selvoRixExecutor;
        catalog.QuadFactory selvoRixExecutorCopy2 = selvoRixExecutor;
        selvoRixExecutorProvider = (Provider2<draroza.SelvoRixExecutor>) (Provider2) selvoRixExecutor;
        selvorix.SelvoRixReducer selvoRixReducer = selvorix.SelvoRixReducer.Holder.INSTANCE;
        wiring.TripleFactory selvoRixStoreHolder = (wiring.TripleFactory) (selvoRixStoreHolderProvider = (Provider2<selvorix.SelvoRixStoreHolder>) (Provider2) new wiring.TripleFactory(reducer1, selvoRixExecutor, selvoRixReducer, 15));
        selvoRixComponentProvider = (Provider2<supportordersui.SelvoRixComponent>) (Provider2) new support.SupportFactory(selvoRixStoreHolder, 10);
        support.SupportFactory articlesFetcher = (support.SupportFactory) (articlesFetcherProvider = (Provider2<app.faq.ArticlesFetcher>) (Provider2) new support.SupportFactory(helpCenterFactory, 14));
        analyticsfactory.AnalyticsFactory supportSectionAnalytics = (analyticsfactory.AnalyticsFactory) (supportSectionAnalyticsProvider = (Provider2<supportanalytics.SupportSectionAnalytics>) (Provider2) new analyticsfactory.AnalyticsFactory(resultListener2, 7));
        PairFactory supportSectionExecutor = (PairFactory) (supportSectionExecutorProvider = (Provider2<support.section.mvi.SupportSectionExecutor>) (Provider2) new PairFactory(articlesFetcher, supportSectionAnalytics, 9));
        supportsection.SupportSectionReducer supportSectionReducer = supportsection.SupportSectionReducer.Holder.INSTANCE;
        wiring.TripleFactory supportSectionComponent = (wiring.TripleFactory) (supportSectionComponentProvider = (Provider2<support.section.mvi.SupportSectionComponent>) (Provider2) new wiring.TripleFactory(reducer1, supportSectionExecutor, supportSectionReducer, 16));
        supportSectionViewModelProvider = (Provider2<app.support.section.SupportSectionViewModel>) (Provider2) new support.SupportFactory(supportSectionComponent, 11);
        Provider2<app.analytics5.ResultListener> resultListener3 = resultListenerProvider;
        analyticsfactory.AnalyticsFactory supportArticleAnalytics = (analyticsfactory.AnalyticsFactory) (supportArticleAnalyticsProvider = (Provider2<supportanalytics.SupportArticleAnalytics>) (Provider2) new analyticsfactory.AnalyticsFactory(resultListener3, 3));
        support.SupportFactory supportArticleExecutor = (support.SupportFactory) (supportArticleExecutorProvider = (Provider2<article.SupportArticleExecutor>) (Provider2) new support.SupportFactory(supportArticleAnalytics, 9));
        supportarticle.SupportArticleReducer supportArticleReducer = supportarticle.SupportArticleReducer.Holder.INSTANCE;
        wiring.TripleFactory supportArticleComponent = (wiring.TripleFactory) (supportArticleComponentProvider = (Provider2<article.SupportArticleComponent>) (Provider2) new wiring.TripleFactory(reducer1, supportArticleExecutor, supportArticleReducer, 13));
        // Last link of the support article chain. Analytics, executor, dependencies factory and
        // injector are each built from the local made just before it.
        supportArticleInjectorProvider = (Provider2<app.di.SupportArticleInjector>) (Provider2) new support.SupportFactory(supportArticleComponent, 8);
        Provider2<app.api.OrderApi> orderApi3 = orderApi;
        Provider2<app.cart.usecase.CartUseCase> cartUseCase2 = cartUseCaseProvider;
        Provider2<app.model.address.GetSupplierUseCase> getSupplier2 = getSupplierUseCaseProvider;
        Provider2<cart.CartItemsUseCase> cartItems = cartItemsUseCaseProvider;
        Provider2<cache.CachePropertyFactory> cachePropertyFactory2 = cachePropertyFactoryProvider;
        supplier.SupplierMapper supplierMapper = supplier.SupplierMapper.Holder.INSTANCE;
        Provider2<address2.GetDeliveryAddressUseCase> deliveryAddress5 = getDeliveryAddressUseCaseProvider;
        assembly.SevenArgFactory reorderItems = (assembly.SevenArgFactory) (reorderItemsUseCaseProvider = (Provider2<cart.ReorderItemsUseCase>) (Provider2) new assembly.SevenArgFactory(orderApi3, cartUseCase2, getSupplier2, cartItems, cachePropertyFactory2, supplierMapper, deliveryAddress5, 5));
        Provider2<cartdata.CartRepository> cartRepository = cartRepositoryProvider;
        Provider2<api.CartApi> cartApi1 = cartApiProvider;
        Provider2<supplier.SupplierRepository> supplierRepository = this.supplierRepositoryProvider;
        wiring.TripleFactory addToCart = (wiring.TripleFactory) (addToCartUseCaseProvider = (Provider2<cart.AddToCartUseCase>) (Provider2) new wiring.TripleFactory(cartRepository, cartApi1, supplierRepository, 25));
        Provider2<api.ConfigApi> configApi = this.configApiProvider;
        // This one AbTestHolder factory object goes to the reorder events and to the reorder
        // executor, and it is also stored in its field.
        analyticsfactory.AnalyticsFactory abTestHolder = new analyticsfactory.AnalyticsFactory(configApi, 13);
        abTestHolderProvider = (Provider2<experiment.AbTestHolder>) (Provider2) abTestHolder;
        Provider2<app.analytics5.ResultListener> resultListener4 = resultListenerProvider;
        Provider2<events.EventSender> eventSender = eventSenderProvider;
        wiring.TripleFactory reorderEvents = (wiring.TripleFactory) (reorderEventsProvider = (Provider2<events.ReorderEvents>) (Provider2) new wiring.TripleFactory(resultListener4, eventSender, abTestHolder, 18));
        Provider2<app.cart.usecase.ClearCartUseCase> clearCart2 = clearCartUseCaseProvider;
        composition.QuintFactory reorderExecutor = (composition.QuintFactory) (reorderExecutorProvider = (Provider2<reorder.ReorderExecutor>) (Provider2) new composition.QuintFactory(reorderItems, addToCart, clearCart2, reorderEvents, abTestHolder, 5));
        Provider2<store.Reducer> reducer2 = reducerProvider;
        reorder.ReorderReducer reorderReducer = reorder.ReorderReducer.Holder.INSTANCE;
        wiring.TripleFactory reorderStoreFactory = (wiring.TripleFactory) (reorderStoreFactoryProvider = (Provider2<reorder.ReorderStoreFactory>) (Provider2) new wiring.TripleFactory(reducer2, reorderExecutor, reorderReducer, 10));
        reorderViewModelComponentProvider = (Provider2<reorder.ReorderViewModelComponent>) (Provider2) new SingleFactory(reorderStoreFactory, 24);
        Provider2<logging.composite.CompositeLogger> logger2 = compositeLoggerProvider;
        checkout.TipsValidator tipsValidator = checkout.TipsValidator.Holder.INSTANCE;
        // The composite logger provider fills three of the four slots, and the validator is the
        // Holder singleton.
        tipsInputViewModelProvider = (Provider2<app.tips.TipsInputViewModel>) (Provider2) new catalog.QuadFactory(logger2, tipsValidator, logger2, logger2, 8);
        Provider2<app.api.OrderApi> orderApi4 = orderApi;
        cart.CartFactory lastOrder = (cart.CartFactory) (getLastOrderUseCaseProvider = (Provider2<orderhistory.GetLastOrderUseCase>) (Provider2) new cart.CartFactory(orderApi4, 17));
        Provider2<api.CheckoutApi> checkoutApi = this.checkoutApiProvider;
        Provider2<api.QueryApi> queryApi = queryApiProvider;
        Provider2<app.model.subscription.GetDefaultPaymentUseCase> defaultPayment = this.getDefaultPaymentUseCaseProvider;
        Provider2<payment.PaymentMethodsUseCase> paymentMethods = paymentMethodsUseCaseProvider;
        checkout.CompleteOrderRequestBuilder completeOrderRequestBuilder = checkout.CompleteOrderRequestBuilder.Holder.INSTANCE;
        Provider2<app.launch.GetCardVerificationUseCase> cardVerification = getCardVerificationUseCaseProvider;
        Provider2<orders.OrderHistoryCache> orderHistoryCache = orderHistoryCacheProvider;
        Provider2<reviewsettings.ReviewSettings> reviewSettings = this.reviewSettingsProvider;
        orderReviewViewModelProvider = (Provider2<app.tips2.OrderReviewViewModel>) (Provider2) new reviewwiring.OrderReviewViewModelFactory(checkoutApi, queryApi, lastOrder, defaultPayment, paymentMethods, completeOrderRequestBuilder, cardVerification, orderHistoryCache, reviewSettings, logger2, logger2, 1);
        Provider2<app.analytics5.ResultListener> resultListener5 = resultListenerProvider;
        tracking.TrackingFactory checkoutEvents = (tracking.TrackingFactory) (checkoutEventsProvider = (Provider2<events.CheckoutEvents>) (Provider2) new tracking.TrackingFactory(resultListener5, 6));
        tracking.TrackingFactory billingAnalytics = (tracking.TrackingFactory) (billingAnalyticsProvider = (Provider2<billing.BillingAnalytics>) (Provider2) new tracking.TrackingFactory(resultListener5, 21));
        Provider2<payment.SelectedPaymentUseCase> selectedPayment = selectedPaymentUseCaseProvider;
        Provider2<payment.PaymentMethodsRepository> paymentMethodsRepository = paymentMethodsRepositoryProvider;
        Provider2<orders.PendingOrderCache> pendingOrderCache = pendingOrderCacheProvider;
        Provider2<app.cart.usecase.CartUseCase> cartUseCase3 = cartUseCaseProvider;
        Provider2<stripe.StripePublishableKeyProvider> stripeKey = stripePublishableKeyProvider;
        Provider2<subscription.SubscriptionRepository> subscriptionRepository = subscriptionRepositoryProvider;
        Provider2<logging.composite.CompositeLogger> logger3 = compositeLoggerProvider;
        // Checkout events and billing analytics come from the locals built just above, so they are
        // the same factory objects that are stored in their fields. Arguments are matched by
        // position, and the raw casts stop the compiler from catching a swapped pair.
        paymentOptionViewModelProvider = new paymentoptions.PaymentOptionViewModelFactory(defaultPayment, selectedPayment, cardVerification, paymentMethodsRepository, pendingOrderCache, cartUseCase3, (Provider2) checkoutEvents, stripeKey, subscriptionRepository, (Provider2) billingAnalytics, (Provider2) logger3,
                (Provider2) logger3);
        // Built directly from the orderItemsBuilder parameter. The same source factory feeds the
        // mapper on the next line. It is also read back from its field for the bottom sheet and
        // the email change bootstrapper.
        CountryCodesSourceFactory countryCodesSource = (CountryCodesSourceFactory) (countryCodesSourceProvider = new CountryCodesSourceFactory(orderItemsBuilder));
        countryCodesMapperProvider = (Provider2<app.profile.countrycodes.CountryCodesMapper>) (Provider2) new SingleFactory(countryCodesSource, 12);
        Provider2<countrycodes.CountryCodesSource> countryCodes1 = countryCodesSourceProvider;
        Provider2<app.profile.countrycodes.CountryCodesMapper> countryCodesMapper = countryCodesMapperProvider;
        Provider2<logging.composite.CompositeLogger> logger4 = compositeLoggerProvider;
        countryCodesBottomSheetViewModelProvider = (Provider2<countrycodes.CountryCodesBottomSheetViewModel>) (Provider2) new catalog.QuadFactory(countryCodes1, countryCodesMapper, logger4, logger4, 4);
        Provider2<Context> context1 = appContextProvider;
        // Order preferences are scoped. The saved cards use case below receives the wrapped local,
        // so it shares that single instance.
        Provider2 orderPreferences = new PlatformContextFactory(platformModule, context1, 2);
        if (!(orderPreferences instanceof SingleCheck)) {
            orderPreferences = new SingleCheck<>(orderPreferences);
        }
        orderPreferencesProvider = orderPreferences;
        savedCardsUseCaseProvider = (Provider2<card.SavedCardsUseCase>) (Provider2) new analyticsfactory.AnalyticsFactory(orderPreferences, 12);
        Provider2<app.analytics5.ResultListener> resultListener6 = resultListenerProvider;
        Provider2<app.api.OrderApi> orderApi5 = orderApi;
        orderEventsProvider = (Provider2<events.OrderEvents>) (Provider2) new PairFactory(resultListener6, orderApi5, 15);
        Provider2<card.SavedCardsUseCase> savedCards = savedCardsUseCaseProvider;
        Provider2<events.OrderEvents> orderEvents = orderEventsProvider;
        Provider2<dispatch.DispatcherProvider> dispatcher = dispatcherProvider;
        Provider2<logging.composite.CompositeLogger> logger5 = compositeLoggerProvider;
        savedCardsViewModelProvider = (Provider2<savedcards.SavedCardsViewModel>) (Provider2) new composition.QuintFactory(savedCards, orderEvents, dispatcher, logger5, logger5, 10);
        Provider2<app.analytics5.ResultListener> resultListener7 = resultListenerProvider;
        cartEventsProvider = (Provider2<events.CartEvents>) (Provider2) new tracking.TrackingFactory(resultListener7, 4);
        Provider2<app.cart.usecase.SendWhenOrderNotEmptyUseCase> sendWhenOrderNotEmpty2 = sendWhenOrderNotEmptyUseCaseProvider;
        Provider2<events.CartEvents> cartEvents = cartEventsProvider;
        Provider2<orders.OrderCache> orderCache2 = orderCacheProvider;
        Provider2<logging.composite.CompositeLogger> logger6 = compositeLoggerProvider;
        orderNotEmptyNotifierProvider = new composition.QuintFactory(sendWhenOrderNotEmpty2, cartEvents, orderCache2, logger6, logger6, 0);
        Provider2<app.api.UserApi> userApi2 = userApiProvider;
        Provider2<address2.GetDeliveryAddressUseCase> deliveryAddress6 = getDeliveryAddressUseCaseProvider;
        Provider2<api.PreferencesApi> preferencesApi2 = preferencesApiProvider;
        userProfileRepositoryProvider = (Provider2<profile.UserProfileRepository>) (Provider2) new payment.PaymentTripleFactory(userApi2, deliveryAddress6, preferencesApi2, 1);
        Provider2<app.analytics5.ResultListener> resultListener8 = resultListenerProvider;
        Provider2<app.session.SessionCacheLifecycleWrapper> sessionCache2 = sessionCacheWrapper;
        profileEventsProvider = (Provider2<events.ProfileEvents>) (Provider2) new PairFactory(resultListener8, sessionCache2, 14);
        Provider2<profile.ProfileSettings> profileSettings = profileSettingsProvider;
        Provider2<profile.UserProfileRepository> userProfileRepository = userProfileRepositoryProvider;
        Provider2<events.ProfileEvents> profileEvents = profileEventsProvider;
        // The user profile repository and the profile events must both be assigned above, because
        // their fields are read here.
        languageExecutorProvider = (Provider2<language.LanguageExecutor>) (Provider2) new wiring.TripleFactory(profileSettings, userProfileRepository, profileEvents, 8);
        locale.LocaleProvider localeProvider = locale.LocaleProvider.Holder.INSTANCE;
        languageBootstrapperProvider = (Provider2<language.LanguageBootstrapper>) (Provider2) new SingleFactory(localeProvider, 18);
        Provider2<store.Reducer> reducer3 = reducerProvider;
        Provider2<language.LanguageExecutor> languageExecutor = languageExecutorProvider;
        Provider2<language.LanguageBootstrapper> languageBootstrapper = languageBootstrapperProvider;
        language.LanguageReducer languageReducer = language.LanguageReducer.Holder.INSTANCE;
        catalog.QuadFactory languageComponent = (catalog.QuadFactory) (languageComponentProvider = (Provider2<language.LanguageComponent>) (Provider2) new catalog.QuadFactory(reducer3, languageExecutor, languageBootstrapper, languageReducer, 7));
        languageScreenComponentProvider = (Provider2<languageui.LanguageScreenComponent>) (Provider2) new SingleFactory(languageComponent, 17);
        Provider2<logging.composite.CompositeLogger> logger7 = compositeLoggerProvider;
        // The composite logger provider fills both slots.
        appUpdateViewModelProvider = (Provider2<updates.AppUpdateViewModel>) (Provider2) new PairFactory(logger7, logger7, 4);
        device.DeviceInfo deviceInfo = device.DeviceInfo.Holder.INSTANCE;
        deviceDataUseCaseProvider = (Provider2<devicedata.DeviceDataUseCase>) (Provider2) new analyticsfactory.AnalyticsFactory(deviceInfo, 19);
        Provider2<app.api.UserApi> userApi3 = userApiProvider;
        invoiceOrdersUseCaseProvider = (Provider2<orderhistory.InvoiceOrdersUseCase>) (Provider2) new cart.CartFactory(userApi3, 18);
        Provider2<devicedata.DeviceDataUseCase> deviceData1 = deviceDataUseCaseProvider;
        Provider2<events.InvoiceEvents> invoiceEvents = this.invoiceEventsProvider;
        Provider2<orderhistory.InvoiceOrdersUseCase> invoiceOrders = invoiceOrdersUseCaseProvider;
        Provider2<app.order.usecase.ProfileUseCase> profileUseCase2 = this.profileUseCaseProvider;
        Provider2<logging.composite.CompositeLogger> logger8 = compositeLoggerProvider;
        sendInvoiceViewModelProvider = (Provider2<ts.SendInvoiceViewModel>) (Provider2) new suppliermenu.SixArgFactory(deviceData1, invoiceEvents, invoiceOrders, profileUseCase2, logger8, logger8, 6);
        Provider2<app.profile3.ProfileCompletionUseCase> profileCompletion2 = profileCompletionUseCaseProvider;
        personalInfoBootstrapperProvider = (Provider2<personalinfo.PersonalInfoBootstrapper>) (Provider2) new SingleFactory(profileCompletion2, 29);
        Provider2<app.session.SessionCacheLifecycleWrapper> sessionCache3 = sessionCacheWrapper;
        Provider2<app.api.UserApi> userApi4 = userApiProvider;
        Provider2<api.PreferencesApi> preferencesApi3 = preferencesApiProvider;
        Provider2<address2.GetDeliveryAddressUseCase> deliveryAddress7 = getDeliveryAddressUseCaseProvider;
        Provider2<app.cart.usecase.ClearCartUseCase> clearCart3 = clearCartUseCaseProvider;
        // Must be assigned before the personal info executor and the account password use case
        // read this field further down.
        logoutUseCaseProvider = (Provider2<app.profile3.LogoutUseCase>) (Provider2) new composition.QuintFactory(sessionCache3, userApi4, preferencesApi3, deliveryAddress7, clearCart3, 12);
        Provider2<app.order.usecase.ProfileUseCase> profileUseCase3 = this.profileUseCaseProvider;
        Provider2<app.profile3.LogoutUseCase> logout1 = logoutUseCaseProvider;
        Provider2<validation.InputValidator> inputValidator1 = inputValidatorProvider;
        personalInfoExecutorProvider = (Provider2<personalinfo.PersonalInfoExecutor>) (Provider2) new wiring.TripleFactory(profileUseCase3, logout1, inputValidator1, 11);
        Provider2<store.Reducer> reducer4 = reducerProvider;
        Provider2<personalinfo.PersonalInfoBootstrapper> personalInfoBootstrapper = personalInfoBootstrapperProvider;
        Provider2<personalinfo.PersonalInfoExecutor> personalInfoExecutor = personalInfoExecutorProvider;
        personalinfo.PersonalInfoReducer personalInfoReducer = personalinfo.PersonalInfoReducer.Holder.INSTANCE;
        catalog.QuadFactory personalInfoStoreFactory = (catalog.QuadFactory) (personalInfoStoreFactoryProvider = (Provider2<personalinfo.PersonalInfoStoreFactory>) (Provider2) new catalog.QuadFactory(reducer4, personalInfoBootstrapper, personalInfoExecutor, personalInfoReducer, 10));
        personalInfoComponentProvider = (Provider2<personalinfoui.PersonalInfoComponent>) (Provider2) new SingleFactory(personalInfoStoreFactory, 26);
        Provider2<app.order.usecase.ProfileUseCase> profileUseCase4 = this.profileUseCaseProvider;
        this.profileEditBootstrapperProvider = (Provider2<profile.ProfileEditBootstrapper>) (Provider2) new SingleFactory(profileUseCase4, 28);
        Provider2<app.api.UserApi> userApi5 = userApiProvider;
        this.profileUseCaseHolderProvider = (Provider2<app.profile3.ProfileUseCaseHolder>) (Provider2) new cart.CartFactory(userApi5, 25);
        Provider2<app.analytics5.ResultListener> resultListener9 = resultListenerProvider;
        this.accountAnalyticsProvider = (Provider2<accountanalytics.AccountAnalytics>) (Provider2) new tracking.TrackingFactory(resultListener9, 28);
        Provider2<app.order.usecase.ProfileUseCase> profileUseCase5 = this.profileUseCaseProvider;
        Provider2<app.profile3.ProfileUseCaseHolder> profileUseCaseHolder = this.profileUseCaseHolderProvider;
        Provider2<validation.InputValidator> inputValidator2 = inputValidatorProvider;
        Provider2<Context> context2 = appContextProvider;
        Provider2<accountanalytics.AccountAnalytics> accountAnalytics1 = this.accountAnalyticsProvider;
        this.profileEditViewModelProvider = (Provider2<profileedit.ProfileEditViewModel>) (Provider2) new composition.QuintFactory(profileUseCase5, profileUseCaseHolder, inputValidator2, context2, accountAnalytics1, 6);
        Provider2<store.Reducer> reducer5 = reducerProvider;
        Provider2<profile.ProfileEditBootstrapper> profileEditBootstrapper = this.profileEditBootstrapperProvider;
        profileedit.ProfileEditReducer profileEditReducer = profileedit.ProfileEditReducer.Holder.INSTANCE;
        Provider2<profileedit.ProfileEditViewModel> profileEditViewModel = this.profileEditViewModelProvider;
        // In this store factory the view model provider, not a reducer, takes the last slot.
        catalog.QuadFactory profileEditComponent = (catalog.QuadFactory) (profileEditPersonalComponentProvider = (Provider2<profile.ProfileEditPersonalComponent>) (Provider2) new catalog.QuadFactory(reducer5, profileEditBootstrapper, profileEditReducer, profileEditViewModel, 9));
        profileEditStoreHolderProvider = (Provider2<app.profileedit.ProfileEditStoreHolder>) (Provider2) new SingleFactory(profileEditComponent, 27);
        Provider2<http.HttpClientHolder> httpClientHolder = httpClientHolderProvider;
        // The appComponent parameter is used only here, as input to the network config factory.
        AppFactory networkConfig = (AppFactory) (networkConfigProvider = (Provider2<network.NetworkConfig>) (Provider2) new AppFactory(appComponent, httpClientHolder, 12));
        Provider2<com.squareup.moshi.z_2> moshi = moshiProvider;
        Provider2<logging.composite.CompositeLogger> logger9 = compositeLoggerProvider;
        // The API client is scoped and built from the network config factory captured just above.
        // The Stripe client receives the wrapped provider, so it shares the single ApiClient.
        Provider2 apiClient = new NetworkClientFactory(orderItemsBuilder, networkConfig, moshi, logger9, 2);
        if (!(apiClient instanceof SingleCheck)) {
            apiClient = new SingleCheck<>(apiClient);
        }
        apiClientProvider = apiClient;
        this.stripeClientProvider = (Provider2<stripe.StripeClient>) (Provider2) new stripewiring.StripeFactory(apiClient, 2);
        Provider2<devicedata.DeviceDataUseCase> deviceData2 = deviceDataUseCaseProvider;
        Provider2<stripe.StripeClient> stripeClient = this.stripeClientProvider;
        Provider2<country.GetCountryInfoUseCase> countryInfo2 = getCountryInfoUseCaseProvider;
        Provider2<logging.composite.CompositeLogger> logger10 = compositeLoggerProvider;
        idealDetailsViewModelProvider = (Provider2<app.payment.ideal.IdealDetailsViewModel>) (Provider2) new composition.QuintFactory(deviceData2, stripeClient, countryInfo2, logger10, logger10, 1);
        Provider2<app.session.SessionCacheLifecycleWrapper> sessionCache4 = sessionCacheWrapper;
        Provider2<app.api.UserApi> userApi6 = userApiProvider;
        Provider2<address2.GetDeliveryAddressUseCase> deliveryAddress8 = getDeliveryAddressUseCaseProvider;
        Provider2<api.PreferencesApi> preferencesApi4 = preferencesApiProvider;
        catalog.QuadFactory updateConsent = (catalog.QuadFactory) (this.updateNotificationsConsentUseCaseProvider = (Provider2<app.domain.notificationsconsent.UpdateNotificationsConsentUseCase>) (Provider2) new catalog.QuadFactory(sessionCache4, userApi6, deliveryAddress8, preferencesApi4, 18));
        Provider2<logging.composite.CompositeLogger> logger11 = compositeLoggerProvider;
        pushNotificationsConsentViewModelProvider = (Provider2<app.ui.fondy.PushNotificationsConsentViewModel>) (Provider2) new wiring.TripleFactory(updateConsent, logger11, logger11, 2);
        Provider2<app.analytics5.ResultListener> resultListener10 = resultListenerProvider;
        Provider2<app.order.usecase.ProfileUseCase> profileUseCase6 = this.profileUseCaseProvider;
        this.notificationAnalyticsProvider = (Provider2<notificationanalytics.NotificationAnalytics>) (Provider2) new PairFactory(resultListener10, profileUseCase6, 18);
        Provider2<app.domain.notificationsconsent.GetNotificationsConsentUseCase> notificationsConsent2 = getNotificationsConsentUseCaseProvider;
        Provider2<app.domain.notificationsconsent.UpdateNotificationsConsentUseCase> updateNotificationsConsent = this.updateNotificationsConsentUseCaseProvider;
        Provider2<app.order.usecase.ProfileUseCase> profileUseCase7 = this.profileUseCaseProvider;
        Provider2<notificationanalytics.NotificationAnalytics> notificationAnalytics = this.notificationAnalyticsProvider;
        Provider2<logging.composite.CompositeLogger> logger12 = compositeLoggerProvider;
        // Reads both consent use cases and the notification analytics assigned above. The
        // composite logger provider fills the last two slots.
        notificationSettingsViewModelProvider = (Provider2<profile.notifications.NotificationSettingsViewModel>) (Provider2) new suppliermenu.SixArgFactory(notificationsConsent2, updateNotificationsConsent, profileUseCase7, notificationAnalytics, logger12, logger12, 5);
        Provider2<app.session.SessionCacheLifecycleWrapper> sessionCache5 = sessionCacheWrapper;
        Provider2<app.api.UserApi> userApi7 = userApiProvider;
        this.accountUseCaseProvider = (Provider2<account.AccountUseCase>) (Provider2) new payment.PaymentPairFactory(sessionCache5, userApi7, 5);
        Provider2<Context> context3 = appContextProvider;
        // Built from the channelHelpers parameter and the application context. The email change
        // executor and the delete account code executor both read this field after it is set here.
        this.androidIdProvider = (Provider2<device.AndroidIdProvider>) (Provider2) new DeviceContextFactory(channelHelpers, context3, 3);
        Provider2<account.AccountUseCase> accountUseCase1 = this.accountUseCaseProvider;
        Provider2<device.AndroidIdProvider> androidId1 = this.androidIdProvider;
        Provider2<accountanalytics.AccountAnalytics> accountAnalytics2 = this.accountAnalyticsProvider;
        emailChangeExecutorProvider = (Provider2<emailchange.EmailChangeExecutor>) (Provider2) new wiring.TripleFactory(accountUseCase1, androidId1, accountAnalytics2, 7);
        Provider2<countrycodes.CountryCodesSource> countryCodes2 = countryCodesSourceProvider;
        this.emailChangeBootstrapperProvider = (Provider2<emailchange.EmailChangeBootstrapper>) (Provider2) new SingleFactory(countryCodes2, 15);
        Provider2<address2.GetDeliveryAddressUseCase> deliveryAddress9 = getDeliveryAddressUseCaseProvider;
        this.emailChangeMessagesProvider = (Provider2<emailchange.EmailChangeMessages>) (Provider2) new SingleFactory(deliveryAddress9, 14);
        Provider2<store.Reducer> reducer6 = reducerProvider;
        Provider2<emailchange.EmailChangeExecutor> emailChangeExecutor = emailChangeExecutorProvider;
        Provider2<emailchange.EmailChangeBootstrapper> emailChangeBootstrapper = this.emailChangeBootstrapperProvider;
        Provider2<emailchange.EmailChangeMessages> emailChangeMessages = this.emailChangeMessagesProvider;
        catalog.QuadFactory emailChangeStoreFactory = (catalog.QuadFactory) (emailChangeStoreFactoryProvider = (Provider2<emailchange.EmailChangeStoreFactory>) (Provider2) new catalog.QuadFactory(reducer6, emailChangeExecutor, emailChangeBootstrapper, emailChangeMessages, 6));
        emailChangeComponentProvider = (Provider2<emailchange.EmailChangeComponent>) (Provider2) new SingleFactory(emailChangeStoreFactory, 16);
        Provider2<app.api.UserApi> userApi8 = userApiProvider;
        Provider2<app.profile3.LogoutUseCase> logout2 = logoutUseCaseProvider;
        // Reads the logout use case assigned earlier, so that assignment has to stay above this
        // line.
        this.accountPasswordUseCaseProvider = (Provider2<account.AccountPasswordUseCase>) (Provider2) new payment.PaymentPairFactory(userApi8, logout2, 4);
        Provider2<account.AccountUseCase> accountUseCase2 = this.accountUseCaseProvider;
        Provider2<device.AndroidIdProvider> androidId2 = this.androidIdProvider;
        Provider2<account.AccountPasswordUseCase> accountPassword = this.accountPasswordUseCaseProvider;
        Provider2<accountanalytics.AccountAnalytics> accountAnalytics3 = this.accountAnalyticsProvider;
        this.deleteAccountCodeExecutorProvider = (Provider2<deleteaccount.code.DeleteAccountCodeExecutor>) (Provider2) new catalog.QuadFactory(accountUseCase2, androidId2, accountPassword, accountAnalytics3, 5);
        Provider2<store.Reducer> reducer7 = reducerProvider;
        Provider2<deleteaccount.code.DeleteAccountCodeExecutor> deleteAccountCodeExecutor = this.deleteAccountCodeExecutorProvider;
        deleteaccount.DeleteAccountCodeReducer deleteAccountCodeReducer = deleteaccount.DeleteAccountCodeReducer.Holder.INSTANCE;
        wiring.TripleFactory deleteAccountCodeStoreFactory = (wiring.TripleFactory) (deleteAccountCodeStoreFactoryProvider = (Provider2<deleteaccount.DeleteAccountCodeStoreFactory>) (Provider2) new wiring.TripleFactory(reducer7, deleteAccountCodeExecutor, deleteAccountCodeReducer, 6));
        deleteAccountCodeControllerProvider = (Provider2<deleteaccount.code.DeleteAccountCodeController>) (Provider2) new SingleFactory(deleteAccountCodeStoreFactory, 13);
        Provider2<supplier.GetCategoriesUseCase> getCategories = getCategoriesUseCaseProvider;
        Provider2<categoryanalytics.CategoryAnalytics> categoryAnalytics = categoryAnalyticsProvider;
        this.categoryListExecutorProvider = (Provider2<catalog.CategoryListExecutor>) (Provider2) new PairFactory(getCategories, categoryAnalytics, 1);
        Provider2<app.cart.usecase.GetPendingOrderStateFlowUseCase> pendingOrderStateFlow2 = getPendingOrderStateFlowUseCaseProvider;
        categoryListBootstrapperProvider = (Provider2<catalog.CategoryListBootstrapper>) (Provider2) new SingleFactory(pendingOrderStateFlow2, 7);
        Provider2<store.Reducer> reducer8 = reducerProvider;
        Provider2<catalog.CategoryListExecutor> categoryListExecutor = this.categoryListExecutorProvider;
        catalog.CategoryListReducer categoryListReducer = catalog.CategoryListReducer.Holder.INSTANCE;
        Provider2<catalog.CategoryListBootstrapper> categoryListBootstrapper = categoryListBootstrapperProvider;
        // Argument positions differ between stores. Here the Holder reducer sits third and the
        // bootstrapper last. The language store has those two the other way round, and the
        // personal info store puts its bootstrapper second. Do not reorder them to look alike.
        catalog.QuadFactory categoryListStoreFactory = (catalog.QuadFactory) (categoryListStoreFactoryProvider = new catalog.QuadFactory(reducer8, categoryListExecutor, categoryListReducer, categoryListBootstrapper, 0));
        categoryListComponentProvider = (Provider2<catalogui.CategoryListComponent>) (Provider2) new SingleFactory(categoryListStoreFactory, 6);
        Provider2<api.CartApi> cartApi2 = cartApiProvider;
        // A StripeFactory builds the supplier details use case from the cart API. The factory
        // class alone does not tell which binding it produces.
        stripewiring.StripeFactory supplierDetails = (stripewiring.StripeFactory) (supplierDetailsUseCaseProvider = (Provider2<supplier.SupplierDetailsUseCase>) (Provider2) new stripewiring.StripeFactory(cartApi2, 7));
        Provider2<app.cart.usecase.CartUseCase> cartUseCase4 = cartUseCaseProvider;
        Provider2<supplier.SupplierProductsUseCase> supplierProducts = supplierProductsUseCaseProvider;
        Provider2<cart.IncreaseQuantityUseCase> increaseQuantity = increaseQuantityUseCaseProvider;
        Provider2<cart.DecreaseQuantityUseCase> decreaseQuantity = decreaseQuantityUseCaseProvider;
        Provider2<app.cart.usecase.ClearCartUseCase> clearCart4 = clearCartUseCaseProvider;
        // Receives the supplier details factory local created just above, which is the object now
        // in its field.
        supplierMenuExecutorProvider = new suppliermenu.SixArgFactory(supplierDetails, cartUseCase4, supplierProducts, increaseQuantity, decreaseQuantity, clearCart4, 0);
        supplier.SupplierMenuMapper supplierMenuMapper = supplier.SupplierMenuMapper.Holder.INSTANCE;
        // The supplier menu reducer binding is built from the SupplierMenuMapper singleton.
        supplierMenuReducerProvider = (Provider2<suppliermenu.SupplierMenuReducer>) (Provider2) new SingleFactory(supplierMenuMapper, 9);
        Provider2<app.cart.usecase.GetPendingOrderStateFlowUseCase> pendingOrderStateFlow3 = getPendingOrderStateFlowUseCaseProvider;
        Provider2<cart.PendingOrderUseCase> pendingOrder = pendingOrderUseCaseProvider;
        supplierMenuBootstrapperProvider = (Provider2<suppliermenu.SupplierMenuBootstrapper>) (Provider2) new PairFactory(pendingOrderStateFlow3, pendingOrder, 2);
        Provider2<store.Reducer> reducer9 = reducerProvider;
        Provider2<suppliermenu.SupplierMenuExecutor> supplierMenuExecutor = supplierMenuExecutorProvider;
        Provider2<suppliermenu.SupplierMenuReducer> supplierMenuReducer = supplierMenuReducerProvider;
        Provider2<suppliermenu.SupplierMenuBootstrapper> supplierMenuBootstrapper = supplierMenuBootstrapperProvider;
        // Reads the executor, reducer and bootstrapper fields assigned just above, so those three
        // assignments must stay before this line.
        supplierMenuStoreFactoryProvider = (Provider2<suppliermenu.SupplierMenuStoreFactory>) (Provider2) new catalog.QuadFactory(reducer9, supplierMenuExecutor, supplierMenuReducer, supplierMenuBootstrapper, 1);
    }
}
