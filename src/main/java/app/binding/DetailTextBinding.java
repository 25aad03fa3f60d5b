/*
 * Shows title and subtitle strings in two text views through data binding. Each setter stores its
 * value, marks a dirty bit under the object's lock and requests a rebind. executeBindings later
 * takes and clears the bits in one locked step and writes only the changed strings to the views.
 * The constructor starts with only the full-rebind bit set, so the first pass writes both texts.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import ua.obdavo.app.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class DetailTextBinding extends TitledBinding {
    // Bit 0x1: title, bit 0x2: subtitle, bit 0x4: full rebind.
    public long dirtyFlags = 0xffffffffffffffffL;
    public final androidx.appcompat.widget.AppCompatTextView secondaryText;
    // Text view that shows the title.
    public final androidx.appcompat.widget.AppCompatTextView primaryText;

    public DetailTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        // mapBindings gathers the layout's three tagged views by index: 0 is the root
        // LinearLayoutCompat, 1 the title text and 2 the subtitle text.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 3, null);
        this.secondaryText = ((androidx.appcompat.widget.AppCompatTextView) bindings[2]);
        this.secondaryText.setTag(null);
        this.primaryText = ((androidx.appcompat.widget.AppCompatTextView) bindings[1]);
        this.primaryText.setTag(null);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing the shared flags inside the lock means a setter running at the same time
            // re-marks its bit for the next pass instead of losing it.
            this.dirtyFlags = 0;
        }
        String title = this.title;
        String subtitle = this.subtitle;
        // Mask 0x5 is the title bit plus the full-rebind bit. After the constructor's 0x4, 0x4 &
        // 0x5 is nonzero, so the title is written even if setTitle was never called.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.primaryText, title);
        }
        // Mask 0x6 likewise covers the subtitle bit and the full-rebind bit.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.secondaryText, subtitle);
        }
    }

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
        // No observable fields are bound here, so a field change never triggers a rebind.
        return false;
    }
}
