/*
 * Binds a row made of an icon, a title and an indicator text: bind looks up each by id in that
 * order, and the constructor stores them under a LinearLayout root that getRoot returns.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.obdavo.app.R;

public final class IconTitleItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatTextView indicatorView;

  /**
   * Arguments are matched by position: icon fills iconView, titleText fills titleView and
   * subtitleText fills indicatorView.
   */
  public IconTitleItemBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView icon,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText) {
    this.rootView = rootView;
    this.iconView = icon;
    this.titleView = titleText;
    this.indicatorView = subtitleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  public static IconTitleItemBinding bind(View rootView) {
    int id;
    // The first missing view ends the lookups; the code after this block turns that view's id into
    // its resource name for the exception.
    missingId: {
      id = R.id.icon_view;
      AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }
      id = R.id.title_view;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      id = R.id.indicator_view;
      AppCompatTextView indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }
      // The root must be a LinearLayout; any other type throws ClassCastException rather than the
      // missing-view exception.
      return new IconTitleItemBinding((LinearLayout) rootView, iconView, titleView, indicatorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
