package app.di;


/**
 * Each get() builds a fresh injector factory of NotificationSettingsFragment tied to this component.
 */
public class ProvidesGFactory implements af.a_2<Object> {
    public final AppComponent2 factory;

    public ProvidesGFactory(AppComponent2 appComponent2) {
        this.factory = appComponent2;
    }

    @Override
    public Object get() {
        return this.factory.new NotificationSettingsFragmentInjectorFactory(this.factory);
    }
}
