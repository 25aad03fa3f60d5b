/*
 * Draws one dot of a row at (x, y), with radius and color set by whether its index i is the start
 * or end slot taken from the DotStyle. The style field picks the item type: 0 reads a ColorPair
 * and changes only the color, any other value reads a RangeInfo and changes both size and color.
 * Both branches set the shared primary paint's color before drawing, so the paint keeps the last
 * dot's color afterwards.
 */
package app.drawing;

import android.graphics.Canvas;
import android.graphics.Paint;

import app.tasks.TaggedHolder;

import model.DrawItem;

import info.ColorPair;
import info.RangeInfo;

import indicator.DotStyle;

public class DotDrawable extends TaggedHolder {
  /**
   * Fixed at construction; selects the branch taken in draw.
   */
  public final int style;

  public DotDrawable(Paint primaryPaint, DotStyle secondaryPaint, int style) {
    super(primaryPaint, secondaryPaint);
    this.style = style;
  }

  /**
   * i is the dot's index, compared with the DotStyle's startPos, middlePos and endPos; dots at
   * neither slot keep the style's radius and active color.
   */
  public void draw(Canvas canvas, DrawItem item, int i, int x, int y) {
    switch (style) {
      // Listed first but taken only for style values other than 0, and it ends in break so it
      // never falls into case 0.
      default:
        if (!(item instanceof RangeInfo)) {
          return;
        }
        RangeInfo rangeInfo = (RangeInfo) item;
        DotStyle dotStyle = (DotStyle) secondary;

        float radius = dotStyle.radius;
        int color = dotStyle.activeColor;

        int startPos = dotStyle.startPos;
        int middle = dotStyle.middlePos;
        int end = dotStyle.endPos;

        // Reversed moves the start look to middlePos and the end look to startPos; e.g. startPos
        // 0, middlePos 2: dot 2 gets startSize and startColor, dot 0 gets endSize and endColor. If
        // both slots are equal, the first test wins.
        if (dotStyle.reversed) {
          if (i == middle) {
            radius = rangeInfo.startSize;
            color = rangeInfo.startColor;
          } else if (i == startPos) {
            radius = rangeInfo.endSize;
            color = rangeInfo.endColor;
          }
        } else {
          if (i == startPos) {
            radius = rangeInfo.startSize;
            color = rangeInfo.startColor;
          } else if (i == end){
            radius = rangeInfo.endSize;
            color = rangeInfo.endColor;
          }
        }
        ((Paint) primary).setColor(color);
        canvas.drawCircle(x, y, radius, (Paint) primary);
        break;

      // Same slot rules as the branch above, but the radius always stays the style's radius.
      case 0:
        if (!(item instanceof ColorPair)) {
          return;
        }
        ColorPair colorInfo = (ColorPair) item;
        dotStyle = (DotStyle) secondary;

        radius = dotStyle.radius;
        color = dotStyle.activeColor;

        startPos = dotStyle.startPos;
        middle = dotStyle.middlePos;
        end = dotStyle.endPos;

        if (dotStyle.reversed) {
          if (i == middle) {
            color = colorInfo.startColor;
          } else if (i == startPos) {
            color = colorInfo.endColor;
          }
        } else {
          if (i == startPos) {
            color = colorInfo.startColor;
          } else if (i == end){
            color = colorInfo.endColor;
          }
        }
        ((Paint) primary).setColor(color);
        canvas.drawCircle(x, y, radius, (Paint) primary);
    }
  }
}
