/*
 * Every get() constructs a separate inner factory on the held AppComponent2 and supplies that
 * component again, so two calls never return the same object.
 */
package app.di;


/**
 * Serves the injector factory of DeleteAccountConfirmFragment (AppComponent2.DeleteAccountConfirmFragmentInjectorFactory).
 */
public class NuFactoryProvider implements af.a_2<Object> {
    public final AppComponent2 component;

    public NuFactoryProvider(AppComponent2 component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return this.component.new DeleteAccountConfirmFragmentInjectorFactory(this.component);
    }
}
