package ua.obdavo.app.databinding;

import android.view.View;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

/**
 * The time picker widget (widget_time_picker, merged into the picker view): the hours and the
 * minutes pickers.
 */
public final class WidgetTimePickerBinding implements ViewBinding {
  public final @NonNull LinearLayoutCompat rootView;

  public final @NonNull NumberPicker nbHoursPicker;

  public final @NonNull NumberPicker nbMinutesPicker;

  public WidgetTimePickerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull NumberPicker nbHoursPicker, @NonNull NumberPicker nbMinutesPicker) {
    this.rootView = rootView;
    this.nbHoursPicker = nbHoursPicker;
    this.nbMinutesPicker = nbMinutesPicker;
  }

  @Override
  public @NonNull LinearLayoutCompat getRoot() {
    return rootView;
  }
}
