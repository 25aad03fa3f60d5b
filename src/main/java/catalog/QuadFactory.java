package catalog;

/**
 * Provider of the dependency graph (app.di.ServiceModule) that serves several bindings: id picks
 * the one get() builds, each anew from the providers (or module and singleton instances) it was
 * given.
 */
public final class QuadFactory implements ge.c_2 {
    // Selects which of the merged bindings get() builds.
    public final int id;

    public final Object p0;
    public final Object p1;
    public final Object p2;
    public final Object p3;

    public QuadFactory(Object p0, Object p1, Object p2, Object p3, int id) {
        this.p0 = p0;
        this.p1 = p1;
        this.p2 = p2;
        this.p3 = p3;
        this.id = id;
    }

    private static Object get(Object provider) {
        return ((af.a_2) provider).get();
    }

    @Override
    public Object get() {
        switch (id) {
            case 0:
                return new app.supplier.category.StoreComponents((com.arkivanov.mvikotlin.core.store.StoreFactory) get(p0), (app.supplier.category.SupplierCategoryListExecutor) get(p1), (app.supplier.category.SupplierCategoryListReducer) p2, (app.supplier.category.SupplierCategoryListBootstrapper) get(p3));
            case 1:
                return new obnovik.categorydetails.mvi.StoreDependencies((com.arkivanov.mvikotlin.core.store.StoreFactory) get(p0), (obnovik.categorydetails.mvi.SupplierItemListExecutor) get(p1), (obnovik.categorydetails.mvi.SupplierItemListReducer) get(p2), (obnovik.categorydetails.mvi.SupplierItemListBootstrapper) get(p3));
            case 3:
                {
                    app.ui.tips.DeliveryOptionsViewModel instance = new app.ui.tips.DeliveryOptionsViewModel((address2.GetDeliveryAddressUseCase) get(p0), (delivery.GetDeliveryTimeUseCase) get(p1));
                    // Base view model fields, filled after construction.
                    instance.setUiLogger((util.log.Logger2) get(p2));
                    instance.setInternalLogger((util.log.Logger2) get(p3));
                    return instance;
                }
            case 4:
                {
                    countrycodes.CountryCodesBottomSheetViewModel instance = new countrycodes.CountryCodesBottomSheetViewModel((com.google.i18n.phonenumbers.PhoneNumberUtil) get(p0), (app.profile.countrycodes.CountryCodesMapper) get(p1));
                    // Base view model fields, filled after construction.
                    instance.setUiLogger((util.log.Logger2) get(p2));
                    instance.setInternalLogger((util.log.Logger2) get(p3));
                    return instance;
                }
            case 5:
                return new deleteaccount.code.DeleteAccountCodeExecutor((profile.account.RequestDeleteAccountCodeUseCase) get(p0), (app.ui.ContextHolder) get(p1), (profile.account.ConfirmAccountDeleteUseCase) get(p2), (app.account.analytics.DeleteAccountErrorReporter) get(p3));
            case 6:
                return new deleteaccount2.StoreDependencies((com.arkivanov.mvikotlin.core.store.StoreFactory) get(p0), (deleteaccount2.DeleteAccountPhoneExecutor) get(p1), (deleteaccount2.DeleteAccountPhoneBootstrapper) get(p2), (deleteaccount2.DeleteAccountPhoneReducer) get(p3));
            case 7:
                return new language.LanguageComponent((com.arkivanov.mvikotlin.core.store.StoreFactory) get(p0), (language.LanguageExecutor) get(p1), (language.LanguageReducer) get(p2), (language.LanguageBootstrapper) get(p3));
            case 8:
                {
                    app.tips.TipsInputViewModel instance = new app.tips.TipsInputViewModel((util.log.Logger2) get(p0), (app.factory.ValidateTipsInputUseCase) p1);
                    // Base view model fields, filled after construction.
                    instance.setUiLogger((util.log.Logger2) get(p2));
                    instance.setInternalLogger((util.log.Logger2) get(p3));
                    return instance;
                }
            case 9:
                return new profile.ProfileEditPersonalComponent((com.arkivanov.mvikotlin.core.store.StoreFactory) get(p0), (profile.ProfileEditBootstrapper) get(p1), (profile.ProfileEditReducer) p2, (profile.ProfileEditPersonalExecutor) get(p3));
            case 10:
                return new profilepersonal.ProfilePersonalDependencies((com.arkivanov.mvikotlin.core.store.StoreFactory) get(p0), (profilepersonal.ProfilePersonalBootstrapper) get(p1), (profilepersonal.ProfilePersonalExecutor) get(p2), (profilepersonal.ProfilePersonalReducer) p3);
            case 15:
                return new draroza.SelvoRixExecutor((app.faq.FaqSectionsLoader) get(p0), (app.order.usecase.OrderListUseCase) get(p1), (app.api.OrderApi) get(p2), (app.analytics.support.OrderSupportClickUseCase) get(p3));
            case 18:
                return new app.domain.notificationsconsent.UpdateNotificationsConsentUseCase((session.SessionCache) get(p0), (app.api.UserApi) get(p1), (address2.GetDeliveryAddressUseCase) get(p2), (app.api.AuthApi) get(p3));
            default:
                throw new AssertionError(id);
        }
    }
}
