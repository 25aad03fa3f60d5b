package ee;

import dagger.android.AndroidInjector;

/**
 * Member injection in the dependency graph: a(instance) fills the instance's injected fields. It is
 * dagger-android's AndroidInjector, so the graph's injectors plug into DispatchingAndroidInjector.
 */
public interface a_2 extends AndroidInjector<Object> {
    void a(Object instance);

    @Override
    default void inject(Object instance) {
        a(instance);
    }

    /** Creates the injector for one instance. */
    interface a_3 extends AndroidInjector.Factory<Object> {
        a_2 a(Object instance);

        @Override
        default AndroidInjector<Object> create(Object instance) {
            return a(instance);
        }
    }
}
