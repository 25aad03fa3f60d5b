/*
 * Creates a fresh inner factory of the ServiceModule given at construction whenever get() is
 * called; no instance is kept between calls.
 */
package app.di;

/**
 * Serves the injector factory of SearchFragment (ServiceModule.SearchFragmentSubcomponentFactory).
 */
public class OscarFactoryProvider implements af.a_2<Object> {

    public final ServiceModule component;
    public OscarFactoryProvider(final ServiceModule component)
    {
        this.component = component;
    }


    @Override
    public Object get() {
        return this.component.new SearchFragmentSubcomponentFactory();
    }
}
