/*
 * Holds an AppCompatTextView root, returned by getRoot, and a second AppCompatTextView in
 * firstText, both stored as given by the constructor with no lookup or null check.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class TwoTextBinding implements ViewBinding {
  public final @NonNull AppCompatTextView rootView;

  public final @NonNull AppCompatTextView firstText;

  public TwoTextBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView firstText) {
    this.rootView = rootView;
    this.firstText = firstText;
  }

  @Override
  public @NonNull View getRoot() {
    return rootView;
  }
}
