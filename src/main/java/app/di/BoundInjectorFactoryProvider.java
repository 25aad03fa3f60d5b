/*
 * Creates a fresh factory, an inner class of the held AppComponent2, on every get(); a null
 * component makes that creation throw NullPointerException.
 */
package app.di;

/**
 * Serves the injector factory of SelvoRixFragment (AppComponent2.SelvoRixFragmentInjectorFactory).
 */
public class BoundInjectorFactoryProvider implements af.a_2<Object> {

    public final AppComponent2 component;

    public BoundInjectorFactoryProvider(AppComponent2 appComponent2) {
        this.component = appComponent2;
    }

    @Override
    public Object get() {
        return this.component.new SelvoRixFragmentInjectorFactory(this.component);
    }
}
