/*
 * Wraps one AppComponent2, and each get() makes a fresh inner factory of that component, handing
 * the component in again as its argument, so repeated calls return distinct objects.
 */
package app.di;


/**
 * Serves the injector factory of DeleteAccountConfirmationInfoFragment (AppComponent2.DeleteAccountConfirmationInfoFragmentInjectorFactory).
 */
public class KappaFactoryProvider implements af.a_2<Object> {
    public final AppComponent2 component;

    public KappaFactoryProvider(AppComponent2 component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return this.component.new DeleteAccountConfirmationInfoFragmentInjectorFactory(this.component);
    }
}
