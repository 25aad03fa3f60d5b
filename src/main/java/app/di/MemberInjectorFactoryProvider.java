/*
 * Creates a new inner-class factory of the held AppComponent2 on each get(); a null component
 * makes the creation throw NullPointerException.
 */
package app.di;

/**
 * Serves the injector factory of HomeScreenFragment (AppComponent2.HomeScreenFragmentInjectorFactory).
 */
public class MemberInjectorFactoryProvider implements af.a_2<Object> {

    public final AppComponent2 component;

    public MemberInjectorFactoryProvider(AppComponent2 appComponent2) {
        this.component = appComponent2;
    }

    @Override
    public Object get() {
        return this.component.new HomeScreenFragmentInjectorFactory(this.component);
    }
}
