package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.obdavo.app.R;

/**
 * A promotion label row: its icon and its text.
 */
public final class WidgetPromoLabelBinding implements ViewBinding {
  public final @NonNull LinearLayout rootView;

  public final @NonNull ImageView ivPromoIcon;

  public final @NonNull TextView tvPromoText;

  public WidgetPromoLabelBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPromoIcon,
      @NonNull TextView tvPromoText) {
    this.rootView = rootView;
    this.ivPromoIcon = ivPromoIcon;
    this.tvPromoText = tvPromoText;
  }

  @Override
  public @NonNull LinearLayout getRoot() {
    return rootView;
  }

  public static @NonNull WidgetPromoLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static @NonNull WidgetPromoLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_promo_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws a NullPointerException naming the first view the layout lacks.
   */
  public static @NonNull WidgetPromoLabelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivPromoIcon;
      ImageView ivPromoIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPromoIcon == null) {
        break missingId;
      }

      id = R.id.tvPromoText;
      TextView tvPromoText = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoText == null) {
        break missingId;
      }

      return new WidgetPromoLabelBinding((LinearLayout) rootView, ivPromoIcon, tvPromoText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
