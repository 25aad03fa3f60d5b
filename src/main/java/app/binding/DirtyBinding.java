/*
 * Data binding over a single LinearLayoutCompat with no variables. It only tracks a one-bit dirty
 * state, set in the constructor and cleared by executeBindings, which writes nothing to any view.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import ua.obdavo.app.R;

public class DirtyBinding extends BaseBinding {
    /**
     * Starts as all ones and is overwritten to 0x1 in the constructor, so hasPendingBindings
     * reports true until the first executeBindings.
     */
    public long dirtyFlags = 0xffffffffffffffffL;

    public DirtyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, null);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    // Checks if any of the flags in the dirtyFlags variable are set.
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }
}
