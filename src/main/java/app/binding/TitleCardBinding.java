package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Card with a title text in a ConstraintLayout root. getRoot returns the root, and titleText is
 * the only child kept as a field.
 */
public final class TitleCardBinding implements ViewBinding {
  public final @NonNull ConstraintLayout rootView;

  public final @NonNull AppCompatTextView titleText;

  public TitleCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageEnd, @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.titleText = titleText;
  }

  @Override
  public @NonNull View getRoot() {
    return rootView;
  }
}
