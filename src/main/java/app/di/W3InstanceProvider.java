package app.di;


/**
 * Returns a new instance from outer on each call; none is cached.
 * Serves the injector factory of SplashFragment (AppComponent2.SplashFragmentInjectorFactory).
 */
public class W3InstanceProvider implements af.a_2<Object> {

  public final AppComponent2 outer;

  public W3InstanceProvider(AppComponent2 outer) {
    this.outer = outer;
  }

  @Override
  public Object get() {
    return outer.new SplashFragmentInjectorFactory(outer);
  }
}
