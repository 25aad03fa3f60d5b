package wiring;

/**
 * Provider of the dependency graph (app.di.ServiceModule) that serves several bindings: id picks
 * the one get() builds, each anew from the providers (or module and singleton instances) it was
 * given.
 */
public final class TripleFactory implements ge.c_2 {
    // Selects which of the merged bindings get() builds.
    public final int id;

    public final Object p0;
    public final Object p1;
    public final Object p2;

    public TripleFactory(Object p0, Object p1, Object p2, int id) {
        this.p0 = p0;
        this.p1 = p1;
        this.p2 = p2;
        this.id = id;
    }

    private static Object get(Object provider) {
        return ((af.a_2) provider).get();
    }

    @Override
    public Object get() {
        switch (id) {
            case 2:
                {
                    app.ui.fondy.PushNotificationsConsentViewModel instance = new app.ui.fondy.PushNotificationsConsentViewModel((app.domain.notificationsconsent.UpdateNotificationsConsentUseCase) get(p0));
                    // Base view model fields, filled after construction.
                    instance.setUiLogger((util.log.Logger2) get(p1));
                    instance.setInternalLogger((util.log.Logger2) get(p2));
                    return instance;
                }
            case 6:
                return new deleteaccount.code.StoreComponents((com.arkivanov.mvikotlin.core.store.StoreFactory) get(p0), (deleteaccount.code.DeleteAccountCodeExecutor) get(p1), (deleteaccount.code.DeleteAccountReducer) p2);
            case 7:
                return new deleteaccount2.DeleteAccountPhoneExecutor((profile.account.RequestDeleteAccountCodeUseCase) get(p0), (app.ui.ContextHolder) get(p1), (app.account.analytics.DeleteAccountErrorReporter) get(p2));
            case 8:
                return new language.LanguageExecutor((app.profile3.LanguageProvider) get(p0), (app.profile3.RefreshDeviceRegistrationUseCase) get(p1), (analytics.events2.SessionAnalytics) get(p2));
            case 10:
                return new reorder.ReorderDependencies((com.arkivanov.mvikotlin.core.store.StoreFactory) get(p0), (reorder.ReorderExecutor) get(p1), (reorder.ReorderReducer) p2);
            case 11:
                return new profilepersonal.ProfilePersonalExecutor((app.profile3.GetProfileUseCase) get(p0), (app.profile3.LogoutUseCase) get(p1), (profile.analytics.ProfileAnalytics) get(p2));
            case 13:
                return new article.SupportArticleComponent((com.arkivanov.mvikotlin.core.store.StoreFactory) get(p0), (article.SupportArticleExecutor) get(p1), (article.SupportArticleReducer) p2);
            case 14:
                return new app.inject.SupportStoreDependencies((com.arkivanov.mvikotlin.core.store.StoreFactory) get(p0), (app.inject.SupportExecutor) get(p1), (app.inject.StateReducer) p2);
            case 15:
                return new draroza.StoreDependencies((com.arkivanov.mvikotlin.core.store.StoreFactory) get(p0), (draroza.SelvoRixExecutor) get(p1), (draroza.OrdersReducer) p2);
            case 16:
                return new support.section.mvi.SupportSectionComponent((com.arkivanov.mvikotlin.core.store.StoreFactory) get(p0), (support.section.mvi.SupportSectionExecutor) get(p1), (support.section.mvi.SupportSectionReducer) p2);
            case 18:
                return new analytics.events2.ReorderAnalytics((app.analytics5.ResultListener) get(p0), (analytics.events2.OrdersInfoAnalyticsUseCase) get(p1), (experiment.AbTestHolder) get(p2));
            case 25:
                return new app.cart.usecase.AddReorderItemsToPocketUseCase((app.repository.CartRepository) get(p0), (app.api.StoreApi) get(p1), (app.model.address.GetModifierSchemesUseCase) get(p2));
            case 28:
                return new home.HomeBannersUseCase((home.EmailConfirmationBannerRequiredUseCase) get(p0), (home.DynamicPriceBannerUseCase) get(p1), (home.HomeBannersUseCase.Analytics) get(p2));
            default:
                throw new AssertionError(id);
        }
    }
}
