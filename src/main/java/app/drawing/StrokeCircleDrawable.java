/*
 * Like the outline holder, but the stroke paint's width is copied from the DotStyle's strokeWidth
 * at construction, so later changes to that field do not reach the paint.
 */
package app.drawing;

import android.graphics.Paint;

import app.tasks.TaggedHolder;

import indicator.DotStyle;

public class StrokeCircleDrawable extends TaggedHolder {
  /*Stroke*/
  public Paint strokePaint;

  public StrokeCircleDrawable(Paint primaryPaint, DotStyle secondaryPaint) {
    super(primaryPaint, secondaryPaint);
    strokePaint = new Paint();
    strokePaint.setStyle(Paint.Style.STROKE);
    strokePaint.setAntiAlias(true);
    strokePaint.setStrokeWidth(secondaryPaint.strokeWidth);
  }
}
