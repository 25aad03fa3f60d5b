package ua.obdavo.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import ua.obdavo.app.R;

/**
 * The notice popup's layout: title, message, action button and animation over a content frame.
 */
public final class DialogNoticePopupBinding implements ViewBinding {
  public final @NonNull FrameLayout rootView;

  public final @NonNull LottieAnimationView animation;

  public final @NonNull MaterialButton btn;

  public final @NonNull FrameLayout contentFrame;

  public final @NonNull TextView tvMessage;

  public final @NonNull TextView tvTitle;

  public DialogNoticePopupBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView animation, @NonNull MaterialButton btn,
      @NonNull FrameLayout contentFrame, @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.animation = animation;
    this.btn = btn;
    this.contentFrame = contentFrame;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  public @NonNull FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Throws a NullPointerException naming the first view the layout lacks.
   */
  public static @NonNull DialogNoticePopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.animation;
      LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.btn;
      MaterialButton btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogNoticePopupBinding((FrameLayout) rootView, animation, btn, contentFrame,
          tvMessage, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
