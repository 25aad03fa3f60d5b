package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class StatusIconsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final MaterialButton button;
    public final ImageView icon1;
    public final ImageView icon2;
    public final ImageView icon3;
    public final ImageView icon4;
    public final ImageView icon5;

    /**
     * The five ImageView arguments are matched purely by position: the first becomes icon1, and so
     * on up to icon5.
     */
    public StatusIconsBinding(ConstraintLayout constraintLayout, Barrier barrier, MaterialButton materialButton, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, TextView textView, TextView textView2) {
        this.root = constraintLayout;
        this.button = materialButton;
        this.icon1 = imageView;
        this.icon2 = imageView2;
        this.icon3 = imageView3;
        this.icon4 = imageView4;
        this.icon5 = imageView5;
    }

    @Override  // ViewBinding
    public View getRoot() {
        return this.root;
    }
}
