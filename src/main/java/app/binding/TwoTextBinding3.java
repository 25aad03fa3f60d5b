package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;

public final class TwoTextBinding3 implements ViewBinding {
  public final LinearLayoutCompat root;
  public final AppCompatTextView firstText;
  public final AppCompatTextView secondText;

  /**
   * firstText and secondText share a type, so their order here decides which field holds which
   * view.
   */
  public TwoTextBinding3(LinearLayoutCompat root, AppCompatTextView firstText,
      AppCompatTextView secondText) {
    this.root = root;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
