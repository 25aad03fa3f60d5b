/*
 * Builds a new inner-class factory of the held AppComponent2 on each get(), so no caller shares
 * one; a null component throws NullPointerException.
 */
package app.di;

/**
 * Serves the injector factory of SupplierItemsFragment (AppComponent2.SupplierItemsFragmentInjectorFactory).
 */
public class ContributorFactoryProvider implements af.a_2<Object> {

    public final AppComponent2 component;

    public ContributorFactoryProvider(AppComponent2 appComponent2) {
        this.component = appComponent2;
    }

    @Override
    public Object get() {
        return this.component.new SupplierItemsFragmentInjectorFactory(this.component);
    }
}
