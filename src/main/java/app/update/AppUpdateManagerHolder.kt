package app.update

import android.os.Bundle

/** Holds the result that a cancelled link hands back to the screen waiting for it. */
class AppUpdateManagerHolder {

    companion object {
        /** An empty result: the screen only learns that the flow ended. */
        fun createResultBundle(): Bundle = Bundle()
    }
}
