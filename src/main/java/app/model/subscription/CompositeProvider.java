/*
 * Creates one of thirteen use cases from two injected providers, with an int kind picking which
 * one. The constructor stores both providers and the kind, and each get() call builds a new use
 * case. That call fetches both dependencies from the providers at that moment and casts them to
 * the types the chosen constructor needs. The provider fields are declared with one pair of
 * generic types but hold different dependency types for different kinds. The two providers passed
 * in for a kind must therefore supply the types that kind's branch in get() casts to.
 */
package app.model.subscription;

import address2.GetDeliveryAddressUseCase;

import app.api.CreditCardApi;
import app.api.StoreApi;
import app.api.UserApi;
import app.api.WalletApi;

import app.model.address.GetModifierSchemesUseCase;
import app.model.address.GetSupplierTreeCategoryUseCase;
import app.model.address.GetSupplierWithAvailabilityUseCase;
import app.model.address.SearchItemsUseCase;
import app.model.address.SupplierScheduleFinder;

import app.popup.domain.GetHomePopupsToShowUseCase;

import app.profile3.GetProfileUseCase;
import app.profile3.LogoutUseCase;

import app.subscription.usecase.GetGlobalSubscriptionUseCase;
import app.subscription.usecase.GetUserSubscriptionUseCase;

import cache.PaymentOptionsCache;
import cache.SessionCache;

import delivery.GetDeliveryTimeUseCase;

import app.flow.Factory;

import home.GetNoticesUseCase;

import inject.Provider2;

import profile.account.ConfirmAccountDeleteUseCase;
import profile.account.RequestDeleteAccountCodeUseCase;

import stores.GetStoreListUseCase;

/**
 * The generic types on first and second match only kind 0. Every other kind reads other dependency
 * types from the same fields.
 */
public final class CompositeProvider implements Factory {
    public final Provider2<CreditCardApi> first;
    public final Provider2<GetDeliveryAddressUseCase> second;
    public final int kind;

    /**
     * Every branch, default included, stores the two providers the same way. Kind 0 and any value
     * above 12 reach the default branch, so kind only matters in get().
     */
    public CompositeProvider(Provider2 firstProvider, Provider2 secondProvider, int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.first = firstProvider;
                this.second = secondProvider;
                return;
            case 2:
                this.first = firstProvider;
                this.second = secondProvider;
                return;
            case 3:
                this.first = firstProvider;
                this.second = secondProvider;
                return;
            case 4:
                this.first = firstProvider;
                this.second = secondProvider;
                return;
            case 5:
                this.first = firstProvider;
                this.second = secondProvider;
                return;
            case 6:
                this.first = firstProvider;
                this.second = secondProvider;
                return;
            case 7:
                this.first = firstProvider;
                this.second = secondProvider;
                return;
            case 8:
                this.first = firstProvider;
                this.second = secondProvider;
                return;
            case 9:
                this.first = firstProvider;
                this.second = secondProvider;
                return;
            case 10:
                this.first = firstProvider;
                this.second = secondProvider;
                return;
            case 11:
                this.first = firstProvider;
                this.second = secondProvider;
                return;
            case 12:
                this.first = firstProvider;
                this.second = secondProvider;
                return;
            default:
                this.first = firstProvider;
                this.second = secondProvider;
                return;
        }
    }

    @Override
    public Object get() {
        // Each branch calls first.get() and then second.get(), and passes the results to the
        // constructor in that order. Whatever scoping the providers apply decides whether those
        // dependencies are shared between use cases.
        switch (this.kind) {
            case 0: {
                return new GetCreditCardsUseCase(this.first.get(), this.second.get());
            }
            // Example: kind 1 treats the first provider as a StoreApi source and the second as a
            // PaymentOptionsCache source. If either provider supplies another type, the call fails
            // with ClassCastException here, not when the factory is constructed.
            case 1: {
                return new GetPaymentLimitUseCase((StoreApi) this.first.get(), (PaymentOptionsCache) this.second.get());
            }
            case 2: {
                return new GetHomePopupsToShowUseCase((GetNoticesUseCase) this.first.get(), this.second.get());
            }
            case 3: {
                return new GetProfileUseCase((SessionCache) this.first.get(), (UserApi) this.second.get());
            }
            case 4: {
                return new ConfirmAccountDeleteUseCase((UserApi) this.first.get(), (LogoutUseCase) this.second.get());
            }
            case 5: {
                return new RequestDeleteAccountCodeUseCase((SessionCache) this.first.get(), (UserApi) this.second.get());
            }
            case 6: {
                return new GetStoreListUseCase((StoreApi) this.first.get(), this.second.get());
            }
            case 7: {
                // Kinds 7 and 8 cast their providers the same way. They differ only in which
                // subscription use case is built, so the same provider pair can back both kinds.
                return new GetGlobalSubscriptionUseCase((GetDeliveryAddressUseCase) this.first.get(), (WalletApi) this.second.get());
            }
            case 8: {
                return new GetUserSubscriptionUseCase((GetDeliveryAddressUseCase) this.first.get(), (WalletApi) this.second.get());
            }
            case 9: {
                return new GetModifierSchemesUseCase((StoreApi) this.first.get(), (GetDeliveryTimeUseCase) this.second.get());
            }
            case 10: {
                return new GetSupplierTreeCategoryUseCase((StoreApi) this.first.get(), (GetDeliveryTimeUseCase) this.second.get());
            }
            case 11: {
                return new GetSupplierWithAvailabilityUseCase((StoreApi) this.first.get(), (SupplierScheduleFinder) this.second.get());
            }
        }
        // Any kind not matched above lands here and builds a SearchItemsUseCase. That covers 12,
        // which has its own constructor case, and also negative or larger values, which raise no
        // error.
        return new SearchItemsUseCase((StoreApi) this.first.get(), this.second.get());
    }
}
