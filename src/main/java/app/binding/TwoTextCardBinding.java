package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Keeps the ConstraintLayout root and two text views. getRoot returns that root, so the whole card
 * is attached or measured through it.
 */
public final class TwoTextCardBinding implements ViewBinding {
  public final @NonNull ConstraintLayout rootView;

  /**
   * Both kept texts are plain TextView, so passing them in swapped order still compiles.
   */
  public TwoTextCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dividerImage, @NonNull ImageView firstImage,
      @NonNull ImageView secondImage, @NonNull TextView firstText, @NonNull TextView secondText,
      @NonNull TextView textGuideline, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  public @NonNull View getRoot() {
    return rootView;
  }

  public final @NonNull TextView firstText;

  public final @NonNull TextView secondText;
}
