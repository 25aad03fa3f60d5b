/*
 * Holds direct references to the views of a ConstraintLayout grid of four notification banners and
 * fifteen text labels, so callers read fields instead of searching the view tree. The constructor
 * only assigns fields and checks nothing, so an argument passed as null stays null in its field.
 * getRoot hands back the same ConstraintLayout that was passed in.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import ua.obdavo.app.ui.widget.NotificationBannerView;
import androidx.viewbinding.ViewBinding;

public final class BannerGridBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final NotificationBannerView firstBanner;

    public final NotificationBannerView secondBanner;

    public final NotificationBannerView thirdBanner;

    public final NotificationBannerView fourthBanner;

    public final AppCompatTextView labelOne;

    public final AppCompatTextView labelTwo;

    public final AppCompatTextView labelThree;

    public final AppCompatTextView labelFour;

    public final AppCompatTextView labelFive;

    public final AppCompatTextView labelSix;

    public final AppCompatTextView labelSeven;

    public final AppCompatTextView labelEight;

    public final AppCompatTextView labelNine;

    public final AppCompatTextView labelTen;

    public final AppCompatTextView labelEleven;

    public final AppCompatTextView labelTwelve;

    public final AppCompatTextView labelThirteen;

    public final AppCompatTextView labelFourteen;

    public final AppCompatTextView labelFifteen;

    /**
     * Arguments are positional. The label fields take the text-view arguments in order, except
     * button and tvFourthTitle, which have no field. So labelSix holds tvSecondTitle, and
     * labelTwelve holds tvFifthLabel rather than a fourth-row view. Every text view shares one
     * type, so a swapped argument still compiles, and callers must keep this exact order.
     */
    public BannerGridBinding(ConstraintLayout rootView,
            Barrier divider, NotificationBannerView firstBanner,
            NotificationBannerView secondBanner,
            NotificationBannerView thirdBanner,
            NotificationBannerView fourthBanner,
            AppCompatTextView tvFirstLabel, AppCompatTextView tvFirstMessage,
            AppCompatTextView tvFirstTitle,
            AppCompatTextView tvSecondLabel,
            AppCompatTextView tvSecondMessage,
            AppCompatTextView button,
            AppCompatTextView tvSecondTitle,
            AppCompatTextView tvThirdLabel, AppCompatTextView tvThirdMessage,
            AppCompatTextView tvThirdTitle,
            AppCompatTextView tvFourthLabel,
            AppCompatTextView tvFourthMessage,
            AppCompatTextView tvFourthTitle,
            AppCompatTextView tvFifthLabel,
            AppCompatTextView tvFifthMessage,
            AppCompatTextView tvFifthTitle,
            AppCompatTextView tvSixthLabel,
            AppCompatTextView tvSixthMessage) {
        this.rootView = rootView;
        this.firstBanner = firstBanner;
        this.secondBanner = secondBanner;
        this.thirdBanner = thirdBanner;
        this.fourthBanner = fourthBanner;
        // Field numbers count kept text views, not rows: labelOne to labelThree are the first
        // row's label, message and title.
        this.labelOne = tvFirstLabel;
        this.labelTwo = tvFirstMessage;
        this.labelThree = tvFirstTitle;
        this.labelFour = tvSecondLabel;
        this.labelFive = tvSecondMessage;
        this.labelSix = tvSecondTitle;
        this.labelSeven = tvThirdLabel;
        this.labelEight = tvThirdMessage;
        this.labelNine = tvThirdTitle;
        this.labelTen = tvFourthLabel;
        this.labelEleven = tvFourthMessage;
        this.labelTwelve = tvFifthLabel;
        this.labelThirteen = tvFifthMessage;
        this.labelFourteen = tvFifthTitle;
        this.labelFifteen = tvSixthLabel;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

}
