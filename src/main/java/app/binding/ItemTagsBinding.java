/*
 * Wraps only a ConstraintLayout root. The constructor takes three icons and four texts but stores
 * none of them, so getRoot is the only view reachable through it.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemTagsBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public ItemTagsBinding(ConstraintLayout rootView, ImageView firstIcon,
      ImageView secondIcon, ImageView thirdIcon, TextView firstText, TextView secondText,
      TextView thirdText, TextView fourthText) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
