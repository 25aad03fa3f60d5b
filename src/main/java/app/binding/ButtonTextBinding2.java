package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class ButtonTextBinding2 implements ViewBinding {
  public final LinearLayout root;
  public final MaterialButton button;
  /**
   * Caption text view, the third constructor argument.
   */
  public final TextView captionText;
  public ButtonTextBinding2(LinearLayout root, MaterialButton button, TextView captionText,
      ImageView pngImage, TextView pngText) {
    this.root = root;
    this.button = button;
    this.captionText = captionText;
  }

  /**
   * Returns the LinearLayout root, not the button.
   */
  @Override
  public View getRoot() {
    return root;
  }
}
