/*
 * Holds one AppComponent2 and returns a freshly built inner factory of it on each get(), passing
 * the component along; calls never share a result.
 */
package app.di;


/**
 * Serves the injector factory of OrderListFragment (AppComponent2.OrderListFragmentInjectorFactory).
 */
public class ThetaFactoryProvider implements af.a_2<Object> {
    public final AppComponent2 component;

    public ThetaFactoryProvider(AppComponent2 component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return this.component.new OrderListFragmentInjectorFactory(this.component);
    }
}
