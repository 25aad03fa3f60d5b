/*
 * Holds the views of a web page screen: a FrameLayout root with an app bar, a toolbar and a
 * WebView. Each one is stored by the constructor and exposed as a final field, and getRoot returns
 * the frame.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

public final class WebPageBinding implements ViewBinding {
  public final @NonNull FrameLayout rootView;

  public final @NonNull AppBarLayout appBar;

  public final @NonNull Toolbar toolbar;

  public final @NonNull WebView webView;

  /**
   * Arguments are positional and stored with no null check, so a direct caller must pass real
   * views.
   */
  public WebPageBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull Toolbar toolbar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  public @NonNull View getRoot() {
    return rootView;
  }
}
