/*
 * Holds direct references to the six views of one list row, so callers reach them without repeated
 * lookups. The constructor only stores what it is given, and getRoot hands back the
 * ConstraintLayout root.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ContainerItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView primaryText;

  @NonNull
  public final AppCompatTextView secondaryText;

  /**
   * Performs no lookup and no checks: the caller must already have located each view, and every
   * field keeps the argument of the same name.
   */
  public ContainerItemBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull LinearLayoutCompat container, @NonNull AppCompatImageView image,
      @NonNull AppCompatTextView primaryText, @NonNull AppCompatTextView secondaryText) {
    this.rootView = rootView;
    this.divider = divider;
    this.container = container;
    this.image = image;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
