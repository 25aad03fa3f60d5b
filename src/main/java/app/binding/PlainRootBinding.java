/*
 * Binds a layout that exposes only its root. bind wraps whatever View it gets without any id
 * lookup, so it cannot fail on a missing child, and getRoot returns that view.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PlainRootBinding implements ViewBinding {
  public final @NonNull View rootView;

  public PlainRootBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  public @NonNull View getRoot() {
    return rootView;
  }

  public static @NonNull PlainRootBinding bind(@NonNull View rootView) {
    return new PlainRootBinding(rootView);
  }
}
