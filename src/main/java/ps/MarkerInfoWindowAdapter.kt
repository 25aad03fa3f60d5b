package ps

import android.content.Context
import android.os.RemoteException
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import app.binding.ToolbarListViewBinding
import ua.obdavo.app.R
import z6.o5_2

class MarkerInfoWindowAdapter(
  val context: Context,
  val binding: ToolbarListViewBinding,
): d7.a_2.b_2 {

  /**
   * Returns null for every marker, so only a() supplies a view here.
   */
  override fun b(marker: f7.c_2): View? {
    return null
  }

  /**
   * The map view is passed only as the parent for layout params and is not attached. The layout
   * root must be an AppCompatTextView, or the cast throws.
   */
  override fun a(marker: f7.c_2): View =
    LayoutInflater
      .from(context)
      .inflate(
        /* resource = */ R.layout.marker_info_toolbar,
        /* root = */ binding.headerBinding.mvOrderDetails,
        /* attachToRoot = */ false,
      )
      .apply {
        (this as AppCompatTextView).text = try {
          marker.a.getTitle()
        } catch (e: RemoteException) {
          throw o5_2(e)
        }
      }

}
