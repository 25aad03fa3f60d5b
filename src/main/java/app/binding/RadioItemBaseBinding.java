/*
 * Abstract data-binding base for a radio-button row. It keeps the radio button and the ItemModel
 * slot that CurrencyRadioBinding's setModel writes and its executeBindings reads.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;

import food.portionselect.ItemOptionsAdapter;

public abstract class RadioItemBaseBinding extends ViewDataBinding {
  @NonNull
  public final MaterialRadioButton radioButton;

  public ItemOptionsAdapter.ItemModel mModel;

  public RadioItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialRadioButton radioButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioButton = radioButton;
  }

  public abstract void setModel(@Nullable ItemOptionsAdapter.ItemModel vm);
}
