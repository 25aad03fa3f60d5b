package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds a form with a toolbar, two text inputs with their layouts, and a progress bar.
 */
public final class ToolbarFormBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final MaterialButton button;

  public final ProgressBar progressBar;

  public final TextInputEditText firstInput;

  public final TextInputEditText secondInput;

  public final TextInputLayout firstLayout;

  public final TextInputLayout secondLayout;

  public final MaterialToolbar toolbar;

  /**
   * Several neighbouring parameters share a type (four Guidelines, two TextInputEditTexts, two
   * TextInputLayouts, two TextViews), so swapped arguments still compile. firstInput must pair
   * with firstLayout, and secondInput with secondLayout.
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

}
