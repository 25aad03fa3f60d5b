/*
 * Returns a new inner factory object from the ServiceModule given at construction on each get()
 * call; repeated calls give distinct instances.
 */
package app.di;

/**
 * Serves the injector factory of PromocodeFragment (ServiceModule.PromocodeFragmentSubcomponentFactory).
 */
public class IndiaFactoryProvider implements af.a_2<Object> {

    public final ServiceModule component;
    public IndiaFactoryProvider(final ServiceModule component)
    {
        this.component = component;
    }


    @Override
    public Object get() {
        return this.component.new PromocodeFragmentSubcomponentFactory();
    }
}
