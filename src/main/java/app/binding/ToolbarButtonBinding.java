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
    public final AppBarLayout appBarLayout;
    public final MaterialButton button;
    public final LinearLayoutCompat content;
    public final MaterialToolbar toolbar;
    public final AppCompatTextView primaryText;
    public final AppCompatTextView secondaryText;

    /**
     * Three LinearLayoutCompat arguments are matched by position. The first becomes root and the
     * second becomes content, so order matters even though the compiler cannot check it.
     */
    public ToolbarButtonBinding(LinearLayoutCompat linearLayoutCompat, AppBarLayout appBarLayout, MaterialButton materialButton, LinearLayoutCompat linearLayoutCompat2, LinearLayoutCompat linearLayoutCompat3, MaterialToolbar materialToolbar, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        this.root = linearLayoutCompat;
        this.appBarLayout = appBarLayout;
        this.button = materialButton;
        this.content = linearLayoutCompat2;
        this.toolbar = materialToolbar;
        this.primaryText = appCompatTextView;
        this.secondaryText = appCompatTextView2;
    }

    @Override  // ViewBinding
    public View getRoot() {
        return this.root;
    }
}
