package app.di;

import provide.Provider2;

/**
 * Returns a new instance from outer on each call; none is cached.
 */
public class O4InstanceProvider implements Provider2<Object> {

  public final AppComponent outer;

  public O4InstanceProvider(AppComponent outer) {
    this.outer = outer;
  }

  @Override
  public Object get() {
    return outer.new O4Instance(null);
  }
}
