/*
 * Binds a layout whose root is a SwipeRefreshLayout wrapping a WebView, and keeps the refresh
 * layout and web view as fields. bind is the entry point that checks the layout, while the
 * constructor stores its arguments unchecked.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.obdavo.app.R;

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

    /**
     * The layout root is the refresh layout itself, so it fills both slots; web_view is the one
     * view looked up.
     */
    public static WebRefreshBinding bind(View rootView) {
        int id = R.id.web_view;
        // The web view is checked before the root cast. A missing web_view raises a
        // NullPointerException naming its ID even when the root is also the wrong type. A wrong
        // root alone raises ClassCastException at the cast below.
        WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
        if (webView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;
        return new WebRefreshBinding(refreshLayout, refreshLayout, webView);
    }
}
