/*
 * Draws a two-layer dot: a base-colored circle at (x, y), then an active-colored circle on top
 * whose place comes from the item. The style picks the item type: 0 takes a CircleInfo with its
 * own centre and radius, any other value takes a PositionInfo whose position replaces one
 * coordinate. The shared primary paint is recolored before each circle, so it ends in the active
 * color.
 */
package app.drawing;

import android.graphics.Canvas;
import android.graphics.Paint;

import app.tasks.TaggedHolder;

import model.DrawItem;

import info.CircleInfo;
import info.PositionInfo;

import indicator.DotStyle;
import indicator.Orientation;

public class SplitDotDrawable extends TaggedHolder {
  public final int style;

  public SplitDotDrawable(Paint primaryPaint, DotStyle secondaryPaint, int style) {
    super(primaryPaint, secondaryPaint);
    this.style = style;
  }

  public void draw (Canvas canvas, DrawItem item, int x, int y) {
    switch (style) {
      // Taken for any style other than 0; a non-PositionInfo item draws nothing, not even the base
      // circle.
      default:
        if (!(item instanceof PositionInfo)) {
          return;
        }
        int pos = ((PositionInfo) item).position;
        DotStyle dotStyle = (DotStyle) secondary;

        int baseColor = dotStyle.baseColor;
        int activeColor = dotStyle.activeColor;
        int radius = dotStyle.radius;

        ((Paint) primary).setColor(baseColor);
        canvas.drawCircle(x, y, radius, (Paint) primary);

        ((Paint) primary).setColor(activeColor);

        // Horizontal moves the active circle along x to pos and keeps y; vertical keeps x and uses
        // pos as y, e.g. pos 40 draws at (x, 40).
        if (((DotStyle)secondary).getOrientation() == Orientation.HORIZONTAL) {
          canvas.drawCircle(pos, y, radius, (Paint) primary);
        } else {
          canvas.drawCircle(x, pos, radius, (Paint) primary);
        }
        break;

      case 0:
        // A non-CircleInfo item draws nothing, not even the base circle.
        if (!(item instanceof CircleInfo)) {
          return;
        }
        CircleInfo circleInfo = (CircleInfo) item;
        dotStyle = (DotStyle) secondary;

        baseColor = dotStyle.baseColor;
        activeColor = dotStyle.activeColor;
        radius = dotStyle.radius;

        ((Paint) primary).setColor(baseColor);
        canvas.drawCircle(x, y, radius, (Paint) primary);

        ((Paint) primary).setColor(activeColor);

        // In vertical mode the CircleInfo's x and y are swapped when drawn, so its x is used as
        // the position along the vertical axis.
        if (((DotStyle)secondary).getOrientation() == Orientation.HORIZONTAL) {
          canvas.drawCircle(circleInfo.x, circleInfo.y, circleInfo.radius, (Paint) primary);
        } else {
          canvas.drawCircle(circleInfo.y, circleInfo.x, circleInfo.radius, (Paint) primary);
        }
    }
  }
}
