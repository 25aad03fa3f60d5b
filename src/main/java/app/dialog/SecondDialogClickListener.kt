/*
 * Same adapter as FirstDialogClickListener: it forwards the host, the dialog and the clicked
 * button to action.
 */
package app.dialog

import android.content.DialogInterface

class SecondDialogClickListener(
   val host: BaseActivity<*>,
   val action: Function3<BaseActivity<*>, DialogInterface, Int, Unit>)
   : DialogInterface.OnClickListener {

   override fun onClick(dialog: DialogInterface, which: Int) {
      action(host, dialog, which)
   }
}
