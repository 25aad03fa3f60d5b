/*
 * A fresh inner factory, bound to the ServiceModule held in the final field, is created and
 * returned on every get() call.
 */
package app.di;

/**
 * Serves the injector factory of PromocodesFragment (ServiceModule.PromocodesFragmentSubcomponentFactory).
 */
public class HotelFactoryProvider implements af.a_2<Object> {

    public final ServiceModule component;
    public HotelFactoryProvider(final ServiceModule component)
    {
        this.component = component;
    }


    @Override
    public Object get() {
        return this.component.new PromocodesFragmentSubcomponentFactory();
    }
}
