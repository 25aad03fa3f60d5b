package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds the counter layout's views; countView, subtitleView and titleView share a type, so swapped
 * arguments still compile.
 */
public final class CounterLayoutBinding implements androidx.viewbinding.ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatTextView countView;

  public final AppCompatTextView subtitleView;

  public final AppCompatTextView titleView;

  public CounterLayoutBinding(ConstraintLayout rootView, AppCompatTextView countView,
      AppCompatTextView subtitleView, AppCompatTextView titleView) {
    this.rootView = rootView;
    this.countView = countView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
