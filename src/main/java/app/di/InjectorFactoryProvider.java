/*
 * Every get() makes a new factory as an inner instance of the held AppComponent2; a null component
 * throws NullPointerException there.
 */
package app.di;

/**
 * Serves the injector factory of TipsFragment (AppComponent2.TipsFragmentInjectorFactory).
 */
public class InjectorFactoryProvider implements af.a_2<Object> {

    public final AppComponent2 component;

    public InjectorFactoryProvider(AppComponent2 appComponent2) {
        this.component = appComponent2;
    }

    @Override
    public Object get() {
        return this.component.new TipsFragmentInjectorFactory(this.component);
    }
}
