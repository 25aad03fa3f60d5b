package app.di;


/**
 * Returns a new instance from outer on each call; none is cached.
 * Serves the injector factory of AddPromocodeFragment (AppComponent2.AddPromocodeFragmentInjectorFactory).
 */
public class G2InstanceProvider implements af.a_2<Object> {

  public final AppComponent2 outer;

  public G2InstanceProvider(AppComponent2 outer) {
    this.outer = outer;
  }

  @Override
  public Object get() {
    return outer.new AddPromocodeFragmentInjectorFactory(outer);
  }
}
