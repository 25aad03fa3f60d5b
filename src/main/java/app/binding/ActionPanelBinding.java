/*
 * Holds the views of a panel: four Material buttons, a drag handle, an icon, a button row and two
 * text views, under a root typed only as View. The class has no bind or inflate method, so callers
 * find the views themselves and pass them to the constructor, which stores each one in the field
 * of the same name.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class ActionPanelBinding implements ViewBinding {
  public final @NonNull View rootView;

  public final @NonNull TextView firstText;

  public final @NonNull TextView secondText;

  /**
   * Arguments are positional and follow this parameter order, not the order the fields are
   * declared in. The four buttons share a type, so passing them in the wrong order still compiles
   * and swaps them.
   */
  public ActionPanelBinding(@NonNull View rootView, @NonNull MaterialButton firstButton,
      @NonNull MaterialButton secondButton, @NonNull MaterialButton thirdButton,
      @NonNull MaterialButton fourthButton, @NonNull ImageView dragHandle,
      @NonNull AppCompatImageView iconImage, @NonNull LinearLayoutCompat buttonRow,
      @NonNull TextView firstText, @NonNull TextView secondText) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.fourthButton = fourthButton;
    this.dragHandle = dragHandle;
    this.iconImage = iconImage;
    this.buttonRow = buttonRow;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  public @NonNull View getRoot() {
    return rootView;
  }

  public final @NonNull MaterialButton firstButton;

  public final @NonNull MaterialButton secondButton;

  public final @NonNull MaterialButton thirdButton;

  public final @NonNull MaterialButton fourthButton;

  public final @NonNull ImageView dragHandle;

  public final @NonNull AppCompatImageView iconImage;

  public final @NonNull LinearLayoutCompat buttonRow;
}
