/*
 * Holds the views of an article-style screen: an app bar with a toolbar, a button, and title and
 * body text views inside LinearLayoutCompat containers. The constructor stores all but its third
 * LinearLayoutCompat argument, and getRoot returns the first.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class ToolbarButtonBinding implements ViewBinding {
    public final LinearLayoutCompat root;
    public final AppBarLayout appbarView;
    public final MaterialButton button;
    public final LinearLayoutCompat llRoot;
    public final MaterialToolbar toolbar;
    public final AppCompatTextView tvArticleBody;
    public final AppCompatTextView tvArticleTitle;

    /**
     * Three LinearLayoutCompat arguments are matched by position. The first becomes root and the
     * second becomes llRoot, so order matters even though the compiler cannot check it.
     */
    public ToolbarButtonBinding(LinearLayoutCompat linearLayoutCompat, AppBarLayout appBarLayout, MaterialButton materialButton, LinearLayoutCompat linearLayoutCompat2, LinearLayoutCompat linearLayoutCompat3, MaterialToolbar materialToolbar, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        this.root = linearLayoutCompat;
        this.appbarView = appBarLayout;
        this.button = materialButton;
        this.llRoot = linearLayoutCompat2;
        // linearLayoutCompat3 is skipped and not stored anywhere.
        this.toolbar = materialToolbar;
        // The first text argument becomes the body and the second the title, the reverse of the
        // order the fields are declared in.
        this.tvArticleBody = appCompatTextView;
        this.tvArticleTitle = appCompatTextView2;
    }

    @Override  // ViewBinding
    public View getRoot() {
        return this.root;
    }
}
