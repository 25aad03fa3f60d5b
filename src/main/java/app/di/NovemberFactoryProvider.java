/*
 * get() returns a new inner subcomponent factory of the stored ServiceModule on every call; the
 * component reference is final and never replaced.
 */
package app.di;

/**
 * Serves the injector factory of BottomDialogFragment (ServiceModule.AccountSubcomponentFactory).
 */
public class NovemberFactoryProvider implements af.a_2<Object> {

    public final ServiceModule component;
    public NovemberFactoryProvider(final ServiceModule component)
    {
        this.component = component;
    }


    @Override
    public Object get() {
        return this.component.new AccountSubcomponentFactory();
    }
}
