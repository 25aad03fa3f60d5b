/*
 * Abstract data-binding base for a radio option row, holding the radio button, three text views
 * and the bound PortionItem. CurrencyOptionBinding implements setModel by storing the model and
 * scheduling a rebind.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;

import food.portionselect.PortionPicker;

public abstract class RadioOptionBinding extends ViewDataBinding {
    public final MaterialRadioButton radioButton;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView amountView;

    /**
     * Public, written by setModel in subclasses and read by executeBindings when refreshing.
     */
    public PortionPicker.PortionItem model;

    public RadioOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialRadioButton radioButton, AppCompatTextView titleView,
            AppCompatTextView subtitleView, AppCompatTextView amountView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioButton = radioButton;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.amountView = amountView;
    }

    public abstract void setModel(PortionPicker.PortionItem model);
}
