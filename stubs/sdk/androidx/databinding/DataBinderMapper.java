// Stand-in for DataBinderMapper of the AndroidX data binding runtime (androidx.databinding:
// databinding-runtime), which no registry serves at the versions tried. Builds the binding class
// for an inflated data-bound layout.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinding(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinding(DataBindingComponent bindingComponent, View[] views, int layoutId);

    /** Mappers that are asked too when this one knows no layout. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
