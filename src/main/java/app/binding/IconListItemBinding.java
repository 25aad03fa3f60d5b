/*
 * Holds an order row's views: three text views, a nested DialogBinding for the warning block, a
 * close button and three more labels. bind fetches each child with findViewById and feeds it to
 * the constructor by position. The constructor stores every argument except secondaryActionText.
 * No lookup is null-checked here, so a missing ID leaves its field null rather than throwing.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class IconListItemBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView detailText;

    public final DialogBinding rowBinding;

    public final AppCompatImageButton closeButton;

    public final AppCompatTextView labelOne;

    public final AppCompatTextView labelTwo;

    public final AppCompatTextView labelThree;

    public IconListItemBinding(ConstraintLayout rootView,
            AppCompatTextView titleText, AppCompatTextView subtitleText,
            AppCompatTextView detailText, DialogBinding rowBinding,
            AppCompatImageButton closeButton, AppCompatTextView labelOne,
            AppCompatTextView secondaryActionText, AppCompatTextView labelTwo,
            AppCompatTextView labelThree) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.rowBinding = rowBinding;
        this.closeButton = closeButton;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
    }

    /**
     * Binds an order row: the order number, supplier, browse button, status, delivery title and
     * time, the rejection warning and the copy button.
     */
    public static IconListItemBinding bind(View rootView) {
        // The mapping is by position. to_supplier fills detailText, order_copy_button fills
        // closeButton and order_status fills labelOne. The literal null fills secondaryActionText,
        // and delivery_time_title and delivery_time fill labelTwo and labelThree. The warning
        // container goes to DialogBinding.bindWarning before the constructor runs, so that nested
        // bind happens first.
        return new IconListItemBinding((ConstraintLayout) rootView,
                rootView.findViewById(ua.obdavo.app.R.id.order_id),
                rootView.findViewById(ua.obdavo.app.R.id.distributor_name),
                rootView.findViewById(ua.obdavo.app.R.id.to_supplier),
                DialogBinding.bindWarning(rootView.findViewById(ua.obdavo.app.R.id.ll_rejection_reason)),
                rootView.findViewById(ua.obdavo.app.R.id.order_copy_button),
                rootView.findViewById(ua.obdavo.app.R.id.order_status), null,
                rootView.findViewById(ua.obdavo.app.R.id.delivery_time_title),
                rootView.findViewById(ua.obdavo.app.R.id.delivery_time));
    }

    @Override
    public View getRoot() {
        return rootView;
    }

}
