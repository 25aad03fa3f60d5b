package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import ua.obdavo.app.utils.views.SmsCodeView;

/**
 * SMS code screen: a SmsCodeView, the phone and message texts, two buttons and a nested header
 * binding under a LinearLayout root.
 */
public final class SmsCodeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SmsCodeView codeView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final DescriptionScreenBinding header;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * appBar is accepted but not stored, so this binding exposes no field for it. All nine kept
   * references are assigned exactly once here.
   */
  public SmsCodeBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull SmsCodeView codeView, @NonNull ConstraintLayout content,
      @NonNull TextView phoneText, @NonNull DescriptionScreenBinding header,
      @NonNull MaterialButton primaryButton, @NonNull MaterialButton secondaryButton,
      @NonNull TextView messageText, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.codeView = codeView;
    this.content = content;
    this.phoneText = phoneText;
    this.header = header;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.messageText = messageText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
