package app.di;

import provider.Provider;

public class DeltaFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public DeltaFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // Every get() returns a fresh subcomponent factory bound to this component.
        return this.component.new DeltaSubcomponentFactory(null);
    }
}
