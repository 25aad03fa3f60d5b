package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.obdavo.app.R;

/**
 * The dynamic order details' delivery notification card: its content (hidden until a notification
 * is shown), the emoji, the message and the close button.
 */
public final class DeliveryDelayedViewBinding implements ViewBinding {
  private final @NonNull FrameLayout rootView;
  public final @NonNull LinearLayout contentLayout;
  public final @NonNull AppCompatImageView ivDeliveryDelayedClose;
  public final @NonNull TextView tvDeliveryDelayedEmoji;
  public final @NonNull TextView tvDeliveryDelayedMessage;

  private DeliveryDelayedViewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull AppCompatImageView ivDeliveryDelayedClose,
      @NonNull TextView tvDeliveryDelayedEmoji, @NonNull TextView tvDeliveryDelayedMessage) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.ivDeliveryDelayedClose = ivDeliveryDelayedClose;
    this.tvDeliveryDelayedEmoji = tvDeliveryDelayedEmoji;
    this.tvDeliveryDelayedMessage = tvDeliveryDelayedMessage;
  }

  @Override
  public @NonNull FrameLayout getRoot() {
    return rootView;
  }

  public static @NonNull DeliveryDelayedViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_delivery_delayed_content;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.iv_delivery_delayed_close;
      AppCompatImageView ivDeliveryDelayedClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDeliveryDelayedClose == null) {
        break missingId;
      }

      id = R.id.tv_delivery_delayed_emoji;
      TextView tvDeliveryDelayedEmoji = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryDelayedEmoji == null) {
        break missingId;
      }

      id = R.id.tv_delivery_delayed_message;
      TextView tvDeliveryDelayedMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryDelayedMessage == null) {
        break missingId;
      }

      return new DeliveryDelayedViewBinding((FrameLayout) rootView, contentLayout,
          ivDeliveryDelayedClose, tvDeliveryDelayedEmoji, tvDeliveryDelayedMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
