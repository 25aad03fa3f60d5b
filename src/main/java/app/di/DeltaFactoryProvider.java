/*
 * Nothing is cached: every get() call builds a new inner factory object tied to the single
 * ServiceModule this provider was given.
 */
package app.di;

/**
 * Serves the injector factory of LegalInfoFragment (ServiceModule.LegalInfoFragmentSubcomponentFactory).
 */
public class DeltaFactoryProvider implements af.a_2<Object> {

    public final ServiceModule component;
    public DeltaFactoryProvider(final ServiceModule component)
    {
        this.component = component;
    }


    @Override
    public Object get() {
        return this.component.new LegalInfoFragmentSubcomponentFactory();
    }
}
