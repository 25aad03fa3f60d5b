package ua.obdavo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The line between two reviews; it binds no child views.
 */
public final class ItemCommentDividerBinding implements ViewBinding {
  public final @NonNull View rootView;

  public ItemCommentDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  public @NonNull View getRoot() {
    return rootView;
  }

  public static @NonNull ItemCommentDividerBinding bind(@NonNull View rootView) {
    return new ItemCommentDividerBinding(rootView);
  }
}
