/*
 * Holds a choice row's views under a ConstraintLayout root: a CounterView counter, a radio button,
 * and price and title text views. Callers build it through the constructor and read the public
 * fields, and getRoot hands back the top view to attach.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import ua.obdavo.app.ui.widget.CounterView;

public final class CounterItemBinding implements androidx.viewbinding.ViewBinding {

    /**
     * getRoot returns this as the view to attach to a parent.
     */
    public final ConstraintLayout rootView;

    public final CounterView counter;

    public final AppCompatRadioButton rbItemSupplierItemsMultipleChoice;

    public final AppCompatTextView tvItemSupplierItemsMultipleChoicePrice;

    public final AppCompatTextView tvItemSupplierItemsMultipleChoiceTitle;

    /**
     * The radio is filled from buttonNext, the price from buttonPrevious and the title from
     * subtitleView. errorView does not fill a field.
     */
    public CounterItemBinding(ConstraintLayout rootView,
                              CounterView counterView,
                              FrameLayout errorView,
                              AppCompatRadioButton buttonNext,
                              AppCompatTextView buttonPrevious,
                              AppCompatTextView subtitleView) {
        this.rootView = rootView;
        // counterView is stored as counter. All five kept arguments are stored without null
        // checks.
        this.counter = counterView;
        this.rbItemSupplierItemsMultipleChoice = buttonNext;
        this.tvItemSupplierItemsMultipleChoicePrice = buttonPrevious;
        this.tvItemSupplierItemsMultipleChoiceTitle = subtitleView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
