package app.di;


/**
 * Each get() builds a fresh injector factory of BetaAgreementDialogFragment tied to this component.
 */
public class ProvidesG1Factory implements af.a_2<Object> {
    public final AppComponent2 factory;

    public ProvidesG1Factory(AppComponent2 appComponent2) {
        this.factory = appComponent2;
    }

    @Override
    public Object get() {
        return this.factory.new BetaAgreementDialogFragmentInjectorFactory(this.factory);
    }
}
