/*
 * Base for data bindings such as DetailTextBinding that hold title and subtitle strings.
 * Subclasses implement the two setters to store the value and schedule a rebind.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

// Data binding with a title and a subtitle variable.
public abstract class TitledBinding extends  ViewDataBinding {
    public static final int NONE;
    public String title;
    public String subtitle;

    static {
        NONE = 0;
    }

    public TitledBinding(Object component, View view, int ignored) {
        super(component, view, ignored);
    }

    public abstract void setSubtitle(String subtitle);

    public abstract void setTitle(String title);
}
