/*
 * Packs the bindings of several small dialog and screen layouts into one class: a root plus two
 * child views, held untyped as first, second and third. The constructors differ by parameter
 * types, and each one fixes kind. Each static bind method finds a layout's children by ID, and
 * Java overload resolution sends it to the constructor for that layout. getRoot and the get
 * helpers then switch on kind or simply cast a slot back to a concrete type. A getter therefore
 * works only on an instance whose kind put that type in that slot; otherwise the cast throws
 * ClassCastException. A failed lookup throws a NullPointerException naming the missing ID.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.maps.MapView;
import com.google.android.material.button.MaterialButton;

import ua.obdavo.app.R;

public final class DialogBinding implements ViewBinding {
  // Selects which of the bound layouts this instance holds and how its root is read.
  public final int kind;

  /**
   * In every bind method this is the rootView passed in; getRoot casts it according to kind.
   */
  public final Object first;

  /**
   * Holds the first child view found. For kind 6 (bindWarning) it is the root itself again, so its
   * type depends on kind.
   */
  public final Object second;

  /**
   * Holds the last child view, read only through the getters that cast it for a given kind.
   */
  public final Object third;

  /**
   * When the third argument is statically a MaterialButton, Java picks this kind 3 constructor
   * over the kind 2 (LinearLayout, MaterialButton, TextView) one. MaterialButton is a TextView
   * subclass, so both fit, and the more specific overload wins.
   */
  public DialogBinding(LinearLayout first, MaterialButton second, MaterialButton third) {
    this.kind = 3;
    this.first = first;
    this.second = second;
    this.third = third;
  }

  /**
   * Both branches cast first, so the result does not depend on kind. It throws ClassCastException
   * when first is not a FrameLayout, as with kinds 2 and 3.
   */
  public FrameLayout getFrameLayout() {
    switch (kind) {
      case 0: {
        return (FrameLayout) first;
      }
      default: {
        return (FrameLayout) first;
      }
    }
  }

  /**
   * Every branch casts first. getRoot calls this for kinds 2, 3 and 6, whose constructors all take
   * a LinearLayout root.
   */
  public LinearLayout getLinearLayout() {
    switch (kind) {
      case 2: {
        return (LinearLayout) first;
      }
      case 3: {
        return (LinearLayout) first;
      }
      default: {
        return (LinearLayout) first;
      }
    }
  }

  /**
   * Kind 5 is the only kind whose root is a NestedScrollView, and getRoot casts first directly for
   * it.
   */
  public DialogBinding(NestedScrollView first, AppCompatImageView second,
      AppCompatTextView third) {
    this.kind = 5;
    this.first = first;
    this.second = second;
    this.third = third;
  }

  /**
   * Maps kind to the cast that fits the root type stored in first. For example, kind 9 from the
   * NumberPicker constructor goes through getLayoutCompat, and kind 10 from bindCloseButton falls
   * to the default ConstraintLayout cast.
   */
  @Override
  public View getRoot() {
    switch (kind) {
      case 0: {
        return getFrameLayout();
      }
      case 1: {
        return getLayoutCompat();
      }
      case 2: {
        return getLinearLayout();
      }
      case 3: {
        return getLinearLayout();
      }
      case 4: {
        return getFrameLayout();
      }
      case 5: {
        return (NestedScrollView) first;
      }
      case 6: {
        return getLinearLayout();
      }
      case 7: {
        return getLayoutCompat();
      }
      case 8: {
        return getLayoutCompat();
      }
      case 9: {
        return getLayoutCompat();
      }
      default: {
        return (ConstraintLayout) first;
      }
    }
  }

  /**
   * Expects a LinearLayout root holding the negative button, then the positive one. The lookup
   * order decides which ID the exception names when both are absent: here,
   * btn_dialog_negative_action.
   */
  public static DialogBinding bindDialogActions(View rootView) {
    int id;
    missingId: {
      id = R.id.btn_dialog_negative_action;
      MaterialButton btnDialogNegativeAction = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnDialogNegativeAction == null) {
        break missingId;
      }

      id = R.id.btn_dialog_positive_action;
      MaterialButton btnDialogPositiveAction = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnDialogPositiveAction == null) {
        break missingId;
      }

      return new DialogBinding((LinearLayout) rootView, btnDialogNegativeAction,
          btnDialogPositiveAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Casts rootView before looking anything up, so a root that is not a LinearLayout throws
   * ClassCastException even if warning_msg is present. Passing rootLayout twice selects the
   * (LinearLayout, LinearLayout, AppCompatTextView) constructor, which is kind 6.
   */
  public static DialogBinding bindWarning(View rootView) {
    LinearLayout rootLayout = (LinearLayout) rootView;
    AppCompatTextView warningMsg = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.warning_msg);
    if (warningMsg == null) {
      String missingId = rootView.getResources().getResourceName(R.id.warning_msg);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new DialogBinding(rootLayout, rootLayout, warningMsg);
  }

  /**
   * Every branch casts first. getRoot uses this for kinds 1, 7, 8 and 9.
   */
  public LinearLayoutCompat getLayoutCompat() {
    switch (kind) {
      case 1: {
        return (LinearLayoutCompat) first;
      }
      case 7: {
        return (LinearLayoutCompat) first;
      }
      case 8: {
        return (LinearLayoutCompat) first;
      }
      default: {
        return (LinearLayoutCompat) first;
      }
    }
  }

  /**
   * Kind 9 (the time picker): the hours picker.
   */
  public NumberPicker getNbHoursPicker() {
    return (NumberPicker) second;
  }

  /**
   * Kind 9 (the time picker): the minutes picker.
   */
  public NumberPicker getNbMinutesPicker() {
    return (NumberPicker) third;
  }

  /**
   * Kind 9: getNbHoursPicker reads second and getNbMinutesPicker reads third, so pass the hours
   * picker before the minutes picker.
   */
  public DialogBinding(LinearLayoutCompat first, NumberPicker second, NumberPicker third) {
    this.kind = 9;
    this.first = first;
    this.second = second;
    this.third = third;
  }

  /**
   * Requires a LinearLayoutCompat root holding btn_ok and tv_message. These argument types select
   * the kind 7 constructor, so getBtnOk reads second and getTvMessage reads third.
   */
  public static DialogBinding bindOkButton(View rootView) {
    int id;
    missingId: {
      id = R.id.btn_ok;
      MaterialButton btnOk = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.tv_message;
      AppCompatTextView tvMessage = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new DialogBinding((LinearLayoutCompat) rootView, btnOk, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Kind 3 (bindDialogActions): the negative action button.
   */
  public MaterialButton getBtnDialogNegativeAction() {
    return (MaterialButton) second;
  }

  /**
   * Kind 3 (bindDialogActions): the positive action button.
   */
  public MaterialButton getBtnDialogPositiveAction() {
    return (MaterialButton) third;
  }

  /**
   * Kind 7 (bindOkButton): the OK button.
   */
  public MaterialButton getBtnOk() {
    return (MaterialButton) second;
  }

  /**
   * Kinds 7 and 10 (bindOkButton, bindCloseButton): the message text.
   */
  public AppCompatTextView getTvMessage() {
    return (AppCompatTextView) third;
  }

  /**
   * Kind 4 is a FrameLayout root with two buttons. getRoot reads it through getFrameLayout, as it
   * does for kind 0.
   */
  public DialogBinding(FrameLayout first, MaterialButton second, MaterialButton third) {
    this.kind = 4;
    this.first = first;
    this.second = second;
    this.third = third;
  }

  /**
   * The close button is an AppCompatImageButton, not a MaterialButton, so the arguments select the
   * kind 10 constructor rather than kind 7. getTvMessage works on the result, but the
   * MaterialButton cast in getBtnOk throws ClassCastException on it.
   */
  public static DialogBinding bindCloseButton(View rootView) {
    int id;
    missingId: {
      id = R.id.btn_close;
      AppCompatImageButton btnClose = (AppCompatImageButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.tv_message;
      AppCompatTextView tvMessage = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new DialogBinding((ConstraintLayout) rootView, btnClose, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Kind 2 accepts any TextView as third; bindSubscribe fills it with tv_subscribe_description.
   */
  public DialogBinding(LinearLayout first, MaterialButton second, TextView third) {
    this.kind = 2;
    this.first = first;
    this.second = second;
    this.third = third;
  }

  /**
   * Kind 2, the subscribe block: a LinearLayout root holding the subscribe button and the legal
   * text under it.
   */
  public static DialogBinding bindSubscribe(View rootView) {
    // id moves to tv_subscribe_description only after btn_subscribe is found, so the message names
    // the first missing ID.
    int id = R.id.btn_subscribe;
    MaterialButton btnSubscribe = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    if (btnSubscribe != null) {
      id = R.id.tv_subscribe_description;
      TextView tvSubscribeDescription = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribeDescription != null) {
        return new DialogBinding((LinearLayout) rootView, btnSubscribe, tvSubscribeDescription);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Kind 2: the subscribe button.
   */
  public Object getBtnSubscribe() {
    // Returns second uncast, so callers cast it to MaterialButton themselves.
    return second;
  }

  /**
   * Kind 2: the text under the subscribe button.
   */
  public TextView getTvSubscribeDescription() {
    return (TextView) third;
  }

  /**
   * Kind 10 is built only by bindCloseButton. getRoot reaches its ConstraintLayout through the
   * default branch.
   */
  public DialogBinding(ConstraintLayout first, AppCompatImageButton second,
      AppCompatTextView third) {
    this.kind = 10;
    this.first = first;
    this.second = second;
    this.third = third;
  }

  /**
   * Kind 6 comes from bindWarning: first and second are the same LinearLayout, and third is
   * warning_msg.
   */
  public DialogBinding(LinearLayout first, LinearLayout second, AppCompatTextView third) {
    this.kind = 6;
    this.first = first;
    this.second = second;
    this.third = third;
  }

  /**
   * Kind 7, built by bindOkButton.
   */
  public DialogBinding(LinearLayoutCompat first, MaterialButton second,
      AppCompatTextView third) {
    this.kind = 7;
    this.first = first;
    this.second = second;
    this.third = third;
  }

  /**
   * Kind 8 differs from kind 7 only in taking an AppCompatImageView as second; getRoot reads both
   * roots through getLayoutCompat.
   */
  public DialogBinding(LinearLayoutCompat first, AppCompatImageView second,
      AppCompatTextView third) {
    this.kind = 8;
    this.first = first;
    this.second = second;
    this.third = third;
  }

  /**
   * The result is kind 0: rootView must be a FrameLayout, btn_map_zoom_to_begin goes to second and
   * mv_order_details to third. A missing view throws, naming the first one not found.
   */
  public static DialogBinding bindMap(View rootView) {
    int id;
    missingId: {
      id = R.id.btn_map_zoom_to_begin;
      ImageButton btnMapZoomToBegin = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnMapZoomToBegin == null) {
        break missingId;
      }

      id = R.id.mv_order_details;
      MapView mvOrderDetails = (MapView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (mvOrderDetails == null) {
        break missingId;
      }

      return new DialogBinding((FrameLayout) rootView, btnMapZoomToBegin, mvOrderDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Kind 0 (bindMap): the button that zooms back to the order's locations.
   */
  public ImageButton getBtnMapZoomToBegin() {
    return (ImageButton) second;
  }

  /**
   * Kind 0 (bindMap): the map.
   */
  public MapView getMvOrderDetails() {
    return (MapView) third;
  }

  /**
   * Kind 0 is the only kind whose third is a MapView, which getMvOrderDetails casts back.
   */
  public DialogBinding(FrameLayout first, ImageButton second, MapView third) {
    this.kind = 0;
    this.first = first;
    this.second = second;
    this.third = third;
  }
}
