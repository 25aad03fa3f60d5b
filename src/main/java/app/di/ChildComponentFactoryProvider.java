/*
 * Each get() creates a new factory bound to the held AppComponent2 as its outer instance; a null
 * component throws NullPointerException there.
 */
package app.di;

/**
 * Serves the injector factory of SupportFragment (AppComponent2.SupportFragmentInjectorFactory).
 */
public class ChildComponentFactoryProvider implements af.a_2<Object> {

    public final AppComponent2 component;

    public ChildComponentFactoryProvider(AppComponent2 appComponent2) {
        this.component = appComponent2;
    }

    @Override
    public Object get() {
        return this.component.new SupportFragmentInjectorFactory(this.component);
    }
}
