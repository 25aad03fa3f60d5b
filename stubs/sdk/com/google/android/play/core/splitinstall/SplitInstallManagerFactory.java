// Stand-in for Play Core 1.x's SplitInstallManagerFactory
// (com.google.android.play.core.splitinstall), which no registry serves at the versions tried:
// hands out a split install manager for the context's application.
package com.google.android.play.core.splitinstall;

import android.content.Context;

public final class SplitInstallManagerFactory {

    private SplitInstallManagerFactory() {
    }

    public static SplitInstallManager create(Context context) {
        Context app = context.getApplicationContext();
        return new SplitInstallManager(app != null ? app : context);
    }
}
