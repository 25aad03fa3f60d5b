/*
 * Draws a capsule indicator: a base-colored circle at the given centre, then an active-colored
 * rounded rectangle from start to end along the DotStyle orientation, reaching half the item's
 * thickness to each side of the centre line. It reuses the bounds rectangle inherited from
 * RectDrawable and recolors the shared primary paint, so every call overwrites both.
 */
package app.drawing;

import android.graphics.Canvas;
import android.graphics.Paint;

import model.DrawItem;

import info.RectInfo;

import indicator.DotStyle;
import indicator.Orientation;

public class CapsuleDrawable extends RectDrawable {

  public CapsuleDrawable(Paint primaryPaint, DotStyle secondaryPaint) {
    super(primaryPaint, secondaryPaint);
  }

  /**
   * Draws nothing when the item is not a RectInfo.
   */
  @Override
  public void draw(Canvas canvas, DrawItem drawItem, int xCenter, int yCenter) {
    if (!(drawItem instanceof RectInfo)) {
      return;
    }

    RectInfo rectInfo;
    int radius, baseColor, activeColor, thickness;
    Orientation orientation;

    rectInfo = (RectInfo) drawItem;

    int start = rectInfo.start;
    int end = rectInfo.end;
    // Halved so the band reaches thickness/2 to each side of the centre; e.g. thickness 10 at
    // yCenter 50 gives top 45 and bottom 55, and integer division makes 9 give 4 as well.
    thickness = rectInfo.thickness / 2;

    DotStyle dotStyle = (DotStyle) secondary;

    radius = dotStyle.radius;

    baseColor = dotStyle.baseColor;
    activeColor = dotStyle.activeColor;

    orientation = dotStyle.getOrientation();

    if (orientation == Orientation.HORIZONTAL) {
      bounds.left = start;
      bounds.right = end;
      bounds.top = yCenter - thickness;
      bounds.bottom = yCenter + thickness;
    } else {
      bounds.left = xCenter - thickness;
      bounds.right = xCenter + thickness;
      bounds.top = start;
      bounds.bottom = end;
    }

    ((Paint) primary).setColor(baseColor);
    canvas.drawCircle(xCenter, yCenter, radius, (Paint) primary);

    ((Paint) primary).setColor(activeColor);
    // The corner radii come from the dot radius, not from the band thickness.
    canvas.drawRoundRect(bounds, radius, radius, (Paint) primary);
  }
}
