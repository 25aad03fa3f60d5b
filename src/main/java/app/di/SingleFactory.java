package app.di;

/**
 * Provider of the dependency graph (app.di.ServiceModule) that serves several bindings: id picks
 * the one get() builds, each anew from the providers (or module and singleton instances) it was
 * given.
 */
public final class SingleFactory implements ge.c_2 {
    // Selects which of the merged bindings get() builds.
    public final int id;

    public final Object p0;

    public SingleFactory(Object p0, int id) {
        this.p0 = p0;
        this.id = id;
    }

    private static Object get(Object provider) {
        return ((af.a_2) provider).get();
    }

    @Override
    public Object get() {
        switch (id) {
            case 3:
                return ((HelpCenterModule) p0).provideHelpCenterProvider();
            case 6:
                return new supplier.category.helpers.CategoryListController((app.supplier.category.StoreComponents) get(p0));
            case 7:
                return new app.supplier.category.SupplierCategoryListBootstrapper((app.cart.usecase.GetPendingOrderStateFlowUseCase) get(p0));
            case 9:
                return new obnovik.categorydetails.mvi.SupplierItemListReducer((app.model.address.MenuItemGrouper) p0);
            case 12:
                return new app.profile.countrycodes.CountryCodesMapper((com.google.i18n.phonenumbers.PhoneNumberUtil) get(p0));
            case 13:
                return new deleteaccount.code.DeleteAccountCodeController((deleteaccount.code.StoreComponents) get(p0));
            case 14:
                return new deleteaccount2.DeleteAccountPhoneReducer((address2.GetDeliveryAddressUseCase) get(p0));
            case 15:
                return new deleteaccount2.DeleteAccountPhoneBootstrapper((com.google.i18n.phonenumbers.PhoneNumberUtil) get(p0));
            case 16:
                return new deleteaccount2.DeleteAccountPhoneHolder((deleteaccount2.StoreDependencies) get(p0));
            case 17:
                return new language.LanguageStore((language.LanguageComponent) get(p0));
            case 18:
                return new language.LanguageReducer((mapper.LanguageListMapper) p0);
            case 24:
                return new reorder.ReorderStoreFactory((reorder.ReorderDependencies) get(p0));
            case 26:
                return new profilepersonal.ProfilePersonalStore((profilepersonal.ProfilePersonalDependencies) get(p0));
            case 27:
                return new app.profileedit.ProfileEditStoreHolder((profile.ProfileEditPersonalComponent) get(p0));
            case 28:
                return new profile.ProfileEditBootstrapper((app.profile3.GetProfileUseCase) get(p0));
            case 29:
                return new profilepersonal.ProfilePersonalBootstrapper((app.profile3.ProfileCompletionUseCase) get(p0));
            default:
                throw new AssertionError(id);
        }
    }
}
