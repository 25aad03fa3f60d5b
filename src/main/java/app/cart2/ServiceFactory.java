package app.cart2;

import inject.Provider2;

import app.api.StoreApi;

import cache.OrderCache;
import cache.PaymentOptionsCache;
import cache.SessionCache;

import analytics.events2.CheckoutAnalytics;

import analytics.cart.ClickAddMoreAnalytics;
import analytics.cart.ClickPaymentTypeAnalytics;

import address2.GetDeliveryAddressUseCase;
import address2.SaveAddressUseCase;
import address2.SetDeliveryAddressUseCase;

import app.cart.usecase.AddOrIncreasePendingOrderCutleryUseCase;
import app.cart.usecase.AddOrIncreasePendingOrderItemUseCase;
import app.cart.usecase.ClearCartUseCase;
import app.cart.usecase.CreateOrderUseCase;
import app.cart.usecase.DecreaseBogoItemUseCase;
import app.cart.usecase.DecreaseOrDeletePendingOrderCutleryUseCase;
import app.cart.usecase.DecreaseOrDeletePendingOrderItemUseCase;
import app.cart.usecase.GetPendingOrderStateFlowUseCase;
import app.cart.usecase.GetPendingOrderWithPaymentUseCase;
import app.cart.usecase.IncreaseBogoItemUseCase;
import app.cart.usecase.RestoreGiftItemUseCase;
import app.cart.usecase.SetChangePendingOrderUseCase;
import app.cart.usecase.SetPaymentOptionUseCase;
import app.cart.usecase.SetSupplierCommentPendingOrderUseCase;
import app.cart.usecase.TakeAwayGiftItemUseCase;

import repository.AddressRepository;

import app.payment.promocodes.PromoRepository;

import promocode.usecase.AvailablePromoHolder;
import promocode.usecase.GetDiscountUseCase;

import app.model.address.GetSupplierUseCase;
import app.model.address.SearchSupplierUseCase;

import app.launch.GetCardVerificationUseCase;

import app.model.subscription.GetPaymentLimitUseCase;

import app.order.usecase.DeliveryFeeCalculator;
import app.order.usecase.OrderPriceCalculator;

import app.location.LocationManager2;

import app.analytics.homeerror.DeliveryStateSources;

import app.profile.ProfileCompletion;

import interactor.ProfileInteractor;

import app.subscription.usecase.GetSubscriptionUseCase;
import app.subscription.usecase.GetUserSubscriptionStateUseCase;
import app.subscription.usecase.SubscriptionGateway;

import app.ui2.BaseViewModel;

import util.log.Logger2;

import app.flow.Factory;

/**
 * Builds a CartViewModel from injected providers. Nothing is read when the factory is constructed;
 * every provider is consulted on each get() call, so all providers must be usable by then.
 */
public final class ServiceFactory implements Factory {
    public final Provider2<OrderCache> orderCacheProvider;
    public final Provider2<SessionCache> sessionCacheProvider;
    public final Provider2<StoreApi> storeApiProvider;
    public final Provider2<CheckoutAnalytics> checkoutAnalyticsProvider;
    public final Provider2<ClickAddMoreAnalytics> clickAddMoreAnalyticsProvider;
    public final Provider2<GetDeliveryAddressUseCase> getDeliveryAddressUseCaseProvider;
    public final Provider2<ClearCartUseCase> clearCartUseCaseProvider;
    public final Provider2<AddressRepository> addressRepositoryProvider;
    public final Provider2<SaveAddressUseCase> saveAddressUseCaseProvider;
    public final Provider2<SetDeliveryAddressUseCase> setDeliveryAddressUseCaseProvider;
    public final Provider2<GetPendingOrderWithPaymentUseCase> getPendingOrderWithPaymentUseCaseProvider;
    public final Provider2<GetPendingOrderStateFlowUseCase> getPendingOrderStateFlowUseCaseProvider;
    public final Provider2<AvailablePromoHolder> availablePromoHolderProvider;
    public final Provider2<PromoRepository> promoRepositoryProvider;
    public final Provider2<SetSupplierCommentPendingOrderUseCase> setSupplierCommentPendingOrderUseCaseProvider;
    public final Provider2<SetChangePendingOrderUseCase> setChangePendingOrderUseCaseProvider;
    public final Provider2<SetPaymentOptionUseCase> setPaymentOptionUseCaseProvider;
    public final Provider2<DecreaseOrDeletePendingOrderCutleryUseCase> decreaseOrDeletePendingOrderCutleryUseCaseProvider;
    public final Provider2<AddOrIncreasePendingOrderCutleryUseCase> addOrIncreasePendingOrderCutleryUseCaseProvider;
    public final Provider2<AddOrIncreasePendingOrderItemUseCase> addOrIncreasePendingOrderItemUseCaseProvider;
    public final Provider2<DecreaseOrDeletePendingOrderItemUseCase> decreaseOrDeletePendingOrderItemUseCaseProvider;
    public final Provider2<SearchSupplierUseCase> searchSupplierUseCaseProvider;
    public final Provider2<GetCardVerificationUseCase> getCardVerificationUseCaseProvider;
    public final Provider2<GetPaymentLimitUseCase> getPaymentLimitUseCaseProvider;
    public final Provider2<GetSupplierUseCase> getSupplierUseCaseProvider;
    public final Provider2<PaymentOptionsCache> paymentOptionsCacheProvider;
    public final Provider2<ClickPaymentTypeAnalytics> clickPaymentTypeAnalyticsProvider;
    public final Provider2<IncreaseBogoItemUseCase> increaseBogoItemUseCaseProvider;
    public final Provider2<DecreaseBogoItemUseCase> decreaseBogoItemUseCaseProvider;
    public final Provider2<RestoreGiftItemUseCase> restoreGiftItemUseCaseProvider;
    public final Provider2<TakeAwayGiftItemUseCase> takeAwayGiftItemUseCaseProvider;
    public final Provider2<DeliveryFeeCalculator> deliveryFeeCalculatorProvider;
    public final Provider2<OrderPriceCalculator> orderPriceCalculatorProvider;
    public final Provider2<LocationManager2> locationManagerProvider;
    public final Provider2<DeliveryStateSources> deliveryStateSourcesFacadeProvider;
    public final Provider2<GetDiscountUseCase> getDiscountUseCaseProvider;
    public final Provider2<ProfileCompletion> profileCompletionProvider;
    public final Provider2<GetUserSubscriptionStateUseCase> getUserSubscriptionStateUseCaseProvider;
    public final Provider2<GetSubscriptionUseCase> getSubscriptionUseCaseProvider;
    public final Provider2<ProfileInteractor> profileInteractorProvider;
    public final Provider2<CreateOrderUseCase> createOrderUseCaseProvider;
    public final Provider2<SubscriptionGateway> subscriptionGatewayProvider;
    public final Provider2<Logger2> logger2ProviderFirst;
    /**
     * Both logger providers have the same type, so swapping them in the constructor or in get()
     * still compiles. The first feeds logger and the second feeds secondaryLogger.
     */
    public final Provider2<Logger2> logger2ProviderSecond;

    /**
     * The providers are stored without checks, so a null provider fails only when get() reads it.
     * The other parameters all have distinct types, which means a misplaced one is caught at
     * compile time.
     */
    public ServiceFactory(Provider2<OrderCache> orderCacheProvider,
                          Provider2<SessionCache> sessionCacheProvider,
                          Provider2<StoreApi> storeApiProvider,
                          Provider2<CheckoutAnalytics> checkoutAnalyticsProvider,
                          Provider2<ClickAddMoreAnalytics> clickAddMoreAnalyticsProvider,
                          Provider2<GetDeliveryAddressUseCase> getDeliveryAddressUseCaseProvider,
                          Provider2<ClearCartUseCase> clearCartUseCaseProvider,
                          Provider2<AddressRepository> addressRepositoryProvider,
                          Provider2<SaveAddressUseCase> saveAddressUseCaseProvider,
                          Provider2<SetDeliveryAddressUseCase> setDeliveryAddressUseCaseProvider,
                          Provider2<GetPendingOrderWithPaymentUseCase> getPendingOrderWithPaymentUseCaseProvider,
                          Provider2<GetPendingOrderStateFlowUseCase> getPendingOrderStateFlowUseCaseProvider,
                          Provider2<AvailablePromoHolder> availablePromoHolderProvider,
                          Provider2<PromoRepository> promoRepositoryProvider,
                          Provider2<SetSupplierCommentPendingOrderUseCase> setSupplierCommentPendingOrderUseCaseProvider,
                          Provider2<SetChangePendingOrderUseCase> setChangePendingOrderUseCaseProvider,
                          Provider2<SetPaymentOptionUseCase> setPaymentOptionUseCaseProvider,
                          Provider2<DecreaseOrDeletePendingOrderCutleryUseCase> decreaseOrDeletePendingOrderCutleryUseCaseProvider,
                          Provider2<AddOrIncreasePendingOrderCutleryUseCase> addOrIncreasePendingOrderCutleryUseCaseProvider,
                          Provider2<AddOrIncreasePendingOrderItemUseCase> addOrIncreasePendingOrderItemUseCaseProvider,
                          Provider2<DecreaseOrDeletePendingOrderItemUseCase> decreaseOrDeletePendingOrderItemUseCaseProvider,
                          Provider2<SearchSupplierUseCase> searchSupplierUseCaseProvider,
                          Provider2<GetCardVerificationUseCase> getCardVerificationUseCaseProvider,
                          Provider2<GetPaymentLimitUseCase> getPaymentLimitUseCaseProvider,
                          Provider2<GetSupplierUseCase> getSupplierUseCaseProvider,
                          Provider2<PaymentOptionsCache> paymentOptionsCacheProvider,
                          Provider2<ClickPaymentTypeAnalytics> clickPaymentTypeAnalyticsProvider,
                          Provider2<IncreaseBogoItemUseCase> increaseBogoItemUseCaseProvider,
                          Provider2<DecreaseBogoItemUseCase> decreaseBogoItemUseCaseProvider,
                          Provider2<RestoreGiftItemUseCase> restoreGiftItemUseCaseProvider,
                          Provider2<TakeAwayGiftItemUseCase> takeAwayGiftItemUseCaseProvider,
                          Provider2<DeliveryFeeCalculator> deliveryFeeCalculatorProvider,
                          Provider2<OrderPriceCalculator> orderPriceCalculatorProvider,
                          Provider2<LocationManager2> locationManagerProvider,
                          Provider2<DeliveryStateSources> deliveryStateSourcesFacadeProvider,
                          Provider2<GetDiscountUseCase> getDiscountUseCaseProvider,
                          Provider2<ProfileCompletion> profileCompletionProvider,
                          Provider2<GetUserSubscriptionStateUseCase> getUserSubscriptionStateUseCaseProvider,
                          Provider2<GetSubscriptionUseCase> getSubscriptionUseCaseProvider,
                          Provider2<ProfileInteractor> profileInteractorProvider,
                          Provider2<CreateOrderUseCase> createOrderUseCaseProvider,
                          Provider2<SubscriptionGateway> subscriptionGatewayProvider,
                          Provider2<Logger2> logger2ProviderFirst,
                          Provider2<Logger2> logger2ProviderSecond) {
        this.orderCacheProvider = orderCacheProvider;
        this.sessionCacheProvider = sessionCacheProvider;
        this.storeApiProvider = storeApiProvider;
        this.checkoutAnalyticsProvider = checkoutAnalyticsProvider;
        this.clickAddMoreAnalyticsProvider = clickAddMoreAnalyticsProvider;
        this.getDeliveryAddressUseCaseProvider = getDeliveryAddressUseCaseProvider;
        this.clearCartUseCaseProvider = clearCartUseCaseProvider;
        this.addressRepositoryProvider = addressRepositoryProvider;
        this.saveAddressUseCaseProvider = saveAddressUseCaseProvider;
        this.setDeliveryAddressUseCaseProvider = setDeliveryAddressUseCaseProvider;
        this.getPendingOrderWithPaymentUseCaseProvider = getPendingOrderWithPaymentUseCaseProvider;
        this.getPendingOrderStateFlowUseCaseProvider = getPendingOrderStateFlowUseCaseProvider;
        this.availablePromoHolderProvider = availablePromoHolderProvider;
        this.promoRepositoryProvider = promoRepositoryProvider;
        this.setSupplierCommentPendingOrderUseCaseProvider = setSupplierCommentPendingOrderUseCaseProvider;
        this.setChangePendingOrderUseCaseProvider = setChangePendingOrderUseCaseProvider;
        this.setPaymentOptionUseCaseProvider = setPaymentOptionUseCaseProvider;
        this.decreaseOrDeletePendingOrderCutleryUseCaseProvider = decreaseOrDeletePendingOrderCutleryUseCaseProvider;
        this.addOrIncreasePendingOrderCutleryUseCaseProvider = addOrIncreasePendingOrderCutleryUseCaseProvider;
        this.addOrIncreasePendingOrderItemUseCaseProvider = addOrIncreasePendingOrderItemUseCaseProvider;
        this.decreaseOrDeletePendingOrderItemUseCaseProvider = decreaseOrDeletePendingOrderItemUseCaseProvider;
        this.searchSupplierUseCaseProvider = searchSupplierUseCaseProvider;
        this.getCardVerificationUseCaseProvider = getCardVerificationUseCaseProvider;
        this.getPaymentLimitUseCaseProvider = getPaymentLimitUseCaseProvider;
        this.getSupplierUseCaseProvider = getSupplierUseCaseProvider;
        this.paymentOptionsCacheProvider = paymentOptionsCacheProvider;
        this.clickPaymentTypeAnalyticsProvider = clickPaymentTypeAnalyticsProvider;
        this.increaseBogoItemUseCaseProvider = increaseBogoItemUseCaseProvider;
        this.decreaseBogoItemUseCaseProvider = decreaseBogoItemUseCaseProvider;
        this.restoreGiftItemUseCaseProvider = restoreGiftItemUseCaseProvider;
        this.takeAwayGiftItemUseCaseProvider = takeAwayGiftItemUseCaseProvider;
        this.deliveryFeeCalculatorProvider = deliveryFeeCalculatorProvider;
        this.orderPriceCalculatorProvider = orderPriceCalculatorProvider;
        this.locationManagerProvider = locationManagerProvider;
        this.deliveryStateSourcesFacadeProvider = deliveryStateSourcesFacadeProvider;
        this.getDiscountUseCaseProvider = getDiscountUseCaseProvider;
        this.profileCompletionProvider = profileCompletionProvider;
        this.getUserSubscriptionStateUseCaseProvider = getUserSubscriptionStateUseCaseProvider;
        this.getSubscriptionUseCaseProvider = getSubscriptionUseCaseProvider;
        this.profileInteractorProvider = profileInteractorProvider;
        this.createOrderUseCaseProvider = createOrderUseCaseProvider;
        this.subscriptionGatewayProvider = subscriptionGatewayProvider;
        this.logger2ProviderFirst = logger2ProviderFirst;
        this.logger2ProviderSecond = logger2ProviderSecond;
    }


    @Override
    public Object get() {
        // These arguments must follow the CartViewModel constructor order exactly. The two loggers
        // are not among them.
        BaseViewModel viewModel = new CartViewModel(
                this.orderCacheProvider.get(),
                this.sessionCacheProvider.get(),
                this.storeApiProvider.get(),
                this.checkoutAnalyticsProvider.get(),
                this.clickAddMoreAnalyticsProvider.get(),
                this.getDeliveryAddressUseCaseProvider.get(),
                this.clearCartUseCaseProvider.get(),
                this.addressRepositoryProvider.get(),
                this.saveAddressUseCaseProvider.get(),
                this.setDeliveryAddressUseCaseProvider.get(),
                this.getPendingOrderWithPaymentUseCaseProvider.get(),
                this.getPendingOrderStateFlowUseCaseProvider.get(),
                this.availablePromoHolderProvider.get(),
                this.promoRepositoryProvider.get(),
                this.setSupplierCommentPendingOrderUseCaseProvider.get(),
                this.setChangePendingOrderUseCaseProvider.get(),
                this.setPaymentOptionUseCaseProvider.get(),
                this.decreaseOrDeletePendingOrderCutleryUseCaseProvider.get(),
                this.addOrIncreasePendingOrderCutleryUseCaseProvider.get(),
                this.addOrIncreasePendingOrderItemUseCaseProvider.get(),
                this.decreaseOrDeletePendingOrderItemUseCaseProvider.get(),
                this.searchSupplierUseCaseProvider.get(),
                this.getCardVerificationUseCaseProvider.get(),
                this.getPaymentLimitUseCaseProvider.get(),
                this.getSupplierUseCaseProvider.get(),
                this.paymentOptionsCacheProvider.get(),
                this.clickPaymentTypeAnalyticsProvider.get(),
                this.increaseBogoItemUseCaseProvider.get(),
                this.decreaseBogoItemUseCaseProvider.get(),
                this.restoreGiftItemUseCaseProvider.get(),
                this.takeAwayGiftItemUseCaseProvider.get(),
                this.deliveryFeeCalculatorProvider.get(),
                this.orderPriceCalculatorProvider.get(),
                this.locationManagerProvider.get(), this.deliveryStateSourcesFacadeProvider.get(), this.getDiscountUseCaseProvider.get(), this.profileCompletionProvider.get(), this.getUserSubscriptionStateUseCaseProvider.get(), this.getSubscriptionUseCaseProvider.get(), this.profileInteractorProvider.get(), this.createOrderUseCaseProvider.get(), this.subscriptionGatewayProvider.get());
        // the two loggers are injected as fields after construction
        viewModel.logger = this.logger2ProviderFirst.get();
        viewModel.secondaryLogger = this.logger2ProviderSecond.get();
        return viewModel;
    }
}
