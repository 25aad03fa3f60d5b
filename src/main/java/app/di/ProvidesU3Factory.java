package app.di;


/**
 * Each get() builds a fresh inner provider tied to this component.
 */
public class ProvidesU3Factory implements af.a_2<Object> {
    public final AppComponent2 factory;

    public ProvidesU3Factory(AppComponent2 appComponent2) {
        this.factory = appComponent2;
    }

    @Override
    public Object get() {
        return this.factory.new U3Provider();
    }
}
