package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import coil.Coil;
import coil.request.ImageRequest;
import formatting.AmountFormattingKt;
import app.ui.lists.SearchFoodAdapter;
import ua.obdavo.app.R;

/**
 * The binding of item_search_food: the item's title, image, price, variation title and supplier
 * title go into the row's views.
 */
public class ItemSearchFoodBinding extends ItemDetailBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_search_food_title, 1);
        sViewsWithIds.put(R.id.iv_search_food, 2);
        sViewsWithIds.put(R.id.tv_search_food_price, 3);
        sViewsWithIds.put(R.id.tv_search_food_description, 4);
        sViewsWithIds.put(R.id.tv_search_food_supplier, 5);
    }

    // Bit 0x1: item, bit 0x2: full rebind.
    public long mDirtyFlags = -1L;

    public ItemSearchFoodBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sViewsWithIds));
    }

    private ItemSearchFoodBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[1], (RoundedImageView) bindings[2],
                (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setItem(SearchFoodAdapter.SearchFoodWrapper item) {
        this.mStateHolder = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchFoodAdapter.SearchFoodWrapper item = mStateHolder;
        if ((dirtyFlags & 0x3L) == 0 || item == null) {
            return;
        }
        titleText.setText(item.getTitle());
        priceText.setText(AmountFormattingKt.toDisplayString(item.getPrice(), priceText.getContext()));
        descriptionText.setText(item.getVariation() != null ? item.getVariation().getTitle() : null);
        footerText.setText(item.getFsTitle());
        Coil.imageLoader(avatarImage.getContext()).enqueue(
                new ImageRequest.Builder(avatarImage.getContext())
                        .data(item.getImage())
                        .target(avatarImage)
                        .build());
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
