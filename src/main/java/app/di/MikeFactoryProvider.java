/*
 * Each call to get() yields a newly created inner factory bound to the ServiceModule captured at
 * construction; the provider caches nothing itself.
 */
package app.di;

/**
 * Serves the injector factory of ExternalLinkWebViewFragment (ServiceModule.ExternalLinkWebViewFragmentSubcomponentFactory).
 */
public class MikeFactoryProvider implements af.a_2<Object> {

    public final ServiceModule component;
    public MikeFactoryProvider(final ServiceModule component)
    {
        this.component = component;
    }


    @Override
    public Object get() {
        return this.component.new ExternalLinkWebViewFragmentSubcomponentFactory();
    }
}
