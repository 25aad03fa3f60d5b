/*
 * Stores one AppComponent2 and, on each get(), returns a newly made inner factory that is bound to
 * it and also receives it as argument.
 */
package app.di;


/**
 * Serves the injector factory of SupplierItemListFragment (AppComponent2.SupplierItemListFragmentInjectorFactory).
 */
public class GammaFactoryProvider implements af.a_2<Object> {
    public final AppComponent2 component;

    public GammaFactoryProvider(AppComponent2 component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return this.component.new SupplierItemListFragmentInjectorFactory(this.component);
    }
}
