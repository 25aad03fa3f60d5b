package app.di;


/**
 * Each get() builds a fresh injector factory of VerifyEmailFragment tied to this component.
 */
public class ProvidesE1Factory implements af.a_2<Object> {
    public final AppComponent2 factory;

    public ProvidesE1Factory(AppComponent2 appComponent2) {
        this.factory = appComponent2;
    }

    @Override
    public Object get() {
        return this.factory.new VerifyEmailFragmentInjectorFactory(this.factory);
    }
}
