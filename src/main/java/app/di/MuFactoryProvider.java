package app.di;

import provider.Provider;

public class MuFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public MuFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // Every get() returns a fresh subcomponent factory bound to this component.
        return this.component.new MuSubcomponentFactory(null);
    }
}
