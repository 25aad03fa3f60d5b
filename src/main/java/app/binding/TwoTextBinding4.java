/*
 * Wraps a layout with a single TextView. The constructor stores two references, and getRoot
 * returns the first.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TwoTextBinding4 implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView valueText;

  public TwoTextBinding4(@NonNull TextView rootView, @NonNull TextView valueText) {
    this.rootView = rootView;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** The row's root TextView is also its value text. */
  public static @NonNull TwoTextBinding4 bind(@NonNull View rootView) {
    // No lookup is done, so nothing can be reported as missing. A root that is not a TextView
    // fails with ClassCastException instead of NullPointerException.
    return new TwoTextBinding4((TextView) rootView, (TextView) rootView);
  }
}
