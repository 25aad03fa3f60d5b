/*
 * Holds two image views and two text views under a ConstraintLayout root and is built through the
 * constructor alone.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ProfileCardBinding implements androidx.viewbinding.ViewBinding {

  public final ConstraintLayout rootView;

  public final AppCompatImageView imageView1;

  public final AppCompatImageView imageView2;

  public final AppCompatTextView textView1;

  public final AppCompatTextView textView2;

  /**
   * Arguments map in order: bottom to imageView1, imageView2 to imageView2, loadingHeaderView to
   * textView1 and textView to textView2.
   */
  public ProfileCardBinding(ConstraintLayout rootView, AppCompatImageView bottom,
      AppCompatImageView imageView2, AppCompatTextView loadingHeaderView, AppCompatTextView textView) {
    this.rootView = rootView;
    this.imageView1 = bottom;
    this.imageView2 = imageView2;
    this.textView1 = loadingHeaderView;
    this.textView2 = textView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
