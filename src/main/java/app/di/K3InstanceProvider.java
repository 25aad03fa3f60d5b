package app.di;


/**
 * Returns a new instance from outer on each call; none is cached.
 * Serves the injector factory of ProfileUserAbsentFragment (AppComponent2.ProfileUserAbsentFragmentInjectorFactory).
 */
public class K3InstanceProvider implements af.a_2<Object> {

  public final AppComponent2 outer;

  public K3InstanceProvider(AppComponent2 outer) {
    this.outer = outer;
  }

  @Override
  public Object get() {
    return outer.new ProfileUserAbsentFragmentInjectorFactory(outer);
  }
}
