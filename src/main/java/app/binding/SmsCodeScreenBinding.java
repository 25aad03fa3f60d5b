/*
 * Holds a ConstraintLayout-rooted code entry screen with a toolbar, next and back buttons, a
 * SmsCodeView, title and subtitle texts and an included ErrorViewBinding header. Only the
 * constructor fills these fields.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import ua.obdavo.app.utils.views.SmsCodeView;

public final class SmsCodeScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final SmsCodeView codeView;

  @NonNull
  public final ErrorViewBinding headerInclude;

  @NonNull
  public final MaterialButton backButton;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * appBar is accepted but not stored. nextButton comes before backButton, and subtitleText before
   * titleText. Each pair shares a type, so swapping either pair compiles and exchanges the two
   * fields.
   */
  public SmsCodeScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar,
      @NonNull MaterialButton nextButton, @NonNull MaterialButton backButton,
      @NonNull SmsCodeView codeView, @NonNull MaterialToolbar toolbar,
      @NonNull TextView subtitleText, @NonNull TextView titleText,
      @NonNull ErrorViewBinding headerInclude) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.codeView = codeView;
    this.headerInclude = headerInclude;
    this.backButton = backButton;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
