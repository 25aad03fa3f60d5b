package app.di;

import provider.Provider2;

/**
 * Each get() builds a fresh inner provider tied to this component.
 */
public class ProvidesGFactory implements Provider2<Object> {
    public final AppComponent2 factory;

    public ProvidesGFactory(AppComponent2 appComponent2) {
        this.factory = appComponent2;
    }

    @Override // provider.Provider2
    public Object get() {
        return this.factory.new GProvider();
    }
}
