package app.di;


/**
 * Returns a new instance from outer on each call; none is cached.
 * Serves the injector factory of InstanceIDService (AppComponent2.InstanceIDServiceInjectorFactory).
 */
public class YInstanceProvider implements af.a_2<Object> {

  public final AppComponent2 outer;

  public YInstanceProvider(AppComponent2 outer) {
    this.outer = outer;
  }

  @Override
  public Object get() {
    return outer.new InstanceIDServiceInjectorFactory(outer);
  }
}
