/*
 * Holds the views of a FrameLayout panel: two Material buttons, a back image button, an icon, an
 * inner content frame and two text views. Views reach it only through the constructor, which
 * stores them in fields of the same name, and getRoot returns the outer frame.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class PanelWithButtonsBinding implements ViewBinding {
  public final @NonNull FrameLayout rootView;

  public final @NonNull MaterialButton firstButton;

  public final @NonNull MaterialButton secondButton;

  public final @NonNull AppCompatImageButton backButton;

  public final @NonNull AppCompatImageView iconImage;

  public final @NonNull FrameLayout contentFrame;

  public final @NonNull AppCompatTextView firstText;

  public final @NonNull AppCompatTextView secondText;

  /**
   * Arguments are positional. iconImage and addImage are both AppCompatImageView, so swapping them
   * compiles and only misplaces the views; the same is true of the two buttons and the two texts.
   */
  public PanelWithButtonsBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton firstButton, @NonNull MaterialButton secondButton,
      @NonNull AppCompatImageButton backButton, @NonNull AppCompatImageView iconImage,
      @NonNull AppCompatImageView addImage, @NonNull FrameLayout contentFrame,
      @NonNull AppCompatTextView firstText, @NonNull AppCompatTextView secondText) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.backButton = backButton;
    this.iconImage = iconImage;
    this.contentFrame = contentFrame;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  public @NonNull View getRoot() {
    return rootView;
  }
}
