/*
 * Holds two text views, a title as first and a cost as second, and returns the title view itself
 * as the root.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class TextPairBinding implements ViewBinding {
  public final AppCompatTextView first;

  public final AppCompatTextView second;

  public TextPairBinding(AppCompatTextView titleText, AppCompatTextView costText) {
    this.first = titleText;
    this.second = costText;
  }

  @Override
  public View getRoot() {
    return first;
  }

}
