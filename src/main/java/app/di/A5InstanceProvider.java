package app.di;


/**
 * Returns a new instance from outer on each call; none is cached.
 * Serves the injector factory of AuthorizationSMSCodeFragment (AppComponent2.AuthorizationSMSCodeFragmentInjectorFactory).
 */
public class A5InstanceProvider implements af.a_2<Object> {

  public final AppComponent2 outer;

  public A5InstanceProvider(AppComponent2 outer) {
    this.outer = outer;
  }

  @Override
  public Object get() {
    return outer.new AuthorizationSMSCodeFragmentInjectorFactory(outer);
  }
}
