/*
 * Stores an AppComponent2, and on each get() creates a new inner factory of it with the component
 * passed in; no result is cached.
 */
package app.di;


/**
 * Serves the injector factory of ExplanationByStepFragment (AppComponent2.ExplanationByStepFragmentInjectorFactory).
 */
public class OmicronFactoryProvider implements af.a_2<Object> {
    public final AppComponent2 component;

    public OmicronFactoryProvider(AppComponent2 component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return this.component.new ExplanationByStepFragmentInjectorFactory(this.component);
    }
}
