/*
 * Holds the views of a form screen in a ConstraintLayout: a toolbar, a content LinearLayout, three
 * TextInputLayout fields, a checkbox and an action button. It has no lookup method: the
 * constructor stores the views it is given in fields of the same name, and getRoot returns the
 * root.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public final class ToolbarFormBinding2 implements ViewBinding {
  public final @NonNull ConstraintLayout rootView;

  public final @NonNull MaterialButton actionButton;

  public final @NonNull AppCompatCheckBox checkBox;

  public final @NonNull LinearLayout contentLayout;

  public final @NonNull Toolbar toolbar;

  /**
   * The input fields are kept as their TextInputLayout wrappers; the editable text inside each one
   * is reached through the wrapper, for example with getEditText().
   */
  public final @NonNull TextInputLayout firstInputLayout;

  public final @NonNull TextInputLayout secondInputLayout;

  public final @NonNull TextInputLayout thirdInputLayout;

  /**
   * The three TextInputLayout parameters are positional and share a type, so passing them in the
   * wrong order compiles and quietly swaps the fields.
   */
  public ToolbarFormBinding2(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull MaterialButton actionButton,
      @NonNull AppCompatCheckBox checkBox, @NonNull LinearLayout contentLayout,
      @NonNull Toolbar toolbar, @NonNull TextInputLayout firstInputLayout,
      @NonNull TextInputLayout secondInputLayout, @NonNull TextInputLayout thirdInputLayout) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.checkBox = checkBox;
    this.contentLayout = contentLayout;
    this.toolbar = toolbar;
    this.firstInputLayout = firstInputLayout;
    this.secondInputLayout = secondInputLayout;
    this.thirdInputLayout = thirdInputLayout;
  }

  @Override
  public @NonNull View getRoot() {
    return rootView;
  }
}
