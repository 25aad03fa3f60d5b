package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * The account deletion warning: title, text and bullets, with a back (negative) and a next
 * (positive) button. The fragment looks the views up itself and hands them to the constructor.
 */
public final class DeleteAccountConfirmBinding implements ViewBinding {
  public final @NonNull ConstraintLayout rootLayout;

  public final @NonNull AppBarLayout appbar;

  public final @NonNull MaterialButton backButton;

  public final @NonNull MaterialButton nextButton;

  public final @NonNull Guideline endGuideline;

  public final @NonNull ImageView confirmImage;

  public final @NonNull Guideline startGuideline;

  public final @NonNull MaterialToolbar toolbar;

  public final @NonNull TextView confirmText;

  public final @NonNull TextView secondBullet;

  public final @NonNull TextView thirdBullet;

  public final @NonNull TextView title;

  public DeleteAccountConfirmBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AppBarLayout appbar, @NonNull MaterialButton backButton,
      @NonNull MaterialButton nextButton, @NonNull Guideline endGuideline,
      @NonNull ImageView confirmImage, @NonNull Guideline startGuideline,
      @NonNull MaterialToolbar toolbar, @NonNull TextView confirmText,
      @NonNull TextView secondBullet, @NonNull TextView thirdBullet, @NonNull TextView title) {
    this.rootLayout = rootLayout;
    this.appbar = appbar;
    this.backButton = backButton;
    this.nextButton = nextButton;
    this.endGuideline = endGuideline;
    this.confirmImage = confirmImage;
    this.startGuideline = startGuideline;
    this.toolbar = toolbar;
    this.confirmText = confirmText;
    this.secondBullet = secondBullet;
    this.thirdBullet = thirdBullet;
    this.title = title;
  }

  @Override
  public @NonNull ConstraintLayout getRoot() {
    return rootLayout;
  }
}
