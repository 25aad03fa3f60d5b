/*
 * Binds a promo-code screen laid out in a ConstraintLayout. bind looks up eight required children
 * in a fixed order, from the animation view to the rules title, and throws a NullPointerException
 * naming the first one that is absent. On success the constructor keeps the add button, the
 * active-count and rule-amount texts and the list header, plus one more view that it finds itself
 * by id.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import ua.obdavo.app.R;

public final class PromoBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final MaterialButton addPromoCodeButton;
    public final AppCompatTextView activeCountView;
    public final AppCompatTextView promoRuleAmountView;
    public final ConstraintLayout activePromoView;
    public final View archivePromoView;

    /**
     * The animation view, the rules container and the two title text views are accepted but not
     * stored.
     */
    public PromoBinding(ConstraintLayout constraintLayout, LottieAnimationView lottieAnimationView, MaterialButton materialButton, ConstraintLayout constraintLayout2, LinearLayoutCompat linearLayoutCompat, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4) {
        this.root = constraintLayout;
        this.addPromoCodeButton = materialButton;
        this.activeCountView = appCompatTextView;
        this.promoRuleAmountView = appCompatTextView3;
        // activePromoView holds the cl_promos_list_header layout found by bind.
        this.activePromoView = constraintLayout2;
        // This view is looked up with findViewById on the root instead of being checked in bind,
        // so it is null when the layout has no cl_archive_promos_header.
        this.archivePromoView = constraintLayout.findViewById(R.id.cl_archive_promos_header);
    }

    /**
     * The root must be a ConstraintLayout, since it is cast on success.
     */
    public static PromoBinding bind(View view) {
        // i8 is reassigned before every lookup, so after a failed check it holds the id that was
        // not found.
        int i8 = R.id.animation_view;
        LottieAnimationView lottieAnimationView = (LottieAnimationView)ViewBindings.findChildViewById(view, R.id.animation_view);
        if(lottieAnimationView != null) {
            i8 = R.id.btn_add_promo_code;
            MaterialButton materialButton = (MaterialButton)ViewBindings.findChildViewById(view, R.id.btn_add_promo_code);
            if(materialButton != null) {
                i8 = R.id.cl_promos_list_header;
                ConstraintLayout constraintLayout = (ConstraintLayout)ViewBindings.findChildViewById(view, R.id.cl_promos_list_header);
                if(constraintLayout != null) {
                    i8 = R.id.ll_promo_rules;
                    LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat)ViewBindings.findChildViewById(view, R.id.ll_promo_rules);
                    if(linearLayoutCompat != null) {
                        i8 = R.id.tv_active_count;
                        AppCompatTextView appCompatTextView = (AppCompatTextView)ViewBindings.findChildViewById(view, R.id.tv_active_count);
                        if(appCompatTextView != null) {
                            i8 = R.id.tv_active_title;
                            AppCompatTextView appCompatTextView2 = (AppCompatTextView)ViewBindings.findChildViewById(view, R.id.tv_active_title);
                            if(appCompatTextView2 != null) {
                                i8 = R.id.tv_promo_rule_amount;
                                AppCompatTextView appCompatTextView3 = (AppCompatTextView)ViewBindings.findChildViewById(view, R.id.tv_promo_rule_amount);
                                if(appCompatTextView3 != null) {
                                    i8 = R.id.tv_promo_rules_title;
                                    AppCompatTextView appCompatTextView4 = (AppCompatTextView)ViewBindings.findChildViewById(view, R.id.tv_promo_rules_title);
                                    if(appCompatTextView4 != null) {
                                        return new PromoBinding(((ConstraintLayout)view), lottieAnimationView, materialButton, constraintLayout, linearLayoutCompat, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i8)));
    }

    @Override  // ViewBinding
    public View getRoot() {
        return this.root;
    }
}
