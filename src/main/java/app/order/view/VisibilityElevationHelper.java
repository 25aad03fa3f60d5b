/*
 * Abstract ConstraintHelper that can push its own visibility and elevation onto the views it
 * references. The flags are set in init from the layout attributes, and the copying happens only
 * in onAttachedToWindow.
 */
package app.order.view;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import androidx.constraintlayout.widget.ConstraintHelper;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class VisibilityElevationHelper extends ConstraintHelper {

    public boolean applyVisibility = false;

    public boolean applyElevation = false;

    @Override
    public void h(ConstraintLayout layout) {
        g(layout);
    }

    @Override
    public void init(AttributeSet attributeSet) {
        super.init(attributeSet);

        if (attributeSet != null) {

            // Resolves only the two attributes in helperAttributes, so getIndex below returns 0 or
            // 1.
            TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(attributeSet, StyleableAttrs.helperAttributes);

            int indexCount = obtainStyledAttributes.getIndexCount();

            // getIndexCount counts only attributes actually set in the XML, so a flag left out
            // stays false.
            for (int i = 0; i < indexCount; i++) {
                int index = obtainStyledAttributes.getIndex(i);

                // Styleable indices of the visibility and elevation attributes
                if (index == 0) {
                    this.applyVisibility = true;

                } else if (index == 1) {
                    this.applyElevation = true;
                }
            }

            // Returns the TypedArray to the framework pool; it must not be read after this.
            obtainStyledAttributes.recycle();
        }
    }

    @Override
    public void onAttachedToWindow() {
        ViewParent parent;

        super.onAttachedToWindow();

        // With neither flag set, attaching leaves the referenced views unchanged.
        if (applyVisibility || applyElevation) {

            parent = getParent();

            // Referenced ids are resolved through the parent, so this is skipped when the parent
            // is not a ConstraintLayout.
            if (parent instanceof ConstraintLayout) {
                ConstraintLayout constraintLayout = (ConstraintLayout) parent;
                int visibility = getVisibility();
                float elevation = getElevation();

                // Carry this helper's visibility and elevation over to the referenced views
                for (int i = 0; i < super.mCount; i++) {
                    View viewById = constraintLayout.getViewById(super.mIds[i]);

                    if (viewById != null) {
                        if (applyVisibility) {
                            viewById.setVisibility(visibility);
                        }

                        // Elevation is added to the existing translationZ, not assigned: with
                        // elevation 4 and translationZ 2, the view ends at 6, and each further
                        // attach adds 4 again.
                        if (applyElevation && elevation > 0.0f) {
                            viewById.setTranslationZ(viewById.getTranslationZ() + elevation);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void setElevation(float f) {
        super.setElevation(f);
        f();
    }

    @Override
    public void setVisibility(int i) {
        super.setVisibility(i);
        f();
    }

    protected VisibilityElevationHelper() {
        super(null);
    }
}
