package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rd.PageIndicatorView;

import ua.obdavo.app.R;

/**
 * Binding for a supplier's promo block (layout item_supplier_promo_block): the pager of promotion
 * cards and its page indicator.
 */
public final class PromoBlockBinding implements ViewBinding {

    public final LinearLayout rootView;

    public final PageIndicatorView pageIndicator;

    public final RecyclerView pagerList;

    public PromoBlockBinding(LinearLayout rootView, PageIndicatorView pageIndicator, RecyclerView pagerList) {
        this.rootView = rootView;
        this.pageIndicator = pageIndicator;
        this.pagerList = pagerList;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static PromoBlockBinding bind(View rootView) {
        int id = R.id.page_indicator;
        PageIndicatorView pageIndicator = ViewBindings.findChildViewById(rootView, id);
        if (pageIndicator != null) {
            id = R.id.pager_list;
            RecyclerView pagerList = ViewBindings.findChildViewById(rootView, id);
            if (pagerList != null) {
                return new PromoBlockBinding((LinearLayout) rootView, pageIndicator, pagerList);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
