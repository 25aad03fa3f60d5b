/*
 * Builds an options object holding position and the ic_location_supplier drawable rendered as an
 * ARGB_8888 bitmap. It hands that object to the received map, then makes two settings calls with
 * false and one call built from position and 18f. A RemoteException from any of these three calls
 * is rethrown wrapped in z6.o5_2.
 */
package app.supplier

import android.content.Context
import android.graphics.Bitmap
import android.os.RemoteException
import androidx.core.graphics.drawable.toBitmap
import com.google.android.gms.maps.model.LatLng
import ua.obdavo.app.R

class SupplierMarkerCallback(
    val position: LatLng,
    val context: Context,
) : d7.b_2 {

    override fun a(map: d7.a_2) {
        val markerOptions = f7.d_2().apply {
            c = position
            // If the drawable lookup returns null, the safe-call chain short-circuits and x is set
            // to null.
            x = d0.a_2.c_2.b(context, R.drawable.ic_location_supplier)
                ?.toBitmap(config = Bitmap.Config.ARGB_8888)
                ?.let(v3.a_2::j)
            t1 = false
        }
        map.a(markerOptions)

        val settings = map.c()
        try {
            (settings.d as e7.d_2).x0(false)
        } catch (e: RemoteException) {
            throw z6.o5_2(e)
        }
        try {
            (settings.d as e7.d_2).v0(false)
        } catch (e: RemoteException) {
            throw z6.o5_2(e)
        }

        val padding = k5.d_2.e(position, 18f)
        try {
            map.a.A0(padding.c as l6.b_2)
        } catch (e: RemoteException) {
            throw z6.o5_2(e)
        }
    }
}
