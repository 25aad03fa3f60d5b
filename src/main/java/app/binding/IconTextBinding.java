package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class IconTextBinding implements ViewBinding {
  public final ConstraintLayout root;

  /**
   * getRoot returns the root argument, which must be the layout's top ConstraintLayout.
   */
  public IconTextBinding(ConstraintLayout root, AppCompatImageView icon, TextView title) {
    this.root = root;
  }

  @Override
  public View getRoot() {
    return root;
  }

}
