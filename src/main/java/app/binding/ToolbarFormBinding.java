/*
 * Binds a form screen: an app bar and toolbar, a button with a progress bar, and two text input
 * fields each inside its input layout, placed against four guidelines. bind resolves fourteen
 * children by ID one after another and throws on the first one absent. The constructor keeps seven
 * of them, so the app bar, the guidelines and both hint texts are checked but not exposed.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ua.obdavo.app.R;

public final class ToolbarFormBinding implements ViewBinding {
  public final ConstraintLayout root;

  /**
   * Bound from btn_delete_continue.
   */
  public final MaterialButton button;

  /**
   * Bound from pb_delete_account.
   */
  public final ProgressBar progressBar;

  /**
   * Bound from tiet_country; secondInput is tiet_phone.
   */
  public final TextInputEditText firstInput;

  public final TextInputEditText secondInput;

  /**
   * Bound from til_country; secondLayout is til_phone.
   */
  public final TextInputLayout firstLayout;

  public final TextInputLayout secondLayout;

  public final MaterialToolbar toolbar;

  /**
   * Takes fifteen parameters, seven of which are accepted and discarded. Several share a type
   * (four Guidelines, two TextInputEditTexts, two TextInputLayouts, two TextViews), so a reordered
   * call still compiles.
   */
  public ToolbarFormBinding(ConstraintLayout root, AppBarLayout appbar,
      MaterialButton button, Guideline guidelineEnd, Guideline guidelineLeftTwoThird,
      Guideline guidelineRightThird, ProgressBar progressBar,
      Guideline guidelineStart, TextInputEditText firstInput,
      TextInputEditText secondInput, TextInputLayout firstLayout,
      TextInputLayout secondLayout, MaterialToolbar toolbar, TextView hintPhone,
      TextView hintText) {
    this.root = root;
    this.button = button;
    this.progressBar = progressBar;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.toolbar = toolbar;
  }

  @Override
  public View getRoot() {
    return root;
  }

  /**
   * Each failed check leaves id on the view just tried, and later views are never looked up. For
   * example, a layout lacking tiet_phone but having everything before it throws naming tiet_phone.
   */
  public static ToolbarFormBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      id = R.id.btn_delete_continue;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }
      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }
      id = R.id.guideline_left_two_third;
      Guideline guidelineLeftTwoThird = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeftTwoThird == null) {
        break missingId;
      }
      id = R.id.guideline_right_third;
      Guideline guidelineRightThird = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRightThird == null) {
        break missingId;
      }
      id = R.id.pb_delete_account;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }
      id = R.id.tiet_country;
      TextInputEditText firstInput = ViewBindings.findChildViewById(rootView, id);
      if (firstInput == null) {
        break missingId;
      }
      id = R.id.tiet_phone;
      TextInputEditText secondInput = ViewBindings.findChildViewById(rootView, id);
      if (secondInput == null) {
        break missingId;
      }
      id = R.id.til_country;
      TextInputLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }
      id = R.id.til_phone;
      TextInputLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // hint_phone and hint_text are required even though the binding drops them after the check.
      id = R.id.hint_phone;
      TextView hintPhone = ViewBindings.findChildViewById(rootView, id);
      if (hintPhone == null) {
        break missingId;
      }
      id = R.id.hint_text;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }
      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ToolbarFormBinding((ConstraintLayout) rootView, appbar, button, guidelineEnd, guidelineLeftTwoThird, guidelineRightThird, progressBar, guidelineStart, firstInput, secondInput, firstLayout, secondLayout, toolbar, hintPhone, hintText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
