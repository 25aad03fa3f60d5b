package app.di;

/**
 * Serves the injector factory of OrderDetailsDynamicFragment (ServiceModule.OrderDetailsDynamicFragmentSubcomponentFactory).
 */
public class AlphaFactoryProvider implements af.a_2<Object> {

    public final ServiceModule component;
    public AlphaFactoryProvider(final ServiceModule component)
    {
        this.component = component;
    }


    @Override
    public Object get() {
        // Every call creates a new inner instance, a subcomponent factory tied to this component;
        // nothing is cached.
        return this.component.new OrderDetailsDynamicFragmentSubcomponentFactory();
    }
}
