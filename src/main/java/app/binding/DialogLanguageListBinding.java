package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import ua.obdavo.app.R;
import ua.obdavo.app.ui.widget.ErrorStateView;

public final class DialogLanguageListBinding implements ViewBinding {
    public final LinearLayout root;
    public final MaterialToolbar toolbarView;
    public final RecyclerView listView;
    public final FrameLayout progressBarView;
    public final ErrorStateView errorStateView;

    public DialogLanguageListBinding(LinearLayout root, MaterialToolbar toolbarView,
                                     RecyclerView listView, FrameLayout progressBarView,
                                     ErrorStateView errorStateView) {
        this.root = root;
        this.toolbarView = toolbarView;
        this.listView = listView;
        this.progressBarView = progressBarView;
        this.errorStateView = errorStateView;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static DialogLanguageListBinding bind(View rootView) {
        int id = R.id.toolbar_view;
        MaterialToolbar toolbarView = ViewBindings.findChildViewById(rootView, id);
        if (toolbarView != null) {
            id = R.id.list_view;
            RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView != null) {
                id = R.id.progress_bar_view;
                FrameLayout progressBarView = ViewBindings.findChildViewById(rootView, id);
                if (progressBarView != null) {
                    id = R.id.error_state_view;
                    ErrorStateView errorStateView = ViewBindings.findChildViewById(rootView, id);
                    if (errorStateView != null) {
                        return new DialogLanguageListBinding((LinearLayout) rootView, toolbarView,
                                listView, progressBarView, errorStateView);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
