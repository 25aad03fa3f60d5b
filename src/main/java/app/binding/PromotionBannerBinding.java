/*
 * Data binding that shows a FoodDetailsViewModel's selected item in a banner layout: the title,
 * description, image, an alcohol badge and the first variation's text, plus the visibility of the
 * additions and variants lists. Views are mapped into a 14-slot array, passed to
 * NotificationBinding and tagged. setViewModel and changes to three observables set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits, re-reads only the
 * values whose bits are set, re-registers the observables and writes to the matching views.
 * mDirtyFlags is read and changed under synchronized (this) in every method.
 */
package app.binding;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.makeramen.roundedimageview.RoundedImageView;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import java.util.List;

import app.ui.extensions2.AppExtensionsKt;
import food.portionselect.FoodDetailsViewModel;
import app.menu.Item;
import app.menu.MenuItem2;
import app.menu.MultipleScaleImage;
import app.menu.Variation;
import ua.obdavo.app.R;
import ua.obdavo.app.ui.widget.NotificationBannerView;

public class PromotionBannerBinding extends NotificationBinding {

    /**
     * These three ids fill slots 11 to 13, the close button landing in slot 12. The constructor
     * reads slots 0 to 10 too, but none of those is listed here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.button_add_to_cart, 11);
        sViewsWithIds.put(R.id.image_close, 12);
        sViewsWithIds.put(R.id.card_promotion, 13);
    }

    // Dirty bits: 0x1 orderTime, 0x2 pickupTime, 0x4 stampStatus, 0x8 view model, 0x10 initial bind.
    public long mDirtyFlags = -1L;
    /**
     * The views in slots 7 and 9 have no field in the base class, so they are kept here.
     * executeBindings sets their visibility together with the lists: slot 9 with listAdditions and
     * slot 7 with listVariants.
     */
    public final AppCompatTextView mboundView7;
    public final AppCompatTextView mboundView9;

    public PromotionBannerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sViewsWithIds));
    }

    private PromotionBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observables watched, matching localFieldId 0 to 2 in onFieldChange.
        // Slot 11 is wrapped by RestaurantItemBinding.bindCompact only when present; otherwise the
        // base class gets null.
        super(bindingComponent, root, 3,
                bindings[11] != null ? RestaurantItemBinding.bindCompact((View) bindings[11]) : null,
                (NotificationBannerView) bindings[13], (AppCompatTextView) bindings[5],
                (RoundedImageView) bindings[2], (AppCompatImageButton) bindings[12],
                (LinearLayoutCompat) bindings[10], (LinearLayoutCompat) bindings[8],
                (AppCompatTextView) bindings[3], (NotificationBannerView) bindings[6],
                (AppCompatTextView) bindings[4]);

        // Each bound view's tag is cleared once mapping is done, before the root is tagged with
        // this binding.
        this.subtitleText.setTag(null);
        this.avatar.setTag(null);
        this.listAdditions.setTag(null);
        this.listVariants.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        ((LinearLayoutCompat) bindings[1]).setTag(null);
        this.mboundView7 = (AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.titleText.setTag(null);
        this.bottomBanner.setTag(null);
        this.actionText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // 0x10 forces the first executeBindings to run every block, since all three masks used
            // there include it.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(FoodDetailsViewModel viewModel) {
        // 0x8 marks every value derived from the view model as stale, because the masks 0x19, 0x1a
        // and 0x1c all contain it. notifyPropertyChanged(5) informs property listeners, and
        // requestRebind schedules executeBindings.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 for
        // getWeightVisibility, 1 for getPriceVisibility and 2 for getInputItemField. Any other
        // slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelOrderTime((ObservableInt) object, fieldId);
            case 1:
                return onChangeViewModelPickupTime((ObservableInt) object, fieldId);
            case 2:
                return onChangeViewModelStampStatus((ObservableField) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelOrderTime(final ObservableInt ViewModelOrderTime,
                                               int fieldId) {
        // Only fieldId 0 marks the slot dirty; any other id returns false and sets no bit. The two
        // handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPickupTime(final ObservableInt ViewModelPickupTime,
                                                int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelStampStatus(final ObservableField ViewModelStampStatus,
                                                 int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that arrives while the views
        // are being written sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FoodDetailsViewModel viewModel = this.mViewModel;
        // These defaults apply when the view model or an observable is null. 0 equals
        // View.VISIBLE, so on a first bind with no view model both lists stay visible.
        int viewModelOrderTimeVisibility = 0;
        int viewModelPickupTimeVisibility = 0;
        MultipleScaleImage viewModelStampStatusItemItemImage = null;
        String viewModelStampStatusItemItemDescription = null;
        List<Variation> viewModelStampStatusItemItemVariations = null;
        String viewModelStampStatusItemItemTitle = null;
        int viewModelStampStatusAdditionalInfoVisibility = 0;
        int viewModelStampStatusItemItemDescriptionNullVISIBLEGONE = 0;

        // 0x1f covers all five bits. Worked case: after only the order-time observable changes,
        // dirtyFlags is 0x1, so 0x19 matches while 0x1a and 0x1c do not. Only listAdditions and
        // mboundView9 then get a new visibility.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableInt viewModelOrderTime = null;
                if (viewModel != null) {
                    viewModelOrderTime = viewModel.getWeightVisibility();
                }
                // updateRegistration moves slot 0's listener to the current observable, or drops
                // it when the view model gives none, so later changes reach onFieldChange.
                updateRegistration(0, viewModelOrderTime);
                if (viewModelOrderTime != null) {
                    viewModelOrderTimeVisibility = viewModelOrderTime.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableInt viewModelPickupTime = null;
                if (viewModel != null) {
                    viewModelPickupTime = viewModel.getPriceVisibility();
                }
                updateRegistration(1, viewModelPickupTime);
                if (viewModelPickupTime != null) {
                    viewModelPickupTimeVisibility = viewModelPickupTime.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableField<MenuItem2> viewModelStampStatus = null;
                if (viewModel != null) {
                    viewModelStampStatus = viewModel.getInputItemField();
                }
                updateRegistration(2, viewModelStampStatus);

                // Each step of the chain is null-checked. A null field, item or inner item leaves
                // the image, description, variations and title null and alcohol false.
                MenuItem2 viewModelStampStatusItem = null;
                if (viewModelStampStatus != null) {
                    viewModelStampStatusItem = viewModelStampStatus.get();
                }
                Item viewModelStampStatusItemItem = null;
                if (viewModelStampStatusItem != null) {
                    viewModelStampStatusItemItem = viewModelStampStatusItem.getItem();
                }
                boolean viewModelStampStatusItemItemAlcohol = false;
                if (viewModelStampStatusItemItem != null) {
                    viewModelStampStatusItemItemImage = viewModelStampStatusItemItem.getImage();
                    viewModelStampStatusItemItemDescription = viewModelStampStatusItemItem.getDescription();
                    viewModelStampStatusItemItemAlcohol = viewModelStampStatusItemItem.getAlcohol();
                    viewModelStampStatusItemItemVariations = viewModelStampStatusItemItem.getVariations();
                    viewModelStampStatusItemItemTitle = viewModelStampStatusItemItem.getTitle();
                }

                if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModelStampStatusItemItemAlcohol) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
                // TextUtils.isEmpty is also true for null, so a missing description hides
                // subtitleText. An alcohol flag of false hides bottomBanner.
                boolean viewModelStampStatusItemItemDescriptionEmpty = TextUtils.isEmpty(viewModelStampStatusItemItemDescription);
                viewModelStampStatusAdditionalInfoVisibility = viewModelStampStatusItemItemAlcohol ? View.VISIBLE : View.GONE;
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModelStampStatusItemItemDescriptionEmpty) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                viewModelStampStatusItemItemDescriptionNullVISIBLEGONE = viewModelStampStatusItemItemDescriptionEmpty ? View.GONE : View.VISIBLE;
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, viewModelStampStatusItemItemDescription);
            this.subtitleText.setVisibility(viewModelStampStatusItemItemDescriptionNullVISIBLEGONE);
            // Load the item image into the avatar view
            ImageView imageView = this.avatar;
            Context context = imageView.getContext();
            ImageLoader imageLoader = Coil.imageLoader(context);
            Context requestContext = imageView.getContext();
            ImageRequest.Builder requestBuilder = new ImageRequest.Builder(requestContext);
            requestBuilder.data(viewModelStampStatusItemItemImage);
            requestBuilder.target(imageView);
            imageLoader.enqueue(requestBuilder.build());
            TextViewBindingAdapter.setText(this.titleText, viewModelStampStatusItemItemTitle);
            this.bottomBanner.setVisibility(viewModelStampStatusAdditionalInfoVisibility);
            // setFirstItemText receives the whole variations list, which is null when no item is
            // set.
            AppExtensionsKt.setFirstItemText(this.actionText, viewModelStampStatusItemItemVariations);
        }
        // Order-time visibility drives listAdditions and mboundView9 together; the price
        // visibility below drives listVariants and mboundView7.
        if ((dirtyFlags & 0x19L) != 0) {
            this.listAdditions.setVisibility(viewModelOrderTimeVisibility);
            this.mboundView9.setVisibility(viewModelOrderTimeVisibility);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.listVariants.setVisibility(viewModelPickupTimeVisibility);
            this.mboundView7.setVisibility(viewModelPickupTimeVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including 0x10 before the first bind, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
