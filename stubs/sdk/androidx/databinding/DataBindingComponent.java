// Stand-in for DataBindingComponent of the AndroidX data binding runtime (androidx.databinding:
// databinding-runtime), which no registry serves at the versions tried. The holder of binding
// adapters that bindings are built with; this project's bindings only pass it on.
package androidx.databinding;

public interface DataBindingComponent {
}
