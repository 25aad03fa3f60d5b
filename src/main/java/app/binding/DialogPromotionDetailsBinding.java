package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ua.obdavo.app.R;

/**
 * Binding of dialog_promotion_details: the promotion's picture, title, description, its two
 * buttons and the close button, over a content frame that fills the dialog.
 */
public final class DialogPromotionDetailsBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final MaterialButton btnPromotionAction;

  public final MaterialButton btnPromotionSkip;

  public final FrameLayout contentFrame;

  public final ImageButton ibClose;

  public final ImageView ivPromotionIllustration;

  public final TextView tvPromotionDescription;

  public final TextView tvPromotionTitle;

  private DialogPromotionDetailsBinding(FrameLayout rootView, MaterialButton btnPromotionAction,
      MaterialButton btnPromotionSkip, FrameLayout contentFrame, ImageButton ibClose,
      ImageView ivPromotionIllustration, TextView tvPromotionDescription,
      TextView tvPromotionTitle) {
    this.rootView = rootView;
    this.btnPromotionAction = btnPromotionAction;
    this.btnPromotionSkip = btnPromotionSkip;
    this.contentFrame = contentFrame;
    this.ibClose = ibClose;
    this.ivPromotionIllustration = ivPromotionIllustration;
    this.tvPromotionDescription = tvPromotionDescription;
    this.tvPromotionTitle = tvPromotionTitle;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * The first missing view is named in a NullPointerException.
   */
  public static DialogPromotionDetailsBinding bind(View rootView) {
    int id = R.id.btn_promotion_action;
    MaterialButton btnPromotionAction = ViewBindings.findChildViewById(rootView, id);
    if (btnPromotionAction != null) {
      id = R.id.btn_promotion_skip;
      MaterialButton btnPromotionSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnPromotionSkip != null) {
        id = R.id.content_frame;
        FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
        if (contentFrame != null) {
          id = R.id.ib_close;
          ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
          if (ibClose != null) {
            id = R.id.iv_promotion_illustration;
            ImageView ivPromotionIllustration = ViewBindings.findChildViewById(rootView, id);
            if (ivPromotionIllustration != null) {
              id = R.id.tv_promotion_description;
              TextView tvPromotionDescription = ViewBindings.findChildViewById(rootView, id);
              if (tvPromotionDescription != null) {
                id = R.id.tv_promotion_title;
                TextView tvPromotionTitle = ViewBindings.findChildViewById(rootView, id);
                if (tvPromotionTitle != null) {
                  return new DialogPromotionDetailsBinding((FrameLayout) rootView,
                      btnPromotionAction, btnPromotionSkip, contentFrame, ibClose,
                      ivPromotionIllustration, tvPromotionDescription, tvPromotionTitle);
                }
              }
            }
          }
        }
      }
    }
    throw new NullPointerException(
        "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
