/*
 * Holds an AppComponent2 and makes a new inner factory on it each time get() runs, passing in the
 * same component; nothing is kept between calls.
 */
package app.di;


/**
 * Serves the injector factory of DeleteAccountCodeFragment (AppComponent2.DeleteAccountCodeFragmentInjectorFactory).
 */
public class LambdaFactoryProvider implements af.a_2<Object> {
    public final AppComponent2 component;

    public LambdaFactoryProvider(AppComponent2 component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return this.component.new DeleteAccountCodeFragmentInjectorFactory(this.component);
    }
}
