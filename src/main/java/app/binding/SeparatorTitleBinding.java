/*
 * Builds a binding for a separator row: a divider view, an action button and a title text under a
 * ConstraintLayout root. bind looks the three up in order and returns as soon as all are found.
 * Otherwise it falls out of the labeled block and throws a NullPointerException naming the first
 * ID not found.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;
import ua.obdavo.app.R;
import androidx.viewbinding.ViewBinding;

public final class SeparatorTitleBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final View divider;

    public final MaterialButton titleAction;

    public final AppCompatTextView tvSeparatorTitle;

    public SeparatorTitleBinding(ConstraintLayout rootView, View divider,
            MaterialButton titleAction, AppCompatTextView tvSeparatorTitle) {
        this.rootView = rootView;
        this.divider = divider;
        this.titleAction = titleAction;
        this.tvSeparatorTitle = tvSeparatorTitle;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static SeparatorTitleBinding bind(View rootView) {
        int id;
        missingId: {
            // id is reassigned before each nested lookup. If the divider exists but title_action
            // does not, id is title_action when the throw runs, and tv_separator_title is never
            // searched.
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider != null) {
                id = R.id.title_action;
                MaterialButton titleAction = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
                if (titleAction != null) {
                    id = R.id.tv_separator_title;
                    AppCompatTextView tvSeparatorTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvSeparatorTitle != null) {
                        // The root cast throws ClassCastException for a root that is not a
                        // ConstraintLayout, which can only happen after all three children were
                        // found.
                        return new SeparatorTitleBinding((ConstraintLayout) rootView, divider, titleAction, tvSeparatorTitle);
                    }
                }
            }
            break missingId;
        }
        String missingId2 = rootView.getResources().getResourceName(id);
        String message = "Missing required view with ID: ".concat(missingId2);
        throw new NullPointerException(message);
    }

}
