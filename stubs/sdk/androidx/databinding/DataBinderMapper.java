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

    /** The layout id of a data-bound layout's root tag ("layout/name_0"), or 0 when unknown. */
    public abstract int getLayoutId(String tag);

    /** The name of a binding variable's BR id, or null when unknown. */
    public abstract String convertBrIdToString(int localId);

    /** Mappers that are asked too when this one knows no layout. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
