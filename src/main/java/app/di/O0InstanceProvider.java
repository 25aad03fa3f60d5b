package app.di;


/**
 * Returns a new instance from outer on each call; none is cached.
 * Serves the injector factory of PaymentFinishFragment (AppComponent2.PaymentFinishFragmentInjectorFactory).
 */
public class O0InstanceProvider implements af.a_2<Object> {

  public final AppComponent2 outer;

  public O0InstanceProvider(AppComponent2 outer) {
    this.outer = outer;
  }

  @Override
  public Object get() {
    return outer.new PaymentFinishFragmentInjectorFactory(outer);
  }
}
