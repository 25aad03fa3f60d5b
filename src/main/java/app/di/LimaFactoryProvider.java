/*
 * Holds one ServiceModule and creates a new inner factory from it on each get() call, so two calls
 * never return the same object.
 */
package app.di;

/**
 * Serves the injector factory of ProfileFragmentContainer (ServiceModule.ProfileFragmentContainerSubcomponentFactory).
 */
public class LimaFactoryProvider implements af.a_2<Object> {

    public final ServiceModule component;
    public LimaFactoryProvider(final ServiceModule component)
    {
        this.component = component;
    }


    @Override
    public Object get() {
        return this.component.new ProfileFragmentContainerSubcomponentFactory();
    }
}
