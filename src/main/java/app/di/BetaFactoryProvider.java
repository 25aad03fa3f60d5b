package app.di;


public class BetaFactoryProvider implements af.a_2<Object> {
    public final AppComponent component;

    public BetaFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // Every get() returns a fresh subcomponent factory bound to this component.
        return this.component.new BetaSubcomponentFactory(null);
    }
}
