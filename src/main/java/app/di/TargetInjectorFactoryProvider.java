/*
 * Builds a separate factory on every get(), tied to the held AppComponent2 as its outer instance;
 * a null component throws NullPointerException.
 */
package app.di;

/**
 * Serves the injector factory of CyraNorDetailsFragment (AppComponent2.CyraNorDetailsFragmentInjectorFactory).
 */
public class TargetInjectorFactoryProvider implements af.a_2<Object> {

    public final AppComponent2 component;

    public TargetInjectorFactoryProvider(AppComponent2 appComponent2) {
        this.component = appComponent2;
    }

    @Override
    public Object get() {
        return this.component.new CyraNorDetailsFragmentInjectorFactory(this.component);
    }
}
