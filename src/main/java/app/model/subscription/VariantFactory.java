/*
 * Creates one of six use cases from three injected providers, with an int kind picking which one.
 * The constructor stores the three providers and the kind, and each get() call fetches one value
 * from each provider. It calls first, second and third in that order and returns a new use case
 * built from them. Several branches cast through Object so that a dependency type unrelated to a
 * field's declared generic type will compile. That cast is still checked at runtime, so the
 * providers given for a kind must supply exactly the types its branch expects.
 */
package app.model.subscription;

import address2.GetDeliveryAddressUseCase;

import app.api.AuthApi;
import app.api.CreditCardApi;
import app.api.ProductApi;
import app.api.PromoApi;
import app.api.StoreApi;
import app.api.UserApi;

import app.model.address.GetSupplierUseCase;
import app.model.address.SearchSuppliersUseCase;

import app.profile3.RefreshDeviceRegistrationUseCase;

import app.subscription.usecase.GetGlobalSubscriptionUseCase;
import app.subscription.usecase.GetUserSubscriptionStateUseCase;
import app.subscription.usecase.GetUserSubscriptionUseCase;

import app.repository.CartRepository;

import country.GetCountryInfoUseCase;

import delivery.GetDeliveryTimeUseCase;

import app.flow.Factory;

import inject.Provider2;

import promocode.usecase.GetDiscountUseCase;
import promocode.usecase.GetReferralSettingsUseCase;

public final class VariantFactory implements Factory {
    /**
     * The declared generic types match only kind 0. The other kinds put different dependency types
     * into these fields and read them back with casts.
     */
    public final Provider2<CreditCardApi> first;
    public final Provider2<CartRepository> second;
    public final Provider2<ResetPaymentMethodUseCase> third;
    public final int kind;

    /**
     * All branches assign the same three fields in the same way. Kind 0 and any value from 6 up
     * fall to default.
     */
    public VariantFactory(Provider2 firstProvider, Provider2 secondProvider, Provider2 thirdProvider, int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.first = firstProvider;
                this.second = secondProvider;
                this.third = thirdProvider;
                break;
            case 2:
                this.first = firstProvider;
                this.second = secondProvider;
                this.third = thirdProvider;
                break;
            case 3:
                this.first = firstProvider;
                this.second = secondProvider;
                this.third = thirdProvider;
                break;
            case 4:
                this.first = firstProvider;
                this.second = secondProvider;
                this.third = thirdProvider;
                break;
            case 5:
                this.first = firstProvider;
                this.second = secondProvider;
                this.third = thirdProvider;
                break;
            default:
                this.first = firstProvider;
                this.second = secondProvider;
                this.third = thirdProvider;
        }
    }

    @Override
    public Object get() {
        // Example: kind 2 reads first as a PromoApi source, second as a GetSupplierUseCase source
        // and third as a GetDeliveryAddressUseCase source, then builds a GetDiscountUseCase.
        switch (this.kind) {
            case 0: {
                return new RemoveCreditCardUseCase(this.first.get(), this.second.get(), this.third.get());
            }
            case 1: {
                return new RefreshDeviceRegistrationUseCase((UserApi) this.first.get(), (GetDeliveryAddressUseCase) (Object) this.second.get(), (AuthApi) (Object) this.third.get());
            }
            case 2: {
                return new GetDiscountUseCase((PromoApi) this.first.get(), (GetSupplierUseCase) (Object) this.second.get(), (GetDeliveryAddressUseCase) (Object) this.third.get());
            }
            case 3: {
                return new GetReferralSettingsUseCase((GetDeliveryAddressUseCase) (Object) this.first.get(), (ProductApi) this.second.get(), (GetCountryInfoUseCase) (Object) this.third.get());
            }
            case 4: {
                // Kind 4 builds a use case from three other use cases. The providers for this kind
                // usually wrap other factories rather than APIs.
                return new GetUserSubscriptionStateUseCase((GetGlobalSubscriptionUseCase) (Object) this.first.get(), (GetUserSubscriptionUseCase) (Object) this.second.get(), (GetDeliveryAddressUseCase) (Object) this.third.get());
            }
        }
        // Any kind other than 0 to 4, including 5, negative or large values, builds a
        // SearchSuppliersUseCase without raising an error.
        return new SearchSuppliersUseCase((StoreApi) this.first.get(), (GetDeliveryAddressUseCase) (Object) this.second.get(), (GetDeliveryTimeUseCase) (Object) this.third.get());
    }
}
