package app.di;


/**
 * Returns a new instance from outer on each call; none is cached.
 * Serves the injector factory of AddressEditFragment (AppComponent2.AddressEditFragmentInjectorFactory).
 */
public class C0InstanceProvider implements af.a_2<Object> {

  public final AppComponent2 outer;

  public C0InstanceProvider(AppComponent2 outer) {
    this.outer = outer;
  }

  @Override
  public Object get() {
    return outer.new AddressEditFragmentInjectorFactory(outer);
  }
}
