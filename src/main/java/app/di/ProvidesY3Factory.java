package app.di;


/**
 * Each get() builds a fresh injector factory of LanguageFragment tied to this component.
 */
public class ProvidesY3Factory implements af.a_2<Object> {
    public final AppComponent2 factory;

    public ProvidesY3Factory(AppComponent2 appComponent2) {
        this.factory = appComponent2;
    }

    @Override
    public Object get() {
        return this.factory.new LanguageFragmentInjectorFactory(this.factory);
    }
}
