package app.di;

import provider.Provider2;

/**
 * Each get() builds a fresh inner provider tied to this component.
 */
public class ProvidesE1Factory implements Provider2<Object> {
    public final AppComponent2 factory;

    public ProvidesE1Factory(AppComponent2 appComponent2) {
        this.factory = appComponent2;
    }

    @Override // provider.Provider2
    public Object get() {
        return this.factory.new E1Provider();
    }
}
