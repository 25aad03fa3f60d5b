/*
 * Returns a freshly constructed inner factory per get() call, each bound to the same ServiceModule
 * instance stored once by the constructor.
 */
package app.di;

/**
 * Serves the injector factory of InfoFragment (ServiceModule.InfoFragmentSubcomponentFactory).
 */
public class CharlieFactoryProvider implements af.a_2<Object> {

    public final ServiceModule component;
    public CharlieFactoryProvider(final ServiceModule component)
    {
        this.component = component;
    }


    @Override
    public Object get() {
        return this.component.new InfoFragmentSubcomponentFactory();
    }
}
