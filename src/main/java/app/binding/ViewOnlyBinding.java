/*
 * Wraps any view as a binding with no child lookups; bind cannot fail on a missing child, and
 * getRoot returns the view it was given.
 */
package app.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ViewOnlyBinding implements ViewBinding {
  public final View root;

  public ViewOnlyBinding(View root) {
    this.root = root;
  }

  @Override
  public View getRoot() {
    return root;
  }

  public static ViewOnlyBinding bind(View view) {
    return new ViewOnlyBinding(view);
  }
}
