/*
 * Draws one dot of a stepping indicator at index i. For any style other than 0 it reads a
 * SpanInfo, places the dot at the span start or end along the orientation axis, and keeps the
 * active color only at the selected slot; for style 0 it reads a RangeInfo and sets radius and
 * color at the start and end slots. Each call recolors the shared primary paint before drawing.
 */
package app.drawing;

import android.graphics.Canvas;
import android.graphics.Paint;

import app.tasks.TaggedHolder;

import model.DrawItem;

import info.RangeInfo;
import info.SpanInfo;

import indicator.DotStyle;
import indicator.Orientation;

public class StepDotDrawable extends TaggedHolder {
  public final int style;

  public StepDotDrawable(Paint primaryPaint, DotStyle secondaryPaint, int style) {
    super(primaryPaint, secondaryPaint);
    this.style = style;
  }

  /**
   * i is the dot's index, compared with the DotStyle's startPos, middlePos and endPos.
   */
  public void draw (Canvas canvas, DrawItem item, int i,int x, int y) {
    switch (style) {
      default:
        if (!(item instanceof SpanInfo)) {
          return;
        }

        SpanInfo spanInfo= (SpanInfo) item;
        DotStyle dotStyle = (DotStyle) secondary;

        int activeColor = dotStyle.activeColor;
        int baseColor = dotStyle.baseColor;
        int radius = dotStyle.radius;

        int startPos = dotStyle.startPos;
        int middle = dotStyle.middlePos;
        int end = dotStyle.endPos;

        // Defaults to the span start; only the startPos dot, when it is not the selected slot,
        // moves to the span end.
        int itemPos = spanInfo.start;

        // every dot except the selected one is drawn in the base color
        if (dotStyle.reversed) {
          // Reversed selects middlePos; e.g. startPos 0, middlePos 1: dot 1 stays at span start in
          // the active color, dot 0 moves to span end in base color, and the rest stay at span
          // start in base color.
          if (i != middle) {
            if (i == startPos) {
              itemPos = spanInfo.end;
            }
            activeColor = baseColor;
          }
        } else {
          if (i != end) {
            if (i == startPos) {
              itemPos = spanInfo.end;
            }
            activeColor = baseColor;
          }
        }

        ((Paint) primary).setColor(activeColor);
        // On the axis that itemPos fills, the x or y argument is not used.
        if (((DotStyle)secondary).getOrientation() == Orientation.HORIZONTAL) {
          canvas.drawCircle(itemPos, y, radius, (Paint) primary);
        } else {
          canvas.drawCircle(x, itemPos, radius, (Paint) primary);
        }
        break;

      case 0:
        if (!(item instanceof RangeInfo)) {
          return;
        }

        RangeInfo rangeInfo = (RangeInfo) item;
        dotStyle = (DotStyle) secondary;

        // Held as a float, the type drawCircle takes for its radius.
        float radiusF = dotStyle.radius;
        int color = dotStyle.activeColor;

        startPos = dotStyle.startPos;
        middle = dotStyle.middlePos;
        end = dotStyle.endPos;

        // Reversed gives middlePos the start size and color and startPos the end ones; if both
        // slots are equal the first test wins.
        if (dotStyle.reversed) {
          if (i == middle) {
            radiusF = rangeInfo.startSize;
            color = rangeInfo.startColor;
          } else if (i == startPos) {
            radiusF = rangeInfo.endSize;
            color = rangeInfo.endColor;
          }
        } else {
          if (i == startPos) {
            radiusF = rangeInfo.startSize;
            color = rangeInfo.startColor;
          } else if (i == end){
            radiusF = rangeInfo.endSize;
            color = rangeInfo.endColor;
          }
        }
        ((Paint) primary).setColor(color);
        canvas.drawCircle(x, y, radiusF, (Paint) primary);
    }
  }
}
