/*
 * Returns the shared Support.INSTANCE on each get(), throwing NullPointerException with the given
 * message if it is null; Holder keeps one factory.
 */
package app.di;

import java.util.Objects;

import zendesk.support.Support;

public final class SupportModuleFactory implements ge.c_2 {
  @Override
  public Object get() {
    Support support = Support.INSTANCE;
    Objects.requireNonNull(support, "Cannot return null from a non-@Nullable @Provides method");
    return support;
  }

  public static final class Holder {
    public static final SupportModuleFactory INSTANCE = new SupportModuleFactory();
  }
}
