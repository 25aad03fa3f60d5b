/*
 * A new factory, an inner class of the held AppComponent2, comes from every get(); a null
 * component throws NullPointerException on creation.
 */
package app.di;

/**
 * Serves the injector factory of CartFragment (AppComponent2.CartFragmentInjectorFactory).
 */
public class ScopedComponentFactoryProvider implements af.a_2<Object> {

    public final AppComponent2 component;

    public ScopedComponentFactoryProvider(AppComponent2 appComponent2) {
        this.component = appComponent2;
    }

    @Override
    public Object get() {
        return this.component.new CartFragmentInjectorFactory(this.component);
    }
}
