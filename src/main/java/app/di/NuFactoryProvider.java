package app.di;


public class NuFactoryProvider implements af.a_2<Object> {
    public final AppComponent component;

    public NuFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // Each call creates a new subcomponent factory tied to this component.
        return this.component.new NuSubcomponentFactory(null);
    }
}
