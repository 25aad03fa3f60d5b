/*
 * Draws a bar indicator: a base-colored circle at the given centre, then an active-colored rounded
 * rectangle from start to end along the DotStyle orientation, twice the dot radius across. The
 * bounds field is filled anew on each call and is also used by the CapsuleDrawable subclass.
 */
package app.drawing;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import app.tasks.TaggedHolder;

import model.DrawItem;

import info.BoundsInfo;

import indicator.DotStyle;
import indicator.Orientation;

public class RectDrawable extends TaggedHolder {
  //RECT
  public RectF bounds = new RectF();

  public RectDrawable(Paint primaryPaint, DotStyle secondaryPaint) {
    super(primaryPaint, secondaryPaint);
  }

  /**
   * Draws nothing when the item is not a BoundsInfo.
   */
  public void draw(Canvas canvas, DrawItem drawItem, int xCenter, int yCenter) {
    if (!(drawItem instanceof BoundsInfo)) {
      return;
    }

    BoundsInfo boundsInfo;
    int radius, baseColor, activeColor;
    Orientation orientation;

    boundsInfo = (BoundsInfo) drawItem;
    int start = boundsInfo.start;
    int end = boundsInfo.end;
    DotStyle dotStyle = (DotStyle) secondary;

    radius = dotStyle.radius;

    baseColor = dotStyle.baseColor;
    activeColor = dotStyle.activeColor;

    orientation = dotStyle.getOrientation();

    // Horizontal spans start..end in x and radius to each side of yCenter; e.g. radius 6 at
    // yCenter 20 gives top 14 and bottom 26. Vertical swaps the axes.
    if (orientation == Orientation.HORIZONTAL) {
      bounds.left = start;
      bounds.right = end;
      bounds.top = yCenter - radius;
      bounds.bottom = yCenter + radius;
    } else {
      bounds.left = xCenter - radius;
      bounds.right = xCenter + radius;
      bounds.top = start;
      bounds.bottom = end;
    }

    ((Paint) primary).setColor(baseColor);
    canvas.drawCircle(xCenter, yCenter, radius, (Paint) primary);

    ((Paint) primary).setColor(activeColor);
    canvas.drawRoundRect(bounds, radius, radius, (Paint) primary);
  }
}
