package app.di;


/**
 * Returns a new instance from outer on each call; none is cached.
 * Serves the injector factory of SupplierListFragment (AppComponent2.SupplierListFragmentInjectorFactory).
 */
public class I0InstanceProvider implements af.a_2<Object> {

  public final AppComponent2 outer;

  public I0InstanceProvider(AppComponent2 outer) {
    this.outer = outer;
  }

  @Override
  public Object get() {
    return outer.new SupplierListFragmentInjectorFactory(outer);
  }
}
