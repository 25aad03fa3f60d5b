/*
 * Holds two MaterialButton references, the root returned by getRoot and firstButton, both stored
 * exactly as the constructor receives them.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class TwoButtonBinding implements ViewBinding {
  public final @NonNull MaterialButton rootView;

  public final @NonNull MaterialButton firstButton;

  public TwoButtonBinding(@NonNull MaterialButton rootView, @NonNull MaterialButton firstButton) {
    this.rootView = rootView;
    this.firstButton = firstButton;
  }

  @Override
  public @NonNull View getRoot() {
    return rootView;
  }
}
