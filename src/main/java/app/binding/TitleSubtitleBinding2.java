/*
 * Wraps a layout whose root is an AppCompatTextView. The constructor takes the root and textView
 * separately, and getRoot returns the root.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class TitleSubtitleBinding2 implements ViewBinding {
  public final AppCompatTextView rootView;

  public final AppCompatTextView textView;

  public TitleSubtitleBinding2(AppCompatTextView rootView,
      AppCompatTextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
