/*
 * Data-binding class for one radio row of an option list: it binds an ItemModel's selected flag,
 * title and amount to a radio button and two text views, and it puts a click listener on the row.
 * setModel marks the model bit dirty and requests a rebind. executeBindings later takes and clears
 * the dirty bits under the lock, re-registers observers for the model fields those bits touch and
 * pushes only those values to the views. onFieldChange is the return path from the observables: it
 * maps each observed slot to one dirty bit, so a change to the title alone rebinds only the title
 * text.
 */
package app.binding;

import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selronix.model.CurrencyAmount;

import app.ui.extensions2.AppExtensionsKt;
import food.portionselect.ItemOptionsAdapter;
import ua.obdavo.app.R;

public class CurrencyRadioBinding extends RadioItemBaseBinding {
  @NonNull
  public final LinearLayoutCompat mboundView0;

  @NonNull
  public final AppCompatTextView mboundView2;

  @NonNull
  public final AppCompatTextView mboundView3;

  /**
   * Stays null until the first bind with a non-null model; after that the same instance is reused
   * on every later bind.
   */
  public ToggleClickListener mModelOnClickAndroidxDatabindingObservables;

  // Dirty bits: 0x1 model.selected, 0x2 model.title, 0x4 model.amount, 0x8 model, 0x10 full rebind.
  public long mDirtyFlags = -1L;

  /**
   * mapBindings gathers the layout's views into an array of four slots, which the private
   * constructor reads by index: 0 is the row root, 1 the radio button, 2 the title text and 3 the
   * amount text.
   */
  public CurrencyRadioBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null));
  }

  private CurrencyRadioBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 3 is the number of observable slots this binding watches; ids 0, 1 and 2 are the ones
    // used by updateRegistration and onFieldChange.
    super(bindingComponent, root, 3
        , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[1]
        );
    this.radioButton.setTag(null);
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
    this.mboundView3.setTag(null);
    // Tagging the root with this binding lets the data-binding library find the binding again from
    // the view.
    root.setTag(R.id.dataBinding, this);
    synchronized (this) {
      // Only the 0x10 bit is set, yet the first executeBindings still takes every branch, because
      // each mask it tests (0x19, 0x1a, 0x18, 0x1c) includes 0x10.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock: a field change that arrives during the bind sets fresh
    // bits for the next pass instead of being wiped out.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String titleFieldTitle = null;
    CurrencyRadioBinding.ToggleClickListener modelOnClickAndroidxDatabindingObservables = null;
    com.selronix.model.CurrencyAmount modelAmountField = null;
    ObservableField<CurrencyAmount> amountField = null;
    boolean modelSelectedField = false;
    ObservableField<String> titleField = null;
    ObservableBoolean selectedField = null;
    food.portionselect.ItemOptionsAdapter.ItemModel model = mModel;

        // Runs when the selected flag changed (0x1), when a new model was set (0x8) or on a full
        // rebind (0x10). For example, setModel leaves 0x8, and 0x8 & 0x19 is nonzero.
        if ((dirtyFlags & 0x19L) != 0) {

                if (model != null) {
                    // read model.selected
                    selectedField = model.selected;
                }
                // Slot 0 now tracks this model's flag, so its later changes call onFieldChange
                // with id 0; passing null clears the slot.
                updateRegistration(0, selectedField);


                // With no model or no field, modelSelectedField stays false and the button ends up
                // unchecked.
                if (selectedField != null) {
                    modelSelectedField = selectedField.get();
                }
        }
        // Mask 0x1a covers a title change (0x2), a new model and a full rebind; with no model,
        // titleFieldTitle stays null and that null is what setText receives.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (model != null) {
                    // read model.title
                    titleField = model.title;
                }
                updateRegistration(1, titleField);


                if (titleField != null) {
                    titleFieldTitle = (String) titleField.get();
                }
        }
        // Only a new model or a full rebind reach this step, so changes to the model's fields
        // never rebuild or replace the listener.
        if ((dirtyFlags & 0x18L) != 0) {

                if (model != null) {
                    // the click listener is created once and then only re-pointed at the current model
                    if (mModelOnClickAndroidxDatabindingObservables == null) {
                        mModelOnClickAndroidxDatabindingObservables = new CurrencyRadioBinding.ToggleClickListener();
                    }
                    modelOnClickAndroidxDatabindingObservables = mModelOnClickAndroidxDatabindingObservables;
                    // The listener object is shared across binds, so re-pointing it also retargets
                    // the instance already attached to the row.
                    modelOnClickAndroidxDatabindingObservables.value = model;
                }
        }
        // Mask 0x1c covers an amount change (0x4), a new model and a full rebind; slot 2 is
        // re-registered here just as slots 0 and 1 are above.
        if ((dirtyFlags & 0x1cL) != 0) {

                if (model != null) {
                    // read model.amount
                    amountField = model.amount;
                }
                updateRegistration(2, amountField);


                if (amountField != null) {
                    modelAmountField = (CurrencyAmount) amountField.get();
                }
        }
        // A row click toggles model.selected, whose observer sets bit 0x1; the next bind lands
        // here and checks or unchecks the button to match.
        if ((dirtyFlags & 0x19L) != 0) {
            CompoundButton button = this.radioButton;
            if (button.isChecked() != modelSelectedField) {
                button.setChecked(modelSelectedField);
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // When the model is null, the local listener is still null here, so the row is left
            // without a click handler.
            this.mboundView0.setOnClickListener(modelOnClickAndroidxDatabindingObservables);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, titleFieldTitle);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            AppExtensionsKt.setAmountText(this.mboundView3, modelAmountField);
        }
    }

    public static class ToggleClickListener implements android.view.View.OnClickListener{
        public food.portionselect.ItemOptionsAdapter.ItemModel value;

        // Flips the selection and reports the new state to the item's callback.
        @Override
        public void onClick(android.view.View arg0) {
            ItemOptionsAdapter.ItemModel value = this.value;
            ObservableBoolean selected = value.selected;
            // Sets the negation of the current flag, so true becomes false. That set() notifies
            // the observer registered in slot 0, which marks bit 0x1 for the next bind.
            boolean checked = !selected.get();
            selected.set(checked);
            // The callback runs after the flag is already updated and receives the same new state.
            value.onCheckedChange.invoke(value.group, value.option, checked);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including one raised by a field change that has not been
        // bound yet.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 is selected, 1 is title and 2
        // is amount. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return mChgReadonlySelectedObservable(((ObservableBoolean) object), fieldId);
            case 1 :
                return mChgReadonlyTitleObservable(((ObservableField) object), fieldId);
            case 2 :
                return mChgReadonlyAmountObservable(((ObservableField) object), fieldId);
        }
        return false;
    }
    private boolean mChgReadonlySelectedObservable(ObservableBoolean ReadonlySelectedObservable, int fieldId) {
        // fieldId 0 stands for a change of the whole observable; any other property id returns
        // false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean mChgReadonlyTitleObservable(ObservableField ReadonlyTitleObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean mChgReadonlyAmountObservable(ObservableField ReadonlyAmountObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable food.portionselect.ItemOptionsAdapter.ItemModel Model) {
        // The model is written before the dirty bit is set, so the bind that follows reads the new
        // model. The change is announced to this binding's property listeners before the rebind
        // request.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

}
