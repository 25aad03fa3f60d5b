package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import ua.obdavo.app.ui.widget.CounterView;

/**
 * Holds a counter row with a radio button and two texts.
 */
public final class CounterItemBinding implements androidx.viewbinding.ViewBinding {

    public final ConstraintLayout rootView;

    public final CounterView counterView;

    public final AppCompatRadioButton radioButton;

    public final AppCompatTextView textView1;

    public final AppCompatTextView textView2;

    /**
     * radioButton is filled from buttonNext, textView1 from buttonPrevious and textView2 from
     * subtitleView. errorView does not fill a field.
     */
    public CounterItemBinding(ConstraintLayout rootView,
                              CounterView counterView,
                              FrameLayout errorView,
                              AppCompatRadioButton buttonNext,
                              AppCompatTextView buttonPrevious,
                              AppCompatTextView subtitleView) {
        this.rootView = rootView;
        this.counterView = counterView;
        this.radioButton = buttonNext;
        this.textView1 = buttonPrevious;
        this.textView2 = subtitleView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
