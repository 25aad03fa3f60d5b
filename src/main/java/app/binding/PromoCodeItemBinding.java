/*
 * Data binding for a promo code row. The constructor maps the row's views into slots with
 * ViewDataBinding.mapBindings, hands them to StackItemBaseBinding, tags the root with this binding
 * and requests a first rebind. It observes no fields and sets no view values, so executeBindings
 * only clears the dirty flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import ua.obdavo.app.R;
import ua.obdavo.app.ui.profile.promocodes.widget.DrawableStackView;

public class PromoCodeItemBinding extends StackItemBaseBinding {

    /**
     * Maps each view id to its slot in the bindings array. For example, amount goes to slot 6,
     * which the constructor casts to TextView.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivPromoIcon, 1);
        sViewsWithIds.put(R.id.cbCheckedItem, 2);
        sViewsWithIds.put(R.id.tvExpirationDate, 3);
        sViewsWithIds.put(R.id.tvType, 4);
        sViewsWithIds.put(R.id.drawableStackView, 5);
        sViewsWithIds.put(R.id.amount, 6);
    }

    public long mDirtyFlags = -1L;

    public static PromoCodeItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_promocode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The binding is built on root, the inflated row, and the null argument means no
        // DataBindingComponent is passed.
        return new PromoCodeItemBinding(null, root);
    }

    public PromoCodeItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 7 is the array size. Slots 1 to 6 come from sViewsWithIds, and slot 0 is cast to the
        // LinearLayout container.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sViewsWithIds));
    }

    private PromoCodeItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0, (TextView) bindings[6], (AppCompatCheckBox) bindings[2],
                (DrawableStackView) bindings[5], (AppCompatImageView) bindings[1],
                (LinearLayout) bindings[0], (TextView) bindings[3], (TextView) bindings[4]);
        this.container.setTag(null);

        // Storing this under R.id.dataBinding lets the root view be traced back to its binding.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // This makes hasPendingBindings report pending work until executeBindings runs once. It binds nothing and only clears
            // the flags.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing under the lock pairs with hasPendingBindings, which reads the same field
            // under the same monitor.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
