/*
 * Wraps a layout with no bound children, its root typed only as View; the constructor stores it
 * and getRoot returns it.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PlainRootBinding3 implements ViewBinding {
  @NonNull
  public final View rootView;

  public PlainRootBinding3(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
