package ua.obdavo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The benefits block shown to a subscribed user; it binds no child views.
 */
public final class ItemSubscriptionSubscribedBenefitsBinding implements ViewBinding {
  public final @NonNull View rootView;

  public ItemSubscriptionSubscribedBenefitsBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  public @NonNull View getRoot() {
    return rootView;
  }

  public static @NonNull ItemSubscriptionSubscribedBenefitsBinding bind(@NonNull View rootView) {
    return new ItemSubscriptionSubscribedBenefitsBinding(rootView);
  }
}
