/*
 * Holds a ConstraintLayout card root and the firstText and secondText views, all passed in through
 * the constructor along with the card's images and subtitle; getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TwoTextCardBinding2 implements ViewBinding {
  public final @NonNull ConstraintLayout rootView;

  public final @NonNull TextView firstText;

  public final @NonNull TextView secondText;

  /**
   * The text parameters are all TextView and positional, so mixing up their order compiles and
   * swaps the fields.
   */
  public TwoTextCardBinding2(@NonNull ConstraintLayout rootView,
      @NonNull ImageView clickableImage, @NonNull AppCompatImageView dividerImage,
      @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  public @NonNull View getRoot() {
    return rootView;
  }
}
