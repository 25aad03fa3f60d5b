/*
 * Holds a FrameLayout root and its one NotificationBannerView child. bind needs a single lookup,
 * so it checks the result directly and throws on null.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ua.obdavo.app.R;
import ua.obdavo.app.ui.widget.NotificationBannerView;

public final class NoticeBannerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final NotificationBannerView noticeWidget;

  public NoticeBannerBinding(@NonNull FrameLayout rootView,
      @NonNull NotificationBannerView noticeWidget) {
    this.rootView = rootView;
    this.noticeWidget = noticeWidget;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NoticeBannerBinding bind(@NonNull View rootView) {
    // The child is found by notice_widget_root. A null result is reported under that id's resource
    // name.
    NotificationBannerView noticeWidget =
        (NotificationBannerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.notice_widget_root);
    if (noticeWidget == null) {
      String missingId = rootView.getResources().getResourceName(R.id.notice_widget_root);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires a FrameLayout root; another type throws ClassCastException.
    return new NoticeBannerBinding((FrameLayout) rootView, noticeWidget);
  }
}
