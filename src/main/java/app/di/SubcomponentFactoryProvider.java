/*
 * Each get() makes a fresh factory bound to the held AppComponent2 as its outer instance; a null
 * component throws NullPointerException.
 */
package app.di;

/**
 * Serves the injector factory of CategoriesDialog (AppComponent2.CategoriesDialogInjectorFactory).
 */
public class SubcomponentFactoryProvider implements af.a_2<Object> {

    public final AppComponent2 component;

    public SubcomponentFactoryProvider(AppComponent2 appComponent2) {
        this.component = appComponent2;
    }

    @Override
    public Object get() {
        return this.component.new CategoriesDialogInjectorFactory(this.component);
    }
}
