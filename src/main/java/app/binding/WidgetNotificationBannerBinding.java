package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.obdavo.app.R;

public final class WidgetNotificationBannerBinding implements ViewBinding {
    public final ConstraintLayout rootBanner;
    public final ImageView ivStartIcon;
    public final TextView tvBannerTitle;
    public final TextView tvBannerText;
    public final ImageView ivEndIcon;

    public WidgetNotificationBannerBinding(ConstraintLayout rootBanner, ImageView ivStartIcon,
                                           TextView tvBannerTitle, TextView tvBannerText,
                                           ImageView ivEndIcon) {
        this.rootBanner = rootBanner;
        this.ivStartIcon = ivStartIcon;
        this.tvBannerTitle = tvBannerTitle;
        this.tvBannerText = tvBannerText;
        this.ivEndIcon = ivEndIcon;
    }

    @Override
    public View getRoot() {
        return rootBanner;
    }

    public static WidgetNotificationBannerBinding bind(View rootView) {
        int id = R.id.iv_start_icon;
        ImageView ivStartIcon = ViewBindings.findChildViewById(rootView, id);
        if (ivStartIcon != null) {
            id = R.id.tv_banner_title;
            TextView tvBannerTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvBannerTitle != null) {
                id = R.id.tv_banner_text;
                TextView tvBannerText = ViewBindings.findChildViewById(rootView, id);
                if (tvBannerText != null) {
                    id = R.id.iv_end_icon;
                    ImageView ivEndIcon = ViewBindings.findChildViewById(rootView, id);
                    if (ivEndIcon != null) {
                        return new WidgetNotificationBannerBinding((ConstraintLayout) rootView,
                                ivStartIcon, tvBannerTitle, tvBannerText, ivEndIcon);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
