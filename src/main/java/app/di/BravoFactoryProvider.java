/*
 * Each get() call creates a new inner factory of the ServiceModule passed to the constructor; the
 * final field keeps that binding fixed for life.
 */
package app.di;

/**
 * Serves the injector factory of OrderDetailsStaticFragment (ServiceModule.OrderDetailsStaticFragmentSubcomponentFactory).
 */
public class BravoFactoryProvider implements af.a_2<Object> {

    public final ServiceModule component;
    public BravoFactoryProvider(final ServiceModule component)
    {
        this.component = component;
    }


    @Override
    public Object get() {
        return this.component.new OrderDetailsStaticFragmentSubcomponentFactory();
    }
}
