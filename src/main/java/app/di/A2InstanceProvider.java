package app.di;


/**
 * Returns a new instance from outer on each call; none is cached.
 * Serves the injector factory of AuthorizationEmailFragment (AppComponent2.AuthorizationEmailFragmentInjectorFactory).
 */
public class A2InstanceProvider implements af.a_2<Object> {

  public final AppComponent2 outer;

  public A2InstanceProvider(AppComponent2 outer) {
    this.outer = outer;
  }

  @Override
  public Object get() {
    return outer.new AuthorizationEmailFragmentInjectorFactory(outer);
  }
}
