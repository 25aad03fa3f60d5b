/*
 * Each get() builds a new factory whose outer instance is the held AppComponent2, so none is
 * reused; a null component throws NullPointerException.
 */
package app.di;

/**
 * Serves the injector factory of BottomOptionsDialog (AppComponent2.BottomOptionsDialogInjectorFactory).
 */
public class NestedComponentFactoryProvider implements af.a_2<Object> {

    public final AppComponent2 component;

    public NestedComponentFactoryProvider(AppComponent2 appComponent2) {
        this.component = appComponent2;
    }

    @Override
    public Object get() {
        return this.component.new BottomOptionsDialogInjectorFactory(this.component);
    }
}
