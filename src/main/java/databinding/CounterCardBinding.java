package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ua.obdavo.app.R;
import ua.obdavo.app.ui.widget.CounterView;

/**
 * Binding for the food card with a counter (layout item_food), which the cart and product rows of
 * app.cart bind.
 */
public final class CounterCardBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final View addMore;

    public final Guideline bottom;

    public final MaterialCardView cardPromoLabel;

    public final CounterView countControl;

    public final FrameLayout imageContainer;

    public final AppCompatTextView itemComposition;

    public final ImageView itemImage;

    public final AppCompatTextView itemTitle;

    public final AppCompatTextView originalPrice;

    public final AppCompatTextView price;

    public final View selectionIndicator;

    public final Guideline top;

    public final AppCompatTextView tvPromoLabel;

    public CounterCardBinding(ConstraintLayout rootView, View addMore, Guideline bottom,
            MaterialCardView cardPromoLabel, CounterView countControl, FrameLayout imageContainer,
            AppCompatTextView itemComposition, ImageView itemImage, AppCompatTextView itemTitle,
            AppCompatTextView originalPrice, AppCompatTextView price, View selectionIndicator,
            Guideline top, AppCompatTextView tvPromoLabel) {
        this.rootView = rootView;
        this.addMore = addMore;
        this.bottom = bottom;
        this.cardPromoLabel = cardPromoLabel;
        this.countControl = countControl;
        this.imageContainer = imageContainer;
        this.itemComposition = itemComposition;
        this.itemImage = itemImage;
        this.itemTitle = itemTitle;
        this.originalPrice = originalPrice;
        this.price = price;
        this.selectionIndicator = selectionIndicator;
        this.top = top;
        this.tvPromoLabel = tvPromoLabel;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static CounterCardBinding bind(View rootView) {
        int[] ids = {R.id.add_more, R.id.bottom, R.id.card_promo_label, R.id.count_control,
                R.id.image_container, R.id.item_composition, R.id.item_image, R.id.item_title,
                R.id.original_price, R.id.price, R.id.selection_indicator, R.id.top,
                R.id.tv_promo_label};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                String missingId = rootView.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        return new CounterCardBinding((ConstraintLayout) rootView, views[0], (Guideline) views[1],
                (MaterialCardView) views[2], (CounterView) views[3], (FrameLayout) views[4],
                (AppCompatTextView) views[5], (ImageView) views[6], (AppCompatTextView) views[7],
                (AppCompatTextView) views[8], (AppCompatTextView) views[9], views[10],
                (Guideline) views[11], (AppCompatTextView) views[12]);
    }
}
