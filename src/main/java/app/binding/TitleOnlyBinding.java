/*
 * Binds a layout made of a single AppCompatTextView, which is also the root returned by getRoot;
 * the constructor just stores it.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class TitleOnlyBinding implements ViewBinding {
  public final @NonNull AppCompatTextView rootView;

  public TitleOnlyBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  public @NonNull View getRoot() {
    return rootView;
  }
}
