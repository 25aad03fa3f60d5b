package app.di;


/**
 * Each get() builds a fresh inner provider tied to this component.
 */
public class ProvidesG1Factory implements af.a_2<Object> {
    public final AppComponent2 factory;

    public ProvidesG1Factory(AppComponent2 appComponent2) {
        this.factory = appComponent2;
    }

    @Override
    public Object get() {
        return this.factory.new G1Provider();
    }
}
