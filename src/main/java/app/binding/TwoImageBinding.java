/*
 * Wraps an AppCompatImageView root that is taken from the constructor and returned by getRoot; it
 * is the only view this binding exposes.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

public final class TwoImageBinding implements ViewBinding {
  public final @NonNull AppCompatImageView rootView;

  public TwoImageBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView secondImage) {
    this.rootView = rootView;
  }

  @Override
  public @NonNull View getRoot() {
    return rootView;
  }
}
