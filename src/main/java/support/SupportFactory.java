package support;

/**
 * Provider of the dependency graph (app.di.ServiceModule) that serves several bindings: id picks
 * the one get() builds, each anew from the providers (or module and singleton instances) it was
 * given.
 */
public final class SupportFactory implements ge.c_2 {
    // Selects which of the merged bindings get() builds.
    public final int id;

    public final Object p0;

    public SupportFactory(Object p0, int id) {
        this.p0 = p0;
        this.id = id;
    }

    private static Object get(Object provider) {
        return ((af.a_2) provider).get();
    }

    @Override
    public Object get() {
        switch (id) {
            case 7:
                return new app.ui.support.SupportStore((app.inject.SupportStoreDependencies) get(p0));
            case 8:
                return new articleview.CartItem((article.SupportArticleComponent) get(p0));
            case 9:
                return new article.SupportArticleExecutor((app.analytics.support.OpenChatClickUseCase) get(p0));
            case 10:
                return new selvorix.SelvoRixStoreHolder((draroza.StoreDependencies) get(p0));
            case 11:
                return new app.support.section.SupportSectionViewModel((support.section.mvi.SupportSectionComponent) get(p0));
            case 14:
                return new app.faq.ArticlesFetcher((zendesk.support.HelpCenterProvider) get(p0));
            case 15:
                return new app.faq.FaqSectionsLoader((zendesk.support.HelpCenterProvider) get(p0));
            default:
                throw new AssertionError(id);
        }
    }
}
