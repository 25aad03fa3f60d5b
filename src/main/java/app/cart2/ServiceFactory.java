/*
 * Builds a new CartViewModel on each get() call. It reads all 44 stored values through their get()
 * methods, passes 42 of them by position to the CartViewModel constructor, and afterwards assigns
 * the two Logger2 values to the view model's uiLogger and internalLogger fields. The constructor
 * only stores its arguments. Field order, constructor parameter order and argument order all
 * match, so adding or removing a dependency means editing the field list, the constructor and
 * get() at the same position.
 */
package app.cart2;

import app.api.StoreApi;

import cache.OrderCache;
import cache.PaymentOptionsCache;
import session.SessionCache;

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

import app.api.PaymentStatusApi;

import app.analytics.homeerror.DeliveryStateSources;

import app.profile.ProfileCompletion;

import interactor.ProfileInteractor;

import app.subscription.usecase.GetUserSubscriptionUseCase;
import app.subscription.usecase.GetUserSubscriptionStateUseCase;
import app.subscription.usecase.SubscriptionGateway;

import app.ui2.BaseViewModel;

import util.log.Logger2;


public final class ServiceFactory implements ge.c_2 {
    /**
     * Argument 1 of the CartViewModel constructor; constructor parameter 1 sets it.
     */
    public final af.a_2<OrderCache> orderCacheProvider;
    /**
     * Argument 2 of the CartViewModel constructor; constructor parameter 2 sets it.
     */
    public final af.a_2<SessionCache> sessionCacheProvider;
    /**
     * Argument 3 of the CartViewModel constructor; constructor parameter 3 sets it.
     */
    public final af.a_2<StoreApi> storeApiProvider;
    /**
     * Argument 4 of the CartViewModel constructor; constructor parameter 4 sets it.
     */
    public final af.a_2<CheckoutAnalytics> checkoutAnalyticsProvider;
    /**
     * Argument 5 of the CartViewModel constructor; constructor parameter 5 sets it.
     */
    public final af.a_2<ClickAddMoreAnalytics> clickAddMoreAnalyticsProvider;
    /**
     * Argument 6 of the CartViewModel constructor; constructor parameter 6 sets it.
     */
    public final af.a_2<GetDeliveryAddressUseCase> getDeliveryAddressUseCaseProvider;
    /**
     * Argument 7 of the CartViewModel constructor; constructor parameter 7 sets it.
     */
    public final af.a_2<ClearCartUseCase> clearCartUseCaseProvider;
    /**
     * Argument 8 of the CartViewModel constructor; constructor parameter 8 sets it.
     */
    public final af.a_2<AddressRepository> addressRepositoryProvider;
    /**
     * Argument 9 of the CartViewModel constructor; constructor parameter 9 sets it.
     */
    public final af.a_2<SaveAddressUseCase> saveAddressUseCaseProvider;
    /**
     * Argument 10 of the CartViewModel constructor; constructor parameter 10 sets it.
     */
    public final af.a_2<SetDeliveryAddressUseCase> setDeliveryAddressUseCaseProvider;
    /**
     * Argument 11 of the CartViewModel constructor; constructor parameter 11 sets it.
     */
    public final af.a_2<GetPendingOrderWithPaymentUseCase> getPendingOrderWithPaymentUseCaseProvider;
    /**
     * Argument 12 of the CartViewModel constructor; constructor parameter 12 sets it.
     */
    public final af.a_2<GetPendingOrderStateFlowUseCase> getPendingOrderStateFlowUseCaseProvider;
    /**
     * Argument 13 of the CartViewModel constructor; constructor parameter 13 sets it.
     */
    public final af.a_2<AvailablePromoHolder> availablePromoHolderProvider;
    /**
     * Argument 14 of the CartViewModel constructor; constructor parameter 14 sets it.
     */
    public final af.a_2<PromoRepository> promoRepositoryProvider;
    /**
     * Argument 15 of the CartViewModel constructor; constructor parameter 15 sets it.
     */
    public final af.a_2<SetSupplierCommentPendingOrderUseCase> setSupplierCommentPendingOrderUseCaseProvider;
    /**
     * Argument 16 of the CartViewModel constructor; constructor parameter 16 sets it.
     */
    public final af.a_2<SetChangePendingOrderUseCase> setChangePendingOrderUseCaseProvider;
    /**
     * Argument 17 of the CartViewModel constructor; constructor parameter 17 sets it.
     */
    public final af.a_2<SetPaymentOptionUseCase> setPaymentOptionUseCaseProvider;
    /**
     * Argument 18 of the CartViewModel constructor; constructor parameter 18 sets it.
     */
    public final af.a_2<DecreaseOrDeletePendingOrderCutleryUseCase> decreaseOrDeletePendingOrderCutleryUseCaseProvider;
    /**
     * Argument 19 of the CartViewModel constructor; constructor parameter 19 sets it.
     */
    public final af.a_2<AddOrIncreasePendingOrderCutleryUseCase> addOrIncreasePendingOrderCutleryUseCaseProvider;
    /**
     * Argument 20 of the CartViewModel constructor; constructor parameter 20 sets it.
     */
    public final af.a_2<AddOrIncreasePendingOrderItemUseCase> addOrIncreasePendingOrderItemUseCaseProvider;
    /**
     * Argument 21 of the CartViewModel constructor; constructor parameter 21 sets it.
     */
    public final af.a_2<DecreaseOrDeletePendingOrderItemUseCase> decreaseOrDeletePendingOrderItemUseCaseProvider;
    /**
     * Argument 22 of the CartViewModel constructor; constructor parameter 22 sets it.
     */
    public final af.a_2<SearchSupplierUseCase> searchSupplierUseCaseProvider;
    /**
     * Argument 23 of the CartViewModel constructor; constructor parameter 23 sets it.
     */
    public final af.a_2<GetCardVerificationUseCase> getCardVerificationUseCaseProvider;
    /**
     * Argument 24 of the CartViewModel constructor; constructor parameter 24 sets it.
     */
    public final af.a_2<GetPaymentLimitUseCase> getPaymentLimitUseCaseProvider;
    /**
     * Argument 25 of the CartViewModel constructor; constructor parameter 25 sets it.
     */
    public final af.a_2<GetSupplierUseCase> getSupplierUseCaseProvider;
    /**
     * Argument 26 of the CartViewModel constructor; constructor parameter 26 sets it.
     */
    public final af.a_2<PaymentOptionsCache> paymentOptionsCacheProvider;
    /**
     * Argument 27 of the CartViewModel constructor; constructor parameter 27 sets it.
     */
    public final af.a_2<ClickPaymentTypeAnalytics> clickPaymentTypeAnalyticsProvider;
    /**
     * Argument 28 of the CartViewModel constructor; constructor parameter 28 sets it.
     */
    public final af.a_2<IncreaseBogoItemUseCase> increaseBogoItemUseCaseProvider;
    /**
     * Argument 29 of the CartViewModel constructor; constructor parameter 29 sets it.
     */
    public final af.a_2<DecreaseBogoItemUseCase> decreaseBogoItemUseCaseProvider;
    /**
     * Argument 30 of the CartViewModel constructor; constructor parameter 30 sets it.
     */
    public final af.a_2<RestoreGiftItemUseCase> restoreGiftItemUseCaseProvider;
    /**
     * Argument 31 of the CartViewModel constructor; constructor parameter 31 sets it.
     */
    public final af.a_2<TakeAwayGiftItemUseCase> takeAwayGiftItemUseCaseProvider;
    /**
     * Argument 32 of the CartViewModel constructor; constructor parameter 32 sets it.
     */
    public final af.a_2<DeliveryFeeCalculator> deliveryFeeCalculatorProvider;
    /**
     * Argument 33 of the CartViewModel constructor; constructor parameter 33 sets it.
     */
    public final af.a_2<OrderPriceCalculator> orderPriceCalculatorProvider;
    /**
     * Argument 34 of the CartViewModel constructor, typed PaymentStatusApi; constructor parameter
     * 34 sets it.
     */
    public final af.a_2<PaymentStatusApi> locationManagerProvider;
    /**
     * Argument 35 of the CartViewModel constructor; constructor parameter 35 sets it.
     */
    public final af.a_2<DeliveryStateSources> deliveryStateSourcesFacadeProvider;
    /**
     * Argument 36 of the CartViewModel constructor; constructor parameter 36 sets it.
     */
    public final af.a_2<GetDiscountUseCase> getDiscountUseCaseProvider;
    /**
     * Argument 37 of the CartViewModel constructor; constructor parameter 37 sets it.
     */
    public final af.a_2<ProfileCompletion> profileCompletionProvider;
    /**
     * Argument 38 of the CartViewModel constructor; constructor parameter 38 sets it.
     */
    public final af.a_2<GetUserSubscriptionStateUseCase> getUserSubscriptionStateUseCaseProvider;
    /**
     * Argument 39 of the CartViewModel constructor; constructor parameter 39 sets it.
     */
    public final af.a_2<GetUserSubscriptionUseCase> getSubscriptionUseCaseProvider;
    /**
     * Argument 40 of the CartViewModel constructor; constructor parameter 40 sets it.
     */
    public final af.a_2<ProfileInteractor> profileInteractorProvider;
    /**
     * Argument 41 of the CartViewModel constructor; constructor parameter 41 sets it.
     */
    public final af.a_2<CreateOrderUseCase> createOrderUseCaseProvider;
    /**
     * Argument 42, the last one passed to the CartViewModel constructor; constructor parameter 42
     * sets it.
     */
    public final af.a_2<SubscriptionGateway> subscriptionGatewayProvider;
    /**
     * Set by constructor parameter 43; along with logger2ProviderSecond, one of the two stored
     * values that is not passed to the CartViewModel constructor.
     */
    public final af.a_2<Logger2> logger2ProviderFirst;
    /**
     * Both logger providers have the same type, so swapping them in the constructor or in get()
     * still compiles. The first feeds uiLogger and the second feeds internalLogger.
     */
    public final af.a_2<Logger2> logger2ProviderSecond;

    /**
     * Stores each of the 44 arguments unchanged in the field of the same name and calls nothing on
     * them, so a null argument only fails later, when get() calls get() on it.
     */
    public ServiceFactory(af.a_2<OrderCache> orderCacheProvider,
                          af.a_2<SessionCache> sessionCacheProvider,
                          af.a_2<StoreApi> storeApiProvider,
                          af.a_2<CheckoutAnalytics> checkoutAnalyticsProvider,
                          af.a_2<ClickAddMoreAnalytics> clickAddMoreAnalyticsProvider,
                          af.a_2<GetDeliveryAddressUseCase> getDeliveryAddressUseCaseProvider,
                          af.a_2<ClearCartUseCase> clearCartUseCaseProvider,
                          af.a_2<AddressRepository> addressRepositoryProvider,
                          af.a_2<SaveAddressUseCase> saveAddressUseCaseProvider,
                          af.a_2<SetDeliveryAddressUseCase> setDeliveryAddressUseCaseProvider,
                          af.a_2<GetPendingOrderWithPaymentUseCase> getPendingOrderWithPaymentUseCaseProvider,
                          af.a_2<GetPendingOrderStateFlowUseCase> getPendingOrderStateFlowUseCaseProvider,
                          af.a_2<AvailablePromoHolder> availablePromoHolderProvider,
                          af.a_2<PromoRepository> promoRepositoryProvider,
                          af.a_2<SetSupplierCommentPendingOrderUseCase> setSupplierCommentPendingOrderUseCaseProvider,
                          af.a_2<SetChangePendingOrderUseCase> setChangePendingOrderUseCaseProvider,
                          af.a_2<SetPaymentOptionUseCase> setPaymentOptionUseCaseProvider,
                          af.a_2<DecreaseOrDeletePendingOrderCutleryUseCase> decreaseOrDeletePendingOrderCutleryUseCaseProvider,
                          af.a_2<AddOrIncreasePendingOrderCutleryUseCase> addOrIncreasePendingOrderCutleryUseCaseProvider,
                          af.a_2<AddOrIncreasePendingOrderItemUseCase> addOrIncreasePendingOrderItemUseCaseProvider,
                          af.a_2<DecreaseOrDeletePendingOrderItemUseCase> decreaseOrDeletePendingOrderItemUseCaseProvider,
                          af.a_2<SearchSupplierUseCase> searchSupplierUseCaseProvider,
                          af.a_2<GetCardVerificationUseCase> getCardVerificationUseCaseProvider,
                          af.a_2<GetPaymentLimitUseCase> getPaymentLimitUseCaseProvider,
                          af.a_2<GetSupplierUseCase> getSupplierUseCaseProvider,
                          af.a_2<PaymentOptionsCache> paymentOptionsCacheProvider,
                          af.a_2<ClickPaymentTypeAnalytics> clickPaymentTypeAnalyticsProvider,
                          af.a_2<IncreaseBogoItemUseCase> increaseBogoItemUseCaseProvider,
                          af.a_2<DecreaseBogoItemUseCase> decreaseBogoItemUseCaseProvider,
                          af.a_2<RestoreGiftItemUseCase> restoreGiftItemUseCaseProvider,
                          af.a_2<TakeAwayGiftItemUseCase> takeAwayGiftItemUseCaseProvider,
                          af.a_2<DeliveryFeeCalculator> deliveryFeeCalculatorProvider,
                          af.a_2<OrderPriceCalculator> orderPriceCalculatorProvider,
                          af.a_2<PaymentStatusApi> locationManagerProvider,
                          af.a_2<DeliveryStateSources> deliveryStateSourcesFacadeProvider,
                          af.a_2<GetDiscountUseCase> getDiscountUseCaseProvider,
                          af.a_2<ProfileCompletion> profileCompletionProvider,
                          af.a_2<GetUserSubscriptionStateUseCase> getUserSubscriptionStateUseCaseProvider,
                          af.a_2<GetUserSubscriptionUseCase> getSubscriptionUseCaseProvider,
                          af.a_2<ProfileInteractor> profileInteractorProvider,
                          af.a_2<CreateOrderUseCase> createOrderUseCaseProvider,
                          af.a_2<SubscriptionGateway> subscriptionGatewayProvider,
                          af.a_2<Logger2> logger2ProviderFirst,
                          af.a_2<Logger2> logger2ProviderSecond) {
        // Assignments follow parameter order, which is also the order in which get() passes the
        // values on.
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


    /**
     * Each call constructs a fresh CartViewModel, so a caller that needs one shared instance must
     * keep the result.
     */
    @Override
    public Object get() {
        // Declared as BaseViewModel, through which uiLogger and internalLogger are assigned below;
        // the 42 arguments are positional and follow field order.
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
        viewModel.uiLogger = this.logger2ProviderFirst.get();
        // Both logger assignments run after the CartViewModel constructor returns, so code in that
        // constructor does not see these two values.
        viewModel.internalLogger = this.logger2ProviderSecond.get();
        // Returned as Object, as the overridden get() declares.
        return viewModel;
    }
}
