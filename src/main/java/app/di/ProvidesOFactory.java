package app.di;


/**
 * Each get() builds a fresh injector factory of NoticeDialog tied to this component.
 */
public class ProvidesOFactory implements af.a_2<Object> {
    public final AppComponent2 factory;

    public ProvidesOFactory(AppComponent2 appComponent2) {
        this.factory = appComponent2;
    }

    @Override
    public Object get() {
        return this.factory.new NoticeDialogInjectorFactory(this.factory);
    }
}
