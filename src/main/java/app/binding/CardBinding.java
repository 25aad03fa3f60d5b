/*
 * Wraps a CardView and three text views for a card layout, with an int variant recorded at
 * construction. All three branches of the constructor store the same arguments, and getCardView
 * and getRoot return the card for every variant, so the variant changes no result here.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class CardBinding implements ViewBinding {
    public final int variant;
    public final CardView cardView;
    public final AppCompatTextView firstTextView;
    public final AppCompatTextView secondTextView;
    public final AppCompatTextView thirdTextView;

    /**
     * The image-view argument is not kept. v is stored as variant; values other than 1 and 2 take
     * the first branch, which assigns the fields exactly as the other two branches do.
     */
    public CardBinding(CardView cardView, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, int v) {
        this.variant = v;
        if (v != 1) {
            if (v != 2) {
                this.cardView = cardView;
                this.firstTextView = appCompatTextView;
                this.secondTextView = appCompatTextView2;
                this.thirdTextView = appCompatTextView3;
                return;
            }
            this.cardView = cardView;
            this.firstTextView = appCompatTextView;
            this.secondTextView = appCompatTextView2;
            this.thirdTextView = appCompatTextView3;
            return;
        }
        this.cardView = cardView;
        this.firstTextView = appCompatTextView;
        this.secondTextView = appCompatTextView2;
        this.thirdTextView = appCompatTextView3;
    }

    public CardView getCardView() {
        switch(this.variant) {
            case 0: {
                return this.cardView;
            }
            case 1: {
                return this.cardView;
            }
            default: {
                return this.cardView;
            }
        }
    }

    @Override  // ViewBinding
    public View getRoot() {
        // Delegates to getCardView for every variant, so the root is always the CardView passed
        // in.
        switch(this.variant) {
            case 0: {
                return this.getCardView();
            }
            case 1: {
                return this.getCardView();
            }
            default: {
                return this.getCardView();
            }
        }
    }
}
