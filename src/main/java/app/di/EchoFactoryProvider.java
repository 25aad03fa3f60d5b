/*
 * Stores one ServiceModule at construction and, on each get() call, returns a new inner factory
 * instance created through that component.
 */
package app.di;

/**
 * Serves the injector factory of SubscriptionDetailsFragment (ServiceModule.SubscriptionDetailsFragmentSubcomponentFactory).
 */
public class EchoFactoryProvider implements af.a_2<Object> {

    public final ServiceModule component;
    public EchoFactoryProvider(final ServiceModule component)
    {
        this.component = component;
    }


    @Override
    public Object get() {
        return this.component.new SubscriptionDetailsFragmentSubcomponentFactory();
    }
}
