package app.nps.rate

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.core.content.ContextCompat
import ua.obdavo.app.R
import ua.obdavo.app.ui.rate.nps.NPSRatingView

/**
 * Renders the rating view into an offscreen bitmap; variant 0 draws with the drag paint,
 * any other variant with the paint recoloured to gray.
 */
class RatingBitmapProvider(
    private val view: NPSRatingView,
    private val variant: Int
) : Function0<Bitmap> {
    /**
     * Allocates a new bitmap per call at the view's current size: 1080x200 at 4 bytes per pixel is
     * 864,000 bytes. It throws if the view is not yet laid out.
     */
    override fun invoke(): Bitmap {
        return when (variant) {
            0 -> Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also {
                val ratingView = view
                ratingView.drawLabels(Canvas(it), ratingView.dragPaint)
            }
            else -> Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also {
                val ratingView = view
                // Recolours the view's own grayPaint, so the change stays after this call.
                ratingView.grayPaint.color = ContextCompat.getColor(ratingView.context, R.color.gray_500)
                ratingView.drawLabels(Canvas(it), ratingView.grayPaint)
            }
        }
    }
}
