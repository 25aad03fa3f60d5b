/*
 * Builds one of thirty objects, chosen by switchId, each from the single value of one upstream
 * provider. Despite its declared Moshi type, the slot holds Moshi only for ids 0 to 2, which build
 * error mappers. For ids 3 to 29, get() casts the value to whatever that branch needs, such as
 * support and chat objects, use cases, store dependencies and API interfaces. Each get() reads the
 * slot once and returns a new object. The exceptions are ids 3 and 4, which return a provider
 * taken from the upstream object and may return null.
 */
package app.di;

import com.squareup.moshi.Moshi;

import app.analytics5.ResultListener;
import app.cart.usecase.GetPendingOrderStateFlowUseCase;
import app.ui.categoryitemlist.CategoryItemStoreProvider;
import supplier.category.helpers.CategoryListController;
import app.profile.countrycodes.CountryCodesMapper;
import deleteaccount2.DeleteAccountPhoneHolder;
import deleteaccount2.StoreDependencies;
import deleteaccount2.DeleteAccountPhoneReducer;
import deleteaccount2.DeleteAccountPhoneBootstrapper;
import deleteaccount.code.DeleteAccountCodeController;
import address2.GetDeliveryAddressUseCase;
import app.data.error.ServerErrorMapper;
import app.data.error.ValidationErrorMapper;
import app.data.error.ValidationPayloadErrorMapper;
import app.analytics.homeerror.FiltersSource;
import filters.GetFiltersUseCase;
import java.util.Map;
import language.LanguageComponent;
import language.LanguageReducer;
import mapper.LanguageListMapper;
import language.LanguageStore;
import app.model.address.MenuItemGrouper;
import app.api.OrderApi;
import app.api.OrderUpdatesApi;
import app.model.search.CourierDetailsUseCase;
import app.model.search.GetDelayedAlertUseCase;
import app.model.search.GetOrderStateFlowUseCase;
import app.model.search.GetOrderUseCase;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import app.profile3.GetProfileUseCase;
import app.profile3.ProfileCompletionUseCase;
import profile.ProfileEditBootstrapper;
import profile.ProfileEditPersonalComponent;
import app.profileedit.ProfileEditStoreHolder;
import profilepersonal.ProfilePersonalBootstrapper;
import profilepersonal.ProfilePersonalDependencies;
import profilepersonal.ProfilePersonalStore;
import reorder.ReorderDependencies;
import reorder.ReorderStoreFactory;
import app.model.cart.OrderReviewAnalyticsUseCase;
import app.supplier.category.SupplierCategoryListBootstrapper;
import supplierdetails.CyraNorDetailsFeature;

import obnovik.categorydetails.mvi.SupplierItemListReducer;
import app.worker.DelegatingWorkerFactory;
import zendesk.chat.Chat;
import zendesk.chat.Providers;
import zendesk.support.ProviderStore;
import zendesk.support.Support;

public final class SingleDependencyFactory implements ge.c_2 {
    /**
     * The constructor never validates this id, so ids above 29 or below 0 are accepted and reach
     * the default branch of get().
     */
    public final int switchId;
    /**
     * This slot is the only input, and its Moshi type is nominal because the constructor takes a
     * raw provider. A value of the wrong type for the id fails with ClassCastException inside
     * get().
     */
    public final af.a_2<Moshi> moshiProvider;

    /**
     * All thirty branches store the same argument, so the id affects only get().
     */
    public SingleDependencyFactory(af.a_2 moshiProvider, int switchId) {
        this.switchId = switchId;
        switch (switchId) {
            case 0:
                this.moshiProvider = moshiProvider;
                break;
            default:
                this.moshiProvider = moshiProvider;
                break;
            case 4:
                this.moshiProvider = moshiProvider;
                break;
            case 5:
                this.moshiProvider = moshiProvider;
                break;
            case 6:
                this.moshiProvider = moshiProvider;
                break;
            case 7:
                this.moshiProvider = moshiProvider;
                break;
            case 8:
                this.moshiProvider = moshiProvider;
                break;
            case 9:
                this.moshiProvider = moshiProvider;
                break;
            case 10:
                this.moshiProvider = moshiProvider;
                break;
            case 11:
                this.moshiProvider = moshiProvider;
                break;
            case 12:
                this.moshiProvider = moshiProvider;
                break;
            case 13:
                this.moshiProvider = moshiProvider;
                break;
            case 14:
                this.moshiProvider = moshiProvider;
                break;
            case 15:
                this.moshiProvider = moshiProvider;
                break;
            case 16:
                this.moshiProvider = moshiProvider;
                break;
            case 17:
                this.moshiProvider = moshiProvider;
                break;
            case 18:
                this.moshiProvider = moshiProvider;
                break;
            case 19:
                this.moshiProvider = moshiProvider;
                break;
            case 20:
                this.moshiProvider = moshiProvider;
                break;
            case 21:
                this.moshiProvider = moshiProvider;
                break;
            case 22:
                this.moshiProvider = moshiProvider;
                break;
            case 23:
                this.moshiProvider = moshiProvider;
                break;
            case 24:
                this.moshiProvider = moshiProvider;
                break;
            case 25:
                this.moshiProvider = moshiProvider;
                break;
            case 1:
                this.moshiProvider = moshiProvider;
                break;
            case 2:
                this.moshiProvider = moshiProvider;
                break;
            case 3:
                this.moshiProvider = moshiProvider;
                break;
            case 26:
                this.moshiProvider = moshiProvider;
                break;
            case 27:
                this.moshiProvider = moshiProvider;
                break;
            case 28:
                this.moshiProvider = moshiProvider;
                break;
            case 29:
                this.moshiProvider = moshiProvider;
                break;
        }
    }

    // Each id selects one binding; any id not listed builds the last one.
    @Override
    public Object get() {
        int id = this.switchId;
        // For example, switchId 17 reads the slot as a LanguageComponent and returns new
        // LanguageStore(component). Each case returns directly, so no case falls through into the
        // next one.
        switch (id) {
            case 0:

                // Ids 0 to 2 are the only branches where the slot really holds Moshi; a non-Moshi
                // value throws ClassCastException at this assignment.
                Moshi moshi3 = this.moshiProvider.get();
                ja.b_2.E(moshi3, "moshi");
                return new ServerErrorMapper(moshi3);
            case 1:

                Moshi moshi5 = this.moshiProvider.get();
                ja.b_2.E(moshi5, "moshi");
                return new ValidationErrorMapper(moshi5);
            case 2:

                Moshi moshi6 = this.moshiProvider.get();
                ja.b_2.E(moshi6, "moshi");
                return new ValidationPayloadErrorMapper(moshi6);
            case 3:

                // This branch returns the help-center provider of Support's provider store. When
                // Support has no store, it returns null instead of throwing, so anything that uses
                // id 3 must accept null.
                Support support = (Support) (Object) this.moshiProvider.get();
                ja.b_2.E(support, "support");
                ProviderStore providerStore = support.provider();
                if (providerStore != null) {
                    return providerStore.helpCenterProvider();
                }
                return null;
            case 4:

                // Chat follows the same pattern: the branch returns its push-notifications
                // provider, or null when chat.providers() is null.
                Chat chat = (Chat) (Object) this.moshiProvider.get();
                ja.b_2.E(chat, "chat");
                Providers providers = chat.providers();
                if (providers != null) {
                    return providers.pushNotificationsProvider();
                }
                return null;
            case 5:

                // The value is cast to a raw Map and handed straight to DelegatingWorkerFactory.
                // From id 5 on, no branch makes the ja.b_2.E call that ids 0 to 4 make.
                Map workerProviderMap = (Map) (Object) this.moshiProvider.get();
                return new DelegatingWorkerFactory(workerProviderMap);
            case 6:

                // Fully qualified names tell apart same-named types from different packages: this
                // StoreComponents versus deleteaccount.code.StoreComponents at id 13, and the
                // three different StoreDependencies at ids 8, 10 and 16.
                app.supplier.category.StoreComponents factory3 = (app.supplier.category.StoreComponents) (Object) this.moshiProvider.get();
                return new CategoryListController(factory3);
            case 7:

                GetPendingOrderStateFlowUseCase getReorderCategoriesFlowUseCase = (GetPendingOrderStateFlowUseCase) (Object) this.moshiProvider.get();
                return new SupplierCategoryListBootstrapper(getReorderCategoriesFlowUseCase);
            case 8:

                obnovik.categorydetails.mvi.StoreDependencies store = (obnovik.categorydetails.mvi.StoreDependencies) (Object) this.moshiProvider.get();
                return new CategoryItemStoreProvider(store);
            case 9:

                MenuItemGrouper menuItemGrouper = (MenuItemGrouper) (Object) this.moshiProvider.get();
                return new SupplierItemListReducer(menuItemGrouper);
            case 10:

                supplierdetails.StoreDependencies dependencies = (supplierdetails.StoreDependencies) (Object) this.moshiProvider.get();
                return new CyraNorDetailsFeature(dependencies);
            case 11:

                GetFiltersUseCase filters = (GetFiltersUseCase) (Object) this.moshiProvider.get();
                return new FiltersSource(filters);
            case 12:

                // Ids 12 and 15 both expect a PhoneNumberUtil, so the same kind of upstream can
                // serve either one.
                PhoneNumberUtil phoneNumberUtil = (PhoneNumberUtil) (Object) this.moshiProvider.get();
                return new CountryCodesMapper(phoneNumberUtil);
            case 13:

                deleteaccount.code.StoreComponents codeStore = (deleteaccount.code.StoreComponents) (Object) this.moshiProvider.get();
                return new DeleteAccountCodeController(codeStore);
            case 14:

                GetDeliveryAddressUseCase getDeliveryAddressUseCase = (GetDeliveryAddressUseCase) (Object) this.moshiProvider.get();
                return new DeleteAccountPhoneReducer(getDeliveryAddressUseCase);
            case 15:

                PhoneNumberUtil phoneNumberUtil2 = (PhoneNumberUtil) (Object) this.moshiProvider.get();
                return new DeleteAccountPhoneBootstrapper(phoneNumberUtil2);
            case 16:

                StoreDependencies store2 = (StoreDependencies) (Object) this.moshiProvider.get();
                return new DeleteAccountPhoneHolder(store2);
            case 17:

                LanguageComponent component = (LanguageComponent) (Object) this.moshiProvider.get();
                return new LanguageStore(component);
            case 18:

                LanguageListMapper config3 = (LanguageListMapper) (Object) this.moshiProvider.get();
                return new LanguageReducer(config3);
            case 19:

                // Ids 19, 20 and 21 all take an OrderApi and wrap it in a different use case,
                // while id 22 takes an OrderUpdatesApi instead.
                OrderApi orderApi = (OrderApi) (Object) this.moshiProvider.get();
                return new GetOrderUseCase(orderApi);
            case 20:

                OrderApi orderApi2 = (OrderApi) (Object) this.moshiProvider.get();
                return new GetDelayedAlertUseCase(orderApi2);
            case 21:

                OrderApi orderApi3 = (OrderApi) (Object) this.moshiProvider.get();
                return new GetOrderStateFlowUseCase(orderApi3);
            case 22:

                OrderUpdatesApi orderUpdatesApi = (OrderUpdatesApi) (Object) this.moshiProvider.get();
                return new CourierDetailsUseCase(orderUpdatesApi);
            case 23:

                // The app's ResultListener: the composite over the analytics sinks, which logs each
                // event through the logger that the slot holds.
                util.log.Logger2 analyticsLogger = (util.log.Logger2) (Object) this.moshiProvider.get();
                // The ResultListener array has length zero, so the composite is built with no
                // listeners, and the logger is its only other input.
                return new analytics2.AnalyticsComposite(new ResultListener[0], analyticsLogger);
            case 24:

                ReorderDependencies dependencies2 = (ReorderDependencies) (Object) this.moshiProvider.get();
                return new ReorderStoreFactory(dependencies2);
            case 25:

                // Id 25 casts the slot to ResultListener, so any object that implements that
                // interface is accepted.
                ResultListener afEventParamsMapper2 = (ResultListener) (Object) this.moshiProvider.get();
                return new OrderReviewAnalyticsUseCase(afEventParamsMapper2);
            case 26:

                ProfilePersonalDependencies dependencies3 = (ProfilePersonalDependencies) (Object) this.moshiProvider.get();
                return new ProfilePersonalStore(dependencies3);
            case 27:

                ProfileEditPersonalComponent component2 = (ProfileEditPersonalComponent) (Object) this.moshiProvider.get();
                return new ProfileEditStoreHolder(component2);
            case 28:

                GetProfileUseCase getProfileUseCase = (GetProfileUseCase) (Object) this.moshiProvider.get();
                return new ProfileEditBootstrapper(getProfileUseCase);
            default:

                // Id 29 and any id not matched above land here. For example, a switchId of 30 or
                // -1 also builds a ProfilePersonalBootstrapper.
                ProfileCompletionUseCase getProfileCompletionStatusUseCase = (ProfileCompletionUseCase) (Object) this.moshiProvider.get();
                return new ProfilePersonalBootstrapper(getProfileCompletionStatusUseCase);
        }
    }
}
