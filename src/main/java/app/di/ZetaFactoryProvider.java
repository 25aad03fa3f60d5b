/*
 * Keeps one AppComponent2, and every get() constructs another inner factory of it with the
 * component as argument, so repeated calls give distinct objects.
 */
package app.di;


/**
 * Serves the injector factory of SupportSectionFragment (AppComponent2.SupportSectionFragmentInjectorFactory).
 */
public class ZetaFactoryProvider implements af.a_2<Object> {
    public final AppComponent2 component;

    public ZetaFactoryProvider(AppComponent2 component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return this.component.new SupportSectionFragmentInjectorFactory(this.component);
    }
}
