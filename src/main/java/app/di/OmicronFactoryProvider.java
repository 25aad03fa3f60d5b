package app.di;


public class OmicronFactoryProvider implements af.a_2<Object> {
    public final AppComponent2 component;

    public OmicronFactoryProvider(AppComponent2 component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // Each call creates a new subcomponent factory tied to this component.
        return this.component.new OmicronSubcomponentFactory(null);
    }
}
