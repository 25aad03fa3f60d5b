package databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * A layout whose only view is its button: the root and commonButton are the same view.
 */
public final class CommonButtonBinding implements ViewBinding {
  public final MaterialButton root;

  public final MaterialButton commonButton;

  public CommonButtonBinding(MaterialButton root, MaterialButton commonButton) {
    this.root = root;
    this.commonButton = commonButton;
  }

  @Override
  public View getRoot() {
    return root;
  }

  public static CommonButtonBinding bind(View rootView) {
    MaterialButton button = (MaterialButton) rootView;
    return new CommonButtonBinding(button, button);
  }
}
