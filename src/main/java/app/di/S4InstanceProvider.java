package app.di;


/**
 * Returns a new instance from outer on each call; none is cached.
 * Serves the injector factory of PortionsFragment (AppComponent2.PortionsFragmentInjectorFactory).
 */
public class S4InstanceProvider implements af.a_2<Object> {

  public final AppComponent2 outer;

  public S4InstanceProvider(AppComponent2 outer) {
    this.outer = outer;
  }

  @Override
  public Object get() {
    return outer.new PortionsFragmentInjectorFactory(outer);
  }
}
