/*
 * Holds the views of a FrameLayout panel: a Lottie animation, a title and a message text, an
 * action button and an inner content frame. Callers build it directly through the constructor,
 * which stores every view it receives, and getRoot returns the outer frame.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

public final class AnimatedPanelBinding implements ViewBinding {
  public final @NonNull FrameLayout rootView;

  public final @NonNull LottieAnimationView animationView;

  public final @NonNull TextView titleText;

  public final @NonNull TextView messageText;

  /**
   * Watch the parameter order: actionButton and contentFrame come before the two texts.
   */
  public AnimatedPanelBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull MaterialButton actionButton,
      @NonNull FrameLayout contentFrame, @NonNull TextView titleText,
      @NonNull TextView messageText) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.actionButton = actionButton;
    this.contentFrame = contentFrame;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  @Override
  public @NonNull View getRoot() {
    return rootView;
  }

  public final @NonNull MaterialButton actionButton;

  public final @NonNull FrameLayout contentFrame;
}
