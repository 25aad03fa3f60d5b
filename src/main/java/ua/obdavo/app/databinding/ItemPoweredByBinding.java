package ua.obdavo.app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The "powered by" row at the end of the places list; it binds no child views.
 */
public final class ItemPoweredByBinding implements ViewBinding {
  public final @NonNull FrameLayout rootView;

  public ItemPoweredByBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public @NonNull FrameLayout getRoot() {
    return rootView;
  }

  public static @NonNull ItemPoweredByBinding bind(@NonNull View rootView) {
    return new ItemPoweredByBinding((FrameLayout) rootView);
  }
}
