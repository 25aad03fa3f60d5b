package ua.obdavo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.obdavo.app.R;

/**
 * A promo code row of the promo codes list (item_promocode_v2).
 */
public final class ItemPromocodeV2Binding implements ViewBinding {
  public final @NonNull ConstraintLayout rootView;
  public final @NonNull AppCompatImageView ivPlanetbottomend;
  public final @NonNull AppCompatImageView ivPlanetbottomendcircle;
  public final @NonNull AppCompatImageView ivPlanettopstart;
  public final @NonNull ImageFilterView ivPaymentSystemLogo;
  public final @NonNull AppCompatImageView ivPromocodeCheckmark;
  public final @NonNull AppCompatImageView ivSmallplanet1;
  public final @NonNull AppCompatImageView ivSmallplanet2;
  public final @NonNull AppCompatTextView tvPromocodeAmount;
  public final @NonNull AppCompatTextView tvPromocodeCurrency;
  public final @NonNull AppCompatTextView tvPromocodeExpiration;
  public final @NonNull AppCompatTextView tvPromocodeName;

  private ItemPromocodeV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivPlanetbottomend, @NonNull AppCompatImageView ivPlanetbottomendcircle,
      @NonNull AppCompatImageView ivPlanettopstart, @NonNull ImageFilterView ivPaymentSystemLogo,
      @NonNull AppCompatImageView ivPromocodeCheckmark, @NonNull AppCompatImageView ivSmallplanet1,
      @NonNull AppCompatImageView ivSmallplanet2, @NonNull AppCompatTextView tvPromocodeAmount,
      @NonNull AppCompatTextView tvPromocodeCurrency, @NonNull AppCompatTextView tvPromocodeExpiration,
      @NonNull AppCompatTextView tvPromocodeName) {
    this.rootView = rootView;
    this.ivPlanetbottomend = ivPlanetbottomend;
    this.ivPlanetbottomendcircle = ivPlanetbottomendcircle;
    this.ivPlanettopstart = ivPlanettopstart;
    this.ivPaymentSystemLogo = ivPaymentSystemLogo;
    this.ivPromocodeCheckmark = ivPromocodeCheckmark;
    this.ivSmallplanet1 = ivSmallplanet1;
    this.ivSmallplanet2 = ivSmallplanet2;
    this.tvPromocodeAmount = tvPromocodeAmount;
    this.tvPromocodeCurrency = tvPromocodeCurrency;
    this.tvPromocodeExpiration = tvPromocodeExpiration;
    this.tvPromocodeName = tvPromocodeName;
  }

  @Override
  public @NonNull ConstraintLayout getRoot() {
    return rootView;
  }

  public static @NonNull ItemPromocodeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_promocode_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static @NonNull ItemPromocodeV2Binding bind(@NonNull View rootView) {
    int id = R.id.iv_planetbottomend;
    AppCompatImageView ivPlanetbottomend = ViewBindings.findChildViewById(rootView, id);
    if (ivPlanetbottomend != null) {
      id = R.id.iv_planetbottomendcircle;
      AppCompatImageView ivPlanetbottomendcircle = ViewBindings.findChildViewById(rootView, id);
      if (ivPlanetbottomendcircle != null) {
        id = R.id.iv_planettopstart;
        AppCompatImageView ivPlanettopstart = ViewBindings.findChildViewById(rootView, id);
        if (ivPlanettopstart != null) {
          id = R.id.iv_payment_system_logo;
          ImageFilterView ivPaymentSystemLogo = ViewBindings.findChildViewById(rootView, id);
          if (ivPaymentSystemLogo != null) {
            id = R.id.iv_promocode_checkmark;
            AppCompatImageView ivPromocodeCheckmark = ViewBindings.findChildViewById(rootView, id);
            if (ivPromocodeCheckmark != null) {
              id = R.id.iv_smallplanet1;
              AppCompatImageView ivSmallplanet1 = ViewBindings.findChildViewById(rootView, id);
              if (ivSmallplanet1 != null) {
                id = R.id.iv_smallplanet2;
                AppCompatImageView ivSmallplanet2 = ViewBindings.findChildViewById(rootView, id);
                if (ivSmallplanet2 != null) {
                  id = R.id.tv_promocode_amount;
                  AppCompatTextView tvPromocodeAmount = ViewBindings.findChildViewById(rootView, id);
                  if (tvPromocodeAmount != null) {
                    id = R.id.tv_promocode_currency;
                    AppCompatTextView tvPromocodeCurrency = ViewBindings.findChildViewById(rootView, id);
                    if (tvPromocodeCurrency != null) {
                      id = R.id.tv_promocode_expiration;
                      AppCompatTextView tvPromocodeExpiration = ViewBindings.findChildViewById(rootView, id);
                      if (tvPromocodeExpiration != null) {
                        id = R.id.tv_promocode_name;
                        AppCompatTextView tvPromocodeName = ViewBindings.findChildViewById(rootView, id);
                        if (tvPromocodeName != null) {
                          return new ItemPromocodeV2Binding((ConstraintLayout) rootView, ivPlanetbottomend,
                              ivPlanetbottomendcircle, ivPlanettopstart, ivPaymentSystemLogo, ivPromocodeCheckmark,
                              ivSmallplanet1, ivSmallplanet2, tvPromocodeAmount, tvPromocodeCurrency,
                              tvPromocodeExpiration, tvPromocodeName);
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
