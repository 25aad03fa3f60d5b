package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of one inflated layout. The constructor does no null checks, so callers must
 * pass views that exist.
 */
public final class ActionButtonBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final MaterialButton button;

  public ActionButtonBinding(ConstraintLayout root, MaterialButton button,
      ImageView iconView, TextView titleView, TextView subtitleView) {
    this.root = root;
    this.button = button;
  }

  @Override
  public View getRoot() {
    return root;
  }

}
