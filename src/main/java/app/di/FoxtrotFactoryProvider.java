/*
 * get() creates a new inner factory on every call, bound to the ServiceModule fixed at
 * construction, so callers never share an instance.
 */
package app.di;

/**
 * Serves the injector factory of SharePromoCodeFragment (ServiceModule.SharePromoCodeFragmentSubcomponentFactory).
 */
public class FoxtrotFactoryProvider implements af.a_2<Object> {

    public final ServiceModule component;
    public FoxtrotFactoryProvider(final ServiceModule component)
    {
        this.component = component;
    }


    @Override
    public Object get() {
        return this.component.new SharePromoCodeFragmentSubcomponentFactory();
    }
}
