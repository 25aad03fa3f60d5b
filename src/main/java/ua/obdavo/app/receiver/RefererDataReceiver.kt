/*
 * Forwards the "referrer" extra of an incoming broadcast for later handling: the string is wrapped
 * in a Bundle and passed, together with RefererTaskService's class name, to a scheduling call. Any
 * non-zero outcome ends in a thrown exception, and a null intent is ignored.
 */
package ua.obdavo.app.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle

import q0.h.a.c
import q0.h.a.c0
import q0.h.a.e
import q0.h.a.g
import q0.h.a.n
import q0.h.a.z

class RefererDataReceiver: BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        intent?.let {
            val refererData = it.getStringExtra("referrer")
            val bundle = Bundle()
            // The key must match the one RefererTaskService reads back from the job extras; a
            // missing extra stores null.
            bundle.putString("referer_data", refererData)
            val gcmNetworkManager: c = g(context)
            val builder = n.b(c0(gcmNetworkManager.a()))
            builder.b = RefererTaskService::class.java.name
            builder.d = "RefererTaskService"
            builder.c = bundle
            builder.h = z.a
            val task = builder.j()
            // 2 means no driver is available; any non-zero result means the task was not scheduled
            val result = if (!gcmNetworkManager.c()) 2 else gcmNetworkManager.b(task)
            if (result != 0) {
                throw e()
            }
        }
    }
}
