package app.di;


/**
 * Each get() builds a fresh injector factory of PromotionDetailsDialog tied to this component.
 */
public class ProvidesU3Factory implements af.a_2<Object> {
    public final AppComponent2 factory;

    public ProvidesU3Factory(AppComponent2 appComponent2) {
        this.factory = appComponent2;
    }

    @Override
    public Object get() {
        return this.factory.new PromotionDetailsDialogInjectorFactory(this.factory);
    }
}
