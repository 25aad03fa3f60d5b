/*
 * Adapts a three-argument function to a dialog click listener, passing the fixed host activity
 * with each click.
 */
package app.dialog

import android.content.DialogInterface

class FirstDialogClickListener(
   val host: BaseActivity<*>,
   val action: Function3<BaseActivity<*>, DialogInterface, Int, Unit>) : DialogInterface.OnClickListener {

   override fun onClick(dialog: DialogInterface, which: Int) {
      action(host, dialog, which)
   }
}
