package app.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;

/**
 * rootView and refreshLayout share a type; getRoot always returns the first constructor argument,
 * whether or not it is the same view.
 */
public final class WebRefreshBinding implements ViewBinding {

    public final SwipeRefreshLayout rootView;

    public final SwipeRefreshLayout refreshLayout;

    public final WebView webView;

    public WebRefreshBinding(SwipeRefreshLayout rootView,
            SwipeRefreshLayout refreshLayout, WebView webView) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.webView = webView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

}
