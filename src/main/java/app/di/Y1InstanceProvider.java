package app.di;


/**
 * Returns a new instance from outer on each call; none is cached.
 * Serves the injector factory of MessagingService (AppComponent2.MessagingServiceInjectorFactory).
 */
public class Y1InstanceProvider implements af.a_2<Object> {

  public final AppComponent2 outer;

  public Y1InstanceProvider(AppComponent2 outer) {
    this.outer = outer;
  }

  @Override
  public Object get() {
    return outer.new MessagingServiceInjectorFactory(outer);
  }
}
