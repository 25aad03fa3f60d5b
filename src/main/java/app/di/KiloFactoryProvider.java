/*
 * get() builds a new inner subcomponent factory of the held ServiceModule each time it runs; the
 * provider keeps no other state.
 */
package app.di;

/**
 * Serves the injector factory of OrderDeliveryTimeOptionsFragment (ServiceModule.SupplierSubcomponentFactory).
 */
public class KiloFactoryProvider implements af.a_2<Object> {

    public final ServiceModule component;
    public KiloFactoryProvider(final ServiceModule component)
    {
        this.component = component;
    }


    @Override
    public Object get() {
        return this.component.new SupplierSubcomponentFactory();
    }
}
