/*
 * Creates one object per get() call, chosen by the kind fixed at construction, from a set of
 * analytics, launch, address, profile and cart objects. Each call reads the single dependency from
 * inputProvider once and passes it to a newly built instance, so nothing is cached here and
 * repeated calls give distinct objects. Cases 0 through 8 take the dependency as a ResultListener.
 * The other cases cast it to the type their constructor needs. Any kind outside 0 to 28 falls to
 * the default branch.
 */
package app.analytics7;

import address2.GeocodingUseCase;
import address2.GetCountryByGeoIpUseCase;
import address2.AddressStateUseCase;
import address2.SaveAddressUseCase;
import address2.SaveRecentAddressUseCase;

import app.analytics.support.OpenChatClickUseCase;
import app.analytics.support.OrderSupportClickUseCase;
import app.analytics.support.OtherOrdersClickUseCase;
import app.analytics.support.OtherProblemsClickUseCase;
import app.analytics.support.ProblemClickUseCase;
import app.analytics.support.SupportClickUseCase;

import app.analytics5.ResultListener;
import app.analytics8.RentaLia;
import app.analytics9.SupplierCategoryTracker;

import app.order.usecase.OrderListUseCase;

import app.launch.GetActiveOrdersCountUseCase;
import app.launch.GetCardStatusVerificationUseCase;
import app.launch.GetLocationStateUseCase;
import app.launch.AppCacheHolder;

import cache.AppCache;

import experiment.AbTestHolder;

import app.api.SessionApi;
import app.api.LocationApi;
import app.api.PushTokenApi;
import app.api.PaymentStatusApi;
import app.api.InputValidator;
import app.api.UserApi;
import app.api.OrderApi;
import app.api.CreditCardApi;

import repository.AddressRepository;
import app.repository.CartRepository;

import app.profile.EmailValidation;
import app.profile.ProfileHolder;

import app.cart.usecase.AddOrIncreasePendingOrderCutleryUseCase;
import app.cart.usecase.AddOrIncreasePendingOrderItemUseCase;
import app.cart.usecase.ClearCartUseCase;
import app.cart.usecase.DecreaseBogoItemUseCase;
import app.cart.usecase.DecreaseOrDeletePendingOrderCutleryUseCase;
import app.cart.usecase.DecreaseOrDeletePendingOrderItemUseCase;
import app.cart.usecase.EditCartItemUseCase;
import app.cart.usecase.GiftAddedFlowUseCase;
import app.cart.usecase.GetOrderByIdUseCase;
import app.cart.usecase.GetPendingOrderStateFlowUseCase;

/**
 * Each instance is bound to one kind and one input source for its lifetime, since both fields are
 * final and set only in the constructor.
 */
public final class FactoryProvider implements ge.c_2 {

    // Selects which object get() builds.
    public final int kind;
    /**
     * Declared with a ResultListener type argument, yet kinds 9 and above treat its value as an
     * API, repository, cache or use case. The explicit casts in get() are what check the type, so
     * an input of the wrong class fails with ClassCastException when get() runs, not at
     * construction.
     */
    public final af.a_2<ResultListener> inputProvider;

    /**
     * Takes input as a raw type and stores it unchecked, and accepts any int for kind; nothing is
     * validated here, so a mismatched kind and input only shows up when get() is first called.
     */
    public FactoryProvider(af.a_2 input, int i) {
        this.kind = i;

        this.inputProvider = input;
    }

    @Override
    public Object get() {
        // Declared before the switch because all cases share one block scope; cases 16 to 18 and
        // 21 to 27 each assign these before use.
        AddressRepository addressRepository;
        CartRepository cartRepository;
        switch (this.kind) {
            case 0:

                // resultListener is declared here but stays in scope for the later cases, which
                // reassign it rather than redeclare it; Java requires each path to assign it
                // before it is read, which every case does.
                ResultListener resultListener = this.inputProvider.get();

                return new CartAnalyticsHolder(resultListener);

                case 1:

                    resultListener = this.inputProvider.get();
                    return new RentaLia(resultListener);

                case 2:
                    resultListener = this.inputProvider.get();
                    return new SupplierCategoryTracker(resultListener);

                case 3:
                    resultListener = this.inputProvider.get();
                    return new OpenChatClickUseCase(resultListener);

                    case 4:

                        resultListener = this.inputProvider.get();
                        return new OrderSupportClickUseCase(resultListener);

                        case 5:

                            resultListener = this.inputProvider.get();
                            return new OtherOrdersClickUseCase(resultListener);

                            case 6:
                                resultListener = this.inputProvider.get();

                                return new OtherProblemsClickUseCase(resultListener);

                                case 7:
                                resultListener = this.inputProvider.get();

                                return new ProblemClickUseCase(resultListener);

                                case 8:
                                resultListener = this.inputProvider.get();

                                return new SupportClickUseCase(resultListener);

                                case 9:
                                    // paymentStatusApi is typed as Object and reused by cases 10
                                    // to 15, 19 and 20, so each of those cases casts it to a
                                    // different type at its constructor call.
                                    Object paymentStatusApi = this.inputProvider.get();

                                    return new GetActiveOrdersCountUseCase((OrderListUseCase) paymentStatusApi);


                case 10:
                    paymentStatusApi = this.inputProvider.get();

                    return new GetCardStatusVerificationUseCase((CreditCardApi)paymentStatusApi);

                    case 11:
                        paymentStatusApi = this.inputProvider.get();

                        return new GetLocationStateUseCase((PaymentStatusApi)paymentStatusApi);

                        case 12:
                            paymentStatusApi = this.inputProvider.get();
                            return new AppCacheHolder((AppCache)paymentStatusApi);

                case 13:
                    paymentStatusApi = this.inputProvider.get();

                    return new AbTestHolder((SessionApi)paymentStatusApi);

                    case 14:
                        paymentStatusApi = this.inputProvider.get();

                        return new GeocodingUseCase((LocationApi)paymentStatusApi);

                        case 15:
                            paymentStatusApi = this.inputProvider.get();

                            return new GetCountryByGeoIpUseCase((PushTokenApi)paymentStatusApi);

                            case 16:
                                addressRepository = (AddressRepository)this.inputProvider.get();

                    return new AddressStateUseCase(addressRepository);

                case 17:
                    addressRepository = (AddressRepository)this.inputProvider.get();

                    return new SaveAddressUseCase(addressRepository);

                case 18:
                    addressRepository = (AddressRepository)this.inputProvider.get();

                    return new SaveRecentAddressUseCase(addressRepository);

                    case 19:
                        paymentStatusApi = this.inputProvider.get();

                        return new EmailValidation((InputValidator)paymentStatusApi);

                case 20:
                    paymentStatusApi = this.inputProvider.get();

                    return new ProfileHolder((UserApi)paymentStatusApi);

                case 21:
                    cartRepository = (CartRepository)this.inputProvider.get();

                    return new AddOrIncreasePendingOrderCutleryUseCase(cartRepository);

                case 22:
                    cartRepository = (CartRepository)this.inputProvider.get();

                    return new AddOrIncreasePendingOrderItemUseCase(cartRepository);

                case 23:
                    cartRepository = (CartRepository)this.inputProvider.get();

                    return new ClearCartUseCase(cartRepository);

                    case 24:
                        cartRepository = (CartRepository)this.inputProvider.get();

                        return new DecreaseBogoItemUseCase(cartRepository);

                        case 25:

                            cartRepository = (CartRepository)this.inputProvider.get();

                            return new DecreaseOrDeletePendingOrderCutleryUseCase(cartRepository);

                            case 26:
                                cartRepository = (CartRepository)this.inputProvider.get();

                                return new DecreaseOrDeletePendingOrderItemUseCase(cartRepository);

                                case 27:
                                cartRepository = (CartRepository)this.inputProvider.get();

                                return new EditCartItemUseCase(cartRepository);

                    case 28:
                        Object getPendingOrderStateFlowUseCase = this.inputProvider.get();

                        return new GiftAddedFlowUseCase((GetPendingOrderStateFlowUseCase)getPendingOrderStateFlowUseCase);
                        // Reached for any kind not listed, including negative values and values
                        // above 28, so an unexpected kind still returns a GetOrderByIdUseCase when
                        // the input is an OrderApi, and throws ClassCastException otherwise.
                        default:
                        Object orderApi = this.inputProvider.get();
                        return new GetOrderByIdUseCase((OrderApi)orderApi);

        }

    }

}
