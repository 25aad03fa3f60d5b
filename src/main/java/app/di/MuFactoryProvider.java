/*
 * Each get() instantiates a new inner factory on the stored AppComponent2 and passes that
 * component to it as well; earlier results are not reused.
 */
package app.di;


/**
 * Serves the injector factory of DeleteAccountPhoneFragment (AppComponent2.DeleteAccountPhoneFragmentInjectorFactory).
 */
public class MuFactoryProvider implements af.a_2<Object> {
    public final AppComponent2 component;

    public MuFactoryProvider(AppComponent2 component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return this.component.new DeleteAccountPhoneFragmentInjectorFactory(this.component);
    }
}
