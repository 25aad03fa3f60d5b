package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TitleSubtitleBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  /**
   * nameText is stored as titleText and infoText as subtitleText. Both share a type, so swapped
   * arguments compile silently.
   */
  public TitleSubtitleBinding(ConstraintLayout root, AppCompatTextView nameText,
      AppCompatTextView infoText) {
    this.root = root;
    this.titleText = nameText;
    this.subtitleText = infoText;
  }

  @Override
  public View getRoot() {
    return root;
  }

}
