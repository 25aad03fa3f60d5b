/*
 * Each get() creates a new inner object of the stored AppComponent2 and passes that same component
 * to its constructor, so nothing is cached between calls.
 */
package app.di;


/**
 * Serves the injector factory of MainActivity (AppComponent2.MainActivityInjectorFactory).
 */
public class BetaFactoryProvider implements af.a_2<Object> {
    public final AppComponent2 component;

    public BetaFactoryProvider(AppComponent2 component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return this.component.new MainActivityInjectorFactory(this.component);
    }
}
