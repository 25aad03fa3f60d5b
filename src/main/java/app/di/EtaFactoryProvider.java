/*
 * Every get() call returns a new inner instance created on the held AppComponent2 and given that
 * component; results are never reused.
 */
package app.di;


/**
 * Serves the injector factory of NPSRateFragment (AppComponent2.NPSRateFragmentInjectorFactory).
 */
public class EtaFactoryProvider implements af.a_2<Object> {
    public final AppComponent2 component;

    public EtaFactoryProvider(AppComponent2 component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return this.component.new NPSRateFragmentInjectorFactory(this.component);
    }
}
