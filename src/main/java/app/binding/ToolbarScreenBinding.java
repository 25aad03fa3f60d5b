/*
 * Holds the views of a screen rooted in a SwipeRefreshLayout: an app bar with a toolbar, back,
 * forward and action buttons, a second refresh layout and three text views. The constructor only
 * assigns fields, taking fourteen views and keeping ten. The cart frame, cart icon, cart card and
 * cart caption are parameters without fields. getRoot returns the outer refresh layout, a separate
 * field from secondRefreshLayout although both share a type.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class ToolbarScreenBinding implements ViewBinding {

    public final SwipeRefreshLayout rootView;

    public final AppBarLayout appBarLayout;

    public final AppCompatButton backButton;

    public final AppCompatButton forwardButton;

    public final MaterialButton actionButton;

    public final SwipeRefreshLayout secondRefreshLayout;

    public final Toolbar toolbar;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView counterText;

    /**
     * Both refresh layouts share a type, and so do the two AppCompatButtons. Swapping rootView
     * with secondRefreshLayout, or backButton with forwardButton, compiles, so the order must
     * match the declared parameters.
     */
    public ToolbarScreenBinding(SwipeRefreshLayout rootView,
            AppBarLayout appBarLayout,
            AppCompatButton backButton, AppCompatButton forwardButton,
            MaterialButton actionButton, FrameLayout cartLayout,
            AppCompatImageView cartIconImage, LinearLayoutCompat cartCard,
            SwipeRefreshLayout secondRefreshLayout, Toolbar toolbar,
            AppCompatTextView titleText, AppCompatTextView cartCaptionText,
            AppCompatTextView subtitleText, AppCompatTextView counterText) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.backButton = backButton;
        this.forwardButton = forwardButton;
        this.actionButton = actionButton;
        this.secondRefreshLayout = secondRefreshLayout;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.counterText = counterText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

}
