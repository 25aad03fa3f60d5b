/*
 * Wraps a ConstraintLayout as the binding root; the constructor takes an arrow image view but
 * keeps only the root.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ConstraintBinding implements ViewBinding {
  public final ConstraintLayout root;

  public ConstraintBinding(ConstraintLayout root, AppCompatImageView arrow) {
    this.root = root;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
