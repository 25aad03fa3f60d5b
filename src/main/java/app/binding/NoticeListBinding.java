package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import ua.obdavo.app.ui.widget.NoticeWidget;

/**
 * Binding for a notice block made of rows of labelled values, status text, a notice widget and an
 * action button.
 */
public final class NoticeListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView valueOneText;

  @NonNull
  public final LinearLayout row2Layout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final AppCompatTextView valueThreeText;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView valueTwoText;

  @NonNull
  public final NoticeWidget noticeWidget;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final LinearLayout row3Layout;

  @NonNull
  public final LinearLayout firstRow;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView titleText;

  /**
   * secondRow and thirdRow are not stored. row2Layout and row3Layout are separate arguments that
   * are kept. Eleven TextView arguments follow one another, and any swap among them compiles
   * silently. Only valueThreeText is an AppCompatTextView, so moving it fails to compile. Keep
   * every argument in exact position.
   */
  public NoticeListBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton actionButton,
      @NonNull LinearLayout firstRow, @NonNull LinearLayout secondRow,
      @NonNull LinearLayout thirdRow, @NonNull TextView valueOneText,
      @NonNull TextView valueTwoText, @NonNull LinearLayout row2Layout,
      @NonNull LinearLayout row3Layout, @NonNull NoticeWidget noticeWidget,
      @NonNull TextView statusText, @NonNull TextView footerText,
      @NonNull AppCompatTextView valueThreeText, @NonNull TextView labelText,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView hintText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.firstRow = firstRow;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.row2Layout = row2Layout;
    this.row3Layout = row3Layout;
    this.noticeWidget = noticeWidget;
    this.valueOneText = valueOneText;
    this.valueTwoText = valueTwoText;
    this.valueThreeText = valueThreeText;
    this.labelText = labelText;
    this.statusText = statusText;
    this.footerText = footerText;
    this.hintText = hintText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
