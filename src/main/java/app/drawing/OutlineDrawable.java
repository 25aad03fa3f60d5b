/*
 * Holds the inherited primary paint and DotStyle plus its own anti-aliased paint set to stroke
 * only, with no drawing method of its own.
 */
package app.drawing;

import android.graphics.Paint;

import app.tasks.TaggedHolder;

import indicator.DotStyle;

public class OutlineDrawable extends TaggedHolder {
  /*Stroke*/
  public Paint strokePaint;

  public OutlineDrawable(Paint primaryPaint, DotStyle secondaryPaint) {
    super(primaryPaint, secondaryPaint);
    strokePaint = new Paint();
    strokePaint.setStyle(Paint.Style.STROKE);
    strokePaint.setAntiAlias(true);
  }
}
