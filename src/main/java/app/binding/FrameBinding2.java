/*
 * Holds only the FrameLayout root of a single-frame layout; the second FrameLayout argument is not
 * stored, so getRoot is the only way in.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FrameBinding2 implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public FrameBinding2(@NonNull FrameLayout rootView, @NonNull FrameLayout frame) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
