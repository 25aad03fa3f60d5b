/*
 * Keeps references to a card's ConstraintLayout root, its image and four text views for title,
 * subtitle, price and badge. The constructor stores each argument except priceLabelText, and
 * getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class CardContentBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final AppCompatImageView image;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView priceText;

    public final TextView badgeText;

    /**
     * All five text arguments are TextView, so order alone decides which view lands in which
     * field; priceLabelText sits just before priceText.
     */
    public CardContentBinding(ConstraintLayout rootView,
            AppCompatImageView image, TextView titleText,
            TextView subtitleText, TextView priceLabelText,
            TextView priceText, TextView badgeText) {
        this.rootView = rootView;
        this.image = image;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.badgeText = badgeText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

}
