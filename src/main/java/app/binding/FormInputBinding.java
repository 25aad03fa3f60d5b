package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

/**
 * Holds the form input views; the header is a nested DialogBinding.
 */
public final class FormInputBinding implements androidx.viewbinding.ViewBinding {

    public final LinearLayoutCompat rootView;

    public final AppCompatEditText inputField;

    public final DialogBinding headerView;

    public final AppCompatTextView errorText;

    /**
     * Arguments are positional: headerView comes second and inputField third. Only root, header,
     * input and errorText become fields.
     */
    public FormInputBinding(LinearLayoutCompat rootView,
                            DialogBinding headerView,
                            AppCompatEditText inputField,
                            LinearLayoutCompat placeholderLayout,
                            AppCompatTextView placeholderText,
                            AppCompatTextView errorText) {
        this.rootView = rootView;
        this.headerView = headerView;
        this.inputField = inputField;
        this.errorText = errorText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
