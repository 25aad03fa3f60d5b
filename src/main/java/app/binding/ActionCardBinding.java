package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Card with an action button, an icon and five text views in a ConstraintLayout root.
 */
public final class ActionCardBinding implements ViewBinding {
  public final @NonNull ConstraintLayout rootView;

  public final @NonNull MaterialButton actionButton;

  public final @NonNull AppCompatImageView iconImage;

  public final @NonNull AppCompatTextView firstText;

  public final @NonNull AppCompatTextView secondText;

  public final @NonNull AppCompatTextView thirdText;

  public final @NonNull AppCompatTextView fourthText;

  public final @NonNull AppCompatTextView fifthText;

  /**
   * The five AppCompatTextView arguments run first to fifth and are matched by position, so
   * reordering them compiles but binds the wrong views.
   */
  public ActionCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton actionButton, @NonNull AppCompatImageView iconImage,
      @NonNull AppCompatTextView firstText,
      @NonNull AppCompatTextView secondText, @NonNull AppCompatTextView thirdText,
      @NonNull AppCompatTextView fourthText, @NonNull AppCompatTextView fifthText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.iconImage = iconImage;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
  }

  @Override
  public @NonNull View getRoot() {
    return rootView;
  }
}
