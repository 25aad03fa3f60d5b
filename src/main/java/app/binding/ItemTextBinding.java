package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Holds a title and subtitle row.
 */
public final class ItemTextBinding implements androidx.viewbinding.ViewBinding {
  public final LinearLayout rootView;

  public final AppCompatTextView subtitleView;

  public final AppCompatTextView titleView;

  /**
   * subtitleView comes before titleView. Both are the same type, so a swap compiles.
   */
  public ItemTextBinding(LinearLayout rootView, AppCompatTextView subtitleView,
      AppCompatTextView titleView) {
    this.rootView = rootView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
