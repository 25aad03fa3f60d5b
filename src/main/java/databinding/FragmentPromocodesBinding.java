package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding.PromoBinding;
import ua.obdavo.app.R;
import ua.obdavo.app.ui.widget.ErrorStateView;

/**
 * The promo codes screen's layout: toolbar, the empty-list block with its header, the list, the
 * apply button container and the error view.
 */
public final class FragmentPromocodesBinding implements ViewBinding {
  public final @NonNull LinearLayout rootView;

  public final @NonNull Toolbar toolbar;

  public final @NonNull LinearLayout layoutNoActivePromocodes;

  public final @NonNull PromoBinding layoutNoActivePromocodesHeader;

  public final @NonNull RecyclerView rvActivePromocodesExists;

  public final @NonNull FrameLayout layoutApplyBtn;

  public final @NonNull ErrorStateView esvErrors;

  public FragmentPromocodesBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar,
      @NonNull LinearLayout layoutNoActivePromocodes,
      @NonNull PromoBinding layoutNoActivePromocodesHeader,
      @NonNull RecyclerView rvActivePromocodesExists, @NonNull FrameLayout layoutApplyBtn,
      @NonNull ErrorStateView esvErrors) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.layoutNoActivePromocodes = layoutNoActivePromocodes;
    this.layoutNoActivePromocodesHeader = layoutNoActivePromocodesHeader;
    this.rvActivePromocodesExists = rvActivePromocodesExists;
    this.layoutApplyBtn = layoutApplyBtn;
    this.esvErrors = esvErrors;
  }

  @Override
  public @NonNull LinearLayout getRoot() {
    return rootView;
  }

  public static @NonNull FragmentPromocodesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static @NonNull FragmentPromocodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_promocodes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws a NullPointerException naming the first view the layout lacks.
   */
  public static @NonNull FragmentPromocodesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.layout_no_active_promocodes;
      LinearLayout layoutNoActivePromocodes = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoActivePromocodes == null) {
        break missingId;
      }

      id = R.id.layout_no_active_promocodes_header;
      View layoutNoActivePromocodesHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoActivePromocodesHeader == null) {
        break missingId;
      }
      PromoBinding layoutNoActivePromocodesHeaderBinding = PromoBinding.bind(layoutNoActivePromocodesHeader);

      id = R.id.rv_active_promocodes_exists;
      RecyclerView rvActivePromocodesExists = ViewBindings.findChildViewById(rootView, id);
      if (rvActivePromocodesExists == null) {
        break missingId;
      }

      id = R.id.layout_apply_btn;
      FrameLayout layoutApplyBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutApplyBtn == null) {
        break missingId;
      }

      id = R.id.esv_errors;
      ErrorStateView esvErrors = ViewBindings.findChildViewById(rootView, id);
      if (esvErrors == null) {
        break missingId;
      }

      return new FragmentPromocodesBinding((LinearLayout) rootView, toolbar,
          layoutNoActivePromocodes, layoutNoActivePromocodesHeaderBinding,
          rvActivePromocodesExists, layoutApplyBtn, esvErrors);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
