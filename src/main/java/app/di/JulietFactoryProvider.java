/*
 * Every get() call constructs a distinct inner factory through the ServiceModule stored by the
 * constructor; no state other than that reference is kept.
 */
package app.di;

/**
 * Serves the injector factory of CyraNorInfoFragment (ServiceModule.CyraNorInfoFragmentSubcomponentFactory).
 */
public class JulietFactoryProvider implements af.a_2<Object> {

    public final ServiceModule component;
    public JulietFactoryProvider(final ServiceModule component)
    {
        this.component = component;
    }


    @Override
    public Object get() {
        return this.component.new CyraNorInfoFragmentSubcomponentFactory();
    }
}
