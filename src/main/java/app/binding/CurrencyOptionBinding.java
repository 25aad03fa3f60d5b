/*
 * Data binding for a selectable portion row: a radio button, three text views and a clickable
 * root, fed from a PortionItem. setModel and the four field callbacks set bits in mDirtyFlags and
 * request a rebind. executeBindings then reads and clears those bits under the lock and refreshes
 * only the views tied to set bits. A shared ClickHandler carries the current model to the root's
 * click listener.
 */
package app.binding;

import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.selronix.model.CurrencyAmount;

import java.util.List;
import java.util.Objects;

import food.portionselect.PortionPicker;
import kotlin.jvm.internal.Intrinsics;
import app.ui.extensions2.AppExtensionsKt;
import ua.obdavo.app.R;

public class CurrencyOptionBinding extends RadioOptionBinding {
	/**
	 * Created on the first bind that has a model and kept for the life of the binding; only its
	 * model field changes.
	 */
	public ClickHandler clickHandler;

	// bits 0-3: observable fields of the model, bit 4: the model itself, bit 5: initial bind
	public long mDirtyFlags = -1L;

	public final ConstraintLayout rootLayout;

	public CurrencyOptionBinding(DataBindingComponent bindingComponent, View root) {
		// mapBindings collects 5 views from the root, and the private constructor below unpacks
		// indexes 0 to 4.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null));
	}

	private CurrencyOptionBinding(
			DataBindingComponent bindingComponent,
			View root,
			Object[] bindings) {
		// 4 is the number of observable slots, 0 to 3, that onFieldChange handles.
		super(bindingComponent, root, 4,
				(MaterialRadioButton) bindings[1],
				(AppCompatTextView) bindings[4],
				(AppCompatTextView) bindings[2],
				(AppCompatTextView) bindings[3]);
		radioButton.setTag(null);
		titleView.setTag(null);
		subtitleView.setTag(null);
		amountView.setTag(null);
		rootLayout = (ConstraintLayout) bindings[0];
		rootLayout.setTag( null );
		// Stores this binding as a tag on the root under R.id.dataBinding, so
		// DataBindingUtil.getBinding can find it from the view.
		root.setTag(R.id.dataBinding, this);
		synchronized (this) {
			// 0x20 is the initial-bind bit, so the first executeBindings refreshes every view,
			// since each mask below includes 0x20.
			mDirtyFlags = 0x20L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void setModel(PortionPicker.PortionItem model) {
		this.model = model;
		synchronized (this) {
			// Every mask in executeBindings that reads from the model includes 0x10, so a new
			// model refreshes all views.
			mDirtyFlags |= 0x10L;
		}
		notifyPropertyChanged(4);
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// localFieldId is the slot given to updateRegistration: 0 title, 1 selected, 2
		// ingredients, 3 price. Unknown slots return false, so no rebind follows.
		switch (localFieldId) {
			case 0: {
				return onChangeModelTitle((ObservableField) object, fieldId);
			}
			case 1: {
				return onChangeModelSelected((ObservableBoolean) object, fieldId);
			}
			case 2: {
				return onChangeModelIngredients((ObservableField) object, fieldId);
			}
			case 3: {
				return onChangeModelPrice((ObservableField) object, fieldId);
			}
		}
		return false;
	}

	private boolean onChangeModelTitle(ObservableField model, int fieldId) {
		// Only fieldId 0, a change of the whole observable value, sets the title bit 0x1; other
		// ids are ignored.
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeModelSelected(ObservableBoolean model, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeModelIngredients(ObservableField model, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeModelPrice(ObservableField model, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void executeBindings() {
		// Flags are copied and cleared under the lock, so changes that arrive during this pass set
		// fresh bits for the next one.
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		PortionPicker.PortionItem model = this.model;
		List modelIngredients = null;
		boolean modelSelected = false;
		ClickHandler modelClickHandler = null;
		CurrencyAmount modelPrice = null;
		ObservableField modelIngredientsGetValue = null;
		ObservableField modelTitle = null;
		ObservableBoolean modelSelected1 = null;
		ObservableField modelPriceGetValue = null;
		String modelTitleGetValue = null;

		// Example: after a price change only bit 0x8 is set; 0x38 & 0x8 is nonzero, while 0x31,
		// 0x30, 0x32 and 0x34 each give zero, so only the price is re-read and only titleView is
		// updated.
		if ((dirtyFlags & 0x3fL) != 0) {
			if ((dirtyFlags & 0x31L) != 0) {
				if (model != null) {
					modelTitle = model.title;
				}
				updateRegistration(0, modelTitle);

				if (modelTitle != null) {
					modelTitleGetValue = (String) modelTitle.get();
				}
			}
			if ((dirtyFlags & 0x30L) != 0 && model != null) {
				// the click listener is created once and reused for later models
				modelClickHandler = clickHandler;
				if (modelClickHandler == null) {
					modelClickHandler = new ClickHandler();
					clickHandler = modelClickHandler;
				}
				modelClickHandler.model = model;
			}
			if ((dirtyFlags & 0x32L) != 0) {
				if (model != null) {
					modelSelected1 = model.selected;
				}
				updateRegistration(1, modelSelected1);

				if (modelSelected1 != null) {
					modelSelected = modelSelected1.get();
				}
			}
			if ((dirtyFlags & 0x34L) != 0) {
				if (model != null) {
					modelIngredientsGetValue = model.ingredients;
				}
				updateRegistration(2, modelIngredientsGetValue);

				if (modelIngredientsGetValue != null) {
					modelIngredients = (List) modelIngredientsGetValue.get();
				}
			}
			if ((dirtyFlags & 0x38L) != 0) {
				if (model != null) {
					modelPriceGetValue = model.price;
				}
				updateRegistration(3, modelPriceGetValue);

				if (modelPriceGetValue != null) {
					modelPrice = (CurrencyAmount) modelPriceGetValue.get();
				}
			}
		}
		if ((dirtyFlags & 0x32L) != 0) {
			CompoundButton button = radioButton;
			if (button.isChecked() != modelSelected) {
				button.setChecked(modelSelected);
			}
		}
		if ((dirtyFlags & 0x38L) != 0) {
			AppExtensionsKt.setAmountText(this.titleView, modelPrice);
		}
		if ((dirtyFlags & 0x31L) != 0) {
			TextViewBindingAdapter.setText(this.subtitleView, modelTitleGetValue);
		}
		if ((dirtyFlags & 0x34L) != 0) {
			AppExtensionsKt.setItemDetails(this.amountView, modelIngredients, null);
		}
		if ((dirtyFlags & 0x30L) != 0) {
			// When the model is null, modelClickHandler stays null here, which clears the root's
			// click listener.
			this.rootLayout.setOnClickListener(modelClickHandler);
		}
	}

	/**
	 * Selection only goes one way: clicking an item that is already selected does nothing, while
	 * clicking an unselected one sets selected to true and then invokes the item's onClick with
	 * its position.
	 */
	public static class ClickHandler implements View.OnClickListener {
		public PortionPicker.PortionItem model;

		@Override
		public void onClick(View view) {
			PortionPicker.PortionItem model = this.model;
			Objects.requireNonNull(model);
			Intrinsics.checkNotNullParameter(view, "view");
			ObservableBoolean p0 = model.selected;
			if (!p0.get()) {
				p0.set(true);
				model.onClick.invoke(model.position);
			}
		}
	}
}
