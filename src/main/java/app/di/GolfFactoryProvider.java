/*
 * Each get() call returns a new inner subcomponent factory of the stored ServiceModule; no
 * instance is reused between calls.
 */
package app.di;

/**
 * Serves the injector factory of BottomAlertDialogFragment (ServiceModule.ZendeskChatSubcomponentFactory).
 */
public class GolfFactoryProvider implements af.a_2<Object> {

    public final ServiceModule component;
    public GolfFactoryProvider(final ServiceModule component)
    {
        this.component = component;
    }


    @Override
    public Object get() {
        return this.component.new ZendeskChatSubcomponentFactory();
    }
}
