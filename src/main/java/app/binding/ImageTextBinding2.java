package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ImageTextBinding2 implements ViewBinding {
  public final ConstraintLayout root;

  public ImageTextBinding2(ConstraintLayout root, ImageView image, TextView text) {
    this.root = root;
  }

  /**
   * Only the root layout is exposed, and getRoot returns that ConstraintLayout.
   */
  @Override
  public View getRoot() {
    return root;
  }
}
