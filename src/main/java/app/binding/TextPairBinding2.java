package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class TextPairBinding2 implements ViewBinding {
  public final ConstraintLayout root;
  public final TextView firstText;
  public final TextView secondText;
  public final View divider;

  /**
   * The two texts are both TextView, so passing them swapped compiles but exchanges the fields.
   */
  public TextPairBinding2(ConstraintLayout root, TextView first, TextView second,
      View divider) {
    this.root = root;
    this.firstText = first;
    this.secondText = second;
    this.divider = divider;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
