package ua.obdavo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The header shown to a user without a subscription; it binds no child views.
 */
public final class ItemSubscriptionUnsubscribedHeaderBinding implements ViewBinding {
  public final @NonNull View rootView;

  public ItemSubscriptionUnsubscribedHeaderBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  public @NonNull View getRoot() {
    return rootView;
  }

  public static @NonNull ItemSubscriptionUnsubscribedHeaderBinding bind(@NonNull View rootView) {
    return new ItemSubscriptionUnsubscribedHeaderBinding(rootView);
  }
}
