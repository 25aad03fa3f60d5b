/*
 * Calling get() always builds another inner factory on the held AppComponent2 and gives it the
 * same component, so no instance is cached or shared.
 */
package app.di;


/**
 * Serves the injector factory of SupplierCategoryListFragment (AppComponent2.SupplierCategoryListFragmentInjectorFactory).
 */
public class IotaFactoryProvider implements af.a_2<Object> {
    public final AppComponent2 component;

    public IotaFactoryProvider(AppComponent2 component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return this.component.new SupplierCategoryListFragmentInjectorFactory(this.component);
    }
}
