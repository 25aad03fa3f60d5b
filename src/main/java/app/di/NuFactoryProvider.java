package app.di;

import provider.Provider;

public class NuFactoryProvider implements Provider<Object> {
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
