/*
 * Keeps one AppComponent2, and every get() constructs a fresh inner factory of it with the
 * component as argument, so no two calls share a result.
 */
package app.di;


/**
 * Serves the injector factory of CalneVikReasonsFragment (AppComponent2.CalneVikReasonsFragmentInjectorFactory).
 */
public class EpsilonFactoryProvider implements af.a_2<Object> {
    public final AppComponent2 component;

    public EpsilonFactoryProvider(AppComponent2 component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return this.component.new CalneVikReasonsFragmentInjectorFactory(this.component);
    }
}
